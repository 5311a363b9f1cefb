/*
 * Abstract base whose subclasses must supply a name and an oa.f_2 details object.
 */
package app.analytics;

public abstract class SettingsBase {
    public SettingsBase() {
    }

    public abstract String getName();

    public abstract oa.f_2 getDetails();
}

/** Stand-in for a legacy holder type checked by DispatchRunnable (invented name app.usecases.LegacyHolder). */
package app.usecases;

public class LegacyHolder {
}

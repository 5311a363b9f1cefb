package app.listeners;

/**
 * Told which appliance the user picked in a selection dialog.
 */
public interface ApplianceSelectionCallback extends picker.ApplianceSelectionCallback {

    void onApplianceSelected(String selected);

    @Override
    default void onStateSelected(String selected) {
        onApplianceSelected(selected);
    }
}

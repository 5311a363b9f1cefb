package dialogs;

/**
 * Told which entry the user picked in a selection dialog.
 */
public interface ApplianceSelectionCallback extends picker.ApplianceSelectionCallback {

    void onSelected(String selected);

    @Override
    default void onStateSelected(String selected) {
        onSelected(selected);
    }
}

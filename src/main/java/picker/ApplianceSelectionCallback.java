package picker;

/**
 * Told which entry the user picked in a selection dialog (for example a state name).
 */
public interface ApplianceSelectionCallback {

    void onStateSelected(String selected);
}

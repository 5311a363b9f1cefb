package app.handlers;

import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * Phase options of the live-data settings: keeps the text of the checked option in holder[0]
 * (empty when nothing is checked), where the save button reads it.
 */
public final class ThreePhaseCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final String[] holder;

    public ThreePhaseCheckedListener(String[] holder) {
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        RadioButton checked = checkedId == -1 ? null : group.findViewById(checkedId);
        holder[0] = checked == null ? "" : checked.getText().toString();
    }
}

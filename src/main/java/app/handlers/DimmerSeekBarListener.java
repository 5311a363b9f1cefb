/*
 * Forwards each move of a seek bar on the appliance manager screen to the manager's camera as a
 * float derived from the progress.
 */
package app.handlers;

import android.widget.SeekBar;

import in.coral.met.activity.ApplianceManagerV2;

public final class DimmerSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final ApplianceManagerV2 manager;

    public DimmerSeekBarListener(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The value is (progress + 2) / 10 in floating point: progress 0 gives 0.2, and progress 8
        // gives 1.0. It fires on every change, including ones not made by the user.
        manager.camera.b().b((progress + 2) / 10.0f);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {}

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {}
}

/*
 * Forwards seek bar movement to the ApplianceManager's camera field, mapping progress p to (p + 2)
 * / 10, so progress 0 sends 0.2 and progress 8 sends 1.0. The start and stop tracking callbacks do
 * nothing.
 */
package app.listeners;

import android.widget.SeekBar;

import in.coral.met.ApplianceManager;

public final class ApplianceSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final ApplianceManager manager;

    public ApplianceSeekBarListener(ApplianceManager manager) {
        this.manager = manager;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // fromUser is ignored, so changes made in code are forwarded too.
        manager.camera.b().b((float) (progress + 2) / 10f);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }
}

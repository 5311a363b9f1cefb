/*
 * Routes one click to one of two screen actions. The choice is made by kind, and the host and the
 * two stored objects are cast to the types that action needs. The caller must pair each kind with
 * matching objects, because the casts in onClick are not checked beforehand.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.handlers.BaseBottomNavActivity;

import com.google.android.material.snackbar.Snackbar;

import in.coral.met.ScanLogActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.models.MeterReadingModel;

/**
 * Click listener shared by two screens, dispatching on {@code kind}:
 *
 * kind = 0 → {@link ScanLogActivity}: reading + snackbar
 * otherwise → {@link ScanMeterActivity}: dialog + intent
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Only 0 takes the scan-log branch; every other value, negative
     * ones included, takes the scan-meter branch.
     */
    private final int kind;
    private final BaseBottomNavActivity host;
    /**
     * Untyped payloads whose real types depend on kind. A mismatch with kind makes the casts in
     * onClick throw ClassCastException.
     */
    private final Object first;
    private final Object second;

    public ActionClickListener2(BaseBottomNavActivity host, Object first, Object second, int kind) {
        this.kind = kind;
        this.host = host;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onClick(View v) {
      switch (kind) {
        case 0: {
          ScanLogActivity self = (ScanLogActivity) this.host;
          MeterReadingModel reading = (MeterReadingModel) this.first;
          Snackbar rechargeDialog = (Snackbar) this.second;
          // The countdown starts before the snackbar is dismissed. The default branch does the
          // reverse and closes the dialog before calling launchOrFinish.
          self.startReadingCountdown(reading);
          rechargeDialog.dismiss();
        }
          break;
        default: {
          ScanMeterActivity self = (ScanMeterActivity) this.host;
          AlertDialog dialog = (AlertDialog) this.first;
          Intent autoRedirect = (Intent) this.second;
          dialog.dismiss();
          self.launchOrFinish(autoRedirect);
        }
      }
    }
}

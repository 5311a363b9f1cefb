/*
 * Reorders the appliance manager's list in place by the radio button checked in a filter dialog.
 * It then refreshes the manager's adapter and closes the dialog. If no known option is checked, it
 * shows a prompt and leaves the dialog open.
 */
package app.handlers;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import in.coral.met.R;
import in.coral.met.activity.ApplianceManagerV2;

import java.util.Collections;

public final class ApplianceFilterListener implements View.OnClickListener {
  public final ApplianceManagerV2 applianceManager;
  public final RadioGroup filterGroup;
  public final AlertDialog dialog;


  public ApplianceFilterListener(
      ApplianceManagerV2 applianceManager, RadioGroup filterGroup, AlertDialog dialog) {
    this.applianceManager = applianceManager;
    this.filterGroup = filterGroup;
    this.dialog = dialog;
  }

  @Override public void onClick(View view) {
    int selectedFilter = filterGroup.getCheckedRadioButtonId();
    if (selectedFilter == R.id.radioFilterDeviceIds) {
      Collections.sort(applianceManager.applianceList,
                       new ApplianceNameComparator());
    } else if (selectedFilter == R.id.radioFilterName) {
      Collections.sort(applianceManager.applianceList,
                       new ApplianceNameComparator2());
    } else if (selectedFilter == R.id.radioFilterRattedWatts) {
      Collections.sort(
          applianceManager.applianceList, new RatedWattsComparator());
    } else {
      // Returning here skips refreshAdapter and dismiss, so the dialog stays open for another
      // choice. This also covers the case where nothing is checked and getCheckedRadioButtonId
      // gives -1.
      applianceManager.showMessage("Please select one option to filter appliances");
      return;
    }
    // Sorting changes applianceList directly, so the adapter must be refreshed before the new
    // order shows.
    applianceManager.refreshAdapter();
    dialog.dismiss();
  }
}

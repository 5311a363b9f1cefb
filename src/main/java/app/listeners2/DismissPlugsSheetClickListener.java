/*
 * Dismisses the smart plugs list bottom sheet it holds when the view it is attached to is clicked.
 */
package app.listeners2;

import android.view.View;

import in.coral.met.fragment.SmartPlugsListBottomSheet;

public final class DismissPlugsSheetClickListener implements View.OnClickListener {

    public final SmartPlugsListBottomSheet sheet;

    public DismissPlugsSheetClickListener(SmartPlugsListBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        sheet.dismiss();
    }
}

/*
 * Rebuilds the appliance category chain of an ApplianceDetailFragment when the spinner of one
 * level changes; position is one more than that level's index. It trims levelObjects, levelKeys
 * and selectedKeys to position entries, removes the child views of the dropped levels from
 * applianceWrapperV, records the chosen key at index position - 1 and calls addLevel with that
 * entry's categories so the next level is rebuilt.
 */
package in.coral.met;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import org.json.JSONException;
import org.json.JSONObject;

public final class ApplianceSpinnerListener implements android.widget.AdapterView.OnItemSelectedListener {
    public final ApplianceDetailFragment applianceDetailFragment;
    public final int position;

    public ApplianceSpinnerListener(ApplianceDetailFragment applianceDetailFragment, int position) {
        this.applianceDetailFragment = applianceDetailFragment;
        this.position = position;
    }


    @Override
    public final void onItemSelected(AdapterView<?> p1, View p2, int p3, long p4) {

        // Drop every level below the changed spinner, then rebuild from the new selection
        int tagfrom = applianceDetailFragment.levelObjects.size(), tagto;
        // Trimming to position entries keeps the changed level itself; tagfrom ends as the lowest
        // removed index, e.g. size 4 and position 2 remove indexes 3 and 2 and leave tagfrom 2. If
        // nothing is removed, tagfrom stays at the old size and no views are removed.
        while (applianceDetailFragment.levelObjects.size() > position) {
            tagfrom = applianceDetailFragment.levelObjects.size() - 1;
            applianceDetailFragment.levelObjects.remove(tagfrom);
            applianceDetailFragment.levelKeys.remove(tagfrom);
            applianceDetailFragment.selectedKeys.remove(tagfrom);
        }
        ViewGroup applianceWrapperV = applianceDetailFragment.applianceWrapperV;
        // Child views are taken to line up with level indexes, so every view from index tagfrom to
        // the end belongs to a dropped level.
        tagto = applianceWrapperV.getChildCount() - tagfrom;
        applianceWrapperV.removeViews(tagfrom, tagto);
        try {
            String selectedKey = applianceDetailFragment.levelKeys.get(position - 1).get(p3);
            applianceDetailFragment.selectedKeys.set(position - 1, selectedKey);
            JSONObject selectedObject = applianceDetailFragment.levelObjects.get(position - 1).getJSONObject(selectedKey);
            JSONObject categories = selectedObject.has("categories") ? selectedObject.getJSONObject("categories") : null;
            // selectedKeys holds at most position entries here, so addLevel receives null as its
            // first argument; an entry without categories passes null as the second.
            applianceDetailFragment.addLevel(applianceDetailFragment.selectedKeys.size() > position ? applianceDetailFragment.selectedKeys.get(position) : null, categories);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    public final void onNothingSelected(AdapterView<?> p1) {}
}

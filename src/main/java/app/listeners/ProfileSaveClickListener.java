/*
 * On a dialog click, builds a new ConnectionProfile from the entry at the stored index of
 * GroupMeterReadingActivity.profiles, putting the EditText's text in place of one field. It makes
 * that profile the activity's selectedProfile and saves it through ApiCalls.saveConnectionProfile,
 * with a CameraSession as the callback.
 */
package app.listeners;

import android.content.DialogInterface;
import android.widget.EditText;

import app.network.callbacks.ApiCalls;
import in.coral.met.GroupMeterReadingActivity;
import in.coral.met.models.ConnectionProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ProfileSaveClickListener implements DialogInterface.OnClickListener {
    public final GroupMeterReadingActivity activity;
    public final EditText input;
    public final int index;

    public ProfileSaveClickListener(int i, EditText editText, GroupMeterReadingActivity groupMeterReadingActivity) {
        this.activity = groupMeterReadingActivity;
        this.input = editText;
        this.index = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayList<ConnectionProfile> arrayList;
        // The text is read at click time, so the last thing typed before the click is used.
        final String obj = this.input.getText().toString();
        final GroupMeterReadingActivity groupMeterReadingActivity = this.activity;
        final int i2 = this.index;
        groupMeterReadingActivity.getClass();
        new HashMap<>();
        arrayList = groupMeterReadingActivity.profiles;
        // Every field is read from profiles.get(index), so an index outside the list throws
        // IndexOutOfBoundsException before anything is saved.
        String connectionName = arrayList.get(i2).connectionName;
        String state = arrayList.get(i2).state;
        String boardCode = arrayList.get(i2).boardCode;
        String subDiv = arrayList.get(i2).subDiv;
        String uidNo = arrayList.get(i2).uidNo;
        String serialNo = arrayList.get(i2).serialNo;
        String abnormalityStatus = arrayList.get(i2).abnormalityStatus;
        String connectionType = arrayList.get(i2).connectionType;
        Map<String, String> allPrevReadings = arrayList.get(i2).allPrevReadings;
        String prevReading = arrayList.get(i2).prevReading;
        String prevReadingDate = arrayList.get(i2).prevReadingDate;
        String consumerName = arrayList.get(i2).consumerName;
        String consumerAddress = arrayList.get(i2).consumerAddress;
        // The typed text fills the thirteenth constructor slot, between consumerName and
        // consumerAddress. The other thirteen arguments are taken from the existing profile
        // unchanged.
        groupMeterReadingActivity.selectedProfile = new ConnectionProfile(connectionName, state, boardCode, subDiv, uidNo, serialNo, abnormalityStatus, connectionType, allPrevReadings, prevReading, prevReadingDate, consumerName, obj, consumerAddress);
        // selectedProfile is assigned before saveConnectionProfile is called, so it holds the new
        // profile whatever the save does.
        ApiCalls.saveConnectionProfile(groupMeterReadingActivity, groupMeterReadingActivity.selectedProfile, new CameraSession(groupMeterReadingActivity));
    }
}

/*
 * On a dialog click, opens a chat link with a prefilled message through an ACTION_VIEW intent. It
 * then calls MainActivity.afterInvite with the stored label and value.
 */
package app.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import in.coral.met.MainActivity;

public final class WhatsAppInviteListener implements DialogInterface.OnClickListener {
    public final MainActivity activity;
    public final String label;
    public final String value;

    public WhatsAppInviteListener(MainActivity mainActivity, String str, String str2) {
        this.activity = mainActivity;
        this.label = str;
        this.value = str2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Uri.encode escapes spaces, the comma and the apostrophe, so the whole message stays one
        // text query value.
        Uri parse = Uri.parse("https://wa.me/910000000000?text="
                + Uri.encode("Hi, I'm interested in using Example Reader for our Utility"));
        Intent intent = new Intent("android.intent.action.VIEW");
        intent.setData(parse);
        this.activity.startActivity(intent);
        // afterInvite runs as soon as startActivity returns, without waiting for the user to come
        // back.
        MainActivity.afterInvite(this.activity, this.label, this.value);
    }
}

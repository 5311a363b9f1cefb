/*
 * Launches targets from the more menu: another installed app through the package manager, a
 * coming-soon dialog, or the notifications screen. The target package name and the fallback web
 * address come from static fields in AppUtils.
 */
package app.listeners2;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import in.coral.met.activity.NotificationsActivity;
import in.coral.met.fragment.DashboardMoreFragment;
import app.util.AppUtils;
import app.util.DialogUtils;

/**
 * Action 0 opens the companion app or its store page, 1 shows the coming-soon dialog, and any other value
 * opens notifications.
 */
public final class MoreMenuClickListener implements View.OnClickListener {

    public final DashboardMoreFragment fragment;
    public final int action;

    public MoreMenuClickListener(DashboardMoreFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: {
                Context context = fragment.requireContext();
                String packageName = AppUtils.appPackageName;
                String webUrl = AppUtils.playStoreUrl;
                // getLaunchIntentForPackage returns null when the package is not installed or has
                // no launcher activity, which sends the click to the store branch.
                Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
                if (launchIntent != null) {
                    // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the other app starts in its
                    // own task.
                    launchIntent.addFlags(268435456);
                    context.startActivity(launchIntent);
                } else {
                    // Not installed: open the store page, or the web page if no store is available
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(webUrl)));
                    }
                }
                break;
            }
            case 1:
                DialogUtils.showComingSoon(fragment.requireActivity());
                break;
            default:
                fragment.startActivity(new Intent(fragment.getActivity(), NotificationsActivity.class));
                break;
        }
    }
}

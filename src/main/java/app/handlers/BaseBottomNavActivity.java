/*
 * Base activity for screens with a bottom navigation bar. Subclasses supply the layout and the id
 * of the menu item for the current screen. onCreate sets that layout, finds the
 * BottomNavigationView with id navigation and registers this activity as its listener. A tap on a
 * menu item starts the matching screen, onStart highlights the current item by tinting its icon
 * white and checking it, and onPause turns off the leave animation.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.listeners.AnalyticsLogger;
import in.coral.met.HomeActivity;
import in.coral.met.HomePageActivity;
import in.coral.met.R;
import in.coral.met.ScanLogActivity;
import in.coral.met.ScanMeterActivity;
import in.coral.met.UserInputActivity;

public abstract class BaseBottomNavActivity extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public BottomNavigationView navigationView;

    /**
     * Layout set in onCreate; it must contain a BottomNavigationView with id navigation, which is
     * cast and used without a null check.
     */
    public abstract int getLayoutId();

    /**
     * Menu item checked in onStart; it must exist in the navigation menu, since the found item is
     * used without a null check.
     */
    public abstract int getSelectedMenuId();

    @Override
    public final boolean onNavigationItemSelected(final MenuItem item) {
        c(item);
        // Returning true lets the navigation view show the tapped item as selected.
        return true;
    }

    /**
     * Starts the screen for the tapped item. Home, profile and camera add CLEAR_TOP with NEW_TASK,
     * so an existing instance is brought forward and the screens above it are closed. History and
     * dashboard start without flags and stack on top. History logs an analytics event first,
     * camera adds isCaptureFlow set to true, and unknown ids do nothing.
     */
    public final void c(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.navigation_home:
                Intent homeIntent = new Intent(this, HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(homeIntent);
                return;
            case R.id.navigation_profile:
                Intent userInputIntent = new Intent(this, UserInputActivity.class);
                userInputIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(userInputIntent);
                return;
            case R.id.navigation_history:
                AnalyticsLogger.logEvent(null, "SCAN_HISTORY_CLICK");
                Intent historyIntent = new Intent(this, ScanLogActivity.class);
                startActivity(historyIntent);
                return;
            case R.id.navigation_dashboard:
                Intent dashboardIntent = new Intent(this, HomePageActivity.class);
                startActivity(dashboardIntent);
                return;
            case R.id.navigation_camera:
                Intent intent = new Intent(this, ScanMeterActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("isCaptureFlow", true);
                startActivity(intent);
                return;
            default:
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        navigationView = (BottomNavigationView) findViewById(R.id.navigation);
        navigationView.setOnNavigationItemSelectedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Zero for both animations removes the transition when leaving this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        int selectedId = getSelectedMenuId();
        MenuItem item = navigationView.getMenu().findItem(selectedId);
        Drawable drawable = item.getIcon();
        if (drawable != null) {
            // mutate gives this drawable its own state, so the white tint does not spread to other
            // users of the same icon resource.
            drawable.mutate();
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        }
        item.setChecked(true);
    }
}

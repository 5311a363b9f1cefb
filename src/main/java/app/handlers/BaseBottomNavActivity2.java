/*
 * Base activity for screens that share a bottom navigation bar. Subclasses supply a layout
 * containing the navigation_g view, and the menu item to highlight. onCreate inflates the layout
 * and registers the activity as the bar's listener. A tap then launches one of three screens.
 * onStart marks the subclass's item as selected with a white icon each time the screen becomes
 * visible.
 */
package app.handlers;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import in.coral.met.R;
import in.coral.met.activity.GlobalCaptureActivity;
import in.coral.met.activity.GlobalCapturedLogActivity;
import in.coral.met.activity.GlobalHomeActivity;

public abstract class BaseBottomNavActivity2 extends AppCompatActivity implements BottomNavigationView.OnNavigationItemSelectedListener {
    public BottomNavigationView navigationView;

    public abstract int getLayoutId();

    /**
     * Must name an item present in the bar's menu, since onStart uses the item it finds without a
     * null check.
     */
    public abstract int getSelectedMenuItemId();

    @Override // androidx.appcompat.app.AppCompatActivity, androidx.fragment.app.FragmentActivity, androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getLayoutId());
        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.navigation_g);
        this.navigationView = bottomNavigationView;
        bottomNavigationView.setOnNavigationItemSelectedListener(this);
    }

    // Opens the screen that belongs to the selected navigation item.
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        c(menuItem);
        // Returning true keeps the tapped item shown as selected.
        return true;
    }

    /**
     * The camera, history and profile items each open their own screen, and any other id does
     * nothing. CLEAR_TOP closes any activities sitting above an existing instance of the target in
     * the task.
     */
    public final void c(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        if (itemId != R.id.navigation_camera) {
            if (itemId != R.id.navigation_history) {
                if (itemId == R.id.navigation_profile) {
                    Intent intent = new Intent(this, GlobalHomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            } else {
                Intent intent2 = new Intent(this, GlobalCapturedLogActivity.class);
                intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent2);
            }
        } else {
            Intent intent3 = new Intent(this, GlobalCaptureActivity.class);
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent3);
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Zero enter and exit animations make switching between screens appear instant.
        overridePendingTransition(0, 0);
    }

    @Override
    public final void onStart() {
        super.onStart();
        int selectedMenuItemId = getSelectedMenuItemId();
        Menu menu = this.navigationView.getMenu();
        MenuItem findItem = menu.findItem(selectedMenuItemId);
        Drawable icon = findItem.getIcon();
        if (icon != null) {
            // mutate gives this icon its own state, so the white filter does not tint other places
            // that share the same drawable.
            icon.mutate();
            // -1 is the ARGB colour 0xFFFFFFFF, opaque white; SRC_ATOP paints it only over the
            // icon's non-transparent pixels.
            icon.setColorFilter(-1, PorterDuff.Mode.SRC_ATOP);
        }
        findItem.setChecked(true);
    }
}

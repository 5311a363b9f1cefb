/*
 * Shows a rating from the response on the appliance manager's rating bar. p rejects codes other
 * than 200, 201 and 422 with a toast. For an accepted body it sets the bar to the highest of the
 * 1-star to 5-star keys whose value is the string 1. d does nothing.
 */
package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.ApplianceManagerV2;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import com.google.gson.JsonObject;

public final class RatingResponseCallback
        implements d_2<JsonObject> {

    public final ApplianceManagerV2 manager;

    public RatingResponseCallback(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void p(b_2<JsonObject> call, a0_2<JsonObject> response) {
        // A 200, 201 or 422 with a null body falls through both branches, so neither a toast nor a
        // rating change happens.
        if(response.a.e != 422 && response.a.e != 200 && response.a.e != 201) {
            Toast.makeText(
                    manager.getApplicationContext(),
                    "Improper response from server!",
                    Toast.LENGTH_SHORT
            ).show();
        } else if (response.b != null) {
            JsonObject jsonResponse = response.b;
            // the highest star key set to "1" wins
            float f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.get("1-star").getAsString()))
                            ? 1
                            : 0
            );
            // Example: 1-star "1", 3-star "1", others "0" gives f = 1, 1, 3, 3, 3, so the bar
            // shows 3. Each of the five keys must be present, because get() is dereferenced
            // directly.
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.get("2-star").getAsString()))
                            ? 2
                            : f
            );
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.get("3-star").getAsString()))
                            ? 3
                            : f
            );
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.get("4-star").getAsString()))
                            ? 4
                            : f
            );
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.get("5-star").getAsString()))
                            ? 5
                            : f
            );
            manager.ratingBar.setRating(f);
        }
    }

    @Override
    public void d(b_2<JsonObject> call, Throwable t) {
    }
}

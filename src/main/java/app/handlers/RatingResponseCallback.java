package app.handlers;

import android.widget.Toast;

import in.coral.met.activity.ApplianceManagerV2;

import nh.a0_2;
import nh.b_2;
import nh.d_2;

import xa.o_2;

/**
 * Sets the manager's rating bar from a response that holds one flag per star level.
 */
public final class RatingResponseCallback
        implements d_2<o_2> {

    public final ApplianceManagerV2 manager;

    public RatingResponseCallback(ApplianceManagerV2 manager) {
        this.manager = manager;
    }

    @Override
    public void p(b_2<o_2> call, a0_2<o_2> response) {
        // Any code other than 422, 200 or 201 only shows a toast. An accepted code with a null
        // body changes nothing.
        if(response.a.e != 422 && response.a.e != 200 && response.a.e != 201) {
            Toast.makeText(
                    manager.getApplicationContext(),
                    "Improper response from server!",
                    Toast.LENGTH_SHORT
            ).show();
        } else if (response.b != null) {
            o_2 jsonResponse = response.b;
            // the highest star key set to "1" wins
            float f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.g("1-star").d()))
                            ? 1
                            : 0
            );
            // Each later check overrides the earlier value. For example, "2-star" and "4-star"
            // both set to "1" give 4, and no flag at all gives 0.
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.g("2-star").d()))
                            ? 2
                            : f
            );
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.g("3-star").d()))
                            ? 3
                            : f
            );
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.g("4-star").d()))
                            ? 4
                            : f
            );
            f = (float) (
                    ("1".equalsIgnoreCase(jsonResponse.g("5-star").d()))
                            ? 5
                            : f
            );
            manager.ratingBar.setRating(f);
        }
    }

    /**
     * A failed call leaves the rating bar unchanged and shows nothing.
     */
    @Override
    public void d(b_2<o_2> call, Throwable t) {
    }
}

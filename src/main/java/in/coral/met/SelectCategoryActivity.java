/*
 * Shows the category selection layout and gives each of its three cards a click listener built
 * with this activity and its own integer code. What each code selects is decided inside those
 * listener classes, not here.
 */
package in.coral.met;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import app.auth.ViewClickListener;

public class SelectCategoryActivity extends AppCompatActivity {

    public static final int MODE_DEFAULT = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_category);

        // findViewById returns null when the layout lacks the id, and the next setOnClickListener
        // would then throw.
        CardView selfBillingCard = findViewById(R.id.self_billing_wrapper);
        selfBillingCard.setOnClickListener(new com.obromex.android.sdk.ClickHandler(this, 6));

        CardView premiumCard = findViewById(R.id.premium_wrapper);
        // The codes 6, 4 and 8 go to three different listener classes, so each card's meaning
        // depends on both the class and the code.
        premiumCard.setOnClickListener(new ViewClickListener(this, 4));

        CardView meterReaderCard = findViewById(R.id.meterReader_wrapper);
        meterReaderCard.setOnClickListener(new ActionClickListener(this, 8));
    }

}

/*
 * Shows a tariff image chosen from App.connectionProfile's boardCode: the three listed codes get
 * R.drawable.bopal_sb and any other code gets R.drawable.tariffs. With no connection profile
 * neither image is set, so the view keeps what the layout gives it.
 */
package in.coral.met.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import in.coral.met.App;
import in.coral.met.R;

public class NewTariffinfoActivity extends AppCompatActivity {

    public AppCompatImageView tariffImage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tariff_info);
        tariffImage = (AppCompatImageView) findViewById(R.id.tariff_img);
        if (App.connectionProfile != null) {
            // Calling equals on the literal means a null boardCode does not throw and falls to the
            // default image.
            if ("MPMKVVCL".equals(App.connectionProfile.boardCode)
                    || "MPPKVVCL".equals(App.connectionProfile.boardCode)
                    || "MPPOKVVCL".equals(App.connectionProfile.boardCode)) {
                tariffImage.setImageResource(R.drawable.bopal_sb);
            } else {
                tariffImage.setImageResource(R.drawable.tariffs);
            }
        }
    }
}

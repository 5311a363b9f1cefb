/*
 * Shows the saved connection profiles in a plain list, with the empty-state text shown when there
 * are none. A tap stores the chosen profile as the default and closes the screen. The title
 * depends on the launch extra.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.models.ConnectionProfile;

/**
 * Lists the saved connection profiles. Opened with the extra ARGD_SERV_ACTIVITY set to
 * SERVICES_CONNECTIONS; tapping a connection makes it the default and closes the screen.
 */
public class ConnectionInfoActivity extends AppCompatActivity {
    public ListView listView;
    public TextView txtTitle;
    public TextView txtEmpty;
    /**
     * Own list filled from prefs, so the adapter and the click handler index the same rows.
     */
    public ArrayList<ConnectionProfile> profiles = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connection_info);
        listView = findViewById(R.id.listView);
        txtTitle = findViewById(R.id.txtTitle);
        txtEmpty = findViewById(R.id.txtEmpty);

        String mode = getIntent().getStringExtra(ActivityEnum.ARGD_SERV_ACTIVITY.name());
        // Calling equals on the constant's name handles a missing extra; any value other than
        // SERVICES_CONNECTIONS, null included, gives "Connections".
        txtTitle.setText(ActivityEnum.SERVICES_CONNECTIONS.name().equals(mode) ? "Service Connections" : "Connections");

        ArrayList<ConnectionProfile> saved = App.getPrefManager().getConnProfiles();
        // A null result from prefs is treated as no saved profiles.
        if (saved != null) {
            profiles.addAll(saved);
        }
        txtEmpty.setVisibility(profiles.isEmpty() ? View.VISIBLE : View.GONE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, profiles));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // The position indexes profiles because the adapter was built on that list; the screen
            // closes without setting a result.
            App.getPrefManager().setDefaultConnProfile(profiles.get(position));
            finish();
        });
    }
}

/*
 * Hosts a two-tab pager of ADR events, with MyADREventFragment under "My Events" first and
 * DiscomADREventsFragment under "DISCOM Events" second. It also shows a header with the connection
 * profile's USC number, board code and a cumulative energy figure. onCreate builds the pager once,
 * while the header is filled only when a caller passes the energy to updateHeader.
 */
package in.coral.met.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import app.handlers.EmptyPageChangeListener;
import in.coral.met.App;
import in.coral.met.R;
import in.coral.met.adapters.TabPagerAdapter;
import in.coral.met.fragment.DiscomADREventsFragment;
import in.coral.met.fragment.MyADREventFragment;

public class ADREventsActivity extends AppCompatActivity {

    @BindView(R.id.tvUSCNo)
    TextView tvUSCNo;
    @BindView(R.id.tvBoardCode)
    TextView tvBoardCode;
    @BindView(R.id.tvCumulativeEng)
    TextView tvCumulativeEng;
    @BindView(R.id.tabs)
    TabLayout mTabs;
    @BindView(R.id.pager_Details)
    ViewPager pager_Details;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adrevents);
        ButterKnife.bind(this);
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager());
        tabPagerAdapter.addFragment(new MyADREventFragment(), "My Events");
        tabPagerAdapter.addFragment(new DiscomADREventsFragment(), "DISCOM Events");
        pager_Details.setAdapter(tabPagerAdapter);
        pager_Details.setCurrentItem(0);
        // Tabs are built from the pager's adapter, so the adapter must be set before this call.
        mTabs.setupWithViewPager(pager_Details);
        pager_Details.addOnPageChangeListener(new EmptyPageChangeListener());
    }


    /**
     * Does nothing when App.connectionProfile is null, leaving the labels as they were. The value
     * is narrowed to float and formatted in the default locale, so 3.14159 shows as "3.14".
     */
    public final void updateHeader(double cumulativeEng) {
        if (App.connectionProfile != null) {
            tvUSCNo.setText(new StringBuilder("USC Number: ").append(App.connectionProfile.uidNo).toString());
            tvBoardCode.setText(new StringBuilder("Board Code: ").append(App.connectionProfile.boardCode).toString());
            // energy shown with two decimal places
            tvCumulativeEng.setText(new StringBuilder("Cumulative Energy: ").append(String.format("%." + 2 + "f", (float) cumulativeEng)).toString());
        }
    }
}

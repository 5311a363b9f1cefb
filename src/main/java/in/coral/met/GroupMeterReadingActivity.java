/*
 * Shows meter cards grouped under named panels, each card coloured by the status of that meter's
 * latest reading from today. onCreate reads the panel names from shared preferences, seeding two
 * defaults when none are stored. buildPanelViews then lays out the rows of cards, and onResume
 * runs it again each time so the colours follow new readings. Connection profiles are dealt out in
 * order across all panels through one running index, twelve to a panel. Tapping a card's label
 * makes its profile the default and opens ScanMeterActivity. Long presses on a panel title or a
 * card open rename dialogs whose OK handlers receive the index, the text field and this activity.
 */
package in.coral.met;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import listeners.PanelNameSaveClickListener;
import app.listeners.ProfileSaveClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;

import ih.f_2;
import org.greenrobot.greendao.query.WhereCondition;

import in.coral.met.models.ConnectionProfile;
import in.coral.met.models.MeterReadingModel;
import in.coral.met.models.MeterReadingModelDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import org.greenrobot.greendao.Property;

public class GroupMeterReadingActivity extends AppCompatActivity
{
    

    /**
     * Rows drawn under each panel title; with panelsPerRow this caps a panel at 4 × 3 = 12 cards,
     * so with the two default panels at most 24 profiles appear and any beyond that are not drawn.
     */
    public final int rowsPerBuilding  = 4;
    public final int panelsPerRow = 3;
    public ArrayList<ConnectionProfile> profiles;
    /**
     * Overwritten by each card's query in buildPanelViews, so after a build it holds only the
     * result for the last profile drawn.
     */
    public ArrayList<MeterReadingModel> latestReadings;
    @BindView(R.id.linearlayparent)
    LinearLayout linearlayparent;
    public ConnectionProfile selectedProfile;
    public static final int defaultIndex = 0;
    public final String[] defaultPanelNames = {"panelNo1","panelNo2"};
    /**
     * Starts empty; onCreate replaces it with the list read back from preferences, and its indexes
     * are the panel numbers the rename dialog is built with.
     */
    public ArrayList<String> panelNames = new ArrayList();
    @BindView(R.id.buildingName) TextView buildingName;



    /**
     * Writes the count under panels_size and each name under panels_0, panels_1 and so on; apply()
     * updates the in-memory preferences at once and writes to disk in the background. Entries past
     * a smaller new size stay stored but are never read, since loading stops at the stored count.
     */
    public static void savePanelNames(ArrayList<String> panelNames, Context context) {
        SharedPreferences.Editor sp = context.getSharedPreferences("preferencename", MODE_PRIVATE).edit();
        sp.putInt("panels_size", panelNames.size());
        for (int i = 0; i < panelNames.size(); i++) {
            sp.putString("panels_" + i, panelNames.get(i));
        }
        sp.apply();
    }


    /**
     * Reads back what savePanelNames wrote: a missing count gives an empty list, and a missing
     * panels_i entry puts a null element at that position.
     */
    public static ArrayList<String> loadPanelNames(Context context) {
        SharedPreferences sp = context.getSharedPreferences("preferencename", MODE_PRIVATE);
        int size = sp.getInt("panels_size", 0);
        ArrayList<String> panelNames = new ArrayList<String>(size);
        for (int i = 0; i < size; i++) {
            panelNames.add(sp.getString("panels_" + i, null));
        }
        return panelNames;
    }
    

    
    /**
     * Rebuilds on every return to this screen, for example when the scanner started from a card
     * closes, so colours and the count reflect readings saved meanwhile; on first launch the views
     * are therefore built in onCreate and once more here.
     */
    @Override
    public final void onResume()
    {
        super.onResume();
        buildPanelViews();
        
    }
    
    /**
     * Rebuilds the whole grid from scratch. j is the index of the next profile and runs on across
     * rows and panels, so panel 1 continues where panel 0 stopped. With 5 profiles and two panels,
     * panel 0 row 0 gets profiles 0-2 and row 1 gets 3-4, while its last two rows and all four
     * rows of panel 1 stay empty, because reaching profiles.size() only breaks the card loop, not
     * the row or panel loops.
     */
    public final void buildPanelViews()
    {
        // Re-read on each build so a renamed or added profile shows up.
        profiles=App.getPrefManager().getConnProfiles();
        // Clears the views of the previous build so they are not duplicated; the addView calls
        // below request the new layout.
        linearlayparent.removeAllViewsInLayout();
        // count tallies profiles whose latest reading today is marked OK or Rescan.
        int j=0,count=0;

        for(int i=0; i<panelNames.size(); i++)

        {
            // Copy of i that the long-press listener can capture, fixing the panel index at
            // creation time.
            final int cNo=i;
            //vertical layout for panels
            LinearLayout vlayout=new LinearLayout(getApplicationContext());
            LinearLayout.LayoutParams ll=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
            vlayout.setOrientation(vlayout.VERTICAL);
            vlayout.setLayoutParams(ll);
            //create TextView for panel
            TextView tvpanelName=new TextView(getApplicationContext());
            // Height 90 and the margins are raw pixels, while the 20 given to setTextSize is in
            // scaled pixels.
            LinearLayout.LayoutParams llp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,90);
            tvpanelName.setText(panelNames.get(i));
            tvpanelName.setGravity(Gravity.CENTER);
            tvpanelName.setTextSize(20);
            tvpanelName.setTextColor(Color.BLACK);
            tvpanelName.setLayoutParams(llp);
            tvpanelName.setPadding(50, 0, 0, 0);
            // Margins are set on llp after it was attached, which still takes effect because the
            // TextView holds this same params object and reads it at layout time.
            llp.setMargins(30, 20, 20, 10);
            tvpanelName.setBackground(getResources().getDrawable(R.drawable.background_border,getApplicationContext().getTheme()));
            vlayout.addView(tvpanelName);
            //long press on the panel name to rename it
            tvpanelName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    EditText input = new EditText(GroupMeterReadingActivity.this);
                    input.setText(panelNames.get(cNo));
                    new AlertDialog.Builder(GroupMeterReadingActivity.this)
                            .setMessage("Change panel name")
                            .setView(input)
                            .setPositiveButton("OK", new PanelNameSaveClickListener(cNo,input,GroupMeterReadingActivity.this))
                            .setNegativeButton("Cancel", null)
                            .create()
                            .show();
                    return true;
                }
            });
            for(int s=0; s<rowsPerBuilding; s++)
            {
                //add horizontal layout to create a row
                LinearLayout hlayout=new LinearLayout(getApplicationContext());
                LinearLayout.LayoutParams hlp=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                hlayout.setOrientation(hlayout.HORIZONTAL);
                // A weight sum of 3, with each card weighted 1 at width 0, gives every card a
                // third of the row, so a last row with fewer than three cards leaves the rest
                // empty instead of stretching them.
                hlayout.setWeightSum(3.0f);
                hlayout.setLayoutParams(hlp);
                hlp.setMargins(20,20,20,10);

                for(int k=0; k<panelsPerRow; k++)
                {

                    // Captured before j is incremented so both listeners on this card keep the
                    // profile drawn here.
                    final int profileIndex=j;
                    // Out of profiles: stop filling this row; later rows are still added, empty.
                    if(j==profiles.size()){
                        break;
                    }
                    //add card view for meter status
                    LinearLayout cardViewData=new LinearLayout(getApplicationContext());
                    //checkProfileStatus from database
                    Calendar c = Calendar.getInstance();
                    int year = c.get(Calendar.YEAR);
                    int month = c.get(Calendar.MONTH);
                    int day = c.get(Calendar.DAY_OF_MONTH);



                    // clear() drops hour, minute, second and millisecond, so startTime is local
                    // midnight of today, in seconds as readings are stamped.
                    c.clear();
                    c.set(year, month, day);
                    final Long startTime = c.getTimeInMillis() / 1000;
                    // 86400 seconds, one day.
                    final Long endTime = startTime + 86400;
                    MeterReadingModelDao meterReadingModelDao=App.daoSession.getMeterReadingModelDao();

                    //latest reading of this meter taken today
                    f_2<MeterReadingModel> meterParentReadingModelQB = new f_2<>(meterReadingModelDao);
                    meterParentReadingModelQB.c(1);
                    meterParentReadingModelQB.f(" DESC", new Property[]{MeterReadingModelDao.Properties.Timestamp});
                    // Both bounds are exclusive, so a reading stamped exactly at startTime,
                    // midnight itself, is not matched; the third condition ties the query to this
                    // card's profile by uidNo.
                    meterParentReadingModelQB.g(new WhereCondition.PropertyCondition(MeterReadingModelDao.Properties.Timestamp, ">?", startTime),
                            MeterReadingModelDao.Properties.Timestamp.lt(endTime),
                            MeterReadingModelDao.Properties.UidNo.eq(profiles.get(j).uidNo));

                    // The result is cast to ArrayList and overwrites the field for each card.
                    latestReadings = (ArrayList) meterParentReadingModelQB.d();

                    // Status comes from the newest match, compared ignoring case: OK gives green
                    // and Rescan red, both counted; a null or other remark gives the plain style
                    // and is not counted; no reading today gives grey.
                    if( latestReadings.size() > 0){
                        if(latestReadings.get(0).getRemark()!=null && latestReadings.get(0).getRemark().equalsIgnoreCase("OK")){
                            //mark the entry as green
                            count++;
                            cardViewData.setBackground(getResources().getDrawable(R.drawable.insight_card_style_green,getApplicationContext().getTheme()));
                        }else if(latestReadings.get(0).getRemark()!=null && latestReadings.get(0).getRemark().equalsIgnoreCase("Rescan")){
                            count++;
                            cardViewData.setBackground(getResources().getDrawable(R.drawable.insight_card_style_red,getApplicationContext().getTheme()));
                        }else{
                            cardViewData.setBackground(getResources().getDrawable(R.drawable.insight_card_style,getApplicationContext().getTheme()));
                        }
                    }else{
                        //mark the entry as grey
                        cardViewData.setBackground(getResources().getDrawable(R.drawable.insight_card_style_grey,getApplicationContext().getTheme()));
                    }




                    // Width 0 with weight 1 lets the row's weight sum decide the width; height 130
                    // is in pixels.
                    LinearLayout.LayoutParams flw=new LinearLayout.LayoutParams(0,130,1);
                    cardViewData.setLayoutParams(flw);
                    flw.setMargins(5,5,5,5);
                    cardViewData.setGravity(Gravity.CENTER);
                    //create textview for meter
                    TextView tvNum=new TextView(getApplicationContext());

                    // The label shows the profile's nickName, and only it carries the tap handler,
                    // so tapping the card outside the text does not open the scanner.
                    tvNum.setText(profiles.get(j).nickName);
                    tvNum.setGravity(Gravity.CENTER);
                    LinearLayout.LayoutParams flp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    tvNum.setLayoutParams(flp);




                    //open the scanner for this meter on tap
                    tvNum.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {


                            Intent i=new Intent(GroupMeterReadingActivity.this,ScanMeterActivity.class);
                            ConnectionProfile profile = profiles.get(profileIndex);

                            // The chosen profile is stored as the default connection profile
                            // before ScanMeterActivity starts; the intent itself carries no
                            // extras.
                            App.getPrefManager().setDefaultConnProfile(profile);
                            startActivity(i);
                        }
                    });


                    //long press on the meter card to rename it
                    cardViewData.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View view) {
                            EditText input = new EditText(GroupMeterReadingActivity.this);
                            input.setText(profiles.get(profileIndex).nickName);
                            // The text field starts with the current nickName, and OK hands
                            // profileIndex, that field and this activity to
                            // ProfileSaveClickListener; Cancel has no handler and just closes the
                            // dialog.
                            new AlertDialog.Builder(GroupMeterReadingActivity.this)
                                    .setMessage("Change Alias name")
                                    .setView(input)
                                    .setPositiveButton("OK", new ProfileSaveClickListener(profileIndex,input,GroupMeterReadingActivity.this))
                                    .setNegativeButton("Cancel", null)
                                    .create()
                                    .show();
                            return true;
                        }
                    });







                    cardViewData.addView(tvNum);
                    hlayout.addView(cardViewData);
                    j++;
                }
                // Rewritten after every row, so once the loops end it shows the tally over all
                // profiles drawn against profiles.size(); with 5 profiles of which 3 were OK or
                // Rescan today it ends in 3/5. Nothing sets it when panelNames is empty.
                buildingName.setText("Lakeview Residency  " + count+"/"+profiles.size());
                vlayout.addView(hlayout);
            }

            linearlayparent.addView(vlayout);

        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_meter_reading);
        ButterKnife.bind(this);
        
        
        // With nothing stored, the two default names go into the still empty field and are saved;
        // the reload just after reads them back, which works because apply() has already updated
        // the in-memory preferences.
        if(loadPanelNames(getApplicationContext()).size() == 0){
            panelNames.addAll(Arrays.asList(defaultPanelNames));
            savePanelNames(panelNames,getApplicationContext());
        }

        // Replaces the field with a new list read from preferences, whether or not defaults were
        // just saved.
        panelNames = loadPanelNames(getApplicationContext());

        //creating the  Views
        buildPanelViews();
    }
    
        @Override
    public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_group_reading, menu);
        return true;
    }
    
        /**
         * Only the chat item does anything; the edit title, help and add panel items just return
         * true, marking the selection as handled.
         */
        @Override
    public final boolean onOptionsItemSelected(MenuItem item)
    {
        // Handle item selection
        switch (item.getItemId()) {

            case R.id.action_edittitle:
                


                return true;
               
            case R.id.action_help:

                return true;
            
            case R.id.action_whatsapp:
                
              

                String url = "https://wa.me/910000000000?text=";

                // Opens the chat URL with whatever app handles ACTION_VIEW for it;
                // FLAG_ACTIVITY_NEW_TASK starts it in its own task.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.setData(Uri.parse(url));
                startActivity(i);

                return true;

            case R.id.action_addpanel:

                return true;
                
            default:
                // Items not listed above fall through to the superclass handler.
                return super.onOptionsItemSelected(item);
        }
    }
    
    
}

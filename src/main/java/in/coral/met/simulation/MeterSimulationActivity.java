/*
 * Simulates a meter's display screen. A fixed list of reading rows is stepped through one per
 * press of the push button, and the capture button checks whether the row on screen is the first
 * kWh reading. onCreate binds the views, fills both row lists, starts a ScrollTimer with this
 * activity, and then wires the push, option-menu, capture and back handlers. The handlers share
 * scrollIndex, the display text views and scrollTimer, so capture depends on the position that
 * push last left behind. The option menu opens a modal dialog of three dropdowns whose buttons
 * only close it.
 */
package in.coral.met.simulation;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import in.coral.met.ActionClickListener;
import in.coral.met.R;

import java.util.ArrayList;

import meter.ReadingRow;
import meter.ScrollTimer;

public class MeterSimulationActivity extends AppCompatActivity {

    /**
     * Index of the next scrollRows entry the push button will display. After a push it is one past
     * the row on screen.
     */
    public int scrollIndex = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Kept so that a correct capture can cancel it. It is null only until onCreate starts the
     * timer.
     */
    public CountDownTimer scrollTimer = null;
    public TextView unitText,reading,unitValue,serialNo;
    public ImageView back_arrow,kwhCheck,scannedCheck;
    public EditText readingEdit;
    /**
     * Holds the two main rows. In this class only its size is read, to compute the timer argument.
     */
    public final ArrayList<ReadingRow> rows = new ArrayList<>();
    /**
     * Seventeen rows in push order. The first two repeat the entries of rows, so the kWh reading
     * sits at index 0.
     */
    public final ArrayList<ReadingRow> scrollRows = new ArrayList<>();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_meter_simulation);

        unitText = findViewById(R.id.unit);
        reading = findViewById(R.id.reading);
        unitValue = findViewById(R.id.unitValue);
        serialNo = findViewById(R.id.serial_no);
        reading = findViewById(R.id.reading);
        kwhCheck = findViewById(R.id.kwhCheck);
        scannedCheck = findViewById(R.id.scannedCheck);
        readingEdit = findViewById(R.id.editReading);
        back_arrow = findViewById(R.id.back_arrow);

        ((ImageView)findViewById(R.id.backgroundImageView)).setImageResource(R.drawable.meter);


       rows.add(new ReadingRow("    008827","kW h","1 ","" )); //1
       rows.add(new ReadingRow("      1.32","kW  ","  ", ""));   //2

       scrollRows.add(new ReadingRow("    008827","kW h","1 ","" )); //1
       scrollRows.add(new ReadingRow("      1.32","kW  ","  ", ""));   //2

       scrollRows.add(new ReadingRow("   2275 10","","8 SN.O","" )); //3
       scrollRows.add(new ReadingRow("22:05:21 1","   ","  ", ""));   //4

       scrollRows.add(new ReadingRow(" 17:20:20 ","  "," ", ""));   //5

       scrollRows.add(new ReadingRow("    656556 ","kW h","3","1" ));  //6
       scrollRows.add(new ReadingRow("    405656 ","kW h","5" ,"2"));  //7
       scrollRows.add(new ReadingRow("    315455 ","kW h","7" ,"3"));  //8
       scrollRows.add(new ReadingRow("    265465 ","kW h","9" ,"4"));  //9
       scrollRows.add(new ReadingRow("    005454 ","kW h","1" ,"5"));  //10
       scrollRows.add(new ReadingRow("    000454 ","kW h","3" ,"6"));  //11

        scrollRows.add(new ReadingRow("       1.32 ","kW  ", " ", "1")); //12
        scrollRows.add(new ReadingRow("       2.78 ","kW  ", " ", "2")); //13
        scrollRows.add(new ReadingRow("       5.54 ","kW  ", " ", "3")); //14
        scrollRows.add(new ReadingRow("       6.64 ","kW  ", " ", "4")); //15
        scrollRows.add(new ReadingRow("       7.13 ","kW  ", " ", "5")); //16
        scrollRows.add(new ReadingRow("       8.47 ","kW  ", " ","6" )); //17

        // Reset before any handler runs so that the first push shows index 0.
        scrollIndex = 0;
        // The captured-reading panel stays hidden until a capture happens at the right position.
        findViewById(R.id.linearLayout2).setVisibility(View.INVISIBLE);

        Toast.makeText(this, "Scroll Started", Toast.LENGTH_SHORT).show();
        // The duration argument is rows.size() times 3000, which gives 6000 for the two rows.
        // start() returns the timer, so it can be stored here and cancelled later on capture.
        scrollTimer = new ScrollTimer(this,rows.size()*3000).start();


        findViewById(R.id.push).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every push hides the captured panel again, because the display moves away from
                // the captured row.
                findViewById(R.id.linearLayout2).setVisibility(View.INVISIBLE);
                // Past the end nothing is shown and the index just wraps. With 17 rows, the press
                // that shows index 16 leaves scrollIndex at 17. The next press only resets it to 0
                // and leaves the screen unchanged, and the press after that shows index 0.
                if(scrollIndex < scrollRows.size()) {
                    // The loop writes a row only when i equals scrollIndex, so exactly one row
                    // reaches the display, the same result as a direct get(scrollIndex).
                    for (int i = 0; i < scrollRows.size(); i++) {
                        if(scrollIndex == i) {
                            ReadingRow temp = scrollRows.get(i);
                            reading.setText(temp.reading);
                            unitText.setText(temp.unit);
                            unitValue.setText(temp.unitValue);
                            serialNo.setText(temp.serialNo);
                        }
                    }
                    scrollIndex++;
                }else{
                    scrollIndex = 0;
                }
            }
        });

        findViewById(R.id.optionMenu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppCompatActivity activity = MeterSimulationActivity.this;
                final Dialog dialog = new Dialog(activity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // With cancelling disabled, the back key and outside touches do not close the
                // dialog, so it closes only through submit or cancel.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.menu_layout);

                // Each of the three dropdowns is filled from its own string array resource, and
                // spinnerItemArray is reused for all three.
                String[] spinnerItemArray = activity.getResources().getStringArray(R.array.Phase);

                ArrayAdapter<String> phaseAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, spinnerItemArray);
                AutoCompleteTextView phaseTextView = dialog.findViewById(R.id.selectPhase);
                phaseTextView.setAdapter(phaseAdapter);

                spinnerItemArray =activity.getResources().getStringArray(R.array.Category);
                ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, spinnerItemArray);
                AutoCompleteTextView categoryTextView = dialog.findViewById(R.id.selectCategory);
                categoryTextView.setAdapter(categoryAdapter);

                spinnerItemArray =activity.getResources().getStringArray(R.array.Make);
                ArrayAdapter<String> makeAdapter = new ArrayAdapter<>(activity, R.layout.support_simple_spinner_dropdown_item, spinnerItemArray);
                AutoCompleteTextView makeTextView = dialog.findViewById(R.id.selectMake);
                makeTextView.setAdapter(makeAdapter);

                // Submit does not read the phase, category or make selections. Like cancel, it
                // only dismisses the dialog.
                dialog.findViewById(R.id.submit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.findViewById(R.id.cancel_action).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }
        });



        findViewById(R.id.capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("count",scrollIndex+"");
                // A scrollIndex of 1 means the last push displayed scrollRows[0], the kWh reading
                // row. Any other position is rejected, including 0 before the first push or right
                // after a wrap.
                if(scrollIndex == 1) {
                    findViewById(R.id.linearLayout2).setVisibility(View.VISIBLE);
                    // The null check guards the cancel. After a successful capture the timer has
                    // been cancelled and no longer runs.
                    if(scrollTimer != null) {
                        scrollTimer.cancel();
                    }
                    // Copies the text currently on the display, so the edit box receives the kWh
                    // reading that is shown.
                    readingEdit.setText(reading.getText().toString());
                    Toast.makeText(MeterSimulationActivity.this, "Captured Correctly", Toast.LENGTH_SHORT).show();
                }else{
                    findViewById(R.id.linearLayout2).setVisibility(View.INVISIBLE);
                    // A wrong capture resets both check icons to unchecked and hides the panel
                    // again.
                    kwhCheck.setImageResource(R.drawable.ic_uncheck);
                    scannedCheck.setImageResource(R.drawable.ic_uncheck);
                    Toast.makeText(MeterSimulationActivity.this, "Capture only KWh results", Toast.LENGTH_SHORT).show();
                }
            }
        });

        back_arrow.setOnClickListener(new ActionClickListener(this,25));

    }
}

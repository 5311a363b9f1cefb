package app.screens;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * An activity that may be finished from a posted task; counter is how many have been created.
 */
public class FinishingActivity extends AppCompatActivity {
    public static int counter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        counter++;
    }
}

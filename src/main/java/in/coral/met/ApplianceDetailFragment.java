/*
 * Shows an edit form for one appliance: a chain of dropdowns that walk the nested categories of a
 * JSON catalogue, followed by numeric inputs for the chosen category. onCreateView decodes an
 * optional ApplianceModel from the "data" argument. It takes the catalogue from
 * ApplianceManager.applianceJson, or else reads applianceData.json from the files directory,
 * falling back to the bundled asset. It then calls loadCategories, which builds the first level
 * through addLevel. addLevel extends the parallel lists levelObjects, levelKeys and selectedKeys
 * and gives each new spinner an ApplianceSpinnerListener carrying its 1-based level. The save
 * button is handled by an ActionClickListener created with this fragment and 0.
 */
package in.coral.met;

import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import in.coral.met.models.ApplianceModel;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.AppUtils;

public class ApplianceDetailFragment extends Fragment {

    /**
     * Non-null only when a "data" argument was supplied.
     */
    public ApplianceModel appliance;
    @BindView(R.id.back_btn)
    Button backBtnV;
    @BindView(R.id.save_btn)
    Button saveBtnV;
    @BindView(R.id.appliance_name)
    TextInputEditText applianceName;
    @BindView(R.id.appliance_wrapper)
    LinearLayout applianceWrapperV;


    /**
     * The whole catalogue; its top-level "categories" object becomes the first level.
     */
    public JSONObject applianceData;
    /**
     * levelObjects.get(i) is the object shown by the spinner at level i+1, and levelKeys.get(i)
     * holds its keys in iteration order. selectedKeys.get(i) is the key chosen at that level.
     * After addLevel, selectedKeys is at least as long as the other two lists.
     */
    public final ArrayList<JSONObject> levelObjects = new ArrayList<>();
    public final ArrayList<ArrayList<String>> levelKeys = new ArrayList<>();

    public ArrayList<String> selectedKeys = new ArrayList<>();
    /**
     * Cleared and refilled with the current category's inputs each time addLevel reaches the field
     * section; each layout's tag is its field key.
     */
    public final ArrayList<TextInputLayout> fieldLayouts = new ArrayList<>();


    /**
     * For s = "power" the message reads "Kindly recheck power value!". A null s yields "Kindly
     * recheck  value!" with a double space.
     */
    public static void showRecheckSnackbar(View v, String s) {
        String message = "Kindly recheck " + (s == null ? "" : s) + " value!";
        Snackbar snackbar = Snackbar.make(v, message, Snackbar.LENGTH_SHORT);
        snackbar.setAction("Action", null);
        snackbar.show();
    }

    /**
     * Adds one level for obj, then renders the inputs for the key selected at the deepest level. A
     * null selectedKey picks the first key. A null obj skips the spinner and only rebuilds the
     * inputs from the last level, which requires at least one level to exist already or get()
     * throws.
     */
    public final void addLevel(String selectedKey, JSONObject obj) throws JSONException {

        if (obj != null) {
            levelObjects.add(obj);
            ArrayList<String> keys = new ArrayList<>();
            Iterator<String> keyIterator = obj.keys();
            while (keyIterator.hasNext()) {
                keys.add(keyIterator.next());
            }
            levelKeys.add(keys);
            // Counts from 1, so the first call gives level 1; the spinner listener receives this
            // number.
            int currentLevel = levelObjects.size();
            if (selectedKey == null) {
                // Throws IndexOutOfBoundsException when obj has no keys.
                selectedKey = keys.get(0);
            }
            // When selectedKeys was pre-filled from a saved code, slot currentLevel-1 is
            // overwritten; otherwise the list grows by one. For the code "a#b", level 1 writes "a"
            // over "a".
            if (selectedKeys.size() >= currentLevel) {
                selectedKeys.set(currentLevel - 1, selectedKey);
            } else {
                selectedKeys.add(selectedKey);
            }
            ArrayList<String> objectsLabels = new ArrayList<>();
            for (String key : keys) {
                // Every value under obj must be a JSON object, or getJSONObject throws. The
                // spinner shows the entry's label if there is one, while levelKeys keeps the raw
                // key.
                if (obj.getJSONObject(key).has("label")) {
                    objectsLabels.add(obj.getJSONObject(key).getString("label"));
                } else {
                    objectsLabels.add(key);
                }
            }

            Spinner selectArray = new Spinner(getContext());
            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getContext(),
                    R.layout.support_simple_spinner_dropdown_item, objectsLabels);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);

            ViewGroup group = new RelativeLayout(getContext());
            styleGroup(group);
            selectArray.setAdapter(dataAdapter);
            selectArray.setLayoutParams(layoutParams);
            selectArray.setOnItemSelectedListener(new ApplianceSpinnerListener(this, currentLevel));
            group.addView(selectArray);
            // Selecting by index into keys works because objectsLabels was built in the same
            // order.
            selectArray.setSelection(keys.indexOf(selectedKey));
            applianceWrapperV.addView(group);


            JSONObject nextObj = null;
            if (obj.has(selectedKey)) {
                nextObj = obj.getJSONObject(selectedKey);
                if (nextObj.has("categories")) {
                    nextObj = nextObj.getJSONObject("categories");
                }
            }
        }

        // The inputs come from the selected key at the deepest level, so a call with a null obj
        // reflects any key already written into selectedKeys.
        String selectedVal = selectedKeys.get(selectedKeys.size() - 1);
        JSONObject currentSelected = levelObjects.get(levelObjects.size() - 1);
        if (currentSelected.has(selectedVal)) {
            JSONObject currentCategory = currentSelected.getJSONObject(selectedVal);
            fieldLayouts.clear();
            // Each field entry needs both "default" and "label". Otherwise JSONException stops the
            // loop, leaving the fields added so far in place.
            if (currentCategory.has("fields")) {
                JSONObject obj1 = currentCategory.getJSONObject("fields");
                Iterator<String> keys = obj1.keys();
                while (keys.hasNext()) {
                    String fieldKey = keys.next();
                    JSONObject fieldObj = obj1.getJSONObject(fieldKey);
                    String dow = fieldObj.getString("default");
                    String label = fieldObj.getString("label");
                    TextInputLayout group = new TextInputLayout(getContext(), null);
                    TextInputEditText input = new TextInputEditText(group.getContext(), null);
                    input.setText(dow);
                    input.setMaxLines(1);
                    // Numeric keyboard that also accepts a decimal point, such as 1.5.
                    input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    group.setHint(label);
                    styleGroup(group);
                    group.addView(input);
                    // The tag keeps the field key with its input, so each value can be matched to
                    // its field later through fieldLayouts.
                    group.setTag(fieldKey);
                    fieldLayouts.add(group);
                    applianceWrapperV.addView(group);
                }
            }
        }
    }

    /**
     * Gives each spinner and input container full width, margins and padding of 20 on every side,
     * and the spinner_style background. These values are raw pixels, not dp.
     */
    public final void styleGroup(ViewGroup group) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(20, 20, 20, 20);
        group.setLayoutParams(layoutParams);
        group.setBackground(getResources().getDrawable(R.drawable.spinner_style));
        group.setPadding(20, 20, 20, 20);
    }

    /**
     * Requires applianceData to contain a "categories" object. For an existing appliance, a
     * category code such as "a#b" is split into ["a", "b"] to restore the saved selections. Only
     * the first level is built here.
     */
    public final void loadCategories() throws JSONException {
        JSONObject objectAppliances = applianceData.getJSONObject("categories");
        if (appliance != null) {
            selectedKeys = new ArrayList<>(Arrays.asList(appliance.getCategoryCode().split("#")));
            addLevel(selectedKeys.get(0), objectAppliances);
        } else {
            addLevel(null, objectAppliances);
        }
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<ArrayList<String>> fieldKeys = new ArrayList<>();
        View rootView = inflater.inflate(R.layout.fragment_appliance_detail, container, false);

        // Binding must come before loadCategories, because addLevel adds views to
        // applianceWrapperV.
        ButterKnife.bind(this, rootView);
        if (getArguments() != null) {
            String s = getArguments().getString("data", null);
            if (s != null) {
                appliance = App.getGson().fromJson(s, ApplianceModel.class);
            }
        }
        // Reuses a catalogue already held by ApplianceManager; otherwise it is read from disk.
        if (ApplianceManager.applianceJson != null) {
            applianceData = ApplianceManager.applianceJson;
        } else {
            JSONObject loaded = null;
            try {
                File filesDir = App.appContext.getFilesDir();
                File file = new File(filesDir, "applianceData.json");
                // A downloaded copy takes precedence over the bundled asset
                InputStream stream = !file.exists() ? App.appContext.getAssets().open("applianceData.json")
                        : new FileInputStream(file);
                BufferedReader reader = new BufferedReader(new InputStreamReader(stream));
                StringBuilder builder = new StringBuilder();
                // Reads line by line and rejoins the lines with newlines, so JSONObject can parse
                // the whole text in one go.
                for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                    builder.append(line);
                    builder.append("\n");
                }
                reader.close();
                loaded = new JSONObject(builder.toString());
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                AppUtils.onDataFileError();
            } catch (IOException | JSONException e) {
                e.printStackTrace();
                AppUtils.onDataFileError();
            }
            applianceData = loaded;
        }

        try {
            if (applianceData != null) {
                loadCategories();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Hides the host activity's add_new_btn while this fragment is showing, which assumes that
        // view exists in the activity layout.
        getActivity().findViewById(R.id.add_new_btn).setVisibility(View.GONE);
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        backBtnV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
        // Saving is delegated to ActionClickListener, which receives this fragment and 0.
        saveBtnV.setOnClickListener(new ActionClickListener(this, 0));
        // Runs after onCreateView, so appliance has already been decoded; the name is pre-filled
        // only when it exists.
        if (appliance != null) {
            applianceName.setText(appliance.getApplianceName());
        }
    }
}

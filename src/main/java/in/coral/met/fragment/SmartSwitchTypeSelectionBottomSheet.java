/*
 * A full-height bottom sheet that lists a fixed catalogue of smart switch types for the user to
 * pick from. ButterKnife binds the views; the adapter gets the catalogue plus a
 * SmartSwitchTypeListener wrapping this sheet, and the select button goes to
 * SwitchTypeConfirmListener. A parallel list of selection flags, one per catalogue entry, starts
 * all false and is handed to the adapter. onStart then forces both the content view and its bottom
 * sheet container to full height and the expanded state.
 */
package in.coral.met.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import in.coral.met.R;
import in.coral.met.adapters.SwitchTypeAdapter;
import in.coral.met.models.SwitchType;

import java.util.ArrayList;

import app.listeners2.SmartSwitchTypeListener;

public class SmartSwitchTypeSelectionBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.rvSwitchTypes)
    RecyclerView rvSwitchTypes;

    @BindView(R.id.btnSelect)
    Button btnSelect;

    public interface SwitchTypeListener {
        /** Receives the chosen switch type before the sheet closes. Does nothing by default. */
        default void onConfirm(SwitchType switchType) {
        }
    }

    /**
     * These fields are public so other classes can read or set them; this class never assigns
     * selectedSwitchType or listener itself.
     */
    public SwitchType selectedSwitchType;
    public SwitchTypeAdapter adapter;
    public SwitchTypeListener listener;

    /**
     * Builds a new list on every call, with 21 entries in fixed order, each pairing a code with a
     * display name, so no two callers share one list.
     */
    public static ArrayList<SwitchType> getSwitchTypes() {
        ArrayList<SwitchType> switchTypes = new ArrayList<>();

        // Created SwitchType objects and added them to the list

        SwitchType switch1 = new SwitchType("FGT2S", "Full Glass Touch 2 SwitchType");
        switchTypes.add(switch1);

        SwitchType switch2 = new SwitchType("FGT4S", "Full Glass Touch 4 SwitchType");
        switchTypes.add(switch2);

        SwitchType switch3 = new SwitchType("FGT1F", "Full Glass Touch 1 Fan");
        switchTypes.add(switch3);

        SwitchType switch4 = new SwitchType("FGT4S1F", "Full Glass Touch 4 SwitchType 1 Fan");
        switchTypes.add(switch4);

        SwitchType switch5 = new SwitchType("FGT10S", "Full Glass Touch 10 SwitchType");
        switchTypes.add(switch5);

        SwitchType switch6 = new SwitchType("FGT10S1SK", "Full Glass Touch 10 SwitchType 1 Socket");
        switchTypes.add(switch6);

        SwitchType switch7 = new SwitchType("FGT20S", "Full Glass Touch 20 SwitchType");
        switchTypes.add(switch7);

        SwitchType switch8 = new SwitchType("FGT2S1C", "Full Glass Touch 2 SwitchType 1 Curtain");
        switchTypes.add(switch8);

        SwitchType switch9 = new SwitchType("FGT1C", "Full Glass Touch 1 Curtain");
        switchTypes.add(switch9);

        SwitchType switch10 = new SwitchType("SW1DL", "SwitchType with Dimmer for Light");
        switchTypes.add(switch10);

        SwitchType switch11 = new SwitchType("RT1S", "Retrofit 1 SwitchType");
        switchTypes.add(switch11);

        SwitchType switch12 = new SwitchType("RT2S", "Retrofit 2 SwitchType");
        switchTypes.add(switch12);

        SwitchType switch13 = new SwitchType("RT4S", "Retrofit 4 SwitchType");
        switchTypes.add(switch13);

        SwitchType switch14 = new SwitchType("RT6S", "Retrofit 6 SwitchType");
        switchTypes.add(switch14);

        SwitchType switch15 = new SwitchType("RT2S1D", "Retrofit 2 SwitchType 1 Dimmer");
        switchTypes.add(switch15);

        SwitchType switch16 = new SwitchType("RT4S1D", "Retrofit 4 SwitchType 1 Dimmer");
        switchTypes.add(switch16);

        SwitchType switch17 = new SwitchType("RTHD", "Retrofit HD Module");
        switchTypes.add(switch17);

        SwitchType switch18 = new SwitchType("MT2S", "Modular Touch 2 SwitchType");
        switchTypes.add(switch18);

        SwitchType switch19 = new SwitchType("MT4S", "Modular Touch 4 SwitchType");
        switchTypes.add(switch19);

        SwitchType switch20 = new SwitchType("MTHD", "Modular Touch HD Module");
        switchTypes.add(switch20);

        SwitchType switch21 = new SwitchType("MT1D", "Modular Touch 1 Dimmer");
        switchTypes.add(switch21);

        return switchTypes;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen bottom sheet style here, in onCreate, because setStyle must run
        // before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FullScreenBottomSheet);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_bottom_sheet_smart_switch_selection, container, false);
        // Binding here fills rvSwitchTypes and btnSelect before onViewCreated uses them.
        ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();

        View view = getView();
        if (view != null) {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            int desiredHeight = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = desiredHeight;
            view.setLayoutParams(params);
        }

        // The content view's parent is the sheet container, which BottomSheetBehavior is read
        // from; getView must be non-null here.
        View view2 = (View) getView().getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(view2);
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // Peek height is the whole display height in pixels, so even a collapsed sheet stays
        // screen tall: on a 2400-pixel-tall display the peek is 2400.
        bottomSheetBehavior.setPeekHeight(Resources.getSystem().getDisplayMetrics().heightPixels);

        // Only the parent's existing layout params object is changed; no setLayoutParams call
        // follows for it.
        ViewGroup.LayoutParams params = view2.getLayoutParams();
        int desiredHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = desiredHeight;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        btnSelect.setOnClickListener(new SwitchTypeConfirmListener(this));
        requireContext();

        // getSwitchTypes is called twice, once for the adapter and once to size the flags. Both
        // calls give 21 entries, so the flags line up with the types index by index.
        adapter = new SwitchTypeAdapter(getSwitchTypes(), new SmartSwitchTypeListener(this));
        // Every switch type starts out unselected
        ArrayList<Boolean> selectionStates = new ArrayList<>();
        for (SwitchType switchType : getSwitchTypes()) {
            selectionStates.add(Boolean.FALSE);
        }
        adapter.selection = selectionStates;
        // The adapter is notified after its selection list is replaced and before it is attached
        // to the list view.
        adapter.notifyDataSetChanged();
        rvSwitchTypes.setAdapter(adapter);
    }
}

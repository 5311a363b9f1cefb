package in.coral.met.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;
import butterknife.Unbinder;

import in.coral.met.R;

public class LiveDataHourlyBottomSheetFragment_ViewBinding implements Unbinder {

    public LiveDataHourlyBottomSheetFragment_ViewBinding(LiveDataHourlyBottomSheetFragment target, View source) {
        target.imgClose = ViewFinder.findRequiredViewAsType(source, R.id.imgClose, "field 'imgClose'", ImageView.class);
        target.tvInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvInfo, "field 'tvInfo'", TextView.class);
        target.tvCurrentHourLabel = ViewFinder.findRequiredViewAsType(source, R.id.tvCurrentHourLabel, "field 'tvCurrentHourLabel'", TextView.class);
        target.tvCurrentHourInfo = ViewFinder.findRequiredViewAsType(source, R.id.tvCurrentHourInfo, "field 'tvCurrentHourInfo'", TextView.class);
        target.rvHourlyConsumptionData = ViewFinder.findRequiredViewAsType(source, R.id.rvHourlyConsumptionData, "field 'rvHourlyConsumptionData'", RecyclerView.class);
        target.tvInfoConsumed = ViewFinder.findRequiredViewAsType(source, R.id.tvInfoConsumed, "field 'tvInfoConsumed'", TextView.class);
        target.tvLabelCenter = ViewFinder.findRequiredViewAsType(source, R.id.tvLabelCenter, "field 'tvLabelCenter'", TextView.class);
        target.tvLabelRight = ViewFinder.findRequiredViewAsType(source, R.id.tvLabelRight, "field 'tvLabelRight'", TextView.class);
    }

}

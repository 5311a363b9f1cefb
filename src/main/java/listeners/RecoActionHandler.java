package listeners;

import in.coral.met.adapters.RecoSettingAdapter;
import in.coral.met.fragment.RecoBottomSheetFragment;

/**
 * Row listener of the recommendations sheet: holds the sheet, from which a row tap asks to apply
 * that recommendation.
 */
public final class RecoActionHandler implements RecoSettingAdapter.OnRecoActionListener {
    public final RecoBottomSheetFragment fragment;

    public RecoActionHandler(RecoBottomSheetFragment fragment) {
        this.fragment = fragment;
    }
}

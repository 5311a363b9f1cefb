/*
 * Fills 31 view fields of a ScanLogActivity at construction time, each through ButterKnife's
 * findRequiredViewAsType with an id, a field description and an expected class. Lookups run in
 * order and the first id missing from source, or found on a view of another type, throws, leaving
 * the fields after it unset. The constructor must therefore run once the activity's layout is in
 * place, since every lookup searches source.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ScanLogActivity_ViewBinding implements Unbinder {
  public ScanLogActivity_ViewBinding(ScanLogActivity target, View source) {
    // The swipe wrapper and the recycler inside it are bound separately; changing either widget's
    // class in the layout makes its lookup throw.
    target.scanLogRecyclerWrapper = Utils.findRequiredViewAsType(source, R.id.scan_log_recycler_wrapper, "field 'scanLogRecyclerWrapper'", SwipeRefreshLayout.class);
    target.scanLogRecycler = Utils.findRequiredViewAsType(source, R.id.scan_log_recycler, "field 'scanLogRecycler'", RecyclerView.class);
    // emptyV, shareV and shareContentWrapper are checked as RelativeLayout, so the layout must use
    // that class or a subclass for those ids.
    target.emptyV = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyV'", RelativeLayout.class);
    target.shareV = Utils.findRequiredViewAsType(source, R.id.share_view, "field 'shareV'", RelativeLayout.class);
    target.shareContentWrapper = Utils.findRequiredViewAsType(source, R.id.share_content_wrapper, "field 'shareContentWrapper'", RelativeLayout.class);
    target.logoView = Utils.findRequiredViewAsType(source, R.id.logo_view, "field 'logoView'", ImageView.class);
    target.consumerNameV = Utils.findRequiredViewAsType(source, R.id.consumer_name, "field 'consumerNameV'", TextView.class);
    target.boardNameV = Utils.findRequiredViewAsType(source, R.id.board_name, "field 'boardNameV'", TextView.class);
    // The quoted description only appears in the error message; renaming a field without updating
    // it leaves that message stale.
    target.uidLabelV = Utils.findRequiredViewAsType(source, R.id.uid_label, "field 'uidLabelV'", TextView.class);
    target.uidNumberV = Utils.findRequiredViewAsType(source, R.id.uid_no, "field 'uidNumberV'", TextView.class);
    target.serialNumberV = Utils.findRequiredViewAsType(source, R.id.serial_no, "field 'serialNumberV'", TextView.class);
    target.readingImageV = Utils.findRequiredViewAsType(source, R.id.reading_image, "field 'readingImageV'", ImageView.class);
    target.readingLabelV = Utils.findRequiredViewAsType(source, R.id.reading_label, "field 'readingLabelV'", TextView.class);
    target.readingValueV = Utils.findRequiredViewAsType(source, R.id.reading_value, "field 'readingValueV'", TextView.class);
    // Field names don't always match their ids: readingDateV uses date_value, readingTimeV uses
    // time_value and emptyV uses empty_view, so search the layout by id when tracing a field.
    target.readingDateV = Utils.findRequiredViewAsType(source, R.id.date_value, "field 'readingDateV'", TextView.class);
    target.readingTimeV = Utils.findRequiredViewAsType(source, R.id.time_value, "field 'readingTimeV'", TextView.class);
    target.scanNowBtn = Utils.findRequiredViewAsType(source, R.id.scan_now_btn, "field 'scanNowBtn'", Button.class);
    target.lastReadingValue = Utils.findRequiredViewAsType(source, R.id.last_reading, "field 'lastReadingValue'", TextView.class);
    // last_readingladel is bound from an id spelled the same way, so renaming only one side breaks
    // the lookup.
    target.last_readingladel = Utils.findRequiredViewAsType(source, R.id.last_readingladel, "field 'last_readingladel'", TextView.class);
    target.last_reading_date = Utils.findRequiredViewAsType(source, R.id.last_reading_date, "field 'last_reading_date'", TextView.class);
    // display_timer, display_timer_wrapper, readings_wrapper, profile_select_wrapper and
    // profile_select are also bound by ScanMeterActivity_ViewBinding; each lookup only searches
    // its own source view.
    target.displayTimer = Utils.findRequiredViewAsType(source, R.id.display_timer, "field 'displayTimer'", TextView.class);
    target.displayTimerWrapper = Utils.findRequiredViewAsType(source, R.id.display_timer_wrapper, "field 'displayTimerWrapper'", RelativeLayout.class);
    target.readingsWrapper = Utils.findRequiredViewAsType(source, R.id.readings_wrapper, "field 'readingsWrapper'", RecyclerView.class);
    target.profileSelectWrapper = Utils.findRequiredViewAsType(source, R.id.profile_select_wrapper, "field 'profileSelectWrapper'", RelativeLayout.class);
    // Must be a Spinner; any other widget under profile_select fails the type check.
    target.profilePicker = Utils.findRequiredViewAsType(source, R.id.profile_select, "field 'profilePicker'", Spinner.class);
    target.kvah_wrapper = Utils.findRequiredViewAsType(source, R.id.kvah_wrapper, "field 'kvah_wrapper'", RelativeLayout.class);
    target.last_kvah_reading = Utils.findRequiredViewAsType(source, R.id.last_kvah_reading, "field 'last_kvah_reading'", TextView.class);
    // btnRechargeHistory, llMD and tvMD use ids identical to their field names.
    target.btnRechargeHistory = Utils.findRequiredViewAsType(source, R.id.btnRechargeHistory, "field 'btnRechargeHistory'", Button.class);
    target.llMD = Utils.findRequiredViewAsType(source, R.id.llMD, "field 'llMD'", LinearLayout.class);
    target.tvMD = Utils.findRequiredViewAsType(source, R.id.tvMD, "field 'tvMD'", TextView.class);
    target.previous_bill = Utils.findRequiredViewAsType(source, R.id.previous_bill, "field 'previous_bill'", RelativeLayout.class);
  }

  /**
   * Empty, so unbinding leaves all 31 fields pointing at their views.
   */
  @Override
  public void unbind() {
  }
}

/*
 * Binds the views of SubscriptionActivity for ButterKnife: the constructor assigns each @BindView
 * field by id, and ButterKnife.bind in the activity finds this class through the name it shares
 * with the activity.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import in.coral.met.R;

import butterknife.internal.Utils;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  /**
   * Each lookup throws if its id is absent or holds another view type, so all seven views must be
   * present in the layout the activity sets before binding.
   */
  public SubscriptionActivity_ViewBinding(SubscriptionActivity target, View source) {
    target.wrapper_card_subcription = Utils.findRequiredViewAsType(source, R.id.wrapper_card_subcription, "field 'wrapper_card_subcription'", CardView.class);
    target.btn_subscribe = Utils.findRequiredViewAsType(source, R.id.btn_subscribe, "field 'btn_subscribe'", AppCompatButton.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", AppCompatButton.class);
    target.subscription_text = Utils.findRequiredViewAsType(source, R.id.subscription_text, "field 'subscription_text'", TextView.class);
    target.txt_subcribe_renew = Utils.findRequiredViewAsType(source, R.id.txt_subcribe_renew, "field 'txt_subcribe_renew'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
    target.wraper_insights = Utils.findRequiredViewAsType(source, R.id.wraper_insights, "field 'wraper_insights'", LinearLayout.class);
  }

  /**
   * Empty, so the fields stay pointing at their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}

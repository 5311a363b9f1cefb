/*
 * Binds five views of the onboarding layout to fields of the given OnboardingActivity by id, using
 * ButterKnife's checked lookup. Each quoted string only feeds the error raised when an id is
 * missing or its view has another type; the first such failure stops binding, leaving later fields
 * unset.
 */
package in.coral.met;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

public class OnboardingActivity_ViewBinding implements Unbinder {
  public OnboardingActivity_ViewBinding(OnboardingActivity target, View source) {
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", RelativeLayout.class);
    target.howItWorksV = Utils.findRequiredViewAsType(source, R.id.how_it_works, "field 'howItWorksV'", TextView.class);
    target.signInBtn = Utils.findRequiredViewAsType(source, R.id.sign_in, "field 'signInBtn'", Button.class);
    target.versionTextView = Utils.findRequiredViewAsType(source, R.id.versionNo, "field 'versionTextView'", TextView.class);
    target.edtReferralCode = Utils.findRequiredViewAsType(source, R.id.inpReferralCode, "field 'edtReferralCode'", TextInputEditText.class);
  }

  /**
   * Does nothing, so the bound fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}

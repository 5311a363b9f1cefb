package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import in.coral.met.R;

/**
 * Binds the five annotated fields of DeviceMappingActivity by id. A missing view or a wrong type
 * throws when the binding is created.
 */
public class DeviceMappingActivity_ViewBinding implements Unbinder {
  public DeviceMappingActivity_ViewBinding(DeviceMappingActivity target, View source) {
    target.txt_usc = Utils.findRequiredViewAsType(source, R.id.txt_usc, "field 'txt_usc'", TextView.class);
    target.loadingIndicator = Utils.findRequiredViewAsType(source, R.id.loading_indicator, "field 'loadingIndicator'", RelativeLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.appliance_recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.add_new_btn = Utils.findRequiredViewAsType(source, R.id.add_new_btn, "field 'add_new_btn'", FloatingActionButton.class);
    target.btn_auditStart = Utils.findRequiredViewAsType(source, R.id.btn_auditStart, "field 'btn_auditStart'", Button.class);
  }

  /**
   * Unbind leaves the fields set. Overrides must call super.
   */
  @Override
  @CallSuper
  public void unbind() {

  }
}

/*
 * Fills BillExtractPdfActivity's fields with the views of its layout. These are the camera preview
 * and capture controls, the retry, accept, skip and upload buttons, and a long run of TextViews
 * for bill values, most grouped after a LinearLayout wrapper. The constructor does every lookup
 * through Utils.findRequiredViewAsType. That call finds the view by id inside source, casts it to
 * the stated class, and throws with the field name if the view is absent or of another class.
 * Because each lookup is required, the layout in source must carry every id listed here. unbind
 * keeps all fields as they were set.
 */
package in.coral.met.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;

import butterknife.Unbinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

import in.coral.met.R;
import butterknife.internal.Utils;

public class BillExtractPdfActivity_ViewBinding implements Unbinder {
    /**
     * Runs the lookups in written order with no recovery. Suppose R.id.rmd is missing: the
     * constructor throws after bill_info_wrapper through rmd_wrapper are set, and
     * prev_reading_date and every later field stay unset. The target is left half bound.
     */
    public BillExtractPdfActivity_ViewBinding(BillExtractPdfActivity target, View source) {
        // bill_info_wrapper is cast to ScrollView, while the later lyt_bill_info is a
        // LinearLayout. Each cast passes only if the layout declares that class or a subclass of
        // it.
        target.bill_info_wrapper = Utils.findRequiredViewAsType(source,
                R.id.bill_info_wrapper, "field 'bill_info_wrapper'",
                ScrollView.class);
        target.captureImageBtn = Utils.findRequiredViewAsType(source,
                R.id.captureImageBtn, "field 'captureImageBtn'", Button.class);
        target.skipBtn = Utils.findRequiredViewAsType(source,
                R.id.skipBtn, "field 'skipBtn'", Button.class);
        target.wrapper_camerapreview = Utils.findRequiredViewAsType(source,
                R.id.wrapper_camerapreview, "field 'wrapper_camerapreview'",
                RelativeLayout.class);
        target.mPreviewView = Utils.findRequiredViewAsType(source,
                R.id.previewView, "field 'mPreviewView'",
                PreviewView.class);
        target.btn_upload = Utils.findRequiredViewAsType(source,
                R.id.btn_upload, "field 'btn_upload'",
                Button.class);
        target.llRetryAcceptBlock = Utils.findRequiredViewAsType(source,
                R.id.llRetryAcceptBlock, "field 'llRetryAcceptBlock'",
                LinearLayout.class);
        target.btnRetry = Utils.findRequiredViewAsType(source,
                R.id.btnRetry, "field 'btnRetry'",
                Button.class);
        target.btnAccept = Utils.findRequiredViewAsType(source,
                R.id.btnAccept, "field 'btnAccept'",
                Button.class);
        // The first four value TextViews (state, discom, uidNo, name) are bound on their own, with
        // no wrapper in front. Each field name matches its id.
        target.state = Utils.findRequiredViewAsType(source,
                R.id.state, "field 'state'", TextView.class);
        target.discom = Utils.findRequiredViewAsType(source,
                R.id.discom, "field 'discom'", TextView.class);
        target.uidNo = Utils.findRequiredViewAsType(source,
                R.id.uidNo, "field 'uidNo'", TextView.class);
        target.name = Utils.findRequiredViewAsType(source,
                R.id.name, "field 'name'", TextView.class);
        // From here most values come as a LinearLayout ending in _wrapper, followed by one or two
        // TextViews. The grouping exists only in this order and in the names, and the names need
        // not agree: cmd_wrapper is followed by load_cmd, and billDays_wrapper by billedDays.
        target.cmd_wrapper = Utils.findRequiredViewAsType(source,
                R.id.cmd_wrapper, "field 'cmd_wrapper'", LinearLayout.class);
        target.load_cmd = Utils.findRequiredViewAsType(source,
                R.id.load_cmd, "field 'load_cmd'", TextView.class);
        target.phase_wrapper = Utils.findRequiredViewAsType(source,
                R.id.phase_wrapper, "field 'phase_wrapper'", LinearLayout.class);
        target.phase = Utils.findRequiredViewAsType(source,
                R.id.phase, "field 'phase'", TextView.class);
        target.sload_wrapper = Utils.findRequiredViewAsType(source,
                R.id.sload_wrapper, "field 'sload_wrapper'", LinearLayout.class);
        target.sLoad = Utils.findRequiredViewAsType(source,
                R.id.sLoad, "field 'sLoad'", TextView.class);
        target.pf_wrapper = Utils.findRequiredViewAsType(source,
                R.id.pf_wrapper, "field 'pf_wrapper'", LinearLayout.class);
        target.pf = Utils.findRequiredViewAsType(source,
                R.id.pf, "field 'pf'", TextView.class);
        target.conn_type_wrapper = Utils.findRequiredViewAsType(source,
                R.id.conn_type_wrapper, "field 'conn_type_wrapper'", LinearLayout.class);
        target.connectionType = Utils.findRequiredViewAsType(source,
                R.id.connectionType, "field 'connectionType'", TextView.class);
        target.category_wrapper = Utils.findRequiredViewAsType(source,
                R.id.category_wrapper, "field 'category_wrapper'", LinearLayout.class);
        target.category = Utils.findRequiredViewAsType(source,
                R.id.category, "field 'category'", TextView.class);
        target.bill_basis_wrapper = Utils.findRequiredViewAsType(source,
                R.id.bill_basis_wrapper, "field 'bill_basis_wrapper'", LinearLayout.class);
        target.bill_basis = Utils.findRequiredViewAsType(source,
                R.id.bill_basis, "field 'bill_basis'", TextView.class);
        target.mf_wrapper = Utils.findRequiredViewAsType(source,
                R.id.mf_wrapper, "field 'mf_wrapper'", LinearLayout.class);
        target.mf = Utils.findRequiredViewAsType(source,
                R.id.mf, "field 'mf'", TextView.class);
        target.meterNo_wrapper = Utils.findRequiredViewAsType(source,
                R.id.meterNo_wrapper, "field 'meterNo_wrapper'", LinearLayout.class);
        target.meter_no = Utils.findRequiredViewAsType(source,
                R.id.meter_no, "field 'meter_no'", TextView.class);
        target.billedUnits_wrapper = Utils.findRequiredViewAsType(source,
                R.id.billedUnits_wrapper, "field 'billedUnits_wrapper'", LinearLayout.class);
        target.billedUnits = Utils.findRequiredViewAsType(source,
                R.id.billedUnits, "field 'billedUnits'", TextView.class);
        target.billDays_wrapper = Utils.findRequiredViewAsType(source,
                R.id.billDays_wrapper, "field 'billDays_wrapper'", LinearLayout.class);
        target.billedDays = Utils.findRequiredViewAsType(source,
                R.id.billedDays, "field 'billedDays'", TextView.class);
        target.rmd_wrapper = Utils.findRequiredViewAsType(source,
                R.id.rmd_wrapper, "field 'rmd_wrapper'", LinearLayout.class);
        target.rmd = Utils.findRequiredViewAsType(source,
                R.id.rmd, "field 'rmd'", TextView.class);
        // These four reading TextViews have no wrapper of their own, unlike the rows around them.
        // Field and id share the name here, whereas the other activities bind
        // R.id.prev_reading_date to a field called prevReadingDateV. That works because each class
        // searches only its own source.
        target.prev_reading_date = Utils.findRequiredViewAsType(source,
                R.id.prev_reading_date, "field 'prev_reading_date'", TextView.class);
        target.present_reading_date = Utils.findRequiredViewAsType(source,
                R.id.present_reading_date, "field 'present_reading_date'", TextView.class);
        target.prev_reading_kwh = Utils.findRequiredViewAsType(source,
                R.id.prev_reading_kwh, "field 'prev_reading_kwh'", TextView.class);
        target.present_kWh = Utils.findRequiredViewAsType(source,
                R.id.present_kWh, "field 'present_kWh'", TextView.class);
        // kW_wrapper is followed by the prev_kw and pres_kw pair. The prev_reading_kvah and
        // present_kvah views after it come before kva_wrapper, so they are bound with no wrapper
        // between them and the kW row.
        target.kW_wrapper = Utils.findRequiredViewAsType(source,
                R.id.kW_wrapper, "field 'kW_wrapper'", LinearLayout.class);
        target.prev_kw = Utils.findRequiredViewAsType(source,
                R.id.prev_kw, "field 'prev_kw'", TextView.class);
        target.pres_kw = Utils.findRequiredViewAsType(source,
                R.id.pres_kw, "field 'pres_kw'", TextView.class);
        target.prev_reading_kvah = Utils.findRequiredViewAsType(source,
                R.id.prev_reading_kvah, "field 'prev_reading_kvah'", TextView.class);
        target.present_kvah = Utils.findRequiredViewAsType(source,
                R.id.present_kvah, "field 'present_kvah'", TextView.class);
        target.kva_wrapper = Utils.findRequiredViewAsType(source,
                R.id.kva_wrapper, "field 'kva_wrapper'", LinearLayout.class);
        target.prev_kva = Utils.findRequiredViewAsType(source,
                R.id.prev_kva, "field 'prev_kva'", TextView.class);
        target.pres_kva = Utils.findRequiredViewAsType(source,
                R.id.pres_kva, "field 'pres_kva'", TextView.class);
        // The tod1, tod2, peak, normal and offpeak rows all repeat the same wrapper, prev_, pres_
        // order, giving five rows and fifteen lookups. Adding a row needs its three ids present in
        // the layout, since each of the three lookups is required.
        target.tod1_wrapper = Utils.findRequiredViewAsType(source,
                R.id.tod1_wrapper, "field 'tod1_wrapper'", LinearLayout.class);
        target.prev_tod1 = Utils.findRequiredViewAsType(source,
                R.id.prev_tod1, "field 'prev_tod1'", TextView.class);
        target.pres_tod1 = Utils.findRequiredViewAsType(source,
                R.id.pres_tod1, "field 'pres_tod1'", TextView.class);
        target.tod2_wrapper = Utils.findRequiredViewAsType(source,
                R.id.tod2_wrapper, "field 'tod2_wrapper'", LinearLayout.class);
        target.prev_tod2 = Utils.findRequiredViewAsType(source,
                R.id.prev_tod2, "field 'prev_tod2'", TextView.class);
        target.pres_tod2 = Utils.findRequiredViewAsType(source,
                R.id.pres_tod2, "field 'pres_tod2'", TextView.class);
        target.peak_wrapper = Utils.findRequiredViewAsType(source,
                R.id.peak_wrapper, "field 'peak_wrapper'", LinearLayout.class);
        target.prev_peak = Utils.findRequiredViewAsType(source,
                R.id.prev_peak, "field 'prev_peak'", TextView.class);
        target.pres_peak = Utils.findRequiredViewAsType(source,
                R.id.pres_peak, "field 'pres_peak'", TextView.class);
        target.normal_wrapper = Utils.findRequiredViewAsType(source,
                R.id.normal_wrapper, "field 'normal_wrapper'", LinearLayout.class);
        target.prev_normal = Utils.findRequiredViewAsType(source,
                R.id.prev_normal, "field 'prev_normal'", TextView.class);
        target.pres_normal = Utils.findRequiredViewAsType(source,
                R.id.pres_normal, "field 'pres_normal'", TextView.class);
        target.offpeak_wrapper = Utils.findRequiredViewAsType(source,
                R.id.offpeak_wrapper, "field 'offpeak_wrapper'", LinearLayout.class);
        target.prev_offpeak = Utils.findRequiredViewAsType(source,
                R.id.prev_offpeak, "field 'prev_offpeak'", TextView.class);
        target.pres_offpeak = Utils.findRequiredViewAsType(source,
                R.id.pres_offpeak, "field 'pres_offpeak'", TextView.class);

        // lyt_bill_info and flashSwitch are bound last. A missing id in any of the reading rows
        // above therefore also leaves these two fields unset.
        target.lyt_bill_info = Utils.findRequiredViewAsType(source,
                R.id.lyt_bill_info, "field 'lyt_bill_info'", LinearLayout.class);
        // flashSwitch is read from R.id.flash_switch, so the field name differs from the id. The
        // cast needs a SwitchMaterial or a subclass in the layout; a plain platform Switch is a
        // different class and would fail.
        target.flashSwitch = Utils.findRequiredViewAsType(source,
                R.id.flash_switch, "field 'flashSwitch'", SwitchMaterial.class);
    }

    /**
     * Resets nothing: the target keeps every view it was given by the constructor.
     */
    @Override
    public void unbind() {
    }
}

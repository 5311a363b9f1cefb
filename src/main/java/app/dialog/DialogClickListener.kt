/*
 * Handles a dialog button press by choosing an action from kind and casting target to the type
 * that action needs, so a mismatched pair throws ClassCastException. The actions finish an
 * activity, turn off a stored flag and show a toast, log out, call openPlayStore on App, start an
 * audit, dismiss and finish, or clear capture results. The which argument is never read, so every
 * button of the dialog runs the same action.
 */
package app.dialog

import android.app.Activity
import android.content.DialogInterface
import android.widget.Toast
import app.listeners.AnalyticsLogger
import app.listeners.LogoutCompleteListener2
import com.razorpay.PrefsHelper
import com.razorpay.p0_2
import `in`.coral.met.App
import `in`.coral.met.HomePageActivity
import `in`.coral.met.MainActivity
import `in`.coral.met.activity.StartAuditClickListener
import `in`.coral.met.activity.ApplianceAuditCallback
import `in`.coral.met.activity.ApplianceAuditCallback2
import `in`.coral.met.activity.GlobalCaptureActivity

class DialogClickListener(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> (target as com.journeyapps.barcodescanner.a_2).activity.finish()
            1 -> (target as Activity).let {
                // Writes false under opinionated_soln; apply() stores it in the background without
                // waiting for the write.
                PrefsHelper.getEditor(it).putBoolean("opinionated_soln", false).apply()
                Toast.makeText(it, "Status will be shown in logs. RAZORPAY_SDK", Toast.LENGTH_LONG).show()
                p0_2.e()
            }
            2 -> (target as HomePageActivity).let {
                AnalyticsLogger.logout()
                p3.b_2
                    .a()
                    .c(it)
                    .addOnCompleteListener(LogoutCompleteListener2(it))
            }
            3 -> (target as MainActivity).let {
                (it.application as App).openPlayStore()
            }
            4 -> StartAuditClickListener.beginAudit(
                target as StartAuditClickListener,
                dialog
            )
            5 -> (target as ApplianceAuditCallback).let {
                // dialog!! throws NullPointerException if the dialog is null; the dialog is
                // dismissed before its activity finishes.
                dialog!!.dismiss()
                it.activity.finish()
            }
            6 -> (target as ApplianceAuditCallback2).let {
                dialog!!.dismiss()
                it.activity.finish()
            }
            else -> (target as GlobalCaptureActivity).let {
                // Any kind outside 0 to 6, negatives included, arrives here; the capture data is
                // dropped and all three result collections are emptied.
                it.captureData = null
                it.recognizedTexts.clear()
                it.detectedLabels.clear()
                it.labelResults.clear()
            }
        }
    }
}

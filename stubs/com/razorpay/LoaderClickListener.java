/** Stand-in for the payment SDK's loader click handler (invented name com.razorpay.LoaderClickListener): swallows clicks on the loader. */
package com.razorpay;

import android.view.View;

public class LoaderClickListener implements View.OnClickListener {
    @Override
    public void onClick(View v) {
    }
}

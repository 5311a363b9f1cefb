package com.razorpay;

/**
 * Callback interface for confirm-dialog button interactions.
 */
public interface DialogClickListener {
    /**
     * CheckoutCallbackHandler answers here with isClicked true, and false on negative.
     */
    void onPositiveClick();

    void onNegativeClick();
}

// Stand-in for Razorpay Checkout: the billing service can't run here. Opening it reports the
// payment as not made, unless a test's own call to setPaid has made it answer paid.
package com.razorpay;

import android.app.Activity;
import android.content.Context;

import org.json.JSONObject;

public class Checkout {
    /** The error code reported when no payment was made. */
    public static final int PAYMENT_NOT_MADE = 0;

    private static String paidPaymentId;

    private int imageRes;

    public Checkout() {
    }

    /**
     * Test hook: answer paid with this payment id from now on; null answers unpaid again.
     */
    public static synchronized void setPaid(String paymentId) {
        paidPaymentId = paymentId;
    }

    private static synchronized String getPaid() {
        return paidPaymentId;
    }

    public static void preload(Context context) {
    }

    public void setImage(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * Reports the outcome to the activity when it listens for payment results.
     */
    public void open(Activity activity, JSONObject options) {
        if (!(activity instanceof PaymentResultListener)) {
            return;
        }
        PaymentResultListener listener = (PaymentResultListener) activity;
        String paymentId = getPaid();
        if (paymentId != null) {
            listener.onPaymentSuccess(paymentId);
        } else {
            listener.onPaymentError(PAYMENT_NOT_MADE, "Payment not made: the billing service is not available");
        }
    }
}

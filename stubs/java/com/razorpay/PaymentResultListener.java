// Stand-in for Razorpay Checkout's payment result listener: the billing service can't run here.
package com.razorpay;

public interface PaymentResultListener {
    void onPaymentSuccess(String paymentId);

    void onPaymentError(int code, String error);
}

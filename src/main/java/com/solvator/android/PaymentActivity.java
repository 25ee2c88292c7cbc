/*
 * Base screen for paying for a booking through Razorpay Checkout, with subclasses supplying the
 * amount and description. startOrderCreation sends the booking request, and OrderCallback stores
 * the result in order and calls openCheckout. Checkout then reports to onPaymentSuccess or
 * onPaymentError, and both send recordPayment, whose answer BookingCallback handles.
 * progressDialog and order are package-private so the callbacks can use them. order is saved
 * across recreation through the instance state.
 */
package com.solvator.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import app.booking.order.BookingRequest;
import app.booking.order.OrderResult;
import app.booking.order.PaymentRequest;
import com.app.hotel.booking.api.ActionRequest;
import com.app.hotel.booking.api.DetailRequest;

import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.packages.PackageDetailActivity;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

public abstract class PaymentActivity extends BaseActivity implements PaymentResultListener {
    /**
     * Built from PackageDetailActivity's class name, so this screen's log lines appear under that
     * name.
     */
    private static final String LOG_TAG = PackageDetailActivity.class.getSimpleName();
    /**
     * Replaced with a new dialog before each request; the callbacks dismiss whichever one is
     * current.
     */
    ProgressDialog progressDialog;
    /**
     * Null until order creation succeeds or onCreate restores it from saved state.
     */
    OrderResult order;

    protected abstract long getAmount();

    protected abstract String getDescription();

    protected void startOrderCreation(BookingRequest request) {
        progressDialog = AppUtils.createProgressDialog(this, R.string.cb_please_wait);
        progressDialog.show();

        // The callbacks reach this screen only through the reference, and leave it alone once it
        // is destroyed.
        final WeakReference<Activity> reference = new WeakReference<>(this);

        // The outcome reaches OrderCallback; nothing here waits for it.
        new DetailRequest().fetch(new ApiErrorParser(ErrorMessages.createMessages()), new OrderCallback(reference), request);
    }

    protected void showErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage(message);
        // With cancel disabled, this button is the only way to close the dialog, and it leads to
        // MainActivity.
        builder.setPositiveButton("OK", new GoHomeClickListener(this));
        builder.create().show();
    }

    public void openCheckout() {

        final Checkout checkout = new Checkout();

        // set your logo here
        checkout.setImage(R.drawable.logo);

        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();

            options.put("name", "Sample Leisure Resort");

            // When no order is stored, the literal text ORDER_ID follows "Order #".
            options.put("description", getDescription() + "\n Order #" + (order != null ? order.getOrderId() : "ORDER_ID"));
            options.put("currency", "INR");
            // Razorpay takes the amount in the currency's smallest unit, so a getAmount() of 1500
            // becomes "150000" paise.
            options.put("amount", String.valueOf(getAmount() * 100));

            // Prefill fields are added to the same options object after the base fields.
            AppUtils.addPrefill(options);

            checkout.open(this, options);
        } catch (Exception e) {
            // Any failure while building the options or opening checkout is only logged, so the
            // user sees no message.
            Log.e(LOG_TAG, "Error in starting Razorpay Checkout", e);
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        Log.d("Payment Success", paymentId);
        // The payment id is sent as the token, with the fixed status "Payment Success".
        recordPayment(paymentId, "Payment Success");
    }

    /**
     * Needs a non-null order, because its id and type are read with no null check.
     */
    protected void recordPayment(String paymentToken, String paymentStatus) {
        progressDialog = AppUtils.createProgressDialog(this, R.string.cb_please_wait);
        progressDialog.show();
        final WeakReference<Activity> reference = new WeakReference<>(this);

        PaymentRequest request = new PaymentRequest(order.getOrderId(), paymentToken, paymentStatus, order.getOrderType());
        new ActionRequest().fetch(new ApiErrorParser(ErrorMessages.createMessages()), new BookingCallback(reference), request);
    }

    @Override
    public void onPaymentError(int code, String error) {
        Log.d("Payment Failure", "Code: " + code + ", Error: " + error);
        // Failures use the same call, with the code as the token and the error text as the status:
        // code 2 is sent as token "2".
        recordPayment(String.valueOf(code), error);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A screen made again while Checkout was open gets its answer for the order created before.
        if (savedInstanceState != null) {
            order = (OrderResult) savedInstanceState.getSerializable("order");
        }
        // Runs on every creation, including recreation, before any checkout is opened.
        Checkout.preload(getApplicationContext());
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores null when no order exists yet, which onCreate then restores as null.
        outState.putSerializable("order", order);
    }
}

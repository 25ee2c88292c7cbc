/*
 * Handles the server's answer to recording a payment. A confirmed booking opens the order summary
 * and finishes the payment screen. Any other outcome shows PaymentActivity's non-cancelable error
 * dialog, whose button leads home. Both paths first resolve the weak reference and stop if the
 * activity is gone or destroyed, then dismiss the progress dialog that recordPayment showed. The
 * stored Activity is cast to PaymentActivity, so it must be one.
 */
package com.solvator.android;

import android.app.Activity;

import app.api.response.ApiResponse;

import modules.booking.api.bookings.Booking;

import com.network.api.ApiError;
import com.network.api.ResultCallback;

import com.solvator.android.bookings.OrderSummaryActivity;

import java.lang.ref.WeakReference;

class BookingCallback implements ResultCallback<ApiResponse<Booking>> {
    final WeakReference<Activity> reference;

    BookingCallback(WeakReference<Activity> reference) {
        this.reference = reference;
    }

    @Override
    public void onSuccess(ApiResponse<Booking> bookingApiResponse) {
        // Only the payment screen itself holds on to the activity: one that was left meanwhile
        // gets no dialog and no new screen.
        PaymentActivity activity = (PaymentActivity) reference.get();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        // Stays true only when the response failed or carried no data. A confirmed booking goes to
        // the summary, and an unconfirmed one gets order_update_fail_message, so
        // some_error_occurred appears only in the first case.
        boolean hasError = true;
        if (bookingApiResponse.isSuccess() && bookingApiResponse.getData() != null) {
            Booking data = bookingApiResponse.getData();

            if (data != null && data.isConfirmed()) {
                activity.startActivity(OrderSummaryActivity.newIntent(activity, data));
                activity.finish();
                hasError = false;
            } else {
                activity.showErrorDialog(activity.getString(R.string.order_update_fail_message));
                hasError = false;
            }
        }

        if (hasError) {
            activity.showErrorDialog(activity.getString(R.string.some_error_occurred));
        }
    }

    @Override
    public void onError(ApiError error) {
        PaymentActivity activity = (PaymentActivity) reference.get();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        // The error code is used as a string resource id to pick the dialog's message.
        activity.showErrorDialog(activity.getString(error.getCode()));
    }
}

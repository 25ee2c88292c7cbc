/*
 * Receives the answer to the order creation started by PaymentActivity.startOrderCreation. A
 * successful response with data is stored as the activity's order, and checkout is opened.
 * Otherwise a toast shows the server's message, or a generic text when there is none. Network
 * errors show a toast whose text comes from the error code used as a string resource.
 */
package com.solvator.android;

import android.app.Activity;

import app.booking.order.OrderResult;
import app.api.response.ApiResponse;

import com.network.api.ApiError;
import com.network.api.ResultCallback;

import com.solvator.android.common.AppUtils;

import java.lang.ref.WeakReference;

class OrderCallback implements ResultCallback<ApiResponse<OrderResult>> {
    final WeakReference<Activity> reference;

    OrderCallback(WeakReference<Activity> reference) {
        this.reference = reference;
    }

    @Override
    public void onSuccess(ApiResponse<OrderResult> orderResultApiResponse) {
        // Only the payment screen itself holds on to the activity: one that was left meanwhile
        // gets no dialog and no new screen. The progress dialog is dismissed only while showing.
        PaymentActivity activity = (PaymentActivity) reference.get();
        if (activity == null || activity.isDestroyed()) {
            return;
        }
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        if (orderResultApiResponse.isSuccess() && orderResultApiResponse.getData() != null) {
            // Must be set before openCheckout, which puts the order id in the description.
            // recordPayment later reads the order id and type from this same field.
            activity.order = orderResultApiResponse.getData();
            activity.openCheckout();
        } else {
            // A failed response lands here, and so does a successful one with null data.
            if (orderResultApiResponse.getMessage() != null) {
                AppUtils.showToast(orderResultApiResponse.getMessage(), activity.getApplicationContext());
            } else {
                AppUtils.showToastRes(R.string.some_error_occurred, activity.getApplicationContext());
            }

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
        // The error code is passed as a string resource id, not shown as a number.
        AppUtils.showToastRes(error.getCode(), activity.getApplicationContext());
    }
}

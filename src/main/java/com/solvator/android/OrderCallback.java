package com.solvator.android;

import android.app.Activity;

import app.booking.order.OrderResult;
import app.api.response.ApiResponse;

import com.network.api.ApiError;
import com.network.api.ResultCallback;

import com.solvator.android.common.AppUtils;

import java.lang.ref.WeakReference;

/**
 * Handles the order-creation reply. A successful result with data is stored on the activity and
 * checkout opens; anything else shows a toast.
 */
class OrderCallback implements ResultCallback<ApiResponse<OrderResult>> {
    final PaymentActivity activity;
    final WeakReference<Activity> reference;

    OrderCallback(PaymentActivity activity, WeakReference<Activity> reference) {
        this.activity = activity;
        this.reference = reference;
    }

    @Override
    public void onSuccess(ApiResponse<OrderResult> orderResultApiResponse) {
        // Dismisses only while the activity is still referenced and the dialog is showing.
        if (reference.get() != null && activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }

        if (orderResultApiResponse.isSuccess() && orderResultApiResponse.getData() != null) {
            activity.order = orderResultApiResponse.getData();
            activity.openCheckout();
        } else {
            // Prefers the server's message and falls back to a generic string resource.
            if (orderResultApiResponse.getMessage() != null) {
                AppUtils.showToast(orderResultApiResponse.getMessage(), activity.getApplicationContext());
            } else {
                AppUtils.showToastRes(R.string.some_error_occurred, activity.getApplicationContext());
            }

        }
    }

    @Override
    public void onError(ApiError error) {
        if (reference.get() != null && activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        AppUtils.showToastRes(error.getCode(), activity.getApplicationContext());
    }
}

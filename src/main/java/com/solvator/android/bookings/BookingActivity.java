/*
 * Shows the user's bookings in a list loaded from the booking API. onCreate binds the views,
 * builds the list and then calls loadBookings. The activity is the request's own ResultCallback,
 * so the response comes back through onSuccess or onError. Those methods switch between the
 * loader, the empty-state view and the error view. The retry button on the error view reruns the
 * same load.
 */
package com.solvator.android.bookings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import modules.booking.api.bookings.Booking;
import modules.booking.api.bookings.BookingRequest;
import app.api.response.ApiResponse;
import com.network.api.ApiError;
import com.network.api.ErrorCodeMap;
import com.network.api.ResultCallback;
import app.config.SessionManager;

import com.solvator.android.R;
import com.solvator.android.adapters.BookingAdapter;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.widgets.InsetItemDecoration;

import java.util.List;

public class BookingActivity extends BaseActivity implements ResultCallback<ApiResponse<List<Booking>>> {

    /**
     * The five view fields are assigned by BookingActivity_ViewBinding when ButterKnife.bind runs,
     * so they cannot be private and are null before that call.
     */
    protected RecyclerView mRVBookings;

    protected View mErrorView;

    protected View mLoader;

    protected View mNoDataView;

    protected TextView mTVError;

    private BookingRequest bookingRequest;
    private BookingAdapter bookingAdapter;

    public static Intent newIntent(Context context) {
        return new Intent(context, BookingActivity.class);
    }

    /**
     * Besides the loader view, this sets or clears the window's not-touchable flag through
     * BaseActivity, so the screen ignores taps while a request is running.
     */
    private void showLoading(boolean show) {
        mLoader.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    private void loadBookings() {
        // Both state views are hidden first, so a retry after an error or an empty result starts
        // with only the loader visible.
        mErrorView.setVisibility(View.GONE);
        mNoDataView.setVisibility(View.GONE);
        showLoading(true);
        bookingRequest = new BookingRequest();
        ErrorCodeMap errors = ErrorMessages.createMessages();
        // Errors are parsed with the same message table that AppUtils.errorMessageRes uses, and
        // the API key is read from the session config on each load.
        bookingRequest.execute(new ApiErrorParser(errors), this, SessionManager.getInstance().getConfig().getApiKey());
    }

    private void setupRecyclerView() {
        bookingAdapter = new BookingAdapter(this);
        mRVBookings.setLayoutManager(new LinearLayoutManager(this));
        int padding = getResources().getDimensionPixelSize(R.dimen.margin_6dp);
        InsetItemDecoration decoration = new InsetItemDecoration(padding);
        mRVBookings.addItemDecoration(decoration);
        mRVBookings.setAdapter(bookingAdapter);
    }

    protected void onRetry() {
        loadBookings();
    }

    @Override
    public void onSuccess(ApiResponse<List<Booking>> response) {
        // A failed response only shows a toast here; the error view stays hidden and the list
        // keeps its previous items.
        showLoading(false);
        if (response.isSuccess() && response.getData() != null) {
            // Clearing before adding makes a reload replace the list instead of appending to it.
            // The empty view appears only when a successful response carries an empty list.
            bookingAdapter.clear();
            bookingAdapter.addAll(response.getData());
            bookingAdapter.notifyDataSetChanged();
            if (bookingAdapter.getItemCount() == 0) {
                mNoDataView.setVisibility(View.VISIBLE);
            }
        } else {
            if (response.getMessage() != null) {
                AppUtils.showToast(response.getMessage(), getApplicationContext());
            } else {
                AppUtils.showToastRes(R.string.some_error_occurred, getApplicationContext());
            }
        }
    }

    @Override
    public void onError(ApiError error) {
        showLoading(false);
        mNoDataView.setVisibility(View.GONE);
        mErrorView.setVisibility(View.VISIBLE);
        // The code is an int (see AppUtils.errorMessageRes), so this setText overload reads it as a
        // string resource id.
        mTVError.setText(error.getCode());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking);
        ButterKnife.bind(this);
        setHomeButtonEnabled(true);
        // This must run before loadBookings because the callbacks write into bookingAdapter, and
        // ButterKnife.bind must come before both because they use the bound views.
        setupRecyclerView();
        loadBookings();
    }
}

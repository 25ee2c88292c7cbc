/*
 * Shows the service packages available on a chosen visit date and opens a package's detail screen
 * when one is tapped. onCreate binds the views, builds the list and preselects tomorrow, which
 * starts the first load. Picking a date or pressing retry also goes through loadPackages, and each
 * result comes back through the ResultCallback methods onSuccess or onError, which switch between
 * loader, list and error view. dateText is the shared state: it is what is sent to the API,
 * reloaded on retry and handed to the detail screen, so these always agree on one date.
 */
package com.solvator.android.packages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.booking.order.ServicePack;
import com.app.hotel.booking.api.ListRequest;
import app.api.response.ApiResponse;

import com.google.gson.Gson;

import com.network.api.ApiError;
import com.network.api.ErrorCodeMap;
import com.network.api.ResultCallback;

import com.solvator.android.R;
import com.solvator.android.adapters.PackageAdapter;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.widgets.MarginItemDecoration;
import com.solvator.android.widgets.NTPPackageItemView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PackageListingActivity extends BaseActivity implements NTPPackageItemView.OnPackageClickListener, ResultCallback<ApiResponse<List<ServicePack>>> {

    public static Intent newIntent(Context context) {
        return new Intent(context, PackageListingActivity.class);
    }

    protected RecyclerView mRVPackages;
    protected View mErrorView;
    protected View mLoader;
    protected TextView mTVError;
    TextInputLayout mTILDate;
    TextInputEditText mTIEDate;

    /**
     * Written together with dateText each time the date changes; dateText is selectedDate
     * formatted by AppUtils.formatDate.
     */
    Date selectedDate;
    String dateText;
    private PackageAdapter adapter;

    Calendar calendar = Calendar.getInstance();

    /**
     * The request for the currently shown date, kept so a newer load or onDestroy can cancel it.
     */
    private ListRequest packageLoader;

    /**
     * Hides both the list and the error view before showing the loader, so only the loader is
     * visible while a request runs. Each call cancels and replaces packageLoader, so only the
     * latest date's packages are shown and onDestroy cancels that.
     */
    private void loadPackages(final String date) {
        mErrorView.setVisibility(View.GONE);
        mRVPackages.setVisibility(View.GONE);
        setLoading(true);
        if (packageLoader != null) packageLoader.cancel();
        packageLoader = new ListRequest();
        final ErrorCodeMap errorCodeMap = ErrorMessages.createMessages();
        final ApiErrorParser errorParser = new ApiErrorParser(errorCodeMap);
        // This activity is passed as the callback, so the parsed result arrives in onSuccess or
        // onError.
        packageLoader.search(errorParser, this, date);
    }

    /**
     * Drives the inline loader view and BaseActivity's progress indicator together so they never
     * disagree.
     */
    private void setLoading(boolean loading) {
        mLoader.setVisibility(loading ? View.VISIBLE : View.GONE);
        if (loading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    // Preselects tomorrow as the visit date and loads the packages for it.
    private void setupDefaultDate() {
        Calendar cal = Calendar.getInstance();
        // Adding to DAY_OF_MONTH rolls over correctly, so on the last day of a month tomorrow
        // becomes the first of the next month.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        selectedDate = cal.getTime();
        calendar.setTime(selectedDate);
        dateText = AppUtils.formatDate(selectedDate);
        mTIEDate.setText(dateText);
        loadPackages(dateText);
    }

    private void setupRecyclerView() {
        adapter = new PackageAdapter(this);
        adapter.setListener(this);

        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRVPackages.setLayoutManager(layoutManager);
        final MarginItemDecoration decoration =
                new MarginItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_6dp));
        mRVPackages.addItemDecoration(decoration);
        mRVPackages.setAdapter(adapter);
    }

    @Override
    public void onSuccess(final ApiResponse<List<ServicePack>> response) {
        setLoading(false);
        mErrorView.setVisibility(View.GONE);
        if (response.isSuccess()) {
            if (response.getData() != null) {
                // Clearing first makes a new date's results replace the old ones instead of being
                // appended to them.
                adapter.clear();
                adapter.addAll(response.getData());
                adapter.notifyDataSetChanged();
                mRVPackages.setVisibility(View.VISIBLE);
            } else {
                mErrorView.setVisibility(View.VISIBLE);
                mTVError.setText(R.string.some_error_occurred);
            }
        } else {
            mErrorView.setVisibility(View.VISIBLE);
            // The message is chosen by AppUtils.errorMessageRes from the whole response serialized
            // to JSON with Gson.
            mTVError.setText(AppUtils.errorMessageRes(new Gson().toJson(response)));
        }
    }

    @Override
    public void onPackageClick(final ServicePack servicePack) {
        // Passes dateText so the detail screen books for the same date whose packages are listed.
        startActivity(PackageDetailActivity.newIntent(this, servicePack, dateText));
    }

    @Override
    public void onError(final ApiError apiError) {
        // The list stays hidden from loadPackages, so only the error view and its retry button
        // show.
        setLoading(false);
        mErrorView.setVisibility(View.VISIBLE);
        mTVError.setText(apiError.getCode());
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_package_listing);
        // Must follow setContentView so the views exist; the binding fills the view fields and
        // wires the date field and retry clicks.
        ButterKnife.bind(this);
        setHomeButtonEnabled(true);
        setupRecyclerView();
        // Runs after setupRecyclerView because the load it starts ends in onSuccess, which uses
        // the adapter.
        setupDefaultDate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the latest request needs cancelling here, since each earlier one was cancelled when
        // loadPackages replaced it.
        if (packageLoader != null) packageLoader.cancel();
    }

    /**
     * Reloads the date already shown; reached from the retry button through RetryClickListener.
     */
    protected void onRetry() {
        loadPackages(dateText);
    }

    protected void showDatePicker() {
        DatePickerDialog datePickerDialog = new DatePickerDialog();
        // The dialog is closed when the activity pauses rather than left open over it.
        datePickerDialog.dismissOnPause(true);
        Calendar now = Calendar.getInstance();
        // Selectable range runs from today to the same day next month, so today can be picked even
        // though the default is tomorrow.
        now.add(Calendar.MONTH, 1);
        datePickerDialog.setMaxDate(now);

        Calendar today = Calendar.getInstance();
        datePickerDialog.setMinDate(today);

        // Reloads the packages for the picked date.
        datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(final DatePickerDialog view, final int year,
                          final int monthOfYear, final int dayOfMonth) {
                // The calendar starts at the current moment, so only year, month and day are
                // replaced and the time of day stays the current time. monthOfYear is zero-based
                // like Calendar.MONTH, so it is set directly.
                Calendar cal = Calendar.getInstance();
                cal.set(Calendar.YEAR, year);
                cal.set(Calendar.MONTH, monthOfYear);
                cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                selectedDate = cal.getTime();
                calendar.setTime(selectedDate);
                dateText = AppUtils.formatDate(selectedDate);
                mTIEDate.setText(dateText);
                loadPackages(dateText);
            }
        });

        datePickerDialog.show(getFragmentManager(), "BookingDate");

    }
}

/*
 * A package booking screen that reads a ServicePack and visit date from its launch intent, shows
 * the package details and keeps a running price total. Changes on the adult and child counters
 * update the counts and the total through onNumberChange and updateTotal. That total is what
 * getAmount reports to the PaymentActivity base, and bookPackage uses it to build a BookingRequest
 * for startOrderCreation. Views are bound by PackageDetailActivity_ViewBinding, so onCreate must
 * bind them before setting listeners or filling text.
 */
package com.solvator.android.packages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.booking.order.BookingRequest;
import app.booking.order.OrderType;
import app.booking.order.ServicePack;

import com.solvator.android.PaymentActivity;
import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.WebViewActivity;
import com.solvator.android.widgets.NTPNumberView;

public class PackageDetailActivity extends PaymentActivity implements NTPNumberView.OnNumberChangeListener {
    /**
     * Extra keys shared by newIntent and readExtras; both must use the same names.
     */
    private static String DATE_EXTRA = "extra_date";
    private static String PACKAGE_EXTRA = "extra_package";
    NTPNumberView mAdults;
    protected Button mBookNow;
    protected TextView mAmenities;
    protected View mBookingDetail;
    protected CheckBox mCBRoomRequired;
    NTPNumberView mChilds;
    View mDescContainer;
    protected TextView mTVAdultPrice;
    protected TextView mTVAdultPriceHint;
    protected TextView mTVChildPrice;
    protected TextView mTVChildPriceHint;
    protected TextView mTVPackageDays;
    protected TextView mTVPackageName;
    protected TextView mTVTotal;
    protected TextView mTVVisitDetail;
    WebView mWVDesc;
    private int adultCount;
    /**
     * Defaults used only when no package extra arrives. onCreate replaces them with the package's
     * prices, which can be null.
     */
    private Long adultPrice = 500L;
    private Long childPrice = 300L;
    private int childCount;
    private ServicePack packageInfo;
    /**
     * Recomputed on every counter change; it stays 0 until the first change because both counts
     * start at 0.
     */
    private long totalPrice;
    private String visitDate;

    /**
     * Each extra is read only if present, so a missing package leaves packageInfo null.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey(PACKAGE_EXTRA)) {
            this.packageInfo = (ServicePack) extras.getParcelable(PACKAGE_EXTRA);
        }
        if (extras != null && extras.containsKey(DATE_EXTRA)) {
            this.visitDate = extras.getString(DATE_EXTRA);
        }
    }

    private void updateTotal() {
        // Example: 2 adults at 500 plus 1 child at 300 gives 1300. A price the package lacks adds
        // nothing.
        this.totalPrice = (this.adultPrice != null ? this.adultPrice * this.adultCount : 0)
                + (this.childPrice != null ? this.childPrice * this.childCount : 0);
        // The total is shown through AppUtils.formatCurrency and stored for getAmount.
        this.mTVTotal.setText(AppUtils.formatCurrency(this.totalPrice));
    }

    /**
     * Puts the values under the keys readExtras looks for.
     */
    public static Intent newIntent(Context context, ServicePack servicePack, String visitDate) {
        Intent intent = new Intent(context, PackageDetailActivity.class);
        intent.putExtra(PACKAGE_EXTRA, servicePack);
        intent.putExtra(DATE_EXTRA, visitDate);
        return intent;
    }

    @Override
    protected long getAmount() {
        return this.totalPrice;
    }

    protected void bookPackage(View view) {
        // Needs a visit date and at least one person; for example, 0 adults and 2 children passes.
        if (TextUtils.isEmpty(this.visitDate) || (this.childCount <= 0 && this.adultCount <= 0)) {
            AppUtils.showToast("Please fill proper booking detail", getApplicationContext());
            return;
        }
        // Reads packageInfo, which is set only when the intent carried a package. The request
        // takes the last computed total and the room checkbox state.
        startOrderCreation(new BookingRequest(this.packageInfo.getPackId(), this.visitDate, this.adultCount, this.childCount, this.totalPrice, this.mCBRoomRequired.isChecked(), OrderType.PACKAGE));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_package_detail);
        // Must come before the setListener calls, since the counter fields are null until bound.
        ButterKnife.bind(this);
        this.mChilds.setListener(this);
        this.mAdults.setListener(this);
        setHomeButtonEnabled(true);
        // Extras are read after the views exist because the filling steps below use both.
        readExtras();
        if (this.packageInfo != null) {
            // The package prices may be null, and updateTotal then counts that price as 0.
            this.childPrice = this.packageInfo.getChPrice();
            this.adultPrice = this.packageInfo.getAdPrice();
            if (!TextUtils.isEmpty(this.packageInfo.getPackName())) {
                // The toolbar title is blanked so the name appears only in the name text view.
                setTitle("");
                this.mTVPackageName.setText(this.packageInfo.getPackName());
            }
            if (!TextUtils.isEmpty(this.packageInfo.getAmenities())) {
                this.mAmenities.setText(this.packageInfo.getAmenities());
            }
            if (!TextUtils.isEmpty(this.packageInfo.getIsRoom())) {
                this.mTVPackageDays.setText(this.packageInfo.getIsRoom());
                // Enabled only for the text "available" in any case; for example "Available"
                // enables it and "none" disables it.
                this.mCBRoomRequired.setEnabled(this.packageInfo.getIsRoom().equalsIgnoreCase("available"));
            }
            if (this.packageInfo.getAdPrice() != null) {
                String adultPriceText = AppUtils.formatCurrency(this.packageInfo.getAdPrice());
                // Both labels come from string resources rendered through Html.fromHtml, with the
                // formatted price inserted into the per-head template.
                this.mTVAdultPriceHint.setText(Html.fromHtml(getString(R.string.label_adult_price)));
                this.mTVAdultPrice.setText(Html.fromHtml(getString(R.string.template_price_per_head, adultPriceText)));
            }
            if (this.packageInfo.getChPrice() != null) {
                String childPriceText = AppUtils.formatCurrency(this.packageInfo.getChPrice());
                this.mTVChildPriceHint.setText(Html.fromHtml(getString(R.string.label_child_price)));
                this.mTVChildPrice.setText(Html.fromHtml(getString(R.string.template_price_per_head, childPriceText)));
            }
            // Shows the visit date string as passed in, or empty when it is null.
            this.mTVVisitDetail.setText(this.visitDate);
            if (!TextUtils.isEmpty(this.packageInfo.getTerms())) {
                // The WebView is set up only when the terms string is non-empty, with a
                // ConsumeTouchListener and PackageWebViewClient built with this activity.
                this.mWVDesc.setOnTouchListener(new ConsumeTouchListener(this));
                this.mWVDesc.getSettings().setJavaScriptEnabled(true);
                this.mWVDesc.getSettings().setLoadWithOverviewMode(false);
                this.mWVDesc.getSettings().setUseWideViewPort(false);
                this.mWVDesc.getSettings().setDomStorageEnabled(true);
                this.mWVDesc.setWebViewClient(new PackageWebViewClient(this));
                // The terms string is loaded as a URL.
                this.mWVDesc.loadUrl(this.packageInfo.getTerms());
            }
        }
    }

    @Override
    public void onNumberChange(View view) {
        // Only the counter whose id changed is re-read. An unknown id leaves both counts unchanged
        // but still recomputes the total.
        switch (view.getId()) {
            case R.id.nv_adults:
                this.adultCount = this.mAdults.getValue();
                break;
            case R.id.nv_childs:
                this.childCount = this.mChilds.getValue();
                break;
            default:
                break;
        }
        updateTotal();
    }

    protected void onShowDetail(View view) {
        // Opens the terms in WebViewActivity with an empty title; packageInfo must be set.
        startActivity(WebViewActivity.newIntent(this, "", this.packageInfo.getTerms()));
    }

    @Override
    protected String getDescription() {
        // The payment description is the package name, which requires a package extra.
        return this.packageInfo.getPackName();
    }
}

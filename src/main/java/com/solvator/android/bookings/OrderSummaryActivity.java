/*
 * Displays a single booking passed in the launching intent. newIntent stores the Booking under
 * "extra_booking", and onCreate reads it back as a Parcelable and fills the bound TextViews from
 * it. Several text fields are set only when their value is non-empty; otherwise they keep what the
 * layout shows. The order type chooses the item count, the type label and the persons line, and
 * the paid flag chooses the status color. If the extra is missing, none of the views is filled.
 */
package com.solvator.android.bookings;

import android.support.v4.content.res.ResourcesCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import modules.booking.api.bookings.Booking;

import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;

import java.util.Locale;

public class OrderSummaryActivity extends BaseActivity {

    /**
     * Nine view fields are assigned by OrderSummaryActivity_ViewBinding during ButterKnife.bind.
     */
    TextView mVisitDate;

    TextView mOrderItemCount;

    TextView mOrderType;

    TextView mOrderDetail;

    TextView mPersons;

    TextView mBookingId;

    TextView mTotal;

    TextView mPaymentStatus;

    TextView mCustName;

    private Booking booking;

    public static Intent newIntent(Context context, Booking booking) {
        Intent intent = new Intent(context, OrderSummaryActivity.class);
        intent.putExtra("extra_booking", booking);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_summary);
        ButterKnife.bind(this);
        setHomeButtonEnabled(true);
        Bundle intentBundle = getIntent().getExtras();
        if (intentBundle != null) {
            if (intentBundle.containsKey("extra_booking")) {
                booking = intentBundle.getParcelable("extra_booking");
            }
        }
        if (booking != null) {
            if (!TextUtils.isEmpty(booking.getVisitDate())) {
                mVisitDate.setText(AppUtils.formatDisplayDate(booking.getVisitDate()));
            }
            if (!TextUtils.isEmpty(booking.getOrderDetail())) {
                mOrderDetail.setText(booking.getOrderDetail());
            }
            if (!TextUtils.isEmpty(booking.getCustomerName())) {
                mCustName.setText(booking.getCustomerName().toUpperCase());
            }
            // This stays empty when the order type matches none of the three cases, and mPersons
            // is then set to empty text.
            String persons = "";
            switch (booking.getOrderType()) {
                case ROOM:
                    mOrderDetail.setVisibility(View.VISIBLE);
                    // A room booking counts rooms, and its persons line shows the bedding type and
                    // the extra beds. For example, bedding "king size" with 1 extra bed gives
                    // "King Size bedding" and then "1 extra bed(s)" on a second line.
                    mOrderItemCount.setText(String.valueOf(booking.getRoomCount()));
                    mOrderType.setText("Room(s)");
                    persons = String.format(Locale.getDefault(), "%s bedding\n%d extra bed(s)", AppUtils.capitalizeWords(booking.getBeddingType()), booking.getExtraBedCount());
                    break;
                case TICKET:
                    mOrderDetail.setVisibility(View.VISIBLE);
                    // Tickets count people: 2 adults and 1 child give "3" here and "2 Adult(s) and
                    // 1 Child(s)" in the persons line.
                    mOrderItemCount.setText(String.valueOf(booking.getAdultCount() + booking.getChildCount()));
                    mOrderType.setText("Ticket(s)");
                    persons = String.format(Locale.getDefault(), "%d Adult(s) and %d Child(s)", booking.getAdultCount(), booking.getChildCount());
                    break;
                case PACKAGE:
                    mOrderDetail.setVisibility(View.VISIBLE);
                    mOrderItemCount.setText(String.valueOf(booking.getAdultCount() + booking.getChildCount()));
                    mOrderType.setText("Package(s)");
                    persons = String.format(Locale.getDefault(), "%d Adult(s) and %d Child(s)", booking.getAdultCount(), booking.getChildCount());
                    break;
            }
            mPersons.setText(persons);
            if (!TextUtils.isEmpty(booking.getBookingId())) {
                mBookingId.setText(booking.getBookingId());
            }
            // The total is always set, formatted in whole currency units by
            // AppUtils.formatCurrency.
            mTotal.setText(AppUtils.formatCurrency(booking.getTotalAmount()));
            if (!TextUtils.isEmpty(booking.getPaymentStatusText())) {
                mPaymentStatus.setText(booking.getPaymentStatusText());
            }
            // The color is applied even when the status text was empty: green when paid, red
            // otherwise.
            mPaymentStatus.setTextColor(ResourcesCompat.getColor(
                    getResources(),
                    booking.isPaid() ? R.color.button_green : R.color.red,
                    null));
        }
    }
}

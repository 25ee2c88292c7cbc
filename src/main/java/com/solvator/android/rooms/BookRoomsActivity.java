/*
 * Lets the user book one room type for a visit date. The room and the date arrive as intent extras
 * and fill the labels, the price and a terms page. Two number pickers for rooms and extra beds,
 * plus a single or double bed choice, feed onNumberChange and onBeddingSelected, which check the
 * counts and recompute totalPrice through updateTotal. bookNow turns the current counts and total
 * into a BookingRequest and passes it to startOrderCreation. The views must be bound before any of
 * this runs.
 */
package com.solvator.android.rooms;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.booking.order.BookingRequest;
import app.booking.order.OrderType;
import app.room.model.Room;

import com.solvator.android.PaymentActivity;
import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.WebViewActivity;
import com.solvator.android.widgets.NTPNumberView;

public class BookRoomsActivity extends PaymentActivity implements NTPNumberView.OnNumberChangeListener {

    protected TextView mTVTotal;
    protected TextView mTVTitle;
    protected TextView mTVPrice;
    protected TextView mTVAvailableRooms;
    protected TextView mExtraBedPrice;
    /**
     * Bound by BookRoomsActivity_ViewBinding together with the protected views above, and cleared
     * again by its unbind.
     */
    TextView mBookingDate;
    NTPNumberView mNVRooms;
    NTPNumberView mNVExtraBeds;
    View mDescContainer;
    WebView mWVDesc;
    protected Button mBookNow;
    /**
     * Last value from updateTotal; bookNow and getAmount both read this value rather than
     * recomputing it.
     */
    private long totalPrice;
    /**
     * Mirrors the rooms picker; it starts at 0, so bookNow refuses to book until a room count is
     * chosen.
     */
    private int roomCount = 0;
    /**
     * Last extra-bed count that passed the not-more-than-rooms check, used to roll the picker back
     * when a later value fails it.
     */
    private int extraBedCount = 0;
    private Room roomInfo;
    private Long unitPrice = 0L;
    /**
     * Either "single" or "double"; updatePriceLabel uses it to pick which room price applies.
     */
    private String bedType = "single";
    private String visitDate;

    /**
     * The two extra keys must match the ones readIntentExtras reads back; the Room is stored as a
     * Parcelable.
     */
    public static Intent createIntent(Context context, Room room, String visitDate) {
        Intent intent = new Intent(context, BookRoomsActivity.class);
        intent.putExtra("extra_room_data", room);
        intent.putExtra("extra_visit_date", visitDate);
        return intent;
    }

    /**
     * Either value stays null if its key is absent, so later code treats a missing room or date as
     * nothing to show.
     */
    private void readIntentExtras() {
        Bundle data = getIntent().getExtras();
        if (data != null && data.containsKey("extra_room_data")) {
            roomInfo = data.getParcelable("extra_room_data");
        }
        if (data != null && data.containsKey("extra_visit_date")) {
            visitDate = data.getString("extra_visit_date");
        }
    }

    /**
     * Needs a non-null roomInfo. populateRoomDetails only calls it when both bed prices are set,
     * because the chosen price is unboxed when it is formatted.
     */
    private void updatePriceLabel() {
        mTVPrice.setText(AppUtils.formatCurrency(bedType.equals("single") ? roomInfo.getSingleBedPrice() : roomInfo.getDoubleBedPrice()));
        unitPrice = bedType.equals("single") ? roomInfo.getSingleBedPrice() : roomInfo.getDoubleBedPrice();
    }

    /**
     * Extra beds are read from the number view, not from extraBedCount. Example: 2 rooms at 1500
     * plus 1 extra bed at 300 gives 3300. Without a room, extra beds add nothing.
     */
    private void updateTotal() {
        totalPrice = roomCount * unitPrice + (roomInfo != null ? mNVExtraBeds.getValue() * roomInfo.getExtraBedPrice() : 0);
        mTVTotal.setText(AppUtils.formatCurrency(totalPrice));
    }

    /**
     * Fills only the views whose data is present. It ends with updateTotal so the total label is
     * set even when roomInfo is null.
     */
    private void populateRoomDetails() {
        if (roomInfo != null) {
            if (!TextUtils.isEmpty(roomInfo.getType()))
                mTVTitle.setText(roomInfo.getType());
            if (roomInfo.getSingleBedPrice() != null && roomInfo.getDoubleBedPrice() != null)
                updatePriceLabel();
            mTVAvailableRooms.setText(String.valueOf(roomInfo.getAvailableRoom()));
            if (!TextUtils.isEmpty(visitDate))
                mBookingDate.setText(visitDate);
            if (roomInfo.getExtraBedPrice() != null) {
                mExtraBedPrice.setText(String.format("(Extra Bedding Price: %s per bed)", AppUtils.formatCurrency(roomInfo.getExtraBedPrice())));
            }
            // The terms value is loaded as a URL. DescTouchListener blocks touches on the view,
            // and DescWebViewClient reveals mDescContainer once the page finishes.
            if (!TextUtils.isEmpty(roomInfo.getTerms())) {
                mWVDesc.setOnTouchListener(new DescTouchListener(BookRoomsActivity.this));
                mWVDesc.getSettings().setJavaScriptEnabled(true);
                mWVDesc.getSettings().setLoadWithOverviewMode(false);
                mWVDesc.getSettings().setUseWideViewPort(false);
                mWVDesc.getSettings().setDomStorageEnabled(true);
                mWVDesc.setWebViewClient(new DescWebViewClient(BookRoomsActivity.this));
                mWVDesc.loadUrl(roomInfo.getTerms());
            }
        }
        updateTotal();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book_rooms);
        // Binding has to come before the listener and populate calls below, since they use the
        // bound views; readIntentExtras must run before populateRoomDetails.
        ButterKnife.bind(this);
        setHomeButtonEnabled(true);
        readIntentExtras();

        mNVRooms.setListener(this);
        mNVExtraBeds.setListener(this);
        populateRoomDetails();
    }

    @Override
    public void onNumberChange(View v) {
        // The view id tells which picker changed. nv_adults is the id bound to mNVExtraBeds, so
        // that case handles extra beds.
        switch (v.getId()) {
            case R.id.nv_rooms:
                roomCount = mNVRooms.getValue();
                // Lowers extra beds to match a lowered room count: going from 3 rooms and 3 beds
                // to 2 rooms sets the bed picker to 2.
                if (mNVExtraBeds.getValue() > roomCount) {
                    mNVExtraBeds.setValue(roomCount);
                }
                break;
            case R.id.nv_adults:
                if (mNVExtraBeds.getValue() <= mNVRooms.getValue()) {
                    extraBedCount = mNVExtraBeds.getValue();
                } else {
                    AppUtils.showToast("Extra beds can not be more than number of rooms.", getApplicationContext());
                    // Rolls the picker back to the last accepted count, for example to 1 when 2
                    // rooms and 3 beds are tried.
                    mNVExtraBeds.setValue(extraBedCount);
                }
                break;
        }

        // With 4 rooms available, picking 5 sets the picker back to 4 and shows a toast. The
        // return skips updateTotal, so the total is not recomputed here.
        if (roomInfo != null && roomInfo.getAvailableRoom() < roomCount) {
            mNVRooms.setValue(roomInfo.getAvailableRoom().intValue());
            AppUtils.showToast("Number of rooms can not be greater than available rooms.", getApplicationContext());
            return;
        }
        updateTotal();
    }

    /**
     * Opens the terms URL in a full WebViewActivity with an empty title.
     */
    protected void onShowDetail(View v) {
        startActivity(WebViewActivity.newIntent(this, "", roomInfo.getTerms()));
    }

    /**
     * The extra-bed check repeats the one in onNumberChange. The request carries totalPrice as it
     * was last computed, not a fresh total.
     */
    protected void bookNow(View v) {
        if (roomCount <= 0) {
            AppUtils.showToast("Please select rooms.", getApplicationContext());
        } else if (extraBedCount <= roomCount) {
            startOrderCreation(new BookingRequest(roomInfo.getRoomId(), visitDate, extraBedCount, roomCount, bedType, totalPrice, OrderType.ROOM));
        } else {
            AppUtils.showToast("Extra beds can not be more than number of rooms.", getApplicationContext());
        }
    }

    /**
     * Runs for both the checked and the unchecked button. Only the checked one changes bedType,
     * but the price and total are refreshed on each call.
     */
    void onBeddingSelected(CompoundButton button, boolean checked) {
        if (checked) {
            switch (button.getId()) {
                case R.id.rb_single_bed:
                    bedType = "single";
                    break;
                case R.id.rb_double_bed:
                    bedType = "double";
                    break;
            }
        }
        updatePriceLabel();
        updateTotal();
    }

    @Override
    protected long getAmount() {
        return totalPrice;
    }

    @Override
    protected String getDescription() {
        return roomInfo.getType();
    }
}

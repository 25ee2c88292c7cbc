/*
 * Ticket booking screen. It loads the price list for a visit date, which is tomorrow by default or
 * one picked up to a month ahead. It shows adult and child prices from the first item returned and
 * keeps a running total as the two counters change. loadTickets hides the booking views and starts
 * the request; TicketsLoadCallback stores the result in ticket and calls showPrices, which prices
 * the current counts again. bookNow sends the date, counts and total as a ticket order through
 * startOrderCreation, and getAmount hands the same total to PaymentActivity.
 */
package com.solvator.android.tickets;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import app.booking.order.BookingRequest;
import app.booking.order.OrderType;
import app.model.category.BookingItem;
import app.pricing.api.PriceListRequest;
import app.pricing.model.PriceItem;

import com.solvator.android.PaymentActivity;
import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.widgets.NTPNumberView;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;

import java.util.Calendar;
import java.util.Date;

public class NTPTicketsActivity extends PaymentActivity
implements NTPNumberView.OnNumberChangeListener {
	Date visitDate;
	PriceItem ticket;
	String visitDateText;
	/**
	 * Holds the chosen visit date and is set again each time visitDate changes.
	 */
	Calendar calendar = Calendar.getInstance();
	/**
	 * Sum of the adult and child totals in the same units as the prices. updateTotal recomputes
	 * it, and getAmount and bookNow read it.
	 */
	private long totalPrice;
	private long childTotal;
	private long adultTotal;
	private int adultCount;
	private int childCount;
	/**
	 * Starting prices that updateTotal uses until showPrices replaces them with the loaded
	 * ticket's values.
	 */
	private Long adultPrice = 500L;
	private Long childPrice = 300L;
	private BookingItem bookingData;
	private PriceListRequest priceRequest;
	
	ViewGroup mLoader;
	NTPNumberView mAdults;
	NTPNumberView mChilds;
	protected TextView mTVTotal;
	protected TextView mTVAdultPriceHint;
	protected TextView mTVChildPriceHint;
	TextInputLayout mTILDate;
	TextInputEditText mTIEDate;
	protected Button mBookNow;
	View mTicketDetailContainer;
	protected TextView mTVChildPrice;
	protected TextView mTVAdultPrice;
	
	@Override
	protected long getAmount() {
		return totalPrice;
	}
	
	@Override
	protected String getDescription() {
        return getString(R.string.label_tickets);
	}
	
    /**
     * Drives both the inherited progress indicator and the loader view in the layout, so the two
     * appear and disappear together.
     */
    public void setLoading(boolean loading) {
		if (loading) {
            showProgress();
		} else {
            hideProgress();
		}
		
        mLoader.setVisibility(loading ? View.VISIBLE : View.GONE);
    }

	private void readBookingData() {
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			// The extra is optional; without it bookingData stays null and the default title is
			// kept.
			if (bundle.containsKey("extra_booking_data")) {
				bookingData = bundle.getParcelable("extra_booking_data");
			}
		}
	}
	
	/**
	 * Tomorrow is the default. For example, opened on the 10th, the field shows the 11th formatted
	 * by AppUtils.formatDate, and prices load for that text.
	 */
	private void setDefaultDate() {
		Calendar date = Calendar.getInstance();
		date.add(Calendar.DATE, 1);
		visitDate = date.getTime();
		calendar.setTime(visitDate);
		visitDateText = AppUtils.formatDate(visitDate);
		mTIEDate.setText(visitDateText);
		loadTickets(visitDateText);
	}
	
	private void updateTotal() {
		// Long times int gives a long, so counts cannot overflow int here. For example, 2 adults
		// at 500 and 1 child at 300 give 1000 + 300 = 1300.
		adultTotal = adultPrice * adultCount;
		childTotal = childPrice * childCount;
		totalPrice = adultTotal + childTotal;
		mTVTotal.setText(AppUtils.formatCurrency(totalPrice));
	}

	/**
	 * The picker allows today up to one month ahead, with both bounds taken from the current time
	 * when the picker opens.
	 */
	protected void showDatePicker() {
		DatePickerDialog dpd = new DatePickerDialog();
		dpd.dismissOnPause(true);
		//minimum and maximum date
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.MONTH, 1);
		dpd.setMaxDate(cal);
		dpd.setMinDate(Calendar.getInstance());
		dpd.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePickerDialog view, int year, int monthOfYear,
					                            int dayOfMonth) {
						// Starts from now and overwrites only year, month and day, so the time of
						// day stays the current one; monthOfYear is zero-based, as Calendar.MONTH
						// expects.
						Calendar date = Calendar.getInstance();
						date.set(Calendar.YEAR, year);
						date.set(Calendar.MONTH, monthOfYear);
						date.set(Calendar.DATE, dayOfMonth);
						visitDate = date.getTime();
						calendar.setTime(visitDate);
						visitDateText = AppUtils.formatDate(visitDate);
						mTIEDate.setText(visitDateText);
						// Prices are fetched per date, so each date picked triggers a fresh load.
						loadTickets(visitDateText);
					}
				});

		dpd.show(getFragmentManager(), "BookingDate");
	}
	
	final void showPrices() {
		mTicketDetailContainer.setVisibility(View.VISIBLE);
		mBookNow.setVisibility(View.VISIBLE);
		
		// Prices arrive as strings, and Long.parseLong throws NumberFormatException on any
		// non-numeric text.
		adultPrice = Long.parseLong(ticket.getAdPrice());
		childPrice = Long.parseLong(ticket.getChPrice());
			
		if (adultPrice != null) {
			String price = AppUtils.formatCurrency(adultPrice);
			// The labels and per-head texts are string resources rendered as HTML.
			mTVAdultPriceHint.setText(Html.fromHtml(getString(R.string.label_adult_price)));
			mTVAdultPrice.setText(Html.fromHtml(getString(R.string.template_price_per_head, price)));
		}
		
		if (childPrice != null) {
			String price = AppUtils.formatCurrency(childPrice);
			mTVChildPriceHint.setText(Html.fromHtml(getString(R.string.label_child_price)));
			mTVChildPrice.setText(Html.fromHtml(getString(R.string.template_price_per_head, price)));
		}
		// The counts already chosen are priced again at this date's prices.
		updateTotal();
	}
	
	private void loadTickets(String date) {
		// Hide the booking details while the ticket prices load
		mBookNow.setVisibility(View.INVISIBLE);
		mTicketDetailContainer.setVisibility(View.INVISIBLE);
		// TicketsLoadCallback ends the loading state on both success and error.
		setLoading(true);
	    priceRequest = new PriceListRequest();
	    // The date is sent as the same formatted text shown in the field.
	    priceRequest.fetch(new ApiErrorParser(ErrorMessages.createMessages()),
	        new TicketsLoadCallback(this), date);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ntpbooking);
		// Must follow setContentView so that NTPTicketsActivity_ViewBinding finds every view; it
		// also wires the date field and book-now clicks.
		ButterKnife.bind(this);
		
		setHomeButtonEnabled(true);
		readBookingData();
		if (bookingData != null && !TextUtils.isEmpty(bookingData.getLabel())) {
			this.setTitle(bookingData.getLabel());
		}
		// Listeners are set before setDefaultDate starts the first price load.
		mChilds.setListener(this);
		mAdults.setListener(this);
		setDefaultDate();
	}

	@Override
	public void onNumberChange(View view) {
		// The changed counter is identified by its view id. An unknown id leaves both counts
		// unchanged, but the total is still recomputed.
		switch(view.getId()) {
			case R.id.nv_adults:
			    adultCount = mAdults.getValue();
			    break;
			case R.id.nv_childs:
			    childCount = mChilds.getValue();
			    break;
		}
		
		updateTotal();
	}
	
	protected void bookNow(View view) {
		// Booking needs a date and at least one adult or child; 0 adults and 0 children shows a
		// toast. getPackId reads ticket, which is set by a successful load.
		if(!TextUtils.isEmpty(visitDateText) && (childCount > 0 || adultCount > 0) ) {
		startOrderCreation(new BookingRequest(ticket.getPackId(), visitDateText,
			adultCount, childCount, totalPrice, OrderType.TICKET));
		} else {
			AppUtils.showToast("Please fill proper booking detail", getApplicationContext());
		}
	}

}

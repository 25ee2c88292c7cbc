/*
 * ButterKnife binding for NTPTicketsActivity. The constructor finds each required view in source,
 * casts it and assigns it to the activity's field. It also attaches debounced click listeners to
 * the date field and the book-now button. unbind reverses all of this, clearing the fields and
 * listeners; it can run once, and a second call throws IllegalStateException.
 */
package com.solvator.android.tickets;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;
import com.solvator.android.widgets.NTPNumberView;

public class NTPTicketsActivity_ViewBinding implements Unbinder {
	private NTPTicketsActivity target;
	
	private View dateView;
	
	private View bookNowView;
	
	public NTPTicketsActivity_ViewBinding(final NTPTicketsActivity target, View source) {
		this.target = target;
		
		View view;
		// findRequiredViewAsType throws if the id is missing or the view has another type; the
		// quoted text names the field in that error.
		target.mTVTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'mTVTotal'", TextView.class);
		target.mTVAdultPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_adult_price_hint, "field 'mTVAdultPriceHint'", TextView.class);
		target.mTVChildPriceHint = Utils.findRequiredViewAsType(source, R.id.tv_child_price_hint, "field 'mTVChildPriceHint'", TextView.class);
		target.mTVAdultPrice = Utils.findRequiredViewAsType(source, R.id.tv_adult_price, "field 'mTVAdultPrice'", TextView.class);
		target.mTVChildPrice = Utils.findRequiredViewAsType(source, R.id.tv_child_price, "field 'mTVChildPrice'", TextView.class);
		target.mTILDate = Utils.findRequiredViewAsType(source, R.id.til_visit_date, "field 'mTILDate'", TextInputLayout.class);
		// This view is both a field and a click target, so it is also kept in dateView so unbind
		// can remove its listener.
		view = Utils.findRequiredView(source, R.id.tie_visit_date, "field 'mTIEDate' and method 'showDatePicker'");
		target.mTIEDate = Utils.castView(view, R.id.tie_visit_date, "field 'mTIEDate'", TextInputEditText.class);
		dateView = view;
		view.setOnClickListener(new DatePickerClickListener(this, target));
		target.mAdults = Utils.findRequiredViewAsType(source, R.id.nv_adults, "field 'mAdults'", NTPNumberView.class);
		target.mChilds = Utils.findRequiredViewAsType(source, R.id.nv_childs, "field 'mChilds'", NTPNumberView.class);
		target.mTicketDetailContainer = Utils.findRequiredView(source, R.id.ticket_container, "field 'mTicketDetailContainer'");
		target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ViewGroup.class);
		view = Utils.findRequiredView(source, R.id.btn_book_now, "field 'mBookNow' and method 'bookNow'");
		target.mBookNow = Utils.castView(view, R.id.btn_book_now, "field 'mBookNow'", Button.class);
		bookNowView = view;
		// The listener holds this binding and the activity, and unbind detaches it from the view.
		view.setOnClickListener(new BookNowClickListener(this, target));
	}
	
	@Override
	public void unbind() {
		NTPTicketsActivity target = this.target;
		// target doubles as the bound flag: null means unbind has already run.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		
		target.mTVTotal = null;
		target.mTVAdultPriceHint = null;
		target.mTVChildPriceHint = null;
		target.mTVAdultPrice = null;
		target.mTVChildPrice = null;
		target.mTILDate = null;
		target.mTIEDate = null;
		target.mAdults = null;
		target.mChilds = null;
		target.mTicketDetailContainer = null;
		target.mLoader = null;
		target.mBookNow = null;
		
		// Listeners are removed through the kept views, because the activity's fields for them
		// were just set to null.
		dateView.setOnClickListener(null);
		dateView = null;
		bookNowView.setOnClickListener(null);
		bookNowView = null;
	}
}

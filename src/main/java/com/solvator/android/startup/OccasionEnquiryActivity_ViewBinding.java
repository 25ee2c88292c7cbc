/*
 * Assigns OccasionEnquiryActivity's six view fields from the source view and attaches click
 * listeners to the submit and detail buttons. Both buttons are kept so that unbind can detach
 * their listeners. The Utils lookups throw when an id is missing, and their description strings
 * name the field or method involved. unbind clears the target first, so a second call throws
 * IllegalStateException. It then sets every field to null and removes both listeners.
 */
package com.solvator.android.startup;

import android.support.annotation.UiThread;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;
import com.solvator.android.widgets.NTPCarouselView;

public class OccasionEnquiryActivity_ViewBinding implements Unbinder {
	private OccasionEnquiryActivity target;
	/**
	 * Both buttons are held only so that unbind can remove their click listeners.
	 */
	private View submitButton;
	private View detailButton;

	@UiThread
	public OccasionEnquiryActivity_ViewBinding(final OccasionEnquiryActivity target, View source) {
		this.target = target;

		View view;
		target.mTILQuery = Utils.findRequiredViewAsType(source, R.id.til_query, "field 'mTILQuery'", TextInputLayout.class);
		target.mTIEQuery = Utils.findRequiredViewAsType(source, R.id.tie_query, "field 'mTIEQuery'", TextInputEditText.class);
		target.mLoader = Utils.findRequiredView(source, R.id.loader, "field 'mLoader'");
		target.mDescContainer = Utils.findRequiredView(source, R.id.desc_container, "field 'mDescContainer'");
		target.mWVDesc = Utils.findRequiredViewAsType(source, R.id.wv_desc, "field 'mWVDesc'", WebView.class);
		target.mCarouselView = Utils.findRequiredViewAsType(source, R.id.ntp_carousel, "field 'mCarouselView'", NTPCarouselView.class);
		view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
		submitButton = view;
		// The description strings name onSubmit for this button and onShowDetail for the next one.
		view.setOnClickListener(new EnquirySubmitClickListener(this, target));
		view = Utils.findRequiredView(source, R.id.btn_detail, "method 'onShowDetail'");
		detailButton = view;
		view.setOnClickListener(new EnquiryDetailClickListener(this, target));
	}

	@Override
	public void unbind() {
		OccasionEnquiryActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTILQuery = null;
		target.mTIEQuery = null;
		target.mLoader = null;
		target.mDescContainer = null;
		target.mWVDesc = null;
		target.mCarouselView = null;

		// Each listener is detached before its reference is dropped, so neither button still
		// refers to the activity.
		submitButton.setOnClickListener(null);
		submitButton = null;
		detailButton.setOnClickListener(null);
		detailButton = null;
	}
}

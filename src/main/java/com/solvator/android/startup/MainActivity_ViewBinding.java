/*
 * Assigns MainActivity's seven view fields from the source view and attaches a click listener to
 * btn_retry. The button is kept so that unbind can detach the listener later. The Utils lookups
 * throw when an id is missing, and their description strings name the field or method involved.
 * unbind clears the fields, the listener and the target, so calling it twice throws
 * IllegalStateException.
 */
package com.solvator.android.startup;

import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;
import com.solvator.android.widgets.NTPCarouselView;

public class MainActivity_ViewBinding implements Unbinder {
	private MainActivity target;
	/**
	 * Held only so that unbind can remove its click listener.
	 */
	private View retryButton;

	@UiThread
	public MainActivity_ViewBinding(final MainActivity target, View source) {
		this.target = target;

		View view;
		target.mRVCelebrations = Utils.findRequiredViewAsType(source, R.id.rv_celebrations, "field 'mRVCelebrations'", RecyclerView.class);
		target.mCarouselView = Utils.findRequiredViewAsType(source, R.id.ntp_carousel, "field 'mCarouselView'", NTPCarouselView.class);
		target.navigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'navigationView'", NavigationView.class);
		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.mErrorView = Utils.findRequiredView(source, R.id.error_view, "field 'mErrorView'");
		target.mLoader = Utils.findRequiredView(source, R.id.loader, "field 'mLoader'");
		target.mTVError = Utils.findRequiredViewAsType(source, R.id.tv_error, "field 'mTVError'", TextView.class);
		view = Utils.findRequiredView(source, R.id.btn_retry, "method 'onRetry'");
		retryButton = view;
		// The listener gets both this binding and the activity. The description above names
		// onRetry as the method this click serves.
		view.setOnClickListener(new MainRetryClickListener(this, target));
	}

	@Override
	public void unbind() {
		MainActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRVCelebrations = null;
		target.mCarouselView = null;
		target.navigationView = null;
		target.toolbar = null;
		target.mErrorView = null;
		target.mLoader = null;
		target.mTVError = null;

		// The listener is detached before the reference is dropped, so the button no longer refers
		// to the activity.
		retryButton.setOnClickListener(null);
		retryButton = null;
	}
}

/*
 * Finds the RecyclerView with id rv_celebrations in the source view and stores it in the
 * activity's field. unbind clears that field and the held target, so a second unbind throws
 * IllegalStateException.
 */
package com.solvator.android.startup;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class CelebrationActivity_ViewBinding implements Unbinder {
	private CelebrationActivity target;

	@UiThread
	public CelebrationActivity_ViewBinding(CelebrationActivity target, View source) {
		this.target = target;

		target.mRVCelebrations = Utils.findRequiredViewAsType(source, R.id.rv_celebrations, "field 'mRVCelebrations'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		CelebrationActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mRVCelebrations = null;
	}
}

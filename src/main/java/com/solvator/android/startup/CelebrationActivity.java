/*
 * Shows a three-column grid of the child categories of the Category passed in the launching
 * Intent, with that category's label as the screen title, and opens the enquiry screen for any
 * child that is tapped. onCreate binds the views, reads the extra and then builds the grid. That
 * order matters because setupCelebrations reads both mRVCelebrations and occasion, which are set
 * by the two earlier steps.
 */
package com.solvator.android.startup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.solvator.android.R;
import com.solvator.android.adapters.MixedItemAdapter;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.widgets.MarginItemDecoration;
import app.model.category.Category;

public class CelebrationActivity extends BaseActivity
		implements MixedItemAdapter.GridSelectListener {
	/**
	 * Assigned by CelebrationActivity_ViewBinding during ButterKnife.bind, so it is null until
	 * onCreate binds the views.
	 */
	protected RecyclerView mRVCelebrations;

	private Category occasion;

	/**
	 * The extra key must match the one read in loadOccasionFromIntent.
	 */
	public static Intent createIntent(Context mContext,Category category) {
		Intent intent = new Intent(mContext, CelebrationActivity.class);
		intent.putExtra("extra_occasion_data", category);
		return intent;
	}
	/**
	 * Leaves occasion null when there are no extras or the key is absent.
	 */
	private void loadOccasionFromIntent() {
		Bundle extras = getIntent().getExtras();
		if(extras!=null&&extras.containsKey("extra_occasion_data")){
			occasion=extras.getParcelable("extra_occasion_data");
		}
	}
	private void setupCelebrations() {
		MixedItemAdapter adapter = new MixedItemAdapter(this,false);
		GridLayoutManager manager=new GridLayoutManager(this, 3);
		manager.setSpanSizeLookup(new HeaderSpanSizeLookup(this, adapter, manager));
		mRVCelebrations.setLayoutManager(manager);
		mRVCelebrations
				.addItemDecoration(new MarginItemDecoration(getResources().getDimensionPixelSize(R.dimen.margin_6dp)));
		// When occasion is null or has an empty label, the title stays unchanged and the grid
		// stays empty, but the adapter and listener are still attached.
		if(occasion!=null&&!TextUtils.isEmpty(occasion.getLabel())){
			setTitle(occasion.getLabel());
			adapter.addAll(occasion.getChildCategories());
		}
		adapter.setGridListener(this);
		mRVCelebrations.setAdapter(adapter);
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_celebration);
		ButterKnife.bind(this);
		setHomeButtonEnabled(true);
		loadOccasionFromIntent();
		setupCelebrations();
	}

	@Override public void onGridClick(Category category) {
		startActivity(OccasionEnquiryActivity.createIntent(this,category));
	}
}

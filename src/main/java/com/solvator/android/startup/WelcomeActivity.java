/*
 * First-launch intro made of a pager of four slide layouts. onCreate checks a stored first-launch
 * flag, builds the pager and wires the skip and next buttons and the page listener. Those helpers
 * reach back into the package-private fields pager, slideLayouts, skipButton and nextButton, and
 * into updateDots, offsetFromCurrent and launchMain. Each page change redraws the dot row.
 * Skipping, or pressing next on the last page, calls launchMain, which clears the flag so later
 * launches go straight to MainActivity.
 */
package com.solvator.android.startup;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvator.android.R;
import com.solvator.android.storage.PreferenceStore;

public class WelcomeActivity extends AppCompatActivity {

	ViewPager pager;
	private LinearLayout dotsLayout;
	private TextView[] dots;
	Button skipButton, nextButton;
	private SlidePagerAdapter adapter;				// Pager adapter
	private PreferenceStore introState;
	int[] slideLayouts;
	/**
	 * Created with the activity itself; it only takes effect once onCreate registers it on the
	 * pager.
	 */
	ViewPager.OnPageChangeListener pageListener = new WelcomePageChangeListener(this);
	
	// Update navigation dots
	final void updateDots(int selected) {
		// Rebuilds every dot on each call instead of recoloring them, so the count always matches
		// slideLayouts; slideLayouts must be set before the first call.
		dots = new TextView[slideLayouts.length];

		// Both color arrays are indexed by the selected page, so each needs at least
		// slideLayouts.length entries. On page 2, every dot gets inactiveColors[2] and then dot 2
		// gets activeColors[2].
		int[] activeColors = getResources().getIntArray(R.array.array_dot_active);
		int[] inactiveColors = getResources().getIntArray(R.array.array_dot_inactive);

		dotsLayout.removeAllViews();
		for (int i = 0; i < dots.length; i++) {
			dots[i] = new TextView(this);
			dots[i].setText(Html.fromHtml("&#8226;"));
			dots[i].setTextSize(35);
			dots[i].setTextColor(inactiveColors[selected]);
			dotsLayout.addView(dots[i]);
		}

		// set active dot
		if (dots.length > 0)
			dots[selected].setTextColor(activeColors[selected]);
	}
	
	final int offsetFromCurrent(int offset) {
		// Can point past the last page, which WelcomeNextClickListener uses to detect the end. For
		// example, current page 3 plus 1 gives 4, which equals the four slides.
		return pager.getCurrentItem() + offset;
	}

	private void setTransparentStatusBar() {
		// Making status bar transparent
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Window w = getWindow();
			// setStatusBarColor only takes effect with this flag set, and both need API 21, hence
			// the version check.
			w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			w.setStatusBarColor(Color.TRANSPARENT);
		}
	}
	
	final void launchMain() {
		// The flag is cleared before leaving so the next onCreate sees a returning user. finish
		// removes the intro from the back stack, so Back does not return to it.
		introState.setFirstTimeLaunch(false);
		startActivity(new Intent(this, MainActivity.class));
		finish();
	}
	
	// Viewpager adapter
	public class SlidePagerAdapter extends PagerAdapter {

		private LayoutInflater inflater;

		public SlidePagerAdapter() {
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each slide is inflated unattached and then added by hand, because a PagerAdapter
			// must put the view into the container itself and return it as the page key.
			inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(slideLayouts[position], container,
					false);
			container.addView(view);

			return view;
		}

		@Override
		public int getCount() {
			return slideLayouts.length;
		}

		@Override
		public boolean isViewFromObject(View v, Object obj) {
			// The key returned by instantiateItem is the view itself, so an identity check matches
			// a page to its view.
			return v == obj;
		}


		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			View view = (View) object;
			// The object is the same view that instantiateItem returned for this position.
			container.removeView(view);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Checking for first time launch - before calling setContentView()
		introState = new PreferenceStore(this);
		// Returning users are sent to MainActivity through launchMain, which already calls finish.
		if (!introState.isFirstTimeLaunch()) {
			launchMain();
			finish();
		}

		// Making notification bar transparent
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// Lays the content out behind the status bar; with the transparent color set later,
			// the slides show through it.
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
							| View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
		}

		setContentView(R.layout.activity_welcome);

		pager = (ViewPager) findViewById(R.id.view_pager);
		dotsLayout = (LinearLayout) findViewById(R.id.layoutDots);
		skipButton = (Button) findViewById(R.id.btn_skip);
		nextButton = (Button) findViewById(R.id.btn_next);

		// Must be assigned before updateDots and the adapter, which both size themselves from this
		// array.
		slideLayouts = new int[] {
			R.layout.welcome_slide1,R.layout.welcome_slide2,R.layout.welcome_slide3,R.layout.welcome_slide4
		};

		// adding bottom dots
		updateDots(0);

		// making notification bar transparent
		setTransparentStatusBar();
		
		adapter = new SlidePagerAdapter();
		pager.setAdapter(adapter);
		// onPageSelected does not fire for the page shown first, which is why updateDots(0) runs
		// above.
		pager.addOnPageChangeListener(pageListener);

		// Skip calls launchMain directly; Next moves one page on, or calls launchMain from the
		// last page.
		skipButton.setOnClickListener(new WelcomeSkipClickListener(this));
		nextButton.setOnClickListener(new WelcomeNextClickListener(this));
	}
}

/*
 * Shows a full-screen, swipeable gallery of the image URIs from CartRepository, opening at the
 * page given by the intent's position extra. The pager is read from the layout, then made the
 * whole content view, and given an adapter that builds one image view per page. Its locked flag is
 * saved in onSaveInstanceState and restored when the activity is recreated. On KitKat and later,
 * the status bar is hidden in sticky immersive mode.
 */
package com.solvator.android.fragments;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.solvator.android.R;
import com.solvator.android.storage.CartRepository;
import com.solvator.android.view.image.UriImageView;

public class ViewPagerActivity extends Activity {

    private ViewPager pager;
    private int position;

    private boolean hasHackyPager() {
        return pager != null && pager instanceof HackyViewPager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_pager);
        // The cast throws if the view_pager view is not a HackyViewPager, so the later casts to
        // that type hold.
        pager = (HackyViewPager) findViewById(R.id.view_pager);
        // Makes the pager itself the content view, in place of the inflated layout.
        setContentView(pager);
        pager.setAdapter(new ImagePagerAdapter());
        if (getIntent() != null) {
            // Defaults to the first page when the intent has no position extra.
            position = getIntent().getIntExtra("position", 0);
            pager.setCurrentItem(position);
        }

        if (savedInstanceState != null) {
            boolean isLocked = savedInstanceState.getBoolean("isLocked", false);
            ((HackyViewPager) pager).setLocked(isLocked);
        }

        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return;
        } else {
            View decorView = getWindow().getDecorView();
            // Sticky immersive fullscreen: hide the status bar and keep a stable layout.
            int uiOptions = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Only a HackyViewPager has a lock flag to save.
        if (hasHackyPager()) {
            outState.putBoolean("isLocked", ((HackyViewPager) pager).isLocked());
        }
        super.onSaveInstanceState(outState);
    }

    static class ImagePagerAdapter extends PagerAdapter {
        /**
         * Read once, when the class is first initialised, and shared by all adapters.
         */
        private static final String[] imageUris = CartRepository.getImageUris();

        @Override
        public int getCount() {
            return imageUris.length;
        }

        @Override
        public View instantiateItem(ViewGroup container, int position) {
            UriImageView imageView = new UriImageView(container.getContext());
            imageView.setImageUri(imageUris[position]);
            // Each image fills its page.
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

}

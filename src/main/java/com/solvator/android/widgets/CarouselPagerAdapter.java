/*
 * Pager adapter for banner pages that creates a new NTPCarouselItemView for each page, adds it to
 * the container, and binds it to its banner and the current video listener. destroyItem removes
 * that view again. The page view itself is the page key, so isViewFromObject is an identity check.
 */
package com.solvator.android.widgets;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import app.model.category.CategoryBanner;

import java.util.ArrayList;
import java.util.List;

public class CarouselPagerAdapter extends PagerAdapter
{
    private List<CategoryBanner> items = new ArrayList<>();
    private NTPCarouselItemView.VideoListener itemListener;

    @Override
    public int getCount()
    {
        return items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o)
    {
        return view == o;
    }

    @Override
    public CharSequence getPageTitle(int position)
    {
        return items.get( position ).getLabel();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        NTPCarouselItemView view = new NTPCarouselItemView( container.getContext() );
        container.addView( view );
        // Below the count the modulo changes nothing; with 5 banners, position 7 would map to 2.
        int i = position%items.size();
        view.bind( items.get( i ), itemListener );
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView( (View) object );
    }

    /**
     * Only pages instantiated after this call get the new listener.
     */
    public void setItemListener( NTPCarouselItemView.VideoListener itemListener )
    {
        this.itemListener = itemListener;
    }

    public void setItems( List<CategoryBanner> items )
    {
        this.items = items;
        notifyDataSetChanged();
    }
}

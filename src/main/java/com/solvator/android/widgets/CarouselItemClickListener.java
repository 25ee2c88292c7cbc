/*
 * Debounced click handler that calls openVideo on its NTPCarouselItemView and keeps the binding
 * only as a field.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CarouselItemClickListener extends DebouncingOnClickListener
{
    final NTPCarouselItemView_ViewBinding binding;
    final NTPCarouselItemView target;

    CarouselItemClickListener(NTPCarouselItemView_ViewBinding binding, NTPCarouselItemView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The clicked view is ignored, and only the stored target is used.
     */
    @Override
    public void doClick(View view) {
        this.target.openVideo();
    }
}

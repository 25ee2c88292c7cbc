/*
 * Debounced handler on the plus button that passes the clicked view to NTPNumberView.onClick,
 * which chooses the step by its id.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NumberIncrementListener extends DebouncingOnClickListener
{
    final NTPNumberView_ViewBinding binding;
    final NTPNumberView target;

    NumberIncrementListener(NTPNumberView_ViewBinding binding, NTPNumberView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The view must stay the clicked button, because onClick switches on its id.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

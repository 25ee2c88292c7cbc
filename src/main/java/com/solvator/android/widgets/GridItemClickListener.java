/*
 * Debounced click handler that passes the clicked view, unchanged, to onClick of its
 * NTPGridItemView.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GridItemClickListener extends DebouncingOnClickListener
{
    final NTPGridItemView_ViewBinding binding;
    final NTPGridItemView target;

    GridItemClickListener(NTPGridItemView_ViewBinding binding, NTPGridItemView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called only for clicks that the base class has not dropped as quick repeats.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick( view );
    }
}

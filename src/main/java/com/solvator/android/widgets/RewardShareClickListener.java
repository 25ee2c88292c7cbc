/*
 * Debounced handler on the reward share button that forwards the click to NTPRewardView.onClick.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RewardShareClickListener extends DebouncingOnClickListener
{
    final NTPRewardView_ViewBinding binding;
    final NTPRewardView target;

    RewardShareClickListener(NTPRewardView_ViewBinding binding, NTPRewardView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * The view is passed along, though the target's onClick does not read it.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

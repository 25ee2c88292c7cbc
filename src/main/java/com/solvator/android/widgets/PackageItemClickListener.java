/*
 * Debounced click handler on a package card's container that passes the clicked view to
 * NTPPackageItemView.onClick.
 */
package com.solvator.android.widgets;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PackageItemClickListener extends DebouncingOnClickListener
{
    final NTPPackageItemView_ViewBinding binding;
    final NTPPackageItemView target;

    PackageItemClickListener(NTPPackageItemView_ViewBinding binding, NTPPackageItemView target) {
        this.binding = binding;
        this.target = target;
    }

    /**
     * Called only for clicks that the ButterKnife base class lets through, not for quick repeats.
     */
    @Override
    public void doClick(View view) {
        this.target.onClick(view);
    }
}

/*
 * Routes clicks on the date-of-birth field to UpdateProfileActivity.onSelectDob. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
package com.solvator.android.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DobClickListener extends DebouncingOnClickListener {
    final UpdateProfileActivity_ViewBinding binding;

    final UpdateProfileActivity activity;

    DobClickListener(UpdateProfileActivity_ViewBinding binding, UpdateProfileActivity target) {
        super();
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSelectDob(view);
    }
}

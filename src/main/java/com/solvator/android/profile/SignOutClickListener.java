/*
 * Forwards clicks on the sign-out button to ProfileActivity.onSignOut. DebouncingOnClickListener
 * drops rapid repeat clicks before doClick is reached.
 */
package com.solvator.android.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SignOutClickListener extends DebouncingOnClickListener {
    final ProfileActivity_ViewBinding binding;

    final ProfileActivity activity;

    SignOutClickListener(ProfileActivity_ViewBinding binding, ProfileActivity target) {
        super();
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onSignOut();
    }
}

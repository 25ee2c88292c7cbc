/*
 * Forwards taps on the register button to UpdateProfileActivity.onClick, which submits the profile
 * update. DebouncingOnClickListener drops rapid repeat taps, which helps keep a double tap from
 * sending two requests.
 */
package com.solvator.android.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterClickListener extends DebouncingOnClickListener {
    final UpdateProfileActivity_ViewBinding binding;

    final UpdateProfileActivity activity;

    RegisterClickListener(UpdateProfileActivity_ViewBinding binding, UpdateProfileActivity target) {
        super();
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        this.activity.onClick(view);
    }
}

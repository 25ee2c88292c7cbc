/*
 * Forwards clicks on the female radio button to UpdateProfileActivity.onRadioButtonClicked,
 * debounced by DebouncingOnClickListener so rapid repeat clicks are dropped.
 */
package com.solvator.android.profile;

import android.view.View;
import android.widget.RadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

class FemaleClickListener extends DebouncingOnClickListener {
    final UpdateProfileActivity_ViewBinding binding;

    final UpdateProfileActivity activity;

    FemaleClickListener(UpdateProfileActivity_ViewBinding binding, UpdateProfileActivity target) {
        super();
        this.binding = binding;
        this.activity = target;
    }

    @Override
    public void doClick(View view) {
        // castParam casts the clicked view to RadioButton and throws IllegalStateException, naming
        // both methods, if the view is some other type.
        this.activity.onRadioButtonClicked(Utils.castParam(view, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
    }
}

/*
 * Connects ProfileActivity to its layout. The constructor looks up each input layout and edit text
 * by ID, stores them in the activity's fields, and hooks the sign-out button to onSignOut. unbind
 * undoes both, clearing the fields and the listener, and may run only once per binding.
 */
package com.solvator.android.profile;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class ProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null as the already-cleared marker.
     */
    private ProfileActivity target;

    private View signOutView;

    public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException when the ID is missing from the
        // layout or the view has another type, so a layout mismatch fails here during binding.
        target.mTILName = Utils.findRequiredViewAsType(source, R.id.til_register_name, "field 'mTILName'", TextInputLayout.class);
        target.mTIEName = Utils.findRequiredViewAsType(source, R.id.tie_register_name, "field 'mTIEName'", TextInputEditText.class);
        target.mTILEmail = Utils.findRequiredViewAsType(source, R.id.til_register_email, "field 'mTILEmail'", TextInputLayout.class);
        target.mTIEEmail = Utils.findRequiredViewAsType(source, R.id.tie_register_email, "field 'mTIEEmail'", TextInputEditText.class);
        target.mTILMobile = Utils.findRequiredViewAsType(source, R.id.til_register_mobile, "field 'mTILMobile'", TextInputLayout.class);
        target.mTIEMobile = Utils.findRequiredViewAsType(source, R.id.tie_register_mobile, "field 'mTIEMobile'", TextInputEditText.class);
        target.mTILDOB = Utils.findRequiredViewAsType(source, R.id.til_register_dob, "field 'mTILDOB'", TextInputLayout.class);
        target.mTIEDOB = Utils.findRequiredViewAsType(source, R.id.tie_register_dob, "field 'mTIEDOB'", TextInputEditText.class);
        // The button has no field in the activity; it is kept here only so unbind can detach its
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_sign_out, "method 'onSignOut'");
        signOutView = view;
        view.setOnClickListener(new SignOutClickListener(this, target));
    }

    @Override
    public void unbind() {
        ProfileActivity target = this.target;
        // A second unbind throws instead of clearing the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTILName = null;
        target.mTIEName = null;
        target.mTILEmail = null;
        target.mTIEEmail = null;
        target.mTILMobile = null;
        target.mTIEMobile = null;
        target.mTILDOB = null;
        target.mTIEDOB = null;

        signOutView.setOnClickListener(null);
        signOutView = null;
    }
}

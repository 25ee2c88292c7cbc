/*
 * Connects UpdateProfileActivity to its layout. The constructor finds each view by ID, stores it
 * in the activity's fields, and attaches one debounced listener per clickable view: the DOB field
 * opens the date picker, the four radio buttons go to onRadioButtonClicked, and the register
 * button goes to onClick. Each clickable view is also kept here so unbind can detach its listener.
 * unbind then clears every activity field the constructor set, and it can run only once.
 */
package com.solvator.android.profile;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class UpdateProfileActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to detect a repeated call.
     */
    private UpdateProfileActivity target;

    /**
     * Clickable views held only so unbind can remove their listeners.
     */
    private View dobView;
    private View marriedView;
    private View singleView;
    private View maleView;
    private View femaleView;
    private View registerView;

    public UpdateProfileActivity_ViewBinding(final UpdateProfileActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws IllegalStateException when the ID is absent or the view is another
        // type, so a layout mismatch fails during binding.
        target.mTILName = Utils.findRequiredViewAsType(source, R.id.til_register_name, "field 'mTILName'", TextInputLayout.class);
        target.mTIEName = Utils.findRequiredViewAsType(source, R.id.tie_register_name, "field 'mTIEName'", TextInputEditText.class);
        target.mTILEmail = Utils.findRequiredViewAsType(source, R.id.til_register_email, "field 'mTILEmail'", TextInputLayout.class);
        target.mTIEEmail = Utils.findRequiredViewAsType(source, R.id.tie_register_email, "field 'mTIEEmail'", TextInputEditText.class);
        target.mTILMobile = Utils.findRequiredViewAsType(source, R.id.til_register_mobile, "field 'mTILMobile'", TextInputLayout.class);
        target.mTIEMobile = Utils.findRequiredViewAsType(source, R.id.tie_register_mobile, "field 'mTIEMobile'", TextInputEditText.class);
        target.mTILDOB = Utils.findRequiredViewAsType(source, R.id.til_register_dob, "field 'mTILDOB'", TextInputLayout.class);
        // The DOB input is both a field and a click target. It is found once as a plain View, cast
        // for the field and given DobClickListener; the shared view variable is reused for each
        // control like it.
        view = Utils.findRequiredView(source, R.id.tie_register_dob, "field 'mTIEDOB' and method 'onSelectDob'");
        target.mTIEDOB = Utils.castView(view, R.id.tie_register_dob, "field 'mTIEDOB'", TextInputEditText.class);
        dobView = view;
        view.setOnClickListener(new DobClickListener(this, target));
        target.mTIEReferredBy = Utils.findRequiredViewAsType(source, R.id.tie_referred_by, "field 'mTIEReferredBy'", TextInputEditText.class);
        target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ViewGroup.class);
        // Each radio button gets its own listener class. All of them call onRadioButtonClicked,
        // which tells the buttons apart by ID.
        view = Utils.findRequiredView(source, R.id.rb_married, "field 'mRBMarried' and method 'onRadioButtonClicked'");
        target.mRBMarried = Utils.castView(view, R.id.rb_married, "field 'mRBMarried'", RadioButton.class);
        marriedView = view;
        view.setOnClickListener(new MarriedClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_single, "field 'mRBSingle' and method 'onRadioButtonClicked'");
        target.mRBSingle = Utils.castView(view, R.id.rb_single, "field 'mRBSingle'", RadioButton.class);
        singleView = view;
        view.setOnClickListener(new SingleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_male, "field 'mRBMale' and method 'onRadioButtonClicked'");
        target.mRBMale = Utils.castView(view, R.id.rb_male, "field 'mRBMale'", RadioButton.class);
        maleView = view;
        view.setOnClickListener(new MaleClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.rb_female, "field 'mRBFemale' and method 'onRadioButtonClicked'");
        target.mRBFemale = Utils.castView(view, R.id.rb_female, "field 'mRBFemale'", RadioButton.class);
        femaleView = view;
        view.setOnClickListener(new FemaleClickListener(this, target));
        // The register button has no field in the activity and is kept only in registerView.
        view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
        registerView = view;
        view.setOnClickListener(new RegisterClickListener(this, target));
    }

    @Override
    public void unbind() {
        UpdateProfileActivity target = this.target;
        // A second call throws IllegalStateException rather than touching state that is already
        // null.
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
        target.mTIEReferredBy = null;
        target.mLoader = null;
        target.mRBMarried = null;
        target.mRBSingle = null;
        target.mRBMale = null;
        target.mRBFemale = null;

        // Listeners are removed so the views stop holding them, since each listener keeps a
        // reference to the activity.
        dobView.setOnClickListener(null);
        dobView = null;
        marriedView.setOnClickListener(null);
        marriedView = null;
        singleView.setOnClickListener(null);
        singleView = null;
        maleView.setOnClickListener(null);
        maleView = null;
        femaleView.setOnClickListener(null);
        femaleView = null;
        registerView.setOnClickListener(null);
        registerView = null;
    }
}

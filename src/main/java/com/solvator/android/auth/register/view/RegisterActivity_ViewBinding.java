/*
 * Wires RegisterActivity's views: the constructor looks up each required view by id, assigns it to
 * the activity's fields and attaches click listeners, and unbind undoes all of it once. Each
 * listener is its own class holding this binding and the activity, and the six clickable views are
 * kept here so their listeners can be removed. The birth date field is both a field and the click
 * target that opens the date picker.
 */
package com.solvator.android.auth.register.view;

import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvator.android.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View dobView;

  private View registerView;

  private View femaleView;

  private View maleView;

  private View marriedView;

  private View singleView;

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view has another type, so
    // layout and field types must stay in step.
    target.mTILName = Utils.findRequiredViewAsType(source, R.id.til_register_name, "field 'mTILName'", TextInputLayout.class);
    target.mTIEName = Utils.findRequiredViewAsType(source, R.id.tie_register_name, "field 'mTIEName'", TextInputEditText.class);
    target.mTILEmail = Utils.findRequiredViewAsType(source, R.id.til_register_email, "field 'mTILEmail'", TextInputLayout.class);
    target.mTIEEmail = Utils.findRequiredViewAsType(source, R.id.tie_register_email, "field 'mTIEEmail'", TextInputEditText.class);
    target.mTILMobile = Utils.findRequiredViewAsType(source, R.id.til_register_mobile, "field 'mTILMobile'", TextInputLayout.class);
    target.mTIEMobile = Utils.findRequiredViewAsType(source, R.id.tie_register_mobile, "field 'mTIEMobile'", TextInputEditText.class);
    target.mTILDOB = Utils.findRequiredViewAsType(source, R.id.til_register_dob, "field 'mTILDOB'", TextInputLayout.class);
    // The birth date view is found once, cast for the field and given a listener, as its
    // description string names both the field and onSelectDob.
    view = Utils.findRequiredView(source, R.id.tie_register_dob, "field 'mTIEDOB' and method 'onSelectDob'");
    target.mTIEDOB = Utils.castView(view, R.id.tie_register_dob, "field 'mTIEDOB'", TextInputEditText.class);
    dobView = view;
    view.setOnClickListener(new DobClickListener(this, target));
    target.mTILPassword = Utils.findRequiredViewAsType(source, R.id.til_password, "field 'mTILPassword'", TextInputLayout.class);
    target.mTIEPassword = Utils.findRequiredViewAsType(source, R.id.tie_password, "field 'mTIEPassword'", TextInputEditText.class);
    target.mTILConfirmPassword = Utils.findRequiredViewAsType(source, R.id.til_repeat_password, "field 'mTILConfirmPassword'", TextInputLayout.class);
    target.mTIEConfirmPassword = Utils.findRequiredViewAsType(source, R.id.tie_repeat_password, "field 'mTIEConfirmPassword'", TextInputEditText.class);
    target.mTIEReferredBy = Utils.findRequiredViewAsType(source, R.id.tie_referred_by, "field 'mTIEReferredBy'", TextInputEditText.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ViewGroup.class);
    // The register button has no field; it only gets a listener.
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    // Each radio button gets its own listener class; the description strings name
    // onRadioButtonClicked as the target.
    view = Utils.findRequiredView(source, R.id.rb_female, "method 'onRadioButtonClicked'");
    femaleView = view;
    view.setOnClickListener(new FemaleRadioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_male, "method 'onRadioButtonClicked'");
    maleView = view;
    view.setOnClickListener(new MaleRadioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_married, "method 'onRadioButtonClicked'");
    marriedView = view;
    view.setOnClickListener(new MarriedRadioClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rb_single, "method 'onRadioButtonClicked'");
    singleView = view;
    view.setOnClickListener(new SingleRadioClickListener(this, target));
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Calling unbind twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fourteen view fields the constructor set on the activity.
    target.mTILName = null;
    target.mTIEName = null;
    target.mTILEmail = null;
    target.mTIEEmail = null;
    target.mTILMobile = null;
    target.mTIEMobile = null;
    target.mTILDOB = null;
    target.mTIEDOB = null;
    target.mTILPassword = null;
    target.mTIEPassword = null;
    target.mTILConfirmPassword = null;
    target.mTIEConfirmPassword = null;
    target.mTIEReferredBy = null;
    target.mLoader = null;

    // Removing each listener drops its references to this binding and the activity, and the view
    // fields go null after.
    dobView.setOnClickListener(null);
    dobView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    femaleView.setOnClickListener(null);
    femaleView = null;
    maleView.setOnClickListener(null);
    maleView = null;
    marriedView.setOnClickListener(null);
    marriedView = null;
    singleView.setOnClickListener(null);
    singleView = null;
  }
}

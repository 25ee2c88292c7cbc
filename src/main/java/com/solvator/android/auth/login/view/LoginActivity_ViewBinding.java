/*
 * Wires LoginActivity's views: the constructor looks up each required view, stores it in the
 * activity's fields and attaches a debouncing listener that forwards to onClick, and unbind
 * reverses this once. Views with listeners are also kept here so unbind can detach them.
 */
package com.solvator.android.auth.login.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.common.SignInButton;
import com.solvator.android.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View signInButtonView;

  private View registerView;

  private View emailSignInButtonView;

  private View forgetPassView;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when an id is absent from the layout or has another type, so a
    // layout change shows up here at bind time.
    target.mETLoginMail = Utils.findRequiredViewAsType(source, R.id.et_login_mail, "field 'mETLoginMail'", EditText.class);
    target.mETLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mETLoginPassword'", EditText.class);
    target.mLoader = Utils.findRequiredViewAsType(source, R.id.loader, "field 'mLoader'", ViewGroup.class);
    view = Utils.findRequiredView(source, R.id.sign_in_button, "field 'signInButton' and method 'onClick'");
    target.signInButton = Utils.castView(view, R.id.sign_in_button, "field 'signInButton'", SignInButton.class);
    signInButtonView = view;
    view.setOnClickListener(new SignInClickListener(this, target));
    // The Facebook button gets a field only; it handles its own clicks and reports through
    // registerCallback in LoginActivity.
    target.loginButton = Utils.findRequiredViewAsType(source, R.id.login_button, "field 'loginButton'", LoginButton.class);
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    registerView = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.email_sign_in_button, "method 'onClick'");
    emailSignInButtonView = view;
    view.setOnClickListener(new EmailSignInClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.forget_pass, "method 'onClick'");
    forgetPassView = view;
    view.setOnClickListener(new ForgetPassClickListener(this, target));
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mETLoginMail = null;
    target.mETLoginPassword = null;
    target.mLoader = null;
    target.signInButton = null;
    target.loginButton = null;

    // Removing each listener drops its references to this binding and the activity.
    signInButtonView.setOnClickListener(null);
    signInButtonView = null;
    registerView.setOnClickListener(null);
    registerView = null;
    emailSignInButtonView.setOnClickListener(null);
    emailSignInButtonView = null;
    forgetPassView.setOnClickListener(null);
    forgetPassView = null;
  }
}

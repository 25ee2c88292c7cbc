/*
 * Sends a signup form and reports the outcome through a LoginCallback; detach cancels it.
 */
package com.solvator.android.register.interactor;

import app.signup.form.SignupForm;

import com.solvator.android.login.presenter.LoginCallback;

public interface RegisterInteractor {
  void detach();

  void register(SignupForm form, LoginCallback callback);
}

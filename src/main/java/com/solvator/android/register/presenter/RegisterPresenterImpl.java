/*
 * Connects the registration screen to a register interactor: bind stores the view and creates the
 * interactor, register validates the form, shows loading and sends a SignupForm, and the
 * LoginCallback methods hide loading and show an error code or success. Results pass through
 * LoginInteractorCallback, so a successful signup is already stored as the session when
 * onRegisterSuccess runs.
 */
package com.solvator.android.register.presenter;

import app.signup.form.SignupForm;

import com.network.api.ApiError;

import com.aexyn.libservices.login.model.LoginResponse;
import com.solvator.android.auth.register.view.Gender;
import com.solvator.android.auth.register.view.MaritalStatus;
import com.solvator.android.auth.register.view.RegisterView;
import com.solvator.android.common.AppUtils;
import com.solvator.android.login.presenter.LoginCallback;
import com.solvator.android.register.interactor.RegisterInteractor;
import com.solvator.android.register.interactor.RegisterInteractorImpl;

public class RegisterPresenterImpl implements RegisterPresenter, LoginCallback {

  private RegisterView view;

  private RegisterInteractor interactor;

  @Override public void unbind() {
    view = null;
    interactor.detach();
  }

  /**
   * Both result methods do nothing once unbind has cleared the view.
   */
  @Override public void onLoginError(ApiError error) {
    if (null != view) {
      view.setLoading(false);
      view.showErrorRes(error.getCode());
    }
  }

  @Override public void onLoginSuccess(LoginResponse response) {
    if (null != view) {
      view.setLoading(false);
      view.onRegisterSuccess();
    }
  }

  /**
   * A fresh interactor is created here, so bind must run before register or unbind.
   */
  @Override public void bind(RegisterView view) {
    this.view = view;
    interactor = new RegisterInteractorImpl();
  }

  @Override public void register(String name, String email, String phone, String dob,
      String password, Gender gender, MaritalStatus maritalStatus, String referral, String fcm) {
    // Errors on all six fields are removed before the form is checked again.
    clearErrors();
    if (isViewValid()) {
      if (null != view) {
        view.setLoading(true);
        // The email fills the first two form arguments; gender and marital status must be non-null
        // because their ids are read, and the name is split by firstWord and restOfWords into
        // trimmed parts.
        SignupForm form =
            new SignupForm(email, email, password, AppUtils.firstWord(name).trim(),
                AppUtils.restOfWords(name).trim(), phone, gender.getId(), maritalStatus.getId(),
                dob, referral, fcm);
        interactor.register(form, this);
      }
    }
  }

  @Override public boolean isReady() {
    return null != view;
  }

  public void clearErrors() {
    if (null != view) {
      view.clearNameError();
      view.clearEmailError();
      view.clearPhoneError();
      view.clearDobError();
      view.clearPasswordError();
      view.clearGenderError();
    }
  }

  public boolean isViewValid() {
    return view != null && view.isFormValid();
  }
}

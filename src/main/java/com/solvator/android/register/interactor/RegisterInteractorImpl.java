package com.solvator.android.register.interactor;

import app.login.api.LoginRequest;
import app.signup.form.SignupForm;

import com.network.api.ErrorCodeMap;

import com.solvator.android.login.interactor.LoginInteractorCallback;
import com.solvator.android.login.presenter.LoginCallback;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;

public class RegisterInteractorImpl implements RegisterInteractor {

  private LoginRequest call;

  @Override public void detach() {
    // A call not yet cancelled is cancelled, which does nothing to one that has answered; an
    // absent call is left alone.
    if (null != call && call.isRunning()) {
      call.cancel();
    }
  }

  @Override public void register(SignupForm form, LoginCallback callback) {
    call = new LoginRequest();
    ErrorCodeMap errorCodeMap = ErrorMessages.createMessages();
    // The login callback is reused, so a successful sign-up caches the session just like a login.
    call.signup(new ApiErrorParser(errorCodeMap), new LoginInteractorCallback(callback), form);
  }
}

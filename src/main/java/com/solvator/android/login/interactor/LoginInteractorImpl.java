package com.solvator.android.login.interactor;

import app.auth.login.LoginCall;

import com.network.api.ErrorCodeMap;

import com.aexyn.libservices.login.model.LoginRequest;
import com.solvator.android.login.presenter.LoginCallback;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;

public class LoginInteractorImpl implements LoginInteractor {

  private LoginCall call;

  @Override public void detach() {
    // A call not yet cancelled is cancelled, which does nothing to one that has answered; an
    // absent call is left alone.
    if (null != call && call.isRunning()) {
      call.cancel();
    }
  }

  @Override public void login(LoginRequest payload, LoginCallback callback) {
    // Each login replaces the field, so detach reaches only the most recent call.
    call = new LoginCall();
    ErrorCodeMap errorCodeMap = ErrorMessages.createMessages();
    call.execute(new ApiErrorParser(errorCodeMap), new LoginInteractorCallback(callback), payload);
  }
}

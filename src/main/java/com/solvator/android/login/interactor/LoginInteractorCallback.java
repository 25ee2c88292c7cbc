/*
 * Adapts a network ResultCallback to a LoginCallback, used by both login and signup; on success it
 * stores the session before passing the response on.
 */
package com.solvator.android.login.interactor;

import app.config.ClientConfig;
import app.config.SessionManager;

import com.network.api.ApiError;
import com.network.api.ResultCallback;

import com.aexyn.libservices.login.model.LoginResponse;
import com.solvator.android.login.presenter.LoginCallback;

public class LoginInteractorCallback implements ResultCallback<LoginResponse> {

  private LoginCallback callback;

  public LoginInteractorCallback(LoginCallback callback) {
    this.callback = callback;
  }

  private void cacheLogin(LoginResponse response) {
    LoginModelMapper mapper = new LoginModelMapper();
    ClientConfig clientConfig = mapper.map(response);
    SessionManager.getInstance().apply(clientConfig);
  }

  @Override public void onError(ApiError error) {
    callback.onLoginError(error);
  }

  @Override public void onSuccess(LoginResponse response) {
    // Caching first means the session is in place when onLoginSuccess runs; errors skip caching
    // and leave the session as it was.
    cacheLogin(response);
    callback.onLoginSuccess(response);
  }
}

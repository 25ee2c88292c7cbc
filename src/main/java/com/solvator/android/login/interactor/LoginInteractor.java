/*
 * Runs a login request and reports to a callback; detach cancels a running request.
 */
package com.solvator.android.login.interactor;

import com.aexyn.libservices.login.model.LoginRequest;
import com.solvator.android.login.presenter.LoginCallback;

public interface LoginInteractor {

  void detach();

  void login(LoginRequest payload, LoginCallback callback);
}

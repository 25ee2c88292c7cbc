/*
 * Receives the outcome of a login or signup request: an ApiError or the response.
 */
package com.solvator.android.login.presenter;

import com.network.api.ApiError;

import com.aexyn.libservices.login.model.LoginResponse;

public interface LoginCallback {

  void onLoginError(ApiError error);

  void onLoginSuccess(LoginResponse response);
}

/*
 * Connects the login screen to a login interactor: bind stores the view and creates the
 * interactor, each login call clears field errors, shows loading and sends a LoginRequest, and the
 * interactor reports back through the LoginCallback methods, which hide loading and then show an
 * error or go to the main screen.
 */
package com.solvator.android.login.presenter;

import com.network.api.ApiError;

import com.aexyn.libservices.login.model.LoginRequest;
import com.aexyn.libservices.login.model.LoginResponse;
import com.aexyn.libservices.login.model.LoginType;
import com.solvator.android.auth.login.view.LoginView;
import com.solvator.android.common.AppUtils;
import com.solvator.android.login.interactor.LoginInteractor;
import com.solvator.android.login.interactor.LoginInteractorImpl;

public class LoginPresenterImpl implements LoginPresenter, LoginCallback {

  private LoginView view;

  private LoginInteractor interactor;

  @Override public void unbind() {
    view = null;
    interactor.detach();
  }

  /**
   * The null check covers callbacks that arrive after unbind cleared the view.
   */
  @Override public void onLoginError(ApiError error) {
    if (null != view) {
      view.showLoading(false);
      view.showErrorMessage(error.getCode());
    }
  }

  @Override public void onLoginSuccess(LoginResponse response) {
    if (null != view) {
      view.showLoading(false);
      view.navigateToMain();
    }
  }

  /**
   * A fresh interactor is created here, so bind must run before login or unbind.
   */
  @Override public void bind(LoginView view) {
    this.view = view;
    interactor = new LoginInteractorImpl();
  }

  /**
   * Errors are cleared before validation; an invalid form sends no request and leaves loading off.
   */
  @Override public void loginWithEmail(String email, String pass, String fcm) {
    clearErrors();
    if (isViewValid()) {
      if (null != view) {
        view.showLoading(true);
        LoginRequest payload = new LoginRequest(email, pass, fcm);
        interactor.login(payload, this);
      }
    }
  }

  /**
   * Unlike loginWithEmail, no validateInput check runs here; the display name is split by
   * firstWord and restOfWords into two trimmed parts of the request.
   */
  @Override public void loginWithType(String email, String displayName, String accId,
      LoginType loginType, String imgUrl, String fcm) {
    clearErrors();
    if (null != view) {
      view.showLoading(true);
      LoginRequest payload =
          new LoginRequest(email, AppUtils.firstWord(displayName).trim(),
              AppUtils.restOfWords(displayName).trim(), accId, loginType, imgUrl, fcm);
      interactor.login(payload, this);
    }
  }

  @Override public boolean isReady() {
    return null != view;
  }

  public void clearErrors() {
    if (null != view) {
      view.clearMailError();
      view.clearPasswordError();
    }
  }

  /**
   * The null test short-circuits, so validateInput is never called without a view.
   */
  public boolean isViewValid() {
    return view != null && view.validateInput();
  }
}

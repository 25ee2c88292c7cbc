/*
 * Presenter for the login screen, offering email-and-password login and login through another
 * account type with its display name, account id and image.
 */
package com.solvator.android.login.presenter;

import com.aexyn.libservices.login.model.LoginType;
import com.solvator.android.auth.login.view.LoginView;
import com.solvator.android.common.ViewRenderer;

public interface LoginPresenter extends ViewRenderer<LoginView> {

  void loginWithEmail(String email, String pass, String fcm);

  void loginWithType(String email, String displayName, String accId, LoginType type, String imgUrl,
      String fcm);
}

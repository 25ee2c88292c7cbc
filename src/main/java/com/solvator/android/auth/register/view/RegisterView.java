/*
 * Operations the register presenter calls on the screen: toggle loading, validate the form, clear
 * field errors, report an error code or success.
 */
package com.solvator.android.auth.register.view;

public interface RegisterView {

  void showErrorRes(int code);

  void setLoading(boolean visibility);

  void clearPasswordError();

  boolean isFormValid();

  void clearNameError();

  void clearDobError();

  void clearGenderError();

  void clearEmailError();

  void onRegisterSuccess();

  void clearPhoneError();
}

/*
 * Screen operations LoginActivity implements for the presenter bound to it: errors, loading,
 * validation and navigation.
 */
package com.solvator.android.auth.login.view;

public interface LoginView {
    void showErrorMessage(int messageRes);

    void showLoading(boolean isVisible);

    void clearPasswordError();

    boolean validateInput();

    void clearMailError();

    void navigateToMain();
}

// Stand-in for the Facebook login SDK's login callback: the sign-in service can't run here.
package com.facebook;

public interface FacebookCallback<T> {
    void onSuccess(T result);

    void onError(FacebookException exception);

    void onCancel();
}

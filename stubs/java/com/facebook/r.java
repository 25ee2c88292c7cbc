// Stand-in for the Facebook login SDK's login callback: the sign-in service can't run here.
package com.facebook;

public interface r<T> {
    void a(T result);

    void a(t exception);

    void onCancel();
}

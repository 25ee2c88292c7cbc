/*
 * Receives a call's outcome from BaseCallback: the decoded body, or an ApiError.
 */
package com.network.api;

public interface ResultCallback<T> {
    void onError(ApiError apiError);

    void onSuccess(T data);
}

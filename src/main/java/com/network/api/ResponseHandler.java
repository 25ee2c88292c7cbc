/*
 * A ResultCallback that also accepts the full successful Retrofit Response.
 */
package com.network.api;

import retrofit2.Response;

public interface ResponseHandler<T> extends ResultCallback<T> {
    void handleResponse(Response<T> response);
}

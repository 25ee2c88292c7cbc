/*
 * Hands each request to the rest of the OkHttp chain unchanged and returns whatever response comes
 * back.
 */
package com.http.interceptor;

import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

public final class ResponseCacheInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

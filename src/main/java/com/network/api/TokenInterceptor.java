/*
 * Rewrites each outgoing request, adding default headers first and then the session token, before
 * passing it down the chain.
 */
package com.network.api;

import app.config.SessionManager;
import okhttp3.Interceptor;
import okhttp3.Response;

import java.io.IOException;

class TokenInterceptor implements Interceptor {
    @Override // okhttp3.Interceptor
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Built per request, so the current session settings are read each time.
        RequestInterceptor appAuthInterceptor = new AuthInterceptor(SessionManager.getSettings());
        return chain.proceed(appAuthInterceptor.attachAuth(appAuthInterceptor.addHeaders(chain.request())));
    }
}

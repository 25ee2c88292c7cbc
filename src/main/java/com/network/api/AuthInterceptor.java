/*
 * Rewrites OkHttp requests for the app's API. addHeaders fills in a JSON Accept header and a
 * form-encoded Content-Type when they are absent, and attachAuth then adds the signed-in user's
 * API key as the token header. Both pass null through.
 */
package com.network.api;

import app.config.AppSettings;
import okhttp3.Request;

class AuthInterceptor implements RequestInterceptor {
    private final AppSettings settings;

    public AuthInterceptor(AppSettings appSettings) {
        this.settings = appSettings;
    }

    private boolean hasToken(Request.Builder builder) {
        // Request.Builder has no header getter, so the builder is built just to read the token.
        Request request = builder.build();
        return request.header("token") != null && !request.header("token").isEmpty();
    }

    private Request removeToken(Request request) {
        if (request.header("token") == null) {
            return request;
        }
        Request.Builder builder = request.newBuilder();
        builder.removeHeader("token");
        return builder.build();
    }

    @Override // com.network.api.RequestInterceptor
    public Request addHeaders(Request request) {
        if (request == null) {
            return null;
        }
        Request.Builder builder = request.newBuilder();
        if (request.header("Accept") == null) {
            builder.header("Accept", "application/json");
        }
        if (request.header("Content-Type") == null) {
            builder.header("Content-Type", "application/x-www-form-urlencoded");
        }
        return builder.build();
    }

    // Adds the session token when the request has none; an empty token header is dropped.
    @Override // com.network.api.RequestInterceptor
    public Request attachAuth(Request request) {
        if (request == null) {
            return null;
        }
        Request.Builder builder = request.newBuilder();
        if (request.header("token") == null) {
            if (this.settings != null && this.settings.isSignedIn()) {
                // An empty API key is set here but then fails hasToken, so the original request
                // without a token is returned.
                builder.header("token", this.settings.getConfig().getApiKey());
            }
        }
        // A caller-supplied non-empty token is kept; with no token and no signed-in settings,
        // removeToken finds nothing to strip and returns the request unchanged.
        return hasToken(builder) ? builder.build() : removeToken(request);
    }
}

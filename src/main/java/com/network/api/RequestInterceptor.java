/*
 * Two request-rewriting steps, which TokenInterceptor applies headers first, then auth.
 */
package com.network.api;

import okhttp3.Request;

interface RequestInterceptor {
    Request addHeaders(Request request);

    Request attachAuth(Request request);
}

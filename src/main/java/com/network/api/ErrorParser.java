/*
 * Turns an error-response body into an ApiError for BaseCallback.
 */
package com.network.api;

public interface ErrorParser {
    ApiError parse(String payload);
}

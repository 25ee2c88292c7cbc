package com.network.api;

/**
 * Marks the classes that make the app's server calls.
 */
public interface HttpService {
}

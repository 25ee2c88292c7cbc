/*
 * Maps string keys to int error codes, answering unknown keys with the generic error code.
 */
package com.network.api;

import java.util.HashMap;
import java.util.Map;

public class ErrorCodeMap {
    private Map<String, Integer> codes = new HashMap<>();

    public void put(String key, int code) {
        this.codes.put(key, code);
    }

    public boolean contains(String key) {
        return this.codes.containsKey(key);
    }

    public int getCode(String key) {
        // Checking contains first avoids unboxing the null that a missing key returns.
        return contains(key) ? this.codes.get(key) : ErrorStrings.some_error_occurred;
    }
}

package com.solvator.android;

/**
 * The backend environment the app runs against.
 */
public enum Environment {
    PRODUCTION
}

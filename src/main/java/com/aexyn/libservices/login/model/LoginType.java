package com.aexyn.libservices.login.model;

/**
 * How the user signs in; the name is what the server receives as login_type.
 */
public enum LoginType {
    NORMAL,
    FACEBOOK,
    GOOGLE
}

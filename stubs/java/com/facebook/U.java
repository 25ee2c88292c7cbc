// Stand-in for the Facebook login SDK's user profile: the sign-in service can't run here. It is
// made from the signed-in account's id and name.
package com.facebook;

public final class U {
    private static U current;

    private final String id;
    private final String name;

    U(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sets the current profile and tells the profile trackers about the change.
     */
    static void setCurrent(U profile) {
        U old;
        synchronized (U.class) {
            old = current;
            current = profile;
        }
        Y.dispatch(old, profile);
    }
}

// Stand-in for Firebase's component dependency: the Firebase library isn't available here. It names
// the class a component needs the set of instances of.
package com.google.firebase.components;

public final class q {
    private final Class<?> type;

    private q(Class<?> type) {
        this.type = type;
    }

    /** A dependency on the set of the given class's instances. */
    public static q b(Class<?> type) {
        return new q(type);
    }
}

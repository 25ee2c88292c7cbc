// Stand-in for Firebase's factory of the user-agent publisher: the Firebase library isn't available
// here. It makes a c_2 from a container's library versions and the global registry.
package com.google.firebase.d;

public final class b_2 {
    private b_2() {
    }

    public static com.google.firebase.components.e_2.b_2<g_2> a() {
        return c_2::access$1400;
    }
}

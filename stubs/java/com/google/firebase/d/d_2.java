// Stand-in for Firebase's global library-version registry: the Firebase library isn't available
// here. Libraries register their versions; b() gives those registered so far.
package com.google.firebase.d;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public final class d_2 {
    private static final d_2 instance = new d_2();

    private final Set<e_2> versions = new LinkedHashSet<>();

    private d_2() {
    }

    public static d_2 a() {
        return instance;
    }

    public synchronized void a(String name, String version) {
        versions.add(new e_2(name, version));
    }

    public synchronized Set<e_2> b() {
        return Collections.unmodifiableSet(new LinkedHashSet<>(versions));
    }
}

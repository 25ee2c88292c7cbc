package com.google.firebase.d;

import com.google.firebase.components.q;

import java.util.Iterator;
import java.util.Set;

/**
 * Joins the first source's entries into one string at construction and, on each a() call, appends
 * the second source's entries.
 */
public class c_2 implements g_2 {
    private final String a;
    private final d_2 b;

    c_2(Set<e_2> set, d_2 source) {
        this.a = a(set);
        this.b = source;
    }

    static g_2 access$1400(com.google.firebase.components.f_2 components) {
        return new c_2(components.d(e_2.class), d_2.a());
    }

    /**
     * Joins each element as "a()/b()" with single spaces and no trailing space: two elements give
     * "p/1 q/2", and an empty set gives "".
     */
    private static String a(Set<e_2> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<e_2> it = set.iterator();
        while (it.hasNext()) {
            e_2 item = it.next();
            stringBuilder.append(item.a());
            stringBuilder.append('/');
            stringBuilder.append(item.b());
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public static com.google.firebase.components.e_2<g_2> b() {
        com.google.firebase.components.e_2.a_2 builder = com.google.firebase.components.e_2.a(g_2.class);
        builder.a(q.b(e_2.class));
        builder.a(b_2.a());
        return builder.b();
    }

    @Override
    public String a() {
        // When the second source is empty, the cached string is returned unchanged. Otherwise a
        // single space separates the two lists.
        if (this.b.b().isEmpty()) {
            return this.a;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.a);
        stringBuilder.append(" ");
        stringBuilder.append(a(this.b.b()));
        return stringBuilder.toString();
    }
}

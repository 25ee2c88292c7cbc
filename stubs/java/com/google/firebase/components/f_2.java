// Stand-in for Firebase's component container: the Firebase library isn't available here. It holds
// instances by class and gives the set of a class's instances.
package com.google.firebase.components;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class f_2 {
    private final Map<Class<?>, Set<Object>> instances = new HashMap<>();

    public f_2() {
    }

    public synchronized <T> f_2 add(Class<T> type, T instance) {
        Set<Object> set = instances.get(type);
        if (set == null) {
            set = new LinkedHashSet<>();
            instances.put(type, set);
        }
        set.add(instance);
        return this;
    }

    /** The set of the given class's instances (empty when there are none). */
    @SuppressWarnings("unchecked")
    public synchronized <T> Set<T> d(Class<T> type) {
        Set<Object> set = instances.get(type);
        if (set == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(new LinkedHashSet<>((Set<T>) (Set<?>) set));
    }
}

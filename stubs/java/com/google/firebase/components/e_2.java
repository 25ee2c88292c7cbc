// Stand-in for Firebase's component: the Firebase library isn't available here. A component is
// built from a class, its dependencies and a factory, and creates its instance from a container.
package com.google.firebase.components;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class e_2<T> {
    private final Class<T> type;
    private final List<q> dependencies;
    private final b_2<T> factory;

    private e_2(Class<T> type, List<q> dependencies, b_2<T> factory) {
        this.type = type;
        this.dependencies = Collections.unmodifiableList(new ArrayList<>(dependencies));
        this.factory = factory;
    }

    public static <T> a_2<T> a(Class<T> type) {
        return new a_2<>(type);
    }

    /** Creates the component's instance from the container. */
    public T a(f_2 container) {
        return factory.a(container);
    }

    /** Makes a component's instance from a container. */
    public interface b_2<T> {
        T a(f_2 container);
    }

    public static final class a_2<T> {
        private final Class<T> type;
        private final List<q> dependencies = new ArrayList<>();
        private b_2<T> factory;

        a_2(Class<T> type) {
            this.type = type;
        }

        public a_2<T> a(q dependency) {
            dependencies.add(dependency);
            return this;
        }

        public a_2<T> a(b_2<T> factory) {
            this.factory = factory;
            return this;
        }

        public e_2<T> b() {
            if (factory == null) {
                throw new IllegalStateException("A component needs a factory");
            }
            return new e_2<>(type, dependencies, factory);
        }
    }
}

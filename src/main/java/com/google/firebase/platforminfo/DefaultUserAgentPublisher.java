/*
 * Builds a user-agent string from library name/version pairs in two stages. Entries injected
 * through the component container are joined once in the constructor, while the registrar's
 * entries are read again on every getUserAgent() call, so versions registered after construction
 * still show up. component() declares a dependency on the set of LibraryVersion. Its factory,
 * create(), takes that set from the container along with the instance returned by
 * GlobalLibraryVersionRegistrar.getInstance().
 */
package com.google.firebase.platforminfo;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Dependency;

import java.util.Iterator;
import java.util.Set;

/**
 * Joins the first source's entries into one string at construction and, on each getUserAgent()
 * call, appends the second source's entries.
 */
public class DefaultUserAgentPublisher implements UserAgentPublisher {
    /**
     * Joined once from the container's set and never rebuilt, so it stays fixed for the
     * publisher's lifetime.
     */
    private final String userAgent;
    private final GlobalLibraryVersionRegistrar registrar;

    DefaultUserAgentPublisher(Set<LibraryVersion> set, GlobalLibraryVersionRegistrar source) {
        this.userAgent = toUserAgent(set);
        this.registrar = source;
    }

    static UserAgentPublisher create(ComponentContainer components) {
        return new DefaultUserAgentPublisher(components.setOf(LibraryVersion.class), GlobalLibraryVersionRegistrar.getInstance());
    }

    /**
     * Joins each element as "name/version" with single spaces and no trailing space: two elements
     * give "p/1 q/2", and an empty set gives "".
     */
    private static String toUserAgent(Set<LibraryVersion> set) {
        StringBuilder stringBuilder = new StringBuilder();
        Iterator<LibraryVersion> it = set.iterator();
        while (it.hasNext()) {
            LibraryVersion item = it.next();
            stringBuilder.append(item.getLibraryName());
            stringBuilder.append('/');
            stringBuilder.append(item.getVersion());
            if (it.hasNext()) {
                stringBuilder.append(' ');
            }
        }
        return stringBuilder.toString();
    }

    public static Component<UserAgentPublisher> component() {
        Component.Builder<UserAgentPublisher> builder = Component.builder(UserAgentPublisher.class);
        // The container must supply this set before the factory can run create() with
        // components.setOf.
        builder.add(Dependency.setOf(LibraryVersion.class));
        builder.factory(DefaultUserAgentPublisher::create);
        return builder.build();
    }

    @Override
    public String getUserAgent() {
        // With nothing registered, the cached string is returned as is, with no trailing space.
        // Otherwise one space separates the two parts: a cached "p/1" and a registered r/3 give
        // "p/1 r/3", while an empty cached string and r/3 give " r/3".
        if (this.registrar.getRegisteredVersions().isEmpty()) {
            return this.userAgent;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.userAgent);
        stringBuilder.append(" ");
        stringBuilder.append(toUserAgent(this.registrar.getRegisteredVersions()));
        return stringBuilder.toString();
    }
}

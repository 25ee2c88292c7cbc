// Stand-in for the Facebook login SDK's user profile: the sign-in service can't run here. It is
// made from the signed-in account's id and name.
package com.facebook;

public final class Profile {
    private static Profile current;

    private final String id;
    private final String name;

    Profile(String id, String name) {
        this.id = id;
        this.name = name;
    }

    /**
     * Sets the current profile and tells the profile trackers about the change.
     */
    static void setCurrentProfile(Profile profile) {
        Profile old;
        synchronized (Profile.class) {
            old = current;
            current = profile;
        }
        ProfileTracker.dispatch(old, profile);
    }
}

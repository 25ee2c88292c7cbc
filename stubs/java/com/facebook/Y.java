// Stand-in for the Facebook login SDK's profile tracker: the sign-in service can't run here. A
// tracker hears of every profile change from its creation until b() stops it.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

public abstract class Y {
    private static final List<Y> trackers = new ArrayList<>();

    public Y() {
        synchronized (trackers) {
            trackers.add(this);
        }
    }

    protected abstract void a(U oldProfile, U newProfile);

    public void b() {
        synchronized (trackers) {
            trackers.remove(this);
        }
    }

    static void dispatch(U oldProfile, U newProfile) {
        List<Y> copy;
        synchronized (trackers) {
            copy = new ArrayList<>(trackers);
        }
        for (Y tracker : copy) {
            tracker.a(oldProfile, newProfile);
        }
    }
}

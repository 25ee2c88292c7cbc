/*
 * Maps each marital status to a fixed integer id and back.
 */
package com.solvator.android.auth.register.view;

public enum MaritalStatus {
    MARRIED(1), SINGLE(2);
    private int mId;

    MaritalStatus(int id) {
        mId = id;
    }

    /**
     * Any id but 1 or 2 yields null; for example 2 gives SINGLE.
     */
    public static MaritalStatus getMaritalStatusById(int id) {
        if (id == MARRIED.getId())
            return MARRIED;
        if (id == SINGLE.getId())
            return SINGLE;
        return null;
    }

    public int getId() {
        return mId;
    }
}

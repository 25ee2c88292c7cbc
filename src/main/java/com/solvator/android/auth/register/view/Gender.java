/*
 * Maps each gender to a fixed integer id and back.
 */
package com.solvator.android.auth.register.view;

public enum Gender {
    MALE(2), FEMALE(1);
    private int mId;

    Gender(int id) {
        mId = id;
    }

    /**
     * Any id but 1 or 2 yields null; for example 1 gives FEMALE.
     */
    public static Gender getGenderById(int id) {
        if (id == FEMALE.getId())
            return FEMALE;
        if (id == MALE.getId())
            return MALE;
        return null;
    }

    public int getId() {
        return mId;
    }
}

package com.solvator.android.common.validation;

/**
 * Every implementation shown here returns false for a null target.
 */
public interface Validator<T> {

    /**
     * Determines if the given target passes the validation.
     *
     * @param target  The object to test.
     *
     * @return boolean  True if the object passes the validation, false if not.
     */
    boolean test(T target);

}

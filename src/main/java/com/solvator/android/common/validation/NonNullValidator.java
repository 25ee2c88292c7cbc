/*
 * Passes any non-null value of any type, and fails null.
 */
package com.solvator.android.common.validation;

final class NonNullValidator implements Validator<Object> {
    @Override
    public boolean test(Object obj) {
        return obj != null;
    }
}

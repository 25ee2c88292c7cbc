/*
 * Passes only when the value equals the expected one; a null expected value fails every input.
 */
package com.solvator.android.common.validation;

final class EqualsValidator implements Validator {
    final Object expected;

    EqualsValidator(Object expected) {
        this.expected = expected;
    }

    @Override
    public boolean test(Object arg) {
        return expected != null && expected.equals(arg);
    }
}

/*
 * Passes strings that are non-null and not empty after trimming.
 */
package com.solvator.android.common.validation;

final class NonBlankValidator implements Validator<String> {
    @Override
    public boolean test(String string) {
        return Validators.isNotBlank(string);
    }
}

/*
 * Passes a non-null string only when the whole string matches the pattern, not just part of it;
 * null fails.
 */
package com.solvator.android.common.validation;

import java.util.regex.Pattern;

final class PatternValidator implements Validator<String> {

    final Pattern pattern;

    PatternValidator(final Pattern pattern) {
        this.pattern = pattern;
    }

    @Override
    public boolean test(String object) {
        return object != null && this.pattern.matcher(object).matches();
    }

}

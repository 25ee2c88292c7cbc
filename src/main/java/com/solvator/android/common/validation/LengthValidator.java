/*
 * Passes a non-null string whose length is between min and max, both inclusive; null always fails.
 */
package com.solvator.android.common.validation;

final class LengthValidator implements Validator<String> {

    final int min;
    final int max;

    LengthValidator(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public boolean test(String string) {
        return string != null && string.length() >= min && string.length() <= max;
    }

}

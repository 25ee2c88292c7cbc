package com.solvator.android.common.validation;

/**
 * Input must be non-blank and fully match PatternsCompat.EMAIL_ADDRESS.
 */
final class EmailValidator implements Validator<String> {
    @Override
    public boolean test(String string) {
        return Validators.isValidEmail(string);
    }
}

/*
 * Provides shared validators and factories that build them, for callers to pass to
 * TextFieldValidator.validate. The constant validators hold no state and are shared, while each
 * factory call creates a new validator. The package-level isNotBlank and isValidEmail helpers back
 * the blank and email validators.
 */
package com.solvator.android.common.validation;

import android.support.v4.util.PatternsCompat;

import android.widget.TextView;

import java.util.regex.Pattern;

public class Validators {

    public static final Validator<Object> NON_NULL = new NonNullValidator();
    public static final Validator<String> NON_BLANK = new NonBlankValidator();
    public static final Validator<String> EMAIL = new EmailValidator();

    private static final Pattern WHITESPACE_PATTERN = Pattern.compile("^\\s$");

    public static Validator<String> lengthBetween(int min, int max) {
        return new LengthValidator(min, max);
    }

    /**
     * Captures the view's text at call time, so later edits to that view do not change what is
     * compared.
     */
    public static Validator<String> fromTextView(TextView textView) {
        return equalTo(textView.getText().toString());
    }

    public static <T> Validator<T> equalTo(T expected) {
        return new EqualsValidator(expected);
    }

    public static Validator<String> matching(Pattern pattern) {
        return new PatternValidator(pattern);
    }

    static boolean isNotBlank(String target) {
        if(target == null) {
            return false;
        }

        target = target.trim();
        if(target.length() < 1) {
            return false;
        }

        return !WHITESPACE_PATTERN.matcher(target).matches();
    }

    static boolean isValidEmail(String email) {
        return isNotBlank(email) && PatternsCompat.EMAIL_ADDRESS.matcher(email).matches();
    }
}

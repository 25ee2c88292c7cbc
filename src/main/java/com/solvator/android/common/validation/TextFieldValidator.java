package com.solvator.android.common.validation;

import android.support.design.widget.TextInputLayout;
import android.widget.TextView;

/**
 * Checks text fields one after another in a fluent chain and remembers whether all of them passed.
 * Each validate call runs its validators on the field's current text, then clears or sets an
 * error, and folds the result into one shared flag. isValid reads that flag once the chain ends.
 * The flag can only turn false, so each round of checks needs a new instance.
 */
public class TextFieldValidator {

    private boolean valid = true;

    @SafeVarargs
    private final <T> boolean passesAll(T target, Validator<T>... validators) {
        if(validators != null) {
            boolean pass = true;
            for(Validator<T> validator : validators) {
                // Once one validator fails, later validators are not called; a null validator list
                // passes.
                pass = pass && validator.test(target);
            }
            return pass;
        }
        return true;
    }

    @SafeVarargs
    public final TextFieldValidator validate(TextView textView, TextInputLayout inputLayout,
                                             int errorStringResourceId, Validator<String>... validators) {
        if(textView != null) {
            boolean passes = passesAll(textView.getText().toString(), validators);
            if(passes) {
                textView.setError(null);
            } else {
                if(textView.getError() == null) {
                    if(inputLayout != null) {
                        inputLayout.setErrorEnabled(true);
                        inputLayout.setError(textView.getContext().getString(errorStringResourceId));
                    } else {
                        textView.setError(textView.getContext().getString(errorStringResourceId));
                    }
                    textView.requestFocus();
                }
            }
            valid = valid && passes;
        }
        return this;
    }

    public boolean isValid() {
        return valid;
    }

}

package com.solvator.android.widgets;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Hands each change of an NTPNumberView's value to its OnNumberChangeListener, with the number
 * view as the changed view.
 */
class ValueTextWatcher implements TextWatcher {
    private final NTPNumberView numberView;

    ValueTextWatcher(NTPNumberView numberView) {
        this.numberView = numberView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (numberView.listener != null) {
            numberView.listener.onNumberChange(numberView);
        }
    }
}

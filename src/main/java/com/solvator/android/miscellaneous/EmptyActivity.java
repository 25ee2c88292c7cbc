/*
 * Shows a screen holding only the activity_empty layout; it keeps no state of its own and handles
 * no input.
 */
package com.solvator.android.miscellaneous;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.solvator.android.R;

public class EmptyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_empty);
    }
}

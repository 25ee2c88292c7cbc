/*
 * Shows the signed-in user's name, email, mobile and date of birth, read from the SessionManager's
 * ClientConfig, and lets the user sign out. onCreate inflates the layout, binds the views through
 * ButterKnife and only then fills them, because the view fields are null until binding has run.
 * The sign-out button reaches onSignOut through ProfileActivity_ViewBinding and
 * SignOutClickListener.
 */
package com.solvator.android.profile;

import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;

import butterknife.ButterKnife;

import com.solvator.android.R;
import com.solvator.android.auth.login.view.LoginActivity;
import com.solvator.android.common.ActivityUtils;
import com.solvator.android.common.BaseActivity;

import app.config.ClientConfig;
import app.config.SessionManager;

public class ProfileActivity extends BaseActivity {
    TextInputLayout mTILName;

    TextInputEditText mTIEName;

    TextInputLayout mTILEmail;

    TextInputEditText mTIEEmail;

    TextInputLayout mTILMobile;

    TextInputEditText mTIEMobile;

    TextInputLayout mTILDOB;

    TextInputEditText mTIEDOB;

    /**
     * Leaves every field blank when there is no config, and skips each field whose value is empty.
     * The name shows as the first and last name joined by one space.
     */
    private void populateFields() {
        SessionManager sessionManager = SessionManager.getInstance();
        ClientConfig clientConfig = sessionManager.getConfig();
        if (clientConfig != null) {
            if (!TextUtils.isEmpty(clientConfig.getFirstName())) {
                mTIEName.setText(String.format("%s %s", clientConfig.getFirstName(), clientConfig.getLastName()));
            }
            if (!TextUtils.isEmpty(clientConfig.getEmail())) {
                mTIEEmail.setText(clientConfig.getEmail());
            }
            if (!TextUtils.isEmpty(clientConfig.getMobile())) {
                mTIEMobile.setText(clientConfig.getMobile());
            }
            if (!TextUtils.isEmpty(clientConfig.getDob())) {
                mTIEDOB.setText(clientConfig.getDob());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        ButterKnife.bind(this);

        setHomeButtonEnabled(true);

        populateFields();
    }

    /**
     * Clears the session before opening the login screen. finishAffinity then closes this activity
     * and the ones beneath it in the task, so Back cannot return to the profile.
     */
    protected void onSignOut() {
        SessionManager.getInstance().reset();
        ActivityUtils.startActivity(ProfileActivity.this, LoginActivity.class);
        ProfileActivity.this.finishAffinity();
    }
}

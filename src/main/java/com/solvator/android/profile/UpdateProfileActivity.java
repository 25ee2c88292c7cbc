/*
 * Lets a signed-in user edit profile details and send them to the server. onCreate binds the views
 * and prefills them, including the gender and marital-status choices, from the session's
 * ClientConfig. The radio listeners and the date picker keep the gender, maritalStatus and dob
 * fields current. Tapping register turns the form into a SignupRequest and calls
 * LoginService.updateProfile with this activity as the callback. onSuccess stores the returned
 * profile in SessionManager and closes the screen, while failures show a toast and keep the form
 * open; both paths first hide the loader.
 */
package com.solvator.android.profile;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.network.api.ApiError;
import com.network.api.ErrorCodeMap;
import com.network.api.ResultCallback;

import app.api.response.ApiResponse;
import app.config.ClientConfig;
import app.config.SessionManager;
import app.login.service.LoginService;
import app.signup.request.SignupRequest;

import com.aexyn.libservices.login.model.LoginResponse;
import com.solvator.android.R;
import com.solvator.android.auth.register.view.Gender;
import com.solvator.android.auth.register.view.MaritalStatus;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.login.interactor.LoginModelMapper;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;

import java.util.Calendar;
import java.util.Date;

public class UpdateProfileActivity extends BaseActivity implements ResultCallback<ApiResponse<LoginResponse>> {
    TextInputLayout mTILName;

    TextInputEditText mTIEName;

    TextInputLayout mTILEmail;

    TextInputEditText mTIEEmail;

    TextInputLayout mTILMobile;

    TextInputEditText mTIEMobile;

    TextInputLayout mTILDOB;

    TextInputEditText mTIEDOB;

    TextInputEditText mTIEReferredBy;

    ViewGroup mLoader;

    RadioButton mRBMarried;

    RadioButton mRBSingle;

    RadioButton mRBMale;

    RadioButton mRBFemale;

    private LoginService profileService;

    /**
     * These defaults apply when neither the stored profile nor a click has picked a value, and
     * they are sent as they are even if no radio button is checked.
     */
    private Gender gender = Gender.MALE;
    private MaritalStatus maritalStatus = MaritalStatus.SINGLE;
    /**
     * Set only by the date picker, not by populateFields, so a stored date shown in the text field
     * does not change where the picker opens.
     */
    Date dob;

    /**
     * Kept in step with dob by DobDateSetListener.
     */
    Calendar calendar = Calendar.getInstance();

    /**
     * Built with this activity; on a date choice it writes dob, calendar and mTIEDOB.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener = new DobDateSetListener(this);

    /**
     * Toggles the in-layout loader and the BaseActivity progress indicator together, so both show
     * during a request and both clear in onSuccess or onError.
     */
    private void setLoading(boolean isLoading) {
        mLoader.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        if (isLoading) {
            showProgress();
        } else {
            hideProgress();
        }
    }

    private void showDatePicker() {
        // Opens on the last date chosen in this screen, or on 1 January 1990 when none has been
        // chosen yet.
        Calendar calendar = Calendar.getInstance();
        if (dob != null) {
            calendar.setTime(dob);
        } else {
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, 1990);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        // the latest selectable birth date is ten years ago
        Calendar maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, -10);
        // On any day, the picker cannot go past the same calendar day ten years earlier.
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Unlike ProfileActivity's version, this also restores gender and marital status. IDs that map
     * to no enum value leave the defaults in place.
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
            if (clientConfig.getGender() != null) {
                Gender gender = Gender.getGenderById(clientConfig.getGender());
                if (gender != null) {
                    // setChecked does not fire the click listener, so keep the selection in sync here
                    this.gender = gender;
                    switch (gender) {
                        case MALE:
                            mRBMale.setChecked(true);
                            break;
                        case FEMALE:
                            mRBFemale.setChecked(true);
                            break;
                    }
                }
            }
            if (clientConfig.getMaritalStatus() != null) {
                MaritalStatus maritalStatus = MaritalStatus.getMaritalStatusById(clientConfig.getMaritalStatus());
                if (maritalStatus != null) {
                    // Mirrors the gender branch: the field is set directly because setChecked
                    // fires no click.
                    this.maritalStatus = maritalStatus;
                    switch (maritalStatus) {
                        case MARRIED:
                            mRBMarried.setChecked(true);
                            break;
                        case SINGLE:
                            mRBSingle.setChecked(true);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void onSuccess(ApiResponse<LoginResponse> response) {
        setLoading(false);
        // A reply that arrives but reports failure or carries no data is treated as an error, and
        // the user stays on the form.
        if (!response.isSuccess() || response.getData() == null) {
            AppUtils.showToastRes(R.string.some_error_occurred, getApplicationContext());
            return;
        }
        LoginModelMapper mapper = new LoginModelMapper();
        // Maps the returned login payload into the ClientConfig the session holds, so
        // ProfileActivity and later readers of the session see the updated values.
        ClientConfig config = mapper.map(response.getData());
        SessionManager.getInstance().apply(config);
        AppUtils.showToast("Your details has been updated.", getApplicationContext());
        // Closes only after the session has been updated.
        finish();
    }

    @Override
    public void onError(ApiError error) {
        // Hides the loader so the form can be submitted again after a failure.
        setLoading(false);
        AppUtils.showToastRes(error.getCode(), getApplicationContext());
    }

    public void onClick(View view) {
        // Hides the keyboard and shows the loader before the request is built.
        AppUtils.hideKeyboard(view);
        setLoading(true);
        // AppUtils.firstWord and AppUtils.restOfWords split the name text into its two parts. Only
        // the referred-by text is trimmed, and the device's Android ID is sent along.
        SignupRequest request = new SignupRequest(mTIEEmail.getText().toString(), mTIEEmail.getText().toString(), AppUtils.firstWord(mTIEName.getText().toString()), AppUtils.restOfWords(mTIEName.getText().toString()), mTIEMobile.getText().toString(), gender.getId(), maritalStatus.getId(), mTIEDOB.getText().toString(), mTIEReferredBy.getText().toString().trim(), AppUtils.getAndroidId(getApplicationContext()));

        // A new service is created on each tap. The parser is given the error-code map from
        // ErrorMessages, and results come back to onSuccess or onError.
        this.profileService = new LoginService();
        ErrorCodeMap errorCodeMap = ErrorMessages.createMessages();
        profileService.updateProfile(new ApiErrorParser(errorCodeMap), this, request);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_profile);

        // Binding must follow setContentView, and populateFields must follow binding, because it
        // writes to the bound views.
        ButterKnife.bind(this);

        setHomeButtonEnabled(true);

        populateFields();
    }

    /**
     * Called for all four radio buttons. An unchecked button or any other ID leaves both fields as
     * they are. For example, tapping rb_female while it is checked sets gender to FEMALE and
     * leaves maritalStatus unchanged.
     */
    protected void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {
            case R.id.rb_male:
                if (checked) {
                    gender = Gender.MALE;
                }
                break;
            case R.id.rb_female:
                if (checked) {
                    gender = Gender.FEMALE;
                }
                break;
            case R.id.rb_single:
                if (checked) {
                    maritalStatus = MaritalStatus.SINGLE;
                }
                break;
            case R.id.rb_married:
                if (checked) {
                    maritalStatus = MaritalStatus.MARRIED;
                }
                break;
        }
    }

    /**
     * The clicked view is ignored; the picker's starting date comes from dob.
     */
    public void onSelectDob(View view) {
        showDatePicker();
    }
}

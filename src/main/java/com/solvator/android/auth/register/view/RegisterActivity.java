/*
 * Runs the registration screen: it collects name, email, mobile, birth date, passwords, a referral
 * and two radio choices, and hands them to the register presenter. onCreate binds the views before
 * anything touches them, then binds the presenter and puts a filter on the name field. The
 * presenter reports back through the RegisterView methods, which clear field errors, toggle the
 * loader and on success show a dialog that only its button can close. Radio clicks update the
 * gender and marital status fields, which start at MALE and SINGLE.
 */
package com.solvator.android.auth.register.view;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.solvator.android.R;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.common.validation.TextFieldValidator;
import com.solvator.android.common.validation.Validators;
import com.solvator.android.register.presenter.RegisterPresenter;
import com.solvator.android.register.presenter.RegisterPresenterImpl;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity implements RegisterView {


    TextInputLayout mTILName;
    TextInputEditText mTIEName;
    TextInputLayout mTILEmail;
    TextInputEditText mTIEEmail;
    TextInputLayout mTILMobile;
    TextInputEditText mTIEMobile;
    TextInputLayout mTILDOB;
    TextInputEditText mTIEDOB;
    TextInputLayout mTILPassword;
    TextInputEditText mTIEPassword;
    TextInputLayout mTILConfirmPassword;
    TextInputEditText mTIEConfirmPassword;
    TextInputEditText mTIEReferredBy;
    ViewGroup mLoader;
    Calendar calendar = Calendar.getInstance();
    Date dateOfBirth;
    private RegisterPresenter presenter;
    /**
     * These defaults are sent when no radio button of that group is clicked before registering.
     */
    private Gender gender = Gender.MALE;
    private MaritalStatus maritalStatus = MaritalStatus.SINGLE;

    /**
     * Installed on the name field in onCreate; that field stays null until ButterKnife.bind runs.
     */
    private InputFilter nameFilter = new NoDigitsFilter(RegisterActivity.this);

    /**
     * Passed to each DatePickerDialog that showDatePicker builds.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener =
            new DobDateSetListener(RegisterActivity.this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        ButterKnife.bind(this);

        presenter = new RegisterPresenterImpl();
        presenter.bind(this);

        // setFilters replaces the field's whole filter array, so any filter set in the layout,
        // such as a max length, no longer applies.
        mTIEName.setFilters(new InputFilter[]{nameFilter});
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter.isReady()) {
            presenter.unbind();
        }
    }

    @Override
    public void showErrorRes(int resString) {
        AppUtils.showToastRes(resString, getApplicationContext());
    }

    @Override
    public void setLoading(boolean isVisible) {
        // The base progress indicator and the in-layout loader change together; GONE removes the
        // loader from the layout.
        if (isVisible) {
            showProgress();
        } else {
            hideProgress();
        }
        mLoader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearPasswordError() {
        // Clears both password fields together; setErrorEnabled(false) also removes the space the
        // error line took.
        mTILPassword.setError(null);
        mTILPassword.setErrorEnabled(false);
        mTILConfirmPassword.setError(null);
        mTILConfirmPassword.setErrorEnabled(false);
    }

    @Override
    public boolean isFormValid() {
        // Every validate call below runs, field by field, before isValid is read.
        TextFieldValidator fieldValidator = new TextFieldValidator();

        //dob
        fieldValidator.validate(mTIEDOB, mTILDOB, R.string.dob_required, Validators.NON_BLANK);

        //mobile
        fieldValidator.validate(mTIEMobile, mTILMobile, R.string.error_mobile_valid,
                Validators.lengthBetween(10, 10));
        // lengthBetween(10, 10) above allows one length only, so "12345" fails it.
        fieldValidator.validate(mTIEMobile, mTILMobile, R.string.mobile_required, Validators.NON_BLANK);

        //email
        String emailPattern = "^[A-Z0-9._%+-]+@[A-Z0-9.-]+\\.[A-Z]{2,6}|\\d{10}$";
        fieldValidator.validate(mTIEEmail, mTILEmail, R.string.error_email_valid,
                Validators.matching(Pattern.compile(emailPattern, Pattern.CASE_INSENSITIVE)));
        fieldValidator.validate(mTIEEmail, mTILEmail, R.string.error_email_required,
                Validators.NON_BLANK);

        //name
        String namePattern = "^[A-Za-z ]+";

        // The name pattern is anchored at the start and admits letters and spaces.
        fieldValidator.validate(mTIEName, mTILName, R.string.valid_name_required,
                 Validators.matching(Pattern.compile(namePattern, Pattern.CASE_INSENSITIVE)));

        fieldValidator.validate(mTIEName, mTILName, R.string.name_required, Validators.NON_BLANK);

        //pass
        fieldValidator.validate(mTIEPassword, mTILPassword, R.string.error_pass_count,
                Validators.lengthBetween(4, Integer.MAX_VALUE));

        // The length check above needs at least 4 characters; Integer.MAX_VALUE as the top leaves
        // no real limit.
        fieldValidator.validate(mTIEPassword, mTILPassword, R.string.pass_required, Validators.NON_BLANK);

        //confirm pass
        fieldValidator.validate(mTIEConfirmPassword, mTILConfirmPassword, R.string.pass_mismatch,
                Validators.fromTextView(mTIEPassword));

        // Confirm password was checked against mTIEPassword through Validators.fromTextView and
        // reported as pass_mismatch; it then gets the same length and presence checks as the
        // password.
        fieldValidator.validate(mTIEConfirmPassword, mTILConfirmPassword, R.string.error_pass_count,
                Validators.lengthBetween(4, Integer.MAX_VALUE));

        fieldValidator.validate(mTIEConfirmPassword, mTILConfirmPassword, R.string.repeat_pass_required,
                Validators.NON_BLANK);

        return fieldValidator.isValid();
    }

    @Override
    public void clearNameError() {
        mTILName.setError(null);
        mTILName.setErrorEnabled(false);
    }

    @Override
    public void clearDobError() {
        mTILDOB.setError(null);
        mTILDOB.setErrorEnabled(false);
    }

    @Override
    public void clearGenderError() {
        // Gender is chosen with radio buttons, which show no error.
    }

    @Override
    public void clearEmailError() {
        mTILEmail.setError(null);
        mTILEmail.setErrorEnabled(false);
    }

    @Override
    public void onRegisterSuccess() {
        showRegisterSuccessDialog();
    }

    @Override
    public void clearPhoneError() {
        mTILMobile.setError(null);
        mTILMobile.setErrorEnabled(false);

    }

    /**
     * Acts only when the clicked button is now checked; an unchecked click or an unknown id leaves
     * both choices as they were, and each group changes only its own field.
     */
    protected void onRadioButtonClicked(RadioButton view) {
        // Is the button now checked?
        boolean checked = view.isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.rb_female:
                if (checked)
                    gender = Gender.FEMALE;
                else
                    return;
                break;
            case R.id.rb_male:
                if (checked)
                    gender = Gender.MALE;
                else
                    return;
                break;
            case R.id.rb_married:
                if (checked)
                    maritalStatus = MaritalStatus.MARRIED;
                else
                    return;
                break;
            case R.id.rb_single:
                if (checked)
                    maritalStatus = MaritalStatus.SINGLE;
                else
                    return;
                break;
        }
    }

    public void onClick(View view) {
        AppUtils.hideKeyboard(view);
        // Sends the raw text of each field with the current radio choices and the Android id; only
        // the referral is trimmed, and the confirm field is not sent.
        presenter.register(mTIEName.getText().toString(), mTIEEmail.getText().toString(),
                mTIEMobile.getText().toString(), mTIEDOB.getText().toString(),
                mTIEPassword.getText().toString(), gender, maritalStatus,
                mTIEReferredBy.getText().toString().trim(),
                AppUtils.getAndroidId(getApplicationContext()));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds the view on return when the presenter no longer reports ready.
        if (!presenter.isReady())
            presenter.bind(this);
    }

    private void showDatePicker() {
        // This local calendar shadows the field of the same name; dateOfBirth, when set, seeds the
        // picker, otherwise a fixed default date does.
        Calendar calendar = Calendar.getInstance();
        if (dateOfBirth != null) {
            calendar.setTime(dateOfBirth);
        } else {
            calendar.set(Calendar.MONTH, Calendar.JANUARY);
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(Calendar.YEAR, 1990);
        }
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, dateSetListener,
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        Calendar calendarMax = Calendar.getInstance();
        // The latest pickable day is ten years before today, so a birth date less than ten years
        // back cannot be chosen.
        calendarMax.add(Calendar.YEAR, -10);
        datePickerDialog.getDatePicker().setMaxDate(calendarMax.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Bound to clicks on the birth date field by RegisterActivity_ViewBinding.
     */
    public void onSelectDob(View view) {
        showDatePicker();
    }

    protected void showRegisterSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(RegisterActivity.this);
        // Not cancelable, so back or a tap outside cannot close it; only the OK button, handled by
        // FinishDialogListener, does.
        builder.setCancelable(false);
        builder.setMessage(R.string.register_success_message);
        builder.setPositiveButton("OK", new FinishDialogListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}

/*
 * Runs the login screen: email and password sign-in, Google sign-in and the Facebook button all
 * end in the presenter's login calls, which report back through the LoginView methods. onCreate
 * binds views first, then creates and binds the presenter, then sets up both providers, since that
 * setup touches the Google and Facebook buttons. Google results return through onActivityResult
 * under request code 1016, and Facebook results pass through the same method to the callback
 * manager. Leftover provider sessions are signed out on start, during setup and on errors.
 */
package com.solvator.android.auth.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.aexyn.libservices.login.model.LoginType;
import com.crashlytics.android.Crashlytics;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.ProfileTracker;
import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.SignInButton;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.solvator.android.R;
import com.solvator.android.auth.register.view.RegisterActivity;
import com.solvator.android.common.ActivityUtils;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.BaseActivity;
import com.solvator.android.common.WebViewActivity;
import com.solvator.android.common.validation.TextFieldValidator;
import com.solvator.android.common.validation.Validators;
import com.solvator.android.login.presenter.LoginPresenter;
import com.solvator.android.login.presenter.LoginPresenterImpl;
import com.solvator.android.startup.MainActivity;

import java.util.Arrays;

public class LoginActivity extends BaseActivity implements LoginView {

    EditText mETLoginMail;
    EditText mETLoginPassword;
    ViewGroup mLoader;
    SignInButton signInButton;
    LoginButton loginButton;
    private GoogleSignInClient googleSignInClient;
    private CallbackManager callbackManager;
    private ProfileTracker profileTracker;
    LoginPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fills the view fields and click listeners through LoginActivity_ViewBinding;
        // signInButton is null until this runs.
        ButterKnife.bind(this);
        signInButton.setSize(SignInButton.SIZE_STANDARD);

        c.b.a.b_2.e().a();

        // The presenter exists from here on; onDestroy, onRestart and both provider login paths
        // use it.
        presenter = new LoginPresenterImpl();
        presenter.bind(this);

        initGoogleSignIn();
        initFacebookLogin();
    }

    private void startGoogleSignIn() {
        Intent signInIntent = googleSignInClient.getSignInIntent();
        // 1016 must match the check in onActivityResult, or the Google result is never read.
        startActivityForResult(signInIntent, 1016);
    }

    private void loginWithGoogle(GoogleSignInAccount account) {
        // Sends the Google account's email, display name, the Android id, the photo URL and the
        // account id to the presenter.
        presenter.loginWithType(account.getEmail(), account.getDisplayName(),
                AppUtils.getAndroidId(LoginActivity.this), LoginType.GOOGLE, account.getPhotoUrl(),
                account.getId());
    }

    private void initFacebookLogin() {
        // Email is the one field FacebookMeCallback needs in order to go on to the presenter.
        loginButton.setReadPermissions(Arrays.asList("email", "public_profile", "user_birthday"));
        // This manager gets every activity result in onActivityResult, which is how the button's
        // result reaches LoginCallback.
        callbackManager = CallbackManager.Factory.create();

        profileTracker = new LoginProfileTracker(this);

        AccessToken facebookAccessToken = AccessToken.getCurrentAccessToken();

        // True only when a token exists and has not expired; with no token this is false and the
        // branch is skipped.
        boolean isFbLoggedIn = facebookAccessToken != null && !facebookAccessToken.isExpired();

        // A valid leftover Facebook session is logged out, so the user must log in through the
        // button again.
        if (isFbLoggedIn) {
            LoginManager.getInstance().logOut();
        }
        loginButton.registerCallback(callbackManager, new LoginCallback(this));
    }

    private void initGoogleSignIn() {
        GoogleSignInOptions.Builder builder;
        GoogleSignInOptions gso;
        builder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        builder.requestEmail();
        gso = builder.build();
        // Without requestEmail, account.getEmail() in loginWithGoogle can come back null.
        googleSignInClient = GoogleSignIn.getClient(this, gso);
    }

    /**
     * Before the toast, this repeats the provider checks used in onStart and initFacebookLogin.
     * The Google call runs only when the client exists and a Google account is signed in, and the
     * Facebook call only for a present token that has not expired.
     */
    @Override
    public void showErrorMessage(int messageRes) {
        if (googleSignInClient != null
                && GoogleSignIn.getLastSignedInAccount(this) != null) {
            googleSignInClient.signOut();
        }
        AccessToken facebookAccessToken = AccessToken.getCurrentAccessToken();
        boolean isFbLoggedIn = facebookAccessToken != null && !facebookAccessToken.isExpired();
        if (isFbLoggedIn) {
            LoginManager.getInstance().logOut();
        }
        AppUtils.showToastRes(messageRes, getApplicationContext());
    }

    @Override
    public void showLoading(boolean isVisible) {
        // The base class progress indicator and the in-layout loader both follow isVisible; GONE
        // also frees the loader's layout space.
        if (isVisible) {
            showProgress();
        } else {
            hideProgress();
        }
        mLoader.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void clearPasswordError() {
        mETLoginPassword.setError(null);
    }

    @Override
    public boolean validateInput() {
        TextFieldValidator fieldValidator = new TextFieldValidator();
        // Password must be non-blank and at least 4 characters with no real upper bound, so "abc"
        // fails the length check; the email field is only checked for being non-blank.
        fieldValidator.validate(mETLoginPassword, null, R.string.pass_required, Validators.NON_BLANK);
        fieldValidator.validate(mETLoginPassword, null,
                R.string.error_pass_count, Validators.lengthBetween(4, Integer.MAX_VALUE));
        fieldValidator.validate(mETLoginMail, null,
                R.string.error_username_required, Validators.NON_BLANK);
        return fieldValidator.isValid();
    }

    @Override
    public void clearMailError() {
        mETLoginMail.setError(null);
    }

    @Override
    public void navigateToMain() {
        ActivityUtils.startActivityAndFinish(this, MainActivity.class);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result goes to the Facebook callback manager first, whatever its request code;
        // only 1016 is then read as a Google result.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1016) {
            // Any other result code, such as a closed account picker, is ignored with no message.
            if (resultCode == Activity.RESULT_OK
            ) {
                // The task wraps the sign-in outcome; getResult throws ApiException when sign-in
                // failed, which lands in the catch below.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                try {
                    // Google Sign In was successful
                    GoogleSignInAccount account = task.getResult(ApiException.class);
                    loginWithGoogle(account);
                } catch (ApiException e) {
                    // Failures are printed, sent to Crashlytics and logged; the user sees no toast
                    // here.
                    e.printStackTrace();
                    Crashlytics.logException(e);
                    Log.e("Google Login Error", "" + e.getLocalizedMessage());
                }
            }
        }
    }

    public void onClick(View v) {
        AppUtils.hideKeyboard(v);
        Intent intent = null;
        // Email and Google sign-in return at once; register and forgot-password build an intent
        // and break to the shared start below.
        switch (v.getId()) {
            case R.id.email_sign_in_button:
                // Passes the raw, untrimmed field text together with the Android id.
                presenter.loginWithEmail(mETLoginMail.getText().toString(),
                        mETLoginPassword.getText().toString(), AppUtils
                                .getAndroidId(getApplicationContext()));
                return;
            case R.id.sign_in_button:
                startGoogleSignIn();
                return;
            case R.id.register:
                intent = new Intent(this, RegisterActivity.class);
                break;
            case R.id.forget_pass:
                // Opens WebViewActivity with the forgot-password label as its title.
                intent = WebViewActivity.newIntent(this,
                        getString(R.string.label_forgot_password),
                        "http://android.company.example/forgot");
                break;
        }
        // An id outside the four cases leaves intent null, so nothing starts.
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Each start signs out a Google account still signed in from before, so a new sign-in
        // begins with none.
        if (GoogleSignIn.getLastSignedInAccount(this) != null) {
            googleSignInClient.signOut();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds only a ready presenter, then stops the profile tracker made in
        // initFacebookLogin.
        if (presenter.isReady()) {
            presenter.unbind();
        }
        profileTracker.stopTracking();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Rebinds the view when the presenter is no longer ready on return to the screen.
        if (!presenter.isReady())
            presenter.bind(this);
    }
}

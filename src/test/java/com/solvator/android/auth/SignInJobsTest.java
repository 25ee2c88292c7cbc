/*
 * Robolectric tests that walk the sign-in flows end to end against the server set up by
 * TestSupport.server(). They cover splash routing, email login and its errors, Google and Facebook
 * sign-in, forgot password, registration, sign out, and the forced sign out on a 401. The shared
 * state is the SessionManager singleton, which holds the stored ClientConfig, plus the SDK
 * accounts, which setUp and tearDown clear. Server answers arrive asynchronously, so the helpers
 * poll with TestSupport.await until an activity start or a toast shows up. TestSupport.signUp
 * registers a fresh mail and leaves its session stored, as the splash and login tests show.
 */
package com.solvator.android.auth;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import app.auth.login.LoginCall;
import app.config.ClientConfig;
import app.config.SessionManager;

import com.aexyn.libservices.login.model.LoginRequest;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.solvator.android.R;
import com.solvator.android.TestSupport;
import com.solvator.android.auth.login.view.LoginActivity;
import com.solvator.android.auth.register.view.RegisterActivity;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.WebViewActivity;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;
import com.solvator.android.profile.ProfileActivity;
import com.solvator.android.startup.MainActivity;
import com.solvator.android.startup.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SignInJobsTest {

    /**
     * Every test starts with the server ready and with no Facebook or Google account set.
     */
    @Before public void setUp() {
        TestSupport.server();
        FacebookSdk.clearAccount();
        GoogleSignIn.setAccount(null);
    }

    /**
     * The accounts are cleared again afterwards so an account set here cannot reach a later test.
     */
    @After public void tearDown() {
        FacebookSdk.clearAccount();
        GoogleSignIn.setAccount(null);
    }

    /** Job 1: the splash fades in, then opens login when signed out, main when a session is stored. */
    @Test public void splashOpensLoginOrMain() {
        // The first run has no stored session, so splash opens login. signUp leaves a session
        // behind, so the second run opens main.
        assertEquals(LoginActivity.class.getName(), afterSplash());
        TestSupport.signUp("");
        assertEquals(MainActivity.class.getName(), afterSplash());
    }

    /** Job 2: typed mail and password sign in on the server; the session is saved, main opens. */
    @Test public void emailLoginSavesSessionAndOpensMain() {
        String mail = TestSupport.signUp("");
        // Dropping the session that signUp stored means the assertions below can only pass if this
        // login stored one.
        SessionManager.getInstance().reset();
        // The success here shows that an account made by signUp takes the password secret1.
        LoginActivity login = login(mail, "secret1");
        assertEquals(MainActivity.class.getName(), awaitStarted(login));
        assertEquals(mail, SessionManager.getInstance().getConfig().getEmail());
        assertEquals("NORMAL", SessionManager.getInstance().getConfig().getLoginType());
    }

    /** Job 2: field errors send nothing; the server's refusals show their mapped messages. */
    @Test public void emailLoginErrors() {
        // Blank fields put a required error on each text field. The second login has a well-formed
        // mail and a three-letter password, so only the password-length error appears. The loader
        // stays GONE, so no request went out.
        LoginActivity blank = login("", "");
        assertEquals(blank.getString(R.string.error_username_required), error(blank, R.id.et_login_mail));
        assertEquals(blank.getString(R.string.pass_required), error(blank, R.id.et_login_password));
        LoginActivity shortPass = login("a@b.cd", "abc");
        assertNull(error(shortPass, R.id.et_login_mail));
        assertEquals(blank.getString(R.string.error_pass_count), error(shortPass, R.id.et_login_password));
        assertEquals(View.GONE, shortPass.findViewById(R.id.loader).getVisibility());

        // An unregistered mail is refused with email_not_exist. A registered mail with the wrong
        // password gets wrong_password, starts no activity and leaves the session empty.
        login(TestSupport.uniqueMail(), "secret1");
        awaitToast(R.string.email_not_exist);
        String mail = TestSupport.signUp("");
        SessionManager.getInstance().reset();
        LoginActivity wrong = login(mail, "wrong1");
        awaitToast(R.string.wrong_password);
        assertNull(shadowOf(wrong).getNextStartedActivity());
        assertFalse(SessionManager.getInstance().isSignedIn());
    }

    /** Job 2: a login call runs until it is cancelled, as the login screen's detach does. */
    @Test public void loginCallRunsUntilCancelled() {
        LoginCall call = new LoginCall();
        call.execute(new ApiErrorParser(ErrorMessages.createMessages()), null,
                new LoginRequest(TestSupport.uniqueMail(), "secret1", "device"));
        // isRunning is true right after execute, so the call works asynchronously; cancel stops it
        // at once.
        assertTrue(call.isRunning());
        call.cancel();
        assertFalse(call.isRunning());
    }

    /** Job 3: the Google button, the result for request 1016, login of type GOOGLE, main. */
    @Test public void googleSignInLogsInAsGoogle() {
        String mail = TestSupport.uniqueMail();
        // The account carries an id, a mail, a display name and a photo URL; the stored first name
        // is the first word of the display name.
        GoogleSignIn.setAccount(new GoogleSignInAccount("g1", mail, "Gee Oogle", "http://img.example/g.png"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The click starts the sign-in intent. Feeding that same intent back with RESULT_OK
        // delivers the result to the login screen, with the request code it started it under.
        click(login, R.id.sign_in_button);
        Intent signIn = shadowOf(login).getNextStartedActivity();
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, signIn);
        assertEquals(MainActivity.class.getName(), awaitStarted(login));
        ClientConfig config = SessionManager.getInstance().getConfig();
        assertEquals("GOOGLE", config.getLoginType());
        assertEquals(mail, config.getEmail());
        assertEquals("Gee", config.getFirstName());
        // The Google mail must not appear in any captured log line.
        assertNotLogged(mail);
    }

    /** Job 4: the Facebook button and its "me" fields log in as FACEBOOK; no email, no login. */
    @Test public void facebookLoginLogsInAsFacebook() {
        // An account without an email: the screen shows a toast and starts nothing.
        FacebookSdk.setAccount("fbtoken", "fb1", "Eff Bee", null, "01/01/1990");
        LoginActivity noMail = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(noMail, R.id.login_button);
        assertEquals("Not able to get detail.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(noMail).getNextStartedActivity());

        String mail = TestSupport.uniqueMail();
        FacebookSdk.setAccount("fbtoken", "fb1", "Eff Bee", mail, "01/01/1990");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.login_button);
        assertEquals(MainActivity.class.getName(), awaitStarted(login));
        assertEquals("FACEBOOK", SessionManager.getInstance().getConfig().getLoginType());
        assertEquals(mail, SessionManager.getInstance().getConfig().getEmail());
        // Neither the mail nor the Facebook display name may be logged.
        assertNotLogged(mail, "Eff Bee");
    }

    /** Job 5: forgot password opens the web page screen with its title and url. */
    @Test public void forgotPasswordOpensWebPage() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.forget_pass);
        // The started intent is fed into a real WebViewActivity, so its extras must carry both the
        // title and the page address.
        Intent intent = shadowOf(login).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        assertEquals(login.getString(R.string.label_forgot_password), web.getTitle().toString());
        android.webkit.WebView page = web.findViewById(R.id.web_view_terms);
        assertEquals("http://android.company.example/forgot", shadowOf(page).getLastLoadedUrl());
        // A failed image load on the page must not change the last loaded URL.
        TestSupport.failImageOfPage(page);
        assertEquals("http://android.company.example/forgot", shadowOf(page).getLastLoadedUrl());
    }

    /** Job 6: the form with picker and radio buttons signs up; the success dialog closes it. */
    @Test public void registerSignsUpAndCloses() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.register);
        // The intent login started is passed on, so the register screen gets whatever login put
        // into it.
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        String mail = TestSupport.uniqueMail();
        fill(reg, "Ann Lee", mail, "9876543210", "pass1", "pass1");
        // The date field opens a DatePickerDialog. Setting a date and pressing OK writes it into
        // the field, and that same text is later stored as the date of birth.
        click(reg, R.id.tie_register_dob);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(1990, Calendar.MAY, 6);
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // Male and single start checked. After switching to female and married, the stored gender
        // and marital status are both 1, so in each pair the second choice maps to 1.
        assertTrue(((RadioButton) reg.findViewById(R.id.rb_male)).isChecked());
        assertTrue(((RadioButton) reg.findViewById(R.id.rb_single)).isChecked());
        click(reg, R.id.rb_female);
        click(reg, R.id.rb_married);
        click(reg, R.id.register);
        // The success AlertDialog appears only after the server answers, and by then the session
        // already holds the values sent.
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ClientConfig config = SessionManager.getInstance().getConfig();
        assertEquals(mail, config.getEmail());
        assertEquals("9876543210", config.getMobile());
        assertEquals(text(reg, R.id.tie_register_dob), config.getDob());
        assertEquals(Integer.valueOf(1), config.getGender());
        assertEquals(Integer.valueOf(1), config.getMaritalStatus());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the button click queued before finishing is
        // checked.
        ShadowLooper.idleMainLooper();
        assertTrue(reg.isFinishing());
    }

    /** Job 6: each field's rule shows its error and sends nothing; a taken mail shows its message. */
    @Test public void registerValidationAndTakenMail() {
        RegisterActivity reg = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Every field breaks a rule: a digit in the name, a mail with no domain, a five-digit
        // mobile, three-letter passwords that also differ, and no date of birth.
        fill(reg, "Ann3", "ann@", "98765", "abc", "abd");
        click(reg, R.id.register);
        // A failing name is also emptied from its field.
        assertEquals("", text(reg, R.id.tie_register_name));
        assertEquals(reg.getString(R.string.name_required), tilError(reg, R.id.til_register_name));
        assertEquals(reg.getString(R.string.error_email_valid), tilError(reg, R.id.til_register_email));
        assertEquals(reg.getString(R.string.error_mobile_valid), tilError(reg, R.id.til_register_mobile));
        assertEquals(reg.getString(R.string.dob_required), tilError(reg, R.id.til_register_dob));
        assertEquals(reg.getString(R.string.error_pass_count), tilError(reg, R.id.til_password));
        assertEquals(reg.getString(R.string.error_pass_count), tilError(reg, R.id.til_repeat_password));
        // Each clear method removes only its own errors. clearGenderError leaves the
        // repeat-password error in place. clearPasswordError empties both password layouts.
        reg.clearNameError();
        assertNull(tilError(reg, R.id.til_register_name));
        assertEquals(reg.getString(R.string.error_email_valid), tilError(reg, R.id.til_register_email));
        reg.clearEmailError();
        assertNull(tilError(reg, R.id.til_register_email));
        reg.clearGenderError();
        assertEquals(reg.getString(R.string.error_pass_count), tilError(reg, R.id.til_repeat_password));
        reg.clearPasswordError();
        assertNull(tilError(reg, R.id.til_password));
        assertNull(tilError(reg, R.id.til_repeat_password));
        // A hyphen in the name gives valid_name_required instead of name_required. Four-letter
        // passwords pass the length rule but differ, so only the mismatch shows. The loader stays
        // GONE, so nothing is sent.
        fill(reg, "Ann-Lee", "ann@x.com", "9876543210", "abcd", "abce");
        click(reg, R.id.register);
        assertEquals(reg.getString(R.string.valid_name_required), tilError(reg, R.id.til_register_name));
        assertEquals(reg.getString(R.string.pass_mismatch), tilError(reg, R.id.til_repeat_password));
        assertEquals(View.GONE, reg.findViewById(R.id.loader).getVisibility());

        // The mail was registered by signUp, and the date is typed straight into the field. The
        // server refuses the mail, and the register screen stays open.
        String mail = TestSupport.signUp("");
        fill(reg, "Ann Lee", mail, "9876543210", "abcd", "abcd");
        ((TextView) reg.findViewById(R.id.tie_register_dob)).setText("06 May 1990");
        click(reg, R.id.register);
        awaitToast(R.string.email_already_exist);
        assertFalse(reg.isFinishing());
    }

    /** Job 7: sign out clears the session and returns to login. */
    @Test public void signOutReturnsToLogin() {
        // signUp leaves a session, so the profile opens signed in. Signing out empties it, starts
        // login and finishes the profile.
        TestSupport.signUp("");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        click(profile, R.id.btn_sign_out);
        assertFalse(SessionManager.getInstance().isSignedIn());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
        assertTrue(profile.isFinishing());
    }

    /** Job 7: a 401 from the server (a session it no longer knows) signs out through the event. */
    @Test public void unauthorizedAnswerSignsOut() {
        // A session whose API key is expired gets a 401 on main's first server call. Main then
        // routes to login, clears the session and shows invalid_auth.
        SessionManager.getInstance().apply(new ClientConfig.Builder().setApiKey("expired").setLoginType("NORMAL").build());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(), awaitStarted(main));
        assertFalse(SessionManager.getInstance().isSignedIn());
        assertTrue(main.isFinishing());
        assertEquals(main.getString(R.string.invalid_auth), ShadowToast.getTextOfLatestToast());
    }

    /** Personal data stays out of the system log. */
    private static void assertNotLogged(String... values) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            for (String value : values) {
                // String.valueOf turns a null message into "null", so it cannot throw. The failure
                // message is the offending log line.
                assertFalse(item.msg, String.valueOf(item.msg).contains(value));
            }
        }
    }

    private static String afterSplash() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Idling two seconds runs the splash's delayed work queued within that time; by then
        // splash must have finished and started its next screen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * This helper fills both fields and presses sign in, then returns at once; callers wait for
     * the answer themselves.
     */
    private static LoginActivity login(String mail, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_login_mail)).setText(mail);
        ((TextView) login.findViewById(R.id.et_login_password)).setText(password);
        click(login, R.id.email_sign_in_button);
        return login;
    }

    private static void fill(Activity a, String name, String mail, String mobile, String pass, String repeat) {
        int[] ids = {R.id.tie_register_name, R.id.tie_register_email, R.id.tie_register_mobile,
                R.id.tie_password, R.id.tie_repeat_password};
        String[] values = {name, mail, mobile, pass, repeat};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) a.findViewById(ids[i])).setText(values[i]);
        }
    }

    private static void click(Activity a, int id) {
        TestSupport.click(a.findViewById(id));
    }

    private static String awaitStarted(Activity a) {
        // await polls until a start is queued. peek leaves the start in place, while get below
        // consumes it, so a later call sees only the next start.
        TestSupport.await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    private static void awaitToast(int res) {
        // The expected text is resolved once. Waiting ends only when the latest toast matches it
        // exactly; an earlier toast with other text does not count.
        String expected = RuntimeEnvironment.getApplication().getString(res);
        TestSupport.await(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static CharSequence error(Activity a, int id) {
        // A missing error comes back as null, and any other error as a plain String, so assertNull
        // and assertEquals compare text, not styled spans. tilError does the same for
        // TextInputLayout.
        CharSequence e = ((TextView) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }

    private static String tilError(Activity a, int id) {
        CharSequence e = ((TextInputLayout) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }
}

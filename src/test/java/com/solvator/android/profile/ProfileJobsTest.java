/*
 * Drives a Facebook sign-in from the login button through the forced profile update to the profile
 * screen, using Robolectric. An earlier email sign-up supplies an address that is already taken.
 * The login button signs in the account handed to FacebookSdk.setAccount, and the session must
 * then ask for a profile update. The update screen is first sent the taken address and must stay
 * open with an error toast. It is then sent fresh details, and the profile screen must show what
 * was saved.
 */
package com.solvator.android.profile;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import app.config.ClientConfig;
import app.config.SessionManager;

import com.facebook.FacebookSdk;
import com.solvator.android.R;
import com.solvator.android.TestSupport;
import com.solvator.android.auth.login.view.LoginActivity;
import com.solvator.android.startup.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {

    @After
    public void clear() {
        // FacebookSdk keeps the account in a static field, so without this a later test's login
        // press would sign this account in instead of reporting a cancel.
        FacebookSdk.clearAccount();
    }

    private static EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    /**
     * Starts `screen` with the intent TestSupport.next gives for `from`, so the screen receives
     * what the caller put on it rather than an empty intent.
     */
    private static Activity open(Activity from, Class<? extends Activity> screen) {
        return Robolectric.buildActivity(screen, TestSupport.next(from, screen)).setup().get();
    }

    @Test
    public void newFacebookUserIsAskedToUpdateProfileAndProfileShowsTheAnswer() {
        // Registers a user with no referral code; its returned address is reused later to make the
        // update fail.
        String taken = TestSupport.signUp("");
        String mail = TestSupport.uniqueMail();
        // The birthday is null, and GraphRequest leaves null fields out of its answer, so the
        // update form gets no birthday.
        FacebookSdk.setAccount("fb-token", "fb-1", "Asha Rao", mail, null);
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_button).performClick();
        // The sign-up above left a session, so wait for the Facebook account's own.
        TestSupport.await(() -> mail.equals(SessionManager.getInstance().getConfig().getEmail()));
        assertTrue(SessionManager.getInstance().getConfig().isUpdateProfile());
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        Activity update = open(main, UpdateProfileActivity.class);
        assertEquals("Asha Rao", field(update, R.id.tie_register_name).getText().toString());
        assertEquals(mail, field(update, R.id.tie_register_email).getText().toString());
        // The account carries no gender or marital status, so these radio buttons show the form's
        // own defaults.
        assertTrue(((RadioButton) update.findViewById(R.id.rb_male)).isChecked());
        assertTrue(((RadioButton) update.findViewById(R.id.rb_single)).isChecked());
        field(update, R.id.tie_register_email).setText(taken);
        update.findViewById(R.id.register).performClick();
        // The hidden loader marks the finished request; reading the toast earlier could see no
        // message yet.
        TestSupport.await(() -> update.findViewById(R.id.loader).getVisibility() == View.GONE);
        assertEquals(update.getString(R.string.some_error_occurred), ShadowToast.getTextOfLatestToast());
        assertFalse(update.isFinishing());
        field(update, R.id.tie_register_email).setText(mail);
        field(update, R.id.tie_register_name).setText("Asha Menon");
        field(update, R.id.tie_register_mobile).setText("9123456780");
        field(update, R.id.tie_register_dob).setText("1991-02-03");
        update.findViewById(R.id.register).performClick();
        // A successful save finishes the screen, so waiting on isFinishing waits for the server's
        // answer.
        TestSupport.await(update::isFinishing);
        ClientConfig config = SessionManager.getInstance().getConfig();
        assertFalse(config.isUpdateProfile());
        assertEquals("FACEBOOK", config.getLoginType());

        // Built fresh after the save, so its fields come from what was stored, not from the update
        // screen.
        Activity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        assertEquals("Asha Menon", field(profile, R.id.tie_register_name).getText().toString());
        assertEquals(mail, field(profile, R.id.tie_register_email).getText().toString());
        assertEquals("9123456780", field(profile, R.id.tie_register_mobile).getText().toString());
        assertEquals("1991-02-03", field(profile, R.id.tie_register_dob).getText().toString());
    }
}

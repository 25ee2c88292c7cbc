package com.solvator.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import app.config.SessionManager;
import app.signup.form.SignupForm;

import com.network.api.ApiError;
import com.aexyn.libservices.login.model.LoginResponse;
import com.solvator.android.login.presenter.LoginCallback;
import com.solvator.android.register.interactor.RegisterInteractorImpl;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BooleanSupplier;

import stub.server.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared by the tests: the stub backend on a loopback port (ApiClient reads its base URL from the
 * ntp.baseUrl setting), waiting for the app's calls, and a signed-in user made through the app's
 * own sign-up call; clicking, reading text and following the screen a click opens.
 */
public final class TestSupport {
    private static BackendServer server;
    private static final AtomicLong COUNTER = new AtomicLong();

    private TestSupport() {
    }

    public static synchronized BackendServer server() {
        try {
            if (server == null) {
                server = new BackendServer();
                server.start(0);
            }
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        System.setProperty("ntp.baseUrl", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    /** A mail no other test has used. */
    public static String uniqueMail() {
        return "user" + System.nanoTime() + COUNTER.incrementAndGet() + "@example.com";
    }

    /** Runs the main looper (where Retrofit answers) until the condition holds, 15 s at most. */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("condition not met in time");
    }

    /** Signs a new user up on the server through the app's sign-up call; the session is saved. */
    public static String signUp(String referredBy) {
        server();
        String mail = uniqueMail();
        final ApiError[] error = new ApiError[1];
        new RegisterInteractorImpl().register(new SignupForm(mail, mail, "secret1", "Test", "User",
                "9876543210", 1, 1, "1990-01-01", referredBy, "device"), new LoginCallback() {
            @Override public void onLoginError(ApiError e) {
                error[0] = e;
            }

            @Override public void onLoginSuccess(LoginResponse response) {
            }
        });
        // An earlier sign-up may have left a session: wait for this user's.
        await(() -> error[0] != null || (SessionManager.getInstance().isSignedIn()
                && mail.equals(SessionManager.getInstance().getConfig().getEmail())));
        if (error[0] != null) {
            fail("sign-up failed: " + error[0].getCode());
        }
        return mail;
    }

    /** Clicks as a user does and runs what the click posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The screen the activity started, checked to be the expected one. */
    public static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Tells the web view's client, as WebView does, that an image of its page failed to load. */
    public static void failImageOfPage(WebView view) {
        shadowOf(view).getWebViewClient().onReceivedError(view, new WebResourceRequest() {
            @Override public Uri getUrl() {
                return Uri.parse("https://app.example/missing.png");
            }

            @Override public boolean isForMainFrame() {
                return false;
            }

            @Override public boolean isRedirect() {
                return false;
            }

            @Override public boolean hasGesture() {
                return false;
            }

            @Override public String getMethod() {
                return "GET";
            }

            @Override public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        }, null);
        shadowOf(Looper.getMainLooper()).idle();
    }
}

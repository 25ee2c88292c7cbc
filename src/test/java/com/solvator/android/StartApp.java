package com.solvator.android;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.FacebookSdk;
import com.solvator.android.startup.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README), not a test: the host's part of starting the app. It starts the stub
 * backend on a loopback port, points the app at it, then lets Robolectric start NTPApp and the
 * launcher SplashActivity as Android does, and prints each screen that opens. (Robolectric's native graphics fail on this machine's fonts, so no
 * picture is saved.) With
 * -Dstart.facebook="Name,mail" it presses the Facebook button with that account handed to the
 * sign-in stand-in, then starts the app again with the session stored.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Activity screen = follow(launch());
        String facebook = System.getProperty("start.facebook", "");
        if (!facebook.isEmpty()) {
            String[] account = facebook.split(",");
            FacebookSdk.setAccount("start-token", "fb-" + account[1], account[0], account[1], "01/01/1990");
            screen.findViewById(R.id.login_button).performClick();
            settle();
            follow(screen);
            System.out.println("== the app starts again, with the session stored ==");
            follow(launch());
        }
    }

    private static Activity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("com.solvator.android", SplashActivity.class.getName());
        return show(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
    }

    /** Shows each screen the current one opens, until none opens. */
    private static Activity follow(Activity current) throws Exception {
        Intent next;
        while ((next = shadowOf(current).getNextStartedActivity()) != null) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = show(Robolectric.buildActivity(type, next).setup().get());
        }
        return current;
    }

    /** Lets the screen run (its fade, its server calls) a while, then prints it. */
    private static Activity show(Activity activity) {
        settle();
        System.out.println("== " + activity.getClass().getSimpleName() + ": " + activity.getTitle() + " ==");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void settle() {
        long end = System.currentTimeMillis() + 2500;
        while (System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        }
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            String shown = text.getText().toString().trim();
            if (view instanceof EditText && shown.isEmpty() && text.getHint() != null) {
                shown = "(" + text.getHint() + ")";
            }
            if (!shown.isEmpty()) {
                System.out.println((view instanceof Button ? "  [" + shown + "]" : "  " + shown));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

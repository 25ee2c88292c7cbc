/*
 * Splash screen that fades in a layout and, when the fade ends, opens MainActivity if the session
 * is signed in or LoginActivity otherwise. It also drives system bar visibility through a single
 * Handler. onPostCreate posts hideUiTask at once. hideUi clears uiVisible and posts hideBarsTask
 * 300 ms later, and showSystemUi sets the layout flags and cancels any pending hideBarsTask.
 * Layout taps go to SplashClickListener.
 */
package com.solvator.android.startup;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.solvator.android.R;
import com.solvator.android.auth.login.view.LoginActivity;
import com.solvator.android.common.ActivityUtils;
import app.config.SessionManager;

public class SplashActivity extends AppCompatActivity implements Animation.AnimationListener {

  /**
   * Created with no looper argument, so it posts to the thread that constructs the activity.
   */
  private final Handler handler = new Handler();
  Animation fadeAnimation;
  LinearLayout layout;
  private boolean uiVisible;
  private final Runnable hideBarsTask = new HideSystemUiRunnable(this);
  private final Runnable hideUiTask = new HideUiRunnable(this);

  private void scheduleHideUi() {
    // The earlier post is removed first, so repeated calls leave only one pending hideUiTask.
    handler.removeCallbacks(hideUiTask);
    int delayMillis = 0;
    handler.postDelayed(hideUiTask, delayMillis);
  }

  final void hideUi() {
    uiVisible = false;
    // There is a 300 ms gap between marking the UI hidden and running hideBarsTask.
    int hideBarsDelay = 300;
    handler.postDelayed(hideBarsTask, hideBarsDelay);
  }

  @SuppressLint("InlinedApi") private void showSystemUi() {
    // Show the bars again
    layout.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
    uiVisible = true;
    // Cancelling a pending hideBarsTask keeps bars that were just shown from being hidden a moment
    // later.
    handler.removeCallbacks(hideBarsTask);
  }

  /**
   * uiVisible starts true in onCreate, so the first toggle schedules hiding the bars.
   */
  final void toggleSystemUi() {
    if (uiVisible) {
      hideUi();
    } else {
      showSystemUi();
    }
  }

  @Override public void onAnimationEnd(Animation anim) {
    // Whether the session is signed in decides the next screen, and this screen is finished so
    // back does not return to it.
    ActivityUtils.startActivityAndFinish(this, SessionManager.getInstance().isSignedIn() ? MainActivity.class :
        LoginActivity.class);
  }


  @Override public void onAnimationRepeat(Animation anim) {

  }

  @Override public void onAnimationStart(Animation anim) {
  }

  @Override public void onBackPressed() {
    finish();
    super.onBackPressed();
  }

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);
    layout = (LinearLayout) findViewById(R.id.layout_linear);
    uiVisible = true;
    // The listener is set before startAnimation so onAnimationEnd, which leaves the screen, is not
    // missed.
    fadeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.animation_fade_in);
    fadeAnimation.setAnimationListener(this);
    layout.setOnClickListener(new SplashClickListener(this));
    layout.setVisibility(View.VISIBLE);
    layout.startAnimation(fadeAnimation);
  }

  @Override protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);

    // Post the hide task right after the activity has been created.
    scheduleHideUi();
  }
}

/*
 * Base for the app's screens, adding back navigation, touch blocking and a forced logout. Each
 * instance registers with the default EventBus in onCreate and unregisters in onDestroy, so
 * subclasses must call super in both. An UnauthorizedEvent shows a toast, resets the session and
 * opens LoginActivity while finishing this activity's affinity stack. showProgress and
 * hideProgress only set and clear the window's not-touchable flag.
 */
package com.solvator.android.common;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.WindowManager;

import com.network.api.UnauthorizedEvent;
import app.config.SessionManager;

import com.solvator.android.R;
import com.solvator.android.auth.login.view.LoginActivity;

public abstract class BaseActivity extends AppCompatActivity {
    protected void setHomeButtonEnabled(boolean enabled) {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(enabled);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the touch block in case the screen is destroyed while a request is still running.
        hideProgress();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @org.greenrobot.eventbus.Subscribe
    public void onMessage(UnauthorizedEvent unauthorizedEvent) {
        AppUtils.showToastRes(R.string.invalid_auth, this);
        SessionManager.getInstance().reset();
        ActivityUtils.startActivityAndFinishAffinity(this, LoginActivity.class);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == android.R.id.home) {
            // The action-bar home button, enabled through setHomeButtonEnabled, behaves like the
            // back key.
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    protected void showProgress() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    protected void hideProgress() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
}

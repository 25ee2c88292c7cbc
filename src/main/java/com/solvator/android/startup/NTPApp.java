/*
 * Initializes process-wide services before any activity runs: Fresco with a custom image pipeline,
 * SessionManager with the application context, the Facebook SDK and app event logging. After that,
 * environment is set to PRODUCTION.
 */
package com.solvator.android.startup;

import android.app.Application;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.solvator.android.Environment;
import com.solvator.android.imagepipeline.ImagePipelineHelper;
import app.config.SessionManager;

public class NTPApp extends Application {
  Environment environment;

  @Override public void onCreate() {
    super.onCreate();
    Fresco.initialize(this, ImagePipelineHelper.getImagePipeline(this));
    SessionManager.getInstance().initialize(getApplicationContext());
    FacebookSdk.sdkInitialize(getApplicationContext());
    AppEventsLogger.activateApp(this);
    environment = Environment.PRODUCTION;
  }
}

/*
 * Starts screens from any Context by first finding the AppCompatActivity behind it. getActivity
 * follows the ContextWrapper chain through getBaseContext. It returns null when the chain ends in
 * a non-wrapper context without passing an AppCompatActivity, and each start method then does
 * nothing.
 */
package com.solvator.android.common;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;

public class ActivityUtils {

    public static AppCompatActivity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof ContextWrapper) {
            if (context instanceof AppCompatActivity) {
                return (AppCompatActivity) context;
            }
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static void startActivity(Context context, Class clazz) {
        Activity activity = getActivity(context);
        if (activity != null) {
            activity.startActivity(new Intent(context, clazz));
        }
    }

    public static void startActivityAndFinish(Context context, Class clazz) {
        Activity activity = getActivity(context);
        if (activity != null) {
            activity.startActivity(new Intent(context, clazz));
            activity.finish();
        }
    }

    public static void startActivityAndFinishAffinity(Context context, Class clazz) {
        Activity activity = getActivity(context);
        if (activity != null) {
            activity.startActivity(new Intent(context, clazz));
            activity.finishAffinity();
        }
    }
}

/*
 * Static helpers for formatting, toasts, the soft keyboard, sharing and an options prefill. The
 * date and currency formatters are shared static instances built once with the default locale. The
 * date helpers convert the stored yyyy-MM-dd form into the long display form. Error text is mapped
 * to a string resource through ApiErrorParser, using the same message table as BookingActivity.
 */
package com.solvator.android.common;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import app.config.ClientConfig;
import app.config.SessionManager;

import com.solvator.android.R;
import com.solvator.android.network.error.ApiErrorParser;
import com.solvator.android.network.error.ErrorMessages;

import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils {

    /**
     * formatCurrency uses this hi-IN locale whatever the device locale is.
     */
    private static final Locale INDIAN_LOCALE = new Locale("hi", "IN");

    private static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("hh:mm a", Locale.getDefault());
    private static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    private static SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    private static SimpleDateFormat DISPLAY_DATE_FORMAT = new SimpleDateFormat("EEEE, dd MMM yyyy", Locale.getDefault());

    /**
     * The dialog is built non-cancelable and is not shown; the caller must call show() and later
     * dismiss it.
     */
    public static ProgressDialog createProgressDialog(Context context, int stringId) {
        String message = context.getString(stringId);
        return AppUtils.buildProgressDialog(context, message);
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        // Reads the Settings.Secure ANDROID_ID; the SuppressLint only silences the hardware-id
        // lint check.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Fraction digits are capped at zero, so an amount prints as whole units with the hi-IN
     * grouping and currency symbol.
     */
    public static String formatCurrency(Long amount) {
        NumberFormat rupeeFormat = NumberFormat.getCurrencyInstance(INDIAN_LOCALE);
        rupeeFormat.setMaximumFractionDigits(0);
        return rupeeFormat.format(amount);
    }

    /**
     * Splits on single whitespace characters and uppercases each word's first letter, e.g. "king
     * size" becomes "King Size". The empty pieces of an empty text or of repeated spaces are
     * skipped.
     */
    public static String capitalizeWords(String str) {
        String words[] = str.split("\\s");
        StringBuilder capitalizeWord = new StringBuilder();
        for (String w : words) {
            if (w.isEmpty()) {
                continue;
            }
            String first = w.substring(0, 1);
            String afterFirst = w.substring(1);
            capitalizeWord.append(first.toUpperCase()).append(afterFirst).append(" ");
        }
        // trim removes the single space appended after the last word.
        return capitalizeWord.toString().trim();
    }

    public static String formatDate(Date d) {
        if (d != null) return DATE_FORMAT.format(d);
        return "";
    }

    public static void shareReferralCode(Context context, String code) {
        // The message fills in the app name, the referral code and a store listing link built from
        // this app's package name, and is then sent through a chooser.
        String shareBody = String.format("Hi, SignUp on %s app using my code %s and get exciting offers. Click %s to download " +
                "and book Rooms, Tickets and exciting packages.", context.getString(R.string.app_name), code,
                "https://play.google.com/store/apps/details?id=" + context.getApplicationInfo().packageName);
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject Here");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        context.startActivity(Intent.createChooser(sharingIntent, context.getString(R.string.share_using)));
    }

    public static void showToastRes(int stringId, Context context) {
        Toast.makeText(context, stringId, Toast.LENGTH_LONG).show();
    }

    public static void hideKeyboard(View view) {
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Hiding is tried only while the input method reports that it is accepting text; a
            // null view or a missing service does nothing.
            if (inputMethodManager != null && inputMethodManager.isAcceptingText()) {
                inputMethodManager.hideSoftInputFromWindow(
                        view.getWindowToken(),
                        0
                );
            }
        }
    }

    public static void showToast(String toastMsg, Context context) {
        Toast.makeText(context, toastMsg, Toast.LENGTH_LONG).show();
    }

    public static void addPrefill(JSONObject options) throws JSONException {
        ClientConfig config = SessionManager.getInstance().getConfig();
        // The options object is changed in place. The name is the first and last name from the
        // current session config, joined by one space.
        options.put("prefill.name", config.getFirstName() + " " + config.getLastName());
        options.put("prefill.email", config.getEmail());
        options.put("prefill.contact", config.getMobile());
        options.put("theme.color", "#2193b0");
    }

    public static int parseIntSafe(String value) {
        try {
            // Any text that Integer.parseInt rejects yields 0, including null, empty text, or a
            // value beyond int range such as 3000000000. A result of 0 therefore cannot be told
            // apart from a real zero.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static ProgressDialog buildProgressDialog(Context context, String message) {
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        return progressDialog;
    }

    public static String buildUrl(String s) {
        return "http://android.bookingapp.example/" + s;
    }

    public static String formatDisplayDate(String date) {
        try {
            // Input must be in yyyy-MM-dd form; text that fails to parse returns a fixed
            // placeholder instead of throwing.
            Date d = DATE_FORMAT.parse(date);
            return DISPLAY_DATE_FORMAT.format(d);
        } catch (ParseException e) {
            return "---, -- ---'----";
        }
    }

    public static String firstWord(String name) {
        // Splits on single spaces, so a leading space makes the first word empty: " ab cd" gives
        // "".
        return name.split(" ")[0];
    }

    public static String restOfWords(String name) {
        // Words after the first are joined with a trailing space kept, so "ab cd ef" gives "cd ef
        // ". A double space adds an extra space, so "ab  cd" gives " cd ".
        String[] words = name.split(" ");
        if (words.length > 1) {
            StringBuilder buffer = new StringBuilder();
            for (int i = 1; i < words.length; i++) {
                buffer.append(words[i]);
                buffer.append(" ");
            }
            return buffer.toString();
        } else {
            return "";
        }
    }

    /**
     * Parses the error text with the standard message map and returns its message's string resource.
     */
    public static int errorMessageRes(String error) {
        return new ApiErrorParser(ErrorMessages.createMessages()).parse(error).getCode();
    }
}

/*
 * Robolectric tests that drive the app's custom views and helpers directly on an empty activity.
 * They measure a fixed-aspect layout through a helper that builds measure specs, set toolbar
 * titles, feed drawable levels into a percent callback, log through the shared logger and read the
 * captured log back, rebind a package card, and chain a text field validator over several fields.
 * Each test creates its own widgets from the activity field, so the only state that outlives a
 * single assertion block is held by the logger and validator objects themselves.
 */
package com.solvator.android;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.booking.order.ServicePack;

import com.google.gson.Gson;
import com.solvator.android.common.AppUtils;
import com.solvator.android.common.validation.TextFieldValidator;
import com.solvator.android.common.validation.Validators;
import com.solvator.android.logging.Logger;
import com.solvator.android.miscellaneous.EmptyActivity;
import com.solvator.android.miscellaneous.ProgressDrawable;
import com.solvator.android.widgets.FixedAspectLayout;
import com.solvator.android.widgets.MarqueeToolbar;
import com.solvator.android.widgets.NTPPackageItemView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The app's widgets and helpers, on an AppCompat screen. */
@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own activity; setup()
     * carries it through create, start and resume, which gives the widgets a themed, resumed
     * context.
     */
    private final Activity screen = Robolectric.buildActivity(EmptyActivity.class).setup().get();

    /**
     * Width is always measured EXACTLY; a height of 0 becomes UNSPECIFIED, which leaves the layout
     * free to derive height from width, and any other height is EXACTLY. For example, (300, 0)
     * with a 2:1 ratio gives 300 * 1 / 2 = 150, while (300, 300) shows what the layout does when
     * both sides are fixed.
     */
    private static int measuredHeight(FixedAspectLayout layout, int width, int height) {
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, height == 0 ? View.MeasureSpec.UNSPECIFIED : View.MeasureSpec.EXACTLY));
        return layout.getMeasuredHeight();
    }

    @Test
    public void widgetsAndHelpersDoTheirJobs() {
        FixedAspectLayout layout = new FixedAspectLayout(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectWidth, "2").addAttribute(R.attr.aspectHeight, "1").build());
        assertEquals(150, measuredHeight(layout, 300, 0));

        MarqueeToolbar toolbar = new MarqueeToolbar(screen);
        // Toolbar makes its text views on the first title / subtitle; the next ones bind them.
        toolbar.setTitle("Rooms");
        toolbar.setSubtitle("Suites");
        toolbar.setTitle("Room booking");
        toolbar.setSubtitle("Deluxe suite");
        // Both final texts must be found in a view that is set to marquee and selected; a
        // TextView's marquee scrolls only while it is selected or focused.
        for (String text : Arrays.asList("Room booking", "Deluxe suite")) {
            ArrayList<View> found = new ArrayList<>();
            toolbar.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            // get(0) throws if the toolbar holds no view with that exact text, so this step also
            // checks that the later titles replaced the first ones.
            TextView view = (TextView) found.get(0);
            assertEquals(TextUtils.TruncateAt.MARQUEE, view.getEllipsize());
            assertTrue(view.isSelected());
        }

        List<Integer> percents = new ArrayList<>();
        // The drawable reports each level as a percent through the callback. Levels run from 0 to
        // 10000, so 2500 gives 25 and 9999 gives 99, which shows the value is cut down by integer
        // division and not rounded up.
        ProgressDrawable drawable = new ProgressDrawable(percents::add);
        drawable.setLevel(2500);
        drawable.setLevel(9999);
        assertEquals(Arrays.asList(25, 99), percents);

        Logger.getInstance().debug("WidgetsTest", "debug line");
        Logger.getInstance().info("WidgetsTest", "info line");
        // ShadowLog keeps log calls in order per tag, so index 0 is the debug line and index 1 the
        // info line, as long as nothing else logged under this tag earlier in the test.
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("WidgetsTest");
        assertEquals(Log.DEBUG, logs.get(0).type);
        assertEquals("info line", logs.get(1).msg);
        assertEquals(Log.INFO, logs.get(1).type);

        // A package card used again shows nothing of the package bound before.
        NTPPackageItemView card = new NTPPackageItemView(screen);
        // The second JSON leaves out amenities and ch_price, so Gson leaves those fields at their
        // defaults. The asserts show that the card then clears the amenities text and prices the
        // missing child fare as 0, giving "0 - 500" instead of keeping the earlier 300.
        card.bind(new Gson().fromJson("{\"pack_name\":\"Spa Day\",\"amenities\":\"Pool\",\"ch_price\":300,\"ad_price\":900}", ServicePack.class), null);
        card.bind(new Gson().fromJson("{\"pack_name\":\"Day Out\",\"ad_price\":500}", ServicePack.class), null);
        assertEquals("", TestSupport.text(card, R.id.tv_amenities));
        assertEquals(AppUtils.formatCurrency(0L) + " - " + AppUtils.formatCurrency(500L), TestSupport.text(card, R.id.tv_price));
    }

    @Test
    public void fixedAspectLayoutFitsBothGivenSidesAndIsOffWithoutRatio() {
        FixedAspectLayout layout = new FixedAspectLayout(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectWidth, "2").addAttribute(R.attr.aspectHeight, "1").build());
        // With both sides EXACTLY 300, the layout keeps the width and still takes its height from
        // the ratio: 150.
        assertEquals(150, measuredHeight(layout, 300, 300));
        assertEquals(300, layout.getMeasuredWidth());
        // A width of 0 with an open height gives 0 * 1 / 2 = 0.
        assertEquals(0, measuredHeight(layout, 0, 0));
        // Once the ratio is ignored, the exact height of 250 passes through unchanged.
        layout.setIgnoreAspectRatio(true);
        assertEquals(250, measuredHeight(layout, 300, 250));
        // Only aspectWidth is given, so there is no ratio, and the exact 300 by 250 is kept as it
        // stands.
        FixedAspectLayout plain = new FixedAspectLayout(screen, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.aspectWidth, "2").build());
        assertEquals(250, measuredHeight(plain, 300, 250));
        assertEquals(300, plain.getMeasuredWidth());
    }

    @Test
    public void textFieldValidatorFlagsFailingFieldsAndStaysInvalid() {
        // The blank field has no TextInputLayout, so its error can only land on the EditText
        // itself; the two mail fields each sit inside a layout.
        EditText blank = new EditText(screen);
        EditText mail = new EditText(screen);
        mail.setText("guest@resort.example");
        TextInputLayout mailLayout = new TextInputLayout(screen);
        mailLayout.addView(mail);
        EditText wrongMail = new EditText(screen);
        wrongMail.setText("guest");
        TextInputLayout wrongLayout = new TextInputLayout(screen);
        wrongLayout.addView(wrongMail);

        // validate returns the validator itself for chaining. Every rule passes for the mail field
        // here, so the validator stays valid and sets no error.
        TextFieldValidator validator = new TextFieldValidator()
                .validate(mail, mailLayout, R.string.invalid_input, Validators.NON_BLANK, Validators.EMAIL);
        assertTrue(validator.isValid());
        assertNull(mail.getError());
        // A null field and a later passing field both sit in the chain. The asserts show that one
        // failure keeps isValid false for good. A failing field that has a layout gets its message
        // on the layout, not on the field. A failing field without a layout gets it on the field.
        // Focus ends on wrongMail, the last field that failed.
        validator.validate(blank, null, R.string.invalid_input, Validators.NON_BLANK)
                .validate(wrongMail, wrongLayout, R.string.wrong_password, Validators.EMAIL)
                .validate(null, null, R.string.invalid_input, Validators.NON_BLANK)
                .validate(mail, mailLayout, R.string.invalid_input, Validators.EMAIL);
        assertFalse(validator.isValid());
        // The error text is the string resource passed in that call, resolved against the
        // activity.
        assertEquals(screen.getString(R.string.invalid_input), blank.getError().toString());
        assertEquals(screen.getString(R.string.wrong_password), wrongLayout.getError().toString());
        assertNull(wrongMail.getError());
        assertTrue(wrongMail.hasFocus());
    }
}

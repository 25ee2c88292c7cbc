/*
 * Checks code that runs without Android. The app's QrCodeWriter must give the same matrix as
 * zxing's QRCodeWriter and reject bad input. The user-agent publisher joins library versions from
 * the component container and the global registry. The validators apply length, blank, mail,
 * equality and pattern rules, with null failing each rule tested on it except NON_NULL, which is
 * given no null.
 */
package com.solvator.android;

import app.qrcode.encoder.QrCodeWriter;

import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;
import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.platforminfo.UserAgentPublisher;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvator.android.common.validation.Validator;
import com.solvator.android.common.validation.Validators;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** Parts other code calls that need no Android: QR writer, version publisher, validators. */
public class PartsTest {
    @Test
    public void qrCodeWriterEncodesTextAtTheAskedSize() throws Exception {
        // A 200 by 200 request must yield a matrix of that width, equal bit for bit to zxing's own
        // output.
        BitMatrix matrix = new QrCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 200, 200);
        assertEquals(200, matrix.getWidth());
        assertEquals(new QRCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 200, 200), matrix);
        // Hints must be passed through unchanged: error correction H, margin 1 and a non-square 90
        // by 120 size still match zxing.
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        hints.put(EncodeHintType.MARGIN, 1);
        assertEquals(new QRCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 90, 120, hints),
                new QrCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 90, 120, hints));
    }

    @Test
    public void qrCodeWriterRefusesEmptyTextOtherFormatsAndNegativeSizes() throws Exception {
        // Three cases are read by index: an empty text, a format other than QR_CODE, and a
        // negative width. Each must throw IllegalArgumentException, and the failure message names
        // the accepted case.
        String[] texts = {"", "x", "x"};
        BarcodeFormat[] formats = {BarcodeFormat.QR_CODE, BarcodeFormat.CODE_128, BarcodeFormat.QR_CODE};
        int[] sizes = {10, 10, -1};
        for (int k = 0; k < texts.length; k++) {
            try {
                new QrCodeWriter().encode(texts[k], formats[k], sizes[k], 10);
                fail("accepted case " + k);
            } catch (IllegalArgumentException expected) {
            }
        }
    }

    @Test
    public void versionComponentJoinsContainerAndRegistryVersions() {
        // With no library components the user agent is an empty string.
        assertEquals("", new ComponentRuntime(Runnable::run, Collections.emptyList(),
                DefaultUserAgentPublisher.component()).get(UserAgentPublisher.class).getUserAgent());
        UserAgentPublisher publisher = new ComponentRuntime(Runnable::run, Collections.emptyList(),
                DefaultUserAgentPublisher.component(), LibraryVersionComponent.create("p", "1"),
                LibraryVersionComponent.create("q", "2")).get(UserAgentPublisher.class);
        // Container versions are joined as name/version with a space, in either order.
        assertTrue(Arrays.asList("p/1 q/2", "q/2 p/1").contains(publisher.getUserAgent()));
        GlobalLibraryVersionRegistrar.getInstance().registerVersion("r", "3");
        // A version registered after the publisher was made still appears, after the container's
        // versions, so the registry is read on each call.
        assertTrue(publisher.getUserAgent().matches("(p/1 q/2|q/2 p/1) r/3"));
    }

    @Test
    public void validatorsApplyTheirRules() {
        // Both bounds are inclusive: 3 and 5 characters pass, 2 and 6 fail, and null fails.
        Validator<String> length = Validators.lengthBetween(3, 5);
        assertTrue(length.test("abc") && length.test("abcde"));
        assertFalse(length.test("ab") || length.test("abcdef") || length.test(null));
        assertTrue(Validators.NON_BLANK.test(" a "));
        assertFalse(Validators.NON_BLANK.test("  ") || Validators.NON_BLANK.test(null));
        assertTrue(Validators.EMAIL.test("guest@resort.example"));
        assertFalse(Validators.EMAIL.test("guest@") || Validators.EMAIL.test("no mail") || Validators.EMAIL.test(null));
        // NON_NULL accepts an empty string, while equalTo(null) rejects null.
        assertTrue(Validators.NON_NULL.test("") && Validators.equalTo("pw").test("pw"));
        assertFalse(Validators.equalTo("pw").test("px") || Validators.equalTo(null).test(null));
        // The whole string must match, so "a12" fails even though it contains digits.
        Validator<String> digits = Validators.matching(Pattern.compile("\\d+"));
        assertTrue(digits.test("12"));
        assertFalse(digits.test("a12") || digits.test(null));
    }
}

package com.solvator.android;

import app.qrcode.encoder.QrCodeWriter;

import com.google.firebase.components.f_2;
import com.google.firebase.d.c_2;
import com.google.firebase.d.d_2;
import com.google.firebase.d.e_2;
import com.google.firebase.d.g_2;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.solvator.android.common.validation.Validator;
import com.solvator.android.common.validation.Validators;

import org.junit.Test;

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
        BitMatrix matrix = new QrCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 200, 200);
        assertEquals(200, matrix.getWidth());
        assertEquals(new QRCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 200, 200), matrix);
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.ERROR_CORRECTION, "H");
        hints.put(EncodeHintType.MARGIN, 1);
        assertEquals(new QRCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 90, 120, hints),
                new QrCodeWriter().encode("booking 42", BarcodeFormat.QR_CODE, 90, 120, hints));
    }

    @Test
    public void qrCodeWriterRefusesEmptyTextOtherFormatsAndNegativeSizes() throws Exception {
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
        assertEquals("", c_2.b().a(new f_2()).a());
        f_2 container = new f_2().add(e_2.class, new e_2("p", "1")).add(e_2.class, new e_2("q", "2"));
        g_2 publisher = c_2.b().a(container);
        assertEquals("p/1 q/2", publisher.a());
        d_2.a().a("r", "3");
        d_2.a().a("s", "4");
        assertEquals("p/1 q/2 r/3 s/4", publisher.a());
    }

    @Test
    public void validatorsApplyTheirRules() {
        Validator<String> length = Validators.lengthBetween(3, 5);
        assertTrue(length.test("abc") && length.test("abcde"));
        assertFalse(length.test("ab") || length.test("abcdef") || length.test(null));
        assertTrue(Validators.NON_BLANK.test(" a "));
        assertFalse(Validators.NON_BLANK.test("  ") || Validators.NON_BLANK.test(null));
        assertTrue(Validators.EMAIL.test("guest@resort.example"));
        assertFalse(Validators.EMAIL.test("guest@") || Validators.EMAIL.test("no mail") || Validators.EMAIL.test(null));
        assertTrue(Validators.NON_NULL.test("") && Validators.equalTo("pw").test("pw"));
        assertFalse(Validators.equalTo("pw").test("px") || Validators.equalTo(null).test(null));
        Validator<String> digits = Validators.matching(Pattern.compile("\\d+"));
        assertTrue(digits.test("12"));
        assertFalse(digits.test("a12") || digits.test(null));
    }
}

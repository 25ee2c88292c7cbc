/*
 * Renders text as a QR code bitmap with ZXing. encode checks the arguments and reads the error
 * correction level and quiet-zone margin from the hints, which default to level L and four
 * modules. Encoder.encode builds the module matrix, and renderResult scales that matrix into a
 * BitMatrix of at least the requested size.
 */
package app.qrcode.encoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

public final class QrCodeWriter implements Writer {
    // Scales every module and centers the code inside the requested size.
    private static BitMatrix renderResult(QRCode qrCode, int width, int height, int margin) {
        ByteMatrix matrix = qrCode.getMatrix();
        if (matrix == null) {
            throw new IllegalStateException();
        }
        int matrixWidth = matrix.getWidth();
        int matrixHeight = matrix.getHeight();
        // The margin is added on both sides, so a 21-module code with margin 4 needs at least 29
        // modules across.
        int margins = margin << 1;
        int paddedWidth = matrixWidth + margins;
        int paddedHeight = matrixHeight + margins;
        // A requested size below the padded code size, including 0, is raised to the padded size.
        int outputWidth = Math.max(width, paddedWidth);
        int outputHeight = Math.max(height, paddedHeight);
        // Integer division gives the largest whole pixel size per module that fits both axes; for
        // 21 modules, margin 4 and 200x200, that is 200 / 29 = 6.
        int scale = Math.min(outputWidth / paddedWidth, outputHeight / paddedHeight);
        // The leftover space is split evenly: (200 - 21 * 6) / 2 = 37 pixels, more than the 4 * 6
        // = 24 that the margin asks for.
        int left = (outputWidth - (matrixWidth * scale)) / 2;
        int top = (outputHeight - (matrixHeight * scale)) / 2;
        BitMatrix bitMatrix = new BitMatrix(outputWidth, outputHeight);
        int row = 0;
        while (row < matrixHeight) {
            int column = 0;
            for (int x = left; column < matrixWidth; x += scale) {
                // Only cells equal to 1 are dark, and each dark module becomes a scale by scale
                // square.
                if (matrix.get(column, row) == 1) {
                    bitMatrix.setRegion(x, top, scale, scale);
                }
                column++;
            }
            row++;
            top += scale;
        }
        return bitMatrix;
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height) throws WriterException {
        return encode(contents, barcodeFormat, width, height, null);
    }

    @Override // com.google.zxing.Writer
    public BitMatrix encode(String contents, BarcodeFormat barcodeFormat, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (barcodeFormat != BarcodeFormat.QR_CODE) {
            throw new IllegalArgumentException("Can only encode QR_CODE, but got " + barcodeFormat);
        }
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions are too small: " + width + "x" + height);
        }
        ErrorCorrectionLevel errorCorrectionLevel = ErrorCorrectionLevel.L;
        int margin = 4;
        if (hints != null) {
            if (hints.containsKey(EncodeHintType.ERROR_CORRECTION)) {
                errorCorrectionLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
            }
            if (hints.containsKey(EncodeHintType.MARGIN)) {
                margin = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
            }
        }
        return renderResult(Encoder.encode(contents, errorCorrectionLevel, hints), width, height, margin);
    }
}

/*
 * Stand-in for the app's backend (see BackendServer): reads the multipart/form-data bodies that
 * the app's Retrofit service (com.app.hotel.LoginApi) sends.
 */
package stub.server;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A multipart/form-data body as a map of part name to its text (UTF-8).
 */
final class MultipartForm {

    private static final Pattern BOUNDARY = Pattern.compile("(?i)boundary=(?:\"([^\"]+)\"|([^;\\s]+))");
    private static final Pattern NAME = Pattern.compile("(?i)(?:^|;)\\s*name=\"([^\"]*)\"");

    private MultipartForm() {
    }

    /**
     * @return the boundary of a multipart/form-data content type, or null for any other type
     */
    static String boundaryOf(String contentType) {
        if (contentType == null || !contentType.toLowerCase().startsWith("multipart/form-data")) {
            return null;
        }
        Matcher matcher = BOUNDARY.matcher(contentType);
        if (!matcher.find()) {
            return null;
        }
        return matcher.group(1) != null ? matcher.group(1) : matcher.group(2);
    }

    /**
     * @throws IllegalArgumentException when the body is not well-formed
     */
    static Map<String, String> parse(byte[] body, String boundary) {
        Map<String, String> fields = new HashMap<>();
        byte[] first = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] delimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);

        int pos = indexOf(body, first, 0);
        if (pos < 0) {
            throw new IllegalArgumentException("no boundary in body");
        }
        pos += first.length;
        while (true) {
            // "--" after a delimiter closes the body; otherwise a line break starts the next part.
            if (startsWith(body, pos, "--")) {
                return fields;
            }
            if (!startsWith(body, pos, "\r\n")) {
                throw new IllegalArgumentException("bad delimiter line");
            }
            int partStart = pos + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                throw new IllegalArgumentException("unterminated part");
            }
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (headersEnd < 0 || headersEnd > next) {
                throw new IllegalArgumentException("part without headers");
            }
            String name = null;
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            for (String line : headers.split("\r\n")) {
                int colon = line.indexOf(':');
                if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("Content-Disposition")) {
                    Matcher matcher = NAME.matcher(line.substring(colon + 1));
                    if (matcher.find()) {
                        name = matcher.group(1);
                    }
                }
            }
            if (name == null) {
                throw new IllegalArgumentException("part without a name");
            }
            int valueStart = headersEnd + headerEnd.length;
            fields.put(name, new String(body, valueStart, next - valueStart, StandardCharsets.UTF_8));
            pos = next + delimiter.length;
        }
    }

    private static boolean startsWith(byte[] data, int from, String prefix) {
        if (from + prefix.length() > data.length) {
            return false;
        }
        for (int i = 0; i < prefix.length(); i++) {
            if (data[from + i] != prefix.charAt(i)) {
                return false;
            }
        }
        return true;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}

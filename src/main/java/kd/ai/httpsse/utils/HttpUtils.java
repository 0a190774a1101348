/*
 * Servlet helpers for proxy detection and formatted UTF-8 writes.
 */
package kd.ai.httpsse.utils;

import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.http.HttpServletRequest;

public class HttpUtils {
    public static String getForwarded(HttpServletRequest request) {
        return request.getHeader("X-Forwarded-For");
    }

    /**
     * Fills the %s, e.g. boom with SSEConfig's default yields data: boom in an error event;
     * nothing is flushed.
     */
    public static void outputOnce(OutputStream out, String message, String format) throws IOException {
        out.write(String.format(format, message).getBytes("UTF-8"));
    }
}

/*
 * Gives a throwable's message, or its simple class name when the message is null.
 */
package kd.ai.httpsse.utils;

public class ExHandler {
    public static String getFriendlyMessage(Throwable th) {
        return th.getMessage() != null ? th.getMessage() : th.getClass().getSimpleName();
    }
}

package kd.ai.httpsse.utils;

public class ExHandler {
    public static String getFriendlyMessage(Throwable th) {
        String message = th.getMessage();
        return message == null ? th.getClass().getSimpleName() : message;
    }
}

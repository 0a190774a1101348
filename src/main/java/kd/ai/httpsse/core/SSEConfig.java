/*
 * Supplies a String.format template for error events, overridable by a system property.
 */
package kd.ai.httpsse.core;

public class SSEConfig {
    public static SSEConfig current() {
        return new SSEConfig();
    }

    public String getEventErrorFormat() {
        return System.getProperty("sse.event.error.format", "event: error\ndata: %s\n\n");
    }
}

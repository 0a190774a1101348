/*
 * Empty handler type; getImpl returns a new instance on every call.
 */
package kd.ai.httpsse.server;

public class ServletHandler {
    public static ServletHandler getImpl() {
        return new ServletHandler();
    }
}

/*
 * Process-wide singleton holding one message queue per service key; the map is null until start()
 * runs, and a second start() discards existing queues.
 */
package kd.ai.httpsse.server;

import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;

import kd.ai.httpsse.core.SSEServiceInfo;

public class SSEServer {
    private final static SSEServer current = new SSEServer();

    Map<SSEServiceInfo, BlockingQueue<String>> queues;

    public static SSEServer current() {
        return current;
    }

    public void start() {
        queues = new ConcurrentHashMap<>();
    }
}

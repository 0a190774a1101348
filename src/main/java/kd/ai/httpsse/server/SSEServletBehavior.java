/*
 * Turns POSTed data into SSE events on a per-service SSEServer queue (start the server first) and
 * streams that queue to GET clients.
 */
package kd.ai.httpsse.server;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kd.ai.httpsse.core.SSEServiceInfo;

public record SSEServletBehavior(BlockingQueue<String> queue, String forwarded) {
    public static SSEServletBehavior getImpl(SSEServiceInfo svcInfo, String forwarded) {
        return new SSEServletBehavior(
                SSEServer.current().queues.computeIfAbsent(svcInfo, info -> new LinkedBlockingQueue<>()), forwarded);
    }

    public void doGet(HttpServletRequest request, HttpServletResponse response) throws Exception {
        response.setContentType("text/event-stream;charset=UTF-8");
        if (forwarded != null) {
            // Asks a fronting nginx proxy not to buffer the stream.
            response.setHeader("X-Accel-Buffering", "no");
        }
        response.flushBuffer();
        var out = response.getOutputStream();
        while (true) {
            // take blocks until an event is queued and removes it, so concurrent readers of one
            // service split the events.
            out.write(queue.take().getBytes("UTF-8"));
            out.flush();
        }
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response) {
        // Prefixes every line, so data a\nb becomes data: a, data: b, then a blank line ending the
        // event.
        queue.add("data: " + request.getParameter("data").replace("\n", "\ndata: ") + "\n\n");
    }
}

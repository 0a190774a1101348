// Stand-in for the OpenAPI host, on Jetty.
package kd.bos.openapi;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.eclipse.jetty.server.Request;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.handler.AbstractHandler;

import kd.bos.httpsse.server.SSEServletApi;

/**
 * Runs Jetty on the port in the first argument and sends every request to a new SSEServletApi.
 */
public class ApiHost extends AbstractHandler {
    @Override
    public void handle(String target, Request baseRequest, HttpServletRequest request,
            HttpServletResponse response) {
        new SSEServletApi().doAction(request, response);
        baseRequest.setHandled(true);
    }

    public static void main(String[] args) throws Exception {
        final Server server = new Server(Integer.parseInt(args[0]));
        server.setHandler(new ApiHost());
        server.start();
    }
}

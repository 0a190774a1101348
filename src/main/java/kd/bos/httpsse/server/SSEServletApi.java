/*
 * Dispatches SSE requests to a service behavior selected by the "svc" and "appid" query
 * parameters. Loading the class starts the SSE server once, before any request is handled.
 * doAction checks the service name, looks up its service info, and builds a behavior from that
 * info and the request's forwarding data. It passes GET and POST to that behavior and answers
 * other methods with 405. Any failure is logged, written to the body as one error event in the
 * configured format, and answered with status 500.
 */
package kd.bos.httpsse.server;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import kd.ai.httpsse.core.SSEConfig;
import kd.ai.httpsse.core.SSEServiceInfo;
import kd.ai.httpsse.server.SSEServer;
import kd.ai.httpsse.server.SSEServletBehavior;
import kd.ai.httpsse.server.ServletHandler;
import kd.ai.httpsse.service.ServiceInfoRepo;
import kd.ai.httpsse.utils.ExHandler;
import kd.ai.httpsse.utils.HttpUtils;
import kd.ai.httpsse.utils.StringUtils;
import kd.bos.logging.Log;
import kd.bos.logging.LogFactory;
import kd.bos.openapi.common.spi.ICustomApiServlet;

public class SSEServletApi implements ICustomApiServlet {
    private final static Log log = LogFactory.getLog(SSEServletApi.class);

    @Override
    public String getInputParameter(){
        return null;
    }

    @Override
    public String getOutputParameter() {
        return null;
    }

    private final ServletHandler handler = ServletHandler.getImpl();

    static {
        // Runs once when the class loads, so every instance shares one started server.
        SSEServer.current().start();
    }

    @Override
    public void doAction(HttpServletRequest request, HttpServletResponse response) {
        try {
            final String svcName = request.getParameter("svc");
            // Both name checks run before the repository lookup, so an empty or invalid name never
            // reaches it.
            if (StringUtils.isEmpty(svcName)) {
                throw new IllegalArgumentException("svc is null");
            }
            if (!StringUtils.validateName(svcName)) {
                throw new IllegalArgumentException("svc name is illegal");
            }
            String appId = request.getParameter("appid");
            final SSEServiceInfo svcInfo = ServiceInfoRepo.current().getServiceInfo(svcName, appId);
            // Upper-casing lets "get" or "Post" match the comparisons below.
            final String method = request.getMethod().toUpperCase();
            log.info("SSEApi request: " + method + ";" + request.getRequestURL());
            final SSEServletBehavior behavior = SSEServletBehavior.getImpl(svcInfo, HttpUtils.getForwarded(request));
            if (method.equals("GET")) {
                behavior.doGet(request, response);
            } else if (method.equals("POST")) {
                behavior.doPost(request, response);
            } else {
                response.setStatus(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
            }
        } catch (Throwable th) {
            log.error(th);
            try {
                final String friendlyMessage = ExHandler.getFriendlyMessage(th);
                HttpUtils.outputOnce(
                        response.getOutputStream(),
                        friendlyMessage,
                        SSEConfig.current().getEventErrorFormat());
            } catch (IOException e) {
                log.error(e);
            }
            // Set whether or not the error body could be written.
            response.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
        }
    }
}

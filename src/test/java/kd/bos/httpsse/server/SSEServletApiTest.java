/*
 * Drives the host started on port 18089 over HTTP, expecting POST to queue data, GET to stream it
 * back, PUT to get 405 and a name with a space to get 500; the asserts run only with -ea.
 */
package kd.bos.httpsse.server;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import kd.bos.openapi.ApiHost;

public class SSEServletApiTest {
    private static HttpURLConnection open(String method, String query) throws Exception {
        final var c = (HttpURLConnection) new URL("http://localhost:18089/?" + query).openConnection();
        c.setRequestMethod(method);
        return c;
    }

    public void testJobs() throws Exception {
        ApiHost.main(new String[] {"18089"});
        assert open("POST", "svc=news&data=hi").getResponseCode() == 200;
        // Reads only the first line, since the GET stream never ends on its own.
        assert new Scanner(open("GET", "svc=news").getInputStream()).nextLine().equals("data: hi");
        assert open("PUT", "svc=news").getResponseCode() == 405;
        assert open("GET", "svc=a+b").getResponseCode() == 500;
    }
}

/*
 * Returns a new service key per call straight from name and app id, doing no lookup or validation.
 */
package kd.ai.httpsse.service;

import kd.ai.httpsse.core.SSEServiceInfo;

public class ServiceInfoRepo {
    public static ServiceInfoRepo current() {
        return new ServiceInfoRepo();
    }

    public SSEServiceInfo getServiceInfo(String name, String appId) {
        return new SSEServiceInfo(name, appId);
    }
}

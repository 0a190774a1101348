/*
 * Record whose value equality lets it key the per-service queue map in SSEServer.
 */
package kd.ai.httpsse.core;

public record SSEServiceInfo(String name, String appId) {
}

/*
 * Builds at class load a single ApiDescriptor named Wearable.API from a new request queue and a
 * new client factory, and exposes it as wearableApi.
 */
package unnamed;

public abstract class WearableApiHolder {
    public static final ApiDescriptor wearableApi;

    static {
        ApiClientFactory clientFactory = new ApiClientFactory(10);
        ApiRequestQueue requestQueue = new ApiRequestQueue(6);
        ApiDescriptor api = new ApiDescriptor(
                "Wearable.API",
                requestQueue, clientFactory
        );

        wearableApi = api;
    }
}

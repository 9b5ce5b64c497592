/*
 * Creates one shared PhenotypeApi at class load, built from a request queue and a client factory.
 */
package unnamed;

public abstract class PhenotypeApiHolder {
    public static final PhenotypeApi api;

    static {
        ApiClientFactory apiClientFactory = new ApiClientFactory(10);
        ApiRequestQueue apiRequestQueue = new ApiRequestQueue(5);
        api = new PhenotypeApi("Phenotype.API", apiRequestQueue, apiClientFactory);
    }
}

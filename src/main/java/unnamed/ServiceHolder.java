/*
 * Holds one ServiceProvider reference in a final field, set once.
 */
package unnamed;

public final class ServiceHolder {
    public final ServiceProvider service;

    public ServiceHolder(ServiceProvider service) {
        this.service = service;
    }
}

/*
 * Builds ConsentSets from a sized pool and a factory, and every ConsentSet shares the one static
 * POOL.
 */
package unnamed;

public abstract class ResourceCacheFactory {
    public static ConsentSet create(int size, ResourceFactory factory) {
        return new ConsentSet(new SizedPool(size), factory, POOL);
    }

    public static final RequestBodies POOL = new RequestBodies(16);
}

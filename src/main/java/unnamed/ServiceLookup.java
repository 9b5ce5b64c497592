/*
 * Finds a service instance by class and reports whether one exists.
 */
package unnamed;

public interface ServiceLookup {
   ServiceInstance findService(Class type);

   boolean hasService(Class type);
}

/*
 * Looks up services by ServiceKey through providers. Calls that take a Class wrap it with
 * ServiceKey.of first. getInstance returns null when findProvider finds nothing, whereas
 * getServices requires getSetProvider to return a provider.
 */
package unnamed;

import java.util.Set;

public interface DependencyLocator {
   default Object getService(Class key) {
      return this.getInstance(ServiceKey.of(key));
   }

   ServiceProvider getSetProvider(ServiceKey key);

   default Set getServices(ServiceKey key) {
      return (Set)this.getSetProvider(key).get();
   }

   default ServiceProvider getProvider(Class key) {
      return this.findProvider(ServiceKey.of(key));
   }

   ServiceFactory getFactory(ServiceKey key);

   default Object getInstance(ServiceKey key) {
      ServiceProvider provider = this.findProvider(key);
      return provider != null ? provider.get() : null;
   }

   ServiceProvider findProvider(ServiceKey key);
}

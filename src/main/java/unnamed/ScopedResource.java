/*
 * Resource that the holder must close once its scope ends.
 */
package unnamed;

public interface ScopedResource {
   void close();
}

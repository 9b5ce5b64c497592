/*
 * ApiClient built from a name and Descriptor; class loading builds a LazyValue over a BoundedCache
 * of 16.
 */
package unnamed;

public final class NamedStorage extends ApiClient {
   public static final int flags;

   static {
      flags = 0;
      BoundedCache cache = new BoundedCache(16);
      new LazyValue(cache);
   }

   public NamedStorage(String name, Descriptor descriptor) {
      super(name, descriptor);
   }
}

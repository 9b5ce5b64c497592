/*
 * Immutable pair of a resource handle and an integer count.
 */
package unnamed;

public class HandleCount {
   public final ResourceHandle handle;
   public final int count;

   public HandleCount(ResourceHandle handle, int count) {
      this.handle = handle;
      this.count = count;
   }
}

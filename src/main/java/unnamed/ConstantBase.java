/*
 * Abstract base that passes 0 to RemoteServiceBase; its static flags is always 0.
 */
package unnamed;

public abstract class ConstantBase extends RemoteServiceBase implements RemoteServiceInterface {
   public static final int flags;

   protected ConstantBase() {
      super(0);
   }

   static {
      flags = 0;
   }
}

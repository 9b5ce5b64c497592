/*
 * Passes an object and a Serializable value straight to BaseReceiver's constructor.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableWrapper extends BaseReceiver {
   public SerializableWrapper(Object first, Serializable second) {
      super(first, second);
   }
}

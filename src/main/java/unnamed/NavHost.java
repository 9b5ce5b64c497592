/*
 * Stateless singleton: any two NavHost objects are equal, the hash code is a constant and toString
 * is fixed. Its serializer is built once, from a ConfigBuilder, through a lazy value created with
 * ThreadSafetyMode.PUBLICATION.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableAnnotation
public final class NavHost extends NavHostBase {
   public static final NavHost INSTANCE = new NavHost();
   public static final LazyValue serializerLazy;

   static {
      ConfigBuilder cb = new ConfigBuilder(12);
      serializerLazy = ArrayHelper.lazy(ThreadSafetyMode.PUBLICATION, cb);
   }

   @Override
   public final boolean equals(Object obj) {
      return this == obj?true:(obj instanceof NavHost?true:false);
   }

   @Override
   public final int hashCode() {
      return -751683688;
   }

   public final KSerializer serializer() {
      return (KSerializer)serializerLazy.getValue();
   }

   @Override
   public final String toString() {
      return "NavHost";
   }
}

/*
 * Adapts JSON reading and writing to a reflected method, with kind choosing the path. Kind 1 reads
 * through readWithAdapters, and any other kind leaves reading to the base class. Kind 0 writes by
 * invoking the method reflectively, and any other kind leaves writing to the base class.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Set;

public final class ReflectiveMethodAdapter extends AdapterMethod {

   public final int kind;


   public ReflectiveMethodAdapter(Type type, Set annotations, Object adapter, Method method, int parameterCount, int adaptersOffset, boolean nullable, int kind) {
      super(type, annotations, adapter, method, parameterCount, adaptersOffset, nullable);
      this.kind = kind;
   }

   @Override
   public Object fromJson(JsonReader reader) throws InvocationTargetException {
      int currentKind = this.kind;
      if(currentKind != 1) {
         return super.fromJson(reader);
      } else {
         return this.readWithAdapters(reader);
      }
   }

   @Override
   public void toJson(JsonWriter writer, Object value) throws IOException, InvocationTargetException {
      switch(this.kind) {
      case 0:
         // the writer and value come first, followed by the delegate adapters
         JsonAdapter[] adapters = this.jsonAdapters;
         int count = adapters.length;
         // Example: two delegate adapters give an array of four: writer, value, first adapter,
         // second adapter.
         Object[] args = new Object[count + 2];
         args[0] = writer;
         args[1] = value;
         System.arraycopy(adapters, 0, args, 2, count);

         try {
            this.method.invoke(this.adapter, args);
            return;
         } catch (IllegalAccessException e) {
            // An access failure becomes an AssertionError, while an exception thrown inside the
            // method still surfaces as InvocationTargetException.
            throw new AssertionError();
         }
      default:
         super.toJson(writer, value);
      }
   }
}

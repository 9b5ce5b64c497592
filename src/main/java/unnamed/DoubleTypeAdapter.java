/*
 * Reads and writes nullable Numbers through the JSON reader and writer; a non-null value is passed
 * to K as its double, so Integer 3 goes out as 3.0.
 */
package unnamed;

import java.io.IOException;

public class DoubleTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader2 in) {
      if (in.g0() == 9) {
         in.Y();
         return null;
      } else {
         return in.G();
      }
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      Number source = (Number)value;
      if (source == null) {
         out.y();
      } else {
         out.K(source.doubleValue());
      }

   }
}

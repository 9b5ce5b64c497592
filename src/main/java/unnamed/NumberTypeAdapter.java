/*
 * Gson-style adapter that reads a JSON value as a number of the configured kind and writes any
 * Number back out. FACTORY wraps a shared instance built with numberType 2.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.io.IOException;

public final class NumberTypeAdapter extends BaseTypeAdapter {
   public static final AdapterFactory FACTORY;
   public final int numberType;

   static {
      NumberTypeAdapter adapter = new NumberTypeAdapter(2);
      FACTORY = new AdapterFactory(adapter, 0);
   }

   public NumberTypeAdapter(int numberType) {
      this.numberType = numberType;
   }

   @Override
   public final Object read(JsonReader2 reader) throws MalformedJsonException {
      int token = reader.peek();
      int tokenIndex = TokenOrdinals.ordinal(token);
      // Token ordinals 5 and 6 go to readNumber, and ordinal 8 is consumed with nextNull and
      // yields null; any other token throws JsonSyntaxException naming the token and the reader's
      // path.
      if (tokenIndex == 5 || tokenIndex == 6) {
         return StringUtils2.readNumber(this.numberType, reader);
      } else if (tokenIndex == 8) {
         reader.nextNull();
         return null;
      } else {
         StringBuilder message = new StringBuilder("Expecting number, got: ");
         message.append(BuilderUtils.tokenName(token));
         message.append("; at path ");
         message.append(reader.getPath(false));
         throw new JsonSyntaxException(message.toString());
      }
   }

   @Override
   public final void write(JsonOutput writer, Object value) throws IOException {
      // Casts to Number, so a value that is not a Number throws ClassCastException.
      writer.value((Number) value);
   }
}

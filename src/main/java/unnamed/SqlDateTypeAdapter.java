/*
 * Gson adapter that reads and writes java.sql.Date as text in the "MMM d, yyyy" pattern. FACTORY
 * hands it out only when the requested raw type is exactly java.sql.Date and returns null
 * otherwise, so Gson moves on to other factories.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class SqlDateTypeAdapter extends TypeAdapter {

   public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
      @Override
      public final TypeAdapter create(Gson gson, TypeToken token) {
         if (token.getRawType() == Date.class) {
            return new SqlDateTypeAdapter();
         }
         return null;
      }
   };
   /**
    * SimpleDateFormat is not thread-safe, so read and write use it only while holding this
    * adapter's lock; month names follow the default locale.
    */
   public final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy");

   private SqlDateTypeAdapter() {}

   @Override
   public final Object read(JsonReader2 in) {
      // 9 is the reader's token for a JSON null
      if (in.peek() == 9) {
         in.nextNull();
         return null;
      }
      String string = in.nextString();
      Date date;
      synchronized (this) {
         // The time zone is saved and then restored in finally, so a parse leaves the formatter's
         // zone as it was.
         TimeZone timeZone = this.dateFormat.getTimeZone();
         try {
            java.util.Date parsed = this.dateFormat.parse(string);
            date = new Date(parsed.getTime());
         } catch (ParseException e) {
            StringBuilder sb = new StringBuilder("Failed parsing '");
            sb.append(string);
            sb.append("' as SQL Date; at path ");
            sb.append(in.getPath(true));
            // A parse failure becomes a JsonSyntaxException naming the input text and the reader
            // path.
            throw new JsonSyntaxException(sb.toString(), e);
         } finally {
            this.dateFormat.setTimeZone(timeZone);
         }
      }
      return date;
   }

   @Override
   public final void write(JsonWriter out, Object value) throws IOException {
      Date date = (Date) value;
      if (date == null) {
         out.y();
         return;
      }
      String formatted;
      synchronized (this) {
         formatted = this.dateFormat.format(date);
      }
      out.U(formatted);
   }
}

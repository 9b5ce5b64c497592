/*
 * Navigation argument type for six primitive kinds chosen by typeIndex: 0 boolean, 1 float, 2
 * integer, 3 long, 4 reference, anything else string. It reads and writes values in a Bundle,
 * parses them from route text and serializes strings for URIs. For boolean, float and long, a read
 * probes the key with two opposite defaults, so a stored value equal to a default is told apart
 * from a missing key, which throws.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public final class PrimitiveNavType extends SavedStateType {
   public final int typeIndex;

   /**
    * nullableAllowed goes to SavedStateType; typeIndex selects the branch in every method below.
    */
   public PrimitiveNavType(int typeIndex, boolean nullableAllowed) {
      super(nullableAllowed);
      this.typeIndex = typeIndex;
   }

   @Override
   public final Object getFromBundle(String key, Bundle bundle) {
      boolean flag = false;
      Object result = null;
      switch(this.typeIndex) {
         case 0:
            // Read with default false, then with default true; only a missing or differently typed
            // entry returns both defaults, so false-then-true throws, while a stored false reads
            // false twice.
            if(Unsupported.isPresent(key, key, bundle) && !CoroutineUtils.isMissing(key, bundle)) {
               flag = bundle.getBoolean(key, false);
               if(!flag && bundle.getBoolean(key, true)) {
                  CardComposables.throwMissingSavedState(key);
                  throw null;
               } else {
                  result = Boolean.valueOf(flag);
               }
            }

            return result;
         case 1:
            bundle.getClass();
            key.getClass();
            float floatValue = bundle.getFloat(key, Float.MIN_VALUE);
            // The first probe is Float.MIN_VALUE, compared here widened to double; if the read
            // with Float.MAX_VALUE also returns its default the key is missing. A stored
            // Float.MIN_VALUE reads back both times and is returned.
            if((double)floatValue == 1.401298464324817E-45D && bundle.getFloat(key, Float.MAX_VALUE) == Float.MAX_VALUE) {
               CardComposables.throwMissingSavedState(key);
               throw null;
            }

            return Float.valueOf(floatValue);
         case 2:
            bundle.getClass();
            key.getClass();
            // Integer and reference share one helper, so both yield an Integer.
            return Integer.valueOf(CoroutineUtils.getReference(key, bundle));
         case 3:
            bundle.getClass();
            key.getClass();
            long longValue = bundle.getLong(key, Long.MIN_VALUE);
            // Same two-default probe as the float case, using Long.MIN_VALUE and Long.MAX_VALUE.
            if(longValue == Long.MIN_VALUE && bundle.getLong(key, Long.MAX_VALUE) == Long.MAX_VALUE) {
               CardComposables.throwMissingSavedState(key);
               throw null;
            }

            return Long.valueOf(longValue);
         case 4:
            bundle.getClass();
            key.getClass();
            return Integer.valueOf(CoroutineUtils.getReference(key, bundle));
         default:
            // Strings give null when the key is absent or marked missing.
            return Unsupported.isPresent(key, key, bundle) && !CoroutineUtils.isMissing(key, bundle)?CoroutineUtils.getString(key, bundle):null;
      }
   }

   @Override
   public final String getName() {
      String name;
      switch(this.typeIndex) {
         case 0:
            name = "boolean";
            break;
         case 1:
            name = "float";
            break;
         case 2:
            name = "integer";
            break;
         case 3:
            name = "long";
            break;
         case 4:
            name = "reference";
            break;
         default:
            name = "string";
      }

      return name;
   }

   @Override
   public final Object parseValue(String value) {
      int parsedInt;
      boolean flag;
      Boolean boolResult;
      switch(this.typeIndex) {
         case 0:
            value.getClass();
            boolean boolValue;
            // Only the exact texts true and false are accepted; anything else, such as True or 1,
            // is logged as an error and yields null.
            if(!value.equals("true")) {
               parse: {
                  if(!value.equals("false")) {
                     Logger4.error("A boolean NavType only accepts \"true\" or \"false\" values.");
                  } else {
                     flag = false;
                     boolValue = flag;
                     boolResult = Boolean.valueOf(boolValue);
                     break parse;
                  }

                  boolResult = null;
                  break parse;
               }

               return boolResult;
            }

            flag = true;
            boolValue = flag;
            return Boolean.valueOf(boolValue);
         case 1:
            value.getClass();
            return Float.valueOf(Float.parseFloat(value));
         case 2:
            value.getClass();
            // A 0x prefix switches to base 16 with the prefix dropped; example: 0x1F gives 31,
            // while 31 parses as decimal.
            if(StringExtensions.startsWithPrefix(value, "0x", false)) {
               String hexDigits = value.substring(2);
               DeliveryHeader.checkRadix(16);
               parsedInt = Integer.parseInt(hexDigits, 16);
            } else {
               parsedInt = Integer.parseInt(value);
            }

            return Integer.valueOf(parsedInt);
         case 3:
            value.getClass();
            String digits;
            // A trailing L is stripped first, then the 0x rule applies; example: 0x10L becomes
            // 0x10 and parses in base 16 as 16.
            if(StringExtensions.endsWithSuffix(value, "L", false)) {
               digits = value.substring(0, value.length() - 1);
            } else {
               digits = value;
            }

            long parsedLong;
            // The prefix is tested on the original text but cut from digits; both begin alike,
            // since only the end was trimmed.
            if(StringExtensions.startsWithPrefix(value, "0x", false)) {
               String hexLongDigits = digits.substring(2);
               DeliveryHeader.checkRadix(16);
               parsedLong = Long.parseLong(hexLongDigits, 16);
            } else {
               parsedLong = Long.parseLong(digits);
            }

            return Long.valueOf(parsedLong);
         case 4:
            value.getClass();
            if(StringExtensions.startsWithPrefix(value, "0x", false)) {
               String hexReferenceDigits = value.substring(2);
               DeliveryHeader.checkRadix(16);
               parsedInt = Integer.parseInt(hexReferenceDigits, 16);
            } else {
               parsedInt = Integer.parseInt(value);
            }

            return Integer.valueOf(parsedInt);
         default:
            value.getClass();
            // The literal text null maps to a null string, matching how serializeValue writes a
            // null.
            if(value.equals("null")) {
               value = null;
            }

            return value;
      }
   }

   @Override
   public final void putToBundle(Bundle bundle, String key, Object value) {
      switch(this.typeIndex) {
         case 0:
            // The value is unboxed, so a null value for any non-string type throws
            // NullPointerException.
            boolean boolValue = ((Boolean)value).booleanValue();
            key.getClass();
            bundle.putBoolean(key, boolValue);
            break;
         case 1:
            float floatValue = ((Number)value).floatValue();
            key.getClass();
            bundle.putFloat(key, floatValue);
            break;
         case 2:
            int intValue = ((Number)value).intValue();
            key.getClass();
            bundle.putInt(key, intValue);
            break;
         case 3:
            long longValue = ((Number)value).longValue();
            key.getClass();
            bundle.putLong(key, longValue);
            break;
         case 4:
            int referenceValue = ((Number)value).intValue();
            key.getClass();
            bundle.putInt(key, referenceValue);
            break;
         default:
            // A null string is stored under the key as a null entry.
            String stringValue = (String)value;
            key.getClass();
            if(stringValue != null) {
               bundle.putString(key, stringValue);
            } else {
               bundle.putString(key, null);
            }
      }

   }

   @Override
   public String serializeValue(Object value) {
      String encoded;
      String text;
      switch(this.typeIndex) {
         // Only typeIndex 5 is handled here: the string is URI-encoded, so a space becomes %20,
         // and null becomes the text null; other indexes use the superclass serialization.
         case 5:
            text = (String)value;
            String serialized;
            if(text != null) {
               encoded = Uri.encode(text, (String)null);
               encoded.getClass();
               serialized = encoded;
            } else {
               serialized = "null";
            }

            text = serialized;
            break;
         default:
            text = super.serializeValue(value);
      }

      return text;
   }
}

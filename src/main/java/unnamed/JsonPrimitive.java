/*
 * Holds one JSON scalar, which is a Boolean, Number or String, and converts it on request. The
 * getAs methods build on each other: getAsString turns numbers into text through getAsNumber, and
 * getAsBigInteger falls back to parsing that text. equals and hashCode classify values with
 * isIntegral, so numerically equal values of different boxed types compare equal.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

public final class JsonPrimitive extends JsonElement {
   public final Serializable value;

   /**
    * Each constructor rejects null, so an instance built through these constructors never holds a
    * null value.
    */
   public JsonPrimitive(Boolean bool) {
      Objects.requireNonNull(bool);
      this.value = bool;
   }

   public JsonPrimitive(Number number) {
      Objects.requireNonNull(number);
      this.value = number;
   }

   public JsonPrimitive(String string) {
      Objects.requireNonNull(string);
      this.value = string;
   }

   /**
    * Only the whole-number boxed types count: a String such as "5" or a Double 5.0 gives false.
    */
   public static boolean isIntegral(JsonPrimitive primitive) {
      Serializable value = primitive.value;
      if (value instanceof Number) {
         Number number = (Number)value;
         if (number instanceof BigInteger
            || number instanceof Long
            || number instanceof Integer
            || number instanceof Short
            || number instanceof Byte) {
            return true;
         }
      }

      return false;
   }

   public BigInteger getAsBigInteger() {
      Serializable value = this.value;
      if (value instanceof BigInteger) {
         return (BigInteger)value;
      }

      if (isIntegral(this)) {
         // Integral values go through long, which holds every Long, Integer, Short or Byte
         // exactly.
         return BigInteger.valueOf(this.getAsNumber().longValue());
      }

      // Non-integral values, including a Double or a numeric String, are parsed from their text
      // form.
      String string = this.getAsString();
      CoordinateMapper.validateNumber(string);
      return new BigInteger(string);
   }

   public Number getAsNumber() {
      Serializable value = this.value;
      if (value instanceof Number) {
         return (Number)value;
      } else if (value instanceof String) {
         // A String is wrapped unparsed in a ParsedNumber rather than converted here.
         return new ParsedNumber((String)value);
      } else {
         // A Boolean logs and yields null, so getAsString and getAsBigInteger must not reach the
         // number path for a boolean value.
         Logger5.log("Primitive is neither a number nor a string");
         return null;
      }
   }

   public String getAsString() {
      Serializable value = this.value;
      if (value instanceof String) {
         return (String)value;
      } else if (value instanceof Number) {
         return this.getAsNumber().toString();
      } else if (value instanceof Boolean) {
         return ((Boolean)value).toString();
      } else {
         throw new AssertionError("Unexpected value type: " + value.getClass());
      }
   }

   @Override
   public boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else {
         if (obj != null && JsonPrimitive.class == obj.getClass()) {
            JsonPrimitive other = (JsonPrimitive)obj;
            Serializable otherVal = other.value;
            Serializable thisVal = this.value;
            if (thisVal == null) {
               if (otherVal == null) {
                  return true;
               }
            } else if (isIntegral(this) && isIntegral(other)) {
               // Two integral values compare as longs unless either is a BigInteger, so Integer 5
               // equals Long 5L.
               if (!(thisVal instanceof BigInteger) && !(otherVal instanceof BigInteger)) {
                  if (this.getAsNumber().longValue() == other.getAsNumber().longValue()) {
                     return true;
                  }
               } else if (this.getAsBigInteger().equals(other.getAsBigInteger())) {
                  return true;
               }
            } else {
               // If either side is not a Number, plain equals is used, so "5" does not equal
               // Integer 5.
               if (!(thisVal instanceof Number) || !(otherVal instanceof Number)) {
                  return thisVal.equals(otherVal);
               }

               // Two BigDecimals are compared with compareTo, so 1.0 equals 1.00 despite their
               // different scales.
               if (thisVal instanceof BigDecimal && otherVal instanceof BigDecimal) {
                  BigDecimal thisAsBigDecimal;
                  if (thisVal instanceof BigDecimal) {
                     thisAsBigDecimal = (BigDecimal)thisVal;
                  } else {
                     thisAsBigDecimal = CoordinateMapper.toBigDecimal(this.getAsString());
                  }

                  BigDecimal otherAsBigDecimal;
                  if (otherVal instanceof BigDecimal) {
                     otherAsBigDecimal = (BigDecimal)otherVal;
                  } else {
                     otherAsBigDecimal = CoordinateMapper.toBigDecimal(other.getAsString());
                  }

                  if (thisAsBigDecimal.compareTo(otherAsBigDecimal) == 0) {
                     return true;
                  }
               } else {
                  // Any other pair of numbers compares as doubles. Integer 1 against Double 1.0
                  // reaches this path because only one side is integral, and 1.0 == 1.0 holds. NaN
                  // is treated as equal to NaN.
                  double thisAsDouble;
                  if (thisVal instanceof Number) {
                     thisAsDouble = this.getAsNumber().doubleValue();
                  } else {
                     thisAsDouble = Double.parseDouble(this.getAsString());
                  }

                  double otherAsDouble;
                  if (otherVal instanceof Number) {
                     otherAsDouble = other.getAsNumber().doubleValue();
                  } else {
                     otherAsDouble = Double.parseDouble(other.getAsString());
                  }

                  if (thisAsDouble == otherAsDouble || Double.isNaN(thisAsDouble) && Double.isNaN(otherAsDouble)) {
                     return true;
                  }
               }
            }
         }

         return false;
      }
   }

   @Override
   public int hashCode() {
      Serializable value = this.value;
      if (value == null) {
         return 31;
      } else {
         // Integral values hash their long value folded to 32 bits, so Integer 5 and Long 5L both
         // hash to 5, consistent with equals.
         if (isIntegral(this)) {
            long bits = this.getAsNumber().longValue();
            return (int)(bits ^ bits >>> 32);
         } else if (value instanceof Number) {
            // Non-integral numbers hash the bit pattern of their double value.
            long bits = Double.doubleToLongBits(this.getAsNumber().doubleValue());
            return (int)(bits ^ bits >>> 32);
         } else {
            return value.hashCode();
         }
      }
   }
}

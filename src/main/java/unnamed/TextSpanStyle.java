/*
 * Holds the styling attributes of a text span in final fields: a foreground (color, brush and
 * alpha), font settings, spacing, background, decoration, shadow, and platform and draw styles.
 * Every constructor ends in the full constructor; the mask constructor substitutes defaults, and
 * the color constructors wrap a packed color in a SolidColorStyle, or in UnspecifiedStyle when the
 * value is 16. Equality is split into a font-attribute half and a decoration-and-shadow half, and
 * hashCode folds the fields together with multiplier 31. merge passes the combination work to
 * SpanStyleMerging.
 */
package unnamed;

public final class TextSpanStyle implements StyleAnnotation {
   /**
    * Supplies the color, brush and alpha that hashCode, toString and merge read.
    */
   public final ForegroundStyle foreground;
   /**
    * A packed text unit, compared with TextUnits.unitsEqual rather than by raw value.
    */
   public final long fontSize;
   public final FontWeightValue fontWeight;
   public final TextStyleKind fontStyle;
   public final FontSynthesisValue fontSynthesis;
   public final FontSource fontFamily;
   public final String fontFeatureSettings;
   public final long letterSpacing;
   public final BaselineShiftValue baselineShift;
   public final GeometricTransformValue textGeometricTransform;
   public final LocaleListValue localeList;
   /**
    * A packed color, compared with PackedColor.sameColor rather than by raw value.
    */
   public final long background;
   public final TextDecorationValue textDecoration;
   public final ShadowValue shadow;
   public final PlatformStyleValue platformStyle;
   public final DrawStyleValue drawStyle;

   // Each set bit of the mask replaces the matching argument with its default.
   public TextSpanStyle(
      long color,
      long fontSize,
      FontWeightValue fontWeight,
      TextStyleKind fontStyle,
      FontSynthesisValue fontSynthesis,
      FontSource fontFamily,
      String fontFeatureSettings,
      long letterSpacing,
      BaselineShiftValue baselineShift,
      GeometricTransformValue textGeometricTransform,
      LocaleListValue localeList,
      long background,
      TextDecorationValue textDecoration,
      ShadowValue shadow,
      int mask
   ) {
      // For example, mask 0x41 sets the color to PackedColor.UNSPECIFIED and the feature settings
      // to null and keeps every other argument; platformStyle is always null here, and drawStyle
      // becomes null in the next constructor.
      this(
         (mask & 1) != 0 ? PackedColor.UNSPECIFIED : color,
         (mask & 2) != 0 ? TextUnits.UNSPECIFIED : fontSize,
         (mask & 4) != 0 ? null : fontWeight,
         (mask & 8) != 0 ? null : fontStyle,
         (mask & 0x10) != 0 ? null : fontSynthesis,
         (mask & 0x20) != 0 ? null : fontFamily,
         (mask & 0x40) != 0 ? null : fontFeatureSettings,
         (mask & 0x80) != 0 ? TextUnits.UNSPECIFIED : letterSpacing,
         (mask & 0x100) != 0 ? null : baselineShift,
         (mask & 0x200) != 0 ? null : textGeometricTransform,
         (mask & 0x400) != 0 ? null : localeList,
         (mask & 0x800) != 0 ? PackedColor.UNSPECIFIED : background,
         (mask & 0x1000) != 0 ? null : textDecoration,
         (mask & 0x2000) != 0 ? null : shadow,
         null
      );
   }

   /**
    * A set bit 1 keeps the style's current color instead of the argument; a set bit 0x20 or 0x1000
    * keeps fontFamily or textDecoration, while a clear bit makes them null or NONE; every other
    * field is copied as it is.
    */
   public static TextSpanStyle copy(TextSpanStyle style, long color, int mask) {
      if ((mask & 1) != 0) {
         color = style.foreground.color();
      }

      long fontSize = style.fontSize;
      FontWeightValue fontWeight = style.fontWeight;
      TextStyleKind fontStyle = style.fontStyle;
      FontSynthesisValue fontSynthesis = style.fontSynthesis;
      FontSource fontFamily = (mask & 0x20) != 0 ? style.fontFamily : null;
      String fontFeatureSettings = style.fontFeatureSettings;
      long letterSpacing = style.letterSpacing;
      BaselineShiftValue baselineShift = style.baselineShift;
      GeometricTransformValue textGeometricTransform = style.textGeometricTransform;
      LocaleListValue localeList = style.localeList;
      long background = style.background;
      TextDecorationValue textDecoration = (mask & 0x1000) != 0 ? style.textDecoration : TextDecorationValue.NONE;
      ShadowValue shadow = style.shadow;
      PlatformStyleValue platformStyle = style.platformStyle;
      DrawStyleValue drawStyle = style.drawStyle;
      ForegroundStyle foreground = style.foreground;
      // The foreground is replaced only when the color really changes, so an unchanged color keeps
      // the existing brush and alpha; 16 maps to UnspecifiedStyle, as in the color constructor.
      if (!PackedColor.sameColor(color, foreground.color())) {
         if (color != 16L) {
            foreground = new SolidColorStyle(color);
         } else {
            foreground = UnspecifiedStyle.INSTANCE;
         }
      }

      return new TextSpanStyle(foreground, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, drawStyle);
   }

   public TextSpanStyle(
      long color,
      long fontSize,
      FontWeightValue fontWeight,
      TextStyleKind fontStyle,
      FontSynthesisValue fontSynthesis,
      FontSource fontFamily,
      String fontFeatureSettings,
      long letterSpacing,
      BaselineShiftValue baselineShift,
      GeometricTransformValue textGeometricTransform,
      LocaleListValue localeList,
      long background,
      TextDecorationValue textDecoration,
      ShadowValue shadow,
      PlatformStyleValue platformStyle
   ) {
      // A packed color of 16 selects UnspecifiedStyle and any other value a SolidColorStyle;
      // drawStyle is always null from this constructor.
      this(color != 16L ? new SolidColorStyle(color) : UnspecifiedStyle.INSTANCE, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
   }

   /**
    * Compares twelve fields and returns false at the first mismatch; packed units use unitsEqual
    * and the background uses sameColor, and the other four fields are left to
    * isDecorationAndShadowEqual.
    */
   public final boolean isFontAttributesEqual(TextSpanStyle other) {
      if (this == other) {
         return true;
      } else if (TextUnits.unitsEqual(this.fontSize, other.fontSize)) {
         if (ObjectUtils.areEqual(this.fontWeight, other.fontWeight)) {
            if (ObjectUtils.areEqual(this.fontStyle, other.fontStyle)) {
               if (ObjectUtils.areEqual(this.fontSynthesis, other.fontSynthesis)) {
                  if (ObjectUtils.areEqual(this.fontFamily, other.fontFamily)) {
                     if (ObjectUtils.areEqual(this.fontFeatureSettings, other.fontFeatureSettings)) {
                        if (!TextUnits.unitsEqual(this.letterSpacing, other.letterSpacing)) {
                           return false;
                        } else if (!ObjectUtils.areEqual(this.baselineShift, other.baselineShift)) {
                           return false;
                        } else if (!ObjectUtils.areEqual(this.textGeometricTransform, other.textGeometricTransform)) {
                           return false;
                        } else if (!ObjectUtils.areEqual(this.localeList, other.localeList)) {
                           return false;
                        } else if (!PackedColor.sameColor(this.background, other.background)) {
                           return false;
                        } else {
                           return !ObjectUtils.areEqual(this.platformStyle, other.platformStyle) ? false : true;
                        }
                     } else {
                        return false;
                     }
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   /**
    * Covers foreground, decoration, shadow and draw style, so this check and isFontAttributesEqual
    * together compare all sixteen fields.
    */
   public final boolean isDecorationAndShadowEqual(TextSpanStyle other) {
      if (!ObjectUtils.areEqual(this.foreground, other.foreground)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.textDecoration, other.textDecoration)) {
         return false;
      } else if (!ObjectUtils.areEqual(this.shadow, other.shadow)) {
         return false;
      } else {
         return !ObjectUtils.areEqual(this.drawStyle, other.drawStyle) ? false : true;
      }
   }

   /**
    * A null argument returns this unchanged; otherwise the argument's foreground is split into
    * color, brush and alpha, and those values with all its other fields go to
    * SpanStyleMerging.merge along with this style.
    */
   public final TextSpanStyle merge(TextSpanStyle other) {
      if (other == null) {
         return this;
      } else {
         ForegroundStyle otherForeground = other.foreground;
         return SpanStyleMerging.merge(
            this,
            otherForeground.color(),
            otherForeground.brush(),
            otherForeground.alpha(),
            other.fontSize,
            other.fontWeight,
            other.fontStyle,
            other.fontSynthesis,
            other.fontFamily,
            other.fontFeatureSettings,
            other.letterSpacing,
            other.baselineShift,
            other.textGeometricTransform,
            other.localeList,
            other.background,
            other.textDecoration,
            other.shadow,
            other.platformStyle,
            other.drawStyle
         );
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSpanStyle)) {
         return false;
      } else {
         TextSpanStyle style = (TextSpanStyle) other;
         // The cheaper font check runs first, and the second half runs only if it passes.
         return !this.isFontAttributesEqual(style) ? false : this.isDecorationAndShadowEqual(style);
      }
   }

   @Override
   public final int hashCode() {
      // Each step adds one field's hash to the running result and multiplies by 31, except that
      // drawStyle is added last without a multiply; for example, the first step gives
      // Long.hashCode(color) * 31, and a null brush then adds 0 before the next multiply.
      ForegroundStyle foreground = this.foreground;
      long color = foreground.color();
      int colorMarker = PackedColor.HASH_MARKER;
      int result = Long.hashCode(color) * 31;
      BrushValue brush = foreground.brush();
      result = (result + (brush != null ? brush.hashCode() : 0)) * 31;
      result = (Float.hashCode(foreground.alpha()) + result) * 31;
      TextUnitType[] unitTypes = TextUnits.TYPES;
      // Packed longs such as fontSize, letterSpacing and background are folded in through
      // hashWithLong with the same multiplier.
      result = HttpUtils.hashWithLong(result, 31, this.fontSize);
      FontWeightValue fontWeight = this.fontWeight;
      // The font weight adds its weight value directly, and a null field adds 0.
      result = (result + (fontWeight != null ? fontWeight.weight : 0)) * 31;
      TextStyleKind fontStyle = this.fontStyle;
      result = (result + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
      FontSynthesisValue fontSynthesis = this.fontSynthesis;
      result = (result + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
      FontSource fontFamily = this.fontFamily;
      result = (result + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
      String fontFeatureSettings = this.fontFeatureSettings;
      result = HttpUtils.hashWithLong((result + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
      BaselineShiftValue baselineShift = this.baselineShift;
      result = (result + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
      GeometricTransformValue textGeometricTransform = this.textGeometricTransform;
      result = (result + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
      LocaleListValue localeList = this.localeList;
      result = HttpUtils.hashWithLong((result + (localeList != null ? localeList.locales.hashCode() : 0)) * 31, 31, this.background);
      TextDecorationValue textDecoration = this.textDecoration;
      // The decoration adds its mask value, and a null decoration adds 0.
      result = (result + (textDecoration != null ? textDecoration.mask : 0)) * 31;
      ShadowValue shadow = this.shadow;
      result = (result + (shadow != null ? shadow.hashCode() : 0)) * 31;
      PlatformStyleValue platformStyle = this.platformStyle;
      result = (result + (platformStyle != null ? platformStyle.hashCode() : 0)) * 31;
      DrawStyleValue drawStyle = this.drawStyle;
      return result + (drawStyle != null ? drawStyle.hashCode() : 0);
   }

   @Override
   public final String toString() {
      // Prints the color, brush and alpha from the foreground, and formats packed colors and units
      // with the describe helpers rather than printing raw longs.
      StringBuilder builder = new StringBuilder("SpanStyle(color=");
      ForegroundStyle foreground = this.foreground;
      builder.append((Object)PackedColor.describe(foreground.color()));
      builder.append(", brush=");
      builder.append(foreground.brush());
      builder.append(", alpha=");
      builder.append(foreground.alpha());
      builder.append(", fontSize=");
      builder.append((Object)TextUnits.describe(this.fontSize));
      builder.append(", fontWeight=");
      builder.append(this.fontWeight);
      builder.append(", fontStyle=");
      builder.append(this.fontStyle);
      builder.append(", fontSynthesis=");
      builder.append(this.fontSynthesis);
      builder.append(", fontFamily=");
      builder.append(this.fontFamily);
      builder.append(", fontFeatureSettings=");
      builder.append(this.fontFeatureSettings);
      builder.append(", letterSpacing=");
      builder.append((Object)TextUnits.describe(this.letterSpacing));
      builder.append(", baselineShift=");
      builder.append(this.baselineShift);
      builder.append(", textGeometricTransform=");
      builder.append(this.textGeometricTransform);
      builder.append(", localeList=");
      builder.append(this.localeList);
      builder.append(", background=");
      // appendColor writes the background and then the next label, so the ", textDecoration="
      // label has no separate append.
      BuilderUtils.appendColor(this.background, ", textDecoration=", builder);
      builder.append(this.textDecoration);
      builder.append(", shadow=");
      builder.append(this.shadow);
      builder.append(", platformStyle=");
      builder.append(this.platformStyle);
      builder.append(", drawStyle=");
      builder.append(this.drawStyle);
      builder.append(')');
      return builder.toString();
   }

   /**
    * Stores every argument as given, without defaults or checks; each other constructor and copy
    * end here.
    */
   public TextSpanStyle(
      ForegroundStyle foreground,
      long fontSize,
      FontWeightValue fontWeight,
      TextStyleKind fontStyle,
      FontSynthesisValue fontSynthesis,
      FontSource fontFamily,
      String fontFeatureSettings,
      long letterSpacing,
      BaselineShiftValue baselineShift,
      GeometricTransformValue textGeometricTransform,
      LocaleListValue localeList,
      long background,
      TextDecorationValue textDecoration,
      ShadowValue shadow,
      PlatformStyleValue platformStyle,
      DrawStyleValue drawStyle
   ) {
      this.foreground = foreground;
      this.fontSize = fontSize;
      this.fontWeight = fontWeight;
      this.fontStyle = fontStyle;
      this.fontSynthesis = fontSynthesis;
      this.fontFamily = fontFamily;
      this.fontFeatureSettings = fontFeatureSettings;
      this.letterSpacing = letterSpacing;
      this.baselineShift = baselineShift;
      this.textGeometricTransform = textGeometricTransform;
      this.localeList = localeList;
      this.background = background;
      this.textDecoration = textDecoration;
      this.shadow = shadow;
      this.platformStyle = platformStyle;
      this.drawStyle = drawStyle;
   }
}

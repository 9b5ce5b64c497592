/*
 * Measures text and packs the rounded-up width and height into a single long.
 * measureSampleTextSize measures ten H characters on one line.
 */
package unnamed;

public abstract class TextSizeMeasurer {
   public static final String sampleText = StringExtensions.repeat(10, "H");

   public static long measureSampleTextSize(TextStyleHolder style, DensitySource density, FontResolverHolder fontResolver) {
      return measureTextSize(style, density, fontResolver, sampleText, 1);
   }

   /**
    * E.g. width 12.3 and height 4.1 round up to 13 and 5, giving 13 << 32 | 5.
    */
   public static final long measureTextSize(TextStyleHolder style, DensitySource density, FontResolverHolder fontResolver, String text, int maxLines) {
      MeasuredText measured = ResultUtils.measureText(
            text,
            style,
            ConstraintsFactory.create(0, 0, 0, 0, 15),
            density,
            fontResolver,
            maxLines,
            64
         );
      // Width goes into the high 32 bits, height into the low 32 bits
      return (long) ComposeContentSetter.ceilToInt(measured.paragraphs.getWidth()) << 32 | ComposeContentSetter.ceilToInt(measured.getHeight()) & 4294967295L;
   }
}

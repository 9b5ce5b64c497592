/*
 * Drawing-surface contract extending Density: implementers supply the layout direction, the draw
 * context and the primitive draw calls, and getSize and getCenter are derived from the draw
 * context's packed size. The static *Defaults helpers take a bit mask in which each tested bit
 * replaces one argument with a fixed default before calling the matching draw method.
 * subtractPacked does component-wise subtraction on two floats packed into one long, and several
 * helpers use it to compute the space left from an offset to the surface edge.
 */
package unnamed;

public interface DrawScope2 extends Density {

  public LayoutDirection getLayoutDirection();

  public void drawPathFill(PathBuilder path, long color, float alpha, Style style);

  public void drawPathWithImage(PathBuilder path, ImageSource image, float alpha, Style style, int filterQuality);

  public void drawWithLayer(float alpha, int filterQuality, long color, long pivot);

  public void drawCircle(long color, long center, long radius, float alpha, ColorFilter colorFilter, int blendMode);

  public void drawRectFill(long color, long topLeft, long size, long cornerRadius, Style style);

  public void drawOvalFill(long color, long topLeft, long size, float alpha, int colorFilter, Brush style, int blendMode);

  public void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, FloatSize style);

  public void drawImageRect(ImageSource image, long topLeft, long size, float alpha, Style style, int filterQuality);

  public FontCacheHolder getDrawContext();

  public void drawBitmap(ImageBitmap image, long topLeft, long size, long color, float alpha, ColorFilter colorFilter, int filterQuality);

  public default long getCenter() {
    // The center is derived from the packed size through ArrayHelper.halveSizeBits.
    return ArrayHelper.halveSizeBits(getDrawContext().getPackedSize());
  }

  public default long getSize() {
    return getDrawContext().getPackedSize();
  }

  public static void drawRectDefaults(DrawScope2 drawScope, long color, long topLeft, long size, long color2, Style style, int mask) {
    // Bit 2 resets topLeft to 0L before bit 4 is tested, so a defaulted size is measured from that
    // origin.
    if ((mask & 2) != 0) {
      topLeft = 0;
    }
    if ((mask & 4) != 0) {
      // Bit 4 sizes the rect to reach the surface edge: a size of (100,50) with topLeft (10,20)
      // gives (90,30).
      size = subtractPacked(drawScope.getSize(), topLeft);
    }
    drawScope.drawRectFill(color, topLeft, size, color2, style);
  }

  public static void drawPatternDefaults(DrawScope2 drawScope, PathBuilder pathBuilder, ImageSource imageSource, float alpha, FloatSize style, int mask) {
    // Bit 4 forces alpha 1.0, bit 8 forces the Fill style, and bit 32 picks filter quality 3
    // instead of 0.
    drawScope.drawPathWithImage(pathBuilder, imageSource, (mask & 4) != 0 ? 1.0f : alpha, (mask & 8) != 0 ? DrawStyle.Fill : style, (mask & 32) != 0 ? 3 : 0);
  }

  public static void drawBitmapDefaults(DrawScope2 drawScope, ImageBitmap image, long topLeft, long size, float alpha, ColorFilter colorFilter, int filterQuality, int mask) {
    // Bit 32 forces alpha 1.0 and bit 512 forces filter quality 1.
    drawScope.drawBitmap(image, 0L, topLeft, (mask & 16) != 0 ? topLeft : size, (mask & 32) != 0 ? 1.0f : alpha, colorFilter, (mask & 512) != 0 ? 1 : filterQuality);
  }

  public static void drawCircleDefaults(DrawScope2 drawScope, long color, float alpha, long pivot, int filterQuality, int mask) {
    // Bit 0x40 sets filter quality 3, and bit 0x4 replaces the pivot with the surface center from
    // getCenter.
    drawScope.drawWithLayer(alpha, (mask & 0x40) != 0 ? 3 : filterQuality, color, (mask & 0x4) != 0 ? drawScope.getCenter() : pivot);
  }

  public static void drawLineDefaults(DrawScope2 drawScope, long color, long center, long radius, float alpha, ColorFilter colorFilter, int mask) {
    // Bit 0x2 zeroes the center, and bit 0x4 replaces radius with the size minus that center. Bit
    // 0x8 forces alpha 1.0, bit 0x20 a null color filter, and bit 0x40 blend mode 3 instead of 0.
    drawScope.drawCircle(color, (mask & 0x2) != 0 ? 0L : center, (mask & 0x4) != 0 ? subtractPacked(drawScope.getSize(), (mask & 0x2) != 0 ? 0L : center) : radius, (mask & 0x8) != 0 ? 1.0f : alpha, (mask & 0x20) != 0 ? null : colorFilter, (mask & 0x40) != 0 ? 3 : 0);
  }

  /** Subtracts two packed float pairs component-wise. */
  public static long subtractPacked(long first, long second) {
    // Each half of the long is read as float bits: the high 32 bits hold the first component and
    // the low 32 bits the second.
    float fA = Float.intBitsToFloat((int) (first >> 32)) - Float.intBitsToFloat((int) (second >> 32));
    float fA2 = Float.intBitsToFloat((int) (first & 4294967295L)) - Float.intBitsToFloat((int) (second & 4294967295L));
    // The low result is masked to 32 bits so its sign extension cannot overwrite the high half in
    // the OR; for example (100f,50f) minus (10f,20f) packs (90f,30f).
    return (((long) Float.floatToRawIntBits(fA)) << 32) | (Float.floatToRawIntBits(fA2) & 4294967295L);
  }

  public static void drawArcDefaults(DrawScope2 drawScope, long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, FloatSize style, int mask) {
    // Only bit 0x40 is honoured here, forcing alpha to 1.0.
    drawScope.drawArc(color, startAngle, sweepAngle, topLeft, size, (mask & 0x40) != 0 ? 1.0f : alpha, style);
  }

  public static void drawOvalDefaults(DrawScope2 drawScope, long color, long topLeft, long size, float alpha, int colorFilter, Brush brush, int mask) {
    // Bit 0x10 zeroes the color filter and bit 0x20 drops the brush; blend mode is always 3.
    drawScope.drawOvalFill(color, topLeft, size, alpha, (mask & 0x10) != 0 ? 0 : colorFilter, (mask & 0x20) != 0 ? null : brush, 3);
  }

  public static void drawTextDefaults(DrawScopeDelegate delegate, ImageSource image, long topLeft, long size, long color, Style style, int mask) {
    // Offset and size default as in drawRectDefaults but against the delegate's scope; alpha is
    // fixed at 1.0 and bit 0x20 forces Fill.
    long offset = (mask & 0x2) != 0 ? 0L : topLeft;
    delegate.drawImage(image, offset, (mask & 0x4) != 0 ? subtractPacked(delegate.scope.getSize(), offset) : size, color, 1.0f, (mask & 0x20) != 0 ? DrawStyle.Fill : style);
  }

  public static void drawImageDefaults(DrawScope2 drawScope, ImageSource image, long topLeft, long size, float alpha, Style style, int mask) {
    long offset = (mask & 0x2) != 0 ? 0L : topLeft;
    long imageSize = (mask & 0x4) != 0 ? subtractPacked(drawScope.getSize(), offset) : size;
    // Bits 0x8, 0x10 and 0x40 force alpha 1.0, the Fill style and filter quality 3; without bit
    // 0x40 the quality is 6.
    drawScope.drawImageRect(image, offset, imageSize, (mask & 0x8) != 0 ? 1.0f : alpha, (mask & 0x10) != 0 ? DrawStyle.Fill : style, (mask & 0x40) != 0 ? 3 : 6);
  }

  public static void drawPathDefaults(DrawScope2 drawScope, PathBuilder path, long color, float alpha, Style style, int mask) {
    // Bit 0x4 forces alpha 1.0 and bit 0x8 forces the Fill style.
    drawScope.drawPathFill(path, color, (mask & 0x4) != 0 ? 1.0f : alpha, (mask & 0x8) != 0 ? DrawStyle.Fill : style);
  }
}

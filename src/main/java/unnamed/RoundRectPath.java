/*
 * Holds an immutable rounded rectangle: four float edges and four corner radii, each a long
 * packing two float bit patterns, read by toString as x from the high 32 bits and y from the low
 * 32. equals and hashCode cover all eight fields. toString picks the shortest form that fits: one
 * radius, one x/y pair, or each corner spelled out.
 */
package unnamed;

public final class RoundRectPath {

  public final float left;
  public final float top;
  public final float right;
  public final float bottom;
  public final long topLeftRadius;
  public final long topRightRadius;
  public final long bottomRightRadius;
  public final long bottomLeftRadius;

  static {
    RoundRectFactory.create(0.0F, 0.0F, 0.0F, 0.0F, 0L);
  }

  public RoundRectPath(float left, float top, float right, float bottom, long topLeftRadius, long topRightRadius, long bottomRightRadius, long bottomLeftRadius) {
    this.left = left;
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.topLeftRadius = topLeftRadius;
    this.topRightRadius = topRightRadius;
    this.bottomRightRadius = bottomRightRadius;
    this.bottomLeftRadius = bottomLeftRadius;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof RoundRectPath)) return false;
    RoundRectPath that = (RoundRectPath) other;
    // Float.compare instead of == makes NaN equal to NaN and 0.0 unequal to -0.0, keeping equals
    // consistent with hashCode.
    if (Float.compare(this.left, that.left) != 0) return false;
    if (Float.compare(this.top, that.top) != 0) return false;
    if (Float.compare(this.right, that.right) != 0) return false;
    if (Float.compare(this.bottom, that.bottom) != 0) return false;
    if (!TravelUiUtils.areLongsEqual(this.topLeftRadius, that.topLeftRadius)) return false;
    if (!TravelUiUtils.areLongsEqual(this.topRightRadius, that.topRightRadius)) return false;
    if (!TravelUiUtils.areLongsEqual(this.bottomRightRadius, that.bottomRightRadius)) return false;
    return TravelUiUtils.areLongsEqual(this.bottomLeftRadius, that.bottomLeftRadius);
  }

  @Override
  public final int hashCode() {
    // Seeds with left's hash times 31, passes the running hash and 31 to the mix helpers field by
    // field in the same order equals checks them, and adds bottomLeft's hash last.
    int h = Float.hashCode(this.left) * 31;
    h = BoundaryGenerator.mix(this.top, h, 31);
    h = BoundaryGenerator.mix(this.right, h, 31);
    h = BoundaryGenerator.mix(this.bottom, h, 31);
    h = ComposerSpacing.mix(h, 31, this.topLeftRadius);
    h = ComposerSpacing.mix(h, 31, this.topRightRadius);
    h = ComposerSpacing.mix(h, 31, this.bottomRightRadius);
    return Long.hashCode(this.bottomLeftRadius) + h;
  }

  @Override
  public final String toString() {
    String rect = ResultUtils.formatFloat(this.left) + ", " + ResultUtils.formatFloat(this.top) + ", " + ResultUtils.formatFloat(this.right) + ", " + ResultUtils.formatFloat(this.bottom);
    long tl = this.topLeftRadius;
    long tr = this.topRightRadius;
    // The compact forms apply only when all four corners hold equal values.
    if (TravelUiUtils.areLongsEqual(tl, tr)) {
      long br = this.bottomRightRadius;
      long bl = this.bottomLeftRadius;
      if (TravelUiUtils.areLongsEqual(tr, br) && TravelUiUtils.areLongsEqual(br, bl)) {
        // Splits the shared corner into its high-half x and low-half y floats. Example: both
        // halves holding the bits of 4f print as radius= followed by the formatted 4.
        int xTl = (int) (tl >> 32);
        float tlX = Float.intBitsToFloat(xTl);
        int xTlB = (int) (tl & 0xFFFFFFFFL);
        float tlY = Float.intBitsToFloat(xTlB);
        if (tlX == tlY) {
          float radius = Float.intBitsToFloat(xTl);
          return ModifierHelper.newStringBuilder("RoundRect(rect=", rect, ", radius=")
              .append(ResultUtils.formatFloat(radius))
              .append(')')
              .toString();
        } else {
          // Equal corners with differing x and y print one x= and y= pair.
          float tlXv = Float.intBitsToFloat(xTl);
          float tlYv = Float.intBitsToFloat(xTlB);
          return ModifierHelper.newStringBuilder("RoundRect(rect=", rect, ", x=")
              .append(ResultUtils.formatFloat(tlXv))
              .append(", y=")
              .append(ResultUtils.formatFloat(tlYv))
              .append(')')
              .toString();
        }
      }
    }
    // Any corners that differ print all four through cornerRadiusToString.
    String tlS = TravelUiUtils.cornerRadiusToString(tl);
    String trS = TravelUiUtils.cornerRadiusToString(tr);
    String brS = TravelUiUtils.cornerRadiusToString(this.bottomRightRadius);
    String blS = TravelUiUtils.cornerRadiusToString(this.bottomLeftRadius);
    return ModifierHelper.newStringBuilder("RoundRect(rect=", rect, ", topLeft=")
        .append((Object) tlS)
        .append(", topRight=")
        .append((Object) trS)
        .append(", bottomRight=")
        .append((Object) brS)
        .append(", bottomLeft=")
        .append((Object) blS)
        .append(')')
        .toString();
  }
}

/*
 * Wraps a color packed into a long whose low 6 bits hold a color-space id, used as an index into
 * ColorSpaces.byId. For id 0 the channels are 8-bit values: alpha in bits 56 to 63, red in 48 to
 * 55, green in 40 to 47 and blue in 32 to 39. For other ids, red, green and blue are half floats
 * in bits 48, 32 and 16 upward, and alpha is a 10-bit value in bits 6 to 15. The static helpers
 * decode components, convert between color spaces through cached connectors and rebuild colors
 * with a new alpha. Equality and hashing of the wrapper use only the packed long.
 */
package unnamed;

public final class PackedColor {
    /**
     * The raw packed color; every static helper below reads its fields from a value of this form.
     */
    public final long packedValue;

    public static final int UNSPECIFIED = 0;
    public static final long BLACK;
    public static final long GRAY;
    public static final long WHITE;
    public static final long RED;
    public static final long BLUE;

    public static final long NO_COLOR_SPACE;

    public static final long TRANSPARENT;

    static {
        BLACK = ColorFactory.fromLong(4278190080L);
        ColorFactory.fromLong(4282664004L);
        GRAY = ColorFactory.fromLong(4287137928L);
        ColorFactory.fromLong(4291611852L);
        WHITE = ColorFactory.fromLong(4294967295L);
        RED = ColorFactory.fromLong(4294901760L);
        ColorFactory.fromLong(4278255360L);
        BLUE = ColorFactory.fromLong(4278190335L);
        ColorFactory.fromLong(4294967040L);
        ColorFactory.fromLong(4278255615L);
        ColorFactory.fromLong(4294902015L);

        NO_COLOR_SPACE = ColorFactory.fromInt(0);

        // All four components are zero and the color space is ColorSpaces.unspecified.
        TRANSPARENT = ColorFactory.fromComponents(0.0f, 0.0f, 0.0f, 0.0f, ColorSpaces.unspecified);
    }

    public PackedColor(long packedValue) {
        this.packedValue = packedValue;
    }

    public static final long composeWith(long color, ColorSpaceDescriptor colorSpace) {
        ColorSpaceDescriptor srcColorSpace = PackedColor.colorSpace(color);
        int sourceId = srcColorSpace.id;
        int targetId = colorSpace.id;
        ColorConnector interpolator;
        // The OR of two ints is negative when either one is, so a negative id on either side
        // builds a fresh connector that is never cached.
        if ((sourceId | targetId) < 0) {
            interpolator = ComposeHelpersKt.interpolateColorSpace(srcColorSpace, colorSpace);
        } else {
            // Connectors are cached under both color space ids
            Object value = ColorConnectors.cache.get(sourceId | (targetId << 6));
            if (value == null) {
                ColorConnector colorSpaceInterpolator = ComposeHelpersKt.interpolateColorSpace(
                        srcColorSpace,
                        colorSpace
                );
                value = colorSpaceInterpolator;
                ColorConnectors.cache.set(sourceId | (targetId << 6), value);
            }
            interpolator = (ColorConnector) value;
        }

        return interpolator.transform(color);
    }

    public static long withAlpha(float alpha, long color) {
        // Red, green and blue are decoded and then repacked in the same color space, so only alpha
        // changes, within the precision of that space's encoding.
        float redValue = PackedColor.red(color);
        float greenValue = PackedColor.green(color);
        float blueValue = PackedColor.blue(color);
        ColorSpaceDescriptor space = PackedColor.colorSpace(color);
        return ColorFactory.fromComponents(redValue, greenValue, blueValue, alpha, space);
    }

    public static final boolean areEqual(long first, long second) {
        // Compares the packed longs bit for bit, so the same visible color in two color spaces is
        // not equal.
        return first == second;
    }

    public static final float alpha(long color) {
        float component;
        float maxValue;
        // Example: for id 0 a top byte of 255 gives 255 / 255 = 1.0; for other ids a 10-bit field
        // of 1023 gives 1023 / 1023 = 1.0.
        if ((color & 0x3FL) == 0L) {
            component = (float) UnsignedMath.unsignedToDouble(color >>> 56 & 255L);
            maxValue = 255.0f;
        } else {
            component = (float) UnsignedMath.unsignedToDouble(color >>> 6 & 1023L);
            maxValue = 1023.0f;
        }
        return component / maxValue;
    }

    public static final float blue(long color) {
        if ((color & 0x3FL) == 0L) {
            return (float) UnsignedMath.unsignedToDouble(color >>> 32 & 255L) / 255.0f;
        }

        // Reads bits 16 to 31 as a half float: 1 sign bit, 5 exponent bits and 10 mantissa bits.
        short value = (short) (int) (color >>> 16 & 65535L);
        int sign = value & 32768;
        int exp = (value & 65535) >>> 10 & 31;
        int mantissa = value & 1023;

        // An exponent of 0 means zero or a subnormal value; subnormals are built from the mantissa
        // by a float bit trick minus HalfFloatConstants.denormalOffset, and then signed.
        if (exp == 0) {
            if (mantissa != 0) {
                float magnitude = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0)
                    return magnitude;
                else
                    return -magnitude;
            }
            // A zero mantissa gives a signed zero, because the sign still goes through the bit
            // assembly below.
            exp = 0;
            mantissa = 0;
        }
        else {
            // The 10-bit mantissa moves up 13 places to fill the top of a float's 23-bit mantissa.
            mantissa <<= 13;
            // Exponent 31 (infinity or NaN) maps to the float exponent 255, and a NaN keeps a set
            // quiet bit.
            if (exp == 31) {
                exp = 255;
                if (mantissa != 0)
                    mantissa |= 0x400000;
            }
            else
                exp += 112;
        }

        // The sign moves from bit 15 to bit 31 through the shift by 16.
        int bits = (sign << 16) | (exp << 23) | mantissa;
        return Float.intBitsToFloat(bits);
    }

    public static final ColorSpaceDescriptor colorSpace(long color) {
        float[] referenceValues = ColorSpaces.referenceValues;
        // The mask keeps the index within 0 to 63.
        return ColorSpaces.byId[(int) (color & 0x3F)];
    }

    public static final float green(long color) {
        if ((color & 0x3FL) == 0L) {
            return (float) UnsignedMath.unsignedToDouble(color >>> 40 & 255L) / 255.0f;
        }

        // The same half-float decode as blue, reading bits 32 to 47.
        short value = (short) (int) (color >>> 32 & 65535L);
        int sign = value & 32768;
        int exp = (value & 65535) >>> 10 & 31;
        int mantissa = value & 1023;

        if (exp == 0) {
            if (mantissa != 0) {
                float magnitude = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0)
                    return magnitude;
                else
                    return -magnitude;
            }
            exp = 0;
            mantissa = 0;
        }
        else {
            mantissa <<= 13;
            if (exp == 31) {
                exp = 255;
                if (mantissa != 0)
                    mantissa |= 0x400000;
            }
            else
                exp += 112;
        }

        int bits = (sign << 16) | (exp << 23) | mantissa;
        return Float.intBitsToFloat(bits);
    }

    public static final float red(long color) {
        // Channels are 8-bit for color space id 0, otherwise half floats
        if ((color & 0x3FL) == 0L) {
            // In 8-bit mode red is read from bits 48 to 55.
            return (float) UnsignedMath.unsignedToDouble(color >>> 48 & 255L) / 255.0f;
        }

        // The same half-float decode as blue, reading bits 48 to 63.
        short value = (short) (int) (color >>> 48 & 65535L);
        int sign = value & 32768;
        int exp = (value & 65535) >>> 10 & 31;
        int mantissa = value & 1023;

        if (exp == 0) {
            if (mantissa != 0) {
                float magnitude = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0)
                    return magnitude;
                else
                    return -magnitude;
            }
            exp = 0;
            mantissa = 0;
        }
        else {
            mantissa <<= 13;
            if (exp == 31) {
                exp = 255;
                if (mantissa != 0)
                    mantissa |= 0x400000;
            }
            else
                exp += 112;
        }

        int bits = (sign << 16) | (exp << 23) | mantissa;
        return Float.intBitsToFloat(bits);
    }

    public static String describe(long color) {
        // Produces "Color(r, g, b, a, name)" from the decoded floats and the color space's name.
        return StringBuilderUtils.appendAndBuild(new StringBuilder("Color(").append(PackedColor.red(color)).append(", ")
                .append(PackedColor.green(color)).append(", ")
                .append(PackedColor.blue(color)).append(", ")
                .append(PackedColor.alpha(color)).append(", "),
                PackedColor.colorSpace(color).name,
                ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof PackedColor) {
            return packedValue == ((PackedColor) other).packedValue;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}

/*
 * Pairs a density and a font scale with a FontScaleMapping that converts between sp and px. toPx
 * accepts only packed values whose unit type is Sp and runs their number through the mapping; any
 * other unit goes to StateErrors.raise, and toPx returns 0 if that call returns. toSp maps a
 * height through the mapping and packs the result with the Sp type. Equality and hashing cover all
 * three fields.
 */
package unnamed;

public final class ConvertingDensity implements ScreenDensity {
    public final float density;
    public final float fontScale;
    public final FontScaleMapping converter;

    public ConvertingDensity(float f, float f2, FontScaleMapping fontScaleConverter) {
        this.density = f;
        this.fontScale = f2;
        this.converter = fontScaleConverter;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConvertingDensity)) {
            return false;
        }
        ConvertingDensity densityWithConverter = (ConvertingDensity) other;
        // Float.compare counts two NaN values as equal and tells 0.0 from -0.0, unlike ==; the
        // converter must be non-null or this throws.
        return Float.compare(this.density, densityWithConverter.density) == 0 && Float.compare(this.fontScale, densityWithConverter.fontScale) == 0 && this.converter.equals(densityWithConverter.converter);
    }

    @Override
    public final float getDensity() {
        return this.density;
    }

    @Override
    public final float getFontScale() {
        return this.fontScale;
    }

    @Override
    public final int hashCode() {
        // Folds the density hash, times 31, together with the font scale through mixHash, then
        // adds the converter hash, so objects equal under equals hash alike.
        return this.converter.hashCode() + BoundaryGenerator.mixHash(this.fontScale, Float.hashCode(this.density) * 31, 31);
    }

    @Override
    public final String toString() {
        return "DensityWithConverter(density=" + this.density + ", fontScale=" + this.fontScale + ", converter=" + this.converter + ")";
    }

    @Override
    public final float toPx(long sp) {
        // 4294967296L is the packed type of Sp units
        if (!UnitTypes.equalsType(PackedTextUnit.getType(sp), 4294967296L)) {
            StateErrors.raise("Only Sp can convert to Px");
            return 0.0f;
        }
        return this.converter.convertToPx(PackedTextUnit.getValue(sp));
    }

    @Override
    public final long toSp(float height) {
        return ParcelAndSerialHelpers.packFloatBits(this.converter.convert(height), 4294967296L);
    }
}

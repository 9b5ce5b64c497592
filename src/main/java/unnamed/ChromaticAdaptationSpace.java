/*
 * Converts packed colors from one color space to another. The constructor builds one 3x3 matrix
 * that takes linear source RGB to linear target RGB, using Bradford adaptation when the white
 * points differ. convert decodes each channel with the source EOTF, applies that matrix,
 * re-encodes with the target OETF, and packs the result for the target space with alpha unchanged.
 */
package unnamed;

public final class ChromaticAdaptationSpace extends ColorTransform {
    public final float[] adaptationMatrix;
    public final ColorSpace source;
    public final ColorSpace target;

    public ChromaticAdaptationSpace(ColorSpace colorSpace, ColorSpace colorSpace2) {
        super(colorSpace2, colorSpace, colorSpace2, null);
        float[] fArrInvertMatrix3x3;
        this.source = colorSpace;
        this.target = colorSpace2;
        float[] fArr = ChromaticAdaptation.bradford.matrix;
        float[] transform = colorSpace.transform;
        WhitePoint whitePoint = colorSpace.whitePoint;
        float[] inverseTransform2 = colorSpace2.inverseTransform;
        WhitePoint whitePoint2 = colorSpace2.whitePoint;
        // When the white points match, no adaptation is needed: the inverse target transform times
        // the source transform maps source RGB through XYZ to target RGB.
        if (CardComposables.isNearlyEqual(whitePoint, whitePoint2)) {
            fArrInvertMatrix3x3 = CardComposables.multiplyMatrix3x3(inverseTransform2, transform);
        } else {
            float[] fArrA = whitePoint.toXyz();
            float[] fArrA2 = whitePoint2.toXyz();
            WhitePoint d50 = ComparisonUtils.D50;
            // Each side whose white is not near D50 has its RGB-to-XYZ transform pre-multiplied by
            // a Bradford adaptation from its own white to the fixed XYZ array, so both sides meet
            // at one common white before the target inverse is applied.
            if (!CardComposables.isNearlyEqual(whitePoint, d50)) {
                transform = CardComposables.multiplyMatrix3x3(CardComposables.computeChromaticAdaptation(fArr, fArrA, new float[]{0.964212f, 1.0f, 0.825188f}), transform);
            }
            if (!CardComposables.isNearlyEqual(whitePoint2, d50)) {
                fArrInvertMatrix3x3 = CardComposables.invertMatrix3x3(CardComposables.multiplyMatrix3x3(CardComposables.computeChromaticAdaptation(fArr, fArrA2, new float[]{0.964212f, 1.0f, 0.825188f}), colorSpace2.transform));
            } else {
                // A target already at D50 can use its stored inverse directly.
                fArrInvertMatrix3x3 = inverseTransform2;
            }
            fArrInvertMatrix3x3 = CardComposables.multiplyMatrix3x3(fArrInvertMatrix3x3, transform);
        }
        this.adaptationMatrix = fArrInvertMatrix3x3;
    }

    @Override // unnamed.ColorTransform
    public final long convert(long j) {
        float fRed = PackedColor.red(j);
        float fGreen = PackedColor.green(j);
        float fBlue = PackedColor.blue(j);
        float fAlpha = PackedColor.alpha(j);
        TransferFunction eotf = this.source.eotf;
        float fF = (float) eotf.apply(fRed);
        float fF2 = (float) eotf.apply(fGreen);
        float fF3 = (float) eotf.apply(fBlue);
        float[] fArr = this.adaptationMatrix;
        // The matrix is read column-major, with indices 0, 3 and 6 forming row 0. For example,
        // {1,0,0,0,1,0,0,0,1} leaves the linear values unchanged.
        float f = (fF2 * fArr[3]) + (fArr[0] * fF) + (fArr[6] * fF3);
        float f2 = (fF2 * fArr[4]) + (fF * fArr[1]) + (fArr[7] * fF3);
        float f3 = (fF2 * fArr[5]) + (fArr[2] * fF) + (fArr[8] * fF3);
        ColorSpace colorSpace = this.target;
        float fF4 = (float) colorSpace.oetf.apply(f);
        TransferFunction oetf = colorSpace.oetf;
        return ColorUtils.packColor(fF4, (float) oetf.apply(f2), (float) oetf.apply(f3), fAlpha, this.target);
    }
}

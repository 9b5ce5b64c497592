/*
 * Maps a progress value in startX..endX to motion along a quarter ellipse or a straight segment,
 * reparametrized by arc length. The constructor samples the arc once per degree, inverts those
 * lengths into lengthTable and derives scale as path length per unit of progress. setProgress then
 * stores the cosine and sine of the current angle in currentX and currentY. getXOffset and
 * getYOffset read those two fields to return a vector of length scale, so setProgress has to run
 * before the getters.
 */
package unnamed;

import java.util.Arrays;

public final class ArcPath {
    public float currentX;
    public float currentY;
    public final float endX;

    /**
     * Entry i holds the fraction of the quarter turn at which arc-length fraction i/100 is
     * reached.
     */
    public final float[] lengthTable;
    public final float startX;
    public final float endY;
    public final float rangeStart;
    public final float scale;
    public final float anchorX;
    public final float scaledDx;
    public final float sign;
    public final float invRange;
    public final float anchorY;
    public final float scaledDy;
    public final float startY;
    public final float rangeEnd;
    public final float totalLength;
    public final boolean linear;

    public ArcPath(int direction, float startX, float endX, float startY, float endY, float rangeStart, float rangeEnd) {
        this.startX = startX;
        this.endX = endX;
        this.startY = startY;
        this.endY = endY;
        this.rangeStart = rangeStart;
        this.rangeEnd = rangeEnd;

        float deltaX = rangeStart - startY;
        float deltaY = rangeEnd - endY;
        // Decides whether the quarter arc is traced in the mirrored orientation
        boolean rightTurn = direction == 1 || (direction == 4 ? deltaY > 0.0f : direction == 5 && deltaY < 0.0f);
        // sign is -1 for direction 1, for direction 4 with positive deltaY and for direction 5
        // with negative deltaY, else 1. It flips both the progress direction and the offset
        // vectors.
        sign = rightTurn ? -1.0f : 1.0f;
        // Multiplying by invRange turns an offset within the range into a 0..1 fraction; for
        // example, startX 0 and endX 200 give 0.005.
        invRange = 1.0f / (endX - startX);
        this.lengthTable = new float[101];
        boolean linear = direction == 3;
        // The arc is built only when direction is not 3 and both deltas are at least 0.001 in
        // magnitude; otherwise the else branch uses a straight line.
        if (!linear && !(Math.abs(deltaX) < 0.001f) && !(Math.abs(deltaY) < 0.001f)) {
            this.scaledDx = deltaX * sign;
            this.scaledDy = deltaY * -sign;
            this.anchorX = rightTurn ? rangeStart : startY;
            this.anchorY = rightTurn ? endY : rangeEnd;
            float width = rangeStart - startY;
            float height = endY - rangeEnd;
            // Shared buffer of cumulative arc lengths, sampled per degree over a quarter ellipse
            float[] arcLengths = PriceFormatter.a;
            // Walks one-degree steps from 1 to 90, sampling (sin·width, cos·height) and summing
            // chord lengths into buffer indices 1 to 90.
            float prevY = height;
            float length = 0.0f;
            float prevX = 0.0f;
            int step = 1;
            while (true) {
                double angle = (float) (step * 90.0 / 90.0 * 0.017453292519943295);
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                float x = sin * width;
                float y = cos * height;
                length += (float) Math.hypot(x - prevX, y - prevY);
                arcLengths[step] = length;
                if (step == 90) {
                    break;
                }
                step++;
                prevX = x;
                prevY = y;
            }

            this.totalLength = length;

            int index = 1;
            while (true) {
                // Dividing by the total makes the buffer rise to 1.0 at index 90.
                arcLengths[index] /= length;
                if (index == 90) {
                    break;
                }
                index++;
            }

            int tableSize = this.lengthTable.length;
            // For each fraction from 0.00 to 1.00, a binary search over indices 0 to 90 finds the
            // degree at which that length is reached.
            for (int entry = 0; entry < tableSize; entry++) {
                float fraction = entry / 100.0f;
                int found = Arrays.binarySearch(arcLengths, 0, 91, fraction);
                if (found >= 0) {
                    this.lengthTable[entry] = found / 90.0f;
                } else if (found == -1) {
                    this.lengthTable[entry] = 0.0f;
                } else {
                    // Interpolates between neighbouring degrees: fraction 0.5 between 0.49 at
                    // index 44 and 0.51 at index 45 gives (0.01/0.02 + 44)/90 ≈ 0.494.
                    int insertion = -found;
                    int lower = insertion - 2;
                    float lowerLength = arcLengths[lower];
                    this.lengthTable[entry] = ((fraction - lowerLength) / (arcLengths[insertion - 1] - lowerLength) + lower) / 90.0f;
                }
            }

            this.scale = this.totalLength * this.invRange;
        } else {
            // On a straight path the length is the hypotenuse of the deltas, anchorX and anchorY
            // hold each delta per unit of progress, and the scaled fields are NaN.
            this.scale = (this.totalLength = (float) Math.hypot(deltaY, deltaX)) * this.invRange;
            this.anchorX = deltaX * this.invRange;
            this.anchorY = deltaY * this.invRange;
            this.scaledDx = Float.NaN;
            this.scaledDy = Float.NaN;
            linear = true;
        }

        this.linear = linear;
    }

    public final float getXOffset() {
        // Scales the direction (scaledDx·cos, −scaledDy·sin) to length scale and applies sign;
        // getYOffset returns the other component.
        float dx = this.scaledDx * this.currentX;
        float distance = (float) Math.hypot(dx, -this.scaledDy * this.currentY);
        float scale = this.scale / distance;
        return dx * this.sign * scale;
    }

    public final float getYOffset() {
        float dx = this.scaledDx * this.currentX;
        float dy = -this.scaledDy * this.currentY;
        float distance = (float) Math.hypot(dx, dy);
        float scale = this.scale / distance;
        return dy * this.sign * scale;
    }

    public final void setProgress(float value) {
        // Measures from endX when sign is -1, so mirrored arcs run backwards over the range.
        float fraction = this.sign == -1.0f ? this.endX - value : value - this.startX;
        float clamped = fraction * this.invRange;

        float mapped = 0.0f;
        // Values at or below 0 map to 0, and values at or above 1 map to 1. Between those, idx
        // stays within 0..99, so idx+1 fits the 101-entry table.
        if (!(clamped <= 0.0f)) {
            mapped = 1.0f;
            if (!(clamped >= 1.0f)) {
                float position = 100.0f * clamped;
                int idx = (int) position;
                float[] lengthTable = this.lengthTable;
                float segMin = lengthTable[idx];
                // Blends entries idx and idx+1 through MathHelpers.c using the fractional part;
                // for example, 0.257 gives position 25.7, idx 25 and weight 0.7.
                mapped = MathHelpers.c(lengthTable[idx + 1], segMin, position - idx, segMin);
            }
        }

        double angle = mapped * 1.5707964f;
        this.currentY = (float) Math.sin(angle);
        this.currentX = (float) Math.cos(angle);
    }
}

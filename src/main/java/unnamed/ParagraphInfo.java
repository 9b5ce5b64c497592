/*
 * Pairs a ParagraphLayout with its text range, line range and vertical bounds. It maps values
 * between whole-text and paragraph coordinates by shifting with top or startIndex. equals compares
 * the layout by identity and the other fields by value.
 */
package unnamed;

/**
 * Holds information about a paragraph, including its text range, line range,
 * and vertical position.
 */
public final class ParagraphInfo {
    public final ParagraphLayout paragraph;
    public final int startIndex;
    public final int endIndex;
    public final int startLineIndex;
    public final int endLineIndex;
    public final float top;
    public final float bottom;

    public ParagraphInfo(ParagraphLayout paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        this.paragraph = paragraph;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
        this.top = top;
        this.bottom = bottom;
    }

    public final PlaybackError offsetByTop(PlaybackError offset) {
        // packs the float pair (0, top) into one long
        return offset.j((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
    }

    public final PlaybackError offsetByNegativeTop(PlaybackError offset) {
        float negativeTop = -top;
        // Example: top 12.5 gives -12.5, whose raw bits have the sign bit set. The 0xffffffffL
        // mask stops sign extension, so the high half keeps the zero bits of 0.0f.
        return offset.j((long) Float.floatToRawIntBits(0.0F) << 32 | Float.floatToRawIntBits(negativeTop) & 0xffffffffL);
    }

    public final int toLocalLine(int globalLine) {
        // Despite its name, this works on the text range startIndex..endIndex, not the line
        // indices: it takes the result of CoroutineUtils.y on the three values and subtracts
        // startIndex.
        return CoroutineUtils.y(globalLine, startIndex, endIndex) - startIndex;
    }

    public final long toParagraphOffset(boolean isRtl, long globalOffset) {
        // When the flag is true and SessionResult.c matches globalOffset against SessionResult.b,
        // that value is returned without shifting.
        if (isRtl && SessionResult.c(globalOffset, SessionResult.b)) {
            return SessionResult.b;
        }
        
        int rangeMarker = SessionResult.c;
        
        // The high 32 bits hold the start and the low 32 bits the end; the int casts keep those
        // halves, and both are shifted by adding startIndex.
        int packedStart = (int) (globalOffset >> 32);
        int localStart = packedStart + startIndex;
        
        int packedEnd = (int) (globalOffset & 0xFFFFFFFF);
        int localEnd = packedEnd + startIndex;
        
        // Example: start 3, end 5 and startIndex 10 give ComposeRouteBuilder.o(13, 15).
        return ComposeRouteBuilder.o(localStart, localEnd);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ParagraphInfo)) return false;
        
        ParagraphInfo that = (ParagraphInfo) other;
        // The layout is compared by reference, so two equal but distinct layout objects make the
        // infos unequal.
        if (paragraph != that.paragraph) return false;
        if (startIndex != that.startIndex) return false;
        if (endIndex != that.endIndex) return false;
        if (startLineIndex != that.startLineIndex) return false;
        if (endLineIndex != that.endLineIndex) return false;
        // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0.
        if (Float.compare(top, that.top) != 0) return false;
        return Float.compare(bottom, that.bottom) == 0;
    }

    @Override
    public final int hashCode() {
        // A null paragraph makes hashCode throw NullPointerException; infos that are equal share
        // one layout instance, so their hashes agree.
        int result = paragraph.hashCode() * 31;
        result = CommonUtils.c(startIndex, result, 31);
        result = CommonUtils.c(endIndex, result, 31);
        result = CommonUtils.c(startLineIndex, result, 31);
        result = CommonUtils.c(endLineIndex, result, 31);
        result = HashHelpers.d(top, result, 31);
        return Float.hashCode(bottom) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ParagraphInfo(paragraph=");
        sb.append(paragraph);
        sb.append(", startIndex=");
        sb.append(startIndex);
        sb.append(", endIndex=");
        sb.append(endIndex);
        sb.append(", startLineIndex=");
        sb.append(startLineIndex);
        sb.append(", endLineIndex=");
        sb.append(endLineIndex);
        sb.append(", top=");
        sb.append(top);
        sb.append(", bottom=");
        return StringBuilders.i(sb, bottom, ')');
    }
}

/*
 * Lays out a list of paragraphs as one block of text, stacking each below the previous one. Each
 * paragraph is laid out in turn with the full width, the height still left and the lines still
 * left under a shared limit. Per-paragraph records hold the character range, line range, top and
 * bottom. The query methods use these records to map a text-wide offset, line index or position to
 * one paragraph, ask that paragraph's layout in local terms, and shift the answer back by the
 * paragraph's start index, start line or top. Painting walks the same records and moves the canvas
 * down by each paragraph's height. Placeholder rectangles are gathered in paragraph order and
 * padded with nulls up to the full placeholder count.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Shader;
import android.text.Layout;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public final class MultiParagraph {
    /**
     * Source of the paragraph specs, the placeholders and the annotated text whose length bounds
     * all offsets.
     */
    public final RequestBuilder2 intrinsics;
    public final int maxLines;
    /**
     * Holds only the paragraphs laid out before the line limit stopped the loop, so it can be
     * shorter than the spec list.
     */
    public final ArrayList paragraphInfos;
    public final ArrayList placeholderRects;
    /**
     * Taken from the constraints' max width, not from the widest paragraph.
     */
    public final float width;
    /**
     * Sum of the laid-out paragraph heights; lineCount is likewise their total line count.
     */
    public final float height;
    public final int lineCount;
    public final boolean didExceedMaxLines;

    public MultiParagraph(RequestBuilder2 intrinsics, long constraints, int maxLines, int paragraphFlags) {
        this.intrinsics = intrinsics;
        this.maxLines = maxLines;
        // Non-zero minimum width or height is reported through Checks.check before layout goes on.
        if (!(ConstraintUtils.minWidth(constraints) == 0 && ConstraintUtils.minHeight(constraints) == 0)) {
            Checks.check("Setting Constraints.minWidth and Constraints.minHeight is not supported, these should be the default zero values instead.");
        }
        ArrayList paragraphInfos = new ArrayList<>();
        ArrayList paragraphSpecs = (ArrayList) intrinsics.paragraphSpecs;
        float currentHeight = 0.0f;
        int currentLineCount = 0;
        boolean exceededMaxLines = false;
        for (int index = 0, size = paragraphSpecs.size(); index < size; index++) {
            ParagraphSpec paragraphSpec = (ParagraphSpec) paragraphSpecs.get(index);
            ParagraphIntrinsics paragraphIntrinsics = paragraphSpec.paragraph;
            int maxWidth = ConstraintUtils.maxWidth(constraints);
            int maxHeight;
            // Each paragraph gets the bounded height minus the rounded-up height already used,
            // floored at 0; a max of 100 with 40.3 used gives 59. An unbounded height is passed
            // through unchanged.
            if (ConstraintUtils.hasBoundedHeight(constraints)) {
                maxHeight = ConstraintUtils.maxHeight(constraints) - ((int) ((float) Math.ceil((double) currentHeight)));
                if (maxHeight < 0) {
                    maxHeight = 0;
                }
            } else {
                maxHeight = ConstraintUtils.maxHeight(constraints);
            }
            long paragraphConstraints = ConstraintsFactory.create(0, maxWidth, 0, maxHeight, 5);
            // The line budget shrinks by the lines already used; with a limit of 5 and 3 used, the
            // next paragraph may have 2.
            Paragraph paragraph = new Paragraph(paragraphIntrinsics, this.maxLines - currentLineCount, paragraphFlags, paragraphConstraints);
            float bottom = paragraph.getHeight() + currentHeight;
            int endLineIndex = currentLineCount + paragraph.layout.lineCount;
            // Records the paragraph's character range and its text-wide line span and vertical
            // span, which the queries below search.
            paragraphInfos.add(new ParagraphInfo(paragraph, paragraphSpec.startIndex, paragraphSpec.endIndex, currentLineCount, endLineIndex, currentHeight, bottom));
            boolean exceeded = paragraph.layout.didExceedMaxLines;
            // Stops after a paragraph that exceeded its own limit, or one that used the last
            // allowed line while more paragraphs follow. With a limit of 3 and paragraphs of 2 and
            // 1 lines plus a third, the loop stops after the second and flags exceeded, and the
            // third is never laid out.
            if (exceeded || (endLineIndex == this.maxLines && index != ArrayHelper.lastIndex((ArrayList) this.intrinsics.paragraphSpecs))) {
                exceededMaxLines = true;
                currentLineCount = endLineIndex;
                currentHeight = bottom;
                break;
            } else {
                currentLineCount = endLineIndex;
                currentHeight = bottom;
            }
        }
        this.height = currentHeight;
        this.lineCount = currentLineCount;
        this.didExceedMaxLines = exceededMaxLines;
        this.paragraphInfos = paragraphInfos;
        this.width = ConstraintUtils.maxWidth(constraints);
        // Each paragraph's placeholder rects are shifted down by its top into whole-text
        // coordinates, and null entries stay null.
        ArrayList rects = new ArrayList<>(this.paragraphInfos.size());
        for (int index = 0, size = this.paragraphInfos.size(); index < size; index++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) this.paragraphInfos.get(index);
            List placeholders = paragraphInfo.paragraph.placeholderRects;
            ArrayList offsetRects = new ArrayList<>(placeholders.size());
            for (int rectIndex = 0, rectCount = placeholders.size(); rectIndex < rectCount; rectIndex++) {
                PlaybackError rect = (PlaybackError) placeholders.get(rectIndex);
                offsetRects.add(rect != null ? paragraphInfo.offsetByTop(rect) : null);
            }
            CollectionUtils.addAll(rects, offsetRects);
        }
        // When later paragraphs were cut off, nulls fill the tail so indices still line up with
        // the placeholders; 5 placeholders and 3 rects give 2 nulls.
        if (rects.size() < ((List) this.intrinsics.placeholders).size()) {
            int missing = ((List) this.intrinsics.placeholders).size() - rects.size();
            ArrayList nulls = new ArrayList<>(missing);
            for (int index = 0; index < missing; index++) {
                nulls.add(null);
            }
            rects = CollectionUtils.plus(rects, nulls);
        }
        placeholderRects = rects;
    }

    public static void paint(MultiParagraph multiParagraph, DrawCanvas canvas, long color, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
        // save and restore bracket the per-paragraph translations, so the caller's canvas state is
        // unchanged afterwards.
        canvas.save();
        ArrayList paragraphInfos = multiParagraph.paragraphInfos;
        int size = paragraphInfos.size();
        for (int i = 0; i < size; i++) {
            ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(i);
            paragraphInfo.paragraph.paint(canvas, color, shadow, decoration, drawStyle);
            // Moving the canvas down by the height just drawn puts the next paragraph directly
            // below it.
            canvas.translate(0.0F, paragraphInfo.paragraph.getHeight());
        }
        canvas.restore();
    }

    public static void paintWithBrush(MultiParagraph multiParagraph, DrawCanvas canvas, BrushSpec brush, float alpha, ShadowSpec shadow, DecorationSpec decoration, DrawStyleSpec drawStyle) {
        canvas.save();
        ArrayList paragraphInfos = multiParagraph.paragraphInfos;
        // A single paragraph or a solid brush needs no shared shader, so the whole text is drawn
        // by one helper call.
        if (paragraphInfos.size() <= 1) {
            ParagraphDrawing.drawWithBrush(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else if (brush instanceof SolidBrush) {
            ParagraphDrawing.drawWithBrush(multiParagraph, canvas, brush, alpha, shadow, decoration, drawStyle);
        } else {
            if (!(brush instanceof ShaderBrush)) {
                Errors.unexpectedBranch();
                return;
            }
            int size = paragraphInfos.size();
            int i = 0;
            float maxWidth = 0.0F;
            float totalHeight = 0.0F;
            // The shader covers the total height and the widest paragraph; paragraphs 30 and 50
            // tall and 200 and 180 wide give 200 by 80. The size is packed with the width's float
            // bits in the upper 32 bits and the height's in the lower 32 bits.
            for (int index = 0; index < size; index++) {
                ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(index);
                totalHeight += paragraphInfo.paragraph.getHeight();
                maxWidth = Math.max(maxWidth, paragraphInfo.paragraph.getWidth());
            }
            // One shader sized to the whole text is shared by all paragraphs.
            Shader shader = ((ShaderBrush) brush)
                    .createShader((long) Float.floatToRawIntBits(maxWidth) << 32 | Float.floatToRawIntBits(totalHeight) & 0xffffffffL);
            Matrix matrix = new Matrix();
            shader.getLocalMatrix(matrix);
            int count = paragraphInfos.size();
            for (; i < count; i++) {
                Paragraph paragraph = ((ParagraphInfo) paragraphInfos.get(i)).paragraph;
                // Each paragraph is drawn with a FixedShaderBrush around the same shader. The
                // canvas then moves down by its height, and the shader's local matrix is set to a
                // translation of minus that height.
                paragraph.paintWithBrush(canvas, new FixedShaderBrush(shader), alpha, shadow, decoration, drawStyle);
                canvas.translate(0.0F, paragraph.getHeight());
                matrix.setTranslate(0.0F, -paragraph.getHeight());
                shader.setLocalMatrix(matrix);
            }
        }
        canvas.restore();
    }

    public final void getRectsForRange(long range, float[] array) {
        // The start must be a valid character index, while the end may equal the text length, as
        // an exclusive range end.
        checkOffset(SessionResult.start(range));
        checkInclusiveOffset(SessionResult.end(range));
        // A box index starting at 0 and a float holder are handed, together with the range and the
        // array, to the collector used by forEachInRange over the paragraph records.
        BoxCollector boxCollector = new BoxCollector();
        boxCollector.index = 0;
        FloatHolder floatHolder = new FloatHolder();
        RectCollector collector = new RectCollector(range, array, boxCollector, floatHolder);
        Closeables.forEachInRange(this.paragraphInfos, range, collector);
    }

    public final float getLineLeft(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList paragraphInfos = this.paragraphInfos;
        // Finds the paragraph that owns the text-wide line, converts it to that paragraph's local
        // line, and adds the paragraph's top to the layout's value to express it in whole-text
        // coordinates.
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(Closeables.findParagraphIndex(lineIndex, paragraphInfos));
        int localLine = lineIndex - paragraphInfo.startLineIndex;
        return paragraphInfo.paragraph.layout.getLineTop(localLine) + paragraphInfo.top;
    }

    public final int getLineEnd(int lineIndex, boolean visibleEnd) {
        checkLineIndex(lineIndex);
        ArrayList paragraphInfos = this.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(Closeables.findParagraphIndex(lineIndex, paragraphInfos));
        int localLine = lineIndex - paragraphInfo.startLineIndex;
        TextLayout textLayout = paragraphInfo.paragraph.layout;
        int lineEnd;
        if (visibleEnd) {
            Layout layout = textLayout.layout;
            ThreadLocal cache = LayoutCompat.cache;
            // An end-ellipsized line ends where its ellipsis begins; the platform reports that
            // position relative to the line start, hence the addition.
            if (layout.getEllipsisCount(localLine) > 0 && textLayout.ellipsize == TextUtils.TruncateAt.END) {
                int lineStart = layout.getLineStart(localLine);
                lineEnd = layout.getEllipsisStart(localLine) + lineStart;
            } else {
                // Otherwise the layout helper derives the visible end from the line's end and
                // start offsets.
                RequestBuilder2 helper = textLayout.layoutHelper();
                Layout helperLayout = (Layout) helper.annotatedText;
                lineEnd = helper.visibleLineEnd(helperLayout.getLineEnd(localLine), helperLayout.getLineStart(localLine));
            }
        } else {
            lineEnd = textLayout.getLineEnd(localLine);
        }
        // Local offsets become text-wide by adding the paragraph's start index.
        return lineEnd + paragraphInfo.startIndex;
    }

    public final int getLineForOffset(int offset) {
        int length = ((AnnotatedText) this.intrinsics.annotatedText).text.length();
        ArrayList paragraphInfos = this.paragraphInfos;
        // Offsets at or past the text length go to the last paragraph and negative ones to the
        // first, so out-of-range offsets still yield a line; with text length 20, offset 25 uses
        // the last paragraph.
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(offset >= length ? ArrayHelper.lastIndex(paragraphInfos) : offset < 0 ? 0 : Closeables.findParagraphForOffset(offset, paragraphInfos));
        int localOffset = paragraphInfo.toLocalIndex(offset);
        return paragraphInfo.paragraph.layout.layout.getLineForOffset(localOffset) + paragraphInfo.startLineIndex;
    }

    public final int getLineForVerticalPosition(float vertical) {
        ArrayList paragraphInfos = this.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(Closeables.findParagraphForVertical(paragraphInfos, vertical));
        int length = paragraphInfo.endIndex - paragraphInfo.startIndex;
        int startLineIndex = paragraphInfo.startLineIndex;
        // An empty paragraph answers with its start line without asking its layout.
        if (length == 0) {
            return startLineIndex;
        }
        float localVertical = vertical - paragraphInfo.top;
        TextLayout textLayout = paragraphInfo.paragraph.layout;
        // The position is made paragraph-local, truncated to int and corrected for the layout's
        // top padding before the lookup.
        return textLayout.layout.getLineForVertical((int) localVertical - textLayout.topPadding) + startLineIndex;
    }

    public final float getLineRight(int lineIndex) {
        checkLineIndex(lineIndex);
        ArrayList paragraphInfos = this.paragraphInfos;
        // Uses the same paragraph lookup and local-line conversion as getLineLeft.
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(Closeables.findParagraphIndex(lineIndex, paragraphInfos));
        int localLine = lineIndex - paragraphInfo.startLineIndex;
        return paragraphInfo.paragraph.layout.getLineBottom(localLine) + paragraphInfo.top;
    }

    public final int getOffsetForPosition(long position) {
        // The position packs x in the upper 32 bits and y in the lower 32 bits as raw float bits;
        // only y chooses the paragraph.
        int yBits = (int) (position & 0xffffffffL);
        float y = Float.intBitsToFloat(yBits);
        ArrayList paragraphInfos = this.paragraphInfos;
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(Closeables.findParagraphForVertical(paragraphInfos, y));
        int endIndex = paragraphInfo.endIndex;
        int startIndex = paragraphInfo.startIndex;
        // An empty paragraph yields its start index.
        if (endIndex - startIndex == 0) {
            return startIndex;
        }
        Paragraph paragraph = paragraphInfo.paragraph;
        float x = Float.intBitsToFloat((int) (position >> 32));
        float localY = Float.intBitsToFloat(yBits) - paragraphInfo.top;
        // y is made paragraph-local and repacked with x, and both halves are unpacked again for
        // the layout calls.
        long localPosition = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(localY) & 0xffffffffL;
        TextLayout textLayout = paragraph.layout;
        int localVertical = (int) Float.intBitsToFloat((int) (0xffffffffL & localPosition));
        int lineForVertical = textLayout.layout.getLineForVertical(localVertical - textLayout.topPadding);
        float localX = Float.intBitsToFloat((int) (localPosition >> 32));
        // The line's horizontal shift is subtracted from x before the layout lookup, and adding
        // the paragraph's start index makes the offset text-wide.
        return textLayout.layout.getOffsetForHorizontal(lineForVertical, textLayout.getHorizontalShift(lineForVertical) * -1.0F + localX) + startIndex;
    }

    public final long getRangeForRect(PlaybackError rect, int granularity, SelectionRange textLayoutResult) {
        float rectTop = rect.top;
        ArrayList paragraphInfos = this.paragraphInfos;
        int startParagraph = Closeables.findParagraphForVertical(paragraphInfos, rectTop);
        float paragraphBottom = ((ParagraphInfo) paragraphInfos.get(startParagraph)).bottom;
        float rectBottom = rect.bottom;
        // A rect that ends inside its top paragraph, or that starts in the last paragraph, is
        // resolved by that paragraph alone at the end of the method.
        if (!(paragraphBottom >= rectBottom) && startParagraph != ArrayHelper.lastIndex(paragraphInfos)) {
            int endParagraph = Closeables.findParagraphForVertical(paragraphInfos, rectBottom);
            long startRange = SessionResult.Unspecified;
            long endRange;
            // Walks forward from the top paragraph until one returns a specified range. If none
            // does through the bottom paragraph, the result is Unspecified.
            while (true) {
                endRange = SessionResult.Unspecified;
                if (!SessionResult.equal(startRange, endRange) || startParagraph > endParagraph) {
                    break;
                }
                ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(startParagraph);
                startRange = paragraphInfo.toParagraphOffset(true, paragraphInfo.paragraph.getRangeForRect(paragraphInfo.offsetByNegativeTop(rect), granularity, textLayoutResult));
                startParagraph++;
            }
            if (SessionResult.equal(startRange, endRange)) {
                return endRange;
            }
            long unspecified;
            // Walks backward from the bottom paragraph, down to the first one not yet searched. If
            // none matches, the forward result alone is returned.
            while (true) {
                unspecified = SessionResult.Unspecified;
                if (!SessionResult.equal(endRange, unspecified) || startParagraph > endParagraph) {
                    break;
                }
                ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(endParagraph);
                endRange = paragraphInfo.toParagraphOffset(true, paragraphInfo.paragraph.getRangeForRect(paragraphInfo.offsetByNegativeTop(rect), granularity, textLayoutResult));
                endParagraph--;
            }
            if (SessionResult.equal(endRange, unspecified)) {
                return startRange;
            }
            // Combines the start from the upper 32 bits of the first hit with the end from the
            // lower 32 bits of the last hit.
            return ComposeRouteBuilder.pack((int) (startRange >> 32), (int) (0xffffffffL & endRange));
        }
        ParagraphInfo paragraphInfo = (ParagraphInfo) paragraphInfos.get(startParagraph);
        return paragraphInfo.toParagraphOffset(true, paragraphInfo.paragraph.getRangeForRect(paragraphInfo.offsetByNegativeTop(rect), granularity, textLayoutResult));
    }

    public final void checkOffset(int offset) {
        RequestBuilder2 requestBuilder2 = this.intrinsics;
        // Valid offsets run from 0 to length minus 1; with length 10, offset 10 is reported here
        // but passes checkInclusiveOffset.
        if (!(offset >= 0 && offset < ((AnnotatedText) requestBuilder2.annotatedText).text.length())) {
            StringBuilder message = StringUtils2.startBuilder(offset, "offset(", ") is out of bounds [0, ");
            message.append(((AnnotatedText) requestBuilder2.annotatedText).text.length());
            message.append(')');
            Checks.check(message.toString());
        }
    }

    public final void checkInclusiveOffset(int offset) {
        RequestBuilder2 requestBuilder2 = this.intrinsics;
        // Also allows an offset equal to the length, the position just past the last character.
        if (!(offset >= 0 && offset <= ((AnnotatedText) requestBuilder2.annotatedText).text.length())) {
            StringBuilder message = StringUtils2.startBuilder(offset, "offset(", ") is out of bounds [0, ");
            message.append(((AnnotatedText) requestBuilder2.annotatedText).text.length());
            message.append(']');
            Checks.check(message.toString());
        }
    }

    public final void checkLineIndex(int lineIndex) {
        int count = this.lineCount;
        // Line indices must lie from 0 to lineCount minus 1, covering only the lines actually laid
        // out and not those of paragraphs that were cut off.
        if (!(lineIndex >= 0 && lineIndex < count)) {
            Checks.check("lineIndex(" + lineIndex + ") is out of bounds [0, " + count + ')');
        }
    }
}

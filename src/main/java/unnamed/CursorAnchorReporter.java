/*
 * Builds a CursorAnchorInfo describing the editor's selection, cursor and composing text in screen
 * coordinates and sends it to the InputMethodManager. The text field value, offset mapping, layout
 * result, clip bounds and content offset are fields set from outside. updateCursorAnchorInfo2 does
 * nothing unless all five are non-null and the input method is active for the view. The boolean
 * fields choose which parts are included, and the builder, float array and Matrix are reused
 * across calls.
 */
package unnamed;

import android.graphics.Matrix;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

public final class CursorAnchorReporter {
    public boolean needsUpdate;
    /**
     * Cleared by updateCursorAnchorInfo2 once an update has been sent.
     */
    public boolean updatePending;
    /**
     * Include flags read on each update: insertion marker, composing-text character bounds, editor
     * bounds (API 33+) and text bounds (API 34+).
     */
    public boolean showInsertionMarker;
    public boolean showComposingText;
    public boolean includeEditorBounds;
    public boolean includeTextBounds;
    public StateValue textFieldValue;
    public TextLayout textLayoutResult;
    public OffsetMapper offsetMapping;
    public PlaybackError clipBounds;
    public PlaybackError contentOffset;
    public final TextInputState inputState;
    public final PhenotypeApi androidViewHolder;
    public final Object lock;
    /**
     * Reused builder, reset at the start of every update so no earlier data carries over.
     */
    public final CursorAnchorInfo.Builder anchorInfoBuilder;
    public final float[] transformValues;
    public final Matrix transformMatrix;

    public CursorAnchorReporter(TextInputState inputState, PhenotypeApi androidViewHolder) {
        this.inputState = inputState;
        this.androidViewHolder = androidViewHolder;
        this.lock = new Object();
        this.anchorInfoBuilder = new CursorAnchorInfo.Builder();
        this.transformValues = MatrixUtils.create();
        this.transformMatrix = new Matrix();
    }

    public final void updateCursorAnchorInfo2() {
        PhenotypeApi androidViewHolder = this.androidViewHolder;
        InputMethodManager imm = androidViewHolder.getInputMethodManager();
        View view = (View) androidViewHolder.view;
        if (imm.isActive(view) && this.textFieldValue != null && this.offsetMapping != null && this.textLayoutResult != null && this.clipBounds != null
                && this.contentOffset != null) {
            float[] transformArray = this.transformValues;
            // The transform starts reset, gains the layout's screen transform only when
            // coordinates exist and are attached, and is then shifted by minus the content offset.
            MatrixUtils.reset(transformArray);
            Coordinates coordinates = (Coordinates) this.inputState.layoutState.coordinates.getValue();
            if (coordinates != null) {
                if (!coordinates.isAttached()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    coordinates.transformToScreen(transformArray);
                }
            }
            PlaybackError contentOffset = this.contentOffset;
            MatrixUtils.translate(transformArray, -contentOffset.left, -contentOffset.top);
            Matrix matrix = this.transformMatrix;
            ComposeRouteBuilder.setMatrix(matrix, transformArray);
            StateValue textFieldValue = this.textFieldValue;
            long selection = textFieldValue.selection;
            OffsetMapper offsetMapping = this.offsetMapping;
            TextLayout textLayoutResult = this.textLayoutResult;
            PlaybackError clipBounds = this.clipBounds;
            boolean showInsertionMarker = this.showInsertionMarker;
            boolean showComposingText = this.showComposingText;
            boolean includeEditorBounds = this.includeEditorBounds;
            boolean includeTextBounds = this.includeTextBounds;
            CursorAnchorInfo.Builder builder = this.anchorInfoBuilder;
            builder.reset();
            builder.setMatrix(matrix);
            SessionResult composition = textFieldValue.composition;
            int selectionStart = SessionResult.start(selection);
            builder.setSelectionRange(selectionStart, SessionResult.end(selection));
            ResolvedDirection rtl = ResolvedDirection.Rtl;
            if (showInsertionMarker && selectionStart >= 0) {
                int offset = offsetMapping.originalToTransformed(selectionStart);
                PlaybackError cursorRect = textLayoutResult.getCursorRect(offset);
                // The cursor x is clamped to 0..layout width, the width being the upper 32 bits of
                // the packed size; e.g. a cursor at -2 on a 300-wide layout reports 0.
                float x = CoroutineUtils.coerceIn(cursorRect.left, 0.0f, (int) (textLayoutResult.size >> 32));
                boolean topVisible = RectUtils.containsPoint(clipBounds, x, cursorRect.top);
                boolean bottomVisible = RectUtils.containsPoint(clipBounds, x, cursorRect.bottom);
                boolean isRtl = textLayoutResult.getParagraphDirection(offset) == rtl;
                // 1: has visible region, 2: has invisible region, 4: right-to-left
                int flags = topVisible || bottomVisible ? 1 : 0;
                // Example: a top inside the clip and a bottom outside it gives 1|2 = 3, and 7 in
                // right-to-left text.
                if (!topVisible || !bottomVisible) {
                    flags |= 2;
                }
                if (isRtl) {
                    flags |= 4;
                }
                // cursorRect.bottom is passed as both the baseline and the bottom.
                builder.setInsertionMarkerLocation(x, cursorRect.top, cursorRect.bottom, cursorRect.bottom, flags);
            }
            if (showComposingText) {
                // A missing composition yields -1 for both ends, so the start < end test skips the
                // block, as it does for an empty composition.
                int composingStart = composition != null ? SessionResult.start(composition.packedValue) : -1;
                int composingEnd = composition != null ? SessionResult.end(composition.packedValue) : -1;
                if (composingStart >= 0 && composingStart < composingEnd) {
                    builder.setComposingText(composingStart, textFieldValue.annotatedText.text.subSequence(composingStart, composingEnd));
                    int transformedStart = offsetMapping.originalToTransformed(composingStart);
                    int transformedEnd = offsetMapping.originalToTransformed(composingEnd);
                    // Four floats per transformed character (left, top, right, bottom), filled for
                    // the whole transformed range in one call.
                    float[] boundingBoxes = new float[(transformedEnd - transformedStart) * 4];
                    textLayoutResult.multiParagraph.fillBoundingBoxes(ComposeRouteBuilder.range(transformedStart, transformedEnd), boundingBoxes);
                    // Characters are visited by original index and mapped to their transformed
                    // position to find their box; e.g. transformed start 10 and transformed index
                    // 12 read from element 8.
                    for (int index = composingStart; index < composingEnd; index++) {
                        int transformed = offsetMapping.originalToTransformed(index);
                        int boxIndex = (transformed - transformedStart) * 4;
                        float left = boundingBoxes[boxIndex];
                        float top = boundingBoxes[boxIndex + 1];
                        float right = boundingBoxes[boxIndex + 2];
                        float bottom = boundingBoxes[boxIndex + 3];
                        // Bit 1 is set only when the box overlaps the clip rectangle on both axes,
                        // the four tests being joined with a bitwise &.
                        int flags = (clipBounds.left < right ? 1 : 0) & (left < clipBounds.right ? 1 : 0) & (clipBounds.top < bottom ? 1 : 0) & (top < clipBounds.bottom ? 1 : 0);
                        // Bit 2 marks a box whose top-left or bottom-right corner lies outside the
                        // clip.
                        if (!RectUtils.containsPoint(clipBounds, left, top) || !RectUtils.containsPoint(clipBounds, right, bottom)) {
                            flags |= 2;
                        }
                        if (textLayoutResult.getParagraphDirection(transformed) == rtl) {
                            flags |= 4;
                        }
                        builder.addCharacterBounds(index, left, top, right, bottom, flags);
                    }
                }
            }
            int sdkInt = Build.VERSION.SDK_INT;
            // Editor bounds need API 33 or newer and text bounds API 34 or newer, each also only
            // when requested.
            if (sdkInt >= 33 && includeEditorBounds) {
                AccessibilityUtils.applyEditorBoundsDuplicate(builder, contentOffset);
            }
            if (sdkInt >= 34 && includeTextBounds) {
                CursorApi34Helper.addTextBounds(builder, textLayoutResult, clipBounds);
            }
            CursorAnchorInfo info = builder.build();
            androidViewHolder.getInputMethodManager().updateCursorAnchorInfo(view, info);
            this.updatePending = false;
        }
    }
}

/*
 * Bundles the toolbar and selection callbacks of a CheckInSession into one zero-argument function,
 * with a construction-time classId choosing the action. Some cases read state: the current value,
 * a user action result, the bounds, the actions and visibility. Others act: reset, clear the text,
 * or run an optional callback. Case 3 is the geometric core. It computes the on-screen rectangle
 * of the caret or selection and clips it to the visible text bounds, returning null when no
 * toolbar should be anchored.
 */
package unnamed;

public final class ToolbarActions implements Function0 {
    public final int classId;
    public final CheckInSession this$0;

    public ToolbarActions(CheckInSession journeyRequestV2, int classId) {
        this.classId = classId;
        this.this$0 = journeyRequestV2;
    }

    @Override
    public final Object invoke() {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        CheckInSession journeyRequestV2 = this.this$0;
        switch (i) {
            case 0:
                return journeyRequestV2.stateFor(false).value;
            case 1:
                // Cases 1 and 2 differ only in the first flag passed to userActionResult.
                return journeyRequestV2.userActionResult(true, false);
            case 2:
                return journeyRequestV2.userActionResult(false, false);
            case 3:
                {
                    ObservableValue mode = journeyRequestV2.mode;
                    AppUser request = journeyRequestV2.request;
                    // The range packs the selection start in its high 32 bits and its end in its
                    // low 32 bits. It counts as collapsed when the two are equal, as with a bare
                    // caret.
                    boolean collapsed = SessionResult.isCollapsed(request.getActions().range);
                    // A rectangle is produced only when the mode agrees with the selection shape:
                    // Cursor for a collapsed range, Selection for a non-collapsed one. No bounds
                    // override may be set, and the toolbar must be enabled. Otherwise the method
                    // falls through and returns null.
                    if ((collapsed && (ActionType) mode.getValue() == ActionType.Cursor
                                    || !collapsed && (ActionType) mode.getValue() == ActionType.Selection)
                            && journeyRequestV2.getBoundsState() == null
                            && (Boolean) journeyRequestV2.toolbarEnabled.getValue()) {
                        LayoutCoordinates layoutCoordinates = journeyRequestV2.getLayoutCoordinates();
                        if (layoutCoordinates != null) {
                            PlaybackError bounds = ViewUtils.getBounds(layoutCoordinates);
                            // Only the top-left corner is transformed, and the bottom-right is
                            // passed unchanged. The same pairing is used for the caret below, so
                            // both rectangles are built the same way.
                            PlaybackError visibleBounds = GeometryUtils.rectOf(
                                    layoutCoordinates.transform(bounds.getTopLeft()), bounds.getBottomRight());
                            LayoutCoordinates textCoordinates = journeyRequestV2.getLayoutCoordinates();
                            if (textCoordinates != null) {
                                long range = request.getActions().range;
                                PlaybackError selectionBounds;
                                if (SessionResult.isCollapsed(range)) {
                                    PlaybackError caretBounds = journeyRequestV2.getCaretBounds();
                                    selectionBounds = GeometryUtils.rectOf(
                                            textCoordinates.transform(caretBounds.getTopLeft()),
                                            caretBounds.getBottomRight());
                                } else {
                                    // These offsets come back packed like the range, with x in the
                                    // high 32 bits and y in the low 32 bits, each holding raw
                                    // float bits.
                                    long start = textCoordinates.transform(journeyRequestV2.getOffset(true));
                                    long end = textCoordinates.transform(journeyRequestV2.getOffset(false));
                                    TextLayoutResult layout = journeyRequestV2.state.getLayout();
                                    // With no text layout the line tops cannot be looked up, so
                                    // the selection rectangle is EMPTY.
                                    if (layout == null) {
                                        selectionBounds = PlaybackError.EMPTY;
                                    } else {
                                        // packed offsets: x in the high 32 bits, y in the low 32 bits
                                        float startTop = layout.getLineBounds((int) (range >> 32)).top;
                                        long zeroBits = Float.floatToRawIntBits(0.0F);
                                        // Packs the point (0, startTop) with 0 in the high half
                                        // and the line top in the low half. It transforms the
                                        // point and keeps only the low 32 bits, which gives the
                                        // start line's top in screen space.
                                        float startLineTop = Float.intBitsToFloat((int) (textCoordinates.transform(
                                                Float.floatToRawIntBits(startTop) & 0xffffffffL | zeroBits << 32)
                                                & 0xffffffffL));
                                        float endTop = layout.getLineBounds((int) (range & 0xffffffffL)).top;
                                        // Does the same for the end line, using the low half of
                                        // range, which is the end offset, to choose the line.
                                        float endLineTop = Float.intBitsToFloat((int) (textCoordinates.transform(
                                                (long) Float.floatToRawIntBits(0.0F) << 32
                                                        | Float.floatToRawIntBits(endTop) & 0xffffffffL)
                                                & 0xffffffffL));
                                        // For example, if the start transforms to x=40, y=120 and
                                        // the end to x=10, y=200, then left=10 and right=40. The
                                        // bottom is 200, the larger offset y. The top is the
                                        // smaller of the two transformed line tops.
                                        int startX = (int) (start >> 32);
                                        int endX = (int) (end >> 32);
                                        float left = Math.min(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                        float right = Math.max(Float.intBitsToFloat(startX), Float.intBitsToFloat(endX));
                                        float top = Math.min(startLineTop, endLineTop);
                                        float bottom = Math.max(Float.intBitsToFloat((int) (start & 0xffffffffL)),
                                                Float.intBitsToFloat((int) (end & 0xffffffffL)));
                                        selectionBounds = new PlaybackError(left, top, right, bottom);
                                    }
                                }
                                // A selection that lies wholly outside the visible text area
                                // yields null, so no toolbar is placed off screen.
                                if (selectionBounds.overlaps(visibleBounds)) {
                                    return selectionBounds.intersect(visibleBounds);
                                }
                            } else {
                                // The second lookup of the layout coordinates can still return
                                // null, and then it reports this through the warning and
                                // Checks.fail instead of building a rectangle.
                                OverlayBounds.warn("textLayoutCoordinates should not be null.");
                                Checks.fail();
                            }
                        }
                    }
                    return null;
                }
            case 4:
                return (PlaybackError) journeyRequestV2.boundsState.getValue();
            case 5:
                return journeyRequestV2.request.getActions();
            case 6:
                journeyRequestV2.reset();
                return unit;
            case 7:
                {
                    // Returns the inverse of hidden, that is, whether the toolbar is visible.
                    boolean hidden = ((Boolean) journeyRequestV2.hidden.getValue()).booleanValue();
                    return Boolean.valueOf(true ^ hidden);
                }
            case 8:
                {
                    AppUser request = journeyRequestV2.request;
                    TextEditor editor = request.editor;
                    EditFilter editFilter = request.editFilter;
                    // Resets the change list first, then deletes the whole text from 0 to its
                    // length. It then commits through the edit filter with MergeIfPossible and
                    // finishes the edit, which clears the field as one edit.
                    editor.buffer.getChangeList().reset();
                    EditBuffer buffer = editor.buffer;
                    BufferEdits.deleteRange(buffer, 0, buffer.text.length());
                    TextEditor.commit(editor, editFilter, true, MergeMode.MergeIfPossible);
                    editor.finishEdit(true);
                    return unit;
                }
            default:
                // The default case covers every classId above 8, and does nothing if no callback
                // is set.
                Function0 function0 = journeyRequestV2.callback;
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
        }
    }
}

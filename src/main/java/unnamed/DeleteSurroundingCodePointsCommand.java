/*
 * Deletes a number of code points before and after the selection of an editing state, counting a
 * high-low surrogate pair as one code point and stopping at either end of the text. Both counts
 * are first turned into char lengths, then removed in two deletions.
 */
package unnamed;

public final class DeleteSurroundingCodePointsCommand implements TextEditCommand {
    public final int lengthAfterCursor;
    public final int lengthBeforeCursor;

    public DeleteSurroundingCodePointsCommand(int lengthBeforeCursor, int lengthAfterCursor) {
        this.lengthBeforeCursor = lengthBeforeCursor;
        this.lengthAfterCursor = lengthAfterCursor;
        // Negative lengths fail through Checks.preconditionFailed; the fields are already assigned
        // before the check runs.
        if (!(lengthBeforeCursor >= 0 && lengthAfterCursor >= 0)) {
            Checks.preconditionFailed("Expected lengthBeforeCursor and lengthAfterCursor to be non-negative, were " + lengthBeforeCursor + " and " + lengthAfterCursor + " respectively.");
        }
    }

    @Override
    public final void applyTo(EditingState buffer) {
        int afterIndex = 0;
        int deleteBefore = 0;
        // deleteBefore counts chars, not code points, and when it would reach selectionStart it is
        // clamped there, so everything before the cursor goes. Example: with the cursor at 5 over
        // "abc" and a surrogate pair at 3 and 4, a length of 2 gives 2 and then 3, so chars 2 to 5
        // are deleted.
        for (int beforeIndex = 0; beforeIndex < this.lengthBeforeCursor; beforeIndex++) {
            int next = deleteBefore + 1;
            int start = buffer.selectionStart;
            if (start <= next) {
                deleteBefore = start;
                break;
            }
            char lead = buffer.charAt(start - next - 1);
            char trail = buffer.charAt(buffer.selectionStart - next);
            // A surrogate pair counts as one code point
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                deleteBefore += 2;
            } else {
                deleteBefore = next;
            }
        }
        int deleteAfter = 0;
        for (; afterIndex < this.lengthAfterCursor; afterIndex++) {
            int next = deleteAfter + 1;
            int end = buffer.selectionEnd;
            TextGapBuffer text = buffer.text;
            // At or past the end of the text, the count is clamped to the chars remaining after
            // selectionEnd.
            if (end + next >= text.length()) {
                deleteAfter = text.length() - buffer.selectionEnd;
                break;
            }
            char lead = buffer.charAt(buffer.selectionEnd + next - 1);
            char trail = buffer.charAt(buffer.selectionEnd + next);
            if (Character.isHighSurrogate(lead) && Character.isLowSurrogate(trail)) {
                deleteAfter += 2;
            } else {
                deleteAfter = next;
            }
        }
        int selectionEnd = buffer.selectionEnd;
        // The span after the cursor is removed first, so the indices before the cursor still hold
        // for the second deletion, which re-reads selectionStart.
        buffer.delete(selectionEnd, deleteAfter + selectionEnd);
        int selectionStart = buffer.selectionStart;
        buffer.delete(selectionStart - deleteBefore, selectionStart);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteSurroundingCodePointsCommand)) {
            return false;
        }
        DeleteSurroundingCodePointsCommand deleteSurroundingCodePointsCommand = (DeleteSurroundingCodePointsCommand) obj;
        return this.lengthBeforeCursor == deleteSurroundingCodePointsCommand.lengthBeforeCursor && this.lengthAfterCursor == deleteSurroundingCodePointsCommand.lengthAfterCursor;
    }

    @Override
    public final int hashCode() {
        // Equal commands hash equally; for example, lengths 2 and 1 give 63.
        return (this.lengthBeforeCursor * 31) + this.lengthAfterCursor;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DeleteSurroundingTextInCodePointsCommand(lengthBeforeCursor=");
        sb.append(this.lengthBeforeCursor);
        sb.append(", lengthAfterCursor=");
        return BoundaryGenerator.appendClosing(sb, this.lengthAfterCursor, ')');
    }
}

/*
 * Wraps an input connection for a TextView so that surrounding-text deletions first go through
 * RequestBodies.deleteAround on the view's editable text. It falls back to the wrapped connection
 * only when that call returns false.
 */
package unnamed;

import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.TextView;

public final class EditorInputConnection extends InputConnectionWrapper {


    public final TextView textView;
    public final RequestBodies editorState;


    public EditorInputConnection(EditorInfo outAttrs, InputConnection target, TextView textView) {
        // The wrapper is created non-mutable. When EditorInfoUpdater is available, the incoming
        // EditorInfo is updated during construction.
        super(target, false);
        RequestBodies editorState = new RequestBodies(15);
        this.textView = textView;
        this.editorState = editorState;
        if (EditorInfoUpdater.isAvailable()) {
            EditorInfoUpdater.getInstance().applyEditorInfo(outAttrs);
        }
    }

    @Override
    public final boolean deleteSurroundingText(int deleteBeforeLength, int deleteAfterLength) {
        Editable textView = this.textView.getEditableText();
        RequestBodies editorState = this.editorState;
        // getClass only null-checks the helper; deleteAround is static and receives this
        // connection and the editable directly.
        editorState.getClass();
        return RequestBodies.deleteAround(this, textView, deleteBeforeLength, deleteAfterLength, false) || super.deleteSurroundingText(deleteBeforeLength, deleteAfterLength);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int deleteBeforeCodePoints, int deleteAfterCodePoints) {
        Editable textView = this.textView.getEditableText();
        RequestBodies editorState = this.editorState;
        editorState.getClass();
        // The final true tells deleteAround the lengths count code points, where the char-based
        // method passes false.
        return RequestBodies.deleteAround(this, textView, deleteBeforeCodePoints, deleteAfterCodePoints, true) || super.deleteSurroundingTextInCodePoints(deleteBeforeCodePoints, deleteAfterCodePoints);
    }
}

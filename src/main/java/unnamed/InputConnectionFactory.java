/*
 * Creates an InputConnection for the editor described by the EditorInfo.
 */
package unnamed;

import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;

public interface InputConnectionFactory {
   InputConnection createInputConnection(EditorInfo editorInfo);
}

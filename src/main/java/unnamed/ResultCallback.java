/*
 * Callback that receives a session, an integer result code and a data bundle, and returns a
 * boolean.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback {
    boolean onResult(ApiSession session, int resultCode, Bundle data);
}

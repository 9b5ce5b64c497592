/*
 * Callback contract for receiving a named event with its origin, parameters and timestamp.
 */
package unnamed;

import android.os.Bundle;

public interface AnalyticsEventListener {

    void onEvent(String name, String origin, Bundle params, long timestamp);
}

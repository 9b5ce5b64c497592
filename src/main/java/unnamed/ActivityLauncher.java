/*
 * Describes a host that can start activities for a result. It exposes its Activity and a Requester
 * that callers can read and replace.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

public interface ActivityLauncher {
    Activity getActivity();

    Requester getRequester();

    void setRequester(Requester requester);

    void startActivityForResult(Intent intent, int requestCode);
}

/*
 * Abstract marker type combining BindingListener and Android's ServiceConnection for subclasses.
 */
package unnamed;

import android.content.ServiceConnection;

public abstract class BoundServiceConnection implements BindingListener, ServiceConnection {
}

/*
 * Declares one source of an Android Bundle, returned by getBundle.
 */
package unnamed;

import android.os.Bundle;

public interface BundleProvider {

    Bundle getBundle();
}

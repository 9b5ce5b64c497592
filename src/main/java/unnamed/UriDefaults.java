/*
 * Exposes DEFAULT_INDEX, a constant set to zero in the static initializer.
 */
package unnamed;

import android.net.Uri;

import java.util.WeakHashMap;

public abstract class UriDefaults {
		public static final int DEFAULT_INDEX;

		static {
      DEFAULT_INDEX = 0;
      Uri.parse("*");
      Uri.parse("");
      new WeakHashMap<>();
    }
}

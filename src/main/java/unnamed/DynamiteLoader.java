/*
 * Reports local and remote module versions; selectModule treats zero as absent.
 */
package unnamed;

import android.content.Context;

public interface DynamiteLoader {

	public int getLocalVersion(Context context, String str, boolean flag);

	public int getRemoteVersion(Context context, String str);
}

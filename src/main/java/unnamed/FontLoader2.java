/*
 * One-method contract that loads a FontResult from an AssetManager, given a string.
 */
package unnamed;

import android.content.res.AssetManager;

public interface FontLoader2 {
    FontResult loadFont(AssetManager assetManager, String str);
}

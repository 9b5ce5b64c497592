/*
 * Binder interface whose DESCRIPTOR is built when the class loads by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface ICustomTabsService extends IInterface {
    String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}

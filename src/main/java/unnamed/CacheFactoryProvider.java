/*
 * Supplies an object chosen by index: index 0 builds a new ConsentSet from a Context and two
 * helpers created with 25, and any other index returns the stored value unchanged.
 */
package unnamed;

import android.content.Context;

public final class CacheFactoryProvider implements Trackable {

    public final int index;
    public final Object value;

    public CacheFactoryProvider(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    @Override
    public final Object get() {
        int i = index;
        Object v = value;
        switch (i) {
            case 0:
                // Case 0 needs value to be another CacheFactoryProvider whose own value is a
                // Context, or the casts fail.
                Context context = (Context) ((CacheFactoryProvider) v).value;
                SharedHelpers sharedHelpers = new SharedHelpers(25);
                CompanionHelper companionHelper = new CompanionHelper(25);
                return new ConsentSet(context, sharedHelpers, companionHelper, 0);
            default:
                return v;
        }
    }
}

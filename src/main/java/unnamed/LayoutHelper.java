/*
 * Static helper that casts any LayoutHelper to LayoutHelperImpl to call request(8, false, true).
 */
package unnamed;

public interface LayoutHelper {
    static void invalidate(LayoutHelper layoutHelper) {
        ((LayoutHelperImpl) layoutHelper).request(8, false, true);
    }
}

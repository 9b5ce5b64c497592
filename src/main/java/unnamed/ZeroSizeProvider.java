/*
 * A stateless SizeProvider singleton whose a() returns 0.
 */
package unnamed;

public final class ZeroSizeProvider extends SizeProvider {
    public static final ZeroSizeProvider INSTANCE = new ZeroSizeProvider();

    @Override
    public final int a() {
        return 0;
    }
}

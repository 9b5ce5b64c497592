/*
 * Density2 whose X and Y scale are both 1.0 for every selector value, because each switch has the
 * same result in both branches.
 */
package unnamed;

public final class ConstantScale implements Density2 {
    public final int selector;

    public ConstantScale(int selector) {
        this.selector = selector;
    }

    @Override
    public final float getScaleX() {
        switch (this.selector) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }

    @Override
    public final float getScaleY() {
        switch (this.selector) {
            case 0:
                return 1.0f;
            default:
                return 1.0f;
        }
    }
}

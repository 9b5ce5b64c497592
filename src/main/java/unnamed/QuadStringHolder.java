/*
 * Holds four required strings; the constructor rejects a null in any of them before assigning a
 * field.
 */
package unnamed;

public final class QuadStringHolder {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public QuadStringHolder(int kind, String first, String second, String third, String fourth) {
        // Every value of kind leads to the same four null checks and assignments.
        switch (kind) {
            case 1:
                // Each getClass call throws NullPointerException on a null argument, checked in
                // order from first to fourth, so the first null stops construction.
                first.getClass();
                second.getClass();
                third.getClass();
                fourth.getClass();
                this.first = first;
                this.second = second;
                this.third = third;
                this.fourth = fourth;
                return;
            default:
                first.getClass();
                second.getClass();
                third.getClass();
                fourth.getClass();
                this.first = first;
                this.second = second;
                this.third = third;
                this.fourth = fourth;
                return;
        }
    }
}

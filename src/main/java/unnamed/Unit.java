/*
 * Single shared value for calls that have nothing to return; its text form is "kotlin.Unit".
 */
package unnamed;

public final class Unit {
    public static final Unit INSTANCE = new Unit();

    @Override
    public final String toString() {
        return "kotlin.Unit";
    }
}

/*
 * Start, center and end alignment, plus a shared HorizontalGravityMapper.
 */
package unnamed;

public enum Alignment3 {
    START,
    CENTER,
    END;

    public static final HorizontalGravityMapper Companion = new HorizontalGravityMapper();

    Alignment3() {
    }
}

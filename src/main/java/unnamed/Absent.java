/*
 * Final ValueWrapper subclass; ABSENT is one shared instance wrapping its own new Object.
 */
package unnamed;

public final class Absent extends ValueWrapper {
    public static final Absent ABSENT = new Absent(new Object());

    public Absent(Object obj) {
        super(obj);
    }
}

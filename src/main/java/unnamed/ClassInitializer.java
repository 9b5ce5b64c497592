/*
 * Holds a class reference together with the unary function that initializes it, as two immutable
 * fields.
 */
package unnamed;

public final class ClassInitializer {
    public final KClassRef clazz;
    public final UnaryFunction initializer;

    public ClassInitializer(KClassRef clazz, UnaryFunction initializer) {
        this.clazz = clazz;
        this.initializer = initializer;
    }
}

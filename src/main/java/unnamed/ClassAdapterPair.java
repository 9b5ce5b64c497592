/*
 * Holds a Class and a ClassHandler as two final fields, both set once in the constructor.
 */
package unnamed;

public final class ClassAdapterPair {
    public final ClassHandler adapter;
    public final Class type;

    public ClassAdapterPair(Class cls, ClassHandler classHandler) {
        this.adapter = classHandler;
        this.type = cls;
    }
}

/*
 * Holds two classes together with the converter that maps between them. It has no logic of its
 * own.
 */
package unnamed;

public final class TypeMapping {
    public final Class firstClass;

    public final Class secondClass;

    public final TypeConverter converter;

    public TypeMapping(Class firstClass, Class secondClass, TypeConverter converter) {
        this.firstClass = firstClass;
        this.secondClass = secondClass;
        this.converter = converter;
    }
}

/*
 * Wraps a Java Class as a ClassContainer. Equality compares the wrapped classes through
 * ObjectChecks.areEqual, the hash is the class hash, and toString appends a note that Kotlin
 * reflection is not available.
 */
package unnamed;

public final class SimpleClassReference implements ClassContainer {
    public final Class jClass;

    public SimpleClassReference(String name, Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public final Class getJClass() {
        return this.jClass;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof SimpleClassReference) && ObjectChecks.areEqual(this.jClass, ((SimpleClassReference) other).jClass);
    }

    @Override
    public final int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public final String toString() {
        return this.jClass.toString() + " (Kotlin reflection is not available)";
    }
}

/*
 * Holds a ClassLoader through a weak reference, with equality defined by the identity of the
 * referent and a hash fixed at construction.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ClassLoaderRef {
    public final WeakReference loaderRef;
    public final int loaderHash;

    public ClassLoaderRef(final ClassLoader loaderIn) {
        this.loaderRef = new WeakReference<>(loaderIn);
        // The identity hash is taken now so it stays the same after the referent is collected and
        // the reference clears.
        this.loaderHash = System.identityHashCode((Object)loaderIn);
    }

    @Override
    public final boolean equals(Object lhs) {
        if (lhs instanceof ClassLoaderRef) {
            // Compares referents by identity. Once both references are cleared, two instances made
            // from different loaders compare equal, because null == null.
            return this.loaderRef.get() == ((ClassLoaderRef) lhs).loaderRef.get();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.loaderHash;
    }

    @Override
    public final String toString() {
        String toString;
        ClassLoader classLoader = (ClassLoader)this.loaderRef.get();
        if (classLoader == null)  {
            // Prints <null> for a cleared reference, and also when the loader's own toString
            // returns null.
            toString = "<null>";
        } else {
            toString = classLoader.toString();
            if (toString == null) {
                toString = "<null>";
            }
        }
        return toString;
    }
}

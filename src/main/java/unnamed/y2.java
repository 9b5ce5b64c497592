/*
 * Adapts a single pe2 to md9, answering each query by returning that pe2 or data reached from it.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class y2 implements md9 {
    public final pe2 a;

    public y2(pe2 typeAliasDescriptor) {
        this.a = typeAliasDescriptor;
    }

    @Override
    public final k71 a() {
        return a;
    }

    @Override
    public final Collection b() {
        Collection collectionB = a.T0().l0().b();
        collectionB.getClass();
        return collectionB;
    }

    @Override
    public final boolean c() {
        return true;
    }

    @Override
    public final List getParameters() {
        List list = a.I;
        if (list != null) {
            return list;
        }
        x74.U("typeConstructorParameters");
        throw null;
    }

    @Override
    public final on4 i() {
        return od2.e(a);
    }

    @Override
    public final String toString() {
        // The text is the name from getName().b() inside "[typealias " and "]".
        return "[typealias " + a.getName().b() + "]";
    }
}

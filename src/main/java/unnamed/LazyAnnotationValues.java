/*
 * Serves the all-value-arguments map through f(). The map comes from a y35 built in the
 * constructor out of the storage in builder.s and a b3 computation bound to this instance.
 */
package unnamed;

import java.util.Map;

public final class LazyAnnotationValues extends h94 {
    /**
     * Holds the reflection descriptor for allValueArguments, built once in the static block, which
     * f() passes to uf3.t along with the lazy holder.
     */
    public static final mk4[] $$delegatedProperties;
    public final y35 allValueArgumentsLazy;

    @Override
    public final Map f() {
        mk4 property1 = $$delegatedProperties[0];
        return (Map) uf3.t(allValueArgumentsLazy, property1);
    }

    static {
        c77 property1Impl = b77.a;
        fi4 ownerClass = property1Impl.b(LazyAnnotationValues.class);
        $$delegatedProperties = new mk4[]{property1Impl.h(
                new ov6(ownerClass, "allValueArguments", "getAllValueArguments()Ljava/util/Map;"))};
    }

    public LazyAnnotationValues(u57 settingsComponentOwner, v91 builder) {
        super(builder, settingsComponentOwner, hb8.w);
        b45 computeWithStackRecovery = ((ba4) builder.s).a;
        b3 lazy = new b3(24, this);
        this.allValueArgumentsLazy = new y35(computeWithStackRecovery, lazy);
    }
}

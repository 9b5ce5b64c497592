/*
 * One-argument function whose t picks the work. With t of 0, it turns a w16 into an x16 built from
 * the resolver's t field. The outer descriptor comes from resolver.C for ids with an outer id, or
 * else from the module lookup on v. Any other t wraps a vc3 in a kr2 using the resolver's u.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class y16 extends ko4 implements bh3 {
    public final int t;

    public final yu7 u;

    public y16(yu7 resolver, int i) {
        super(1);
        this.t = i;
        this.u = resolver;
    }

    @Override
    public final Object j(Object obj) {
        int i = this.t;
        int i2 = 0;
        final yu7 resolver = this.u;
        switch (i) {
            case 0:
                w16 className = (w16) obj;
                className.getClass();
                u61 classId = className.a;
                List typeParametersCount = className.b;

                z61 resolve;
                // Ids with the c flag set are passed to sr7.k and produce null instead of a
                // descriptor.
                if (!classId.c) {
                    final u61 outer = classId.f();
                    if (outer != null) {
                        // For an outer id, resolution recurses through resolver.C with the list
                        // returned by ha1.x0(1, typeParametersCount).
                        resolve = resolver.C(outer, ha1.x0(1, typeParametersCount));
                    } else {
                        v35 moduleDescriptor = (v35) resolver.v;
                        vc3 packageFqName = classId.g();
                        packageFqName.getClass();
                        resolve = (z61) moduleDescriptor.j(packageFqName);
                    }
                    z61 classDescriptor = resolve;
                    boolean nested = !classId.b.e().d();
                    b45 rootJavaDescriptor = (b45) resolver.t;
                    Integer num;
                    return new x16(rootJavaDescriptor, classDescriptor, Objects.requireNonNull(classId.i()), nested,
                            (num = (Integer) ha1.E0(typeParametersCount)) != null ? num.intValue() : i2);
                } else {
                    sr7.k(classId, "Unresolved local class: ");
                    return null;
                }
            default:
                vc3 fqName = (vc3) obj;
                fqName.getClass();
                return new kr2((co5) resolver.u, fqName, 0);
        }
    }
}

/*
 * Writes a c70 as two fields, networkType from its a and mobileSubtype from its b, through the z36
 * context. The shared instance is a.
 */
package unnamed;

import java.io.IOException;

public final class y20 implements y36 {
    public static final y20 a = new y20();
    public static final t03 b = t03.a("networkType");
    public static final t03 c = t03.a("mobileSubtype");

    @Override
    public final void a(Object obj, Object obj2) throws IOException {
        ny5 info = (ny5) obj;
        z36 encoderContext = (z36) obj2;
        encoderContext.a(b, ((c70) info).a);
        encoderContext.a(c, ((c70) info).b);
    }
}

/*
 * Caches ten FormatSpecifier instances per k9b conversion, indexed 0 to 9 and all using the n9b.e
 * options. They are built once in the static initializer and exposed through an unmodifiable
 * EnumMap. M passes a value to the visitor along with this specifier's conversion and the n9b
 * options read from the inherited field t.
 */
package unnamed;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public final class FormatSpecifier extends h91 {
    public static final Map<k9b, FormatSpecifier[]> SPECIFIERS;
    public final k9b conversion;

    @Override
    public final void M(nq2 visitor, Object value) {
        n9b options = (n9b) this.t;
        visitor.e(value, this.conversion, options);
    }

    public FormatSpecifier(int index, k9b conversion, n9b options) {
        super(options, index);
        yba.b(conversion, "format char");
        this.conversion = conversion;
        if (!options.a()) {
            int c = conversion.s;
            if (options.c()) {
                // Clears the bit of value 32 in the character code when options.c() holds, e.g.
                // 120 becomes 88; all other bits are kept.
                c = c & 65503;
            }
            // The spec text is built but not kept.
            StringBuilder sb = new StringBuilder("%");
            options.d(sb);
            sb.append((char) c);
        }
    }

    static {
        EnumMap enumMap = new EnumMap(k9b.class);
        for (k9b conversion : k9b.values()) {
            FormatSpecifier[] specifiers = new FormatSpecifier[10];
            for (int i = 0; i < 10; i++) {
                specifiers[i] = new FormatSpecifier(i, conversion, n9b.e);
            }
            enumMap.put((Object) conversion, (Object) specifiers);
        }
        SPECIFIERS = Collections.unmodifiableMap(enumMap);
    }
}

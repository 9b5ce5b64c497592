/*
 * Appends key=value pairs to a caller-supplied StringBuilder as one section that opens with
 * "[CONTEXT ". The first appendEntry opens the section, and later calls are separated by a single
 * space. Values whose class is one of the seven boxed types in WRAPPER_TYPES are written bare. Any
 * other value is written as its toString in double quotes, with quote, backslash, CR, tab and LF
 * backslash-escaped and other control characters replaced.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashSet;

public final class ContextLogFormatter {
    /**
     * Character and String are not in this set, so they are always quoted.
     */
    public static final HashSet WRAPPER_TYPES = new HashSet(Arrays.asList(Boolean.class, Byte.class, Short.class, Integer.class, Long.class, Float.class, Double.class));
    public final StringBuilder builder;
    /**
     * Set by the first appendEntry, so the "[CONTEXT " prefix is written only once per formatter.
     */
    public boolean hasEntries = false;

    public ContextLogFormatter(StringBuilder sb) {
        this.builder = sb;
    }

    /**
     * Returns the index of the first character at or after i that is below a space, a double quote
     * or a backslash, or -1 if none is found; for example, findEscapeIndex(0, "a\"b") is 1.
     */
    public static int findEscapeIndex(int i, String str) {
        while (i < str.length()) {
            char charAt = str.charAt(i);
            if (charAt < ' ' || charAt == '\"' || charAt == '\\') {
                return i;
            }
            i++;
        }
        return -1;
    }

    public final void appendEntry(Object value, String key) {
        boolean z = this.hasEntries;
        StringBuilder sb = this.builder;
        if (z) {
            sb.append(' ');
        } else {
            if (sb.length() > 0) {
                // Separates the section from existing text: a newline if the builder is over 1000
                // chars or already has a newline, otherwise a space.
                sb.append((sb.length() > 1000 || sb.indexOf("\n") != -1) ? '\n' : ' ');
            }
            sb.append("[CONTEXT ");
            this.hasEntries = true;
        }
        sb.append(key);
        sb.append('=');
        if (value == null) {
            // a null value is written as true
            sb.append(true);
        } else if (WRAPPER_TYPES.contains(value.getClass())) {
            sb.append(value);
        } else {
            sb.append('\"');
            String obj = value.toString();
            int i = 0;
            while (true) {
                int findEscapeIndex = findEscapeIndex(i, obj);
                if (findEscapeIndex == -1) {
                    break;
                }
                sb.append(obj, i, findEscapeIndex);
                int i2 = findEscapeIndex + 1;
                char charAt = obj.charAt(findEscapeIndex);
                if (charAt != '\"' && charAt != '\\') {
                    if (charAt != '\r') {
                        if (charAt != '\t') {
                            if (charAt != '\n') {
                                sb.append((char) 65533);
                                i = i2;
                                continue;
                            } else {
                                charAt = 'n';
                            }
                        } else {
                            charAt = 't';
                        }
                    } else {
                        charAt = 'r';
                    }
                }
                sb.append("\\");
                sb.append(charAt);
                i = i2;
            }
            // Copies the tail after the last escaped character and closes the quote; for example,
            // he"llo is written as "he\"llo".
            sb.append(obj, i, obj.length()).append('\"');
        }
    }
}

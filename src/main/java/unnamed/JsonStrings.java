/*
 * Writes strings as quoted JSON text using a per-character escape table, and parses
 * case-insensitive boolean words.
 */
package unnamed;

public abstract class JsonStrings {
    public static final String[] escapeStrings;
    public static final byte[] escapeFlags;

    static {
        String[] strArr = new String[93];
        for (int i = 0; i < 32; i++) {
            strArr[i] = "\\u" + toHexDigit(i >> 12) + toHexDigit(i >> 8) + toHexDigit(i >> 4) + toHexDigit(i);
        }
        strArr[34] = "\\\"";
        strArr[92] = "\\\\";
        strArr[9] = "\\t";
        strArr[8] = "\\b";
        strArr[10] = "\\n";
        strArr[13] = "\\r";
        strArr[12] = "\\f";
        escapeStrings = strArr;
        // Flag table indexed like the escape table: 1 for codes 0–31, its own value for each of
        // the same seven codes, and 0 elsewhere.
        byte[] bArr = new byte[93];
        for (int i10 = 0; i10 < 32; i10++) {
            bArr[i10] = 1;
        }
        bArr[34] = 34;
        bArr[92] = 92;
        bArr[9] = 116;
        bArr[8] = 98;
        bArr[10] = 110;
        bArr[13] = 114;
        bArr[12] = 102;
        escapeFlags = bArr;
    }

    public static final void writeEscaped(String str, StringBuilder sb) {
        sb.append('\"');
        int length = str.length();
        int i = 0;
        // i marks where the uncopied run starts; each escaped character flushes the run, adds its
        // escape and moves i past it. Codes 93 and up pass through unchanged.
        for (int i2 = 0; i2 < length; i2++) {
            char charAt = str.charAt(i2);
            String[] strArr = escapeStrings;
            if (charAt < strArr.length && strArr[charAt] != null) {
                sb.append((CharSequence) str, i, i2);
                sb.append(strArr[charAt]);
                i = i2 + 1;
            }
        }
        if (i != 0) {
            sb.append((CharSequence) str, i, str.length());
        } else {
            sb.append(str);
        }
        sb.append('\"');
    }

    public static final Boolean parseBooleanOrNull(String str) {
        if (str.equalsIgnoreCase("true")) {
            return Boolean.TRUE;
        }
        if (str.equalsIgnoreCase("false")) {
            return Boolean.FALSE;
        }
        return null;
    }

    public static final char toHexDigit(int i) {
        // Keeps the low four bits, giving '0'–'9' or 'a'–'f', e.g. 11 gives 'b'.
        int digit = i & 0xf;
        if (digit < 10) {
            digit += 48;
        } else {
            digit += 87;
        }
        return (char) digit;
    }
}

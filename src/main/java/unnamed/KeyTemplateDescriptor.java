/*
 * Describes a key template by its type URL and output prefix type. check reports whether the
 * prefix type is anything other than RAW, and toString prints both values.
 */
package unnamed;

public final class KeyTemplateDescriptor extends BooleanCheck {
    public final String typeUrl;
    public final OutputPrefixType outputPrefixType;

    public KeyTemplateDescriptor(String typeUrl, OutputPrefixType outputPrefixType) {
        this.typeUrl = typeUrl;
        this.outputPrefixType = outputPrefixType;
    }

    @Override
    public final boolean check() {
        return this.outputPrefixType != OutputPrefixType.RAW;
    }

    public final String toString() {
        String str;
        // Maps the ordinal to a name: 1 is TINK, 2 is LEGACY, 3 is RAW and 4 is CRUNCHY. Any other
        // ordinal, including 0, prints UNKNOWN.
        int i = this.outputPrefixType.ordinal();
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i != 4) {
                        str = "UNKNOWN";
                    } else {
                        str = "CRUNCHY";
                    }
                } else {
                    str = "RAW";
                }
            } else {
                str = "LEGACY";
            }
        } else {
            str = "TINK";
        }
        return BuilderUtils.format("(typeUrl=", this.typeUrl, ", outputPrefixType=", str, ")");
    }
}

/*
 * Validated formatting settings: a newline made only of carriage returns and line feeds, and an
 * indent made only of spaces and tabs.
 */
package unnamed;

public final class IndentConfig {
    public static final IndentConfig DEFAULT = new IndentConfig("", "", false);

    public final String newline;

    public final String indent;

    public final boolean trailingNewline;

    static {
        new IndentConfig("\n", "  ", true);
    }

    public IndentConfig(String newline, String indent, boolean trailingNewline) {
        // matches requires the whole string to fit the pattern, so "\n\r" passes while "\n x" is
        // rejected.
        if (!newline.matches("[\r\n]*")) {
            Checks.illegalArgument("Only combinations of \\n and \\r are allowed in newline.");
            throw null;
        }
        if (!indent.matches("[ \t]*")) {
            Checks.illegalArgument("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }

        this.newline = newline;
        this.indent = indent;
        this.trailingNewline = trailingNewline;
    }
}

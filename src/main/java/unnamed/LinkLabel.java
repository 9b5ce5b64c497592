/*
 * Holds a kind code, an optional label and an applink flag, which toString combines into a display
 * string.
 */
package unnamed;

public final class LinkLabel {
    public final int kind;
    public final String label;
    public final boolean applink;

    public LinkLabel(int kind, String label, boolean applink) {
        this.kind = kind;
        this.label = label;
        this.applink = applink;
    }

    @Override
    public final String toString() {
        // Kind 0 gives the label in braces followed by the flag, e.g. {home}true. Any other kind
        // gives Applink or Unclassified, with "(label)" added when label is non-null, e.g.
        // Applink(home).
        switch (this.kind) {
            default:
                String name = this.applink ? "Applink" : "Unclassified";
                String label = this.label;
                if (label == null) {
                    return name;
                }
                return name + "(" + label + ")";
            case 0:
                return "{" + this.label + "}" + this.applink;
        }
    }
}

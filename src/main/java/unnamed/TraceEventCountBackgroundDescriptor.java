/*
 * Subclass of ResponseChecks whose getSubtitle returns one fixed trace-event key; the constructor
 * passes its int to the superclass.
 */
package unnamed;

public final class TraceEventCountBackgroundDescriptor extends ResponseChecks {
    public static TraceEventCountBackgroundDescriptor instance;

    @Override
    public final String getSubtitle() {
        return "com.google.firebase.perf.TraceEventCountBackground";
    }

    public TraceEventCountBackgroundDescriptor(int i) {
        super(i);
    }
}

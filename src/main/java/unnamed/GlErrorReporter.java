/*
 * Listens for launch results and forwards each result's code to the owner's report method,
 * together with a fixed second number that the variant picks.
 */
package unnamed;

public final class GlErrorReporter implements ResultListener {
    public final int variant;
    public final GlErrorSink owner;

    public GlErrorReporter(GlErrorSink owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final void onEvent(Object obj) {
        int variant = this.variant;
        GlErrorSink owner = this.owner;
        // The event must be a LaunchResult, or the cast throws.
        LaunchResult result = (LaunchResult) obj;
        // Variants 0, 1 and 2 each have their own number, and every other variant falls to the
        // default number.
        switch (variant) {
            case 0:
                PropertyRef[] properties = GlErrorSink.properties;
                owner.report(result.code, 41924);
                return;
            case 1:
                PropertyRef[] properties2 = GlErrorSink.properties;
                owner.report(result.code, 41921);
                return;
            case 2:
                PropertyRef[] properties3 = GlErrorSink.properties;
                owner.report(result.code, 41925);
                return;
            default:
                PropertyRef[] properties4 = GlErrorSink.properties;
                owner.report(result.code, 444);
                return;
        }
    }
}

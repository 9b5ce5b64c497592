/*
 * Base for a named consent step that reports failures through its ErrorReporter. Subclasses
 * implement applyConsent against a MediationSink and may override canApply and getPriority, which
 * return false and null by default.
 */
package unnamed;

public abstract class ConsentAction {
    public final String name;
    public final ErrorReporter logger;

    public ConsentAction(String name, ErrorReporter logger) {
        this.name = name;
        this.logger = logger;
    }

    public boolean canApply(GranularConsent granularConsent) {
        return false;
    }

    public ErrorReporter getLogger() {
        return this.logger;
    }

    public String getName() {
        return this.name;
    }

    public Integer getPriority() {
        return null;
    }

    /**
     * The message is built from getName() and getLogger(), so overriding those getters changes
     * what is reported.
     */
    public final void reportFailure(Throwable throwable) {
        getLogger().error("Failed to apply consent to " + getName(), throwable);
    }

    public abstract boolean applyConsent(boolean consentGiven, MediationSink mediationSink);
}

/*
 * Supplies the metadata key and the config key under which a maximum session length in minutes is
 * looked up; the int goes to ResponseChecks.
 */
package unnamed;

public final class SessionsMaxLengthFlag extends ResponseChecks
{
    public static SessionsMaxLengthFlag instance;
    
    public SessionsMaxLengthFlag(int i) {
        super(i);
    }
    
    @Override
    public final String getMetadataKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }
    
    @Override
    public final String getConfigKey() {
        return "sessions_max_length_minutes";
    }
}

/*
 * Registration failure result holding a message and the CommandState event to retry, with
 * value-based equality.
 */
package unnamed;

public final class RegistrationError extends RegistrationResult {

    public final String message;
    public final CommandState retryEvent;

    public RegistrationError(String message, CommandState retryEvent) {
        // The superclass receives the message and 0; only retryEvent is null-checked here, through
        // getClass.
        super(message, 0);
        retryEvent.getClass();
        this.message = message;
        this.retryEvent = retryEvent;
    }

    @Override
    public String getMessage() { return message; }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof RegistrationError)) return false;
        RegistrationError other = (RegistrationError) obj;
        if (!message.equals(other.message)) return false;
        if (!ObjectEquality.isEqual(retryEvent, other.retryEvent)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes message then retryEvent with a multiplier of 31, matching the two fields that
        // equals compares.
        int result = message.hashCode();
        result = 31 * result + retryEvent.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "RegistrationError(message=" + message + ", retryEvent=" + retryEvent + ')';
    }
}

/*
 * Value result for a successful unregistration, carrying a message. Equality, hashing and the
 * string form depend only on the message.
 */
package unnamed;

public final class UnregistrationSuccess extends RegistrationResult {
    public final String message;

    public UnregistrationSuccess(String str) {
        // Passes the message and kind 1 up to the parent, and keeps its own copy for getMessage.
        super(str, 1);
        this.message = str;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof UnregistrationSuccess)) {
                return false;
            }
            // message must be non-null, because equals and hashCode call methods on it directly.
            if (!this.message.equals(((UnregistrationSuccess) obj).message)) {
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        String str = this.message;
        return StringConcat.concat("UnregistrationSuccess(message=", str, ")");
    }
}

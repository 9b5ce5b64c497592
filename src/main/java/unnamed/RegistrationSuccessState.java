/*
 * Success result of a registration; its one message decides equality, hash and text form.
 */
package unnamed;

public final class RegistrationSuccessState extends RegistrationResult {

    public final String message;

    public RegistrationSuccessState(String message) {
        // The superclass also receives the message, together with the code 1.
        super(message, 1);
        this.message = message;
    }

    @Override
    public String getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationSuccessState)) {
            return false;
        }
        // message must not be null, because both equals and hashCode call methods on it.
        if (!this.message.equals(((RegistrationSuccessState) obj).message)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        return StringConcat.concat("RegistrationSuccess(message=", this.message, ")");
    }
}

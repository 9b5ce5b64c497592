/*
 * Checked exception whose only data is the message handed to Exception.
 */
package unnamed;

public final class InvalidInputException extends Exception{


    public InvalidInputException(final String message) {
        super(message);
    }

}

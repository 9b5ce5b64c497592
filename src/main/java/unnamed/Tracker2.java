/*
 * Interface with one int-returning query and one argument-less action.
 */
package unnamed;

public interface Tracker2 {
    int getValue();

    void perform();
}

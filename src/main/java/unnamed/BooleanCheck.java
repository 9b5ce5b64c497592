/*
 * Abstract base whose single method, check, returns a boolean result.
 */
package unnamed;

public abstract class BooleanCheck
{
    public abstract boolean check();
}

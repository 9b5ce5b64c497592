/*
 * Lists four touch outcomes; any code using ordinal() depends on this declaration order.
 */
package unnamed;

public enum TouchAction
{
    Up,
    Drag,
    Timeout,
    Cancel;
}

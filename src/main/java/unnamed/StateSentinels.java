/*
 * Three shared PlayCoreLogger instances labelled NULL, UNINITIALIZED and DONE, each a separate
 * object.
 */
package unnamed;

public abstract class StateSentinels {
    public static final PlayCoreLogger NULL_STATE = new PlayCoreLogger("NULL", 4);
    public static final PlayCoreLogger UNINITIALIZED_STATE = new PlayCoreLogger("UNINITIALIZED", 4);
    public static final PlayCoreLogger DONE_STATE = new PlayCoreLogger("DONE", 4);
}

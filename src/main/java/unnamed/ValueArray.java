package unnamed;

// Abstract fixed-size array of float values accessed by index.
public abstract class ValueArray {

    public abstract void reset();

    /**
     * Whether copy() shares storage with this array is left to subclasses.
     */
    public abstract ValueArray copy();

    public abstract void set(int index, float value);

    public abstract float get(int index);

    public abstract int size();
}

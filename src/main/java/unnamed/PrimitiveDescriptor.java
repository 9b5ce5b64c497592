/*
 * Holds one shared ForwardingState constant for each of the eight Java primitive kinds, built once
 * when the class is initialised. Every subclass prints itself through KindHelper.typeToDescriptor.
 */
package unnamed;

public abstract class PrimitiveDescriptor {
    public static final ForwardingState booleanType = new ForwardingState(PrimitiveKind.BOOLEAN);
    public static final ForwardingState charType = new ForwardingState(PrimitiveKind.CHAR);
    public static final ForwardingState byteType = new ForwardingState(PrimitiveKind.BYTE);
    public static final ForwardingState shortType = new ForwardingState(PrimitiveKind.SHORT);
    public static final ForwardingState intType = new ForwardingState(PrimitiveKind.INT);
    public static final ForwardingState floatType = new ForwardingState(PrimitiveKind.FLOAT);
    public static final ForwardingState longType = new ForwardingState(PrimitiveKind.LONG);
    public static final ForwardingState doubleType = new ForwardingState(PrimitiveKind.DOUBLE);

    /**
     * toString is final, so no subclass can replace the descriptor text with its own format.
     */
    @Override
    public final String toString() {
        return KindHelper.typeToDescriptor(this);
    }
}

/*
 * Single-argument function whose kind field selects one of several unrelated small operations.
 * These include type-parameter queries on declarations and type projections, constant results,
 * clearing the low half of a packed long, a class-name mapping test, an event builder setup and
 * TCF vendor lookups. Kinds 0 to 8 have shared static instances; other kinds come only through a
 * constructor.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;

import java.util.List;

public final class SwitchFunction extends LambdaBase implements UnaryFunction {

    public final static SwitchFunction TYPE_PARAMETERS;

    public final static SwitchFunction HAS_CLASS_TYPE_PARAMETER;

    public final static SwitchFunction IS_CLASS_OR_TYPE_PARAMETER;

    public final static SwitchFunction IGNORE_FLAG;

    public final static SwitchFunction IGNORE_ERROR;

    public final static SwitchFunction IGNORE_TOGGLE;

    public final static SwitchFunction IGNORE_SWITCH;

    public final static SwitchFunction IGNORE_CHECK;

    public final static SwitchFunction VENDOR_VALUE;

    public final int kind;

    static {
        // Each shared instance has arity 1 and a fixed kind; what it does depends on the kind
        // alone.
        TYPE_PARAMETERS = new SwitchFunction(1, 0);
        HAS_CLASS_TYPE_PARAMETER = new SwitchFunction(1, 1);
        IS_CLASS_OR_TYPE_PARAMETER = new SwitchFunction(1, 2);
        IGNORE_FLAG = new SwitchFunction(1, 3);
        IGNORE_ERROR = new SwitchFunction(1, 4);
        IGNORE_TOGGLE = new SwitchFunction(1, 5);
        IGNORE_SWITCH = new SwitchFunction(1, 6);
        IGNORE_CHECK = new SwitchFunction(1, 7);
        VENDOR_VALUE = new SwitchFunction(1, 8);
    }

    /**
     * The receiver is not kept; arity is fixed at 1 and only kind is stored.
     */
    public SwitchFunction(final int kind, final Object receiver) {
        super(1);
        this.kind = kind;
    }

    public SwitchFunction(final int size, final int type) {
        super(size);
        this.kind = type;
    }

    @Override
    public final Object invoke(final Object arg) {
        final UnitResult unit = UnitResult.INSTANCE;
        switch (this.kind) {
            case 0: {
                final DeclarationNode declaration = (DeclarationNode) arg;
                final List typeParameters = ((TypeParameterHolder) declaration).getTypeParameters();
                // The declaration must also be a TypeParameterHolder or the cast throws. Its type
                // parameters are returned wrapped.
                return new ArrayListWrapper(1, typeParameters);
            }
            case 1: {
                final Object classifier = ((ProjectionWrapper) arg).getTypeConstructor().getClassifier();
                // True only for a type parameter whose container is a class; a missing classifier
                // gives false.
                return classifier != null
                        && classifier instanceof TypeParameterSymbol
                        && ((TypeParameterSymbol) classifier).getContainer() instanceof ClassSymbol;
            }
            case 2: {
                final Object classifier = ((ProjectionWrapper) arg).getTypeConstructor().getClassifier();
                // True for a class or a type parameter, and false for any other classifier or
                // none.
                return classifier != null
                        && (classifier instanceof ClassSymbol || classifier instanceof TypeParameterSymbol);
            }
            // Kinds 3 to 7 and 14 do nothing and return the unit result.
            case 3: {
                return unit;
            }
            case 4: {
                return unit;
            }
            case 5: {
                return unit;
            }
            case 6: {
                return unit;
            }
            case 7: {
                return unit;
            }
            case 8: {
                final TCFVendor vendor = (TCFVendor) arg;
                // Returns one field of the vendor unchanged.
                return vendor.g;
            }
            case 9: {
                // Kinds 9, 10 and 13 return fixed values whatever the argument.
                return null;
            }
            case 10: {
                return Defaults.DEFAULT;
            }
            case 11: {
                // keep the high 32 bits, clear the low half
                final long packed = (long) (int) (((PackedPair) arg).packed >> 32) << 32 | 0xffffffffL & 0;
                // Example: 0x0000000500000007 becomes 0x0000000500000000. The high half stays
                // exact because the left shift discards the sign extension from the int cast.
                return new PackedPair(packed);
            }
            case 12: {
                // Same operation as kind 11.
                final long packed = (long) (int) (((PackedPair) arg).packed >> 32) << 32 | 0xffffffffL & 0;
                return new PackedPair(packed);
            }
            case 13: {
                return Boolean.TRUE;
            }
            case 14: {
                return unit;
            }
            case 15: {
                final Identity identity = (Identity) arg;
                boolean matches = true;
                // Only kind 1 identities can match, and only when the fully qualified name of the
                // container is a key in the mapped names.
                if (identity.getKind() == 1) {
                    final DeclarationNode container = identity.getContainer();
                    final ClassDescriptorHolder holder = (ClassDescriptorHolder) container;
                    final String prefix = ClassMappings.PREFIX;
                    if (!ClassMappings.mappedNames.containsKey(DescriptorNames.fqNameOf(holder))) {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                return matches;
            }
            case 16: {
                final EventBuilder builder = (EventBuilder) arg;
                final TypeToken[] array = new TypeToken[2];
                // Both slots hold the same default token before the current entry is set.
                array[0] = (array[1] = TypeTokens.DEFAULT);
                builder.setCurrent("java/util/Spliterator", array);
                return unit;
            }
            default: {
                final TCFVendor vendor = (TCFVendor) arg;
                // Every kind not listed above, negative ones included, builds a TCF engine from
                // three of the vendor's fields.
                return UsercentricsTcfManager.tcfEngine(vendor.i, vendor.f, vendor.l);
            }
        }
    }
}

/*
 * Packs thirty one-argument functions into one class: each static instance carries a kind number,
 * and invoke switches on it. The kinds cover node and view invalidation guarded by attachment,
 * string prefixing, reflection over parameterized types and classes, type rendering, schema
 * primitives, field reads and type checks. Kinds 4, 7, 8, 9 and 20 only cast or unbox their
 * argument and return Unit.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;

// Kind 0 = dismissBookingSheet
// Kind 1 = relayoutIfAttached
// Kind 2 = invalidateIfAttached
// Kind 3 = holderValue
// Kind 4 = ignoreSnapshot
// Kind 5 = refreshIfAttached
// Kind 6 = bulletPrefix
// Kind 7 = identityBooleanA
// Kind 8 = identityBooleanB
// Kind 9 = identityBooleanC
// Kind 10 = quotedRawPrefix
// Kind 11 = parameterizedOwner
// Kind 12 = parameterizedArguments
// Kind 13 = hasNoSimpleName
// Kind 14 = simpleNameOrNull
// Kind 15 = resolveTypeA
// Kind 16 = resolveTypeB
// Kind 17 = booleanKind
// Kind 18 = intKind
// Kind 19 = typeName
// Kind 20 = ignoreEvent
// Kind 21 = classToKotlin
// Kind 22 = readFieldB
// Kind 23 = readNestedValue
// Kind 24 = readFieldD
// Kind 25 = listBullet
// Kind 26 = kotlinDescriptor
// Kind 27 = declaredType
// Kind 28 = returnType
// Kind 29 = isNonNullInstance
public final class SelectorFunction extends LambdaBase implements Function1 {

    /**
     * Every instance passes arity 1 to LambdaBase; the second argument is the kind that invoke
     * switches on.
     */
    public static final SelectorFunction dismissBookingSheet = new SelectorFunction(1, 0);
    public static final SelectorFunction relayoutIfAttached = new SelectorFunction(1, 1);
    public static final SelectorFunction invalidateIfAttached = new SelectorFunction(1, 2);
    public static final SelectorFunction holderValue = new SelectorFunction(1, 3);
    public static final SelectorFunction ignoreSnapshot = new SelectorFunction(1, 4);
    public static final SelectorFunction refreshIfAttached = new SelectorFunction(1, 5);
    public static final SelectorFunction bulletPrefix = new SelectorFunction(1, 6);
    public static final SelectorFunction identityBooleanA = new SelectorFunction(1, 7);
    public static final SelectorFunction identityBooleanB = new SelectorFunction(1, 8);
    public static final SelectorFunction identityBooleanC = new SelectorFunction(1, 9);
    public static final SelectorFunction quotedRawPrefix = new SelectorFunction(1, 10);
    public static final SelectorFunction parameterizedOwner = new SelectorFunction(1, 11);
    public static final SelectorFunction parameterizedArguments = new SelectorFunction(1, 12);
    public static final SelectorFunction hasNoSimpleName = new SelectorFunction(1, 13);
    public static final SelectorFunction simpleNameOrNull = new SelectorFunction(1, 14);
    public static final SelectorFunction resolveTypeA = new SelectorFunction(1, 15);
    public static final SelectorFunction resolveTypeB = new SelectorFunction(1, 16);
    public static final SelectorFunction booleanKind = new SelectorFunction(1, 17);
    public static final SelectorFunction intKind = new SelectorFunction(1, 18);
    public static final SelectorFunction typeName = new SelectorFunction(1, 19);
    public static final SelectorFunction ignoreEvent = new SelectorFunction(1, 20);
    public static final SelectorFunction classToKotlin = new SelectorFunction(1, 21);
    public static final SelectorFunction readFieldB = new SelectorFunction(1, 22);
    public static final SelectorFunction readNestedValue = new SelectorFunction(1, 23);
    public static final SelectorFunction readFieldD = new SelectorFunction(1, 24);
    public static final SelectorFunction listBullet = new SelectorFunction(1, 25);
    public static final SelectorFunction kotlinDescriptor = new SelectorFunction(1, 26);
    public static final SelectorFunction declaredType = new SelectorFunction(1, 27);
    public static final SelectorFunction returnType = new SelectorFunction(1, 28);
    public static final SelectorFunction isNonNullInstance = new SelectorFunction(1, 29);

    /**
     * Selects the switch branch; 29 and any value not listed in the switch fall into the default
     * branch.
     */
    public final int kind;

    public SelectorFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.kind;
        // obj stays null and bl stays false, so branches that return them yield null or false.
        Object obj = null;
        boolean bl = false;
        Unit unit = Unit.INSTANCE;
        switch (index) {
            // A remeasure is requested only for attached nodes; detached nodes are left untouched,
            // and Unit is returned either way.
            case 0: {
                LayoutNode node = (LayoutNode) o;
                if (node.isAttached()) {
                    LayoutNode.requestRemeasure(node, false, 7);
                }
                return unit;
            }
            case 1: {
                LayoutNode node = (LayoutNode) o;
                if (node.isAttached()) {
                    LayoutNode.requestRelayout(node, false, 7);
                }
                return unit;
            }
            // Invalidates the node's layer only when it is attached.
            case 2: {
                LayoutNode node = (LayoutNode) o;
                if (node.isAttached()) {
                    node.invalidateLayer();
                }
                return unit;
            }
            // Casts to ItemHolder after the null check, so a RootProvider that is not an
            // ItemHolder throws ClassCastException.
            case 3: {
                RootProvider rootProvider = (RootProvider) o;
                rootProvider.getClass();
                return ((ItemHolder) rootProvider).value;
            }
            case 4: {
                // Casts only: an argument of another type throws ClassCastException; otherwise
                // Unit is returned.
                SnapshotHandle snapshot = (SnapshotHandle) o;
                return unit;
            }
            // Refreshes the view only while it is attached to a window.
            case 5: {
                AttachableView view = (AttachableView) o;
                if (view.isAttachedToWindow()) {
                    view.refresh();
                }
                return unit;
            }
            // Prefixes a bullet and a space, so "abc" becomes "• abc"; null throws from getClass.
            case 6: {
                String string = (String) o;
                string.getClass();
                return "\u2022 " + string;
            }
            // Unboxing throws on null or on a non-Boolean argument; the value itself is discarded.
            case 7: {
                ((Boolean) o).booleanValue();
                return unit;
            }
            case 8: {
                ((Boolean) o).booleanValue();
                return unit;
            }
            case 9: {
                ((Boolean) o).booleanValue();
                return unit;
            }
            // Prefixes the marker, so "x" becomes "(raw) x".
            case 10: {
                String string = (String) o;
                string.getClass();
                return "(raw) " + string;
            }
            // Returns the owner type only when it is itself parameterized; a plain class owner or
            // no owner gives null.
            case 11: {
                ParameterizedType type = (ParameterizedType) o;
                type.getClass();
                java.lang.reflect.Type ownerType = type.getOwnerType();
                return (ownerType instanceof ParameterizedType) ? (ParameterizedType) ownerType : obj;
            }
            // Converts the actual type arguments to a list, so Map<String, Integer> gives the
            // two-element list [String, Integer].
            case 12: {
                ParameterizedType type = (ParameterizedType) o;
                type.getClass();
                java.lang.reflect.Type[] arguments = type.getActualTypeArguments();
                arguments.getClass();
                return ArrayUtils.toList(arguments);
            }
            // True when the class's simple name is empty, as the JDK reports for anonymous
            // classes; otherwise false.
            case 13: {
                return ((Class) o).getSimpleName().length() == 0 ? true : bl;
            }
            // Returns an identifier built from the simple name when NameUtils accepts it as valid,
            // else null.
            case 14: {
                String simpleName = ((Class) o).getSimpleName();
                simpleName = NameUtils.isValidIdentifier(simpleName) ? simpleName : null;
                if (simpleName != null) {
                    return NameUtils.identifier(simpleName);
                }
                return obj;
            }
            // Kinds 15 and 16 do the same work: both render the descriptor's type with the default
            // renderer after a null check.
            case 15: {
                TypedDescriptor signature = (ValueDescriptor) o;
                TypeRenderer renderer = Renderers.DEFAULT;
                TypeRef type = signature.getType();
                type.getClass();
                return Renderers.DEFAULT.renderType(type);
            }
            case 16: {
                TypedDescriptor signature = (ValueDescriptor) o;
                TypeRenderer renderer = Renderers.DEFAULT;
                TypeRef type = signature.getType();
                type.getClass();
                return Renderers.DEFAULT.renderType(type);
            }
            // Kinds 17 and 18 ask the schema for a boolean or an int primitive; kind 19 asks for
            // its object type.
            case 17: {
                ItemSchema schema = (ItemSchema) o;
                schema.getClass();
                return schema.primitive(PrimitiveKind.BOOLEAN);
            }
            case 18: {
                ItemSchema schema = (ItemSchema) o;
                schema.getClass();
                return schema.primitive(PrimitiveKind.INT);
            }
            case 19: {
                ItemSchema schema = (ItemSchema) o;
                schema.getClass();
                return schema.objectType();
            }
            case 20: {
                PlacementScope placementScope = (PlacementScope) o;
                return unit;
            }
            case 21: {
                Class clazz = (Class) o;
                clazz.getClass();
                return ClassRefs.forClass(clazz);
            }
            // Kinds 22 and 23 read a Holder: the primary field directly, or the secondary field
            // after calling resolve().
            case 22: {
                return ((Holder) o).primary;
            }
            case 23: {
                return ((Holder) o).secondary.resolve();
            }
            case 24: {
                LegacyService service = (LegacyService) o;
                service.getClass();
                return service.value;
            }
            // Strings of length 0 or 1 are returned as they are; longer ones go through
            // HttpUtils.stripSurrounding with ';' and "L".
            case 25: {
                String string = (String) o;
                string.getClass();
                return string.length() > 1 ? HttpUtils.stripSurrounding(';', "L", string) : string;
            }
            // True only when the type's declared classifier has TARGET's short name and its owner
            // equals TARGET; a type with no declaration gives FALSE.
            case 26: {
                Classifier classifier = ((TypeNode) o).typeConstructor().declaration();
                if (classifier == null) {
                    return Boolean.FALSE;
                }
                NameUtils name = classifier.getName();
                ItemOwner target = KnownNames.TARGET;
                return (ObjectUtils.areEqual(name, target.shortName()) && ObjectUtils.areEqual(Descriptors.ownerOf(classifier), target)) ? true : bl;
            }
            // Returns the receiver parameter's type; a null identity or receiver throws from
            // getClass.
            case 27: {
                CallableMember identity = (Identity) o;
                identity.getClass();
                ReceiverParameter receiver = identity.receiver();
                receiver.getClass();
                return receiver.getType();
            }
            case 28: {
                CallableMember identity = (Identity) o;
                identity.getClass();
                TypeRef type = identity.returnType();
                type.getClass();
                return type;
            }
            // Serves kind 29 and any other unmatched kind: true when the type node is a
            // NonNullType.
            default: {
                TypeNode modifier = (TypeNode) o;
                modifier.getClass();
                return modifier instanceof NonNullType;
            }
        }
    }
}

/*
 * Bundles thirty single-argument functions into one class. Each FUNCTION_n constant carries id n
 * and invoke switches on it, so the constant chosen determines the behaviour. The branches are
 * unrelated: string formatting of pairs and map entries, semantics key checks and setters, a
 * resource lookup from a local map, posting a task to a handler, building enter and exit
 * transitions, and type and class-structure factories for Class and declaration arguments. Most
 * branches cast the argument first, so a wrong type fails with ClassCastException, and many call
 * getClass only so that null throws NullPointerException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class MultiFunction extends LambdaBase implements OneArgFunction {
    /**
     * Every instance passes arity 1 to LambdaBase. Ids 0 to 29 are the only values created here,
     * and 29 falls to the default branch.
     */
    public static final MultiFunction FUNCTION_0 = new MultiFunction(1, 0);
    public static final MultiFunction FUNCTION_1 = new MultiFunction(1, 1);
    public static final MultiFunction FUNCTION_2 = new MultiFunction(1, 2);
    public static final MultiFunction FUNCTION_3 = new MultiFunction(1, 3);
    public static final MultiFunction FUNCTION_4 = new MultiFunction(1, 4);
    public static final MultiFunction FUNCTION_5 = new MultiFunction(1, 5);
    public static final MultiFunction FUNCTION_6 = new MultiFunction(1, 6);
    public static final MultiFunction FUNCTION_7 = new MultiFunction(1, 7);
    public static final MultiFunction FUNCTION_8 = new MultiFunction(1, 8);
    public static final MultiFunction FUNCTION_9 = new MultiFunction(1, 9);
    public static final MultiFunction FUNCTION_10 = new MultiFunction(1, 10);
    public static final MultiFunction FUNCTION_11 = new MultiFunction(1, 11);
    public static final MultiFunction FUNCTION_12 = new MultiFunction(1, 12);
    public static final MultiFunction FUNCTION_13 = new MultiFunction(1, 13);
    public static final MultiFunction FUNCTION_14 = new MultiFunction(1, 14);
    public static final MultiFunction FUNCTION_15 = new MultiFunction(1, 15);
    public static final MultiFunction FUNCTION_16 = new MultiFunction(1, 16);
    public static final MultiFunction FUNCTION_17 = new MultiFunction(1, 17);
    public static final MultiFunction FUNCTION_18 = new MultiFunction(1, 18);
    public static final MultiFunction FUNCTION_19 = new MultiFunction(1, 19);
    public static final MultiFunction FUNCTION_20 = new MultiFunction(1, 20);
    public static final MultiFunction FUNCTION_21 = new MultiFunction(1, 21);
    public static final MultiFunction FUNCTION_22 = new MultiFunction(1, 22);
    public static final MultiFunction FUNCTION_23 = new MultiFunction(1, 23);
    public static final MultiFunction FUNCTION_24 = new MultiFunction(1, 24);
    public static final MultiFunction FUNCTION_25 = new MultiFunction(1, 25);
    public static final MultiFunction FUNCTION_26 = new MultiFunction(1, 26);
    public static final MultiFunction FUNCTION_27 = new MultiFunction(1, 27);
    public static final MultiFunction FUNCTION_28 = new MultiFunction(1, 28);
    public static final MultiFunction FUNCTION_29 = new MultiFunction(1, 29);
    public final int id;

    public MultiFunction(int arity, int id) {
        super(arity);
        this.id = id;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.id;
        // Result for case 21; it stays false unless both checks pass.
        boolean z = false;
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        UnitValue unit = UnitValue.INSTANCE;
        switch (id) {
            case 0: {
                AtJoinedPair pair = (AtJoinedPair) obj;
                // getClass rejects a null pair. first, "@" and second are then handed to concat3
                // in that order.
                pair.getClass();
                return MiscUtils.concat3(pair.first, "@", pair.second);
            }
            case 1: {
                FilterItem item = (FilterItem) obj;
                // Accepts every item: TRUE is returned without reading it, after the cast.
                return Boolean.TRUE;
            }
            case 2: {
                SemanticsConfigData config = ((SemanticsEntry) obj).config();
                SemanticsKey key = SemanticsKeys.LOOKUP_KEY;
                // True when the entry's semantics config holds LOOKUP_KEY; case 4 repeats this
                // exact check.
                return config.entries.containsKey(key);
            }
            case 3: {
                LocalValueMap localMap = (LocalValueMap) obj;
                LocalKey trackedLocal = AndroidLocals.TRACKED_LOCAL;
                localMap.getClass();
                // TRACKED_LOCAL is read and its value dropped before the Context lookup. The
                // Context value is then cast and its Resources returned, so a non-Context value
                // throws ClassCastException.
                ValueLookup.read(localMap, trackedLocal);
                return ((Context) ValueLookup.read(localMap, AndroidLocals.CONTEXT_LOCAL)).getResources();
            }
            case 4: {
                SemanticsConfigData config = ((SemanticsEntry) obj).config();
                SemanticsKey key = SemanticsKeys.LOOKUP_KEY;
                return config.entries.containsKey(key);
            }
            case 5: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsReceiverProperties.PROPERTIES;
                // Marks the receiver by storing Unit under MARKER_KEY; case 8 does the same with
                // FLAG_KEY.
                receiver.set(SemanticsKeys.MARKER_KEY, unit);
                return unit;
            }
            // Only unboxes the number, so null throws NullPointerException and nothing else
            // happens. Cases 7, 9, 11, 12 and 13 likewise only cast and return Unit.
            case 6:
                ((Number) obj).longValue();
                return unit;
            case 7: {
                EventPayload payload = (EventPayload) obj;
                return unit;
            }
            case 8: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                PropertyRef[] properties = SemanticsReceiverProperties.PROPERTIES;
                receiver.set(SemanticsKeys.FLAG_KEY, unit);
                return unit;
            }
            case 9: {
                EventPayload payload = (EventPayload) obj;
                return unit;
            }
            case 10: {
                HandlerHost host = (HandlerHost) obj;
                Handler handler = host.getHandler();
                PendingTask task = host.pendingTask;
                // Wraps the host's pending task and posts it to the host's Handler, so it runs
                // later on that handler's thread while this call returns at once.
                handler.post(new PostedTask(4, task));
                return unit;
            }
            case 11: {
                EventPayload payload = (EventPayload) obj;
                return unit;
            }
            case 12: {
                SemanticsReceiver receiver = (SemanticsReceiver) obj;
                return unit;
            }
            case 13: {
                View view = (View) obj;
                return unit;
            }
            case 14: {
                AnimatedScope scope = (AnimatedScope) obj;
                // The enter side adds a fade-in and a scale from DEFAULT_ORIGIN, each with a tween
                // of 220, through plus. The exit side is a fade-out with a tween of 90, and
                // combine pairs the two sides.
                EnterAnimation enter = AnimationFactory.fadeInWith(AppUtils.tweenSpec(220, 4, null), 2);
                TweenAnimation tween = AppUtils.tweenSpec(220, 4, null);
                long origin = OriginValues.DEFAULT_ORIGIN;
                return TransitionUtils.combine(enter.plus(new EnterAnimation(new TransitionSettings(null, null, null, new ScaleSetting(origin, tween), null, 119))),
                        AnimationFactory.fadeOutWith(AppUtils.tweenSpec(90, 6, null), 2));
            }
            // Cases 15 and 16 break out of the switch and return the argument unchanged. Case 16
            // unboxes first, so a null throws there.
            case 15:
                break;
            case 16: {
                Boolean bool = (Boolean) obj;
                obj = bool;
                bool.booleanValue();
                break;
            }
            case 17: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                // Cases 17 and 18 return the same Boolean after unboxing has rejected null.
                return bool;
            }
            case 18: {
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                return bool;
            }
            case 19: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                String text;
                // Formats an entry as key=value, printing array contents with Arrays.toString: key
                // "ids" with int[]{1, 2} gives "ids=[1, 2]". Primitive arrays are tested before
                // Object[] because no primitive array is an Object[], while String[] and other
                // reference arrays take the Object[] branch. Any other value uses toString, so a
                // null value throws NullPointerException.
                if (value instanceof boolean[]) {
                    text = Arrays.toString((boolean[]) value);
                    text.getClass();
                } else if (value instanceof char[]) {
                    text = Arrays.toString((char[]) value);
                    text.getClass();
                } else if (value instanceof byte[]) {
                    text = Arrays.toString((byte[]) value);
                    text.getClass();
                } else if (value instanceof short[]) {
                    text = Arrays.toString((short[]) value);
                    text.getClass();
                } else if (value instanceof int[]) {
                    text = Arrays.toString((int[]) value);
                    text.getClass();
                } else if (value instanceof float[]) {
                    text = Arrays.toString((float[]) value);
                    text.getClass();
                } else if (value instanceof long[]) {
                    text = Arrays.toString((long[]) value);
                    text.getClass();
                } else if (value instanceof double[]) {
                    text = Arrays.toString((double[]) value);
                    text.getClass();
                } else if (value instanceof Object[]) {
                    text = Arrays.toString((Object[]) value);
                    text.getClass();
                } else {
                    text = value.toString();
                }
                return key + "=" + text;
            }
            case 20: {
                Declaration declaration = (Declaration) obj;
                declaration.getClass();
                int flag = ReflectionRegistry.INIT_FLAG;
                // True when the declaration's key is in KnownNameSet.ENTRIES. Case 21 also
                // requires a ClassLikeDeclaration and returns false for anything else.
                return IterableUtils.contains((Iterable) KnownNameSet.ENTRIES, ValueLookup.keyOf(declaration));
            }
            case 21: {
                Declaration declaration = (Declaration) obj;
                declaration.getClass();
                if (declaration instanceof ClassLikeDeclaration) {
                    int flag = ReflectionRegistry.INIT_FLAG;
                    if (IterableUtils.contains((Iterable) KnownNameSet.ENTRIES, ValueLookup.keyOf(declaration))) {
                        z = true;
                    }
                }
                return z;
            }
            case 22: {
                Class cls = (Class) obj;
                cls.getClass();
                // Builds a type for the mapped class with emptyList in both list positions; case
                // 24 differs only in passing true as the boolean.
                return TypeFactory.createType(ClassMapper.mapClass(cls), emptyList, false, emptyList);
            }
            case 23:
                ((Class) obj).getClass();
                // The Class is only null-checked, and each call returns a new, empty
                // ConcurrentHashMap.
                return new ConcurrentHashMap<>();
            case 24: {
                Class cls = (Class) obj;
                cls.getClass();
                return TypeFactory.createType(ClassMapper.mapClass(cls), emptyList, true, emptyList);
            }
            case 25: {
                Class cls = (Class) obj;
                cls.getClass();
                // Cases 25 and 26 wrap the class in a structure object, creating a new one on each
                // call.
                return new ReflectClassStructure(cls);
            }
            case 26: {
                Class cls = (Class) obj;
                cls.getClass();
                return new ClassStructureImpl(cls);
            }
            case 27: {
                TypeRef typeRef = (ResolvedTypeRef) obj;
                typeRef.getClass();
                // True only when the resolved reference's declaration is a ClassifierDecl.
                return typeRef.getDeclaration() instanceof ClassifierDecl;
            }
            case 28:
                ((ClassLikeDeclaration) obj).getClass();
                // Case 28 and the default, which covers id 29, null-check a ClassLikeDeclaration
                // and return null.
                return null;
            default:
                ((ClassLikeDeclaration) obj).getClass();
                return null;
        }
        // Reached only from cases 15 and 16, returning the argument as given.
        return obj;
    }
}

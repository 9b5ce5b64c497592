/*
 * Wraps another caller so that inline (value) class arguments are unboxed before the call and the
 * result is boxed after it. The constructor lines up the descriptor's types with the delegate's
 * Java parameters. It finds an unbox method for each position that holds an inline class, and a
 * "box-impl" method when the return type is one. It also checks that the delegate's parameter
 * count matches the descriptor. call copies the arguments, unboxes those in the stored range,
 * calls the delegate and boxes the result; the other members report the delegate's values
 * unchanged.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public final class InlineClassAwareCaller implements Caller {

    public final Caller delegate;

    /**
     * Holds three things: the range of argument positions to convert, one unbox method per Java
     * position (null where no conversion applies), and the box method for the result, or null.
     */
    public final ConsentSet methodHolder;
    /**
     * When true, the expected Java parameter count includes the extra default-argument parameters
     * computed below.
     */
    public final boolean useDefault;

    public InlineClassAwareCaller(Identity identity, Caller caller, boolean useDefault) {
        Class<?> cls;
        Method method;
        identity.getClass();
        this.delegate = caller;
        this.useDefault = useDefault;
        KotlinType returnType = identity.getReturnType();
        returnType.getClass();
        Class javaClassForType = CoroutineLauncher2.getJavaClassForType(returnType);
        if (javaClassForType != null) {
            try {
                // The box method is looked up with the unbox method's return type as its only
                // parameter; if it is missing, construction fails.
                Method declaredMethod = javaClassForType.getDeclaredMethod("box-impl", CoroutineLauncher2.getUnboxMethod(javaClassForType, identity).getReturnType());
                declaredMethod.getClass();
                method = declaredMethod;
            } catch (NoSuchMethodException e) {
                ReflectionErrors.fail("No box method found in inline class: ", javaClassForType, " (calling ", identity);
                throw null;
            }
        } else {
            method = null;
        }
        int flags = InlineClassUtils.DEFAULT_FLAGS;
        if (identity instanceof FunctionWithReceiver) {
            FunctionDescriptorHolder property = ((FunctionWithReceiver) identity).getCorrespondingProperty();
            property.getClass();
            // For the underlying property of a value class, only the result is boxed: the range is
            // empty and no arguments are unboxed.
            if (InlineClassUtils.isUnderlyingPropertyName(property)) {
                this.methodHolder = new ConsentSet(CalendarConfig.EMPTY, new Method[0], method);
                return;
            }
        }
        // Offset of the value parameters within the Java arguments (receivers come first)
        int shift = -1;
        // Shift stays -1 for a bound caller, and for a TrackingState identity with a value-class
        // caller. It becomes 1 only when there is a dispatch receiver of a non-value class and the
        // caller is not a value-class caller; every other case gives 0.
        if (!(caller instanceof BoundCaller)) {
            if (identity instanceof TrackingState) {
                if (!(caller instanceof ValueClassCaller)) {
                    shift = 0;
                }
            } else if (identity.getDispatchReceiver() != null && !(caller instanceof ValueClassCaller)) {
                ClassifierHolder container = identity.getContainingDeclaration();
                container.getClass();
                if (!InlineClassUtils.isValueClass(container)) {
                    shift = 1;
                } else {
                    shift = 0;
                }
            } else {
                shift = 0;
            }
        }
        // Collects the descriptor's types in Java argument order: at most one receiver type first,
        // then every value parameter type.
        ArrayList arrayList = new ArrayList();
        ReceiverParameter extensionReceiver = identity.getExtensionReceiver();
        KotlinType type = extensionReceiver != null ? extensionReceiver.getType() : null;
        // The receiver type is the extension receiver's type if there is one. Otherwise it is the
        // outer class type for an inner class's TrackingState, or the containing value class's
        // type.
        if (type != null) {
            arrayList.add(type);
        } else if (identity instanceof TrackingState) {
            ClassDescriptorHolder schedule = ((TrackingState) identity).getSchedule();
            schedule.getClass();
            if (schedule.isInner()) {
                ClassifierHolder outerContainer = schedule.getContainingDeclaration();
                outerContainer.getClass();
                arrayList.add(((ClassDescriptorHolder) outerContainer).getDefaultType());
            }
        } else {
            ClassifierHolder container = identity.getContainingDeclaration();
            container.getClass();
            if ((container instanceof ClassDescriptorHolder) && InlineClassUtils.isValueClass(container)) {
                arrayList.add(((ClassDescriptorHolder) container).getDefaultType());
            }
        }
        Iterable<ValueParameter> valueParameters = identity.getValueParameters();
        valueParameters.getClass();
        Iterator<ValueParameter> it = valueParameters.iterator();
        while (it.hasNext()) {
            arrayList.add(((ValueParameter) it.next()).getType());
        }
        // Counts the trailing Java parameters the descriptor lacks: with defaults, one per 32
        // types rounded up plus one more, and one for a suspend function. Example: 33 types with
        // defaults gives (33+31)/32 + 1 = 3.
        int size = (this.useDefault ? ((arrayList.size() + 31) / 32) + 1 : 0) + ((!(identity instanceof SuspendAware) || !((SuspendAware) identity).isSuspend()) ? 0 : 1);
        int expectedSize = arrayList.size() + shift + size;
        // Example: 2 types, shift 1, no defaults, not suspend needs exactly 3 delegate parameters;
        // any other count throws.
        if (this.delegate.getParameterTypes().size() != expectedSize) {
            throw new ReflectionException("Inconsistent number of parameters in the descriptor and Java reflection object: " + this.delegate.getParameterTypes().size() + " != " + expectedSize + "\nCalling: " + identity + "\nParameter types: " + this.delegate.getParameterTypes() + ")\nDefault: " + this.useDefault);
        }
        // The range starts at max(shift, 0), so a bound caller's -1 shift still starts at Java
        // position 0.
        CalendarConfig range = CoroutineUtils.rangeUntil(Math.max(shift, 0), arrayList.size() + shift);
        Method[] methodArr = new Method[expectedSize];
        for (int index = 0; index < expectedSize; index++) {
            int start = range.first;
            // Java position index maps to descriptor type index - shift. Only types that resolve
            // to a Java class get an unbox method; positions outside the range stay null.
            if (index <= range.last && start <= index && (cls = CoroutineLauncher2.getJavaClassForType((KotlinType) arrayList.get(index - shift))) != null) {
                methodArr[index] = CoroutineLauncher2.getUnboxMethod(cls, identity);
            } else {
                methodArr[index] = null;
            }
        }
        this.methodHolder = new ConsentSet(range, methodArr, method);
    }

    @Override // unnamed.Caller
    public final Object call(Object[] objArr) throws IllegalAccessException, InstantiationException, InvocationTargetException {
        Object argument;
        objArr.getClass();
        ConsentSet consentSet = this.methodHolder;
        CalendarDateState range = (CalendarConfig) consentSet.first;
        Method[] methodArr = (Method[]) consentSet.second;
        Method method = (Method) consentSet.third;
        // The arguments are copied, so the caller's array is never changed. The range is inclusive
        // at both ends, and when first is above last nothing is unboxed.
        Object[] objArrCopyOf = Arrays.copyOf(objArr, objArr.length);
        int index = range.first;
        int end = range.last;
        if (index <= end) {
            while (true) {
                Method unboxMethod = methodArr[index];
                Object obj = objArr[index];
                if (unboxMethod != null) {
                    if (obj != null) {
                        argument = unboxMethod.invoke(obj, new Object[0]);
                    } else {
                        // A missing inline class argument is replaced by the default of its underlying type
                        Class<?> returnType = unboxMethod.getReturnType();
                        returnType.getClass();
                        argument = PrimitiveDefaults.defaultValue(returnType);
                    }
                } else {
                    argument = obj;
                }
                objArrCopyOf[index] = argument;
                if (index == end) {
                    break;
                }
                index++;
            }
        }
        Object result = this.delegate.call(objArrCopyOf);
        // The raw result is passed to the static box method; if boxing yields null, the raw result
        // is returned instead.
        if (method != null) {
            Object boxed = method.invoke(null, result);
            if (boxed != null) {
                return boxed;
            }
        }
        return result;
    }

    @Override // unnamed.Caller
    public final List getParameterTypes() {
        // Reports the delegate's Java parameter list, which includes receivers and default
        // parameters.
        return this.delegate.getParameterTypes();
    }

    @Override // unnamed.Caller
    public final Type getReturnType() {
        return this.delegate.getReturnType();
    }

    @Override // unnamed.Caller
    public final Member getMember() {
        return this.delegate.getMember();
    }
}

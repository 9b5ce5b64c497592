/*
 * Wraps a java.lang.Class as a KotlinClass that works without full reflection. Names come straight
 * from the wrapped Class, and most modifier queries throw ReflectionException. isInstance checks
 * function-interface classes by arity using the static primitiveWrapperIds map, which is built
 * once when the class loads. Primitive classes are checked through their wrapper class. equals and
 * hashCode both compare the result of ModifierKt.getWrapperJavaClass, so they stay consistent with
 * each other.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * [KotlinClass] implementation which delegates to a [java.lang.Class].
 */
public final class ClassReference2 implements KotlinClass, JavaClassHolder {

    /**
     * The class that every name, instance check and string form reads from.
     */
    public final Class jClass;

    /**
     * Maps each function interface class to its arity, the index in the list below.
     */
    public static final Map primitiveWrapperIds;
    static {
        // Each entry's value is its position in this list, so the order matters: Function0 gets 0,
        // Function1 gets 1, SuspendFunction2 gets 2, and Function22 gets 22, which makes 23
        // entries in all.
        Iterable elements = ArrayHelper.listOf(new Class[]{
                Function0.class,
                Function1.class,
                SuspendFunction2.class,
                ComposeFunction3.class,
                ComposableFunction.class,
                Function5.class,
                Function6.class,
                Function7.class,
                Function8.class,
                Function9.class,
                Function10.class,
                Function11.class,
                Function12.class,
                Function13.class,
                Function14.class,
                Function15.class,
                Function16.class,
                Function17.class,
                Function18.class,
                Function19.class,
                Function20.class,
                Function21.class,
                Function22.class
        });

        // The list is presized to the size of elements; collectionSizeOrDefault falls back to 10
        // if it cannot tell the size.
        ArrayList destination = new ArrayList(CollectionSizes.collectionSizeOrDefault(elements, 10));
        int index = 0;
        for (Object element : elements) {
            int nextIndex = index + 1;
            // The index only goes negative if the int counter wraps past Integer.MAX_VALUE, which
            // cannot happen with 23 entries.
            if (index < 0) {
                ArrayHelper.throwIndexOverflow();
                throw null;
            }
            Class cls = (Class) element;
            Integer arity = index;
            // Each class is paired with its position; isInstance later looks these pairs up by
            // class.
            destination.add(new ArrowPosition(cls, arity));
            index = nextIndex;
        }
        // The map is built once here, and every instance shares it through the static field.
        primitiveWrapperIds = MapsKt.toMap(destination);
    }

    public ClassReference2(Class jClass) {
        this.jClass = jClass;
    }


    /**
     * isAbstract, isFinal, isOpen and isSealed all throw through throwUnsupported; the following
     * throw null is never reached because that helper always throws.
     */
    @Override
    public boolean isAbstract() {
        throwUnsupported();
        throw null;
    }


    @Override
    public boolean isFinal() {
        throwUnsupported();
        throw null;
    }


    @Override
    public boolean isOpen() {
        throwUnsupported();
        throw null;
    }


    @Override
    public List getTypeParameters() {
        throw null;
    }

    /**
     * Always throws ReflectionException; the throw null after each call only lets callers end a
     * non-void method.
     */
    public static void throwUnsupported() {
        throw new ReflectionException();
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }


    @Override
    public boolean isSealed() {
        throwUnsupported();
        throw null;
    }

    /**
     * Throws ReflectionException instead of returning an object instance.
     */
    @Override
    public Object getObjectInstance() {
        throwUnsupported();
        throw null;
    }

    /**
     * Returns null for anonymous classes, a trimmed simple name for local classes, a looked-up or
     * simple name for ordinary classes, and a name ending in "Array" for arrays.
     */
    @Override
    public String simpleName() {
        Class jClass = this.jClass;
        if (jClass.isAnonymousClass()) {
            return null;
        } else {
            String result;
            if (jClass.isLocalClass()) {
                String name = jClass.getSimpleName();
                Method enclosingMethod = jClass.getEnclosingMethod();
                if (enclosingMethod != null) {
                    // Drops everything up to and including the enclosing method name plus '$'; for
                    // example, "run$Local" inside method "run" becomes "Local". If that marker is
                    // absent, the whole name is kept.
                    result = StringUtils.substringAfter(name, enclosingMethod.getName() + '$', name);
                } else {
                    Constructor enclosingConstructor = jClass.getEnclosingConstructor();
                    if (enclosingConstructor != null) {
                        result = StringUtils.substringAfter(name, enclosingConstructor.getName() + '$', name);
                    } else {
                        // If there is no enclosing method or constructor, the text after the first
                        // '$' is kept; for example, "a$B" becomes "B", and a name with no '$' is
                        // returned unchanged.
                        int dollarIndex = StringUtils.indexOf(name, '$', 0, 6);
                        if (dollarIndex == -1) {
                            result = name;
                        } else {
                            dollarIndex++;
                            result = name.substring(dollarIndex, name.length());
                        }
                    }
                }

                return result;
            } else if (!jClass.isArray()) {
                // The JVM name goes through PriceFormatter.smallPadding first; getSimpleName is
                // used only when that lookup returns null.
                String kotlinName = PriceFormatter.smallPadding(jClass.getName());
                return kotlinName != null ? kotlinName : jClass.getSimpleName();
            } else {
                Class componentType = jClass.getComponentType();
                if (componentType.isPrimitive()) {
                    String name = PriceFormatter.smallPadding(componentType.getName());
                    // For primitive component types, the looked-up name gets "Array" appended; if
                    // the lookup gave "X" the result is "XArray". A null lookup falls back to
                    // plain "Array".
                    result = name != null ? name.concat("Array") : null;
                    return result != null ? result : "Array";
                } else {
                    return "Array";
                }
            }
        }
    }

    /**
     * Anonymous and local classes have no qualified name, so null is returned for both.
     */
    @Override
    public String qualifiedName() {
        Class jClass = this.jClass;
        if (jClass.isAnonymousClass()) {
            return null;
        } else if (jClass.isLocalClass()) {
            return null;
        } else if (!jClass.isArray()) {
            // Uses PriceFormatter.disabledTextColor on the JVM name and falls back to
            // getCanonicalName when it returns null.
            String kotlinName = PriceFormatter.disabledTextColor(jClass.getName());
            return kotlinName != null ? kotlinName : jClass.getCanonicalName();
        } else {
            Class componentType = jClass.getComponentType();
            if (componentType.isPrimitive()) {
                // Primitive arrays become the looked-up name plus "Array"; object arrays, and
                // primitives with no lookup result, become "kotlin.Array".
                String primitiveName = PriceFormatter.disabledTextColor(componentType.getName());
                String arrayName = null;
                if (primitiveName != null)
                    arrayName = primitiveName.concat("Array");
                if (arrayName != null)
                    return arrayName;
            }
            return "kotlin.Array";
        }
    }

    @Override
    public boolean isInstance(Object value) {
        Class jClass = this.jClass;
        Map primitiveWrapperIds = ClassReference2.primitiveWrapperIds;
        // A hit in the map means the class is one of the function interfaces, so the value is
        // checked by arity instead of by Class.isInstance.
        Integer ordinal = (Integer) primitiveWrapperIds.get(jClass);
        if (ordinal != null) {
            return ArrayHelper.isFunctionOfArity(ordinal.intValue(), value);
        }
        Class klass;
        // Class.isInstance is false for every object when called on a primitive class, so the
        // matching wrapper class is used; this lets a boxed value match.
        if (jClass.isPrimitive()) {
            klass = ModifierKt.getWrapperJavaClass(SerializerHolder.factory.getOrCreateKotlinClass(jClass));
        } else {
            klass = jClass;
        }
        return klass.isInstance(value);
    }

    @Override
    public boolean equals(Object other) {
        // Only another ClassReference2 can be equal, and the two are compared by their wrapper
        // Java classes rather than by jClass directly.
        return other instanceof ClassReference2
                && ModifierKt.getWrapperJavaClass(this)
                .equals(ModifierKt.getWrapperJavaClass((KotlinClass) other));
    }

    @Override
    public int hashCode() {
        // Uses the same wrapper class that equals compares, so equal references produce equal
        // hashes.
        return ModifierKt.getWrapperJavaClass(this).hashCode();
    }


    @Override
    public String toString() {
        // The suffix marks that this reference gives only the limited view shown here.
        return jClass.toString() + " (Kotlin reflection is not available)";
    }
}

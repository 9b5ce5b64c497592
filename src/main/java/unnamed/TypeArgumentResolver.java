/*
 * Resolver with three behaviours picked by branch. Branches 0 and 1, from the second constructor,
 * look up a Key through the holder's map delegate and, when one exists, query the delegate's
 * ResolverSource with that key, the ContextKey and index. Branch 0 passes the query result through
 * CollectionUtils.p1, while branch 1 returns it as is, and both fall back to EmptyList.s. Branch
 * 2, from the first constructor, returns the reflection Type of the index-th type argument of the
 * held type and reduces wildcards to one bound.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.List;

public final class TypeArgumentResolver extends LambdaBase implements Function0 {
    public final Object typeRef;

    public final Object typeArgs;

    public final int index;

    public final int branch;


    public TypeArgumentResolver(TypeRefHolder typeRef, int index, Lazy typeArgs) {
        super(0);
        // The first constructor always sets branch 2, where typeArgs is read as a Lazy list of
        // type arguments.
        branch = 2;
        this.typeRef = typeRef;
        this.index = index;
        this.typeArgs = typeArgs;
    }

    /**
     * Here typeArgs holds a ContextKey, and i picks branch 0 or 1 for the lookup.
     */
    public TypeArgumentResolver(ResolverHolder navigator, ContextKey context, int index, int i) {
        super(0);
        branch = i;
        this.typeRef = navigator;
        typeArgs = context;
        this.index = index;
    }

    @Override
    public Object a() {
        int branch = this.branch;
        Object empty = EmptyList.s;
        Object obj = null;
        switch(branch) {
            case 0:
            {
                ResolverHolder resolver = (ResolverHolder) typeRef;
                MapViewDelegate delegate = resolver.a;
                KeyHolder holder = (KeyHolder) delegate.c;
                Key key = resolver.a(holder);
                if(key != null) {
                    ContextKey contextKey = (ContextKey) this.typeArgs;

                    ResolverSource resolverSource = (ResolverSource) delegate.a;
                    obj = CollectionUtils.p1(resolverSource.e.p(key, contextKey, this.index));
                }
                // A missing key and a null query result both end in EmptyList.s, so branch 0 never
                // returns null.
                if(obj == null) {
                    obj = empty;
                }
                break;
            }
            case 1:
            {
                ResolverHolder resolver = (ResolverHolder) typeRef;
                MapViewDelegate a = resolver.a;
                KeyHolder keyHolder = (KeyHolder) a.c;
                Key key = resolver.a(keyHolder);
                if(key != null) {
                    ContextKey contextKey = (ContextKey) this.typeArgs;

                    ResolverSource resolverSource = (ResolverSource) a.a;
                    obj = resolverSource.e.b(key, contextKey, this.index);
                }
                // Same fallback as branch 0: a missing key or a null result gives EmptyList.s.
                if(obj == null) {
                    obj = empty;
                }
                break;
            }

            default:
            {
                TypeRefHolder wk = (TypeRefHolder) this.typeRef;
                TypeHolder t = wk.t;
                Type type;
                if(t != null) {
                    type = (Type) t.a();
                }
                else {
                    type = null;
                }
                // A plain Class has no type arguments, so index is ignored. Arrays give their
                // component type and other classes give Object.class; e.g. String[] gives String,
                // String gives Object.
                if(type instanceof Class) {
                    Class rawType = (Class) type;
                    Type componentType;
                    if(rawType.isArray()) {
                        componentType = rawType.getComponentType();
                    }
                    else {
                        componentType = Object.class;
                    }
                    componentType.getClass();
                    obj = componentType;
                }
                else if(type instanceof GenericArrayType) {
                    // A generic array such as List<String>[] has only argument 0, its component
                    // List<String>; any other index goes to Unreachable.s with the holder.
                    if(index == 0) {
                        GenericArrayType arrayType = (GenericArrayType) type;
                        Type type4 = arrayType.getGenericComponentType();
                        type4.getClass();
                        obj = type4;
                    }
                    else {
                        Unreachable.s(wk, "Array type has been queried for a non-0th argument: ");
                    }
                }
                else if(type instanceof ParameterizedType) {
                    final Lazy lazy = (Lazy) typeArgs;
                    // The Lazy list is computed on first use; an index outside its size makes get
                    // throw IndexOutOfBoundsException.
                    final List list = (List) lazy.getValue();
                    Type type5 = (Type) list.get(index);
                    if(type5 instanceof WildcardType) {
                        // a wildcard resolves to its lower bound, else its upper bound
                        WildcardType wildcardType = (WildcardType) type5;
                        // Examples: ? super Integer gives Integer from its lower bounds, ? extends
                        // Number gives Number, and a bare ? has no lower bound and gives Object
                        // from its upper bounds.
                        Type[] bounds = wildcardType.getLowerBounds();
                        bounds.getClass();
                        Type element = (Type) ArrayUtils.c0(bounds);
                        if(element != null) {
                            obj = element;
                        }
                        else {
                            bounds = wildcardType.getUpperBounds();
                            bounds.getClass();
                            obj = (Type) ArrayUtils.b0(bounds);
                        }
                    }
                    else {
                        obj = type5;
                    }
                    // getClass() makes a null argument fail here with NullPointerException instead
                    // of being returned.
                    obj.getClass();
                }
                else {
                    // Every other case lands here: a null type, when t is missing, and type
                    // variables. They are reported through Unreachable.s and null is returned.
                    Unreachable.s(wk, "Non-generic type has been queried for arguments: ");
                    return null;
                }
                break;
            }
        }

        return obj;
    }
}

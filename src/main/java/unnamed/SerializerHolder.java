/*
 * Exposes one process-wide SerializerFactory through static helpers that create, register or look
 * up adapters. The static initializer tries to build SerializerFactoryImpl reflectively. It falls
 * back to a plain SerializerFactory when that attempt fails with any of the four caught
 * exceptions. All the helpers delegate to this single shared instance.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class SerializerHolder {
    public static final SerializerFactory factory;

    static {
        SerializerFactory loadedFactory = null;
        try {
            // keeps the checked ClassNotFoundException catchable
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Class.newInstance needs an accessible no-argument constructor. If one is missing or
            // inaccessible, the call ends in InstantiationException or IllegalAccessException,
            // which the catch below swallows.
            loadedFactory = (SerializerFactory) SerializerFactoryImpl.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException ignored) {
        }
        // A null here means reflection failed, so the default factory is used instead. Once class
        // initialization completes, factory is never null.
        factory = loadedFactory == null ? new SerializerFactory() : loadedFactory;
    }

    public static ExpandableContent createAdapter(ExpandableContent expandableContent) {
        return factory.createAdapter(expandableContent);
    }

    public static void registerAdapter(ContextualAdapter contextualAdapter) {
        factory.registerAdapter(contextualAdapter);
    }

    public static ExpandableContent listAdapter(ListAdapterSource listAdapterSource) {
        SerializerFactory serializerFactory = factory;
        // Looks up an adapter for List parameterized by the given source, passing true as the last
        // getAdapter argument.
        return serializerFactory.getAdapter(serializerFactory.typeOf(List.class), Collections.singletonList(listAdapterSource), true);
    }

    public static ExpandableContent adapterOf(Class cls) {
        SerializerFactory serializerFactory = factory;
        return serializerFactory.getAdapter(serializerFactory.typeOf(cls), Collections.EMPTY_LIST, true);
    }

    public static ExpandableContent adapterOrNull(Class cls) {
        SerializerFactory serializerFactory = factory;
        // Identical lookup to adapterOf, except that false is passed as the last getAdapter
        // argument.
        return serializerFactory.getAdapter(serializerFactory.typeOf(cls), Collections.EMPTY_LIST, false);
    }
}

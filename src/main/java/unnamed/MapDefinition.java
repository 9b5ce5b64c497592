/*
 * Singleton destination printed as "Map", whose serializer comes from a shared lazy holder built
 * from a fixed initializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

@SerializableAnnotation
public final class MapDefinition extends AppDestination {
    public static final MapDefinition INSTANCE = new MapDefinition();
    public static final LazyHolder $cached$serializer$delegate;

    static {
        ConfigBuilder initializer = new ConfigBuilder(11);
        // The holder is created once in the static block, and every serializer() call reads this
        // same holder.
        $cached$serializer$delegate = Lazies.lazyOf(ThreadSafetyMode.PUBLICATION, initializer);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Every MapDefinition equals every other, so a fixed hash code keeps equals and hashCode
        // consistent.
        if (!(obj instanceof MapDefinition)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 339685897;
    }

    public final KSerializer serializer() {
        return (KSerializer) $cached$serializer$delegate.getValue();
    }

    @Override
    public final String toString() {
        return "Map";
    }
}

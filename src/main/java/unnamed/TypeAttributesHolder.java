/*
 * Looks up the annotations attribute in a type attribute set. The property descriptor and the
 * registry id of the annotations attribute class are resolved once, when the class loads.
 * getAnnotations returns the stored annotations, or a shared empty value when the attribute or its
 * annotations are missing.
 */
package unnamed;

public abstract class TypeAttributesHolder {
    public static final AttributeAccessor attributeRegistry;
    public static final PropertyRef[] descriptors;

    static {
        ReflectFactory factory = SerializerHolder.factory;
        PackageRef packageRef = factory.packageOf("descriptors", TypeAttributesHolder.class);
        // Only one descriptor is registered; lookups read it as descriptors[0].
        descriptors = new PropertyRef[]{factory.property(new PropertyRefImpl(packageRef, "annotationsAttribute", "getAnnotationsAttribute(Lorg/jetbrains/kotlin/types/TypeAttributes;)Lorg/jetbrains/kotlin/types/AnnotationsTypeAttribute;"))};
        AttributeRegistry registry = TypeAttrSet.registry;
        ClassRef classRef = factory.classOf(AnnotationsAttr.class);
        // The id is taken from the shared registry once, so every lookup uses the same slot for
        // the annotations attribute class.
        int id = registry.getId(classRef);
        AttributeAccessor accessor = new AttributeAccessor();
        accessor.id = id;
        attributeRegistry = accessor;
    }

    public static final AnnotationsHolder getAnnotations(TypeAttrSet attributes) {
        AnnotationsAttr attr = (AnnotationsAttr) attributeRegistry.getValue(descriptors[0], attributes);
        if (attr != null && attr.annotations != null) {
            return attr.annotations;
        }
        // Covers both cases, no attribute stored and an attribute without annotations; both return
        // the same shared empty value.
        return RequestBodies.empty;
    }
}

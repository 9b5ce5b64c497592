/*
 * Wraps a class proto together with its name and type tables, its outer class, a type mapper built
 * from the proto's version requirement table, and the kind and inline flag decoded from the proto
 * flags. getRoot is answered by that mapper.
 */
package unnamed;

public final class ClassDescriptorImpl extends ValueHistory {
    public final ClassProto proto;
    public final ClassDescriptorImpl outerClass;
    public final TypeMapping typeMapper;
    public final ClassKind kind;
    public final boolean isInline;

    public ClassDescriptorImpl(
            ClassProto proto,
            NameLookup nameResolver,
            TypeTableView typeTable,
            Defaults defaults,
            ClassDescriptorImpl outerClass
    ) {
        super(nameResolver, typeTable, defaults);
        // getClass throws NullPointerException if proto or nameResolver is null, before any field
        // is set.
        proto.getClass();
        nameResolver.getClass();
        this.proto = proto;
        this.outerClass = outerClass;
        typeMapper = CoordinateMapper.resolve(nameResolver, proto.versionRequirementTable);
        ClassKind kind = (ClassKind) ProtoFlags.CLASS_KIND.get(proto.flags);
        // When the flags decode to no kind, it falls back to CLASS.
        if (kind == null) {
            kind = ClassKind.CLASS;
        }
        this.kind = kind;
        this.isInline = ProtoFlags.IS_INLINE.get(proto.flags);
    }

    @Override
    public final ItemOwner getRoot() {
        return typeMapper.b();
    }
}

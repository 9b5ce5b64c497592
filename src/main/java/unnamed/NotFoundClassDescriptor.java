/*
 * Placeholder class descriptor for a class that could not be found, carrying a name, an inner flag
 * and a requested number of generated type parameters. The constructor creates those parameters
 * and a type constructor over them, which also serves as the static scope. Most other queries
 * answer with an empty scope or collection, null or false, and toString marks the class as not
 * found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NotFoundClassDescriptor extends ClassDescriptorBase {
    public final boolean inner;
    /**
     * Type parameters created in the constructor and returned as the declared type parameters.
     */
    public final ArrayList values;
    public final LazyClassMemberScope typeConstructor;

    public NotFoundClassDescriptor(StorageManager storageManager, ContainingDeclaration containingDeclaration, NameUtils name, boolean z, int i) {
        super(storageManager, containingDeclaration, name, SourceElements.NO_SOURCE);
        this.inner = z;

        // Each index in the range yields one parameter named T plus the index, for example index 1
        // gives T1, with this descriptor as owner and the index passed alongside.
        IntRange intRange = ColorResources.range(0, i);
        // Presizes the list from the range, falling back to 10.
        int capacity = CollectionSizes.collectionSizeOrDefault(intRange, 10);
        ArrayList typeParameterList = new ArrayList<>(capacity);
        Iterator it = intRange.iterator();
        while (((IntProgressionIterator) it).hasNext) {
            int nextInt = ((IntIterator) it).nextInt();
            typeParameterList.add(TypeParameterFactory.create(this, 1, NameUtils.identifier("T" + nextInt), nextInt, storageManager));
        }
        this.values = typeParameterList;

        List unit = ComparisonUtils.collectParams(this);
        int flags = DescriptorFlags.DEFAULT;

        ModuleDescriptor module = DescriptorResolver.getModule(this);

        // The only supertype is the module's built-in Any type.
        Collection supertypes = (Collection) Collection2.setOf(module.getBuiltIns().getAnyType());
        // Built over the collected parameters and the supertype set; getStaticScope hands out this
        // same object.
        this.typeConstructor = new LazyClassMemberScope(this, unit, supertypes, storageManager);
    }

    @Override
    public final String toString() {
        // For example, a class named Foo prints as: class Foo (not found).
        return "class " + getName() + " (not found)";
    }

    @Override
    public final Annotations getAnnotations() {
        return RequestBodies.EMPTY;
    }

    @Override
    public final ClassDescriptor getCompanionObjectDescriptor() {
        return null;
    }

    @Override
    public final Collection getConstructors() {
        return EmptySet.INSTANCE;
    }

    @Override
    public final int getKindOrdinal() {
        return 1;
    }

    /**
     * Member lookups always find nothing, whichever refiner is passed.
     */
    @Override
    public final MemberScope getMemberScope(KotlinTypeRefiner typeRefiner) {
        return EmptyScopes.EMPTY;
    }

    @Override
    public final StaticScope getStaticScope() {
        return this.typeConstructor;
    }

    @Override
    public final Collection getSealedSubclasses() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final int getArity() {
        return 1;
    }

    @Override
    public final MemberScope getUnsubstitutedInnerClassesScope() {
        return EmptyScopes.EMPTY;
    }

    @Override
    public final InlineClassRepresentation getInlineClassRepresentation() {
        return null;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isCompanionObject() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isExpect() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isFunInterface() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isInner() {
        return this.inner;
    }

    @Override
    public final boolean isValueClass() {
        return false;
    }

    @Override
    public final List getDeclaredTypeParameters() {
        return this.values;
    }

    @Override
    public final DescriptorVisibility getVisibility() {
        DescriptorVisibility visibility = DescriptorVisibilities.UNKNOWN;
        return visibility;
    }
}

/*
 * Member scope for a deserialized class: it serves functions, properties, type aliases and nested
 * class names read from the class proto, and adds members inherited from supertypes. The
 * constructor creates two storage-backed lazy values: one supplies the full descriptor collection,
 * and the other supplies the supertypes whose scopes are queried for inherited functions and
 * properties. Lookups by name first reject location 0 and run validateArgs, then defer to the base
 * scope, with classifiers checked against the container's enum entries first. Name sets for
 * non-declared members are unions over the supertypes' scopes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Set;

public final class ScopeWrapper2 extends MemberScopeBase {
    public final DeserializedClass container;
    public final OwnerContext ownerContext;
    public final StorageLazyValue lazyFunctions;
    public final StorageLazyValue lazyNestedClasses;

    public ScopeWrapper2(DeserializedClass myThisDescriptor, OwnerContext ownerContext) {
        // The base scope receives the proto's function, property and type alias lists, plus nested
        // class names resolved through the name table.
        super(myThisDescriptor.context, myThisDescriptor.classProto.functionList, myThisDescriptor.classProto.propertyList, myThisDescriptor.classProto.typeAliasList, new NamesProvider(0, nestedClassNames(myThisDescriptor)));
        this.container = myThisDescriptor;
        ScopeComponents components = (ScopeComponents) myThisDescriptor.context.components;
        this.ownerContext = ownerContext;
        Storage storage = components.storageManager;
        // Factory variant 0 feeds the value returned by getContributedDescriptors; variant 1 feeds
        // the collection iterated as supertypes when inherited members are computed.
        ScopeValueFactory functionsFactory = new ScopeValueFactory(this, 0);
        storage.getClass();
        this.lazyFunctions = new StorageLazyValue(storage, functionsFactory);
        Storage storage2 = components.storageManager;
        ScopeValueFactory supertypesFactory = new ScopeValueFactory(this, 1);
        storage2.getClass();
        this.lazyNestedClasses = new StorageLazyValue(storage2, supertypesFactory);
    }

    // Resolves the nested class name indexes of the class proto through its name table.
    private static ArrayList nestedClassNames(DeserializedClass container) {
        Iterable nameIndexes = container.classProto.nestedClassNameList;
        NameTable nameTable = (NameTable) container.context.nameTable;
        ArrayList names = new ArrayList<>(CollectionSizes.sizeOrDefault(nameIndexes, 10));
        for (Number index : (Iterable<Number>) nameIndexes) {
            names.add(NameLookup.getName(nameTable, index.intValue()));
        }
        return names;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, NameFilter nameFilter) {
        // Returns the same lazily held collection for any kind filter and name filter.
        return (Collection) this.lazyFunctions.get();
    }

    @Override
    public final Collection getContributedVariables(DeclarationName name, int i) {
        // Location 0 is rejected by throwing before any lookup happens.
        if (i == 0) {
            throw null;
        }
        validateArgs(name, i);
        // Validation runs before delegation, so a rejected location never reaches the base scope.
        return super.getContributedVariables(name, i);
    }

    @Override
    public final ClassifierRef getContributedClassifier(DeclarationName name, int i) {
        if (i == 0) {
            throw null;
        }
        validateArgs(name, i);
        // An enum entry with this name wins over any classifier the base scope would find.
        AdjustSignal enumEntries = this.container.enumEntries;
        if (enumEntries != null) {
            ClassDescriptorHolder classDescriptorHolder = (ClassDescriptorHolder) ((MemoizedLookup) enumEntries.third).apply(name);
            if (classDescriptorHolder != null) {
                return classDescriptorHolder;
            }
        }
        return super.getContributedClassifier(name, i);
    }

    @Override
    public final Collection getContributedFunctions(DeclarationName name, int i) {
        if (i == 0) {
            throw null;
        }
        validateArgs(name, i);
        return super.getContributedFunctions(name, i);
    }

    @Override
    public final void addEnumEntryDescriptors(NameFilter nameFilter, ArrayList result) {
        AdjustSignal enumEntries = this.container.enumEntries;
        Collection values;
        if (enumEntries != null) {
            // Walks the enum entry names in map insertion order and keeps only those the memoized
            // lookup resolves to a non-null descriptor.
            Iterable keySet = ((LinkedHashMap) enumEntries.second).keySet();
            ArrayList arrayList = new ArrayList<>();
            values = arrayList;
            for (DeclarationName name : (Iterable<DeclarationName>) keySet) {
                ClassDescriptorHolder classDescriptorHolder = (ClassDescriptorHolder) ((MemoizedLookup) enumEntries.third).apply(name);
                if (classDescriptorHolder != null) {
                    arrayList.add(classDescriptorHolder);
                }
            }
        } else {
            values = null;
        }
        // Without enum entries nothing is added, because the empty list is used instead.
        result.addAll(values == null ? EmptyItems.INSTANCE : values);
    }

    @Override
    public final void computeNonDeclaredFunctions(DeclarationName name, ArrayList functions) {
        ArrayList arrayList = new ArrayList<>();
        // Gathers every supertype's functions with this name as the inherited candidates.
        for (SupertypeRef supertype : (Collection<SupertypeRef>) this.lazyNestedClasses.get()) {
            arrayList.addAll(supertype.getMemberScope().getContributedFunctions(name, 12));
        }
        ScopeContext scopeContext = this.scopeContext;
        // Class-parts functions are added before the copy below, so they count as already present
        // when overrides are generated.
        functions.addAll(((ScopeComponents) scopeContext.components).classPartsProvider.getFunctions(name, this.container));
        // The copy fixes the current members, while the collector, which wraps functions itself,
        // receives whatever generateOverrides produces.
        ArrayList arrayList2 = new ArrayList<>(functions);
        OverridingUtility overridingUtil = ((OverridingSupport) ((ScopeComponents) scopeContext.components).overridingSupport).overridingUtil;
        OverrideCollector collector = new OverrideCollector(functions, 0);
        overridingUtil.generateOverrides(name, arrayList, arrayList2, this.container, collector);
    }

    @Override
    public final void computeNonDeclaredProperties(DeclarationName name, ArrayList descriptors) {
        // Same steps as for functions, but without class-parts contributions.
        ArrayList arrayList = new ArrayList<>();
        for (SupertypeRef supertype : (Collection<SupertypeRef>) this.lazyNestedClasses.get()) {
            arrayList.addAll(supertype.getMemberScope().getContributedVariables(name, 12));
        }
        ArrayList arrayList2 = new ArrayList<>(descriptors);
        OverridingUtility overridingUtil = ((OverridingSupport) ((ScopeComponents) this.scopeContext.components).overridingSupport).overridingUtil;
        OverrideCollector collector = new OverrideCollector(descriptors, 0);
        overridingUtil.generateOverrides(name, arrayList, arrayList2, this.container, collector);
    }

    @Override
    public final ClassIdentifier createNestedClassId(DeclarationName name) {
        return this.container.classId.createNestedClassId(name);
    }

    @Override
    public final Set getNonDeclaredClassifierNames() {
        Iterable supertypes = this.container.typeConstructor.getSupertypes();
        // The LinkedHashSet removes duplicates across supertypes and keeps first-seen order.
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (SupertypeRef supertype : (Iterable<SupertypeRef>) supertypes) {
            Iterable names = (Iterable) supertype.getMemberScope().getClassifierNames();
            // A supertype that cannot list its classifier names makes the whole result null rather
            // than a partial set.
            if (names == null) {
                return null;
            }
            CollectionHelpers.addAll(linkedHashSet, names);
        }
        return linkedHashSet;
    }

    @Override
    public final Set getNonDeclaredFunctionNames() {
        DeserializedClass container = this.container;
        Iterable supertypes = container.typeConstructor.getSupertypes();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (SupertypeRef supertype : (Iterable<SupertypeRef>) supertypes) {
            CollectionHelpers.addAll(linkedHashSet, (Iterable) supertype.getMemberScope().getFunctionNames());
        }
        // Class-parts function names are included because computeNonDeclaredFunctions also adds
        // those functions.
        linkedHashSet.addAll(((ScopeComponents) this.scopeContext.components).classPartsProvider.getFunctionNames(container));
        return linkedHashSet;
    }

    @Override
    public final Set getNonDeclaredVariableNames() {
        Iterable supertypes = this.container.typeConstructor.getSupertypes();
        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
        for (SupertypeRef supertype : (Iterable<SupertypeRef>) supertypes) {
            CollectionHelpers.addAll(linkedHashSet, (Iterable) supertype.getMemberScope().getVariableNames());
        }
        return linkedHashSet;
    }

    @Override
    public final boolean isDeclaredFunctionAvailable(FunctionDeclaration function) {
        // Delegates to the components' declaration filter, with the container as owner.
        return ((ScopeComponents) this.scopeContext.components).declarationFilter.isFunctionAvailable(this.container, function);
    }

    public final void validateArgs(DeclarationName name, int location) {
        if (location == 0) {
            throw null;
        }
        ((ScopeComponents) this.scopeContext.components).lookupTracker.getClass();
        // The location check repeats the one above, and the getClass calls only dereference
        // values, so a null lookup tracker or container throws here.
        if (location == 0) {
            throw null;
        }
        this.container.getClass();
    }
}

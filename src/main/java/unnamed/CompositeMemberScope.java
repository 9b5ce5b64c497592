/*
 * Presents several MemberScope instances as one, answering each query by asking every inner scope.
 * Name queries union the results into a LinkedHashSet, which keeps first-seen order and drops
 * duplicates. Descriptor, function and variable queries return EmptyList for no scopes and
 * delegate directly for exactly one. For more scopes they fold every result through
 * FlagKt.mergeCollections, starting from null. Classifier lookup walks the scopes in array order.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CompositeMemberScope implements MemberScope {
    public final String debugName;
    public final MemberScope[] scopes;

    public CompositeMemberScope(String str, MemberScope[] memberScopeArr) {
        this.debugName = str;
        this.scopes = memberScopeArr;
    }

    @Override
    public final Set getFunctionNames() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (MemberScope memberScope : this.scopes) {
            CollectionsKt.addAll(linkedHashSet, (Iterable) memberScope.getFunctionNames());
        }
        return linkedHashSet;
    }

    @Override
    public final Collection getContributedDescriptors(KindFilter kindFilter, ClickCallback clickCallback) {
        // getClass() acts as a null check on kindFilter: a null filter raises NullPointerException
        // before any scope is queried.
        kindFilter.getClass();
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        // A single scope's collection is returned as is, with no merge or copy.
        if (length == 1) {
            return memberScopeArr[0].getContributedDescriptors(kindFilter, clickCallback);
        }
        Collection collection = null;
        for (MemberScope memberScope : memberScopeArr) {
            collection = FlagKt.mergeCollections(collection, memberScope.getContributedDescriptors(kindFilter, clickCallback));
        }
        // With two or more scopes, the fallback to EmptySet covers a null result from the merge.
        if (collection == null) {
            collection = EmptySet.INSTANCE;
        }
        return collection;
    }

    @Override
    public final Set getClassifierNames() {
        return MemberScopeUtils.flattenToSet(ArrayHelpers.asIterable(this.scopes));
    }

    @Override
    public final Collection getContributedFunctions(NameUtils nameUtils, int i) {
        nameUtils.getClass();
        // A zero i is rejected, because throw null raises NullPointerException.
        if (i == 0) {
            throw null;
        }
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length == 1) {
            return memberScopeArr[0].getContributedFunctions(nameUtils, i);
        }
        Collection collection = null;
        for (MemberScope memberScope : memberScopeArr) {
            collection = FlagKt.mergeCollections(collection, memberScope.getContributedFunctions(nameUtils, i));
        }
        if (collection == null) {
            collection = EmptySet.INSTANCE;
        }
        return collection;
    }

    // Prefers the first classifier that is not an expect declaration.
    @Override
    public final Classifier getContributedClassifier(NameUtils nameUtils, int i) {
        nameUtils.getClass();
        Classifier classifier = null;
        if (i == 0) {
            throw null;
        }
        for (MemberScope memberScope : this.scopes) {
            Classifier contributed = memberScope.getContributedClassifier(nameUtils, i);
            if (contributed != null) {
                // A non-expect classifier wins immediately, while an expect one is remembered only
                // if none was remembered earlier. For example, scopes yielding expect A, expect B
                // and non-expect C give C, and only A and B give A. Null means no scope returned
                // one.
                if (!(contributed instanceof TypeParameterClassifier) || !((TypeParameterClassifier) contributed).isExpect()) {
                    return contributed;
                }
                if (classifier == null) {
                    classifier = contributed;
                }
            }
        }
        return classifier;
    }

    @Override
    public final Set getVariableNames() {
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (MemberScope memberScope : this.scopes) {
            CollectionsKt.addAll(linkedHashSet, (Iterable) memberScope.getVariableNames());
        }
        return linkedHashSet;
    }

    @Override
    public final Collection getContributedVariables(NameUtils nameUtils, int i) {
        nameUtils.getClass();
        if (i == 0) {
            throw null;
        }
        MemberScope[] memberScopeArr = this.scopes;
        int length = memberScopeArr.length;
        if (length == 0) {
            return EmptyList.INSTANCE;
        }
        if (length == 1) {
            return memberScopeArr[0].getContributedVariables(nameUtils, i);
        }
        Collection collection = null;
        for (MemberScope memberScope : memberScopeArr) {
            collection = FlagKt.mergeCollections(collection, memberScope.getContributedVariables(nameUtils, i));
        }
        if (collection == null) {
            collection = EmptySet.INSTANCE;
        }
        return collection;
    }

    @Override
    public final String toString() {
        // Returns only the debug name, not the inner scopes.
        return this.debugName;
    }
}

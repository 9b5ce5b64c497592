/*
 * Computes results from a lazy member scope, with the type choosing which computation. Type 0
 * gathers every contributed classifier, function and variable that the all-accepting filter lets
 * through. Types 1 to 4 return the scope's class names, member index, function names and property
 * names. Type 5, which the second constructor always sets, touches the resolver cache and returns
 * null.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ResultProvider extends ScalarFunctionBase implements Callable2 {
    public final int type;
    public final LazyMemberScope scope;

    public ResultProvider(LazyMemberScope scope, int type) {
        super(0);
        this.type = type;
        this.scope = scope;
    }

    @Override // unnamed.Callable2
    public final Object call() {
        int type = this.type;
        LazyMemberScope scope = this.scope;
        switch (type) {
            case 0:
                // Collects classifiers, functions and variables accepted by the filter.
                DescriptorFilter filter = DescriptorFilter.ALL;
                // getClass() on a null reference throws NullPointerException, so these calls fail
                // fast if the singleton or filter is missing.
                MemberScopeFilters.INSTANCE.getClass();
                NameFilter nameFilter = NameFilter.ALL_NAMES;
                filter.getClass();
                List excludes = filter.excludes;
                // Insertion order keeps classifiers first, then functions, then variables, and the
                // set drops any descriptor that comes up twice.
                LinkedHashSet result = new LinkedHashSet();
                if (filter.acceptsKinds(DescriptorFilter.CLASSIFIERS_MASK)) {
                    for (NameUtils name : (Set<NameUtils>) scope.computeClassNames(filter, nameFilter)) {
                        nameFilter.test(name);
                        Classifier classifier = scope.getContributedClassifier(name, 13);
                        if (classifier != null) {
                            result.add(classifier);
                        }
                    }
                }
                // Unlike classifiers, functions and variables are also skipped when the filter's
                // excludes list contains TOP_LEVEL_PACKAGES.
                if (filter.acceptsKinds(DescriptorFilter.FUNCTIONS_MASK) && !excludes.contains(KindExclusion.TOP_LEVEL_PACKAGES)) {
                    for (NameUtils name2 : (Set<NameUtils>) scope.computeFunctionNames(filter, nameFilter)) {
                        nameFilter.test(name2);
                        result.addAll(scope.getContributedFunctions(name2, 13));
                    }
                }
                if (filter.acceptsKinds(DescriptorFilter.VARIABLES_MASK) && !excludes.contains(KindExclusion.TOP_LEVEL_PACKAGES)) {
                    for (NameUtils name3 : (Set<NameUtils>) scope.computePropertyNames(filter)) {
                        nameFilter.test(name3);
                        result.addAll(scope.getContributedVariables(name3, 13));
                    }
                }
                return CollectionsKt.toList(result);
            case 1:
                // No name filter is passed here, unlike the type 0 path.
                return scope.computeClassNames(DescriptorFilter.CLASSIFIERS, null);
            case 2:
                return scope.computeMemberIndex();
            case 3:
                return scope.computeFunctionNames(DescriptorFilter.FUNCTIONS, null);
            case 4:
                return scope.computePropertyNames(DescriptorFilter.VARIABLES);
            default:
                ((ScopeComponents) scope.context.components).resolverCache.getClass();
                return null;
        }
    }

    /**
     * This constructor fixes type to 5, so call() always goes to the default branch.
     */
    public ResultProvider(LazyMemberScope scope, MemberSource source, ScopeContext context) {
        super(0);
        this.type = 5;
        this.scope = scope;
    }
}

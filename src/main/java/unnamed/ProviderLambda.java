/*
 * Callable whose run performs one of two lookups on a DescriptorOwner, chosen by the index fixed
 * at construction. Index 0 queries the owner with the default lookup and name filters, and any
 * other index returns every member from the owner's lazy scope.
 */
package unnamed;

import java.util.Collection;

public final class ProviderLambda extends LambdaBase implements Callable2 {
    public final int index;
    public final DescriptorOwner owner;

    public ProviderLambda(DescriptorOwner obj, int i) {
        super(0);
        this.index = i;
        this.owner = obj;
    }

    @Override
    public final Object run() {
        switch (this.index) {
            case 0:
                DescriptorOwner owner = this.owner;
                LookupFilter propertyFqName = LookupFilter.DEFAULT;
                FilterDefaults.INSTANCE.getClass();
                NameFilter compute = NameFilter.ANY;
                return owner.lookup(propertyFqName, compute);
            default:
                StorageContext primary = this.owner.primary;
                LazyScope scopeHolder = this.owner.scopeHolder;
                primary.getClass();
                scopeHolder.getClass();
                // The scope value is cast to ScopeBase and then to MemberSet, so a value of any
                // other type throws ClassCastException here.
                Collection collection = ((MemberSet) (ScopeBase) scopeHolder.value()).all();
                collection.getClass();
                return collection;
        }
    }
}

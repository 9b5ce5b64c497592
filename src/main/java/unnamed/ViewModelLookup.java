/*
 * Provider lambda that resolves a ViewModelStoreOwner from lazyOwner on each invoke and returns
 * either its ViewModelStore or its default creation extras. Kinds 0, 2, 4 and 6 return the store.
 * Kinds 1, 3 and 5, and every value outside 0 to 6, return the extras. The owner is read again
 * through getValue on each call rather than held by this object.
 */
package unnamed;

public final class ViewModelLookup extends LambdaBase implements Function0 {
    /**
     * Selects the result type: in the range 0 to 6 only whether it is even or odd matters, and
     * each kind repeats the same branch body.
     */
    public final int kind;
    public final LazyValue lazyOwner;

    public ViewModelLookup(LazyValue owner, int i) {
        super(0);
        this.kind = i;
        this.lazyOwner = owner;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        HasCreationExtras hasCreationExtras = null;
        LazyValue owner = this.lazyOwner;
        switch (i) {
            case 0:
                // The cast throws ClassCastException if the lazy value isn't a
                // ViewModelStoreOwner.
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            case 1: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasCreationExtras) {
                    hasCreationExtras = (HasCreationExtras) viewModelStoreOwner;
                }
                // Owners that don't implement HasCreationExtras get EmptyExtras.INSTANCE rather
                // than null.
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 2:
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            case 3: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasCreationExtras) {
                    hasCreationExtras = (HasCreationExtras) viewModelStoreOwner;
                }
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 4:
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            case 5: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasCreationExtras) {
                    hasCreationExtras = (HasCreationExtras) viewModelStoreOwner;
                }
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
            case 6:
                return ((ViewModelStoreOwner) owner.getValue()).getViewModelStore();
            default: {
                ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) owner.getValue();
                if (viewModelStoreOwner instanceof HasCreationExtras) {
                    hasCreationExtras = (HasCreationExtras) viewModelStoreOwner;
                }
                // Reached by kind 7 and any value outside 0 to 6, negative ones included.
                return hasCreationExtras != null ? hasCreationExtras.getDefaultViewModelCreationExtras() : EmptyExtras.INSTANCE;
            }
        }
    }
}

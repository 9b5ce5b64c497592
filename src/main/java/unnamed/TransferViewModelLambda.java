package unnamed;

import dk.valviza.nda.core.transfer.TransferActivity;

import kotlin.jvm.functions.Function0;

/**
 * The transfer screen's view model lookups (ViewModelLazy's producers): case 0 gives the screen's
 * view model store, case 1 its default creation extras.
 */
public final class TransferViewModelLambda implements Function0<Object> {
    public final TransferActivity activity;
    public final int kind;

    public TransferViewModelLambda(TransferActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return activity.getViewModelStore();
            default:
                return activity.getDefaultViewModelCreationExtras();
        }
    }
}

/*
 * Composable lambda that shows one of three view model contents chosen by kind: 0 calls
 * ComposeRememberer.k, 1 calls ComposeRememberer.g and any other value calls ResponseChecks.d,
 * each with the CheckInPaymentViewModel.
 */
package unnamed;

public final class StepInvoker implements SuspendFunction2 {
    public final int kind;
    public final CheckInPaymentViewModel target;

    /**
     * The middle argument is not stored.
     */
    public StepInvoker(CheckInPaymentViewModel target, int dummy, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).getClass();

        CheckInPaymentViewModel vm = this.target;
        int kindValue = this.kind;
        switch (kindValue) {
            case 0: {
                ComposeRememberer.k(vm, composer, TicketComposables2.d0(9));
                break;
            }
            case 1: {
                ComposeRememberer.g(vm, composer, TicketComposables2.d0(9));
                break;
            }
            default: {
                ResponseChecks.d(vm, composer, TicketComposables2.d0(1));
                break;
            }
        }

        Unit u = Unit.a;
        return u;
    }
}

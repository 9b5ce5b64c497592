/*
 * A no-argument action that calls its callback once with a constant picked by index and then
 * returns Unit. index is fixed at construction, so each instance always sends the same value.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.JourneySearchPaginationRequest;

public final class SwitchCallback implements Function0 {

    public final Function1 callback;
    public final int index;

    public SwitchCallback(Function1 callback, int index) {
        this.callback = callback;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 24 have their own cases and many share a value. For example, 13 sends
        // PaginationType.PREVIOUS, 14 sends NEXT and 15 sends FilterState.NONE.
        switch (this.index) {
            case 0:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 1:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 2:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 3:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 4:
                // Cases 4 and 5 send IndexValue objects wrapping 1 and 0 rather than bare numbers.
                this.callback.invoke(new IndexValue(1));
                break;
            case 5:
                this.callback.invoke(new IndexValue(0));
                break;
            case 6:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 7:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 8:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 9:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 10:
                // Index 10 sends null, so that callback must accept null.
                this.callback.invoke(null);
                break;
            case 11:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 12:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 13:
                this.callback.invoke(JourneySearchPaginationRequest.PaginationType.PREVIOUS);
                break;
            case 14:
                this.callback.invoke(JourneySearchPaginationRequest.PaginationType.NEXT);
                break;
            case 15:
                this.callback.invoke(FilterState.NONE);
                break;
            case 16:
                this.callback.invoke(Boolean.TRUE);
                break;
            case 17:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 18:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 19:
                // The int literals -1 and 1 are boxed to Integer before they reach the callback.
                this.callback.invoke(-1);
                break;
            case 20:
                this.callback.invoke(1);
                break;
            case 21:
                this.callback.invoke(Boolean.FALSE);
                break;
            case 22:
                this.callback.invoke(-1);
                break;
            case 23:
                this.callback.invoke(1);
                break;
            case 24:
                this.callback.invoke(-1);
                break;
            // Any index outside 0 to 24, including negative ones, ends up here and sends 1, the
            // same as cases 20 and 23.
            default:
                this.callback.invoke(1);
        }
        return Unit.INSTANCE;
    }
}

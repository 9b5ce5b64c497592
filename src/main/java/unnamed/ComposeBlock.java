/*
 * Stores a kind, an index and a payload, and on invocation with a composer and an int runs one
 * call chosen by kind. Most kinds cast the payload and pass it with the index, its lowest bit
 * forced on through jja.d0, to one composable. Kinds 5, 6 and 9 treat the payload as an item
 * provider: they find the interval holding the index and render that item's content at its offset
 * within the interval. The default kind updates a map entry instead. The first two constructors
 * fix the kind at 10 and 7, and the third takes it as given.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposeBlock implements ph3 {
    /**
     * Selects the branch in invoke. Any value above 11, or any negative value, takes the default
     * branch.
     */
    public final int kind;
    public final int index;
    public final Object payload;

    /**
     * Kind is fixed at 10, so the payload is later cast back to ArrayList. The flags argument is
     * not stored.
     */
    public ComposeBlock(ArrayList list, int index, int flags) {
        this.kind = 10;
        this.index = index;
        this.payload = list;
    }

    /**
     * Kind is fixed at 7, so invoke passes the purchase state and the index to NavigationTabs.
     */
    public ComposeBlock(PurchaseState purchaseState, int index, int flags) {
        this.kind = 7;
        this.payload = purchaseState;
        this.index = index;
    }

    public ComposeBlock(int index, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.index = index;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        boolean shouldExecute = false;
        pl9 unit = pl9.a;
        int index = this.index;
        Object payload = this.payload;
        switch (kind) {
            case 0: {
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).intValue();
                // The index is ORed with 1 before jja.d0. For example, index 4 becomes 5 and index
                // 5 stays 5.
                AppHelpers.ShowTitleText((ComposeRowScope) payload, composer, jja.d0(index | 1));
                return unit;
            }
            case 1: {
                MapCameraController mapCameraController = (MapCameraController) payload;
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).getClass();
                MapCameraOverlay.MapCamera(mapCameraController, composer, jja.d0(index | 1));
                return unit;
            }
            case 2: {
                AnalyticsScreen analyticsScreen = (AnalyticsScreen) payload;
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).getClass();
                CoroutineLauncher2.ScreenEntry(analyticsScreen, composer, jja.d0(index | 1));
                return unit;
            }
            case 3: {
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).intValue();
                IconFactory.OptionalNote((JourneyContext) payload, composer, jja.d0(index | 1));
                return unit;
            }
            case 4: {
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).intValue();
                jja.c((LinkRow) payload, composer, jja.d0(index | 1));
                return unit;
            }
            case 5: {
                br4 provider = (br4) payload;
                ck3 composer = (ck3) arg1;
                int intValue = (Integer) arg2;
                // The ternary reduces to (intValue & 3) != 2. The body runs only when composer.O
                // returns true for the low bit and that test. For example, intValue 2 gives 0 and
                // false, and intValue 3 gives 1 and true. Otherwise composer.R() is called and
                // nothing is rendered.
                if (composer.O(intValue & 1, (intValue & 3) != 2 ? true : shouldExecute)) {
                    // Look up the interval holding this index and render its item content
                    m74 interval = provider.b.w.e(index);
                    // The offset is relative to the interval's start a. For example, an interval
                    // starting at 10 and index 13 gives offset 3.
                    int offset = index - interval.a;
                    nf1 content = ((zq4) interval.c).c;
                    Integer offsetValue = offset;
                    Integer changed = 6;
                    // This branch passes 6 as the final int, while kinds 6 and 9 pass 0.
                    content.o(dr4.a, offsetValue, composer, changed);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 6: {
                su4 provider = (su4) payload;
                ck3 composer = (ck3) arg1;
                int intValue = (Integer) arg2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    m74 interval = provider.b.v.e(index);
                    int offset = index - interval.a;
                    ((qu4) interval.c).c.o(provider.c, offset, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 7: {
                PurchaseState purchaseState = (PurchaseState) payload;
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).getClass();
                // Unlike most kinds, the index is passed as its own argument, and the final int is
                // the constant jja.d0(1).
                ComposeScreens2.NavigationTabs(purchaseState, index, composer, jja.d0(1));
                return unit;
            }
            case 8: {
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).intValue();
                ErrorMessageComposables.ErrorMessage((ExtendedRequestSpec) payload, composer, jja.d0(index | 1));
                return unit;
            }
            case 9: {
                qb6 provider = (qb6) payload;
                ck3 composer = (ck3) arg1;
                int intValue = (Integer) arg2;
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    m74 interval = provider.b.A0().e(index);
                    int offset = index - interval.a;
                    sh3 content = ((lb6) interval.c).b;
                    Integer offsetValue = offset;
                    Integer changed = 0;
                    content.o(tb6.a, offsetValue, composer, changed);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 10: {
                ArrayList list = (ArrayList) payload;
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).getClass();
                // Same pattern as kind 7: the index is passed as a plain argument, with a constant
                // jja.d0(1).
                ComposeHelpers.listItems(index, list, composer, jja.d0(1));
                return unit;
            }
            case 11: {
                jb1 scope = (jb1) payload;
                ck3 composer = (ck3) arg1;
                ((Integer) arg2).getClass();
                vv.r(scope, composer, jja.d0(index | 1));
                return unit;
            }
            default: {
                // The payload is a map looked up by index. If an entry exists, its b is set from
                // the first argument's s. If no entry exists for the index, nothing changes.
                n88 map = (n88) payload;
                cj2 first = (cj2) arg1;
                cj2 second = (cj2) arg2;
                e90 entry = (e90) map.get(index);
                if (entry != null) {
                    entry.b = first.s;
                }
                return unit;
            }
        }
    }
}

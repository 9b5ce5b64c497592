/*
 * Composable content with four modes chosen by switching_field, each reading viewModel. Mode 0
 * draws the session's check-in details and mode 1 the no-active-tickets state; mode 2 and every
 * other value draw the option list of the current transport category with a remembered select
 * handler and action. Each mode runs its body only when O on the composer agrees and calls R
 * instead otherwise, and the result is always pl9.a.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.TransportCategory;
import dk.valviza.nda.repo.model.checkin.TransportOption;

import java.util.List;

public final class TransportOptionsContent implements rh3 {
    public final int switching_field;
    public final CheckInPaymentViewModel viewModel;

    /**
     * i is stored as switching_field; values other than 0, 1 and 2 all take the default branch.
     */
    public TransportOptionsContent(CheckInPaymentViewModel checkInPaymentViewModel, int i) {
        super();
        this.switching_field = i;
        this.viewModel = checkInPaymentViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2, Object obj3) {
        pl9 unit;
        int i;
        switch (this.switching_field) {
            case 0:
                yr4 scope = (yr4) obj;
                ck3 composer = (ck3) obj2;
                i = ((Number) obj3).intValue();
                // getClass() on scope throws NullPointerException for a null scope before anything
                // is drawn.
                scope.getClass();
                // The second argument is (i & 17) != 16, so i = 16 gives false while i = 17 or 0
                // gives true; the first argument is the low bit of i.
                if (composer.O(i & 1, (i & 17) != 16)) {
                    IconFactory.CheckInDetails(this.viewModel.getSession(), composer, 8);
                } else {
                    composer.R();
                }
                unit = pl9.a;
                break;
            case 1:
                yr4 scope2 = (yr4) obj;
                ck3 composer2 = (ck3) obj2;
                i = ((Number) obj3).intValue();
                scope2.getClass();
                if (composer2.O(i & 1, (i & 17) != 16)) {
                    CheckinScreens.noActiveTicketsState(this.viewModel.getSession(), composer2, 8);
                } else {
                    composer2.R();
                }
                unit = pl9.a;
                break;
            case 2:
                jb1 scope3 = (jb1) obj;
                ck3 composer3 = (ck3) obj2;
                i = ((Number) obj3).intValue();
                scope3.getClass();
                if (composer3.O(i & 1, (i & 17) != 16)) {
                    // transportCategory is read on every run; when it is null nothing is drawn,
                    // but Y is still called with a key one lower than in the other branch,
                    // followed by p(false).
                    TransportCategory transportCategory = (TransportCategory) this.viewModel.transportCategory.getValue();
                    if (transportCategory != null) {
                        composer3.Y(-2041850355);
                        List<TransportOption> listCheck = transportCategory.getTransportOptions();
                        // Both h calls always run because | does not short-circuit; a new c21 is
                        // made and passed to i0 when either returns true or L returns ei1.a, and
                        // otherwise the object from L is reused.
                        boolean optionsChanged = composer3.h(this.viewModel) | composer3.h(listCheck);
                        Object rememberedSelect = composer3.L();
                        if (optionsChanged || rememberedSelect == ei1.a) {
                            // The trailing 0 here and 1 in the default branch give the two modes
                            // different c21 handlers over the same list.
                            rememberedSelect = new c21(this.viewModel, listCheck, 0);
                            composer3.i0(rememberedSelect);
                        }
                        bh3 onSelect = (bh3) rememberedSelect;
                        // The action depends only on viewModel, so a changed option list keeps the
                        // same a21.
                        boolean viewModelChanged = composer3.h(this.viewModel);
                        Object rememberedAction = composer3.L();
                        if (viewModelChanged || rememberedAction == ei1.a) {
                            rememberedAction = new a21(this.viewModel, 1);
                            composer3.i0(rememberedAction);
                        }
                        IconFactory.TransportOptionList(0, (zg3) rememberedAction, onSelect, composer3, listCheck);
                        composer3.p(false);
                    } else {
                        composer3.Y(-2041850356);
                        composer3.p(false);
                    }
                } else {
                    composer3.R();
                }
                unit = pl9.a;
                break;
            default:
                jb1 scope4 = (jb1) obj;
                ck3 composer4 = (ck3) obj2;
                i = ((Number) obj3).intValue();
                scope4.getClass();
                if (composer4.O(i & 1, (i & 17) != 16)) {
                    TransportCategory transportCategory2 = (TransportCategory) this.viewModel.transportCategory.getValue();
                    if (transportCategory2 != null) {
                        // The default branch repeats mode 2 with its own Y keys, with c21 variant
                        // 1 and a21 variant 19.
                        composer4.Y(-1614865641);
                        List<TransportOption> listCheck2 = transportCategory2.getTransportOptions();
                        boolean optionsChanged2 = composer4.h(this.viewModel) | composer4.h(listCheck2);
                        Object rememberedSelect2 = composer4.L();
                        if (optionsChanged2 || rememberedSelect2 == ei1.a) {
                            rememberedSelect2 = new c21(this.viewModel, listCheck2, 1);
                            composer4.i0(rememberedSelect2);
                        }
                        bh3 onSelect2 = (bh3) rememberedSelect2;
                        boolean viewModelChanged2 = composer4.h(this.viewModel);
                        Object rememberedAction2 = composer4.L();
                        if (viewModelChanged2 || rememberedAction2 == ei1.a) {
                            rememberedAction2 = new a21(this.viewModel, 19);
                            composer4.i0(rememberedAction2);
                        }
                        IconFactory.TransportOptionList(0, (zg3) rememberedAction2, onSelect2, composer4, listCheck2);
                        composer4.p(false);
                    } else {
                        composer4.Y(-1614865642);
                        composer4.p(false);
                    }
                } else {
                    composer4.R();
                }
                unit = pl9.a;
                break;
        }
        return unit;
    }
}

package unnamed;

import dk.valviza.nda.core.trafficinfo.detail.TrafficInfoDetailActivity;

public final class TrafficInfoDetailContent implements ph3 {
    public final ls5 detailState;
    public final int mode;
    public final NavigationState navigator;
    public final ls5 showDialog;
    public final ls5 title;
    public final TicketStatusState viewState;
    public final TrafficInfoDetailActivity activity;

    public TrafficInfoDetailContent(TrafficInfoDetailActivity activity, ls5 title, NavigationState navigator, ls5 showDialog, ls5 detailState, TicketStatusState viewState) {
        this.mode = 0;
        this.activity = activity;
        this.title = title;
        this.navigator = navigator;
        this.showDialog = showDialog;
        this.detailState = detailState;
        this.viewState = viewState;
    }

    public TrafficInfoDetailContent(TicketStatusState viewState, TrafficInfoDetailActivity activity, NavigationState navigator, ls5 title, ls5 showDialog, ls5 detailState) {
        this.mode = 1;
        this.viewState = viewState;
        this.activity = activity;
        this.navigator = navigator;
        this.title = title;
        this.showDialog = showDialog;
        this.detailState = detailState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                ck3 composer = (ck3) obj;
                int flags = ((Number) obj2).intValue();
                int i = TrafficInfoDetailActivity.$stable;
                if (!composer.O(flags & 1, (flags & 3) != 2)) {
                    composer.R();
                    break;
                } else {
                    String titleText = (String) this.title.getValue();
                    nf1 navigationLambda = vv.p0(-1944520060, new ni7(this.navigator, 1), composer);
                    if (((Boolean) this.showDialog.getValue()).booleanValue()) {
                        composer.Y(-1529354679);
                        boolean activityChanged = composer.h(this.activity);
                        Object rememberedBack = composer.L();
                        if (activityChanged || rememberedBack == ei1.a) {
                            rememberedBack = new y19(this.activity, 1);
                            composer.i0(rememberedBack);
                        }
                        zg3 function0 = (zg3) rememberedBack;
                        composer.p(false);
                        AppHelpers.ActionButton(titleText, false, 0, null, 0, navigationLambda, function0, vv.p0(2115173698, new SwitchLambda2(23, this.activity, this.detailState), composer), vv.p0(1997536929, new TrafficInfoDetailContent(this.viewState, this.activity, this.navigator, this.title, this.showDialog, this.detailState), composer), composer, 113442816, 30);
                    } else {
                        composer.Y(-1529273521);
                        composer.p(false);
                        zg3 function0 = null;
                        nf1 actionsLambda = vv.p0(2115173698, new SwitchLambda2(23, this.activity, this.detailState), composer);
                        nf1 contentLambda = vv.p0(1997536929, new TrafficInfoDetailContent(this.viewState, this.activity, this.navigator, this.title, this.showDialog, this.detailState), composer);
                        AppHelpers.ActionButton(titleText, false, 0, null, 0, navigationLambda, function0, actionsLambda, contentLambda, composer, 113442816, 30);
                    }
                }
                return pl9.a;
            default:
                ck3 composer2 = (ck3) obj;
                int flags2 = ((Number) obj2).intValue();
                int i3 = TrafficInfoDetailActivity.$stable;
                if (!composer2.O(flags2 & 1, (flags2 & 3) != 2)) {
                    composer2.R();
                    break;
                } else {
                    pu controller = jja.W(new bx5[0], composer2);
                    TrafficInfoRoute route = TrafficInfoRoute.INSTANCE;
                    boolean stateChanged = composer2.h(this.viewState) | composer2.h(this.activity);
                    Object rememberedGraph = composer2.L();
                    if (stateChanged || rememberedGraph == ei1.a) {
                        rememberedGraph = new fm0(this.viewState, this.navigator, this.activity, this.title, this.showDialog, this.detailState, 4);
                        composer2.i0(rememberedGraph);
                    }
                    IconFactory.NavigationHost(controller, route, null, null, null, null, null, null, null, (bh3) rememberedGraph, composer2, 48);
                    boolean controllerChanged = composer2.h(controller) | composer2.h(this.activity);
                    Object rememberedBack2 = composer2.L();
                    if (controllerChanged || rememberedBack2 == ei1.a) {
                        rememberedBack2 = new ActionRunner2(controller, this.showDialog, this.activity, 7);
                        composer2.i0(rememberedBack2);
                    }
                    k04.b(false, (zg3) rememberedBack2, composer2, 0, 1);
                    boolean controllerChanged2 = composer2.h(controller);
                    Object rememberedEffect = composer2.L();
                    if (controllerChanged2 || rememberedEffect == ei1.a) {
                        rememberedEffect = new qi7(controller, null, 1);
                        composer2.i0(rememberedEffect);
                    }
                    ph3 effect = (ph3) rememberedEffect;
                    pl9 unit = pl9.a;
                    wm3.o(effect, composer2, unit);
                    boolean viewStateChanged = composer2.h(this.viewState);
                    Object rememberedCallback = composer2.L();
                    if (viewStateChanged || rememberedCallback == ei1.a) {
                        rememberedCallback = new a29(this.viewState, 0);
                        composer2.i0(rememberedCallback);
                    }
                    CoroutineLauncher2.e(null, (bh3) rememberedCallback, composer2, 6, 2);
                    obj = unit;
                }
                return obj;
        }
        return pl9.a;
    }
}

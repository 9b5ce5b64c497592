/*
 * Function object that renders one of five screens, chosen by caseIndex, and then runs an effect
 * for that screen. Each branch reuses a remembered callback built from owner and/or state and
 * passes it to a screen function. It recreates the callback only when the composer reports a
 * changed input or has nothing stored. It then does the same for an ActivityLambda built from the
 * activity and the three listeners, and hands that to MaterialText.runEffect. Of the invoke
 * arguments, only the third, the composer, is read.
 */
package unnamed;

import dk.valviza.nda.core.trafficinfo.subscribe.TrafficInfoSubscribeActivity;

public final class TrafficInfoSubscribeLambda implements ComposableFunction {
    public final SearchRequest owner;
    public final BannerController state;
    public final TrafficInfoSubscribeActivity activity;
    /**
     * The three listeners are never used directly; each branch passes them unchanged into its
     * ActivityLambda.
     */
    public final MutableLiveData2 listener1;
    public final MutableLiveData2 listener2;
    public final MutableLiveData2 listener3;
    /**
     * Selects the invoke branch: 0 to 3 have their own cases, and any other value, negatives
     * included, takes the default branch.
     */
    public final int caseIndex;

    public TrafficInfoSubscribeLambda(
            SearchRequest owner,
            BannerController state,
            TrafficInfoSubscribeActivity activity,
            MutableLiveData2 listener1,
            MutableLiveData2 listener2,
            MutableLiveData2 listener3,
            int caseIndex
    ) {
        this.caseIndex = caseIndex;
        this.owner = owner;
        this.state = state;
        this.activity = activity;
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener3 = listener3;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int caseIndex = this.caseIndex;
        UnitValue unit = UnitValue.INSTANCE;
        EmptyMarker marker = ComposerEmptyHolder.EMPTY;
        BannerController state = this.state;
        SearchRequest owner = this.owner;

        switch (caseIndex) {
            case 0: {
                ComposerHandle composer = (ComposerHandle) p3;
                int none = TrafficInfoSubscribeActivity.NONE;

                // Both owner and state are checked because the callback captures both; |=
                // evaluates each changed call every time rather than stopping at the first true.
                boolean changed = false;
                changed |= composer.changed(owner);
                changed |= composer.changed(state);

                Object value = composer.rememberedValue();
                // The EMPTY marker means nothing is stored yet, so a callback is created even when
                // neither input changed.
                if (changed || value == marker) {
                    value = new OwnerStateLambda(owner, state, 0);
                    composer.updateRememberedValue(value);
                }

                DateFormatter.Screen(owner, (Callable2) value, composer, 0);

                TrafficInfoSubscribeActivity activity = this.activity;
                // Only activity is checked for the effect listener, even though the listener also
                // captures the three listeners; replacing a listener alone keeps the old
                // ActivityLambda.
                boolean changed2 = composer.changed(activity);

                Object listener = composer.rememberedValue();
                if (changed2 || listener == marker) {
                    // The last ActivityLambda argument is 2, 3, 4, 0 and 1 for cases 0, 1, 2, 3
                    // and default, so moving a screen to another case means moving this value with
                    // it.
                    ActivityLambda lambda = new ActivityLambda(activity, listener1, listener2, listener3, null, 2);
                    composer.updateRememberedValue(lambda);
                    listener = lambda;
                }

                // In every branch, the effect call comes after the screen call.
                MaterialText.runEffect((EffectBlock) listener, composer, unit);
                return unit;
            }

            case 1: {
                ComposerHandle composer = (ComposerHandle) p3;
                int none = TrafficInfoSubscribeActivity.NONE;

                // Branches 1, 2 and default check only state, since their NavigationCallback
                // captures state alone.
                boolean changed = composer.changed(state);
                Object value = composer.rememberedValue();
                if (changed || value == marker) {
                    // The last argument differs per branch: 11 here, 12 in case 2 and 10 in
                    // default.
                    value = new NavigationCallback(state, 11);
                    composer.updateRememberedValue(value);
                }

                ChoreographerTasks.LocationSettingsScreen(owner, (Callable2) value, composer, 0);

                TrafficInfoSubscribeActivity activity = this.activity;
                boolean changed2 = composer.changed(activity);

                Object listener = composer.rememberedValue();
                if (changed2 || listener == marker) {
                    ActivityLambda lambda = new ActivityLambda(activity, listener1, listener2, listener3, null, 3);
                    composer.updateRememberedValue(lambda);
                    listener = lambda;
                }

                MaterialText.runEffect((EffectBlock) listener, composer, unit);
                return unit;
            }

            case 2: {
                ComposerHandle composer = (ComposerHandle) p3;
                int none = TrafficInfoSubscribeActivity.NONE;

                boolean changed = composer.changed(state);
                Object value = composer.rememberedValue();
                if (changed || value == marker) {
                    value = new NavigationCallback(state, 12);
                    composer.updateRememberedValue(value);
                }

                BundleUtils.Screen(owner, (Callable2) value, composer, 0);

                TrafficInfoSubscribeActivity activity = this.activity;
                boolean changed2 = composer.changed(activity);

                Object listener = composer.rememberedValue();
                if (changed2 || listener == marker) {
                    ActivityLambda lambda = new ActivityLambda(activity, listener1, listener2, listener3, null, 4);
                    composer.updateRememberedValue(lambda);
                    listener = lambda;
                }

                MaterialText.runEffect((EffectBlock) listener, composer, unit);
                return unit;
            }

            case 3: {
                ComposerHandle composer = (ComposerHandle) p3;
                int none = TrafficInfoSubscribeActivity.NONE;

                // Same two-input check as case 0; this OwnerStateLambda differs from case 0's only
                // by its last argument, 1.
                boolean changed = false;
                changed |= composer.changed(owner);
                changed |= composer.changed(state);

                Object value = composer.rememberedValue();
                if (changed || value == marker) {
                    value = new OwnerStateLambda(owner, state, 1);
                    composer.updateRememberedValue(value);
                }

                CardComposables.SearchRequestScreen(owner, (Callable2) value, composer, 0);

                TrafficInfoSubscribeActivity activity = this.activity;
                boolean changed2 = composer.changed(activity);

                Object listener = composer.rememberedValue();
                if (changed2 || listener == marker) {
                    ActivityLambda lambda = new ActivityLambda(activity, listener1, listener2, listener3, null, 0);
                    composer.updateRememberedValue(lambda);
                    listener = lambda;
                }

                MaterialText.runEffect((EffectBlock) listener, composer, unit);
                return unit;
            }

            // Reached for caseIndex 4 or any other value outside 0 to 3; renders
            // ColorResources.Screen with NavigationCallback 10 and ActivityLambda 1.
            default: {
                ComposerHandle composer = (ComposerHandle) p3;
                int none = TrafficInfoSubscribeActivity.NONE;

                boolean changed = composer.changed(state);
                Object value = composer.rememberedValue();
                if (changed || value == marker) {
                    value = new NavigationCallback(state, 10);
                    composer.updateRememberedValue(value);
                }

                ColorResources.Screen(owner, (Callable2) value, composer, 0);

                TrafficInfoSubscribeActivity activity = this.activity;
                boolean changed2 = composer.changed(activity);

                Object listener = composer.rememberedValue();
                if (changed2 || listener == marker) {
                    ActivityLambda lambda = new ActivityLambda(activity, listener1, listener2, listener3, null, 1);
                    composer.updateRememberedValue(lambda);
                    listener = lambda;
                }

                MaterialText.runEffect((EffectBlock) listener, composer, unit);
                return unit;
            }
        }
    }
}

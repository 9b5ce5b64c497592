/*
 * Builds composable screen pieces around a purchase state and trip info: an animated toggle around
 * navigation content, a host that resolves a traffic repository view model and wraps its content
 * in the theme, a numeric badge, a badged message title and a four-tab navigation bar. Every
 * function uses the same protocol. It opens a restart group, folds per-parameter change bits into
 * a dirty mask, and then either runs the body or skips to the group end. It then closes the group
 * and registers a block that re-invokes the function with the same arguments.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public abstract class ComposeScreens2 {
    public static final void ToggleContent(final PurchaseState ticketViewModel, final TripInfo navController, final ValueHolder navState, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1932961656);
        // Each parameter gets a two-bit slot, taking the higher value when the composer reports a
        // change: ticketViewModel uses 4/2 and navController 32/16, while navState contributes
        // only whatever the caller already put in $changed.
        int $dirty = ($composer.changed(ticketViewModel) ? 4 : 2) | $changed | ($composer.changed(navController) ? 32 : 16);
        // Skips recomposition when none of the parameters changed
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x93) != 146)) {
            // Visibility follows the Boolean held in navState, so any other value type there fails
            // the cast with a ClassCastException; enter and exit use identical tween arguments.
            BottomNavigationDefaults.animatedVisibility((Boolean) navState.getValue(), null,
                    Transitions.enterTransition(AnimationSpecs.tween(100, 6, null), 2),
                    Transitions.exitTransition(AnimationSpecs.tween(100, 6, null), 2), null,
                    ComposableLambdaHelper.composableLambda(-1163213408, new NavContentLambda(11, ticketViewModel, navController), $composer), $composer, 200064, 18);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // A non-null scope means this group can be restarted on its own; the block captures the
        // original arguments and $changed so a restart reruns ToggleContent with the same inputs.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenContentLambda(ticketViewModel, navController, navState, $changed, 23);
        }
    }

    public static final void ViewModelHost(final PurchaseState ticketViewModel, final TripInfo navController, final Function0 navigateToShopItemList, final Function0 navigateToAppLanguage, final Function0 navigateToAccount, final Function0 navigateToNotificationSettings, final Function0 navigateToKnownExperienced, final SuspendFunction2 sideBarContent, final TripInfo navState, final Function0 triggerStartNavigationToStationEntrance, final Function0 triggerStartNavigationToPOI, final Function0 triggerStartEarlyJourneyCheckin, final Function0 T1PopUpScreenOnExit, final Function0 onToggleDfPic, Composer $composer, final int $changed) {
        // getClass() on a null reference throws NullPointerException, so these lines reject null
        // for five of the parameters before any composer work; the remaining callbacks are not
        // checked here.
        ticketViewModel.getClass();
        navController.getClass();
        navigateToShopItemList.getClass();
        navigateToAppLanguage.getClass();
        navState.getClass();
        $composer.startRestartGroup(-490239782);
        // Same two-bit scheme for the first ten parameters, ending with 536870912/268435456 for
        // triggerStartNavigationToStationEntrance; the last two compared parameters go into
        // $dirty1.
        int $dirty = $changed | ($composer.changed(ticketViewModel) ? 4 : 2) | ($composer.changed(navController) ? 32 : 16) | ($composer.changed(navigateToShopItemList) ? 256 : 128) | ($composer.changed(navigateToAppLanguage) ? 2048 : 1024)
                | ($composer.changed(navigateToAccount) ? 16384 : 8192) | ($composer.changed(navigateToNotificationSettings) ? 131072 : 65536) | ($composer.changed(navigateToKnownExperienced) ? 1048576 : 524288)
                | ($composer.changed(sideBarContent) ? 8388608 : 4194304) | ($composer.changed(navState) ? 67108864 : 33554432)
                | ($composer.changed(triggerStartNavigationToStationEntrance) ? 536870912 : 268435456);
        // The constant 0x30 always supplies bit 16, which the $dirty1 test below expects;
        // triggerStartNavigationToPOI and triggerStartEarlyJourneyCheckin are not compared with
        // the composer at all.
        int $dirty1 = 0x30 | ($composer.changed(T1PopUpScreenOnExit) ? 256 : 128) | ($composer.changed(onToggleDfPic) ? 2048 : 1024);
        Function0 startEarlyJourneyCheckin;
        Function0 startNavigationToPoi;
        // The body runs unless the low bit is clear and both masks show only the expected bits:
        // $dirty & 0x12492493 must equal 306783378 (0x12492492) and $dirty1 & 0x491 must equal
        // 1168; a changed navController, for example, sets 32 instead of 16 and forces execution.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x12492493) != 306783378 || ($dirty1 & 0x491) != 1168)) {
            // rememberedValue takes no key, so each call returns the slot at its position; these
            // reads must keep this order on every composition or later reads receive another
            // slot's object.
            Object remembered = $composer.rememberedValue();
            EmptyValue empty = ComposerCompanion.Empty;
            if (remembered == empty) {
                // The no-op is created on first composition and reused afterwards; in this branch
                // it, not the triggerStartNavigationToPOI argument, becomes startNavigationToPoi.
                remembered = new NoOpFunction();
                $composer.updateRememberedValue(remembered);
            }
            startNavigationToPoi = (Function0) remembered;
            Object remembered2 = $composer.rememberedValue();
            if (remembered2 == empty) {
                remembered2 = new NoOpFunction();
                $composer.updateRememberedValue(remembered2);
            }
            // The second remembered no-op likewise stands in for triggerStartEarlyJourneyCheckin
            // and is the callback handed to ViewModelHostContent below.
            Function0 rememberedCheckin = (Function0) remembered2;
            ViewModelStoreOwner owner = LocalViewModelStoreOwner.get($composer);
            // Without a ViewModelStoreOwner the view model cannot be resolved, so composition
            // fails here.
            if (owner == null) {
                Logger4.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // Creation extras come from the owner only when it implements HasCreationExtras;
            // otherwise the empty singleton is used so resolution still proceeds.
            ViewModelCreationExtras extras = owner instanceof HasCreationExtras ? ((HasCreationExtras) owner).getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
            TrafficInfoRepository trafficInfoRepository = (TrafficInfoRepository) ViewModelResolver.resolve(ViewModelReflection.INSTANCE.classOf(TrafficInfoRepository.class), owner, null, extras, $composer);
            Context context = (Context) $composer.consume(CompositionLocals.LocalContext);
            Object remembered3 = $composer.rememberedValue();
            if (remembered3 == empty) {
                // navRequest starts as true and the same state object survives recompositions; the
                // launched effect and the screen content both receive it.
                remembered3 = SnapshotStates.mutableStateOf(Boolean.TRUE);
                $composer.updateRememberedValue(remembered3);
            }
            MutableState navRequest = (MutableState) remembered3;
            boolean invalid = $composer.changed(ticketViewModel);
            Object remembered4 = $composer.rememberedValue();
            // The effect object is rebuilt only on first composition or when ticketViewModel
            // changes, and launchedEffect is also keyed on ticketViewModel.
            if (invalid || remembered4 == empty) {
                remembered4 = new NavigationEffect(ticketViewModel, navRequest, null, 25);
                $composer.updateRememberedValue(remembered4);
            }
            TextCard.launchedEffect((SuspendFunction2) remembered4, $composer, ticketViewModel);
            // A bitwise | instead of || makes both changed() calls run every time, so the context
            // comparison is not skipped when the repository already differs.
            boolean invalid2 = $composer.changed(trafficInfoRepository) | $composer.changed(context);
            Object remembered5 = $composer.rememberedValue();
            if (invalid2 || remembered5 == empty) {
                // The permission callback captures the current repository and context, so it is
                // recreated whenever either one changes.
                remembered5 = new PermissionCallback(2, trafficInfoRepository, context);
                $composer.updateRememberedValue(remembered5);
            }
            ViewModelHostKt.PermissionManager(null, (Function1) remembered5, $composer, 6, 2);
            // startEarlyJourneyCheckin is assigned inline to the remembered no-op so that the
            // restart block below receives the same callback the content got.
            ComposeHelpersKt.theme(ComposableLambdaHelper.composableLambda(-178604451,
                    new ViewModelHostContent(ticketViewModel, navController, navRequest, trafficInfoRepository, navState, context, triggerStartNavigationToStationEntrance, navigateToShopItemList, navigateToNotificationSettings, navigateToAccount, sideBarContent, T1PopUpScreenOnExit, navigateToKnownExperienced, onToggleDfPic, startEarlyJourneyCheckin = rememberedCheckin, navigateToAppLanguage, 0),
                    $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
            // In the skipped branch no no-ops are read, so the restart block gets the caller's
            // original callbacks instead.
            startNavigationToPoi = triggerStartNavigationToPOI;
            startEarlyJourneyCheckin = triggerStartEarlyJourneyCheckin;
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ViewModelHostRestart(ticketViewModel, navController, navigateToShopItemList, navigateToAppLanguage, navigateToAccount, navigateToNotificationSettings, navigateToKnownExperienced, sideBarContent, navState, triggerStartNavigationToStationEntrance, startNavigationToPoi, startEarlyJourneyCheckin, T1PopUpScreenOnExit, onToggleDfPic, $changed);
        }
    }

    public static final void CountBadge(final Integer actionCount, Composer $composer, final int $changed) {
        $composer.startRestartGroup(542398753);
        // changedInstance compares the boxed Integer, giving the single 4/2 slot on top of the
        // caller's bits.
        int $dirty = ($composer.changedInstance(actionCount) ? 4 : 2) | $changed;
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            // Only positive counts draw a badge: null, 0 or -1 fall to the empty branch, while 3
            // draws the badge with 3 passed into its content lambda.
            if (actionCount != null && actionCount.intValue() > 0) {
                $composer.startReplaceableGroup(934363177);
                ColorCache.badge(null, ColorResources.colorResource(2131099725, $composer), 0L, ComposableLambdaHelper.composableLambda(-1363735447, new ContentLambda(1, actionCount), $composer), $composer, 3072);
                $composer.endReplaceableGroup(false);
            } else {
                // The empty branch still opens and closes its own group under a different key, so
                // switching between no badge and a badge swaps whole groups.
                $composer.startReplaceableGroup(934540001);
                $composer.endReplaceableGroup(false);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new CountBadgeRestart($changed, 5, actionCount);
        }
    }

    public static final void MessageContent(final boolean addStartPadding, final int addEndPadding, final int viewPortHeight, final String screenTitle, final Integer countActionItem, Composer $composer, final int $changed) {
        $composer.startRestartGroup(-575972044);
        // Five slots in order, 4/2, 32/16, 256/128, 2048/1024 and 16384/8192; the test below
        // expects 9362 under the mask 0x2493.
        int $dirty = ($composer.changedBoolean(addStartPadding) ? 4 : 2) | $changed | ($composer.changedInt(addEndPadding) ? 32 : 16) | ($composer.changedInt(viewPortHeight) ? 256 : 128) | ($composer.changedInstance(screenTitle) ? 2048 : 1024)
                | ($composer.changedInstance(countActionItem) ? 16384 : 8192);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x2493) != 9362)) {
            // The badge slot receives countActionItem through ContentLambda mode 0, while the main
            // content receives the padding flags, viewport height and title.
            ColorCache.badgedBox(ComposableLambdaHelper.composableLambda(1402078652, new ContentLambda(0, countActionItem), $composer), null, ComposableLambdaHelper.composableLambda(-215361798, new MessageTitleContent(addStartPadding, addEndPadding, viewPortHeight, screenTitle), $composer), $composer,
                    390);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MessageContentRestart(addStartPadding, addEndPadding, viewPortHeight, screenTitle, countActionItem, $changed);
        }
    }

    public static final void NavigationTabs(final PurchaseState ticketViewModel, final int scrollState, Composer $composer, final int $changed) {
        $composer.startRestartGroup(1769049635);
        int $dirty = ($composer.changed(ticketViewModel) ? 4 : 2) | $changed | ($composer.changedInt(scrollState) ? 32 : 16);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            // Four tabs in fixed order, each with a route, a localized label and two drawable ids;
            // only the profile tab, whose route has a {ShopItemIdArg} placeholder, gets
            // scrollState instead of null.
            List xs = ArrayHelper.listOf(new NavTab[]{new NavTab("NAV_TAB_START", StringResources.stringResource(2131953932, $composer), 2131230967, 2131230968, null),
                    new NavTab("NAV_TAB_TRIPS", StringResources.stringResource(2131953933, $composer), 2131231030, 2131231031, null),
                    new NavTab("NAV_TAB_BOARDS", StringResources.stringResource(2131952017, $composer), 2131231033, 2131231034, null),
                    new NavTab("NAV_TAB_PROFILE/{ShopItemIdArg}", StringResources.stringResource(2131953194, $composer), 2131231042, 2131231043, scrollState)});
            RouteState selection = (RouteState) CoroutineUtils.currentBackStackEntryAsState(ticketViewModel, $composer).getValue();
            RouteDestination destination;
            String route;
            // With no current entry or no destination, route stays null and is still passed to the
            // bar content.
            if (selection != null && (destination = selection.destination) != null) {
                route = (String) destination.info.route;
            } else {
                route = null;
            }
            // The content lambda gets the tab list, the current route and ticketViewModel
            // together, from which it builds the items.
            NavigationBarHost.navigationBar(ColorResources.colorResource(2131100749, $composer), 0L, null, ComposableLambdaHelper.composableLambda(-2088685668, new ContentLambda7(xs, route, ticketViewModel, 6), $composer), $composer, 196614);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeBlock(ticketViewModel, scrollState, $changed);
        }
    }
}

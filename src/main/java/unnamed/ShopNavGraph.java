/*
 * Callback that, when invoked with a navigation host, registers destinations on it: four NAV_TAB
 * routes, a settings route and a nested route keyed by class, invite and consent routes with path
 * arguments, one registration through ColorCache, and a check-in landing sheet. The constructor
 * only stores services, repositories and callbacks; invoke reads every field while building each
 * destination's content, and all routes share the same navigationActions. Each invocation
 * registers the full set again and returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.settings.SettingsDestinations;

import java.util.List;

public final class ShopNavGraph implements SingleArgCallback {
    /**
     * All fields are final and set once by the constructor; the eight repository parameters arrive
     * as MutableState2 and are held through their ValueHolder type.
     */
    public final MutableState2 userRepository;
    public final NoArgCallback accountService;
    public final NoArgCallback inviteService;
    public final PurchaseState navigationActions;
    public final TripInfo viewModelFactory;
    public final TrafficInfoRepository sharedState;
    public final Context context;
    public final NoArgCallback preferences;
    public final ValueHolder tripsRepository;
    public final ValueHolder boardsRepository;
    public final ValueHolder profileRepository;
    public final ValueHolder shopRepository;
    public final ValueHolder cartRepository;
    public final ValueHolder orderRepository;
    public final ValueHolder sessionRepository;
    public final ValueHolder paymentRepository;
    public final NoArgCallback consentService;
    public final SuspendFunction2 consentDialogFactory;
    public final NoArgCallback checkInService;
    public final NoArgCallback checkInDataSource;
    public final NoArgCallback ticketValidator;
    public final NoArgCallback landingRepository;

    public ShopNavGraph(MutableState2 userRepository, NoArgCallback accountService, NoArgCallback inviteService,
            PurchaseState navigationActions, TripInfo viewModelFactory, TrafficInfoRepository sharedState,
            Context context, NoArgCallback preferences, MutableState2 tripsRepository, MutableState2 boardsRepository,
            MutableState2 profileRepository, MutableState2 shopRepository, MutableState2 cartRepository,
            MutableState2 orderRepository, MutableState2 sessionRepository, MutableState2 paymentRepository,
            NoArgCallback consentService, SuspendFunction2 consentDialogFactory, NoArgCallback checkInService,
            NoArgCallback checkInDataSource, NoArgCallback ticketValidator, NoArgCallback landingRepository) {
        this.userRepository = userRepository;
        this.accountService = accountService;
        this.inviteService = inviteService;
        this.navigationActions = navigationActions;
        this.viewModelFactory = viewModelFactory;
        this.sharedState = sharedState;
        this.context = context;
        this.preferences = preferences;
        this.tripsRepository = tripsRepository;
        this.boardsRepository = boardsRepository;
        this.profileRepository = profileRepository;
        this.shopRepository = shopRepository;
        this.cartRepository = cartRepository;
        this.orderRepository = orderRepository;
        this.sessionRepository = sessionRepository;
        this.paymentRepository = paymentRepository;
        this.consentService = consentService;
        this.consentDialogFactory = consentDialogFactory;
        this.checkInService = checkInService;
        this.checkInDataSource = checkInDataSource;
        this.ticketValidator = ticketValidator;
        this.landingRepository = landingRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be an ActionHost, otherwise the cast throws ClassCastException before
        // any route is added.
        ActionHost addNavigationItem = (ActionHost) obj;
        // Each tab builds its own enter and exit TabTransition pair, and no number repeats across
        // the four tabs.
        TabTransition startEnter = new TabTransition(1);
        TabTransition startExit = new TabTransition(3);
        PurchaseState navigationActions = this.navigationActions;
        // The start tab's content needs only navigationActions.
        NavControllerContent startContent = new NavControllerContent(13, navigationActions);
        ComposeHelpersKt.addRouteItem(addNavigationItem, "NAV_TAB_START", null, null, startEnter, startExit, null, null,
                new ComposableBlock(startContent, 329721009, true), 230);
        TabTransition tripsEnter = new TabTransition(4);
        TabTransition tripsExit = new TabTransition(5);
        TripInfo viewModelFactory = this.viewModelFactory;
        TrafficInfoRepository sharedState = this.sharedState;
        Context context = this.context;
        NoArgCallback preferences = this.preferences;
        // The trips tab content is the only consumer of viewModelFactory, sharedState, preferences
        // and the eight repository holders; context is also used by the second check-in step.
        EmployeeCardScreen employeeCardScreen = new EmployeeCardScreen(viewModelFactory, sharedState, context,
                preferences, tripsRepository, boardsRepository, profileRepository, shopRepository, cartRepository,
                orderRepository, sessionRepository, paymentRepository);
        ComposeHelpersKt.addRouteItem(addNavigationItem, "NAV_TAB_TRIPS", null, null, tripsEnter, tripsExit, null, null,
                new ComposableBlock(employeeCardScreen, -1073611032, true), 230);
        // The boards tab reuses the shared StaticScreens.boardsTab block, so it takes no field of
        // this graph.
        ComposeHelpersKt.addRouteItem(addNavigationItem, "NAV_TAB_BOARDS", null, null, new TabTransition(6),
                new TabTransition(7), null, null, StaticScreens.boardsTab, 230);
        // The profile route's single argument is a nullable string; the assignment also captures
        // STRING_TYPE into stringType, which every later argument builder reuses.
        ArgumentBuilder shopItemArgBuilder = new ArgumentBuilder();
        ArgType stringType = (ArgType) (shopItemArgBuilder.type = ArgTypes.STRING_TYPE);
        shopItemArgBuilder.nullable = true;
        ArgumentSpec shopItemArg = shopItemArgBuilder.build();
        List shopItemArgs = ArrayHelper.singletonListOf(new NamedArgument("ShopItemIdArg", shopItemArg));
        TabTransition profileEnter = new TabTransition(8);
        TabTransition profileExit = new TabTransition(2);
        MutableState2 userRepository = this.userRepository;
        NoArgCallback consentService = this.consentService;
        NoArgCallback accountService = this.accountService;
        RouteContent profileContent = new RouteContent(4, userRepository, consentService, accountService,
                navigationActions);
        // The name in braces is the same string as the NamedArgument in shopItemArgs; keep both in
        // step when renaming either.
        ComposeHelpersKt.addRouteItem(addNavigationItem, "NAV_TAB_PROFILE/{ShopItemIdArg}", shopItemArgs, null,
                profileEnter, profileExit, null, null, new ComposableBlock(profileContent, -1281934998, true), 228);
        // Settings and the nested route are keyed by class references from ClassRefs.FACTORY
        // instead of route strings; the NavigateCallback numbers in this method run from 6 to 11
        // with none repeated.
        NavigateCallback settingsCallback = new NavigateCallback(navigationActions, 6);
        DestinationContent settingsContent = new DestinationContent(userRepository, settingsCallback, accountService);
        ComposableBlock settingsBlock = new ComposableBlock(settingsContent, 1437015631, true);
        ClassRefFactory classRefs = ClassRefs.FACTORY;
        ComposeHelpersKt.addNavigationItem(addNavigationItem,
                classRefs.classRef(SettingsDestinations.SettingsRoute.class), settingsBlock);
        NavigateCallback nestedCallback = new NavigateCallback(navigationActions, 7);
        RouteScreen nestedScreen = new RouteScreen(1, userRepository, nestedCallback);
        ComposableBlock nestedBlock = new ComposableBlock(nestedScreen, -69046409, true);
        ComposeHelpersKt.addNavigationItem(addNavigationItem, classRefs.classRef(NestedRoute.class), nestedBlock);
        // InvitationIdArg is not marked nullable while InviterNameArg is, so only the inviter name
        // is declared optional in the AcceptInviteView path.
        NamedArgument[] inviteArgs = new NamedArgument[2];
        ArgumentBuilder invitationIdBuilder = new ArgumentBuilder();
        invitationIdBuilder.type = stringType;
        ArgumentSpec invitationIdArg = invitationIdBuilder.build();
        inviteArgs[0] = new NamedArgument("InvitationIdArg", invitationIdArg);
        ArgumentBuilder inviterNameBuilder = new ArgumentBuilder();
        inviterNameBuilder.type = stringType;
        inviterNameBuilder.nullable = true;
        ArgumentSpec inviterNameArg = inviterNameBuilder.build();
        inviteArgs[1] = new NamedArgument("InviterNameArg", inviterNameArg);
        List inviteArgList = ArrayHelper.listOf(inviteArgs);
        NoArgCallback inviteService = this.inviteService;
        DestinationContent acceptInviteScreen = new DestinationContent(inviteService, accountService,
                navigationActions, 2);
        TabIndicator.addRoute(addNavigationItem, "AcceptInviteView/{InvitationIdArg}/{InviterNameArg}", inviteArgList,
                new ComposableBlock(acceptInviteScreen, 1090519085, true), 4);
        // Neither consent argument is marked nullable.
        NamedArgument[] consentArgs = new NamedArgument[2];
        ArgumentBuilder requesterIdBuilder = new ArgumentBuilder();
        requesterIdBuilder.type = stringType;
        ArgumentSpec requesterIdArg = requesterIdBuilder.build();
        consentArgs[0] = new NamedArgument("RequesterIdArg", requesterIdArg);
        ArgumentBuilder requesterNameBuilder = new ArgumentBuilder();
        requesterNameBuilder.type = stringType;
        ArgumentSpec requesterNameArg = requesterNameBuilder.build();
        consentArgs[1] = new NamedArgument("RequesterNameArg", requesterNameArg);
        List consentArgList = ArrayHelper.listOf(consentArgs);
        SuspendFunction2 consentDialogFactory = this.consentDialogFactory;
        // The consent screen shares inviteService, accountService and navigationActions with the
        // invite screen and adds consentDialogFactory.
        RouteContent approveConsentScreen = new RouteContent(inviteService, accountService, navigationActions,
                consentDialogFactory, 5);
        TabIndicator.addRoute(addNavigationItem, "ApproveConsentView/{RequesterIdArg}/{RequesterNameArg}",
                consentArgList, new ComposableBlock(approveConsentScreen, -91100316, true), 4);
        // Hands the host, inviteService and the callback numbered 8 to ColorCache.registerRoute.
        ColorCache.registerRoute(addNavigationItem, inviteService, new NavigateCallback(navigationActions, 8));
        NavigateCallback checkInCallback = new NavigateCallback(navigationActions, 9);
        NoArgCallback checkInService = this.checkInService;
        NoArgCallback checkInDataSource = this.checkInDataSource;
        // Both CheckInStep objects share checkInService and navigationActions; the first also
        // takes checkInDataSource, the second context.
        CheckInStep firstStep = new CheckInStep(checkInService, navigationActions, checkInDataSource, 25);
        NavigateCallback firstStepCallback = new NavigateCallback(navigationActions, 10);
        CheckInStep secondStep = new CheckInStep(checkInService, navigationActions, context, 26);
        NoArgCallback ticketValidator = this.ticketValidator;
        NoArgCallback landingRepository = this.landingRepository;
        // The action combines ticketValidator and landingRepository with the callback numbered 9;
        // the factory below bundles both steps, this action and the dismiss callback numbered 11
        // into the landing sheet's content.
        CheckInAction checkInAction = new CheckInAction(ticketValidator, checkInCallback, navigationActions,
                landingRepository, 10);
        NavigateCallback dismissCallback = new NavigateCallback(navigationActions, 11);
        CheckInScreenFactory checkInScreenFactory = new CheckInScreenFactory(firstStep, firstStepCallback, secondStep,
                checkInAction, dismissCallback, 0);
        TabIndicator.addRoute(addNavigationItem, "CheckInLandingSheet", null,
                new ComposableBlock(checkInScreenFactory, 1032721525, true), 6);
        return UnitResult.INSTANCE;
    }
}

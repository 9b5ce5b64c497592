package dk.valviza.nda.core.search.navigation

// The rest of NavHostBuilder.invoke: the order flow's seat and confirm destinations, which come
// into the build with their screens (SeatSelectionView, ConfirmOrderView).
//
//         p1.composable(
//             "NAV_VIEW_SEAT_SELECTION",
//             enterTransition = SlideEnterLeft,
//             exitTransition = SlideExitLeft,
//             popEnterTransition = SlideEnterRight,
//             popExitTransition = SlideExitRight,
//             content = { SeatSelectionRoute(vm, navController)(this, it) }
//         )
//
//         // Confirm order is the only destination that receives launchPayment and no navController,
//         // so any further navigation from it has to go through the payment launcher or the view
//         // model.
//         p1.composable(
//             "NAV_VIEW_CONFIRM_ORDER",
//             enterTransition = SlideEnterLeft,
//             exitTransition = SlideExitLeft,
//             popEnterTransition = SlideEnterRight,
//             popExitTransition = SlideExitRight,
//             content = { ConfirmOrderRoute(vm, launchPayment, dirty)(this, it) }
//         )
//
//         p1.composable(
//             "NAV_VIEW_SEAT_SELECTION_RETURN",
//             enterTransition = SlideEnterLeft,
//             exitTransition = SlideExitLeft,
//             popEnterTransition = SlideEnterRight,
//             popExitTransition = SlideExitRight,
//             content = { NavigationTicketFlowSeatSelection48(vm, navController)(this, it) }
//         )

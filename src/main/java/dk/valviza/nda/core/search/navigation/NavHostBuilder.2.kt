package dk.valviza.nda.core.search.navigation

// The rest of NavHostBuilder.invoke: the order flow's seat destinations, which come into the build
// with their screen (SeatSelectionView).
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
//         p1.composable(
//             "NAV_VIEW_SEAT_SELECTION_RETURN",
//             enterTransition = SlideEnterLeft,
//             exitTransition = SlideExitLeft,
//             popEnterTransition = SlideEnterRight,
//             popExitTransition = SlideExitRight,
//             content = { NavigationTicketFlowSeatSelection48(vm, navController)(this, it) }
//         )

package unnamed;

import dk.valviza.nda.core.search.navigation.NavigationPurchaseDoneKt;

// The rest of MainSearchLambda, case 0, with the confirmed deliveries: the purchase done screen
// shows in place of the search once NavigationPurchaseDone's done fragment (PurchaseDoneFragment)
// comes into the build.
//
//                            NavigationPurchaseDoneKt.NavigationPurchaseDone(controller, host, outbound, inbound, results,
//                                    (Function0) callback, composer, 0, 0);

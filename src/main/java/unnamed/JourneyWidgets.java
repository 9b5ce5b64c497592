/*
 * Compose UI for the tickets area. TicketsSection scans the journeys for a delivery that qualifies
 * for parking and, if one is found, shows ParkingWidget with a click action and a loading effect.
 * It always renders a confirm dialog. Remembered values such as the coroutine scope, the loading
 * and dialog states, the click action and the effect live in composer slots. These are rebuilt
 * only on first composition or when their inputs change. Both functions skip their body when the
 * composer reports no change, and both register a restart lambda.
 */
package unnamed;

import android.content.Context;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.ProfileRepo;
import dk.valviza.nda.repo.RepoManager;
import dk.valviza.nda.repo.model.order.Delivery;
import dk.valviza.nda.repo.model.order.Ticket;

import java.time.OffsetDateTime;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public abstract class JourneyWidgets {
    public static final void ParkingWidget(String str, zg3 function0, ck3 composer, int i) {
        composer.a0(-1268881816);
        // The change bits are 4 when str differs from the last composition and 2 when it does not,
        // and 32 or 16 in the same way for function0. The caller's flags in i are ORed in.
        int changed = (composer.f(str) ? 4 : 2) | i | (composer.h(function0) ? 32 : 16);
        // The second argument is false only when changed & 0x13 equals 18, which is both arguments
        // unchanged (2|16) with bit 0 clear. For example, 4|16 = 20 passes true.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            WidgetCards.WidgetCard(StringResources.G(2131952489, composer), "PARKING_WIDGET", false, null,
                    ComposableLambdas.p0(1928763347, new ActionButtonBlock(str, function0, 5), composer), composer,
                    24624, 12);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            // The restart lambda captures i rather than changed, so a recomposition starts again
            // from the caller's flags.
            scope.d = new ActionButtonBlock(str, function0, i, 6);
        }
    }

    public static final void TicketsSection(List journeys, ck3 composer, int i) {
        composer.a0(-1195863703);
        int changed = (composer.h(journeys) ? 4 : 2) | i;
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.j(WalletHelperKt.b);
            Object scopeValue = composer.L();
            EmptyMarker2 empty = ComposerCache.a;
            // Each slot value is created only while the slot still holds the empty marker, which
            // happens on first composition. Later passes reuse the stored object.
            if (scopeValue == empty) {
                scopeValue = TextCard.G(composer);
                composer.i0(scopeValue);
            }
            us1 coroutineScope = (us1) scopeValue;
            ProfileRepo profileRepo = RepoManager.Companion.getInstance().getProfileRepo();
            // first delivery of this installation, from a parking origin, that is valid right now
            Iterator iterator = journeys.iterator();
            Object match;
            while (true) {
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
                Delivery delivery = (Delivery) match;
                NdaApplication application = NdaApplication.instance;
                // The configured origins and the installation id are read again for every delivery
                // inside the loop.
                Iterable origins = (Iterable) PriceFormatter.getInstance().getConfig().getTicketInstallationOrigins();
                Ticket ticket = delivery.getTicket();
                String printedOrigin;
                String origin;
                // The origin is lowercased with Locale.ROOT, so the device locale's case rules do
                // not affect the match.
                if (ticket != null && (printedOrigin = ticket.getPrintedOrigin()) != null) {
                    origin = printedOrigin.toLowerCase(Locale.ROOT);
                } else {
                    origin = null;
                }
                // A delivery is skipped if its origin fails the configured-origins check, if x74.m
                // rejects its installation id against the current one, or if its status is neither
                // FINALIZED nor INITIALIZED.
                if (!ha1.u0(origins, origin)
                        || !x74.m(delivery.getInstallationId(), PriceFormatter.getInstance().getInstallationId())
                        || delivery.getStatus() != Delivery.Status.FINALIZED
                        && delivery.getStatus() != Delivery.Status.INITIALIZED) {
                    continue;
                }
                // The window opens 60 minutes early. For a ticket valid from 10:00 to 12:00, a
                // time of 09:15 is VALID, 08:30 is VALID_IN_FUTURE and 12:01 is EXPIRED.
                OffsetDateTime validFrom = DeliveryTimes.getValidFrom(delivery).minusMinutes(60L);
                OffsetDateTime validTo = DeliveryTimes.getValidTo(delivery);
                OffsetDateTime now = OffsetDateTime.now();
                int compareTo = now.compareTo(validTo);
                TicketValidity valid = TicketValidity.VALID;
                TicketValidity validity = TicketValidity.EXPIRED;
                if (compareTo <= 0) {
                    if (now.compareTo(validFrom) < 0) {
                        validity = TicketValidity.VALID_IN_FUTURE;
                    } else if (now.compareTo(validFrom) >= 0 && now.compareTo(validTo) <= 0) {
                        validity = valid;
                    }
                }
                // Only a VALID delivery stops the loop. If none is found, the exhausted iterator
                // sets match to null, so a non-valid last delivery is never picked.
                if (validity == valid) {
                    break;
                }
            }
            Delivery delivery = (Delivery) match;
            Ticket ticket;
            String printedOrigin;
            if (delivery != null && (ticket = delivery.getTicket()) != null) {
                printedOrigin = ticket.getPrintedOrigin();
            } else {
                printedOrigin = null;
            }
            Object loadingValue = composer.L();
            if (loadingValue == empty) {
                // The loading state starts at null and the dialog flag starts at false.
                loadingValue = h8b.c0(null);
                composer.i0(loadingValue);
            }
            ls5 loading = (ls5) loadingValue;
            Object dialogValue = composer.L();
            if (dialogValue == empty) {
                dialogValue = h8b.c0(Boolean.FALSE);
                composer.i0(dialogValue);
            }
            ls5 openConfirmDialog = (ls5) dialogValue;
            // Each branch opens its own group key through composer.Y and closes it with
            // composer.p(false).
            if (printedOrigin == null) {
                composer.Y(778661297);
                composer.p(false);
            } else {
                composer.Y(778661298);
                // Non-short-circuit | ensures that every comparison call runs, even after an
                // earlier one reports a change.
                boolean inputsChanged = composer.f(printedOrigin) | composer.h(context) | composer.h(coroutineScope)
                        | composer.h(profileRepo);
                Object onClick = composer.L();
                if (inputsChanged || onClick == empty) {
                    ParkingClickAction action = new ParkingClickAction(loading, printedOrigin, context,
                            coroutineScope, profileRepo, openConfirmDialog);
                    composer.i0(action);
                    onClick = action;
                }
                ParkingWidget(printedOrigin, (zg3) onClick, composer, 0);
                boolean profileRepoChanged = composer.h(profileRepo);
                Object effect = composer.L();
                // The effect is keyed only on profileRepo, so a change of origin alone does not
                // recreate it.
                if (profileRepoChanged || effect == empty) {
                    effect = new SuspendTaskLambda2(profileRepo, loading, null, 11);
                    composer.i0(effect);
                }
                TextCard.o((ph3) effect, composer, pl9.a);
                composer.p(false);
            }
            // The dialog is composed on every pass, whether or not a parking delivery was found.
            // Its visibility comes from the same flag that the click action receives.
            boolean dialogVisible = (Boolean) openConfirmDialog.getValue();
            String title = StringResources.G(2131952301, composer);
            String confirm = StringResources.G(2131952371, composer);
            Object onDismiss = composer.L();
            if (onDismiss == empty) {
                onDismiss = new DialogStateLambda(openConfirmDialog, 11);
                composer.i0(onDismiss);
            }
            ConfirmDialogs.ConfirmDialog(dialogVisible, title, confirm, (zg3) onDismiss, null, composer, 3072, 16);
        } else {
            composer.R();
        }
        ComposerScope scope = composer.r();
        if (scope != null) {
            scope.d = new RestartLambda(i, 4, journeys);
        }
    }
}

package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.extension.StringExtensionsKt;
import dk.valviza.nda.repo.model.checkin.BusinessData;
import dk.valviza.nda.repo.model.checkin.Card;
import dk.valviza.nda.repo.model.checkin.PassengerPrice;
import dk.valviza.nda.repo.model.checkin.PassengerType;
import dk.valviza.nda.repo.model.checkin.PaymentState;
import dk.valviza.nda.repo.model.checkin.PaymentType;
import dk.valviza.nda.repo.model.checkin.ProductPrice;
import dk.valviza.nda.repo.model.checkin.ProductSummary;
import dk.valviza.nda.repo.model.checkin.ProductTripPrice;
import dk.valviza.nda.repo.model.checkin.SummarySpecification;
import dk.valviza.nda.repo.model.checkin.SummarySpecificationType;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.checkin.TripLeg;
import dk.valviza.nda.repo.model.checkin.TripLegTransport;
import dk.valviza.nda.repo.model.checkin.TripStop;
import dk.valviza.nda.repo.model.offer.BookingSummary;
import dk.valviza.nda.repo.model.offer.CreateBookingResponse;
import dk.valviza.nda.repo.model.offer.OfferSummaryResponse;
import dk.valviza.nda.repo.model.payment.BusinessInfo;
import dk.valviza.nda.repo.model.payment.ListPaymentMethodsResponse;
import dk.valviza.nda.repo.model.payment.PaymentMethodItem;
import dk.valviza.nda.repo.model.payment.SinglePaymentMethod;
import dk.valviza.nda.repo.model.payment.SinglePaymentMethodCode;
import dk.valviza.nda.repo.model.search.Trip;

import java.io.Serializable;
import java.lang.annotation.Annotation;
import java.time.OffsetDateTime;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.encoding.Encoder;

/**
 * Abstract holder of static UI and helper functions; an instance carries only kind, which decides
 * whether toString delegates to describeState.
 */
public abstract class ComposeUiUtils {

    /**
     * Static nf1 wrapping vf1(9) under a fixed integer key with a false flag; built once when the
     * class is initialized.
     */
    public static final nf1 contentLambdaPrimary;
    /**
     * Same construction as contentLambdaPrimary but from vf1(10) and a different key.
     */
    public static final nf1 contentLambdaSecondary;
    /**
     * One py(2) shared by every whenFirstCompletes call, so the listeners of both tasks are
     * registered on the same executor object.
     */
    public static final py listenerExecutor;
    /**
     * Read only by toString: 17 routes to describeState, any other value falls back to
     * Object.toString.
     */
    public final int kind;

    static {
        // Runs before any static method of the class can be called, so the two nf1 values and the
        // executor are always set when the functions below read them.
        vf1 primaryContent = new vf1(9);
        contentLambdaPrimary = new nf1(primaryContent, 1487175442, false);
        vf1 secondaryContent = new vf1(10);
        contentLambdaSecondary = new nf1(secondaryContent, 1409185171, false);
        listenerExecutor = new py(2);
    }

    /**
     * kind is final, so the toString behavior chosen at construction never changes for an
     * instance.
     */
    public ComposeUiUtils(int kind) {
        this.kind = kind;
    }

    /**
     * Shows a box with a header and the formatted bonus-point count, followed by a u86.j element,
     * only when sm1.a.s().a(context) is true and the summary holds more than zero bonus points;
     * every other case emits an empty branch group.
     */
    public static final void BonusPointsRow(Context context, ProductSummary summary, ck3 composer, int changed) {
        // getClass on each argument throws NullPointerException for null, so a null context or
        // summary fails here before composer.a0 is reached.
        context.getClass();
        summary.getClass();
        composer.a0(889151946);
        // Context adds 4 or 2 in bits 1 to 3 and summary adds 32 or 16 in bits 4 to 6, on top of
        // the caller's bits; when both composer.h calls return false the mask is 2 | 16 = 18 plus
        // whatever changed held.
        int dirty = (composer.h(context) ? 4 : 2) | changed | (composer.h(summary) ? 32 : 16);
        // The second argument is false only when (dirty & 0x13) equals 18, which needs bit 0 clear
        // and both arguments on the false side of composer.h; in that case the else branch calls
        // composer.R instead of building the row.
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // The sm1 check is evaluated each time the body runs, so the row can appear or vanish
            // even though neither argument changed.
            if (sm1.a.s().a(context)) {
                composer.Y(1662484843);
                // Zero and negative point counts both take the empty branch below.
                if (summary.getBonusPoints() > 0) {
                    composer.Y(1662528863);
                    mn5 boxModifier = zya.m0(a58.a, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13);
                    bh5 boxPolicy = dm0.d(g04.u, false);
                    // The compound key hash, local map and materialized modifier are gathered
                    // first, then composer.S picks between composer.k with yh1.b and composer.l0,
                    // and the yh1 setters write policy, locals, key hash and modifier in that
                    // fixed order; the same sequence repeats for every node in this class.
                    int compoundKey = Long.hashCode(composer.T);
                    mi6 localMap = composer.l();
                    mn5 materialized = du1.O(composer, boxModifier);
                    zh1.c.getClass();
                    aj1 nodeFactory = yh1.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(yh1.f, composer, boxPolicy);
                    k04.O0(yh1.e, composer, localMap);
                    Integer keyHash = compoundKey;
                    k04.O0(yh1.g, composer, keyHash);
                    k04.L0(composer, yh1.h);
                    k04.O0(yh1.d, composer, materialized);
                    String header = w74.G(2131953746, composer);
                    long textColor = pe5.B(2131100776, composer);
                    // The header is placed with g04.x and the count with g04.z inside the same
                    // box, so both share one line.
                    re0 centerStart = g04.x;
                    im0 boxScope = im0.a;
                    jn5 baseModifier = jn5.s;
                    wm3.f(boxScope.a(baseModifier, centerStart), header, textColor, 0, 0, 0, null, composer, 0, 120);
                    // The text from w74.G is the format pattern and the bonus count its only
                    // argument; Arrays.copyOf of the one-element array just yields an equal
                    // varargs array.
                    String pointsText = String.format(w74.G(2131953745, composer),
                            Arrays.copyOf(new Object[]{Integer.valueOf(summary.getBonusPoints())}, 1));
                    wm3.u(boxScope.a(baseModifier, g04.z), pointsText, 0L, 0, 0, 0, null, composer, 0, 124);
                    // Closes the box before the trailing u86.j element, so that element sits below
                    // the box rather than inside it.
                    composer.p(true);
                    u86.j(zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
                    composer.p(false);
                } else {
                    composer.Y(1663383192);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                composer.Y(1663389144);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        // r() may return null; only a non-null scope receives the c51, which captures the original
        // changed bits rather than the computed dirty mask.
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new c51(context, summary, changed, 0);
        }
    }

    /**
     * Reads seven view-model streams, derives nullable booking and business values, builds three
     * callbacks bound to the view model, and forwards everything to BookingConfirmContent.
     */
    public static final void BookingConfirmScreen(oa9 viewModel, zg3 onClose, zg3 onConfirmed, ck3 composer, int changed) {
        viewModel.getClass();
        onClose.getClass();
        onConfirmed.getClass();
        composer.a0(-2119948713);
        // Three arguments give three slots: viewModel 4 or 2, onClose 32 or 16, onConfirmed 256 or
        // 128; 0x93 tests bit 0 and the low bit of each slot against 146 = 2 | 16 | 128.
        int dirty = changed | (composer.h(viewModel) ? 4 : 2) | (composer.h(onClose) ? 32 : 16)
                | (composer.h(onConfirmed) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            // Each ce9.H call wraps one view-model field in a bc8 read through getValue below; all
            // seven calls pass the same trailing arguments.
            bc8 uiState = ce9.H(viewModel.g, null, composer, 0, 7);
            bc8 tripState = ce9.H(viewModel.t, null, composer, 0, 7);
            bc8 offerState = ce9.H(viewModel.u, null, composer, 0, 7);
            bc8 paymentMethodsState = ce9.H(viewModel.C, null, composer, 0, 7);
            bc8 bookingState = ce9.H(viewModel.A, null, composer, 0, 7);
            bc8 selectedMethodState = ce9.H(viewModel.D, null, composer, 0, 7);
            bc8 businessInfoState = ce9.H(viewModel.k, null, composer, 0, 7);
            z45 screenGroup = z45.CSF;
            // xv.p is called with the y45 and z45 pair on every run of the body, not only the
            // first.
            xv.p(y45.BUY_TICKET_CONFIRM, screenGroup, composer, 54);
            Trip trip = (Trip) tripState.getValue();
            OfferSummaryResponse offerSummary = (OfferSummaryResponse) offerState.getValue();
            CreateBookingResponse booking = (CreateBookingResponse) bookingState.getValue();
            // A missing booking response gives a null summary rather than an exception.
            BookingSummary bookingSummary = booking != null ? booking.getBookingSummary() : null;
            // viewModel.l decides both this value and businessAllowed below: when it is true
            // business info becomes null and businessAllowed false.
            BusinessInfo businessInfo = viewModel.l ? null : (BusinessInfo) businessInfoState.getValue();
            ListPaymentMethodsResponse paymentMethods = (ListPaymentMethodsResponse) paymentMethodsState.getValue();
            PaymentMethodItem selectedMethod = (PaymentMethodItem) selectedMethodState.getValue();
            // loading is the e field of the y79 held by uiState; getValue is cast without a null
            // check.
            boolean loading = ((y79) uiState.getValue()).e;
            hd6 acceptedState = viewModel.j;
            boolean businessAllowed = !viewModel.l;
            boolean viewModelChanged = composer.h(viewModel);
            Object cached = composer.L();
            ns3 empty = ei1.a;
            // A new n79 is built only on the first pass, when the slot holds the ei1.a sentinel,
            // or when viewModel compares as changed; otherwise the stored object is reused,
            // keeping the callback reference stable for the callee.
            if (viewModelChanged || cached == empty) {
                cached = new n79(viewModel, 0);
                composer.i0(cached);
            }
            bh3 onPaymentMethodSelected = (bh3) cached;
            boolean viewModelChanged1 = composer.h(viewModel);
            Object cached1 = composer.L();
            if (viewModelChanged1 || cached1 == empty) {
                // vw5 tag 1 becomes onPrimaryAction and tag 2 below becomes onSecondaryAction, so
                // swapping the tags swaps what the two callbacks do.
                cached1 = new vw5(viewModel, 1);
                composer.i0(cached1);
            }
            zg3 onPrimaryAction = (zg3) cached1;
            boolean viewModelChanged2 = composer.h(viewModel);
            Object cached2 = composer.L();
            if (viewModelChanged2 || cached2 == empty) {
                cached2 = new vw5(viewModel, 2);
                composer.i0(cached2);
            }
            // dirty << 24 & 0x70000000 moves onClose's slot from bits 4 to 6 into bits 28 to 30 of
            // the callee's first mask, and dirty >> 6 & 0xe moves onConfirmed from bits 7 to 9
            // into bits 1 to 3 of its second mask; a changed onClose gives 32 << 24 = 536870912,
            // the value BookingConfirmContent tests.
            BookingConfirmContent(trip, offerSummary, bookingSummary, paymentMethods, businessInfo, selectedMethod,
                    onPaymentMethodSelected, onPrimaryAction, (zg3) cached2, onClose, onConfirmed, loading,
                    acceptedState, businessAllowed, composer, dirty << 24 & 0x70000000, dirty >> 6 & 0xe);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new o79(viewModel, onClose, onConfirmed, changed, 0);
        }
    }

    /**
     * Builds a full-size box holding the list from sg5.h, whose content lambda p79 carries every
     * argument, and a bottom-centered vw1.d element whose visibility follows showScrollButton and
     * whose content gets the remembered coroutine scope and list state through ih0.
     */
    public static final void BookingConfirmContent(Trip trip, OfferSummaryResponse offerSummary,
            BookingSummary bookingSummary, ListPaymentMethodsResponse paymentMethods, BusinessInfo businessInfo,
            PaymentMethodItem selectedMethod, bh3 onPaymentMethodSelected, zg3 onPrimaryAction,
            zg3 onSecondaryAction, zg3 onClose, zg3 onConfirmed, boolean loading, ls5 acceptedState,
            boolean businessAllowed, ck3 composer, int changed, int changed1) {
        composer.a0(-1062670352);
        int dirty;
        // Each argument's slot is filled only when the caller left it at zero; a non-zero slot
        // from the caller is kept as given. changed holds ten arguments in 3-bit slots from bit 1,
        // changed1 the remaining four.
        if ((changed & 6) == 0) {
            dirty = (composer.h(trip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(offerSummary) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(bookingSummary) ? 256 : 128;
        }
        // 1024 is reused below as businessAllowed's false value in bit 10 of the second mask.
        int unchangedFlag = 1024;
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(paymentMethods) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(businessInfo) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(selectedMethod) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.h(onPaymentMethodSelected) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.h(onPrimaryAction) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.h(onSecondaryAction) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.h(onClose) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.h(onConfirmed) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.g(loading) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.f(acceptedState) ? 256 : 128;
        }
        int dirty2 = (changed1 & 0xc00) == 0 ? dirty1 | (composer.g(businessAllowed) ? 2048 : unchangedFlag) : dirty1;
        // 0x12492493 keeps bit 0 and the low bit of each of the ten slots, and 306783378 is
        // 0x12492492, every low bit set with bit 0 clear; together with 0x493 against 1170 for the
        // four slots of the second mask, the body is skipped only when all fourteen arguments came
        // out unchanged.
        if (composer.O(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty2 & 0x493) != 1170)) {
            bv4 listState = cv4.a(0, 0, 3, composer);
            Object cached = composer.L();
            ns3 empty = ei1.a;
            // The wm3.G scope is stored once and never replaced, because this check depends only
            // on the sentinel.
            if (cached == empty) {
                cached = wm3.G(composer);
                composer.i0(cached);
            }
            us1 coroutineScope = (us1) cached;
            Object cached1 = composer.L();
            if (cached1 == empty) {
                // derivedStateOf over k02 tag 2 and the list state, stored once; its value is read
                // when vw1.d is called below.
                cached1 = derivedStateOf(new k02(listState, 2));
                composer.i0(cached1);
            }
            bc8 showScrollButton = (bc8) cached1;
            j23 fillMaxSize = a58.c;
            bh5 boxPolicy = dm0.d(g04.u, false);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, fillMaxSize);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, boxPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            float horizontalPadding = uf3.m(2131166280, composer);
            jn5 baseModifier = jn5.s;
            // Horizontal padding on both sides of the list, combined by vm3.F with listState.d()
            // and hy2.STICKY.
            mn5 listModifier = vm3.F(zya.k0(baseModifier, horizontalPadding, 0.0F, 2), listState.d(), hy2.STICKY);
            // Reference arguments are checked again with composer.h, while callbacks and
            // primitives reuse their mask slots, e.g. (dirty2 & 0x70) == 32 is loading's slot
            // holding the changed value 4 << 3. The non-short-circuit | makes every composer.h
            // call run on each pass, and any true term rebuilds p79.
            boolean invalid = composer.h(trip) | composer.h(bookingSummary) | composer.h(offerSummary)
                    | composer.h(businessInfo) | (dirty2 & 0x70) == 32
                    | (dirty & 0xe000000) == 67108864 | composer.h(paymentMethods) | composer.h(selectedMethod)
                    | (dirty & 0x380000) == 1048576
                    | (dirty & 0x1c00000) == 8388608 | (dirty & 0x70000000) == 536870912 | (dirty2 & 0xe) == 4
                    | (dirty2 & 0x380) == 256 | (dirty2 & 0x1c00) == 2048;
            Object cached2 = composer.L();
            if (invalid || cached2 == empty) {
                p79 listContent = new p79(bookingSummary, paymentMethods, trip, offerSummary, businessInfo, loading,
                        onSecondaryAction, selectedMethod, onPaymentMethodSelected, onPrimaryAction, onClose,
                        onConfirmed, acceptedState, businessAllowed);
                composer.i0(listContent);
                cached2 = listContent;
            }
            // The list receives the padded modifier, its state and the p79 content, with all other
            // parameters left to sg5.h's defaults through the 508 mask.
            sg5.h(listModifier, listState, null, null, null, null, false, null, (bh3) cached2, composer, 0, 508);
            re0 bottomCenter = g04.B;
            // Aligned with g04.B inside the box so the vw1.d element sits apart from the list
            // rather than inside it.
            mn5 buttonModifier = im0.a.a(baseModifier, bottomCenter);
            vw1.d((Boolean) showScrollButton.getValue(), buttonModifier, gt2.c(null, 3), gt2.d(null, 3), null,
                    vv.p0(672182354, new ih0(24, coroutineScope, listState), composer), composer, 200064, 16);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The q79 re-run object receives the original changed and changed1, so a re-run
            // recomputes the masks from scratch.
            scope.d = new q79(trip, offerSummary, bookingSummary, paymentMethods, businessInfo, selectedMethod,
                    onPaymentMethodSelected, onPrimaryAction, onSecondaryAction, onClose, onConfirmed, loading,
                    acceptedState, businessAllowed, changed, changed1);
        }
    }

    /**
     * Replaces the whole text of an ur8 in one edit: reads the editing flag, rejects an edit
     * already in progress through t24.c, applies the new text to a po8 buffer built from the
     * current value, commits through state.c only if the buffer recorded a change, and always
     * clears the flag in finally.
     */
    public static final void replaceTextFieldText(ur8 state, String text) {
        state.getClass();
        hd6 editing = state.c;
        // The current snapshot and its read observer are captured so that jla.R0 in the finally
        // below can hand them back together with the jla.H0 result, even when getValue throws.
        u78 snapshot = jla.v0();
        bh3 readObserver;
        if (snapshot != null) {
            readObserver = snapshot.e();
        } else {
            readObserver = null;
        }
        u78 previousSnapshot = jla.H0(snapshot);
        boolean alreadyEditing;
        try {
            alreadyEditing = (Boolean) editing.getValue();
        } finally {
            jla.R0(snapshot, previousSnapshot, readObserver);
        }
        // A true flag means another edit of this same state is under way, and t24.c receives the
        // message before anything is written.
        if (alreadyEditing) {
            t24.c("TextFieldState does not support concurrent or nested editing.");
        }
        // Set before the buffer is built; the finally block at the end resets it to false even
        // when replacement throws.
        editing.setValue(Boolean.TRUE);
        // The buffer starts from state.b(), the current value, with the remaining arguments passed
        // as is.
        po8 buffer = new po8(state.b(), null, null, null, 14);
        try {
            // Range 0 to the buffer's u length covers the entire current text, so the new text
            // replaces all of it.
            buffer.c(0, buffer.u.length(), text);
            boolean textChanged;
            // A positive u count in the os5 taken from buffer.a().t is treated as a text change.
            if (((os5) buffer.a().t).u > 0) {
                textChanged = true;
            } else {
                textChanged = false;
            }
            // Selection change is decided by nt8.c comparing the buffer's w with state.b.w,
            // independently of the text check.
            boolean selectionChanged = !nt8.c(buffer.w, state.b.w);
            if (textChanged) {
                // Only a text change goes through state.c with jp8.NeverMerge; a selection-only
                // change reaches state only through state.e.
                state.c(state.b(), po8.g(buffer, 0L, null, 15), buffer.a(), jp8.NeverMerge);
            }
            state.e(buffer, textChanged, selectionChanged);
        } finally {
            // Resetting here keeps the flag from staying true after a failure, which would
            // otherwise make every later call hit the nested-edit check.
            editing.setValue(Boolean.FALSE);
            state.d(false);
        }
    }

    /**
     * Shows a centered note only when the product's total price is exactly 0; any other total
     * renders only an empty branch group.
     */
    public static final void ZeroPriceNote(ProductSummary summary, ck3 composer, int changed) {
        summary.getClass();
        composer.a0(1493031611);
        int dirty = (composer.h(summary) ? 4 : 2) | changed;
        // With one argument, (dirty & 3) == 2 means bit 0 clear and summary on composer.h's false
        // side, which sends control to composer.R.
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            if (summary.getProductPrice().getTotalPrice() == 0) {
                composer.Y(223533120);
                float topPadding = uf3.m(2131166255, composer);
                // This xv.q element with top padding is emitted before the column, not inside it.
                xv.q(composer, zya.m0(jn5.s, 0.0F, topPadding, 0.0F, 0.0F, 13));
                pe0 centerHorizontally = g04.H;
                // Start and end take the same uf3.m value, so the column is inset equally on both
                // sides.
                mn5 columnModifier = zya.m0(a58.a, uf3.m(2131166272, composer), 0.0F, uf3.m(2131166272, composer),
                        0.0F, 10);
                ib1 columnPolicy = gb1.a(xy.c, centerHorizontally, composer, 48);
                int compoundKey = Long.hashCode(composer.T);
                mi6 localMap = composer.l();
                mn5 materialized = du1.O(composer, columnModifier);
                zh1.c.getClass();
                aj1 nodeFactory = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                k04.O0(yh1.f, composer, columnPolicy);
                k04.O0(yh1.e, composer, localMap);
                Integer keyHash = compoundKey;
                k04.O0(yh1.g, composer, keyHash);
                k04.L0(composer, yh1.h);
                k04.O0(yh1.d, composer, materialized);
                wm3.f(null, w74.G(2131953721, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(224031879);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new uk(changed, 9, summary);
        }
    }

    /**
     * Shows a label and the business note from the payment choice only when business data exists
     * and its note is non-empty; context is checked for null and captured by the re-run object but
     * takes no part in the mask or the body.
     */
    public static final void BusinessNoteRow(Context context, ProductSummary summary, ck3 composer, int changed) {
        context.getClass();
        summary.getClass();
        composer.a0(-204076067);
        // Only summary's slot is filled (32 or 16); 0x11 tests bit 0 and summary's low bit, so the
        // body is skipped when bit 0 is clear and summary came out unchanged.
        int dirty = (composer.h(summary) ? 32 : 16) | changed;
        if (composer.O(dirty & 1, (dirty & 0x11) != 16)) {
            BusinessData business = summary.getPaymentChoice().getBusiness();
            String note = business != null ? business.getNote() : null;
            // A null business, a null note and an empty note all take the empty branch.
            if (note != null && note.length() != 0) {
                composer.Y(2043777386);
                float topPadding = uf3.m(2131166255, composer);
                jn5 baseModifier = jn5.s;
                mn5 columnModifier = zya.m0(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
                ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
                int compoundKey = Long.hashCode(composer.T);
                mi6 localMap = composer.l();
                mn5 materialized = du1.O(composer, columnModifier);
                zh1.c.getClass();
                aj1 nodeFactory = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                k04.O0(yh1.f, composer, columnPolicy);
                k04.O0(yh1.e, composer, localMap);
                Integer keyHash = compoundKey;
                k04.O0(yh1.g, composer, keyHash);
                k04.L0(composer, yh1.h);
                k04.O0(yh1.d, composer, materialized);
                wm3.u(null, w74.G(2131953695, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                // Spacer between the label and the note, then the note itself in wm3.f with a
                // pe5.B color while the label above uses wm3.u.
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166266, composer), 0.0F, 0.0F, 13));
                wm3.f(null, note, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                composer.p(true);
                // The u86.j element is emitted after the column closes, so it follows the whole
                // note block.
                u86.j(zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
                composer.p(false);
            } else {
                composer.Y(2044264613);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new c51(context, summary, changed, 1);
        }
    }

    /**
     * Centers one os9.e element in a full-width column with equal start and end padding; the
     * caller's modifier is chained after the padding through D.
     */
    public static final void ActionButton(mn5 modifier, zg3 onClick, ck3 composer, int changed) {
        onClick.getClass();
        composer.a0(-1871742194);
        // modifier is compared with composer.f while onClick uses composer.h; their slots are bits
        // 1 to 3 and 4 to 6.
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(onClick) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            pe0 centerHorizontally = g04.H;
            mn5 columnModifier = zya.m0(a58.a, uf3.m(2131166264, composer), 0.0F, uf3.m(2131166264, composer), 0.0F,
                    10).D(modifier);
            ib1 columnPolicy = gb1.a(xy.c, centerHorizontally, composer, 48);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            // dirty << 12 & 0x70000 moves onClick's slot from bits 4 to 6 to bits 16 to 18 of
            // os9.e's mask; a changed onClick gives 32 << 12 = 131072.
            os9.e(null, w74.G(2131952209, composer), false, null, 0L, onClick, composer, dirty << 12 & 0x70000, 29);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new e21(modifier, onClick, changed, 16);
        }
    }

    /**
     * Lists a label and the booking number, then for every leg of every trip a box with
     * TransportLegRow from its stops[0] location to its stops[1] location; the first processed leg
     * is preceded by a labelled start-time row, every later leg by an ErrorBanner carrying its
     * start time, and after all trips one row shows the end time of the last leg seen.
     */
    public static final void TripDetailsSection(Context context, String bookingNumber, ProductSummary summary,
            ck3 composer, int changed) {
        qe0 centerVertically = g04.D;
        context.getClass();
        summary.getClass();
        composer.a0(-1987353046);
        // Three slots: context 4 or 2, bookingNumber 32 or 16 via composer.f, summary 256 or 128.
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.f(bookingNumber) ? 32 : 16)
                | (composer.h(summary) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            float topPadding = uf3.m(2131166255, composer);
            jn5 baseModifier = jn5.s;
            mn5 columnModifier = zya.m0(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            wm3.u(null, w74.G(2131953929, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166266, composer), 0.0F, 0.0F, 13));
            // dirty & 0x70 passes bookingNumber's slot, already at bits 4 to 6, straight through
            // as wm3.f's text slot.
            wm3.f(null, bookingNumber, pe5.B(2131100776, composer), 0, 0, 0, null, composer, dirty & 0x70, 121);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166261, composer), 0.0F, 0.0F, 13));
            composer.Y(1036302369);
            // Every Trip in summary.getTrips() is visited; the loop ends only when this iterator
            // is exhausted.
            Iterator<dk.valviza.nda.repo.model.checkin.Trip> trips = summary.getTrips().iterator();
            // Ends up holding the last leg iterated across all trips, whether or not that leg was
            // drawn; it stays null when no trip has legs, which suppresses the end-time row.
            TripLeg lastLeg = null;
            // An int flag: 1 until the first leg of any trip has been processed, then 0 for the
            // rest of the method.
            int firstLeg = 1;
            String placeholder;
            sy rowArrangement;
            while (true) {
                boolean hasNext = trips.hasNext();
                // rowArrangement and placeholder are assigned on each pass so they are set when
                // the loop exits, since the end-time row after the loop reads both.
                rowArrangement = xy.a;
                placeholder = "-";
                if (!hasNext) {
                    break;
                }
                Iterable tripLegs = trips.next().getTripLegs();
                // A trip with null legs adds only an empty group and leaves firstLeg and lastLeg
                // untouched.
                if (tripLegs == null) {
                    composer.Y(-1328356613);
                    composer.p(false);
                } else {
                    composer.Y(-1328356612);
                    Iterator legs = tripLegs.iterator();
                    while (legs.hasNext()) {
                        TripStop[] stops = new TripStop[2];
                        lastLeg = (TripLeg) legs.next();
                        // stops[0] and stops[1] come from ha1.E0 and ha1.N0 on the leg's stops;
                        // either may be null.
                        stops[0] = (TripStop) ha1.E0(lastLeg.getStops());
                        stops[1] = (TripStop) ha1.N0(lastLeg.getStops());
                        composer.Y(-735581775);
                        int index = 0;
                        // index walks 0 and 1 and breaks at the first null entry; reaching index 2
                        // means both stops are non-null and the leg is drawn.
                        while (true) {
                            // Only legs with both a first and a last stop are rendered
                            if (index >= 2) {
                                TripStop[] endpoints = new TripStop[2];
                                for (int stopIndex = 0; stopIndex < 2; stopIndex++) {
                                    TripStop stop = stops[stopIndex];
                                    stop.getClass();
                                    endpoints[stopIndex] = stop;
                                }
                                // firstLeg is 0 here for every leg after the first one processed,
                                // so those legs get an ErrorBanner with their start time instead
                                // of the labelled row below.
                                if (firstLeg == 0) {
                                    composer.Y(-200573466);
                                    OffsetDateTime startDateTime = lastLeg.getStartDateTime();
                                    // l5a.G formats the start time with the context; a null start
                                    // time shows "-".
                                    ErrorBanner(startDateTime != null ? l5a.G(startDateTime, context) : "-", composer, 0);
                                } else {
                                    composer.Y(-200502352);
                                }
                                composer.p(false);
                                // Only the first processed leg reaches this branch; the labelled
                                // row shows its start time and is followed by a padded spacer.
                                if (firstLeg != 0) {
                                    composer.Y(-200443514);
                                    hi7 rowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
                                    int compoundKey1 = Long.hashCode(composer.T);
                                    mi6 localMap1 = composer.l();
                                    mn5 materialized1 = du1.O(composer, baseModifier);
                                    zh1.c.getClass();
                                    aj1 nodeFactory1 = yh1.b;
                                    composer.c0();
                                    if (composer.S) {
                                        composer.k(nodeFactory1);
                                    } else {
                                        composer.l0();
                                    }
                                    k04.O0(yh1.f, composer, rowPolicy);
                                    k04.O0(yh1.e, composer, localMap1);
                                    Integer keyHash1 = compoundKey1;
                                    k04.O0(yh1.g, composer, keyHash1);
                                    k04.L0(composer, yh1.h);
                                    k04.O0(yh1.d, composer, materialized1);
                                    wm3.u(null, w74.G(2131953881, composer), pe5.B(2131100776, composer), 0, 0, 0, null,
                                            composer, 0, 121);
                                    xv.q(composer, zya.m0(baseModifier, uf3.m(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                                    OffsetDateTime startDateTime = lastLeg.getStartDateTime();
                                    wm3.f(null, startDateTime != null ? l5a.G(startDateTime, context) : "-",
                                            pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                                    composer.p(true);
                                    xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                                    composer.p(false);
                                } else {
                                    composer.Y(-199695856);
                                    composer.p(false);
                                }
                                // The leg box is indented from the start by the uf3.m value;
                                // TransportLegRow inside it gets both location names and the leg's
                                // transports.
                                mn5 legModifier = zya.m0(baseModifier, uf3.m(2131166272, composer), 0.0F, 0.0F, 0.0F, 14);
                                bh5 boxPolicy = dm0.d(g04.u, false);
                                int compoundKey2 = Long.hashCode(composer.T);
                                mi6 localMap2 = composer.l();
                                mn5 materialized2 = du1.O(composer, legModifier);
                                zh1.c.getClass();
                                aj1 nodeFactory2 = yh1.b;
                                composer.c0();
                                if (composer.S) {
                                    composer.k(nodeFactory2);
                                } else {
                                    composer.l0();
                                }
                                k04.O0(yh1.f, composer, boxPolicy);
                                k04.O0(yh1.e, composer, localMap2);
                                Integer keyHash2 = compoundKey2;
                                k04.O0(yh1.g, composer, keyHash2);
                                k04.L0(composer, yh1.h);
                                k04.O0(yh1.d, composer, materialized2);
                                TransportLegRow(endpoints[0].getLocation().getName(), endpoints[1].getLocation().getName(),
                                        lastLeg.getTransports(), composer, 0);
                                composer.p(true);
                                break;
                            }
                            if (stops[index] == null) {
                                break;
                            }
                            index++;
                        }
                        composer.p(false);
                        // Cleared after every leg, including legs skipped for a missing stop, so a
                        // skipped first leg still makes the next drawn leg use an ErrorBanner.
                        firstLeg = 0;
                    }
                    composer.p(false);
                }
            }
            composer.p(false);
            // No legs at all means no end-time row; otherwise the row below always uses lastLeg.
            if (lastLeg == null) {
                composer.Y(2062252157);
                composer.p(false);
            } else {
                composer.Y(2062252158);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                hi7 rowPolicy = gi7.a(rowArrangement, centerVertically, composer, 0);
                int compoundKey1 = Long.hashCode(composer.T);
                mi6 localMap1 = composer.l();
                mn5 materialized1 = du1.O(composer, baseModifier);
                zh1.c.getClass();
                aj1 nodeFactory1 = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory1);
                } else {
                    composer.l0();
                }
                k04.O0(yh1.f, composer, rowPolicy);
                k04.O0(yh1.e, composer, localMap1);
                Integer keyHash1 = compoundKey1;
                k04.O0(yh1.g, composer, keyHash1);
                k04.L0(composer, yh1.h);
                k04.O0(yh1.d, composer, materialized1);
                wm3.u(null, w74.G(2131953882, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                xv.q(composer, zya.m0(baseModifier, uf3.m(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
                OffsetDateTime endDateTime = lastLeg.getEndDateTime();
                // A null end time falls back to placeholder, the same "-" used for start times.
                wm3.f(null, endDateTime != null ? l5a.G(endDateTime, context) : placeholder,
                        pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // The a5 re-run object keeps the original context, booking number, summary and changed
            // bits.
            scope.d = new a5(context, bookingNumber, summary, changed, 9);
        }
    }

    /**
     * When the check-in is non-null, in pz0.INITIALIZED state, and x74.m(checkIn.v, installation
     * id) holds, passes a transport and a context-bound f87 callback to jla.J; every other case
     * emits only empty branch groups.
     */
    public static final void TransportSection(qz0 checkIn, ck3 composer, int changed) {
        composer.a0(1706732369);
        int dirty = (composer.h(checkIn) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            // The Context is read from composer.j(ii.b) on each run of the body rather than passed
            // in.
            Context context = (Context) composer.j(ii.b);
            if (checkIn == null) {
                composer.Y(1441295820);
                composer.p(false);
            } else {
                composer.Y(1441295821);
                if (checkIn.s == pz0.INITIALIZED) {
                    composer.Y(-584472057);
                    List transports = checkIn.B;
                    Transport transport;
                    // The labelled block gives three fallbacks the same result: a null list and a
                    // null ha1.L0 result both build a Transport with all-null fields and mask
                    // 4095, and an empty list builds the same directly.
                    resolved: {
                        if (transports != null) {
                            if (!transports.isEmpty()) {
                                transport = (Transport) ha1.L0(transports);
                            } else {
                                transport = new Transport(null, null, null, null, null, null, null, null, null, null,
                                        null, null, 4095, null);
                            }
                            if (transport != null) {
                                break resolved;
                            }
                        }
                        transport = new Transport(null, null, null, null, null, null, null, null, null, null, null,
                                null, 4095, null);
                    }
                    String ownerInstallationId = checkIn.v;
                    NdaApplication application = NdaApplication.I;
                    // The installation id comes from um3.D() on each run, and the whole transport
                    // UI depends on this single check.
                    if (x74.m(ownerInstallationId, um3.D().getInstallationId())) {
                        composer.Y(-584234039);
                        boolean contextChanged = composer.h(context);
                        Object cached = composer.L();
                        // f87 is rebuilt only on the first pass or when the context compares as
                        // changed.
                        if (contextChanged || cached == ei1.a) {
                            cached = new f87(context, 2);
                            composer.i0(cached);
                        }
                        jla.J((zg3) cached, null, transport, false, composer, 0, 10);
                        composer.p(false);
                    } else {
                        composer.Y(-583976491);
                        composer.p(false);
                    }
                    composer.p(false);
                } else {
                    composer.Y(-583966571);
                    composer.p(false);
                }
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new z01(checkIn, changed, 2);
        }
    }

    /**
     * Builds an fv4 registry through vl0.N from the parent sk7 read from uk7.a and a holder from
     * l5a.a0, then passes registryLocal.a(registry) to vw1.g with content run inside a vv.p0
     * wrapper around ym2.
     */
    public static final void LoadRemoteView(nf1 content, ck3 composer, int changed) {
        composer.a0(-709502251);
        // No argument is checked with composer.h here; only the caller's own bits decide between
        // running the body and composer.R.
        if (composer.O(changed & 1, (changed & 3) != 2)) {
            Object[] inputs = new Object[1];
            wc8 registryLocal = uk7.a;
            sk7 parentRegistry = (sk7) composer.j(registryLocal);
            inputs[0] = parentRegistry;
            qk7 stateHolder = l5a.a0(composer);
            bc2 saveFunction = new bc2(23);
            b52 restoreFunction = new b52(26, parentRegistry, stateHolder);
            // n94 pairs the bc2(23) save function with the b52 restore function that captures the
            // parent registry and the holder.
            n94 saver = new n94(22, saveFunction, restoreFunction);
            // l22 is rebuilt when either the parent registry or the holder compares as changed; it
            // is the factory passed to vl0.N.
            boolean inputsChanged = composer.h(parentRegistry) | composer.h(stateHolder);
            Object cached = composer.L();
            if (inputsChanged || cached == ei1.a) {
                cached = new l22(24, parentRegistry, stateHolder);
                composer.i0(cached);
            }
            // inputs holds only the parent registry, so it is the value vl0.N receives as its key
            // inputs.
            fv4 registry = (fv4) vl0.N(inputs, saver, (zg3) cached, composer, 0);
            vw1.g(registryLocal.a(registry), vv.p0(-412824043, new ym2(11, content, registry), composer), composer, 56);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new x6(content, changed, 3);
        }
    }

    /**
     * Clickable column with a top spacer, a row holding a weighted text column (title plus
     * optional subtitle) and a trailing chevron painter, a bottom spacer and a u86.j element; bit
     * 2 of defaults drops the subtitle and bit 4 replaces titleColor.
     */
    public static final void ActionRow(String title, String subtitle, int titleColor, zg3 onClick, ck3 composer,
            int changed, int defaults) {
        composer.a0(1195276930);
        int dirty = changed | (composer.f(title) ? 4 : 2);
        int subtitleDefault = defaults & 2;
        int dirty1;
        String subtitleValue;
        // With the subtitle defaulted its slot is filled with 0x30 and composer.f is never called
        // on it.
        if (subtitleDefault != 0) {
            dirty1 = dirty | 0x30;
            subtitleValue = subtitle;
        } else {
            subtitleValue = subtitle;
            dirty1 = dirty | (composer.f(subtitle) ? 32 : 16);
        }
        int colorFlag;
        // The color slot gets 256 only when the color is not defaulted and composer.d returns
        // true; a defaulted color always takes 128.
        if ((defaults & 4) == 0 && composer.d(titleColor)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        int dirty2 = dirty1 | colorFlag | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty2 & 1, (dirty2 & 0x493) != 1170)) {
            composer.T();
            // When bit 0 of changed is set and composer.y() is false, the defaults are not
            // reapplied and only the color's slot is cleared; otherwise a defaulted subtitle
            // becomes null and a defaulted color becomes 2131100767, with its slot cleared because
            // the value no longer comes from the caller.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                if ((defaults & 4) != 0) {
                    dirty2 &= ~0x380;
                }
            } else {
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                if ((defaults & 4) != 0) {
                    titleColor = 2131100767;
                    dirty2 &= ~0x380;
                }
            }
            composer.q();
            // (dirty2 & 0x1c00) == 2048 is onClick's slot, bits 10 to 12, holding the changed
            // value; only then, or on the first pass, is k3 rebuilt.
            int onClickChanged = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composer.L();
            ns3 empty = ei1.a;
            if (onClickChanged != 0 || cached == empty) {
                cached = new k3(27, onClick);
                composer.i0(cached);
            }
            zg3 clickHandler = (zg3) cached;
            jn5 companion;
            jn5 baseModifier = companion = jn5.s;
            // The outer column becomes clickable through cc1.t with the cached handler, so the
            // whole row, spacers included, reacts to clicks.
            mn5 columnModifier = cc1.t(companion, false, null, null, clickHandler, 15);
            pe0 start = g04.G;
            ty column = xy.c;
            ib1 columnPolicy = gb1.a(column, start, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r measurePolicySetter = yh1.f;
            k04.O0(measurePolicySetter, composer, columnPolicy);
            r localsSetter = yh1.e;
            k04.O0(localsSetter, composer, localMap);
            Integer keyHash = compoundKey;
            r keyHashSetter = yh1.g;
            k04.O0(keyHashSetter, composer, keyHash);
            l51 nodeCheck = yh1.h;
            k04.L0(composer, nodeCheck);
            r modifierSetter = yh1.d;
            k04.O0(modifierSetter, composer, materialized);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166253, composer), 0.0F, 0.0F, 13));
            qe0 centerVertically = g04.E;
            j23 fillMaxWidth = a58.a;
            hi7 rowPolicy = gi7.a(xy.a, centerVertically, composer, 48);
            int compoundKey1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            mn5 materialized1 = du1.O(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, rowPolicy);
            k04.O0(localsSetter, composer, localMap1);
            lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized1);
            Object cached1 = composer.L();
            // zm0(17) is stored once and used with rs7.b and the true flag on the text column,
            // which is also given rq4(1.0F, true) so it takes the width left beside the chevron.
            if (cached1 == empty) {
                cached1 = new zm0(17);
                composer.i0(cached1);
            }
            mn5 textColumnModifier = rs7.b(baseModifier, true, (bh3) cached1).D(new rq4(1.0F, true));
            ib1 columnPolicy1 = gb1.a(column, start, composer, 0);
            int compoundKey2 = Long.hashCode(composer.T);
            mi6 localMap2 = composer.l();
            mn5 materialized2 = du1.O(composer, textColumnModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, columnPolicy1);
            k04.O0(localsSetter, composer, localMap2);
            lw0.o(compoundKey2, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized2);
            // dirty2 << 3 & 0x70 moves title's slot from bits 1 to 3 to bits 4 to 6, the slot
            // wm3.f reads for its text; a changed title gives 4 << 3 = 32.
            wm3.f(null, title, pe5.B(titleColor, composer), 0, 0, 0, null, composer, dirty2 << 3 & 0x70, 121);
            // A null subtitle, including a defaulted one, skips both the spacer and the subtitle
            // text.
            if (subtitleValue == null) {
                composer.Y(-606797988);
                composer.p(false);
            } else {
                composer.Y(-606797987);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166258, composer), 0.0F, 0.0F, 13));
                wm3.n(null, subtitleValue, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                composer.p(false);
            }
            composer.p(true);
            fc6 chevron = m32.E(2131230932, 0, composer);
            long chevronColor = pe5.B(2131099735, composer);
            rx3.b(chevron, null, a58.j(baseModifier, uf3.m(2131166255, composer)), chevronColor, composer, 56, 0);
            composer.p(true);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166253, composer), 0.0F, 0.0F, 13));
            u86.j(null, 0, composer, 0, 3);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // da0 receives the resolved subtitle and color along with the original defaults, so a
            // re-run applies the same defaults again.
            scope.d = new da0(title, subtitleValue, titleColor, onClick, changed, defaults);
        }
    }

    /**
     * Centered full-width column with the given text under an rs7.b modifier built from zm0(18), a
     * spacer, and a second text from w74.G.
     */
    public static final void InfoText(String text, ck3 composer, int changed) {
        text.getClass();
        composer.a0(935380380);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            pe0 centerHorizontally = g04.H;
            j23 fillMaxWidth = a58.a;
            ib1 columnPolicy = gb1.a(xy.c, centerHorizontally, composer, 48);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, fillMaxWidth);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            Object cached = composer.L();
            if (cached == ei1.a) {
                cached = new zm0(18);
                composer.i0(cached);
            }
            bh3 semantics = (bh3) cached;
            jn5 baseModifier = jn5.s;
            // dirty << 3 & 0x70 moves text's slot from bits 1 to 3 to wm3.x's text slot at bits 4
            // to 6.
            wm3.x(rs7.b(baseModifier, false, semantics), text, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 124);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166258, composer), 0.0F, 0.0F, 13));
            wm3.m(null, w74.G(2131953782, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new x90(text, changed, 3);
        }
    }

    /**
     * Emits a u86.j element padded top and bottom, then the text in wm3.t with vm3.g0 and bottom
     * padding; nothing else is laid out around them.
     */
    public static final void FooterNote(String text, ck3 composer, int changed) {
        composer.a0(1359434018);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            float topPadding = uf3.m(2131166283, composer);
            float bottomPadding = uf3.m(2131166281, composer);
            jn5 baseModifier = jn5.s;
            u86.j(zya.m0(baseModifier, 0.0F, topPadding, 0.0F, bottomPadding, 5), 0, composer, 0, 2);
            // dirty << 3 & 0x70 moves text's slot into wm3.t's text slot.
            wm3.t(zya.m0(vm3.g0(baseModifier), 0.0F, 0.0F, 0.0F, uf3.m(2131166283, composer), 7), text, 0L, 0, 0, 0,
                    null, composer, dirty << 3 & 0x70, 124);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new x90(text, changed, 20);
        }
    }

    /**
     * Builds a box with a colored line, two small dots and a center icon for one Transport; the
     * colors and icon are chosen from transport.getIcon() as traced in the two switches and the
     * hash switch below.
     */
    public static final void TransportBadge(Transport transport, ck3 composer, int changed) {
        composer.a0(631030222);
        int dirty = changed | (composer.h(transport) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            composer.Y(-1245749343);
            String icon = transport.getIcon();
            oa1 textColorOverride = null;
            long badgeColor;
            // Badge color by icon: "bus" and "letbane" leave the switch and use the transport's
            // colorCode, or gs1.e with 2131099737 when it is null; "metro" uses the fixed hex
            // string; "train" and "s-train" use gs1.e with 2131100805; any other name and a null
            // icon fall through to gs1.e with 2131099733.
            badgeColorResolved: {
                fallbackBadgeColor: {
                    if (icon != null) {
                        switch (icon) {
                            case "bus":
                                break;
                            case "letbane":
                                break;
                            case "metro":
                                composer.Y(-1812018574);
                                composer.p(false);
                                badgeColor = StringExtensionsKt.c("#EB3755");
                                break badgeColorResolved;
                            case "train":
                                badgeColor = gs1.e(composer, -1812021304, 2131100805, composer, false);
                                break badgeColorResolved;
                            case "s-train":
                                badgeColor = gs1.e(composer, -1812021304, 2131100805, composer, false);
                                break badgeColorResolved;
                            default:
                                break fallbackBadgeColor;
                        }
                        composer.Y(-338246805);
                        String colorCode = transport.getColorCode();
                        oa1 parsedColor;
                        if (colorCode != null) {
                            // StringExtensionsKt.c turns the colorCode text into a long, wrapped
                            // in oa1 so a missing code can be told apart by null.
                            long colorValue = StringExtensionsKt.c(colorCode);
                            parsedColor = new oa1(colorValue);
                        } else {
                            parsedColor = null;
                        }
                        if (parsedColor == null) {
                            badgeColor = gs1.e(composer, -1812025358, 2131099737, composer, false);
                        } else {
                            composer.Y(-1812026505);
                            composer.p(false);
                            badgeColor = parsedColor.a;
                        }
                        composer.p(false);
                        break badgeColorResolved;
                    }
                }
                badgeColor = gs1.e(composer, -1812017488, 2131099733, composer, false);
            }
            composer.p(false);
            composer.Y(207220387);
            String iconForText = transport.getIcon();
            long iconColor;
            // Icon tint by icon: "train" uses gs1.e with 2131100861; "bus", "letbane", "metro" and
            // "s-train" use the parsed badgeTextColor or gs1.e with 2131099738; other names and
            // null use gs1.e with 2131099733.
            iconColorResolved: {
                fallbackIconColor: {
                    if (iconForText != null) {
                        switch (iconForText) {
                            case "bus":
                                break;
                            case "letbane":
                                break;
                            case "metro":
                                break;
                            case "train":
                                iconColor = gs1.e(composer, -823434817, 2131100861, composer, false);
                                break iconColorResolved;
                            case "s-train":
                                break;
                            default:
                                break fallbackIconColor;
                        }
                        composer.Y(243200110);
                        String badgeTextColor = transport.getBadgeTextColor();
                        if (badgeTextColor != null) {
                            long colorValue = StringExtensionsKt.c(badgeTextColor);
                            textColorOverride = new oa1(colorValue);
                        }
                        if (textColorOverride == null) {
                            iconColor = gs1.e(composer, -823437526, 2131099738, composer, false);
                        } else {
                            composer.Y(-823438828);
                            composer.p(false);
                            iconColor = textColorOverride.a;
                        }
                        composer.p(false);
                        break iconColorResolved;
                    }
                }
                iconColor = gs1.e(composer, -823433111, 2131099733, composer, false);
            }
            composer.p(false);
            float topPadding = uf3.m(2131166266, composer);
            float bottomPadding = uf3.m(2131166266, composer);
            jn5 baseModifier = jn5.s;
            // The badge box gets equal top and bottom padding and a width from uf3.m; the four
            // children below are positioned inside it.
            mn5 badgeModifier = a58.n(zya.m0(baseModifier, 0.0F, topPadding, 0.0F, bottomPadding, 5),
                    uf3.m(2131166264, composer));
            re0 topStart = g04.u;
            bh5 boxPolicy = dm0.d(topStart, false);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, badgeModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r measurePolicySetter = yh1.f;
            k04.O0(measurePolicySetter, composer, boxPolicy);
            r localsSetter = yh1.e;
            k04.O0(localsSetter, composer, localMap);
            Integer keyHash = compoundKey;
            r keyHashSetter = yh1.g;
            k04.O0(keyHashSetter, composer, keyHash);
            l51 nodeCheck = yh1.h;
            k04.L0(composer, nodeCheck);
            r modifierSetter = yh1.d;
            k04.O0(modifierSetter, composer, materialized);
            // Full-height strip of width 3 drawn with badgeColor through k04.C and centered,
            // behind the dots and the icon box added afterwards.
            mn5 lineModifier = k04.C(a58.n(a58.b, 3.0F), badgeColor, wm3.x);
            re0 center = g04.y;
            im0 boxScope = im0.a;
            dm0.a(boxScope.a(lineModifier, center), composer, 0);
            // The top box is aligned with g04.v and the bottom one below with g04.B; each holds a
            // smaller centered element in the same badgeColor.
            mn5 topDotModifier = boxScope.a(a58.j(k04.C(baseModifier, badgeColor, sh7.a(uf3.m(2131166272, composer))),
                    uf3.m(2131166253, composer)), g04.v);
            bh5 boxPolicy1 = dm0.d(topStart, false);
            int compoundKey1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            mn5 materialized1 = du1.O(composer, topDotModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, boxPolicy1);
            k04.O0(localsSetter, composer, localMap1);
            lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized1);
            dm0.a(a58.j(boxScope.a(k04.C(baseModifier, badgeColor, sh7.a(uf3.m(2131166272, composer))), center),
                    uf3.m(2131166266, composer)), composer, 0);
            composer.p(true);
            mn5 bottomDotModifier = boxScope.a(a58.j(k04.C(baseModifier, badgeColor,
                    sh7.a(uf3.m(2131166272, composer))), uf3.m(2131166253, composer)), g04.B);
            bh5 boxPolicy2 = dm0.d(topStart, false);
            int compoundKey2 = Long.hashCode(composer.T);
            mi6 localMap2 = composer.l();
            mn5 materialized2 = du1.O(composer, bottomDotModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, boxPolicy2);
            k04.O0(localsSetter, composer, localMap2);
            lw0.o(compoundKey2, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized2);
            dm0.a(a58.j(boxScope.a(k04.C(baseModifier, badgeColor, sh7.a(uf3.m(2131166272, composer))), center),
                    uf3.m(2131166266, composer)), composer, 0);
            composer.p(true);
            // The center box also uses badgeColor and holds the icon, so the icon is tinted with
            // iconColor over the badge color.
            mn5 iconBoxModifier = boxScope.a(a58.j(k04.C(baseModifier, badgeColor,
                    sh7.a(uf3.m(2131166255, composer))), uf3.m(2131166264, composer)), center);
            bh5 boxPolicy3 = dm0.d(topStart, false);
            int compoundKey3 = Long.hashCode(composer.T);
            mi6 localMap3 = composer.l();
            mn5 materialized3 = du1.O(composer, iconBoxModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, boxPolicy3);
            k04.O0(localsSetter, composer, localMap3);
            lw0.o(compoundKey3, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized3);
            String iconName = transport.getIcon();
            int iconRes;
            if (iconName != null) {
                // Switch on the name's hash with an equals check: "bus", "letbane", "metro" and
                // "s-train" get their own drawables, and any name whose hash matches but text
                // differs, any other name and null fall back to 2131231037.
                switch (iconName.hashCode()) {
                    case 97920:
                        if (!iconName.equals("bus")) {
                            iconRes = 2131231037;
                            break;
                        }
                        iconRes = 2131230914;
                        break;
                    case 67838673:
                        if (!iconName.equals("letbane")) {
                            iconRes = 2131231037;
                            break;
                        }
                        iconRes = 2131230961;
                        break;
                    case 103787801:
                        if (!iconName.equals("metro")) {
                            iconRes = 2131231037;
                            break;
                        }
                        iconRes = 2131230970;
                        break;
                    case 110621192:
                        {
                            iconName.equals("train");
                            iconRes = 2131231037;
                            break;
                        }
                    case 382641198:
                        if (!iconName.equals("s-train")) {
                            iconRes = 2131231037;
                            break;
                        }
                        iconRes = 2131231015;
                        break;
                    default:
                        iconRes = 2131231037;
                        break;
                }
            } else {
                iconRes = 2131231037;
            }
            fc6 iconPainter = m32.E(iconRes, 0, composer);
            // The content description is produced by k04.b0 from the Context and the raw icon
            // name, which may be null.
            String contentDescription = k04.b0((Context) composer.j(ii.b), transport.getIcon());
            wg0 tint = new wg0(5, iconColor);
            zya.p(iconPainter, contentDescription, a58.j(boxScope.a(baseModifier, center), uf3.m(2131166261, composer)),
                    null, null, 0.0F, tint, composer, 8, 56);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new n21(transport, changed, 1);
        }
    }

    /**
     * Start-padded full-width row, with the caller's modifier chained last, holding one wm3.u
     * text.
     */
    public static final void Caption(mn5 modifier, String text, ck3 composer, int changed) {
        composer.a0(-720639670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(text) ? 32 : 16;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            float startPadding = uf3.m(2131166264, composer);
            mn5 rowModifier = zya.m0(jn5.s, startPadding, 0.0F, 0.0F, 0.0F, 14).D(a58.a).D(modifier);
            hi7 rowPolicy = gi7.a(xy.a, g04.D, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, rowModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, rowPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            // text's slot already sits at bits 4 to 6, so dirty & 0x70 passes it unchanged,
            // combined with the fixed 0x6c00 bits.
            wm3.u(null, text, 0L, 2, 2, 0, null, composer, dirty & 0x70 | 0x6c00, 101);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new gs8(modifier, text, changed);
        }
    }

    /**
     * Draws one leg from the TripLegTransport that ha1.E0 returns; nothing is drawn when that
     * element or its badge is null. The box holds TransportBadge, the from caption at g04.u, the
     * to caption at g04.A and, for buses, an extra vm3.j element.
     */
    public static final void TransportLegRow(String from, String to, List transports, ck3 composer, int changed) {
        composer.a0(464333942);
        int dirty = changed | (composer.f(from) ? 4 : 2) | (composer.f(to) ? 32 : 16) | (composer.h(transports) ? 256 : 128);
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            TripLegTransport legTransport = (TripLegTransport) ha1.E0(transports);
            if (legTransport == null) {
                composer.Y(-1117033899);
                composer.p(false);
            } else {
                composer.Y(-1117033898);
                Transport badge = legTransport.getBadge();
                if (badge == null) {
                    composer.Y(-984374860);
                    composer.p(false);
                } else {
                    composer.Y(-984374859);
                    Transport currentBadge = legTransport.getBadge();
                    // isBus is x74.m(icon or null, "bus"); it sets the height and decides whether
                    // the extra element below is added.
                    boolean isBus = x74.m(currentBadge != null ? currentBadge.getIcon() : null, "bus");
                    // Bus legs get a box height of 140 and all others 100, both passed to a58.c.
                    float height = isBus ? 140.0F : 100.0F;
                    jn5 baseModifier = jn5.s;
                    mn5 rowModifier = a58.c(baseModifier, height).D(a58.a);
                    re0 topStart = g04.u;
                    bh5 boxPolicy = dm0.d(topStart, false);
                    int compoundKey = Long.hashCode(composer.T);
                    mi6 localMap = composer.l();
                    mn5 materialized = du1.O(composer, rowModifier);
                    zh1.c.getClass();
                    aj1 nodeFactory = yh1.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.l0();
                    }
                    r measurePolicySetter = yh1.f;
                    k04.O0(measurePolicySetter, composer, boxPolicy);
                    r localsSetter = yh1.e;
                    k04.O0(localsSetter, composer, localMap);
                    Integer keyHash = compoundKey;
                    r keyHashSetter = yh1.g;
                    k04.O0(keyHashSetter, composer, keyHash);
                    l51 nodeCheck = yh1.h;
                    k04.L0(composer, nodeCheck);
                    r modifierSetter = yh1.d;
                    k04.O0(modifierSetter, composer, materialized);
                    TransportBadge(badge, composer, 0);
                    im0 boxScope = im0.a;
                    // dirty << 3 & 0x70 moves from's slot from bits 1 to 3 into Caption's text
                    // slot, while to's slot already sits at bits 4 to 6 and passes through with
                    // dirty & 0x70.
                    Caption(boxScope.a(baseModifier, topStart), from, composer, dirty << 3 & 0x70);
                    Caption(boxScope.a(baseModifier, g04.A), to, composer, dirty & 0x70);
                    if (isBus) {
                        composer.Y(-1036661989);
                        mn5 busBoxModifier = zya.m0(boxScope.a(baseModifier, g04.x), uf3.m(2131166267, composer), 0.0F,
                                0.0F, 0.0F, 14);
                        bh5 boxPolicy1 = dm0.d(topStart, false);
                        int compoundKey1 = Long.hashCode(composer.T);
                        mi6 localMap1 = composer.l();
                        mn5 materialized1 = du1.O(composer, busBoxModifier);
                        composer.c0();
                        if (composer.S) {
                            composer.k(nodeFactory);
                        } else {
                            composer.l0();
                        }
                        k04.O0(measurePolicySetter, composer, boxPolicy1);
                        k04.O0(localsSetter, composer, localMap1);
                        lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
                        k04.O0(modifierSetter, composer, materialized1);
                        Transport busBadge = legTransport.getBadge();
                        Transport iconBadge = legTransport.getBadge();
                        String icon;
                        // When the badge or its icon is null, the empty string is passed to vm3.j.
                        if (iconBadge == null || (icon = iconBadge.getIcon()) == null) {
                            icon = "";
                        }
                        vm3.j(busBadge, 2131166249, icon, 0, false, composer, 0, 24);
                        composer.p(true);
                        composer.p(false);
                    } else {
                        composer.Y(-1036269901);
                        composer.p(false);
                    }
                    composer.p(true);
                    composer.p(false);
                }
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new a5(from, to, transports, changed, 8);
        }
    }

    /**
     * Column of ActionRow entries: help always, pay only when ha1.u0(unpaidStates, state) is false
     * and a payment reference exists, then privacy, terms and info; after the column aw1.d
     * receives showProgress's value, a title and a text containing the order number or "--".
     */
    public static final void PaymentStateSection(Context context, String paymentReference, PaymentState state,
            String orderNumber, ck3 composer, int changed) {
        String orderNumberValue = orderNumber;
        context.getClass();
        composer.a0(1775077854);
        // The state slot is keyed by its ordinal with composer.d, and a null state uses -1, which
        // no ordinal can equal.
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.f(paymentReference) ? 32 : 16)
                | (composer.d(state == null ? -1 : state.ordinal()) ? 256 : 128) | (composer.f(orderNumber) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            List unpaidStates = ce9.b0(new PaymentState[]{PaymentState.ZERO_TRIP, PaymentState.UNKNOWN, PaymentState.UNPAID});
            Object cached = composer.L();
            ns3 empty = ei1.a;
            if (cached == empty) {
                // showProgress is stored once as false; only je0 and mm below receive it.
                cached = mutableStateOf(Boolean.FALSE);
                composer.i0(cached);
            }
            ls5 showProgress = (ls5) cached;
            float startPadding = uf3.m(2131166255, composer);
            float endPadding = uf3.m(2131166255, composer);
            mn5 columnModifier = zya.m0(jn5.s, startPadding, 0.0F, endPadding, 0.0F, 10);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            String helpLink = w74.G(2131952288, composer);
            String helpTitle = w74.G(2131954083, composer);
            boolean helpChanged = composer.f(helpLink) | composer.h(context);
            Object cached1 = composer.L();
            if (helpChanged || cached1 == empty) {
                cached1 = new de0(helpLink, context, 2);
                composer.i0(cached1);
            }
            // Defaults 2 drops the subtitle while keeping the given color; the later calls pass 0
            // with defaults 6, so the 0 is replaced by ActionRow's own color, and defaults 4 keeps
            // the given subtitle but replaces the color.
            ActionRow(helpTitle, null, 2131099735, (zg3) cached1, composer, 0, 2);
            ls5 progressState;
            if (!ha1.u0(unpaidStates, state)) {
                composer.Y(283257689);
                if (paymentReference == null) {
                    composer.Y(191053768);
                    composer.p(false);
                    progressState = showProgress;
                } else {
                    composer.Y(191053769);
                    String payTitle = w74.G(2131953657, composer);
                    // (dirty & 0x380) == 256 is state's slot, bits 7 to 9, holding the changed
                    // value.
                    boolean stateChanged = (dirty & 0x380) == 256;
                    boolean payChanged = composer.h(context) | stateChanged | composer.f(paymentReference);
                    Object cached2 = composer.L();
                    if (!payChanged && cached2 != empty) {
                        progressState = showProgress;
                    } else {
                        // je0 receives showProgress, state, context and payment reference; it is
                        // rebuilt when context, state or the reference changes.
                        je0 onPay = new je0(2, progressState = showProgress, state, context, paymentReference);
                        composer.i0(onPay);
                        cached2 = onPay;
                    }
                    ActionRow(payTitle, null, 0, (zg3) cached2, composer, 0, 6);
                    composer.p(false);
                }
                composer.p(false);
            } else {
                progressState = showProgress;
                composer.Y(191418298);
                composer.p(false);
            }
            String privacyLink = w74.G(2131953681, composer);
            String privacyTitle = w74.G(2131953658, composer);
            boolean privacyChanged = composer.h(context) | composer.f(privacyLink);
            Object cached3 = composer.L();
            if (privacyChanged || cached3 == empty) {
                // Each link row pairs one w74.G link text with the context in a de0 whose tag (3,
                // 4, 5) selects its behavior; the tags must stay distinct.
                cached3 = new de0(context, privacyLink, 3);
                composer.i0(cached3);
            }
            ActionRow(privacyTitle, null, 0, (zg3) cached3, composer, 0, 6);
            String termsLink = w74.G(2131952467, composer);
            String termsTitle = w74.G(2131953660, composer);
            String termsSubtitle = w74.G(2131953659, composer);
            boolean termsChanged = composer.h(context) | composer.f(termsLink);
            Object cached4 = composer.L();
            if (termsChanged || cached4 == empty) {
                cached4 = new de0(context, termsLink, 4);
                composer.i0(cached4);
            }
            ActionRow(termsTitle, termsSubtitle, 0, (zg3) cached4, composer, 0, 4);
            String infoLink = w74.G(2131953661, composer);
            String infoTitle = w74.G(2131953649, composer);
            String infoSubtitle = w74.G(2131953648, composer);
            boolean infoChanged = composer.h(context) | composer.f(infoLink);
            Object cached5 = composer.L();
            if (infoChanged || cached5 == empty) {
                cached5 = new de0(context, infoLink, 5);
                composer.i0(cached5);
            }
            ActionRow(infoTitle, infoSubtitle, 0, (zg3) cached5, composer, 0, 4);
            composer.p(true);
            boolean showDialog = (Boolean) progressState.getValue();
            String dialogTitle = w74.G(2131953750, composer);
            // w74.H formats with a single argument: the order number, or "--" when it is null.
            String dialogText = w74.H(2131953749, new Object[]{orderNumber == null ? "--" : orderNumberValue}, composer);
            Object cached6 = composer.L();
            if (cached6 == empty) {
                // mm(progressState, 14) is stored once and given to aw1.d together with the
                // current showProgress value.
                cached6 = new mm(progressState, 14);
                composer.i0(cached6);
            }
            aw1.d(showDialog, dialogTitle, dialogText, null, null, (zg3) cached6, composer, 196608, 24);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new m3(context, paymentReference, state, orderNumber, changed, 7);
        }
    }

    /**
     * Returns early for a zero total; otherwise sums per PassengerType the normal unit price times
     * the paying passengers over all trips, and per add-on or discount type its price times that
     * passenger entry's paying count, then lists one row per passenger type, one per add-on type,
     * the grand total and, when zone counts differ, a note.
     */
    public static final void PriceBreakdown(Context context, ProductSummary summary, ck3 composer, int changed) {
        re0 centerEnd = g04.z;
        re0 topStart = g04.u;
        context.getClass();
        summary.getClass();
        composer.a0(1259743015);
        int dirty = (composer.h(context) ? 4 : 2) | changed | (composer.h(summary) ? 32 : 16);
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            // For a zero total the c51 re-run object is attached and the method returns before any
            // layout, so nothing is drawn.
            if (summary.getProductPrice().getTotalPrice() == 0) {
                u37 earlyScope = composer.r();
                if (earlyScope != null) {
                    earlyScope.d = new c51(context, summary, changed, 2);
                    return;
                }
                return;
            }
            // LinkedHashMap keeps insertion order, so rows appear in the order each passenger type
            // and add-on type is first met across trips.
            LinkedHashMap passengerTotals = new LinkedHashMap<>();
            LinkedHashMap addOnTotals = new LinkedHashMap<>();
            Iterator<ProductTripPrice> tripPrices = summary.getProductPrice().getProductTripPrices().iterator();
            while (tripPrices.hasNext()) {
                for (PassengerPrice price : tripPrices.next().getTripPrice().getPassengerPrices()) {
                    PassengerType passengerType = price.getPassengerPriceInfo().getPassengerType();
                    Iterable specifications = price.getSummarySpecifications();
                    SummarySpecificationType normalPriceType = SummarySpecificationType.NORMAL_PRICE;
                    Iterator specificationIterator = specifications.iterator();
                    // The price of the first NORMAL_PRICE specification; 0 when the passenger
                    // entry has none.
                    int normalUnitPrice;
                    while (true) {
                        if (!specificationIterator.hasNext()) {
                            normalUnitPrice = 0;
                            break;
                        }
                        SummarySpecification specification = (SummarySpecification) specificationIterator.next();
                        if (specification.getType() == normalPriceType) {
                            normalUnitPrice = specification.getPrice();
                            break;
                        }
                    }
                    Integer payingPassengerCount;
                    // A new PassengerPrice whose price is the unit price times the paying count,
                    // with null counted as 0; a unit price of 2400 and 2 paying passengers gives
                    // 4800.
                    PassengerPrice normalTotal = new PassengerPrice(normalUnitPrice
                            * ((payingPassengerCount = price.getPayingPassengerCount()) != null
                            ? payingPassengerCount.intValue() : 0), price.getPassengerPriceInfo(),
                            price.getSummarySpecifications(), price.getPayingPassengerCount(), price.getTotalPrice());
                    if (passengerTotals.get(passengerType) == null) {
                        // The stored object is the freshly built one, so later accumulation
                        // mutates it and never the summary's own PassengerPrice entries.
                        passengerTotals.put(passengerType, normalTotal);
                    } else {
                        Object existing = passengerTotals.get(passengerType);
                        existing.getClass();
                        PassengerPrice accumulated = (PassengerPrice) existing;
                        int previousPrice = accumulated.getPrice();
                        // Two trips of 2 adults at 2400 each accumulate to price 9600 and paying
                        // count 4 under the same key.
                        accumulated.setPrice(normalTotal.getPrice() + previousPrice);
                        Integer accumulatedCount = accumulated.getPayingPassengerCount();
                        int previousCount = accumulatedCount != null ? accumulatedCount.intValue() : 0;
                        Integer addedCount = price.getPayingPassengerCount();
                        accumulated.setPayingPassengerCount(previousCount
                                + (addedCount != null ? addedCount.intValue() : 0));
                        passengerTotals.put(passengerType, accumulated);
                    }
                    Iterable addOnSpecifications = price.getSummarySpecifications();
                    Integer passengerCount = price.getPayingPassengerCount();
                    int count;
                    if (passengerCount != null) {
                        count = passengerCount;
                    } else {
                        count = 0;
                    }
                    // Only the nine listed types are summed, each adding price times count;
                    // NORMAL_PRICE and every other type are skipped, and a type listed twice for
                    // one passenger entry is added twice.
                    for (SummarySpecification specification : (Iterable<SummarySpecification>) addOnSpecifications) {
                        SummarySpecificationType specificationType = specification.getType();
                        switch (specificationType) {
                            case AIRPORT_BUS_AARHUS_ADD_ON:
                            case AIRPORT_BUS_BILLUND_ADD_ON:
                            case DISCOUNT_QUANTITY:
                            case DISCOUNT_TIME:
                            case DSB_FIRST_ADD_ON:
                            case METRO_QUALITY_ADD_ON:
                            case NIGHT_BUS_ADD_ON:
                            case SWEDEN_BORDER_ADD_ON:
                            case DISCOUNT_B2_B:
                                {
                                    if (addOnTotals.get(specificationType) == null) {
                                        addOnTotals.put(specificationType, specification.getPrice() * count);
                                        continue;
                                    }
                                    Integer previousTotal = (Integer) addOnTotals.get(specificationType);
                                    int previousValue = previousTotal != null ? previousTotal.intValue() : 0;
                                    addOnTotals.put(specificationType, specification.getPrice() * count + previousValue);
                                    continue;
                                }
                            default:
                                continue;
                        }
                    }
                }
            }
            float topPadding = uf3.m(2131166255, composer);
            jn5 baseModifier = jn5.s;
            mn5 columnModifier = zya.m0(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            wm3.u(null, w74.G(2131953881, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166266, composer), 0.0F, 0.0F, 13));
            composer.Y(-582719176);
            // Iterates the passenger types in first-seen order; total collects their aggregated
            // prices and later the add-on totals.
            Iterator passengerTypes = passengerTotals.keySet().iterator();
            int total = 0;
            im0 boxScope;
            while (true) {
                boolean hasNext = passengerTypes.hasNext();
                String priceText = "-";
                boxScope = im0.a;
                if (!hasNext) {
                    break;
                }
                PassengerType type = (PassengerType) passengerTypes.next();
                j23 fillMaxWidth = a58.a;
                bh5 boxPolicy = dm0.d(topStart, false);
                int compoundKey1 = Long.hashCode(composer.T);
                mi6 localMap1 = composer.l();
                mn5 materialized1 = du1.O(composer, fillMaxWidth);
                zh1.c.getClass();
                aj1 nodeFactory1 = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory1);
                } else {
                    composer.l0();
                }
                k04.O0(yh1.f, composer, boxPolicy);
                k04.O0(yh1.e, composer, localMap1);
                Integer keyHash1 = compoundKey1;
                k04.O0(yh1.g, composer, keyHash1);
                k04.L0(composer, yh1.h);
                k04.O0(yh1.d, composer, materialized1);
                PassengerPrice price = (PassengerPrice) passengerTotals.get(type);
                Integer payingPassengerCount;
                int totalCount;
                // A missing entry or null paying count is treated as 1 passenger.
                if (price != null && (payingPassengerCount = price.getPayingPassengerCount()) != null) {
                    totalCount = payingPassengerCount;
                } else {
                    totalCount = 1;
                }
                // Integer division by the number of trip prices turns the aggregate into
                // passengers per trip, e.g. 4 over 2 trips shows 2. The map is non-empty only if
                // some trip was iterated, so the divisor is at least 1 here.
                int passengersPerTrip = totalCount / summary.getProductPrice().getProductTripPrices().size();
                int plural;
                // Above 1 selects the second of each pair of text ids below; 1 and 0 select the
                // first.
                if (passengersPerTrip > 1) {
                    plural = 1;
                } else {
                    plural = 0;
                }
                int typeOrdinal = type.ordinal();
                String typeLabel;
                // Ordinal 0, 5 and 3 each have their own pair of texts, ordinals 1 and 2 share one
                // pair, and any other ordinal shows "-".
                switch (typeOrdinal) {
                    case 0:
                        composer.Y(-12206286);
                        typeLabel = w74.G(plural != 0 ? 2131952387 : 2131952384, composer);
                        composer.p(false);
                        break;
                    case 5:
                        {
                            composer.Y(-12032004);
                            String seniorFormat = w74.G(plural != 0 ? 2131952397 : 2131952396, composer);
                            NdaApplication application = NdaApplication.I;
                            // The text for ordinal 5 is a format pattern filled with the value
                            // that um3.D().h().g returns for the FEATURE_BECOMES_SENIOR_AGE key.
                            typeLabel = String.format(seniorFormat,
                                    Arrays.copyOf(new Object[]{um3.D().h().g("FEATURE_BECOMES_SENIOR_AGE")}, 1));
                            composer.p(false);
                            break;
                        }
                    case 3:
                        composer.Y(-11748974);
                        typeLabel = w74.G(plural != 0 ? 2131952399 : 2131952398, composer);
                        composer.p(false);
                        break;
                    default:
                        switch (typeOrdinal) {
                            case 2:
                            case 1:
                                composer.Y(-11544622);
                                typeLabel = w74.G(plural != 0 ? 2131952391 : 2131952390, composer);
                                composer.p(false);
                                break;
                            default:
                                composer.Y(-11393311);
                                composer.p(false);
                                typeLabel = "-";
                                break;
                        }
                        break;
                }
                // The label line is the per-trip count, a space and the type text, joined by
                // lw0.i.
                wm3.f(null, lw0.i(passengersPerTrip, " ", typeLabel), pe5.B(2131100776, composer), 0, 0, 0, null,
                        composer, 0, 121);
                PassengerPrice typePrice = (PassengerPrice) passengerTotals.get(type);
                if (typePrice != null) {
                    // um3.A formats the aggregated price with 2 and the context; "-" stays when no
                    // entry exists.
                    priceText = um3.A(typePrice.getPrice(), 2, context);
                }
                long priceColor = pe5.B(2131100776, composer);
                wm3.f(boxScope.a(baseModifier, centerEnd), priceText, priceColor, 0, 0, 0, null, composer, 0, 120);
                composer.p(true);
                PassengerPrice addedPrice = (PassengerPrice) passengerTotals.get(type);
                total += addedPrice != null ? addedPrice.getPrice() : 0;
            }
            composer.p(false);
            composer.Y(-582692448);
            // Rows for add-on types, in first-seen order; each row counts passengers and shows the
            // summed price.
            for (SummarySpecificationType type : (Set<SummarySpecificationType>) addOnTotals.keySet()) {
                j23 fillMaxWidth = a58.a;
                bh5 boxPolicy = dm0.d(topStart, false);
                int compoundKey1 = Long.hashCode(composer.T);
                mi6 localMap1 = composer.l();
                mn5 materialized1 = du1.O(composer, fillMaxWidth);
                zh1.c.getClass();
                aj1 nodeFactory1 = yh1.b;
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory1);
                } else {
                    composer.l0();
                }
                k04.O0(yh1.f, composer, boxPolicy);
                k04.O0(yh1.e, composer, localMap1);
                Integer keyHash1 = compoundKey1;
                k04.O0(yh1.g, composer, keyHash1);
                k04.L0(composer, yh1.h);
                k04.O0(yh1.d, composer, materialized1);
                ProductPrice productPrice = summary.getProductPrice();
                productPrice.getClass();
                type.getClass();
                Iterator<ProductTripPrice> tripPriceIterator = productPrice.getProductTripPrices().iterator();
                // Counts paying passengers over all trips whose specifications contain this type
                // at least once; unlike the passenger rows it is not divided by the trip count, so
                // 2 passengers on each of 2 trips show 4.
                int passengersWithAddOn = 0;
                while (tripPriceIterator.hasNext()) {
                    Iterable passengerPrices = tripPriceIterator.next().getTripPrice().getPassengerPrices();
                    ArrayList matching = new ArrayList<>();
                    for (Object candidate : passengerPrices) {
                        Object element;
                        Object passenger = element = candidate;
                        Iterator<SummarySpecification> specificationIterator = ((PassengerPrice) element)
                                .getSummarySpecifications().iterator();
                        // Stops at the first specification of the matching type, so a passenger
                        // entry is added once even when the type appears twice in it.
                        while (true) {
                            Object found;
                            if (specificationIterator.hasNext()) {
                                found = specificationIterator.next();
                                if (((SummarySpecification) found).getType() != type) {
                                    continue;
                                }
                            } else {
                                found = null;
                            }
                            if (found != null) {
                                matching.add(passenger);
                            }
                            break;
                        }
                    }
                    for (PassengerPrice price : (ArrayList<PassengerPrice>) matching) {
                        Integer payingPassengerCount = price.getPayingPassengerCount();
                        passengersWithAddOn += payingPassengerCount != null ? payingPassengerCount.intValue() : 0;
                    }
                }
                Number labelRes;
                // DSB_FIRST_ADD_ON has no case here, so it is summed above but reaches the default
                // and gets a null text id.
                switch (type) {
                    case AIRPORT_BUS_AARHUS_ADD_ON:
                    case AIRPORT_BUS_BILLUND_ADD_ON:
                        labelRes = 2131953909;
                        break;
                    case DISCOUNT_QUANTITY:
                        labelRes = 2131953911;
                        break;
                    case DISCOUNT_TIME:
                        labelRes = 2131953912;
                        break;
                    case METRO_QUALITY_ADD_ON:
                        labelRes = 2131953913;
                        break;
                    case NIGHT_BUS_ADD_ON:
                        labelRes = 2131953914;
                        break;
                    case SWEDEN_BORDER_ADD_ON:
                        labelRes = 2131953915;
                        break;
                    case DISCOUNT_B2_B:
                        labelRes = 2131953910;
                        break;
                    default:
                        labelRes = null;
                        break;
                }
                Object label;
                if (labelRes == null) {
                    composer.Y(1047277963);
                    composer.p(false);
                    label = null;
                } else {
                    composer.Y(1047277964);
                    label = w74.G(labelRes.intValue(), composer);
                    composer.p(false);
                }
                // With no text id the enum itself is used, so string concatenation shows its name.
                if (label == null) {
                    label = type;
                }
                wm3.f(null, passengersWithAddOn + " " + label, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0,
                        121);
                Integer addOnTotal = (Integer) addOnTotals.get(type);
                String priceText = addOnTotal != null ? um3.A(addOnTotal.intValue(), 2, context) : "-";
                long priceColor = pe5.B(2131100776, composer);
                wm3.f(boxScope.a(baseModifier, centerEnd), priceText, priceColor, 0, 0, 0, null, composer, 0, 120);
                composer.p(true);
                Integer addedTotal = (Integer) addOnTotals.get(type);
                // Add-on totals are added to the same running total as the passenger prices before
                // the total row is drawn.
                total += addedTotal != null ? addedTotal.intValue() : 0;
            }
            composer.p(false);
            mn5 totalModifier = zya.m0(a58.a, 0.0F, uf3.m(2131166272, composer), 0.0F, 0.0F, 13);
            bh5 totalBoxPolicy = dm0.d(topStart, false);
            int compoundKey2 = Long.hashCode(composer.T);
            mi6 localMap2 = composer.l();
            mn5 materialized2 = du1.O(composer, totalModifier);
            zh1.c.getClass();
            aj1 nodeFactory2 = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory2);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, totalBoxPolicy);
            k04.O0(yh1.e, composer, localMap2);
            Integer keyHash2 = compoundKey2;
            k04.O0(yh1.g, composer, keyHash2);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized2);
            String totalText = um3.A(total, 2, context);
            wm3.u(boxScope.a(baseModifier, centerEnd), totalText, 0L, 0, 0, 0, null, composer, 0, 124);
            composer.p(true);
            // Sums trip zone counts, treating null as 0, and priced zone counts over all trips;
            // the extra note appears only when the two sums differ.
            Iterator<ProductTripPrice> zoneIterator = summary.getProductPrice().getProductTripPrices().iterator();
            int tripZones = 0;
            while (zoneIterator.hasNext()) {
                Integer tripZoneCount = zoneIterator.next().getTripPrice().getTripZoneCount();
                tripZones += tripZoneCount != null ? tripZoneCount.intValue() : 0;
            }
            Iterator<ProductTripPrice> pricedZoneIterator = summary.getProductPrice().getProductTripPrices().iterator();
            int pricedZones = 0;
            while (pricedZoneIterator.hasNext()) {
                pricedZones += pricedZoneIterator.next().getTripPrice().getPricedZoneCount();
            }
            if (tripZones == pricedZones) {
                composer.Y(-882246683);
                composer.p(false);
            } else {
                composer.Y(-882436961);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166261, composer), 0.0F, 0.0F, 13));
                wm3.g(null, w74.G(2131953748, composer), 0L, 0, 0, 0, null, composer, 0, 125);
                composer.p(false);
            }
            composer.p(true);
            u86.j(zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new c51(context, summary, changed, 3);
        }
    }

    /**
     * Column with a text, a u86.j element and a spacer, then a row with a label at g04.x and
     * feeText at g04.z, and a second row with two fixed texts placed the same way.
     */
    public static final void PriceTitle(String feeText, ck3 composer, int changed) {
        feeText.getClass();
        composer.a0(-302458434);
        int dirty = changed | (composer.f(feeText) ? 4 : 2);
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            float topPadding = uf3.m(2131166261, composer);
            jn5 baseModifier = jn5.s;
            mn5 columnModifier = zya.m0(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r measurePolicySetter = yh1.f;
            k04.O0(measurePolicySetter, composer, columnPolicy);
            r localsSetter = yh1.e;
            k04.O0(localsSetter, composer, localMap);
            Integer keyHash = compoundKey;
            r keyHashSetter = yh1.g;
            k04.O0(keyHashSetter, composer, keyHash);
            l51 nodeCheck = yh1.h;
            k04.L0(composer, nodeCheck);
            r modifierSetter = yh1.d;
            k04.O0(modifierSetter, composer, materialized);
            wm3.f(null, w74.G(2131953743, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
            u86.j(zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
            xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
            j23 fillMaxWidth = a58.a;
            re0 topStart = g04.u;
            bh5 boxPolicy = dm0.d(topStart, false);
            int compoundKey1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            mn5 materialized1 = du1.O(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, boxPolicy);
            k04.O0(localsSetter, composer, localMap1);
            lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized1);
            String feeLabel = w74.G(2131954066, composer);
            long feeLabelColor = pe5.B(2131100776, composer);
            re0 centerStart = g04.x;
            im0 boxScope = im0.a;
            wm3.f(boxScope.a(baseModifier, centerStart), feeLabel, feeLabelColor, 0, 0, 0, null, composer, 0, 120);
            re0 centerEnd = g04.z;
            // dirty << 3 & 0x70 moves feeText's slot into wm3.f's text slot.
            wm3.f(boxScope.a(baseModifier, centerEnd), feeText, pe5.B(2131100776, composer), 0, 0, 0, null, composer,
                    dirty << 3 & 0x70, 120);
            composer.p(true);
            bh5 boxPolicy1 = dm0.d(topStart, false);
            int compoundKey2 = Long.hashCode(composer.T);
            mi6 localMap2 = composer.l();
            mn5 materialized2 = du1.O(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, boxPolicy1);
            k04.O0(localsSetter, composer, localMap2);
            lw0.o(compoundKey2, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized2);
            String secondLabel = w74.G(2131953747, composer);
            long secondLabelColor = pe5.B(2131100776, composer);
            wm3.f(boxScope.a(baseModifier, centerStart), secondLabel, secondLabelColor, 0, 0, 0, null, composer, 0, 120);
            String secondValue = w74.G(2131952297, composer);
            long secondValueColor = pe5.B(2131100776, composer);
            wm3.f(boxScope.a(baseModifier, centerEnd), secondValue, secondValueColor, 0, 0, 0, null, composer, 0, 120);
            composer.p(true);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new x90(feeText, changed, 4);
        }
    }

    /**
     * Column with the business debtor name when present, a status and total row, payment method
     * details when the total is above 0, and ReservationErrorDialog when state is non-null and not
     * SETTLED or ZERO_TRIP, followed by a u86.j element.
     */
    public static final void PaymentSummary(Context context, ProductSummary summary, PaymentState state, zg3 onRetry,
            zg3 onCancel, ck3 composer, int changed) {
        re0 centerEnd = g04.z;
        context.getClass();
        summary.getClass();
        onRetry.getClass();
        onCancel.getClass();
        composer.a0(-1585489382);
        // Five slots: context, summary, state by ordinal (-1 for null), onRetry and onCancel;
        // 0x2493 against 9362 checks bit 0 and the low bit of each.
        int dirty = changed | (composer.h(context) ? 4 : 2) | (composer.h(summary) ? 32 : 16)
                | (composer.d(state == null ? -1 : state.ordinal()) ? 256 : 128) | (composer.h(onRetry) ? 2048 : 1024)
                | (composer.h(onCancel) ? 16384 : 8192);
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            int totalPrice = summary.getProductPrice().getTotalPrice();
            BusinessData business = summary.getPaymentChoice().getBusiness();
            Object matchedCardType = null;
            String debtorName;
            if (business != null) {
                debtorName = business.getDebtorName();
            } else {
                debtorName = null;
            }
            float topPadding = uf3.m(2131166255, composer);
            jn5 baseModifier = jn5.s;
            mn5 columnModifier = zya.m0(baseModifier, 0.0F, topPadding, 0.0F, 0.0F, 13);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r measurePolicySetter = yh1.f;
            k04.O0(measurePolicySetter, composer, columnPolicy);
            r localsSetter = yh1.e;
            k04.O0(localsSetter, composer, localMap);
            Integer keyHash = compoundKey;
            r keyHashSetter = yh1.g;
            k04.O0(keyHashSetter, composer, keyHash);
            l51 nodeCheck = yh1.h;
            k04.L0(composer, nodeCheck);
            r modifierSetter = yh1.d;
            k04.O0(modifierSetter, composer, materialized);
            // A null or empty debtor name skips both the name and its spacer.
            if (debtorName != null && debtorName.length() != 0) {
                composer.Y(415546438);
                wm3.f(null, debtorName, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166272, composer), 0.0F, 0.0F, 13));
                composer.p(false);
            } else {
                composer.Y(415773234);
                composer.p(false);
            }
            j23 fillMaxWidth = a58.a;
            re0 topStart = g04.u;
            bh5 boxPolicy = dm0.d(topStart, false);
            int compoundKey1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            mn5 materialized1 = du1.O(composer, fillMaxWidth);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, boxPolicy);
            k04.O0(localsSetter, composer, localMap1);
            lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized1);
            // Default text id, kept for a zero total, a null state, and index 2 or 3 from the d51
            // map; index 1 gives 2131953771, and any other index gives 2131954076.
            int statusRes = 2131953744;
            if ((totalPrice == 0 ? 1 : 0) == 0) {
                int stateIndex;
                if (state == null) {
                    stateIndex = -1;
                } else {
                    stateIndex = d51.$SwitchMap$dk$dsb$nda$repo$model$checkin$PaymentState[state.ordinal()];
                }
                if (stateIndex != -1) {
                    if (stateIndex != 1) {
                        if (stateIndex != 2 && stateIndex != 3) {
                            statusRes = 2131954076;
                        }
                    } else {
                        statusRes = 2131953771;
                    }
                }
            }
            String statusText = w74.G(statusRes, composer);
            re0 centerStartAlignment = g04.A;
            im0 boxScope = im0.a;
            wm3.u(boxScope.a(baseModifier, centerStartAlignment), statusText, 0L, 0, 0, 0, null, composer, 0, 124);
            // The total is formatted by um3.A even when it is 0, so the row always shows an
            // amount.
            String totalText = um3.A(totalPrice, 2, context);
            wm3.x(boxScope.a(baseModifier, centerEnd), totalText, 0L, 0, 0, 0, null, composer, 0, 124);
            composer.p(true);
            if (totalPrice > 0) {
                composer.Y(416366946);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166272, composer), 0.0F, 0.0F, 13));
                bh5 boxPolicy1 = dm0.d(topStart, false);
                int compoundKey2 = Long.hashCode(composer.T);
                mi6 localMap2 = composer.l();
                mn5 materialized2 = du1.O(composer, fillMaxWidth);
                composer.c0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.l0();
                }
                k04.O0(measurePolicySetter, composer, boxPolicy1);
                k04.O0(localsSetter, composer, localMap2);
                lw0.o(compoundKey2, composer, keyHashSetter, composer, nodeCheck);
                k04.O0(modifierSetter, composer, materialized2);
                PaymentType paymentType = summary.getPaymentChoice().getPaymentType();
                // A null payment type throws NullPointerException, since Java's enum switch calls
                // ordinal(); BUSINESS_INVOICE and PRIVATE_PAYMENT_CARD draw nothing and any
                // unlisted type ends in the oo8.y throw.
                switch (paymentType) {
                    case MOBILE_PAY:
                        composer.Y(-1369600174);
                        wm3.f(null, w74.G(2131952250, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0,
                                121);
                        composer.p(false);
                        break;
                    case INVOICE:
                        composer.Y(-1369294390);
                        wm3.f(null, w74.G(2131953765, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0,
                                121);
                        composer.p(false);
                        break;
                    case PAYMENT_CARD:
                        {
                            composer.Y(-1368966410);
                            Card card = summary.getPaymentChoice().getCard();
                            String cardTypeName;
                            if (card != null) {
                                // Takes the first sw0 in sw0.v whose s equals the card's type and
                                // shows its t; no match, or no card, shows "-".
                                Iterator cardTypes = sw0.v.iterator();
                                while (cardTypes.hasNext()) {
                                    Object element;
                                    Object cardType = element = cardTypes.next();
                                    if (((sw0) element).s.equals(card.getType())) {
                                        matchedCardType = cardType;
                                        break;
                                    }
                                }
                                sw0 knownCardType = (sw0) matchedCardType;
                                cardTypeName = knownCardType != null ? knownCardType.t : "-";
                            } else {
                                cardTypeName = "-";
                            }
                            wm3.f(null, cardTypeName, pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
                            Card paymentCard = summary.getPaymentChoice().getCard();
                            String maskedNumber;
                            // The masked card number is placed at g04.z in the same box, with "-"
                            // for a missing card or number.
                            if (paymentCard == null || (maskedNumber = paymentCard.getMaskedNumber()) == null) {
                                maskedNumber = "-";
                            }
                            long numberColor = pe5.B(2131100776, composer);
                            wm3.f(boxScope.a(baseModifier, centerEnd), maskedNumber, numberColor, 0, 0, 0, null, composer,
                                    0, 120);
                            composer.p(false);
                            break;
                        }
                    case BUSINESS_INVOICE:
                    case PRIVATE_PAYMENT_CARD:
                        composer.Y(-1368330724);
                        composer.p(false);
                        break;
                    default:
                        throw oo8.y(-1291108514, composer, false);
                }
                composer.p(true);
                composer.p(false);
            } else {
                composer.Y(417950674);
                composer.p(false);
            }
            // Any non-null state other than SETTLED and ZERO_TRIP adds a spacer and the dialog
            // call; the dialog itself decides again whether to show anything.
            if (state != null
                    && !ce9.b0(new PaymentState[]{PaymentState.SETTLED, PaymentState.ZERO_TRIP}).contains(state)) {
                composer.Y(418064227);
                xv.q(composer, zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13));
                // dirty >> 6 & 0x3fe shifts state, onRetry and onCancel from bits 7 to 15 down to
                // bits 1 to 9, their slots in ReservationErrorDialog's mask.
                ReservationErrorDialog(state, onRetry, onCancel, composer, dirty >> 6 & 0x3fe);
                composer.p(false);
            } else {
                composer.Y(418232402);
                composer.p(false);
            }
            composer.p(true);
            u86.j(zya.m0(baseModifier, 0.0F, uf3.m(2131166255, composer), 0.0F, 0.0F, 13), 0, composer, 0, 2);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new zv1(context, summary, state, onRetry, onCancel, changed, 7);
        }
    }

    /**
     * Wraps the vc1 content, which captures title, description and selected, in a u86.i element
     * made clickable with onClick.
     */
    public static final void TooltipCard(boolean selected, String title, String description, zg3 onClick, ck3 composer,
            int changed) {
        composer.a0(1006239991);
        int dirty = changed | (composer.g(selected) ? 4 : 2) | (composer.f(title) ? 32 : 16)
                | (composer.f(description) ? 256 : 128) | (composer.h(onClick) ? 2048 : 1024);
        if (composer.O(dirty & 1, (dirty & 0x493) != 1170)) {
            u86.i(cc1.t(jn5.s, false, null, null, onClick, 15), null, false, selected,
                    vv.p0(1953792022, new vc1(title, description, selected), composer), composer,
                    dirty << 9 & 0x1c00 | 0x6000, 6);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new fk0(selected, title, description, onClick, changed);
        }
    }

    /**
     * Shows a u86.i element with a5 content only for the three RESERVATION error states; every
     * other state emits an empty group.
     */
    public static final void ReservationErrorDialog(PaymentState state, zg3 onRetry, zg3 onCancel, ck3 composer,
            int changed) {
        composer.a0(417847407);
        int dirty;
        if ((changed & 6) == 0) {
            // state.ordinal() throws NullPointerException for a null state; PaymentSummary calls
            // this only after its own null check.
            dirty = (composer.d(state.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(onRetry) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onCancel) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            if (ce9.b0(new PaymentState[]{PaymentState.RESERVATION_SOFT_ERROR, PaymentState.RESERVATION_HARD_ERROR,
                    PaymentState.RESERVATION_PROCESSING_ERROR}).contains(state)) {
                composer.Y(1277334978);
                u86.i(null, null, false, false, vv.p0(-388145099, new a5(state, onRetry, onCancel, 7), composer),
                        composer, 24576, 15);
                composer.p(false);
            } else {
                composer.Y(1279596211);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new vl(state, onRetry, onCancel, changed, 9);
        }
    }

    /**
     * Column with a status text, a switch, two LabelValueRow lines, an os9.O element and a u86.j
     * element; a pz8 value held in dialogState decides whether a confirmation dialog follows.
     */
    public static final void PaymentAccessScreen(String cardName, boolean pending, boolean enabled, zg3 onDialogConfirm,
            zg3 onButtonClick, ck3 composer, int changed) {
        cardName.getClass();
        composer.a0(-1785946227);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(cardName) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(pending) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(enabled) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onDialogConfirm) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onButtonClick) ? 16384 : 8192;
        }
        if (composer.O(dirty & 1, (dirty & 0x2493) != 9362)) {
            Object cached = composer.L();
            ns3 empty = ei1.a;
            if (cached == empty) {
                // dialogState starts as nz8.a; rw5 tags 12, 13 and 14 and ef2 are the objects that
                // receive it.
                cached = mutableStateOf(nz8.a);
                composer.i0(cached);
            }
            ls5 dialogState = (ls5) cached;
            zv.t(tm7.PAYMENT_ACCESS, composer, 6);
            mn5 columnModifier = zya.j0(a58.c, uf3.m(2131166281, composer), uf3.m(2131166286, composer));
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            // pending selects between two w74.H formats, each filled with cardName.
            wm3.f(null, w74.H(pending ? 2131952176 : 2131952175, new Object[]{cardName}, composer), 0L, 0, 0, 0, null,
                    composer, 0, 125);
            jn5 baseModifier = jn5.s;
            lw0.p(2131166281, composer, baseModifier, composer);
            mn5 switchModifier = a58.b(baseModifier, 0.0F, uf3.m(2131166270, composer), 1);
            String switchLabel = w74.G(2131952172, composer);
            Object cached1 = composer.L();
            if (cached1 == empty) {
                cached1 = new rw5(dialogState, 12);
                composer.i0(cached1);
            }
            zg3 onEnable = (zg3) cached1;
            Object cached2 = composer.L();
            if (cached2 == empty) {
                cached2 = new rw5(dialogState, 13);
                composer.i0(cached2);
            }
            zg3 onDisable = (zg3) cached2;
            // enabled's slot, bits 7 to 9, is passed as is to os9.v and as the whole changed mask
            // of LabelValueRow, where bits 7 to 9 are its checked slot, so its label and value
            // slots start at zero and are computed there.
            int enabledFlags = dirty & 0x380;
            // dirty << 6 & 0x1c00 moves pending's slot from bits 4 to 6 to bits 10 to 12, next to
            // the fixed 0x36000 bits.
            os9.v(switchModifier, switchLabel, enabled, pending, onEnable, onDisable, composer,
                    enabledFlags | 0x36000 | dirty << 6 & 0x1c00, 0);
            LabelValueRow(enabledFlags, composer, w74.G(2131952174, composer), w74.G(2131952173, composer), enabled);
            lw0.p(2131166283, composer, baseModifier, composer);
            LabelValueRow(enabledFlags, composer, w74.G(2131952170, composer), w74.G(2131952169, composer), enabled);
            lw0.p(2131166281, composer, baseModifier, composer);
            // dirty >> 6 & 0x380 moves onButtonClick's slot from bits 13 to 15 to bits 7 to 9 of
            // os9.O's mask.
            os9.O(null, w74.G(2131952171, composer), onButtonClick, composer, dirty >> 6 & 0x380);
            lw0.p(2131166281, composer, baseModifier, composer);
            u86.j(null, 0, composer, 0, 3);
            composer.p(true);
            pz8 dialog = (pz8) dialogState.getValue();
            // Only an oz8 opens the dialog; its a flag picks the title and text pair.
            if (dialog instanceof oz8) {
                composer.Y(-460301378);
                boolean enabling = ((oz8) dialog).a;
                String dialogTitle = w74.G(enabling ? 2131952168 : 2131952166, composer);
                String dialogText = w74.G(enabling ? 2131952167 : 2131952165, composer);
                String confirmText = w74.G(2131952198, composer);
                // (dirty & 0x1c00) == 2048 is onDialogConfirm's slot holding the changed value,
                // which rebuilds ef2 so the dialog always calls the current callback.
                int confirmChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
                Object cached3 = composer.L();
                if (confirmChanged != 0 || cached3 == empty) {
                    cached3 = new ef2(onDialogConfirm, dialogState, 5);
                    composer.i0(cached3);
                }
                zg3 onConfirm = (zg3) cached3;
                String dismissText = w74.G(2131952206, composer);
                Object cached4 = composer.L();
                if (cached4 == empty) {
                    cached4 = new rw5(dialogState, 14);
                    composer.i0(cached4);
                }
                aw1.a(false, dialogTitle, dialogText, confirmText, onConfirm, dismissText, (zg3) cached4, composer,
                        1572864, 1);
                composer.p(false);
            } else {
                composer.Y(-459207760);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new ag6(cardName, pending, enabled, onDialogConfirm, onButtonClick, changed);
        }
    }

    /**
     * Row inside a column: optional leading icon, a weighted column with title and optional
     * subtitle, a spacer and an optional trailing icon, then a u86.j element. Bits of defaults
     * mark which arguments use their defaults: 1 modifier, 4 subtitle, 0x20 title lines, 0x80 and
     * 0x100 the icons, 0x200 and 0x400 the colors, 0x800 enabled.
     */
    public static final void LabeledRow(mn5 modifier, String title, String subtitle, int titleOverflow,
            int subtitleOverflow, int titleMaxLines, int subtitleMaxLines, Integer leadingIcon, Integer trailingIcon,
            Integer textColor, Integer iconColor, boolean enabled, String testTag, zg3 onClick, ck3 composer,
            int changed, int changed1, int defaults) {
        title.getClass();
        onClick.getClass();
        composer.a0(1855978958);
        int modifierDefault = defaults & 1;
        int dirty;
        mn5 modifierValue;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifierValue = modifier;
        } else {
            modifierValue = modifier;
            dirty = (composer.f(modifier) ? 4 : 2) | changed;
        }
        String tagValue = title;
        int dirty1 = dirty | (composer.f(title) ? 32 : 16);
        int subtitleDefault = defaults & 4;
        String subtitleValue;
        if (subtitleDefault != 0) {
            dirty1 |= 0x180;
            subtitleValue = subtitle;
        } else if ((changed & 0x180) == 0) {
            subtitleValue = subtitle;
            dirty1 |= composer.f(subtitle) ? 256 : 128;
        } else {
            subtitleValue = subtitle;
        }
        // The slots of the two overflow arguments are filled with fixed bits, so they are never
        // compared.
        int dirty2 = dirty1 | 0x6c00;
        int titleMaxLinesDefault = defaults & 0x20;
        if (titleMaxLinesDefault != 0) {
            dirty2 = 0x36c00 | dirty1;
        } else if ((0x30000 & changed) == 0) {
            dirty2 |= composer.d(titleMaxLines) ? 131072 : 65536;
        }
        // subtitleMaxLines' slot is likewise filled with fixed bits.
        int dirty3 = dirty2 | 0x180000;
        int leadingIconDefault = defaults & 0x80;
        int dirty4;
        Integer leadingIconValue;
        if (leadingIconDefault != 0) {
            dirty4 = dirty2 | 0xd80000;
            leadingIconValue = leadingIcon;
        } else {
            leadingIconValue = leadingIcon;
            dirty4 = dirty3 | (composer.f(leadingIcon) ? 8388608 : 4194304);
        }
        int trailingIconDefault = defaults & 0x100;
        int dirty5;
        Integer trailingIconValue;
        if (trailingIconDefault != 0) {
            dirty5 = dirty4 | 0x6000000;
            trailingIconValue = trailingIcon;
        } else {
            trailingIconValue = trailingIcon;
            dirty5 = dirty4 | (composer.f(trailingIcon) ? 67108864 : 33554432);
        }
        int textColorDefault = defaults & 0x200;
        int dirty6;
        if (textColorDefault != 0) {
            dirty6 = dirty5 | 0x30000000;
        } else {
            dirty6 = dirty5 | (composer.f(textColor) ? 536870912 : 268435456);
        }
        int iconColorDefault = defaults & 0x400;
        int dirty7;
        if (iconColorDefault != 0) {
            dirty7 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty7 = changed1 | (composer.f(iconColor) ? 4 : 2);
        } else {
            dirty7 = changed1;
        }
        int enabledDefault = defaults & 0x800;
        if (enabledDefault != 0) {
            dirty7 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty7 |= composer.g(enabled) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            // testTag's slot is marked with 0x80 without a comparison.
            dirty7 |= 0x80;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty7 |= composer.h(onClick) ? 2048 : 1024;
        }
        Integer textColorValue;
        Integer iconColorValue;
        if (composer.O(dirty6 & 1, (dirty6 & 0x12492493) != 306783378 || (dirty7 & 0x493) != 1170)) {
            composer.T();
            jn5 baseModifier = jn5.s;
            int dirty8;
            // The first branch keeps the caller's colors and testTag; the second applies defaults,
            // sets both overflow values to 2 and subtitleMaxLines to 1, and uses 1 line for a
            // defaulted title.
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
                dirty8 = dirty7 & ~0x380;
                textColorValue = textColor;
                iconColorValue = iconColor;
                tagValue = testTag;
            } else {
                if (modifierDefault != 0) {
                    modifierValue = baseModifier;
                }
                if (subtitleDefault != 0) {
                    subtitleValue = null;
                }
                if (titleMaxLinesDefault != 0) {
                    titleMaxLines = 1;
                }
                if (leadingIconDefault != 0) {
                    leadingIconValue = null;
                }
                if (trailingIconDefault != 0) {
                    trailingIconValue = null;
                }
                enabled = enabledDefault != 0 ? true : enabled;
                subtitleOverflow = 2;
                titleOverflow = 2;
                iconColorValue = iconColorDefault != 0 ? null : iconColor;
                textColorValue = textColorDefault != 0 ? null : textColor;
                dirty8 = dirty7 & ~0x380;
                subtitleMaxLines = 1;
            }
            composer.q();
            pe0 start = g04.G;
            ty column = xy.c;
            ib1 columnPolicy = gb1.a(column, start, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, modifierValue);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r measurePolicySetter = yh1.f;
            k04.O0(measurePolicySetter, composer, columnPolicy);
            r localsSetter = yh1.e;
            k04.O0(localsSetter, composer, localMap);
            Integer keyHash = compoundKey;
            r keyHashSetter = yh1.g;
            k04.O0(keyHashSetter, composer, keyHash);
            l51 nodeCheck = yh1.h;
            k04.L0(composer, nodeCheck);
            r modifierSetter = yh1.d;
            k04.O0(modifierSetter, composer, materialized);
            mn5 rowBase = a58.b(wm3.Z(baseModifier, tagValue), 0.0F, uf3.m(2131166268, composer), 1).D(a58.a);
            int onClickChanged = (dirty8 & 0x1c00) == 2048 ? 1 : 0;
            Object cached = composer.L();
            // m45 is rebuilt when onClick's slot, bits 10 to 12 of dirty8, holds the changed
            // value.
            if (onClickChanged != 0 || cached == ei1.a) {
                cached = new m45(18, onClick);
                composer.i0(cached);
            }
            // cc1.t receives enabled, so the row's click handling follows the enabled flag.
            mn5 rowModifier = cc1.t(rowBase, enabled, null, null, (zg3) cached, 14);
            qe0 centerVertically = g04.E;
            hi7 rowPolicy = gi7.a(xy.a, centerVertically, composer, 48);
            int compoundKey1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            mn5 materialized1 = du1.O(composer, rowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, rowPolicy);
            k04.O0(localsSetter, composer, localMap1);
            lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized1);
            if (leadingIconValue != null) {
                composer.Y(249677687);
                // dirty6 >> 21 & 0xe moves leadingIcon's slot from bits 22 to 24 to bits 1 to 3
                // for m32.E; a null iconColor falls back to 2131099733.
                rx3.b(m32.E(leadingIconValue, dirty6 >> 21 & 0xe, composer), null,
                        a58.j(baseModifier, uf3.m(2131166255, composer)),
                        pe5.B(iconColorValue != null ? iconColorValue.intValue() : 2131099733, composer), composer, 56, 0);
                xv.q(composer, a58.n(baseModifier, uf3.m(2131166272, composer)));
                composer.p(false);
            } else {
                composer.Y(250080346);
                composer.p(false);
            }
            rq4 weight = new rq4(1.0F, true);
            ib1 columnPolicy1 = gb1.a(column, start, composer, 0);
            int compoundKey2 = Long.hashCode(composer.T);
            mi6 localMap2 = composer.l();
            mn5 materialized2 = du1.O(composer, weight);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, columnPolicy1);
            k04.O0(localsSetter, composer, localMap2);
            lw0.o(compoundKey2, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized2);
            // A null text color falls back to 2131100775 for the title; dirty6 >> 6 & 0x1c00 moves
            // titleMaxLines' slot from bits 16 to 18 to bits 10 to 12.
            wm3.f(null, title, pe5.B(textColorValue != null ? textColorValue.intValue() : 2131100775, composer),
                    titleMaxLines, titleOverflow, 0, null, composer, dirty6 & 0x70 | dirty6 >> 6 & 0x1c00 | 0x6000, 97);
            if (subtitleValue != null) {
                composer.Y(-841193896);
                // The subtitle falls back to 2131100776; dirty6 >> 3 & 0x70 moves its slot from
                // bits 7 to 9 to bits 4 to 6.
                wm3.m(null, subtitleValue,
                        pe5.B(textColorValue != null ? textColorValue.intValue() : 2131100776, composer),
                        subtitleMaxLines, subtitleOverflow, 0, null, composer, dirty6 >> 3 & 0x70 | 0x6c00, 97);
                composer.p(false);
            } else {
                composer.Y(-840918492);
                composer.p(false);
            }
            composer.p(true);
            xv.q(composer, a58.n(baseModifier, uf3.m(2131166272, composer)));
            if (trailingIconValue != null) {
                composer.Y(250890717);
                mn5 trailingModifier = a58.j(baseModifier, uf3.m(2131166261, composer));
                // dirty6 >> 24 & 0xe moves trailingIcon's slot from bits 25 to 27; a null
                // iconColor falls back to 2131099735, not the leading icon's value.
                rx3.b(m32.E(trailingIconValue, dirty6 >> 24 & 0xe, composer), null, trailingModifier,
                        pe5.B(iconColorValue != null ? iconColorValue.intValue() : 2131099735, composer), composer, 56, 0);
                composer.p(false);
            } else {
                composer.Y(251209242);
                composer.p(false);
            }
            composer.p(true);
            u86.j(null, 0, composer, 0, 3);
            composer.p(true);
        } else {
            composer.R();
            iconColorValue = iconColor;
            textColorValue = textColor;
            tagValue = testTag;
        }
        u37 scope = composer.r();
        if (scope != null) {
            // xw7 receives the resolved values along with the original masks and defaults.
            scope.d = new xw7(modifierValue, title, subtitleValue, titleOverflow, subtitleOverflow, titleMaxLines,
                    subtitleMaxLines, leadingIconValue, trailingIconValue, textColorValue, iconColorValue, enabled,
                    tagValue, onClick, changed, changed1, defaults);
        }
    }

    /**
     * Full-size column with horizontal padding, scrolling controlled by scrollEnabled, running
     * content between two equal vv.q calls.
     */
    public static final void ScrollableColumn(boolean scrollEnabled, nf1 content, ck3 composer, int changed,
            int defaults) {
        composer.a0(-1718183100);
        int enabledDefault = defaults & 1;
        int dirty;
        // Bit 1 of defaults means scrollEnabled was not supplied; its slot is then marked 6 and
        // the value becomes true once the body runs.
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = changed | (composer.g(scrollEnabled) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
            if (enabledDefault != 0) {
                scrollEnabled = true;
            }
            // ln7 from os9.Y0 is handed to vm3.w through k95(20, scrollState), together with
            // scrollEnabled.
            ln7 scrollState = os9.Y0(0, 1, composer);
            mn5 columnModifier = vm3.w(zya.k0(a58.c, uf3.m(2131166255, composer), 0.0F, 2), scrollEnabled,
                    new k95(20, scrollState), composer, dirty << 3 & 0x70);
            ib1 columnPolicy = gb1.a(xy.c, g04.G, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, columnModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, columnPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            vv.q(2131166286, 0, composer);
            Integer contentChanged = 54;
            // content receives jb1.a and the fixed value 54 instead of bits derived from this
            // function's mask.
            content.g(jb1.a, composer, contentChanged);
            vv.q(2131166286, 0, composer);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            // n80 captures scrollEnabled after defaulting, together with the original defaults.
            scope.d = new n80(scrollEnabled, content, changed, defaults, 2);
        }
    }

    /**
     * The hd6 is created once from the first value, then written with the current value on every
     * call, so readers of the returned state see the latest argument.
     */
    public static final ls5 rememberUpdatedValue(Object value, ck3 composer) {
        Object cached = composer.L();
        if (cached == ei1.a) {
            cached = mutableStateOf(value);
            composer.i0(cached);
        }
        ls5 state = (ls5) cached;
        state.setValue(value);
        return state;
    }

    /**
     * Supplies the text for toString when kind is 17; subclasses define it.
     */
    public abstract String describeState();

    public static final ls5 rememberValueState(cc8 state, ck3 composer) {
        // The state's current value seeds the holder and gr2.s is the context, with zero masks.
        return rememberStateHolder(state, state.getValue(), gr2.s, composer, 0, 0);
    }

    /**
     * Text field row with a border whose color and focus requester depend on highlighted, plus an
     * optional clickable icon; a kp2 effect keyed by highlighted receives the field state, value,
     * line limit, max length and onValueChange.
     */
    public static final void PaymentCardRow(String value, int icon, String iconDescription, boolean highlighted,
            boolean showIcon, int lineLimit, int maxLength, zg3 onAction, bh3 onValueChange, ck3 composer, int changed) {
        value.getClass();
        onAction.getClass();
        composer.a0(761160516);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(value) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.d(icon) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.f(iconDescription) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.g(highlighted) ? 2048 : 1024;
        }
        // 0x1b0000 fills the slots of lineLimit and maxLength with fixed bits, so they are never
        // compared.
        int dirty1 = ((changed & 0x6000) == 0 ? dirty | (composer.g(showIcon) ? 16384 : 8192) : dirty) | 0x1b0000;
        if ((0xc00000 & changed) == 0) {
            dirty1 |= composer.h(onAction) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty1 |= composer.h(onValueChange) ? 67108864 : 33554432;
        }
        int maxLengthValue;
        int lineLimitValue;
        if (composer.O(dirty1 & 1, (dirty1 & 0x2492493) != 38347922)) {
            composer.T();
            if ((changed & 1) != 0 && !composer.y()) {
                composer.R();
            } else {
                // On this path maxLength becomes 50 and lineLimit 1; the skip path keeps the
                // values passed in.
                maxLength = 50;
                lineLimit = 1;
            }
            composer.q();
            Object cached = composer.L();
            ns3 empty = ei1.a;
            if (cached == empty) {
                // ha3 is stored once and shared by the border modifier and the kp2 effect.
                cached = new ha3();
                composer.i0(cached);
            }
            ha3 focusRequester = (ha3) cached;
            int valueFlags = dirty1 & 0xe;
            int length = value.length();
            // ns6.o is given the value's length twice, and that selection seeds the um factory.
            long selection = ns6.o(length, length);
            Object[] inputs = new Object[0];
            xv7 saver = xv7.B;
            // (valueFlags ^ 6) > 4 holds for slot values 0 and 1, so only then is composer.f
            // asked; slot 4 means changed, and composer.e adds the selection.
            boolean stateInvalid = ((valueFlags ^ 6) > 4 && composer.f(value) || (dirty1 & 6) == 4) | composer.e(selection);
            Object cached1 = composer.L();
            if (stateInvalid || cached1 == empty) {
                cached1 = new um(2, selection, value);
                composer.i0(cached1);
            }
            ur8 textState = (ur8) vl0.N(inputs, saver, (zg3) cached1, composer, 48);
            Boolean effectKey = highlighted;
            // Any listed slot showing its changed value, or a changed textState, rebuilds kp2;
            // otherwise the stored effect and the values captured in it are reused.
            boolean effectInvalid = valueFlags == 4 | ((dirty1 & 0x1c00) == 2048 | composer.f(textState))
                    | (0x70000 & dirty1) == 131072
                    | (0x380000 & dirty1) == 1048576 | (0xe000000 & dirty1) == 67108864;
            Object cached2 = composer.L();
            ha3 requester;
            ur8 fieldState;
            if (!effectInvalid && cached2 != empty) {
                lineLimitValue = lineLimit;
                fieldState = textState;
                maxLengthValue = maxLength;
                requester = focusRequester;
            } else {
                kp2 effect = new kp2(highlighted, requester = focusRequester, fieldState = textState, value,
                        lineLimitValue = lineLimit, maxLengthValue = maxLength, onValueChange, null);
                composer.i0(effect);
                cached2 = effect;
            }
            wm3.o((ph3) cached2, composer, effectKey);
            bh5 boxPolicy = dm0.d(g04.u, false);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            jn5 baseModifier = jn5.s;
            mn5 materialized = du1.O(composer, baseModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r measurePolicySetter = yh1.f;
            k04.O0(measurePolicySetter, composer, boxPolicy);
            r localsSetter = yh1.e;
            k04.O0(localsSetter, composer, localMap);
            Integer keyHash = compoundKey;
            r keyHashSetter = yh1.g;
            k04.O0(keyHashSetter, composer, keyHash);
            l51 nodeCheck = yh1.h;
            k04.L0(composer, nodeCheck);
            r modifierSetter = yh1.d;
            k04.O0(modifierSetter, composer, materialized);
            // Height from a58.b with 40, and 40 of padding on both sides of the row.
            mn5 rowModifier = zya.m0(a58.b(baseModifier, 0.0F, 40.0F, 1), 40.0F, 0.0F, 40.0F, 0.0F, 10);
            qe0 centerVertically = g04.E;
            hi7 rowPolicy = gi7.a(xy.d, centerVertically, composer, 54);
            int compoundKey1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            mn5 materialized1 = du1.O(composer, rowModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, rowPolicy);
            k04.O0(localsSetter, composer, localMap1);
            lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized1);
            // Border width and shape come from uf3.m; the color switches between two ids on
            // highlighted.
            mn5 borderModifier = cc1.k(pe5.F(zv.p0(baseModifier, r74.Min), requester), uf3.m(2131166251, composer),
                    pe5.B(highlighted ? 2131100690 : 2131100856, composer), sh7.a(uf3.m(2131166272, composer)));
            float verticalPadding = uf3.m(2131166272, composer);
            mn5 fieldModifier = zya.j0(borderModifier, uf3.m(2131166255, composer), verticalPadding);
            vt8 textStyle = vt8.a(pb0.b(qb0.CAMPAIGN_SMALL), pe5.B(2131100775, composer), 0L, null, null, 0L, 0L, null,
                    null, 16744446);
            em4 keyboardOptions = new em4(0, 7, 119);
            // onAction's slot, bits 22 to 24; both the keyboard action ip2 and the icon's uc1 are
            // rebuilt when it holds the changed value.
            int onActionFlags = dirty1 & 0x1c00000;
            int onActionChanged = onActionFlags == 8388608 ? 1 : 0;
            Object cached3 = composer.L();
            if (onActionChanged != 0 || cached3 == empty) {
                cached3 = new ip2(onAction);
                composer.i0(cached3);
            }
            ip2 keyboardActions = (ip2) cached3;
            // ug5 with maxLength, wrapped in l23, is passed to xc0.a next to the field state.
            ug5 lengthLimit = new ug5(maxLengthValue);
            xc0.a(fieldState, fieldModifier, highlighted, new l23(lengthLimit), textStyle, keyboardOptions,
                    keyboardActions, null, null, ns3.v, null, composer, dirty1 >> 3 & 0x380 | 0x180000);
            composer.p(true);
            if (showIcon) {
                composer.Y(1743809858);
                mn5 iconModifier = a58.j(baseModifier, 40.0F);
                int onActionChanged1 = onActionFlags == 8388608 ? 1 : 0;
                Object cached4 = composer.L();
                if (onActionChanged1 != 0 || cached4 == empty) {
                    cached4 = new uc1(16, onAction);
                    composer.i0(cached4);
                }
                mn5 clickableIcon = zya.i0(cc1.t(iconModifier, false, null, null, (zg3) cached4, 15), 10.0F);
                re0 centerEnd = g04.z;
                mn5 alignedIcon = im0.a.a(clickableIcon, centerEnd);
                // When highlighted, the icon, tint and description are all replaced: painter
                // 2131230929, tint 2131099735 and a description from lw0.j.
                fc6 iconPainter = m32.E(highlighted ? 2131230929 : icon, 0, composer);
                long iconTint = pe5.B(highlighted ? 2131099735 : 2131099737, composer);
                String description;
                if (highlighted) {
                    description = lw0.j(composer, 1744554013, 2131952125, composer, false);
                } else {
                    composer.Y(1744680090);
                    composer.p(false);
                    description = iconDescription;
                }
                rx3.b(iconPainter, description, alignedIcon, iconTint, composer, 8, 0);
                composer.p(false);
            } else {
                composer.Y(1744763480);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.R();
            lineLimitValue = lineLimit;
            maxLengthValue = maxLength;
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new jp2(value, icon, iconDescription, highlighted, showIcon, lineLimitValue, maxLengthValue,
                    onAction, onValueChange, changed);
        }
    }

    /**
     * Row with an icon, a text from w74.G (the same id as the icon's description), and then the
     * given text.
     */
    public static final void ErrorBanner(String text, ck3 composer, int changed) {
        composer.a0(-2128958082);
        int dirty = (composer.f(text) ? 4 : 2) | changed;
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            float topPadding = uf3.m(2131166255, composer);
            float bottomPadding = uf3.m(2131166255, composer);
            float startPadding = uf3.m(2131166253, composer);
            jn5 baseModifier = jn5.s;
            mn5 rowModifier = zya.m0(baseModifier, startPadding, topPadding, 0.0F, bottomPadding, 4);
            qe0 centerVertically = g04.D;
            hi7 rowPolicy = gi7.a(xy.d, centerVertically, composer, 6);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, rowModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, rowPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            fc6 iconPainter = m32.E(2131231045, 0, composer);
            String iconDescription = w74.G(2131952866, composer);
            long iconTint = pe5.B(2131099737, composer);
            rx3.b(iconPainter, iconDescription, a58.j(baseModifier, uf3.m(2131166261, composer)), iconTint, composer, 8, 0);
            xv.q(composer, zya.m0(baseModifier, uf3.m(2131166266, composer), 0.0F, 0.0F, 0.0F, 14));
            wm3.u(null, w74.G(2131952866, composer), pe5.B(2131100776, composer), 0, 0, 0, null, composer, 0, 121);
            xv.q(composer, zya.m0(baseModifier, uf3.m(2131166272, composer), 0.0F, 0.0F, 0.0F, 14));
            // dirty << 3 & 0x70 moves text's slot into wm3.f's text slot.
            wm3.f(null, text, pe5.B(2131100776, composer), 0, 0, 0, null, composer, dirty << 3 & 0x70, 121);
            composer.p(true);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new x90(text, changed, 2);
        }
    }

    /**
     * Chars below '~' index cz0.b; '~' itself and every higher char, including all non-ASCII, give
     * 0.
     */
    public static final byte charToByte(char c) {
        if (c < '~') {
            return cz0.b[c];
        }
        return 0;
    }

    /**
     * With min above max the result is min for values below min and max otherwise, e.g. clamp(4,
     * 5, 3) gives 5 and clamp(6, 5, 3) gives 3.
     */
    public static int clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        if (value > max) {
            return max;
        }
        return value;
    }

    /**
     * Codes 1, 2, 4 to 10 and 127 get their own text; every other code, including 0 and 3, reads
     * "valid token".
     */
    public static final String describeJsonToken(byte token) {
        if (token == 1) {
            return "quotation mark '\"'";
        }
        if (token == 2) {
            return "string escape sequence '\\'";
        }
        if (token == 4) {
            return "comma ','";
        }
        if (token == 5) {
            return "colon ':'";
        }
        if (token == 6) {
            return "start of the object '{'";
        }
        if (token == 7) {
            return "end of the object '}'";
        }
        if (token == 8) {
            return "start of the array '['";
        }
        if (token == 9) {
            return "end of the array ']'";
        }
        if (token == 10) {
            return "end of the input";
        }
        if (token == 127) {
            return "invalid token";
        }
        return "valid token";
    }

    /**
     * By j1() ordinal: 0 and 3 return true; 1 first deactivates the focused child from cc1.F and,
     * if that succeeds or there is none, sets this node from ActiveParent to Inactive; 2 returns
     * forced; any other ordinal calls cu3.f and returns false.
     */
    public static final boolean deactivateFocus(pa3 node, boolean forced) {
        int ordinal = node.j1().ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                pa3 focusedChild = cc1.F(node);
                // A null focused child counts as success, so an ActiveParent without a child is
                // still set to Inactive.
                if (focusedChild != null ? deactivateFocus(focusedChild, forced) : true) {
                    node.f1(la3.ActiveParent, la3.Inactive);
                    return true;
                }
                return false;
            }
            if (ordinal == 2) {
                return forced;
            }
            if (ordinal != 3) {
                cu3.f();
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps items that are neither null nor li5.b, in their original order; a non-null item that
     * is not an mi5 throws ClassCastException.
     */
    public static final m68 filterNonNull(ArrayList items) {
        m68 result = new m68();
        for (Object item : items) {
            Object element;
            Object kept = element = item;
            mi5 entry = (mi5) element;
            if (entry != null && entry != li5.b) {
                result.add(kept);
            }
        }
        return result;
    }

    @Override
    public String toString() {
        // Only kind 17 calls describeState; other kinds use Object's class-name-and-hash text.
        switch (kind) {
            case 17:
                return describeState();
            default:
                return super.toString();
        }
    }

    /**
     * Icon painter and tint are picked by checked; the size comes from uf3.m.
     */
    public static final void StatusIcon(int changed, ck3 composer, boolean checked) {
        composer.a0(1303398265);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.O(dirty & 1, (dirty & 3) != 2)) {
            fc6 iconPainter = m32.E(checked ? 2131231032 : 2131230923, 0, composer);
            long tint = pe5.B(checked ? 2131099719 : 2131099737, composer);
            float size = uf3.m(2131166255, composer);
            rx3.b(iconPainter, null, a58.j(jn5.s, size), tint, composer, 56, 0);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new bg6(changed, checked);
        }
    }

    /**
     * State seeded with initial on the first pass only; uz5 is rebuilt when context or flow
     * changes, then wrapped with the state in j88 and given to wm3.p with flow and context. Later
     * changes of initial have no effect on the existing state.
     */
    public static final ls5 rememberStateHolder(w63 flow, Object initial, js1 context, ck3 composer, int changed,
            int defaults) {
        // Bit 2 of defaults replaces context with gr2.s before it is compared.
        if ((defaults & 2) != 0) {
            context = gr2.s;
        }
        boolean invalid = composer.h(context) | composer.h(flow);
        Object cached = composer.L();
        ns3 empty = ei1.a;
        if (invalid || cached == empty) {
            cached = new uz5(context, flow, null, 15);
            composer.i0(cached);
        }
        ph3 producer = (ph3) cached;
        Object cached1 = composer.L();
        if (cached1 == empty) {
            cached1 = mutableStateOf(initial);
            composer.i0(cached1);
        }
        ls5 state = (ls5) cached1;
        boolean producerChanged = composer.h(producer);
        Object cached2 = composer.L();
        if (producerChanged || cached2 == empty) {
            cached2 = new j88(producer, state, null, 2);
            composer.i0(cached2);
        }
        wm3.p(flow, context, (ph3) cached2, composer);
        return state;
    }

    /**
     * Reads only the low 32 bits: negative gives null, 0 gives Start and any positive value End;
     * packDirection(7, End) yields 7 << 32 | 1, which unpacks to End.
     */
    public static final y0a unpackDirection(long packed) {
        int direction = (int) (packed & 0xffffffffL);
        if (direction < 0) {
            return null;
        }
        if (direction == 0) {
            return y0a.Start;
        }
        return y0a.End;
    }

    /**
     * Empty additions return target unchanged, even a null target; a null target returns additions
     * itself; a LinkedHashSet target is changed in place; anything else is copied into a new
     * LinkedHashSet, so [a, a] plus [b] becomes {a, b}.
     */
    public static final Collection mergeCollections(Collection target, Collection additions) {
        additions.getClass();
        if (additions.isEmpty()) {
            return target;
        }
        if (target == null) {
            return additions;
        }
        if (target instanceof LinkedHashSet) {
            ((LinkedHashSet) target).addAll(additions);
            return target;
        }
        AbstractCollection merged = new LinkedHashSet<>(target);
        merged.addAll(additions);
        return merged;
    }

    // Packs the value into the high 32 bits and the direction (-1, 0 or 1) into the low 32 bits
    public static long packDirection(int value, y0a direction) {
        // -1 stays when the sv1 index is -1; index 1 gives 0 and index 2 gives 1, while any other
        // index calls cu3.f and returns 0. A null direction throws NullPointerException at
        // ordinal().
        int directionCode = -1;
        switch (sv1.$SwitchMap$unnamed$y0a[direction.ordinal()]) {
            case -1:
                break;
            case 1:
                directionCode = 0;
                break;
            case 2:
                directionCode = 1;
                break;
            default:
                cu3.f();
                return 0L;
        }
        // Masking with 0xffffffffL keeps -1 from filling the high half, e.g. value 3 with code -1
        // gives 0x00000003FFFFFFFF.
        return (long) value << 32 | directionCode & 0xffffffffL;
    }

    /**
     * Bit 1 of mask keeps the state's current t value and bit 2 its current velocity; otherwise
     * the passed numbers are used, and the s field, both times and the running flag are copied.
     */
    public static bq copyAnimationState(bq state, float value, float velocity, int mask) {
        float newValue = (mask & 1) != 0 ? ((Number) state.t.getValue()).floatValue() : value;
        float newVelocity = (mask & 2) != 0 ? ((dq) state.u).a : velocity;
        long lastFrameTime = state.v;
        long finishedTime = state.w;
        boolean running = state.x;
        return new bq(state.s, Float.valueOf(newValue), new dq(newVelocity), lastFrameTime, finishedTime, running);
    }

    /**
     * Creates an empty os5 and stores it in i88.b the first time it is missing, so later callers
     * get the same vector.
     */
    public static final os5 currentObserverVector() {
        yi5 holder = i88.b;
        os5 observers = (os5) holder.r();
        if (observers == null) {
            observers = new os5(0, new bk3[0]);
            holder.Y(observers);
        }
        return observers;
    }

    /**
     * vc2 without a policy; the overload below passes one.
     */
    public static final vc2 derivedStateOf(zg3 calculation) {
        yi5 calculationLevel = i88.a;
        return new vc2(calculation, null);
    }

    public static final vc2 derivedStateOf(zg3 calculation, h88 policy) {
        yi5 calculationLevel = i88.a;
        return new vc2(calculation, policy);
    }

    /**
     * Returns a u57 for the first annotation whose t57 lookup gives a b() equal to name, or null
     * when none does.
     */
    public static final u57 findAnnotation(Annotation[] annotations, vc3 name) {
        annotations.getClass();
        name.getClass();
        int length = annotations.length;
        int index = 0;
        Annotation annotation;
        while (true) {
            if (index >= length) {
                annotation = null;
                break;
            }
            annotation = annotations[index];
            if (t57.a(zya.V(zya.S(annotation))).b().equals(name)) {
                break;
            }
            index++;
        }
        if (annotation != null) {
            return new u57(annotation);
        }
        return null;
    }

    public static final KSerializer findPolymorphicSerializer(f2 serializer, li1 decoder, String className) {
        serializer.getClass();
        // serializer.a is tried with the decoder and class name; if it gives null and gi.Z
        // returns, throw null raises NullPointerException.
        KSerializer found = serializer.a(decoder, className);
        if (found == null) {
            gi.Z(serializer.c(), className);
            throw null;
        }
        return found;
    }

    public static final KSerializer findPolymorphicSerializer(f2 serializer, Encoder encoder, Object value) {
        serializer.getClass();
        value.getClass();
        // Same lookup for the encoder side; the name given to gi.Z is the value's simple name, or
        // the class text when m() is null.
        KSerializer found = serializer.b(encoder, value);
        if (found == null) {
            Class valueClass = value.getClass();
            fi4 valueKClass = b77.a.b(valueClass);
            fi4 baseClass = serializer.c();
            baseClass.getClass();
            String simpleName = valueKClass.m();
            gi.Z(baseClass, simpleName == null ? String.valueOf(valueKClass) : simpleName);
            throw null;
        }
        return found;
    }

    /**
     * Maps a navigation argument type name to a gv5: the fifteen fixed names map directly,
     * "reference" and the empty string are handled next, and anything else is resolved as a class
     * name through typeForClass.
     */
    public static gv5 fromArgType(String type, String packageName) {
        boolean isInteger = "integer".equals(type);
        gj0 stringType = gv5.o;
        gv5 resolved;
        if (isInteger) {
            resolved = gv5.b;
        } else if ("integer[]".equals(type)) {
            resolved = gv5.d;
        } else if ("List<Int>".equals(type)) {
            resolved = gv5.e;
        } else if ("long".equals(type)) {
            resolved = gv5.f;
        } else if ("long[]".equals(type)) {
            resolved = gv5.g;
        } else if ("List<Long>".equals(type)) {
            resolved = gv5.h;
        } else if ("boolean".equals(type)) {
            resolved = gv5.l;
        } else if ("boolean[]".equals(type)) {
            resolved = gv5.m;
        } else if ("List<Boolean>".equals(type)) {
            resolved = gv5.n;
        } else if ("string".equals(type)) {
            resolved = stringType;
        } else if ("string[]".equals(type)) {
            resolved = gv5.p;
        } else if ("List<String>".equals(type)) {
            resolved = gv5.q;
        } else if ("float".equals(type)) {
            resolved = gv5.i;
        } else if ("float[]".equals(type)) {
            resolved = gv5.j;
        } else if ("List<Float>".equals(type)) {
            resolved = gv5.k;
        } else {
            resolved = null;
        }
        if (resolved == null) {
            if ("reference".equals(type)) {
                return gv5.c;
            }
            // The empty string falls back to the string type; a null type passes every equals test
            // and fails here with NullPointerException.
            if (type.length() == 0) {
                return stringType;
            }
            try {
                String className;
                // When me8.m0(type, ".", false) holds and a package name is given, the package
                // name is prefixed.
                if (me8.m0(type, ".", false) && packageName != null) {
                    className = packageName.concat(type);
                } else {
                    className = type;
                }
                boolean isArray = me8.d0(type, "[]", false);
                // When me8.d0 reports the "[]" suffix, the last two characters are cut, so
                // "com.x.Foo[]" is loaded as "com.x.Foo" with isArray true.
                if (isArray) {
                    className = className.substring(0, className.length() - 2);
                }
                gv5 classType = typeForClass(Class.forName(className), isArray);
                if (classType == null) {
                    // A loadable class that is neither Parcelable, Serializable nor a non-array
                    // enum ends in IllegalArgumentException.
                    String message = className.concat(" is not Serializable or Parcelable.");
                    throw new IllegalArgumentException(message.toString());
                }
                return classType;
            } catch (ClassNotFoundException e) {
                // A missing class goes to cu3.o and the method returns null rather than throwing
                // ClassNotFoundException.
                cu3.o(e);
                return null;
            }
        }
        return resolved;
    }

    /**
     * One u57 per annotation, in array order, in a list sized exactly to the array.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotations) {
        annotations.getClass();
        ArrayList wrapped = new ArrayList<>(annotations.length);
        for (Annotation annotation : annotations) {
            wrapped.add(new u57(annotation));
        }
        return wrapped;
    }

    /**
     * Returns at once when pi0.a() is already non-null; otherwise builds a pi0, registers it
     * through v91 for a fixed intent action, records failures in lt1.a, and stores it in pi0.c
     * unless pi0.class was recorded as failed.
     */
    public static void initializeMeasurementEventListener(Context context) {
        context.getClass();
        if (pi0.a() != null) {
            pi0.a();
            return;
        }
        pi0 listener = new pi0(context);
        Set failedObjects = lt1.a;
        if (!failedObjects.contains(pi0.class)) {
            try {
                // Each throwable is recorded against the listener or against pi0.class, and later
                // steps check lt1.a again, so a recorded failure stops pi0.c from being set.
                if (!failedObjects.contains(listener)) {
                    try {
                        v91 broadcastManager = v91.H((Context) listener.b);
                        broadcastManager.getClass();
                        broadcastManager.X(listener, new IntentFilter("com.parse.bolts.measurement_event"));
                    } catch (Throwable e) {
                        lt1.a(listener, e);
                    }
                }
            } catch (Throwable e) {
                lt1.a(pi0.class, e);
            }
        }
        if (!lt1.a.contains(pi0.class)) {
            try {
                pi0.c = listener;
            } catch (Throwable e) {
                lt1.a(pi0.class, e);
            }
        }
        pi0.a();
    }

    /**
     * Wraps the element in uu3 and chains it after the given modifier through D.
     */
    public static mn5 thenWithElement(mn5 modifier, ar5 element) {
        return modifier.D(new uu3(element));
    }

    /**
     * Deletes between the smaller and larger of start and end, so reversed indices work; an
     * existing composition range is adjusted by lw.v and removed when it becomes empty.
     */
    public static final void deleteRange(po8 buffer, int start, int end) {
        nt8 composition = buffer.x;
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        buffer.c(min, max, "");
        if (composition != null) {
            // Deleting 2 to 5 while the composition covers 4 to 8 leaves the adjusted range from
            // lw.v for nt8.g and nt8.f; nt8.d marks the case where nothing remains.
            long adjusted = lw.v(min, max, 0, composition.a);
            if (nt8.d(adjusted)) {
                buffer.e(null);
                return;
            }
            buffer.d(nt8.g(adjusted), nt8.f(adjusted), null);
        }
    }

    /**
     * Bit 2 of mask forces a zero start velocity; both times start at Long.MIN_VALUE and the
     * running flag at false.
     */
    public static bq newAnimationState(float value, float velocity, int mask) {
        float initialVelocity = (mask & 2) != 0 ? 0.0F : velocity;
        return new bq(uf3.i, Float.valueOf(value), new dq(initialVelocity), Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    // Replaces only the differing middle part between the common prefix and the common suffix
    public static final void replaceRange(po8 buffer, int start, int end, CharSequence text) {
        int min = Math.min(start, end);
        int max = Math.max(start, end);
        int textStart = 0;
        int bufferStart = min;
        // Advances past the longest common prefix of the text and the buffer's range; replacing
        // "hello" 0 to 5 with "help!" stops after "hel".
        for (; bufferStart < max && textStart < text.length() && text.charAt(textStart) == buffer.u.charAt(bufferStart); textStart++, bufferStart++) {}
        int textEnd;
        // Trims the common suffix but never past the prefix end, so the two cannot overlap; in the
        // "help!" example the last characters differ and nothing is trimmed.
        for (textEnd = text.length(); max > bufferStart && textEnd > textStart && text.charAt(textEnd - 1) == buffer.u.charAt(max - 1); textEnd--, max--) {}
        // Identical text leaves the buffer untouched apart from clearing its composition and z;
        // otherwise only 3 to 5 is replaced with "p!" in the example.
        if (bufferStart == max && textStart == textEnd) {
            buffer.e(null);
            buffer.z = null;
        } else {
            buffer.c(bufferStart, max, text.subSequence(textStart, textEnd));
        }
        // The cursor lands after the new text measured from min, so 5 in the example, whether or
        // not anything was edited.
        int cursor = text.length() + min;
        buffer.f(ns6.o(cursor, cursor));
    }

    /**
     * hd6 with the h27.C policy, used throughout this class for remembered flags and values.
     */
    public static hd6 mutableStateOf(Object value) {
        h27 policy = h27.C;
        return new hd6(value, policy);
    }

    /**
     * Checks Parcelable first, then non-array Enum, then Serializable; an enum that is also
     * Parcelable gets dv5, and an enum array falls through to ev5 since Java enums are
     * Serializable.
     */
    public static gv5 typeForClass(Class type, boolean isArray) {
        if (Parcelable.class.isAssignableFrom(type)) {
            if (isArray) {
                return new cv5(type);
            }
            return new dv5(type);
        }
        if (Enum.class.isAssignableFrom(type) && !isArray) {
            return new bv5(type);
        }
        if (Serializable.class.isAssignableFrom(type)) {
            if (isArray) {
                return new ev5(type);
            }
            return new fv5(type);
        }
        return null;
    }

    /**
     * By j1() ordinal: 0 and 3 give None, 2 gives Cancelled, 1 recurses into the focused child
     * and, if that gives None, runs this node's k exit callback; a missing child or any other
     * ordinal returns null after jw.o or cu3.f.
     */
    public static final vv1 performCustomExit(pa3 node, int direction) {
        int ordinal = node.j1().ordinal();
        vv1 none = vv1.None;
        if (ordinal != 0) {
            vv1 cancelled = vv1.Cancelled;
            vv1 childResult = null;
            if (ordinal == 1) {
                pa3 focusedChild = cc1.F(node);
                if (focusedChild != null) {
                    vv1 result = performCustomExit(focusedChild, direction);
                    if (result != none) {
                        childResult = result;
                    }
                    if (childResult == null) {
                        // node.I blocks running this node's exit callback again while it is
                        // already running, in which case None is returned; it is cleared in
                        // finally.
                        if (!node.I) {
                            node.I = true;
                            try {
                                fa3 properties = node.g1();
                                vu0 exitScope = new vu0(direction);
                                da3 focusOwner = (da3) ((uh) m32.J(node)).getFocusOwner();
                                pa3 before = focusOwner.g();
                                properties.k.j(exitScope);
                                pa3 after = focusOwner.g();
                                // A callback that set the scope's b flag cancels; unchanged focus
                                // or a null owner result means None; focus moved elsewhere gives
                                // Redirected unless ha3.d equals ha3.c, which gives Cancelled.
                                if (exitScope.b) {
                                    ha3 cancelRequester = ha3.b;
                                    return cancelled;
                                }
                                if (before == after || after == null) {
                                    return none;
                                }
                                if (ha3.d == ha3.c) {
                                    return cancelled;
                                }
                                return vv1.Redirected;
                            } finally {
                                node.I = false;
                            }
                        }
                        return none;
                    }
                    return childResult;
                }
                jw.o("ActiveParent with no focused child");
                return null;
            }
            if (ordinal == 2) {
                return cancelled;
            }
            if (ordinal != 3) {
                cu3.f();
                return null;
            }
        }
        return none;
    }

    /**
     * Runs the node's j enter callback once under the J flag and compares the focus owner's g()
     * before and after: a set b flag gives Cancelled, a changed non-null focus gives Redirected,
     * or Cancelled when ha3.d equals ha3.c, and otherwise None.
     */
    public static final vv1 performCustomEnter(pa3 node, int direction) {
        try {
            // The flag guards against re-entering the custom enter callback
            if (!node.J) {
                node.J = true;
                pa3 before;
                pa3 after;
                boolean cancelledByCallback;
                Throwable error;
                try {
                    fa3 properties = node.g1();
                    vu0 enterScope = new vu0(direction);
                    da3 focusOwner = (da3) ((uh) m32.J(node)).getFocusOwner();
                    before = focusOwner.g();
                    properties.j.j(enterScope);
                    after = focusOwner.g();
                    cancelledByCallback = enterScope.b;
                } catch (Throwable thrown) {
                    error = thrown;
                    node.J = false;
                    throw error;
                }
                vv1 cancelled = vv1.Cancelled;
                if (cancelledByCallback) {
                    try {
                        ha3 cancelRequester = ha3.b;
                    } catch (Throwable thrown) {
                        error = thrown;
                        node.J = false;
                        throw error;
                    }
                    node.J = false;
                    return cancelled;
                }
                if (before != after && after != null) {
                    redirectCancelled: {
                        vv1 redirected;
                        try {
                            if (ha3.d == ha3.c) {
                                break redirectCancelled;
                            }
                            redirected = vv1.Redirected;
                        } catch (Throwable thrown) {
                            error = thrown;
                            node.J = false;
                            throw error;
                        }
                        node.J = false;
                        return redirected;
                    }
                    node.J = false;
                    return cancelled;
                }
                node.J = false;
                return vv1.None;
            }
            return vv1.None;
        } catch (Throwable undeclared) {
            // The outer catch passes any throwable through rethrow without wrapping it.
            throw rethrow(undeclared);
        }
    }

    /**
     * By ordinal: 1 runs performCustomExit on the focused child, 0 and 2 give None, 3 finds the
     * nearest ancestor pa3 and acts on its state; other ordinals return null after cu3.f.
     */
    public static final vv1 performCustomRequestFocus(pa3 node, int direction) {
        int ordinal = node.j1().ordinal();
        vv1 none = vv1.None;
        if (ordinal != 0) {
            vv1 childResult = null;
            if (ordinal == 1) {
                pa3 focusedChild = cc1.F(node);
                if (focusedChild != null) {
                    return performCustomExit(focusedChild, direction);
                }
                jw.o("ActiveParent with no focused child");
                return null;
            }
            if (ordinal != 2) {
                if (ordinal == 3) {
                    if (!node.s.F) {
                        q24.b("visitAncestors called on an unattached node");
                    }
                    ln5 current = node.s.w;
                    bq4 layoutNode = m32.I(node);
                    ln5 candidate;
                    // Walks up from node.s.w through the w links, testing the 0x400 bit on u,
                    // expanding r92 delegates through their H and x links, then moves to the
                    // parent layout node from v() starting at its X.x; the first pa3 met stops the
                    // search.
                    search: while (true) {
                        if (layoutNode == null) {
                            candidate = null;
                            break;
                        }
                        if ((((ln5) layoutNode.X.y).v & 0x400) != 0) {
                            for (; current != null; current = current.w) {
                                if ((current.u & 0x400) != 0) {
                                    candidate = current;
                                    os5 stack = null;
                                    while (candidate != null) {
                                        if (candidate instanceof pa3) {
                                            break search;
                                        }
                                        if ((candidate.u & 0x400) != 0 && candidate instanceof r92) {
                                            ln5 child = ((r92) candidate).H;
                                            int count = 0;
                                            for (; child != null; child = child.x) {
                                                if ((child.u & 0x400) != 0) {
                                                    // A single matching delegate child replaces
                                                    // candidate directly; with more, all are pushed onto
                                                    // the os5 and m32.l gives the next one to check.
                                                    if (++count == 1) {
                                                        candidate = child;
                                                    } else {
                                                        if (stack == null) {
                                                            stack = new os5(0, new ln5[16]);
                                                        }
                                                        if (candidate != null) {
                                                            stack.b(candidate);
                                                            candidate = null;
                                                        }
                                                        stack.b(child);
                                                    }
                                                }
                                            }
                                            if (count == 1) {
                                                continue;
                                            }
                                        }
                                        candidate = m32.l(stack);
                                    }
                                }
                            }
                        }
                        layoutNode = layoutNode.v();
                        if (layoutNode != null) {
                            sm nodes = layoutNode.X;
                            if (nodes != null) {
                                current = (vl8) nodes.x;
                                continue;
                            }
                        }
                        current = null;
                    }
                    pa3 parent = (pa3) candidate;
                    if (parent == null) {
                        return none;
                    }
                    // Parent state 0 runs its enter callback, 1 recurses, 2 cancels, and 3
                    // recurses and falls back to the enter callback when that gives None.
                    int parentOrdinal = parent.j1().ordinal();
                    if (parentOrdinal != 0) {
                        if (parentOrdinal != 1) {
                            if (parentOrdinal != 2) {
                                if (parentOrdinal == 3) {
                                    vv1 result = performCustomRequestFocus(parent, direction);
                                    if (result != none) {
                                        childResult = result;
                                    }
                                    if (childResult == null) {
                                        return performCustomEnter(parent, direction);
                                    }
                                    return childResult;
                                }
                                cu3.f();
                                return null;
                            }
                            return vv1.Cancelled;
                        }
                        return performCustomRequestFocus(parent, direction);
                    }
                    return performCustomEnter(parent, direction);
                }
                cu3.f();
                return null;
            }
        }
        return none;
    }

    /**
     * Moves focus to node: returns true at once when it already holds focus; otherwise collects
     * the old focus's ancestors, splits node's ancestors into shared and new, deactivates the old
     * focus if it is not an ancestor, then updates states from the outermost ancestor inward and
     * checks after each step that the owner still reports node.
     */
    public static final boolean performRequestFocus(pa3 node) {
        da3 focusOwner = (da3) ((uh) m32.J(node)).getFocusOwner();
        pa3 previousFocus = focusOwner.g();
        la3 previousState = node.j1();
        if (previousFocus == node) {
            node.f1(previousState, previousState);
            return true;
        }
        // Proceeds when the old focus exists and its G is false, when node.G is true, or when the
        // owner's a.D() holds; otherwise false is returned without any state change.
        if (previousFocus != null && !previousFocus.G || node.G
                || ((da3) ((uh) m32.J(node)).getFocusOwner()).a.D()) {
            os5 previousAncestors;
            // The old focus's ancestors are collected with the same walk as in
            // performCustomRequestFocus, but every pa3 on the way is kept, not only the first.
            if (previousFocus != null) {
                previousAncestors = new os5(0, new pa3[16]);
                if (!previousFocus.s.F) {
                    q24.b("visitAncestors called on an unattached node");
                }
                ln5 current = previousFocus.s.w;
                bq4 layoutNode = m32.I(previousFocus);
                while (layoutNode != null) {
                    if ((((ln5) layoutNode.X.y).v & 0x400) != 0) {
                        for (; current != null; current = current.w) {
                            if ((current.u & 0x400) != 0) {
                                ln5 candidate = current;
                                os5 stack = null;
                                while (candidate != null) {
                                    if (candidate instanceof pa3) {
                                        previousAncestors.b((pa3) candidate);
                                    } else if ((candidate.u & 0x400) != 0 && candidate instanceof r92) {
                                        ln5 child = ((r92) candidate).H;
                                        int count = 0;
                                        for (; child != null; child = child.x) {
                                            if ((child.u & 0x400) != 0) {
                                                if (++count == 1) {
                                                    candidate = child;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new os5(0, new ln5[16]);
                                                    }
                                                    if (candidate != null) {
                                                        stack.b(candidate);
                                                        candidate = null;
                                                    }
                                                    stack.b(child);
                                                }
                                            }
                                        }
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    candidate = m32.l(stack);
                                }
                            }
                        }
                    }
                    layoutNode = layoutNode.v();
                    if (layoutNode != null) {
                        sm nodes = layoutNode.X;
                        if (nodes != null) {
                            current = (vl8) nodes.x;
                            continue;
                        }
                    }
                    current = null;
                }
            } else {
                previousAncestors = null;
            }
            Object[] sharedAncestors = new pa3[16];
            Object[] newAncestors = new pa3[16];
            if (!node.s.F) {
                q24.b("visitAncestors called on an unattached node");
            }
            ln5 current = node.s.w;
            bq4 layoutNode = m32.I(node);
            int clearPrevious = 1;
            int sharedCount = 0;
            int newCount = 0;
            while (layoutNode != null) {
                if ((((ln5) layoutNode.X.y).v & 0x400) != 0) {
                    for (; current != null; current = current.w) {
                        if ((current.u & 0x400) != 0) {
                            ln5 candidate = current;
                            os5 stack = null;
                            while (candidate != null) {
                                int notFocusTarget;
                                if (candidate instanceof pa3) {
                                    pa3 ancestor = (pa3) candidate;
                                    // An ancestor also found among the old focus's ancestors goes
                                    // into sharedAncestors, any other into newAncestors; both
                                    // arrays grow to at least twice their size when full.
                                    if (x74.m(previousAncestors != null ? Boolean.valueOf(previousAncestors.k(ancestor)) : null,
                                            Boolean.TRUE)) {
                                        int newSize = sharedCount + 1;
                                        if (sharedAncestors.length < newSize) {
                                            int length = sharedAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(sharedAncestors, 0, grown, 0, length);
                                            sharedAncestors = grown;
                                        }
                                        sharedAncestors[sharedCount] = ancestor;
                                        sharedCount = newSize;
                                    } else {
                                        int newSize = newCount + 1;
                                        if (newAncestors.length < newSize) {
                                            int length = newAncestors.length;
                                            Object[] grown = new Object[Math.max(newSize, length * 2)];
                                            System.arraycopy(newAncestors, 0, grown, 0, length);
                                            newAncestors = grown;
                                        }
                                        newAncestors[newCount] = ancestor;
                                        newCount = newSize;
                                    }
                                    // When the old focus is itself an ancestor of node,
                                    // clearPrevious becomes 0 so it is neither deactivated nor set
                                    // Inactive below.
                                    if (ancestor == previousFocus) {
                                        clearPrevious = 0;
                                    }
                                    notFocusTarget = 0;
                                } else {
                                    notFocusTarget = 1;
                                }
                                if (notFocusTarget != 0 && (candidate.u & 0x400) != 0 && candidate instanceof r92) {
                                    ln5 child = ((r92) candidate).H;
                                    int count = 0;
                                    for (; child != null; child = child.x) {
                                        if ((child.u & 0x400) != 0) {
                                            if (++count == 1) {
                                                candidate = child;
                                            } else {
                                                if (stack == null) {
                                                    stack = new os5(0, new ln5[16]);
                                                }
                                                if (candidate != null) {
                                                    stack.b(candidate);
                                                    candidate = null;
                                                }
                                                stack.b(child);
                                            }
                                        }
                                    }
                                    if (count == 1) {
                                        continue;
                                    }
                                }
                                candidate = m32.l(stack);
                            }
                        }
                    }
                }
                layoutNode = layoutNode.v();
                sm nodes;
                if (layoutNode != null && (nodes = layoutNode.X) != null) {
                    current = (vl8) nodes.x;
                } else {
                    current = null;
                }
            }
            // deactivateFocus is called without force, so a false result leaves every state
            // unchanged and returns false.
            if (clearPrevious == 0 || previousFocus == null || deactivateFocus(previousFocus, false)) {
                nf9.O(node, new b3(20, node));
                // Ordinals 1 and 3 pass node to the owner's j, 0 and 2 do nothing, and any other
                // ordinal ends with cu3.f and false.
                int ordinal = node.j1().ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                cu3.f();
                                return false;
                            }
                            ((da3) ((uh) m32.J(node)).getFocusOwner()).j(node);
                        }
                    } else {
                        ((da3) ((uh) m32.J(node)).getFocusOwner()).j(node);
                    }
                }
                la3 inactive = la3.Inactive;
                la3 active = la3.Active;
                if (clearPrevious != 0 && previousFocus != null) {
                    previousFocus.f1(active, inactive);
                }
                la3 activeParent = la3.ActiveParent;
                if (previousAncestors != null) {
                    // Walks the old ancestors from the last collected, the outermost, inward,
                    // setting each from ActiveParent to Inactive; a change of focus owner midway
                    // returns false.
                    int index = previousAncestors.u - 1;
                    Object[] items = previousAncestors.s;
                    if (index < items.length) {
                        for (; index >= 0; index--) {
                            pa3 ancestor = (pa3) items[index];
                            if (focusOwner.g() != node) {
                                return false;
                            }
                            ancestor.f1(activeParent, inactive);
                        }
                    }
                }
                newCount--;
                if (newCount < newAncestors.length) {
                    for (; newCount >= 0; newCount--) {
                        pa3 ancestor = (pa3) newAncestors[newCount];
                        if (focusOwner.g() != node) {
                            return false;
                        }
                        // The new chain becomes ActiveParent from the outside in; the old focus,
                        // when it is one of these ancestors, is passed Active as its previous
                        // state.
                        ancestor.f1(ancestor == previousFocus ? active : inactive, activeParent);
                    }
                }
                // node is set Active last, and true is returned only if the owner still reports
                // node afterwards.
                if (focusOwner.g() == node) {
                    node.f1(previousState, active);
                    if (focusOwner.g() == node) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * One yj1 listener, sharing the AtomicBoolean, the task source and the qw(10) cancellation
     * source, is registered on both tasks with listenerExecutor; the returned task is
     * taskSource.a.
     */
    public static l7b whenFirstCompletes(nm8 first, nm8 second) {
        qw cancellationSource = new qw(10);
        om8 taskSource = new om8((z64) cancellationSource.s);
        AtomicBoolean completed = new AtomicBoolean(false);
        yj1 listener = new yj1(taskSource, completed, cancellationSource, 1);
        py executor = ComposeUiUtils.listenerExecutor;
        first.f(executor, listener);
        second.f(executor, listener);
        return taskSource.a;
    }

    /**
     * Strict mode picks preferred when available, else fallback, else null; returns null when
     * x74.m matches that pick with preferred and current with fallback, otherwise current, or the
     * pick when current is null. Non-strict mode passes available, or ha1.t1 of vm3.c0(available,
     * current) when current exists, to ha1.f1.
     */
    public static final Object selectOption(Set available, Enum preferred, Enum fallback, Enum current, boolean strict) {
        if (strict) {
            Enum availableOption;
            if (available.contains(preferred)) {
                availableOption = preferred;
            } else if (available.contains(fallback)) {
                availableOption = fallback;
            } else {
                availableOption = null;
            }
            if (x74.m(availableOption, preferred) && x74.m(current, fallback)) {
                return null;
            }
            if (current == null) {
                return availableOption;
            }
            return current;
        }
        return ha1.f1((Iterable) (current != null ? ha1.t1(vm3.c0(available, current)) : available));
    }

    public static void setResultOrApiException(Status status, Object result, om8 taskSource) {
        // status.s at or below 0 completes the task with result; any positive value fails it with
        // the exception from vv.Z.
        if (status.s <= 0) {
            taskSource.b(result);
            return;
        }
        taskSource.a(vv.Z(status));
    }

    public static final wy1 producerFlow(zg3 block) {
        // ProducerLambda wraps block with a null second argument, and wy1 tag 6 holds it.
        ProducerLambda producer = new ProducerLambda(block, null);
        return new wy1(6, producer);
    }

    /**
     * Row with StatusIcon, a spacer and the label; after the row closes, a spacer and the value
     * text follow outside it.
     */
    public static final void LabelValueRow(int changed, ck3 composer, String label, String value, boolean checked) {
        composer.a0(1616379129);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(value) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.g(checked) ? 256 : 128;
        }
        if (composer.O(dirty & 1, (dirty & 0x93) != 146)) {
            hi7 rowPolicy = gi7.a(xy.a, g04.D, composer, 0);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            jn5 baseModifier = jn5.s;
            mn5 materialized = du1.O(composer, baseModifier);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(yh1.f, composer, rowPolicy);
            k04.O0(yh1.e, composer, localMap);
            Integer keyHash = compoundKey;
            k04.O0(yh1.g, composer, keyHash);
            k04.L0(composer, yh1.h);
            k04.O0(yh1.d, composer, materialized);
            // dirty >> 6 & 0xe moves checked's slot from bits 7 to 9 to bits 1 to 3, StatusIcon's
            // only slot.
            StatusIcon(dirty >> 6 & 0xe, composer, checked);
            xv.q(composer, a58.n(baseModifier, uf3.m(2131166287, composer)));
            // label's slot moves from bits 1 to 3 to bits 4 to 6 with << 3, while value's slot
            // already sits there and passes through with & 0x70.
            wm3.h(null, label, pe5.B(2131100776, composer), 0, 0, 0, null, composer, dirty << 3 & 0x70, 121);
            composer.p(true);
            xv.q(composer, a58.c(baseModifier, uf3.m(2131166287, composer)));
            wm3.m(null, value, pe5.B(2131100776, composer), 0, 0, 0, null, composer, dirty & 0x70, 121);
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new l01(label, value, checked, changed, 2);
        }
    }

    public static final Object invokeWithContext(js1 context, Object value, Object countOrElement, ph3 block,
            uq1 continuation) {
        // ju8.c swaps in the context state for countOrElement, and the finally block hands the
        // previous state back to ju8.a even if block throws.
        Object previousState = ju8.c(context, countOrElement);
        Object result;
        try {
            oa8 wrappedContinuation = new oa8(continuation, context);
            // A null block goes to sg5.W; otherwise ce9.C(2, block) runs before the block is
            // invoked with value and the wrapped continuation.
            if (block == null) {
                result = sg5.W(block, value, wrappedContinuation);
            } else {
                ce9.C(2, block);
                result = block.invoke(value, wrappedContinuation);
            }
        } finally {
            ju8.a(context, previousState);
        }
        // The suspension marker is returned as the result; only the null check on continuation
        // runs in that case.
        if (result == vs1.COROUTINE_SUSPENDED) {
            continuation.getClass();
        }
        return result;
    }

    /**
     * Full-width centered column: the selected method's name and icon opening a picker, a payment
     * button whose kind depends on the selected method, a note and a terms link; when showPicker
     * is true a picker from gs9.m lists the u86.P options.
     */
    public static final void PaymentOptionsSection(ListPaymentMethodsResponse paymentMethods,
            PaymentMethodItem selectedMethod, bh3 onPaymentMethodSelected, zg3 onPay, zg3 onMobilePayClick,
            zg3 onCardClick, boolean loading, ls5 acceptedState, boolean includeBusiness, ck3 composer, int changed) {
        composer.a0(-1960927430);
        int dirty = (composer.h(paymentMethods) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(selectedMethod) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onPaymentMethodSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.h(onPay) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onMobilePayClick) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onCardClick) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.g(loading) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.f(acceptedState) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.g(includeBusiness) ? 67108864 : 33554432;
        }
        if (composer.O(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Context context = (Context) composer.j(ii.b);
            Object cached = composer.L();
            ns3 empty = ei1.a;
            if (cached == empty) {
                cached = mutableStateOf(Boolean.FALSE);
                composer.i0(cached);
            }
            // showPicker is stored once as false; oi7 tag 27 is given it for the selector and tag
            // 28 for dismissing the picker.
            ls5 showPicker = (ls5) cached;
            j23 fillMaxWidth = a58.a;
            pe0 centerHorizontally = g04.H;
            ty column = xy.c;
            ib1 columnPolicy = gb1.a(column, centerHorizontally, composer, 48);
            int compoundKey = Long.hashCode(composer.T);
            mi6 localMap = composer.l();
            mn5 materialized = du1.O(composer, fillMaxWidth);
            zh1.c.getClass();
            aj1 nodeFactory = yh1.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            r measurePolicySetter = yh1.f;
            k04.O0(measurePolicySetter, composer, columnPolicy);
            r localsSetter = yh1.e;
            k04.O0(localsSetter, composer, localMap);
            Integer keyHash = compoundKey;
            r keyHashSetter = yh1.g;
            k04.O0(keyHashSetter, composer, keyHash);
            l51 nodeCheck = yh1.h;
            k04.L0(composer, nodeCheck);
            r modifierSetter = yh1.d;
            k04.O0(modifierSetter, composer, materialized);
            vv.q(2131166284, 0, composer);
            jn5 baseModifier = jn5.s;
            mn5 optionModifier = wm3.Z(a58.n(baseModifier, 280.0F).D(new eu3(centerHorizontally)), "PAYMENT_OPTION");
            bh5 boxPolicy = dm0.d(g04.u, false);
            int compoundKey1 = Long.hashCode(composer.T);
            mi6 localMap1 = composer.l();
            mn5 materialized1 = du1.O(composer, optionModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, boxPolicy);
            k04.O0(localsSetter, composer, localMap1);
            lw0.o(compoundKey1, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized1);
            String name;
            if (selectedMethod != null) {
                name = selectedMethod.getName();
            } else {
                name = null;
            }
            if (name == null) {
                // With no selected method or a null name, the text from lw0.j is shown.
                name = lw0.j(composer, 2019749053, 2131952247, composer, false);
            } else {
                composer.Y(2019748278);
                composer.p(false);
            }
            // No selected method uses 2131230986; otherwise u86.g0 derives the icon from the
            // method.
            Integer iconRes = selectedMethod != null ? u86.g0(selectedMethod) : 2131230986;
            Object cached1 = composer.L();
            if (cached1 == empty) {
                cached1 = new oi7(showPicker, 27);
                composer.i0(cached1);
            }
            zya.w(name, null, iconRes, false, false, (zg3) cached1, composer, 1572864, 54);
            composer.p(true);
            vv.q(2131166280, 0, composer);
            mn5 buttonAreaModifier = a58.n(baseModifier, 240.0F);
            ib1 columnPolicy1 = gb1.a(column, g04.G, composer, 0);
            int compoundKey2 = Long.hashCode(composer.T);
            mi6 localMap2 = composer.l();
            mn5 materialized2 = du1.O(composer, buttonAreaModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, columnPolicy1);
            k04.O0(localsSetter, composer, localMap2);
            lw0.o(compoundKey2, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized2);
            paymentButton: {
                walletButton: {
                    // A method with a MobilePay entry, a single code of MOBILE_PAY or a single
                    // code of CARD takes the branch after this block; everything else, including
                    // no selection, gets the os9.L button.
                    if (selectedMethod != null) {
                        if (selectedMethod.getMobilePayPaymentMethod() != null) {
                            break walletButton;
                        }
                        SinglePaymentMethod singlePaymentMethod = selectedMethod.getSinglePaymentMethod();
                        if ((singlePaymentMethod != null ? singlePaymentMethod.getCode() : null)
                                == SinglePaymentMethodCode.MOBILE_PAY) {
                            break walletButton;
                        }
                    }
                    if (selectedMethod != null) {
                        SinglePaymentMethod singlePaymentMethod = selectedMethod.getSinglePaymentMethod();
                        if ((singlePaymentMethod != null ? singlePaymentMethod.getCode() : null)
                                == SinglePaymentMethodCode.CARD) {
                            break walletButton;
                        }
                    }
                    composer.Y(20093813);
                    // The button is enabled only with a selected method and while not loading.
                    boolean payEnabled = selectedMethod != null && !loading;
                    os9.L(null, payEnabled, acceptedState, 0, w74.G(2131951757, composer), loading, onPay, composer,
                            0x70000 & dirty >> 3 | dirty >> 15 & 0x380 | dirty << 9 & 0x380000, 9);
                    composer.p(false);
                    break paymentButton;
                }
                composer.Y(19159628);
                tb2 density = (tb2) composer.j(cj1.h);
                Object cached2 = composer.L();
                // buttonHeight starts from lw0.g(0.0F, composer); its cj2 s value sizes the u86.r
                // element while loading, and f39 receives it with the density otherwise.
                ls5 buttonHeight = (ls5) (cached2 == empty ? lw0.g(0.0F, composer) : cached2);
                if (loading) {
                    composer.Y(19301701);
                    u86.r(0, 0, composer, a58.j(baseModifier, ((cj2) buttonHeight.getValue()).s)
                            .D(new eu3(centerHorizontally)));
                    composer.p(false);
                } else {
                    composer.Y(19573788);
                    String buttonText = w74.G(2131952213, composer);
                    boolean densityChanged = composer.f(density);
                    Object cached3 = composer.L();
                    if (densityChanged || cached3 == empty) {
                        cached3 = new f39(density, buttonHeight, 3);
                        composer.i0(cached3);
                    }
                    mn5 measuredModifier = gda.f0(baseModifier, (bh3) cached3);
                    // Rebuilds zb7 when onCardClick's slot (bits 16 to 18) or onMobilePayClick's
                    // slot (bits 13 to 15) holds the changed value, or when the selected method
                    // compares as changed.
                    boolean invalid = (dirty & 0x70000) == 131072 | composer.h(selectedMethod) | (dirty & 0xe000) == 16384;
                    Object cached4 = composer.L();
                    if (invalid || cached4 == empty) {
                        cached4 = new zb7(selectedMethod, onCardClick, onMobilePayClick, 9);
                        composer.i0(cached4);
                    }
                    os9.e(measuredModifier, buttonText, false, null, 0L, (zg3) cached4, composer, 0, 28);
                    composer.p(false);
                }
                composer.p(false);
            }
            composer.p(true);
            vv.q(2131166286, 0, composer);
            wm3.m(vm3.h0(baseModifier), w74.G(2131951763, composer), 0L, 0, 0, 0, null, composer, 0, 124);
            qe0 centerVertically = g04.E;
            hi7 rowPolicy = gi7.a(xy.a, centerVertically, composer, 48);
            int compoundKey3 = Long.hashCode(composer.T);
            mi6 localMap3 = composer.l();
            mn5 materialized3 = du1.O(composer, baseModifier);
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.l0();
            }
            k04.O0(measurePolicySetter, composer, rowPolicy);
            k04.O0(localsSetter, composer, localMap3);
            lw0.o(compoundKey3, composer, keyHashSetter, composer, nodeCheck);
            k04.O0(modifierSetter, composer, materialized3);
            String termsLink = w74.G(2131952464, composer);
            String termsText = w74.G(2131952626, composer);
            long linkColor = pe5.B(2131099735, composer);
            vt8 linkStyle = new vt8(0L, 0L, null, null, 0L, eo8.c, 0, 0, 0L, 16773119);
            boolean linkChanged = composer.h(context) | composer.f(termsLink);
            Object cached5 = composer.L();
            if (linkChanged || cached5 == empty) {
                // de0 with tag 19 pairs the context with the terms link text; it is rebuilt when
                // either changes.
                cached5 = new de0(context, termsLink, 19);
                composer.i0(cached5);
            }
            wm3.m(vm3.f0(cc1.t(baseModifier, false, null, null, (zg3) cached5, 15), w74.G(2131951763, composer)),
                    termsText, linkColor, 0, 0, 0, linkStyle, composer, 1572864, 56);
            composer.p(true);
            composer.p(true);
            if ((Boolean) showPicker.getValue()) {
                composer.Y(-2135224850);
                // Options are rebuilt from the payment methods and includeBusiness each time the
                // picker is shown.
                ArrayList options = u86.P(paymentMethods.getPaymentMethods(), includeBusiness);
                Object cached6 = composer.L();
                ls5 pickerState;
                if (cached6 == empty) {
                    cached6 = new oi7(pickerState = showPicker, 28);
                    composer.i0(cached6);
                } else {
                    pickerState = showPicker;
                }
                zg3 onDismiss = (zg3) cached6;
                // onPaymentMethodSelected's slot, bits 7 to 9; z12 with tag 3 receives it and
                // showPicker.
                int selectionChanged = (dirty & 0x380) == 256 ? 1 : 0;
                Object cached7 = composer.L();
                if (selectionChanged != 0 || cached7 == empty) {
                    cached7 = new z12(onPaymentMethodSelected, pickerState, 3);
                    composer.i0(cached7);
                }
                gs9.m(options, onDismiss, (bh3) cached7, composer, 48);
                composer.p(false);
            } else {
                composer.Y(-2134892344);
                composer.p(false);
            }
        } else {
            composer.R();
        }
        u37 scope = composer.r();
        if (scope != null) {
            scope.d = new t79(paymentMethods, selectedMethod, onPaymentMethodSelected, onPay, onMobilePayClick,
                    onCardClick, loading, acceptedState, includeBusiness, changed);
        }
    }

    /**
     * The cast to T is erased at run time, so any throwable, checked ones included, leaves
     * unchanged and the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

/*
 * Packs many two-argument callbacks into one class. The kind fixed at construction picks a branch
 * of invoke, and captured holds the single object that branch casts and uses. Branches range from
 * passing a composer to a content function, through computing three grid column widths and
 * bottom-sheet drag anchors, to navigation, snapshot-change handlers that scan hash-set metadata
 * under a lock, a flow-collection invariant check and pasting clipboard text. Callers must pair
 * each kind with a captured object and arguments of the types its branch casts to, or a
 * ClassCastException follows. Most branches return pl9.a, and some return a computed value or
 * null.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ClipData;
import android.content.Intent;
import android.view.textclassifier.TextClassification;

import dk.valviza.nda.core.MainActivity;
import dk.valviza.nda.core.family.FamilyActivity;
import dk.valviza.nda.core.payment.compose.NewPaymentActivity;
import dk.valviza.nda.repo.model.journey.ProductCategory;
import dk.valviza.nda.repo.model.order.OrderDraft;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class LambdaDispatcher implements ph3 {
    /**
     * Selects the branch of invoke: values 0 to 28 have their own case, and any other value falls
     * to the clipboard-paste default.
     */
    public final int kind;
    /**
     * The one object each branch needs, cast to that branch's own type. A mismatch with kind fails
     * at that cast.
     */
    public final Object captured;

    /**
     * Builds the kind 1 grid-column variant around the given arrangement.
     */
    public LambdaDispatcher(oq3 cells, uy arrangement) {
        this.kind = 1;
        this.captured = arrangement;
    }

    /**
     * Dispatches on kind. first and second are cast separately in each branch, so their meaning
     * differs from case to case.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            // Forwarding branches like this one only unbox second, so a null second throws
            // NullPointerException. The captured owner and the composer are then passed on with
            // jja.d0(1).
            case 0: {
                t84 owner = (t84) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                lw.r(owner, composer, jja.d0(1));
                return pl9.a;
            }
            case 1: {
                uy arrangement = (uy) this.captured;
                tb2 density = (tb2) first;
                long constraints = ((so1) second).a;
                // An unbounded width of Integer.MAX_VALUE is reported through t24.a, but execution
                // still carries on with that value.
                if (so1.h(constraints) == Integer.MAX_VALUE) {
                    t24.a("LazyVerticalGrid's width should be bound by parent.");
                }
                int width = so1.h(constraints);
                // splits the width left after the outer spacing into three columns
                int available = width - density.C0(arrangement.d()) * 2;
                // Example: width 1000 with density.C0(arrangement.d()) at 10 leaves 980, so
                // cellWidth is 326 and remainder is 2. The loop then yields 327, 327 and 326,
                // giving one extra unit to each of the first remainder columns so the sizes sum to
                // available.
                int cellWidth = available / 3;
                int remainder = available % 3;
                ArrayList sizes = new ArrayList(3);
                for (int i = 0; i < 3; i++) {
                    sizes.add(Integer.valueOf((i < remainder ? 1 : 0) + cellWidth));
                }
                // positions starts zeroed and is handed to arrangement.h together with the width,
                // the sizes and ip4.Ltr. Both arrays then go into n94 with the column count 3.
                int[] cellSizes = ha1.o1(sizes);
                int[] positions = new int[cellSizes.length];
                arrangement.h(density, width, cellSizes, ip4.Ltr, positions);
                return new n94(3, cellSizes, positions);
            }
            case 2: {
                DispatchTask2 settingsState = (DispatchTask2) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                dk.valviza.nda.core.settings.SettingsScreen.Content(settingsState, composer, jja.d0(1));
                return pl9.a;
            }
            case 3: {
                ko8 listener = (ko8) this.captured;
                yk6 report = (yk6) first;
                listener.e(((v46) second).a);
                return pl9.a;
            }
            case 4: {
                MainActivity activity = (MainActivity) this.captured;
                String familyId = (String) first;
                String userId = (String) second;
                int flags = MainActivity.FLAG_NONE;
                // Opens FamilyActivity with first as the familyId extra and second as the userId
                // extra.
                Intent intent = new Intent(activity, FamilyActivity.class);
                intent.putExtra("familyId", familyId);
                intent.putExtra("userId", userId);
                activity.startActivity(intent);
                return pl9.a;
            }
            case 5: {
                Integer value = (Integer) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                ob5.c(value, composer, jja.d0(1));
                return pl9.a;
            }
            case 6: {
                xl5 content = (xl5) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                // content.a takes its arguments as (jja.d0(1), composer), the reverse of the order
                // the other forwarding branches use.
                content.a(jja.d0(1), composer);
                return pl9.a;
            }
            case 7: {
                s18 partiallyExpanded = s18.PartiallyExpanded;
                s18 expanded = s18.Expanded;
                n18 sheetState = (n18) this.captured;
                x54 size = (x54) first;
                float fullHeight = so1.g(((so1) second).a);
                // Anchors map sheet states to offsets. Hidden sits at fullHeight. The half anchor
                // sits at fullHeight/2, but only when the content height (low 32 bits of size.a)
                // is larger and sheetState.a is false. Expanded sits at fullHeight minus the
                // content height, floored at 0, and only when the content height is non-zero.
                // Example: fullHeight 800 and content 600 give hidden 800, partiallyExpanded 400
                // and expanded 200. Content 300 gives hidden 800 and expanded 500.
                LinkedHashMap anchors = new LinkedHashMap();
                s18 hidden = s18.Hidden;
                anchors.put(hidden, fullHeight);
                float halfHeight = fullHeight / 2.0F;
                if (((int) (size.a & 0xffffffffL)) > halfHeight && !sheetState.a) {
                    anchors.put(partiallyExpanded, halfHeight);
                }
                int contentHeight = (int) (size.a & 0xffffffffL);
                if (contentHeight != 0) {
                    anchors.put(expanded, Math.max(0.0F, fullHeight - contentHeight));
                }
                ed5 draggableAnchors = new ed5(anchors);
                // The target comes from the ordinal of sheetState.e.d. Ordinal 0 picks hidden, and
                // 1 picks expanded if anchored, else hidden. Ordinal 2 picks partiallyExpanded,
                // falling back to expanded and then hidden when missing. Any other ordinal calls
                // cu3.f() and returns null. The variable expanded is reused to carry the chosen
                // target into ic6.
                int ordinal = ((s18) sheetState.e.d.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            cu3.f();
                            return null;
                        }
                        if (!anchors.containsKey(partiallyExpanded)) {
                            if (anchors.containsKey(expanded)) {
                                partiallyExpanded = expanded;
                            } else {
                                partiallyExpanded = hidden;
                            }
                        }
                        expanded = partiallyExpanded;
                    } else if (!anchors.containsKey(expanded)) {
                        expanded = hidden;
                    }
                } else {
                    expanded = hidden;
                }
                return new ic6(draggableAnchors, expanded);
            }
            case 8: {
                rh3 content = (rh3) this.captured;
                ck3 composer = (ck3) first;
                int changed = ((Integer) second).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    jn5 modifier = jn5.s;
                    // Steps run in a fixed order. The measure policy, composite key hash, local
                    // map and modifier from du1.O are gathered first. Then composer.c0() runs,
                    // followed by k(factory) when composer.S is true or l0() otherwise. The yh1 f,
                    // e, g and d values are applied next, before content.g runs and p(true) ends
                    // the sequence.
                    ib1 measurePolicy = gb1.a(xy.c, g04.G, composer, 0);
                    int compositeKeyHash = lw.G(composer);
                    mi6 localMap = composer.l();
                    mn5 materialized = du1.O(composer, modifier);
                    zh1.c.getClass();
                    aj1 factory = yh1.b;
                    composer.c0();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.l0();
                    }
                    k04.O0(yh1.f, composer, measurePolicy);
                    k04.O0(yh1.e, composer, localMap);
                    r setCompositeKeyHash = yh1.g;
                    // The key hash is written through gs1.u only when composer.S is true or x74.m
                    // finds composer.L() differs from it. An unchanged hash is therefore not
                    // written again.
                    if (composer.S || !x74.m(composer.L(), compositeKeyHash)) {
                        gs1.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
                    }
                    k04.O0(yh1.d, composer, materialized);
                    content.g(jb1.a, composer, 6);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 9: {
                xm5 expanded = xm5.Expanded;
                xm5 halfExpanded = xm5.HalfExpanded;
                wm5 sheet = (wm5) this.captured;
                x54 size = (x54) first;
                float fullHeight = so1.g(((so1) second).a);
                // Builds the same anchor layout as kind 7, but for xm5 states. Here sheet.a is
                // tested before the height comparison.
                LinkedHashMap anchors = new LinkedHashMap();
                xm5 hidden = xm5.Hidden;
                anchors.put(hidden, fullHeight);
                float halfHeight = fullHeight / 2.0F;
                if (!sheet.a && ((int) (size.a & 0xffffffffL)) > halfHeight) {
                    anchors.put(halfExpanded, halfHeight);
                }
                int contentHeight = (int) (size.a & 0xffffffffL);
                if (contentHeight != 0) {
                    anchors.put(expanded, Math.max(0.0F, fullHeight - contentHeight));
                }
                fd5 draggableAnchors = new fd5(anchors);
                hg state = sheet.b;
                boolean busy = false;
                // The target stays at the current state (state.c) unless state.g().a has entries
                // or the current state has no anchor. In that case the ordinal of state.d decides.
                // Ordinal 0 gives hidden. Ordinals 1 and 2 give halfExpanded if anchored, else
                // expanded if anchored, else hidden. Any other ordinal calls cu3.f() and returns
                // null.
                if (state.g().a.size() > 0) {
                    busy = true;
                }
                xm5 current = (xm5) state.c.getValue();
                xm5 target = hidden;
                if (busy || !anchors.containsKey(current)) {
                    int ordinal = ((xm5) state.d.getValue()).ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1 && ordinal != 2) {
                            cu3.f();
                            return null;
                        }
                        xm5 candidate = halfExpanded;
                        if (!anchors.containsKey(halfExpanded)) {
                            candidate = hidden;
                            if (anchors.containsKey(expanded)) {
                                candidate = expanded;
                            }
                        }
                        target = candidate;
                    }
                } else {
                    target = current;
                }
                return new ic6(draggableAnchors, target);
            }
            case 10: {
                jq5 owner = (jq5) this.captured;
                Set invalidations = (Set) first;
                u78 snapshot = (u78) second;
                // The whole scan runs while holding owner.t. Reading both sets and the final
                // owner.w.b() call therefore happen as one step for any other holder of that lock.
                synchronized (owner.t) {
                    ds5 tracked = owner.u;
                    qa5 handler = new qa5(10, invalidations, owner);
                    // handler goes to ce9.C first and is then called through j with every occupied
                    // key of owner.u.
                    ce9.C(1, handler);
                    Object[] keys = tracked.b;
                    long[] metadata = tracked.a;
                    int lastGroup = metadata.length - 2;
                    if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = metadata[group];
                            // visits the occupied slots of each group of eight
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                // count is 8 for every group before lastGroup and 7 for lastGroup
                                // itself, because ~(group - lastGroup) >>> 31 is 1 only when the
                                // difference is 0. Example: with metadata length 3, lastGroup is
                                // 1. Group 0 visits indexes 0 to 7, and group 1 visits indexes 8
                                // to 14 before the loop stops.
                                int count = 8 - (~(group - lastGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    // A low byte below 128 marks an occupied slot, whose entry
                                    // sits at index group*8 + slot. Shifting slots right by 8
                                    // brings the next slot's byte to the bottom.
                                    if ((slots & 0xffL) < 128L) {
                                        handler.j(keys[(group << 3) + slot]);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    // The waiting set is scanned the same way, and each occupied element receives
                    // pl9.a through m. owner.w.b() is called only after that scan is complete.
                    es5 waiting = owner.w;
                    Object[] elements = waiting.b;
                    long[] waitingMetadata = waiting.a;
                    int lastWaitingGroup = waitingMetadata.length - 2;
                    if (lastWaitingGroup >= 0) {
                        int group = 0;
                        while (true) {
                            long slots = waitingMetadata[group];
                            if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                int count = 8 - (~(group - lastWaitingGroup) >>> 31);
                                for (int slot = 0; slot < count; slot++) {
                                    if ((slots & 0xffL) < 128L) {
                                        ((mt7) elements[(group << 3) + slot]).m(pl9.a);
                                    }
                                    slots >>= 8;
                                }
                                if (count != 8) {
                                    break;
                                }
                            }
                            if (group == lastWaitingGroup) {
                                break;
                            }
                            group++;
                        }
                    }
                    owner.w.b();
                }
                return pl9.a;
            }
            case 11:
                // Example: first 3 and second 7 navigate to NAV_VIEW_TICKET_RECEIPT_DELIVERY/3/7.
                // Both arguments must be non-null Integers.
                pu5.d((pu5) this.captured, "NAV_VIEW_TICKET_RECEIPT_DELIVERY/" + ((Integer) first).intValue() + "/" + ((Integer) second).intValue());
                return pl9.a;
            case 12: {
                NewPaymentActivity activity = (NewPaymentActivity) this.captured;
                ck3 composer = (ck3) first;
                int changed = ((Integer) second).intValue();
                int index = NewPaymentActivity.DEFAULT_INDEX;
                // When composer.O returns false, only composer.R() runs and no navigation content
                // is built.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // A new controller comes from jja.W with an empty bx5 array. A draft with
                    // business info starts at NAV_VIEW_PAYMENT_CONTEXTS. A null draft or missing
                    // business info starts at NAV_VIEW_PAYMENT_OPTIONS.
                    pu5 navController = jja.W(new bx5[0], composer);
                    OrderDraft draft = activity.getPaymentViewModel().orderDraft;
                    String startRoute = draft != null && draft.getBusinessInfo() != null ? "NAV_VIEW_PAYMENT_CONTEXTS" : "NAV_VIEW_PAYMENT_OPTIONS";
                    // The controller, route and activity are captured by ScreenContentLambda of
                    // kind 28, which vv.p0 wraps with the fixed number -1537820799 before yaa.j is
                    // called.
                    yaa.j(vv.p0(-1537820799, new ScreenContentLambda(navController, startRoute, activity, 28), composer), composer, 6);
                } else {
                    composer.R();
                }
                return pl9.a;
            }
            case 13: {
                xw5 owner = (xw5) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                eh6.c(owner, composer, jja.d0(1));
                return pl9.a;
            }
            case 14: {
                DispatchTask2 settingsState = (DispatchTask2) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                dk.valviza.nda.core.settings.SettingsSubScreen.Content(settingsState, composer, jja.d0(1));
                return pl9.a;
            }
            case 15: {
                rl6 owner = (rl6) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                uw1.m(owner, composer, jja.d0(1));
                return pl9.a;
            }
            case 16: {
                ProductCategory productCategory = (ProductCategory) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                ProductCategoryComposables.ProductCategoryContent(productCategory, composer, jja.d0(1));
                return pl9.a;
            }
            case 17: {
                kz6 owner = (kz6) this.captured;
                // Only the first float reaches owner.e.k. second is still unboxed, so it must be a
                // non-null Float.
                float floatValue = ((Float) first).floatValue();
                ((Float) second).floatValue();
                owner.e.k(floatValue);
                return pl9.a;
            }
            case 18: {
                z37 recomposer = (z37) this.captured;
                Set invalidations = (Set) first;
                u78 snapshot = (u78) second;
                Object continuation = null;
                // Invalidations are collected only when the state in recomposer.u compares at or
                // above x37.Idle. Below that, the set is ignored and nothing is resumed.
                synchronized (recomposer.c) {
                    if (((x37) recomposer.u.getValue()).compareTo(x37.Idle) >= 0) {
                        es5 pending = recomposer.h;
                        // A gm7 set is read straight from the slot arrays of its backing es5,
                        // while any other Set is iterated. Both paths skip oc8 elements whose f(1)
                        // is false and add the rest to recomposer.h.
                        if (invalidations instanceof gm7) {
                            es5 changedSet = ((gm7) invalidations).s;
                            Object[] elements = changedSet.b;
                            long[] metadata = changedSet.a;
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            if ((slots & 0xffL) < 128L) {
                                                Object element = elements[(group << 3) + slot];
                                                if (!(element instanceof oc8) || ((oc8) element).f(1)) {
                                                    pending.a(element);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                        } else {
                            for (Object element : invalidations) {
                                if (element instanceof oc8 && !((oc8) element).f(1)) {
                                    continue;
                                }
                                pending.a(element);
                            }
                        }
                        // recomposer.y() is read inside the lock, but the continuation it returns
                        // is resumed only after the lock is released. The resumed code therefore
                        // never runs while recomposer.c is held.
                        continuation = recomposer.y();
                    }
                }
                if (continuation != null) {
                    ((av0) continuation).resumeWith(pl9.a);
                }
                return pl9.a;
            }
            case 19: {
                si7 owner = (si7) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                sg5.t(owner, composer, jja.d0(1));
                return pl9.a;
            }
            case 20: {
                // Folds one context element into a running count. A matching element adds 1, and a
                // mismatch sets count to Integer.MIN_VALUE. For the ps9.x key, the job check below
                // applies instead.
                bk7 collector = (bk7) this.captured;
                int count = (Integer) first;
                hs1 element = (hs1) second;
                is1 key = element.getKey();
                hs1 collectElement = collector.t.K(key);
                if (key == ps9.x) {
                    ua4 collectJob = (ua4) collectElement;
                    ua4 emissionParent = null;
                    ua4 current = (ua4) element;
                    // Walks up from the emitting job through rm7 parents via N().getParent(). It
                    // stops at the collector's job or at the first job that is not an rm7. A null
                    // handle ends the walk with emissionParent null.
                    while (current != null) {
                        if (current == collectJob || !(current instanceof rm7)) {
                            emissionParent = current;
                            break;
                        }
                        o51 handle = ((rm7) current).N();
                        if (handle != null) {
                            current = handle.getParent();
                            continue;
                        }
                        current = null;
                    }
                    // An emission whose rm7 chain reaches the collector's job passes. Any other
                    // emission throws IllegalStateException naming both jobs. When the check
                    // passes with a null collector job, count is left unchanged.
                    if (emissionParent != collectJob) {
                        String message = ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " + emissionParent + ", expected child of " + collectJob + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'").toString();
                        throw new IllegalStateException(message);
                    }
                    if (collectJob != null) {
                        count++;
                    }
                } else if (element != collectElement) {
                    count = Integer.MIN_VALUE;
                } else {
                    count++;
                }
                return count;
            }
            case 21: {
                yn7 node = (yn7) this.captured;
                float floatValue = ((Float) first).floatValue();
                float floatValue2 = ((Float) second).floatValue();
                // Starts xn7 with both floats through xv.T on node.S0(), then returns TRUE.
                xv.T(node.S0(), null, null, new xn7(node, floatValue, floatValue2, null), 3);
                return Boolean.TRUE;
            }
            case 22: {
                n57 owner = (n57) this.captured;
                yk6 report = (yk6) first;
                v46 value = (v46) second;
                // report.a() runs before the a value of second is stored in owner.s.
                report.a();
                owner.s = value.a;
                return pl9.a;
            }
            case 23: {
                v28 owner = (v28) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                sv.r(owner, composer, jja.d0(1));
                return pl9.a;
            }
            case 24: {
                l48 observer = (l48) this.captured;
                Set changed = (Set) first;
                u78 snapshot = (u78) second;
                mt7 pending = null;
                // Under observer.t, this only decides whether observer.y must be signalled. The m
                // call itself happens after the lock is released.
                synchronized (observer.t) {
                    es5 tracked = observer.w;
                    // With no tracked set, ha1.u0 compares changed against observer.u. Otherwise,
                    // the labelled scan stops at the first tracked element that changed contains.
                    if (tracked == null) {
                        if (ha1.u0((Iterable) changed, observer.u)) {
                            pending = observer.y;
                        }
                    } else {
                        Object[] elements = tracked.b;
                        long[] metadata = tracked.a;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            search:
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((slots & 0xffL) < 128L && changed.contains(elements[(group << 3) + slot])) {
                                            pending = observer.y;
                                            break search;
                                        }
                                        slots >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                }
                if (pending != null) {
                    pending.m(pl9.a);
                }
                return pl9.a;
            }
            case 25: {
                p88 observer = (p88) this.captured;
                Set set = (Set) first;
                u78 snapshot = (u78) second;
                AtomicReference pendingChanges = observer.b;
                retry:
                while (true) {
                    // Merges the new set into observer.b without a lock. A null value takes the
                    // set as it is. An existing Set is combined with it through ce9.b0, and an
                    // existing List through ha1.W0 with ce9.a0(set). Anything else is reported via
                    // ii1.b, then za1.e() runs and null is returned.
                    Object old = pendingChanges.get();
                    Collection updated;
                    if (old == null) {
                        updated = (Collection) set;
                    } else if (old instanceof Set) {
                        updated = ce9.b0(new Set[]{(Set) old, set});
                    } else {
                        if (!(old instanceof List)) {
                            ii1.b("Unexpected notification");
                            za1.e();
                            return null;
                        }
                        updated = ha1.W0((Collection) old, ce9.a0(set));
                    }
                    // compareAndSet is retried while the reference still holds old. Once another
                    // writer replaces it, the outer loop rebuilds updated from the new value, so a
                    // concurrent change is not overwritten.
                    while (!pendingChanges.compareAndSet(old, updated)) {
                        if (pendingChanges.get() != old) {
                            continue retry;
                        }
                    }
                    // Only when observer.c() is true is an ss6 of kind 25 handed to observer.a.j.
                    if (observer.c()) {
                        observer.a.j(new ss6(25, observer));
                    }
                    return pl9.a;
                }
            }
            case 26: {
                char[] chars = (char[]) this.captured;
                CharSequence receiver = (CharSequence) first;
                int startIndex = ((Integer) second).intValue();
                // Searches for any of the captured chars from startIndex on, via fe8.A0 with
                // false. A hit returns ic6 of the index and 1, and a miss returns null.
                int index = fe8.A0(receiver, chars, startIndex, false);
                if (index >= 0) {
                    return new ic6(Integer.valueOf(index), 1);
                }
                return null;
            }
            case 27: {
                TextClassification textClassification = (TextClassification) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                composer.Y(950061013);
                // String.valueOf turns a null label into the text "null" rather than throwing.
                String label = String.valueOf(textClassification.getLabel());
                composer.p(false);
                return label;
            }
            case 28: {
                RemoteAction remoteAction = (RemoteAction) this.captured;
                ck3 composer = (ck3) first;
                ((Integer) second).intValue();
                composer.Y(-1376593684);
                String title = remoteAction.getTitle().toString();
                composer.p(false);
                return title;
            }
            default: {
                ep8 state = (ep8) this.captured;
                e81 clipEntry = (e81) first;
                f81 clipMetadata = (f81) second;
                // state.i1() and state.K.d() run before the clip is read. s37.a(state) runs
                // whether or not any text was found.
                state.i1();
                state.K.d();
                ClipData clipData = clipEntry.a;
                int itemCount = clipData.getItemCount();
                boolean hasText = false;
                // This first pass only checks whether any item carries text. If none does, pasted
                // stays null and nothing is inserted.
                for (int i = 0; i < itemCount; i++) {
                    hasText = hasText || clipData.getItemAt(i).getText() != null;
                }
                String pasted = null;
                if (hasText) {
                    StringBuilder sb = new StringBuilder();
                    int itemCount2 = clipData.getItemCount();
                    boolean appended = false;
                    // Joins every non-null text item with one newline between them. Example: items
                    // "a", one without text, and "b" give "a\nb", with no leading or trailing
                    // newline.
                    for (int i = 0; i < itemCount2; i++) {
                        CharSequence text = clipData.getItemAt(i).getText();
                        if (text != null) {
                            if (appended) {
                                sb.append("\n");
                            }
                            sb.append(text);
                            appended = true;
                        }
                    }
                    pasted = sb.toString();
                }
                s37.a(state);
                if (pasted != null) {
                    // The joined text goes to j49.h with state.I, false and 14. This branch
                    // returns TRUE whether or not anything was pasted.
                    j49.h(state.I, pasted, false, 14);
                }
                return Boolean.TRUE;
            }
        }
    }

    /**
     * General constructor. kind must match a case of invoke, and captured must fit that case's
     * cast.
     */
    public LambdaDispatcher(int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Sets kind and captured exactly as the two-argument constructor does.
     */
    public LambdaDispatcher(int flags, int kind, Object captured) {
        this.kind = kind;
        this.captured = captured;
    }
}

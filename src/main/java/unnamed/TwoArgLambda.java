/*
 * Runs one of thirty two-argument bodies, chosen by the stored index, and returns pl9.a unless the
 * body computes a value. Most bodies take a ck3 and an Integer flag word and test the flag word
 * through O. They either emit content or call R. The layout bodies call c0, write the measure,
 * local map, key hash and modifier through k04, emit their children and end with p(true). Index 20
 * merges a js1 with an hs1, 22 and 23 delegate to G, 24 completes bb4 with a failure, and 25 and
 * 26 copy state into arrays. The index is final, so an instance always runs the same body.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class TwoArgLambda implements ph3 {
    /**
     * Set once in a constructor. Any value outside 0 to 28, such as -1 or 29, reaches the default
     * branch and emits DepartureLabel.
     */
    public final int caseIndex;

    public TwoArgLambda(int i) {
        this.caseIndex = i;
    }

    /**
     * Only the second argument is stored; i is not read.
     */
    public TwoArgLambda(int i, int i2) {
        this.caseIndex = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Several branches share these values. jn5.s is the first argument to du1.O, zya.m0, a58.c
        // and the other modifier calls. Each value L returns is compared with ei1.a, xy.c is the
        // column alignment, and pl9.a is the usual return value.
        jn5 fillSize2 = jn5.s;
        ns3 emptyMarker2 = ei1.a;
        ty alignment3 = xy.c;
        pl9 unit = pl9.a;
        // Each index selects one of the lambda bodies held by this class.
        switch (this.caseIndex) {
            case 0: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                // Bit 0 of the flag word is passed to O as an int, and (intValue & 3) != 2 is
                // passed as a boolean, so intValue 2 passes false and 3 passes true. When O
                // returns false, R runs in place of the body.
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    // The column measure from xy.c and g04.G, the key hash from T and the local
                    // map from l are taken before c0, so they are ready to be written after it.
                    ib1 rememberColumnMeasure = gb1.a(alignment3, g04.G, composer3, 0);
                    int keyHash = Long.hashCode(composer3.T);
                    mi6 localMap = composer3.l();
                    mn5 modifier10 = du1.O(composer3, fillSize2);
                    aj1 primaryShape = yh1.b;
                    composer3.c0();
                    // When S is set, k is called with yh1.b; otherwise l0 runs, so exactly one of
                    // the two follows c0.
                    if (composer3.S) {
                        composer3.k(primaryShape);
                    } else {
                        composer3.l0();
                    }
                    // Writes the measure, local map, key hash and modifier under their yh1 keys in
                    // this order, with L0 on yh1.h between the hash and the modifier. All of these
                    // come after the S branch and before any child content.
                    k04.O0(yh1.f, composer3, rememberColumnMeasure);
                    k04.O0(yh1.e, composer3, localMap);
                    k04.O0(yh1.g, composer3, Integer.valueOf(keyHash));
                    k04.L0(composer3, yh1.h);
                    k04.O0(yh1.d, composer3, modifier10);
                    // A new EmptyCallback is made and saved through i0 only when L returns the
                    // ei1.a marker. Otherwise the value L returned is used as the callback.
                    Object nextSlot = composer3.L();
                    if (nextSlot == emptyMarker2) {
                        nextSlot = new EmptyCallback();
                        composer3.i0(nextSlot);
                    }
                    // The same call is made twice, with the third argument true and then false. A
                    // spacer built by zya.m0 with 16 in its second position separates them.
                    ParcelWriter.PrimaryCta(null, "Submit", true, 2131230904, 0L, (zg3) nextSlot, composer3, 197040, 17);
                    xv.q(composer3, zya.m0(fillSize2, 0.0f, 16.0f, 0.0f, 0.0f, 13));
                    Object nextSlot2 = composer3.L();
                    if (nextSlot2 == emptyMarker2) {
                        nextSlot2 = new EmptyCallback();
                        composer3.i0(nextSlot2);
                    }
                    ParcelWriter.PrimaryCta(null, "Submit", false, 2131230904, 0L, (zg3) nextSlot2, composer3, 197040, 17);
                    // p(true) closes what c0 opened, and every layout branch ends this way after
                    // its last child.
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            // Same column as index 0, but it emits SecondaryCta with its longer argument list.
            case 1: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    ib1 rememberColumnMeasure2 = gb1.a(alignment3, g04.G, composer3, 0);
                    int keyHash2 = Long.hashCode(composer3.T);
                    mi6 localMap2 = composer3.l();
                    mn5 modifier11 = du1.O(composer3, fillSize2);
                    aj1 primaryShape2 = yh1.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(primaryShape2);
                    } else {
                        composer3.l0();
                    }
                    k04.O0(yh1.f, composer3, rememberColumnMeasure2);
                    k04.O0(yh1.e, composer3, localMap2);
                    k04.O0(yh1.g, composer3, Integer.valueOf(keyHash2));
                    k04.L0(composer3, yh1.h);
                    k04.O0(yh1.d, composer3, modifier11);
                    Object nextSlot3 = composer3.L();
                    if (nextSlot3 == emptyMarker2) {
                        nextSlot3 = new EmptyCallback();
                        composer3.i0(nextSlot3);
                    }
                    ParcelWriter.SecondaryCta(null, "Submit", true, 2131230904, 0L, 0, 0L, (zg3) nextSlot3, composer3, 12583344, 113);
                    xv.q(composer3, zya.m0(fillSize2, 0.0f, 16.0f, 0.0f, 0.0f, 13));
                    Object nextSlot4 = composer3.L();
                    if (nextSlot4 == emptyMarker2) {
                        nextSlot4 = new EmptyCallback();
                        composer3.i0(nextSlot4);
                    }
                    ParcelWriter.SecondaryCta(null, "Submit", false, 2131230904, 0L, 0, 0L, (zg3) nextSlot4, composer3, 12583344, 113);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            // Same column pattern, with two ActionCard calls that differ only in their second
            // argument.
            case 2: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    ib1 rememberColumnMeasure3 = gb1.a(alignment3, g04.G, composer3, 0);
                    int keyHash3 = Long.hashCode(composer3.T);
                    mi6 localMap3 = composer3.l();
                    mn5 modifier12 = du1.O(composer3, fillSize2);
                    aj1 primaryShape3 = yh1.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(primaryShape3);
                    } else {
                        composer3.l0();
                    }
                    k04.O0(yh1.f, composer3, rememberColumnMeasure3);
                    k04.O0(yh1.e, composer3, localMap3);
                    k04.O0(yh1.g, composer3, Integer.valueOf(keyHash3));
                    k04.L0(composer3, yh1.h);
                    k04.O0(yh1.d, composer3, modifier12);
                    Object nextSlot5 = composer3.L();
                    if (nextSlot5 == emptyMarker2) {
                        nextSlot5 = new EmptyCallback();
                        composer3.i0(nextSlot5);
                    }
                    ParcelWriter.ActionCard(null, true, null, 0, "Drag me", false, (zg3) nextSlot5, composer3, 1597488, 45);
                    xv.q(composer3, zya.m0(fillSize2, 0.0f, 16.0f, 0.0f, 0.0f, 13));
                    Object nextSlot6 = composer3.L();
                    if (nextSlot6 == emptyMarker2) {
                        nextSlot6 = new EmptyCallback();
                        composer3.i0(nextSlot6);
                    }
                    ParcelWriter.ActionCard(null, false, null, 0, "Drag me", false, (zg3) nextSlot6, composer3, 1597488, 45);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            // Indexes 3, 6, 17 and 18 emit nothing: they only run the O test and call R when it
            // fails.
            case 3: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    composer3.R();
                }
                return unit;
            }
            // Indexes 4, 5 and 14 each emit one text whose string comes from StringResources.G for
            // a resource id.
            case 4: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    TextCard.Text(null, StringResources.G(2131952715, composer3), 0L, 0, 0, 0, null, composer3, 0, 125);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 5: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    TextCard.Text(null, StringResources.G(2131952645, composer3), 0L, 0, 0, 0, null, composer3, 0, 125);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 6: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    composer3.R();
                }
                return unit;
            }
            case 7: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    rx3.b(m32.E(2131231000, 0, composer3), null, null, pe5.B(2131099735, composer3), composer3, 56, 4);
                } else {
                    composer3.R();
                }
                return unit;
            }
            // Three ShowAlertCard calls, separated by a58.c spacers of 8. The first passes null as
            // its eighth argument, and the other two each take two separately stored callbacks.
            // Five slots are read from L in a fixed sequence.
            case 8: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    ib1 rememberColumnMeasure4 = gb1.a(alignment3, g04.G, composer3, 0);
                    int keyHash4 = Long.hashCode(composer3.T);
                    mi6 localMap4 = composer3.l();
                    mn5 modifier13 = du1.O(composer3, fillSize2);
                    aj1 primaryShape4 = yh1.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(primaryShape4);
                    } else {
                        composer3.l0();
                    }
                    k04.O0(yh1.f, composer3, rememberColumnMeasure4);
                    k04.O0(yh1.e, composer3, localMap4);
                    k04.O0(yh1.g, composer3, Integer.valueOf(keyHash4));
                    k04.L0(composer3, yh1.h);
                    k04.O0(yh1.d, composer3, modifier13);
                    Object nextSlot7 = composer3.L();
                    if (nextSlot7 == emptyMarker2) {
                        nextSlot7 = new EmptyCallback();
                        composer3.i0(nextSlot7);
                    }
                    ComposeComposables.ShowAlertCard(null, "Ankomst", false, true, "9. feb. 2024 13:38", null, (zg3) nextSlot7, null, composer3, 14183856, 33);
                    xv.q(composer3, a58.c(fillSize2, 8.0f));
                    Object nextSlot9 = composer3.L();
                    if (nextSlot9 == emptyMarker2) {
                        nextSlot9 = new EmptyCallback();
                        composer3.i0(nextSlot9);
                    }
                    zg3 function02 = (zg3) nextSlot9;
                    Object nextSlot10 = composer3.L();
                    if (nextSlot10 == emptyMarker2) {
                        nextSlot10 = new EmptyCallback();
                        composer3.i0(nextSlot10);
                    }
                    ComposeComposables.ShowAlertCard(null, "", true, false, "Tilføj returbillet", null, function02, (zg3) nextSlot10, composer3, 14183856, 33);
                    xv.q(composer3, a58.c(fillSize2, 8.0f));
                    Object nextSlot11 = composer3.L();
                    if (nextSlot11 == emptyMarker2) {
                        nextSlot11 = new EmptyCallback();
                        composer3.i0(nextSlot11);
                    }
                    zg3 function03 = (zg3) nextSlot11;
                    Object nextSlot12 = composer3.L();
                    if (nextSlot12 == emptyMarker2) {
                        nextSlot12 = new EmptyCallback();
                        composer3.i0(nextSlot12);
                    }
                    ComposeComposables.ShowAlertCard(null, "", false, false, "9. feb. 2024 13:38", null, function03, (zg3) nextSlot12, composer3, 14183856, 33);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 9: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    TextCard.Text(null, StringResources.G(2131951966, composer3), pe5.B(2131100776, composer3), 0, 0, 0, null, composer3, 0, 121);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 10: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    // The icon modifier gets its size from the dimension that uf3.m returns,
                    // through a58.j.
                    mn5 iconModifier = a58.j(fillSize2, uf3.m(2131165360, composer3));
                    zya.p(m32.E(2131230968, 0, composer3), null, iconModifier, null, null, 0.0f, null, composer3, 56, 120);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 11: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    ComposeHelpers.preview(null, composer3, 0);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 12: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    // Indexes 12 and 13 pad the column with zya.i0 before du1.O. They then emit a
                    // Title, a DimenSpacer and a Caption coloured by pe5.B, and differ only in
                    // their string resources.
                    mn5 paddedModifier = zya.i0(fillSize2, uf3.m(2131166255, composer3));
                    ib1 rememberColumnMeasure5 = gb1.a(alignment3, g04.G, composer3, 0);
                    int keyHash5 = Long.hashCode(composer3.T);
                    mi6 localMap5 = composer3.l();
                    mn5 modifier14 = du1.O(composer3, paddedModifier);
                    aj1 primaryShape5 = yh1.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(primaryShape5);
                    } else {
                        composer3.l0();
                    }
                    k04.O0(yh1.f, composer3, rememberColumnMeasure5);
                    k04.O0(yh1.e, composer3, localMap5);
                    k04.O0(yh1.g, composer3, Integer.valueOf(keyHash5));
                    k04.L0(composer3, yh1.h);
                    k04.O0(yh1.d, composer3, modifier14);
                    TextCard.Title(null, StringResources.G(2131953476, composer3), 0L, 0, 0, 0, null, composer3, 0, 125);
                    Spacers.DimenSpacer(2131166285, 0, composer3);
                    TextCard.Caption(null, StringResources.G(2131953475, composer3), pe5.B(2131100776, composer3), 0, 0, 0, null, composer3, 0, 121);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 13: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    mn5 paddedModifier2 = zya.i0(fillSize2, uf3.m(2131166255, composer3));
                    ib1 rememberColumnMeasure6 = gb1.a(alignment3, g04.G, composer3, 0);
                    int hashCode = Long.hashCode(composer3.T);
                    mi6 localMap6 = composer3.l();
                    mn5 modifier15 = du1.O(composer3, paddedModifier2);
                    aj1 primaryShape6 = yh1.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(primaryShape6);
                    } else {
                        composer3.l0();
                    }
                    k04.O0(yh1.f, composer3, rememberColumnMeasure6);
                    k04.O0(yh1.e, composer3, localMap6);
                    k04.O0(yh1.g, composer3, Integer.valueOf(hashCode));
                    k04.L0(composer3, yh1.h);
                    k04.O0(yh1.d, composer3, modifier15);
                    TextCard.Title(null, StringResources.G(2131953485, composer3), 0L, 0, 0, 0, null, composer3, 0, 125);
                    Spacers.DimenSpacer(2131166285, 0, composer3);
                    TextCard.Caption(null, StringResources.G(2131953484, composer3), pe5.B(2131100776, composer3), 0, 0, 0, null, composer3, 0, 121);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 14: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    TextCard.Body(null, StringResources.G(2131953294, composer3), 0L, 0, 0, 0, null, composer3, 0, 125);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 15: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    Object nextSlot13 = composer3.L();
                    if (nextSlot13 == emptyMarker2) {
                        // The value built from h8b.c0 and yr8(7, 0L, null) is created only when L
                        // returns the marker. Otherwise whatever L returns is handed to
                        // DetailsField.
                        nextSlot13 = h8b.c0(new yr8(7, 0L, null));
                        composer3.i0(nextSlot13);
                    }
                    StringResources.DetailsField(null, (ls5) nextSlot13, "example@mail.com", false, composer3, 432, 9);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 16: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    // Index 16 builds a row, measured from xy.a and g04.D, instead of a column.
                    // The label's modifier gets rq4(1.0f, true) through D, and the icon after it
                    // is sized through a58.j.
                    hi7 rememberRowMeasure = gi7.a(xy.a, g04.D, composer3, 0);
                    int keyHash6 = Long.hashCode(composer3.T);
                    mi6 localMap7 = composer3.l();
                    mn5 modifier16 = du1.O(composer3, fillSize2);
                    aj1 primaryShape7 = yh1.b;
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(primaryShape7);
                    } else {
                        composer3.l0();
                    }
                    k04.O0(yh1.f, composer3, rememberRowMeasure);
                    k04.O0(yh1.e, composer3, localMap7);
                    k04.O0(yh1.g, composer3, Integer.valueOf(keyHash6));
                    k04.L0(composer3, yh1.h);
                    k04.O0(yh1.d, composer3, modifier16);
                    String labelText = StringResources.G(2131954170, composer3);
                    TextCard.Label(vm3.g0(fillSize2).D(new rq4(1.0f, true)), labelText, 0L, 0, 0, 0, null, composer3, 0, 124);
                    mn5 iconModifier = a58.j(fillSize2, uf3.m(2131166255, composer3));
                    rx3.b(m32.E(2131230943, 0, composer3), null, iconModifier, pe5.B(2131099735, composer3), composer3, 56, 0);
                    composer3.p(true);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 17: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    composer3.R();
                }
                return unit;
            }
            case 18: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    composer3.R();
                }
                return unit;
            }
            case 19: {
                ck3 composer3 = (ck3) obj;
                int intValue = ((Integer) obj2).intValue();
                if (composer3.O(intValue & 1, (intValue & 3) != 2)) {
                    rx3.b(m32.E(2131230903, 0, composer3), "Scroll to bottom", null, pe5.B(2131100720, composer3), composer3, 56, 4);
                } else {
                    composer3.R();
                }
                return unit;
            }
            case 20:
                // Merges the hs1 element into the js1 value. The element's key is first removed
                // with A, so an earlier entry under the same key does not survive the merge.
                js1 coroutineContext = (js1) obj;
                hs1 keyedOperator = (hs1) obj2;
                // getClass is called only so that a null argument throws NullPointerException
                // here.
                coroutineContext.getClass();
                keyedOperator.getClass();
                js1 minusKey = coroutineContext.A(keyedOperator.getKey());
                gr2 emptyObservable = gr2.s;
                // If nothing remains after the removal, the result is the element alone.
                if (minusKey == emptyObservable) {
                    return keyedOperator;
                }
                // The entry found under r45.u is taken out and becomes the first argument of the
                // outermost sb1. With element E and a remainder rest, the result is sb1(found,
                // sb1(E, rest)), or sb1(found, E) when rest is empty.
                ls1 source2 = (ls1) minusKey.K(r45.u);
                // With no r45.u entry, the element is paired with the remainder as it is.
                if (source2 == null) {
                    return new sb1(keyedOperator, minusKey);
                }
                js1 minusKey2 = minusKey.A(r45.u);
                if (minusKey2 == emptyObservable) {
                    return new sb1(source2, keyedOperator);
                }
                return new sb1(source2, new sb1(keyedOperator, minusKey2));
            case 21:
                // Unboxes and reboxes obj. obj2 is not read, and a null obj throws
                // NullPointerException when it is unboxed.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(booleanValue);
            case 22:
                // Indexes 22 and 23 both pass obj2 to G on obj and return its result unchanged.
                return ((js1) obj).G((hs1) obj2);
            case 23:
                return ((js1) obj).G((hs1) obj2);
            case 24:
                bk5 scopeHolder = (bk5) obj;
                Throwable th = (Throwable) obj2;
                scopeHolder.getClass();
                bb4 lazyDeferredCoroutine = scopeHolder.b;
                // A null cause is replaced by a CancellationException, so X always receives a
                // non-null Throwable inside ke1, with false as the second argument.
                if (th == null) {
                    th = new CancellationException("DataStore scope was cancelled before updateData could complete");
                }
                lazyDeferredCoroutine.X(new ke1(th, false));
                return unit;
            case 25: {
                ok7 listSaverScope = (ok7) obj;
                // Five values in fixed positions: b(), the e field of e's current value, a.s, a.t
                // and a(). The ok7 argument is not read.
                Object[] values = new Object[5];
                k12 datePickerState = (k12) obj2;
                values[0] = datePickerState.b();
                values[1] = ((ct0) datePickerState.e.getValue()).e;
                q54 calendarDateState = datePickerState.a;
                values[2] = calendarDateState.s;
                values[3] = calendarDateState.t;
                values[4] = datePickerState.a();
                return ce9.b0(values);
            }
            case 26: {
                ok7 listSaverScope2 = (ok7) obj;
                Object[] values = new Object[3];
                f72 scrollPosition = (f72) obj2;
                values[0] = scrollPosition.k();
                // Only the middle value goes through pe5.x with -0.5f and 0.5f; the other two are
                // stored as returned.
                values[1] = pe5.x(scrollPosition.l(), -0.5f, 0.5f);
                values[2] = scrollPosition.n();
                return ce9.b0(values);
            }
            case 27:
                ck3 composer4 = (ck3) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers2.WalkLabel(jja.d0(1), composer4);
                return unit;
            case 28:
                ck3 composer5 = (ck3) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers2.PlatformLabel(jja.d0(1), composer5);
                return unit;
            default:
                ck3 composer6 = (ck3) obj;
                ((Integer) obj2).getClass();
                ComposeHelpers2.DepartureLabel(jja.d0(1), composer6);
                return unit;
        }
    }
}

/*
 * A one-argument callback whose kind selects one of nine actions on the shared ep8 owner. These
 * cover a boolean toggle, jj2 events, mapping a position to a leg range, starting an s68 block in
 * the owner's scope, adding the current time selection to a list, and storing a flag in K.k. Every
 * branch except kind 7 returns pl9.a; kind 7 returns whether an item was added.
 */
package unnamed;

import java.util.List;

public final class DeliveryFunction implements bh3 {
    public final int kind;
    public final ep8 owner;

    public DeliveryFunction(ep8 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object j(Object p0) {
        switch(this.kind) {
            case 0:
                boolean it = (Boolean)p0;
                boolean isRailMap = this.owner.M;
                if (it) {
                    boolean isDetail = ((k34)((m34)(l34)uw1.w(this.owner, cj1.m)).a.getValue()).a == 1;
                    if (!isDetail) {
                        this.owner.K.v(false);
                    }

                    if (isRailMap) {
                        this.owner.m1(false);
                    }
                } else {
                    this.owner.h1();
                    j49 request = this.owner.I;

                    ur8 controller = request.a;
                    r34 default_key = request.b;
                    // The po8 state is cleared and handed to the request before the merge, so
                    // ur8.a works on that cleared state.
                    controller.b.a().q();
                    po8 jState = controller.b;
                    jState.e(null);
                    request.l(jState);
                    ur8.a(controller, default_key, true, jp8.MergeIfPossible);
                    controller.d(true);

                    this.owner.I.a();
                }

                nf9.O(this.owner, new ap8(this.owner, 1));
                return pl9.a;
            case 1:
                jj2 event = (jj2)p0;
                s37.a(this.owner);
                return pl9.a;
            case 2:
                jj2 event1 = (jj2)p0;
                kj2 countdownObserver = new kj2();
                // The new observer is registered with Q and kept in U before s37.a runs.
                this.owner.Q.c(countdownObserver);
                this.owner.U = countdownObserver;
                s37.a(this.owner);
                return pl9.a;
            case 3:
                v46 pos = (v46)p0;
                et8 selection = this.owner.J;
                long journeyOffset = pos.a;
                hp4 info = selection.b();
                // When selection.b() is non-null and r() holds, the raw offset is translated
                // through z(). The resulting offset feeds both the leg lookup and K.A.
                if (info != null && info.r()) {
                    journeyOffset = info.z(journeyOffset);
                }

                int legIndex = this.owner.J.d(true, journeyOffset);
                // If d returns a value below 0, no range is set. Index 2, for example, sets the
                // range 2..2.
                if (legIndex >= 0) {
                    this.owner.I.j(ns6.o(legIndex, legIndex));
                }

                this.owner.K.A(kr3.Cursor, journeyOffset);
                return pl9.a;
            case 4:
                jj2 event2 = (jj2)p0;
                this.owner.i1();
                this.owner.K.d();
                s37.a(this.owner);
                return pl9.a;
            case 5:
                jj2 event3 = (jj2)p0;
                this.owner.i1();
                return pl9.a;
            case 6:
                final fl4 input = (fl4)p0;
                us1 uiScope = this.owner.S0();
                s68 capturedResult = new s68(input, this.owner, null, 3);
                xs1 start = xs1.UNDISPATCHED;
                // The s68 block wraps the input and the owner and is started with
                // xs1.UNDISPATCHED.
                xv.T(uiScope, null, start, capturedResult, 1);
                return pl9.a;
            case 7:
                List items = (List)p0;
                ct8 timeSelectionItem = this.owner.J.c();
                // Returns false when c() gives no item; otherwise returns the result of List.add.
                boolean equals = timeSelectionItem == null ? false : items.add(timeSelectionItem);
                return equals;
            default:
                Boolean flag = (Boolean)p0;
                flag.booleanValue();
                this.owner.K.k.setValue(flag);
                return pl9.a;
        }
    }
}

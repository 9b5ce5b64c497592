/*
 * A Compose content lambda for a Column that draws one part of a Departure, chosen by the kind
 * fixed at construction. Kind 0 draws the transport. Kind 1 draws the notes, and only when there
 * are some. Any other kind draws one stop. Each branch first checks with the composer whether it
 * has to run, calls R to skip when it does not, and returns Unit.
 */
package unnamed;

import dk.valviza.nda.repo.model.search.Departure;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;
import dk.valviza.nda.repo.model.search.Stop;

public final class DepartureContentLambda implements ComposeFunction3 {
    public final int kind;
    public final Departure departure;

    public DepartureContentLambda(Departure departure$delegate, int kind) {
        this.kind = kind;
        this.departure = departure$delegate;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                ColumnScope2 $this$Column = (ColumnScope2) obj;
                Composer $composer = (Composer) obj2;
                int $changed = (Integer) obj3;
                // getClass throws NullPointerException if the Column scope is null, even though
                // the scope is not used otherwise.
                $this$Column.getClass();
                // Bit 0 of $changed and a test of bits 0 and 4 against 16 go to O. For example,
                // $changed 16 gives O(0, false), and $changed 17 gives O(1, true).
                if ($composer.O($changed & 1, ($changed & 17) != 16)) {
                    ComposeRememberer.q(this.departure.getTransport(), $composer, 0);
                } else {
                    $composer.R();
                }
                return Unit.a;
            }
            case 1: {
                ColumnScope2 $this$Column2 = (ColumnScope2) obj;
                Composer $composer2 = (Composer) obj2;
                int $changed2 = (Integer) obj3;
                $this$Column2.getClass();
                if ($composer2.O($changed2 & 1, ($changed2 & 17) != 16)) {
                    // Each branch opens a group with its own key through Y and closes it with
                    // p(false), so both paths leave the composer at the same depth.
                    if (!this.departure.getNotes().isEmpty()) {
                        $composer2.Y(985867864);
                        ComposableLambdaHelper.q(2131166281, 0, $composer2);
                        NoteComposables.c(this.departure.getNotes(), $composer2, 0);
                        $composer2.p(false);
                    } else {
                        $composer2.Y(986004326);
                        $composer2.p(false);
                    }
                } else {
                    $composer2.R();
                }
                return Unit.a;
            }
            default: {
                ColumnScope2 $this$Column3 = (ColumnScope2) obj;
                Composer $composer3 = (Composer) obj2;
                int $changed3 = (Integer) obj3;
                $this$Column3.getClass();
                if ($composer3.O($changed3 & 1, ($changed3 & 17) != 16)) {
                    // One Stop is taken from the stop list through CollectionsKt.C0 and drawn in
                    // FIRST_ONLY mode, together with the transport's means-of-transportation
                    // group.
                    Stop stop = (Stop) CollectionsKt.C0(this.departure.getStops());
                    MeansOfTransportationGroup meansOfTransportationGroup = this.departure.getTransport()
                            .getMeansOfTransportationGroup();
                    StopComposables.c(stop, StopDisplayMode.FIRST_ONLY, meansOfTransportationGroup, $composer3, 48);
                } else {
                    $composer3.R();
                }
                return Unit.a;
            }
        }
    }
}

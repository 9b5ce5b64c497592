/*
 * Composable lambda that uses kind to cast target to one of six types and calls the matching
 * composable with target, flag, the composer and ComposeBits.interleaveBits(1). changedArg is only
 * checked to be a non-null Integer; its value is never used, and every branch returns
 * UnitResult.INSTANCE.
 */
package unnamed;

import dk.valviza.nda.persistency.GisZoneWithCoordinates;
import dk.valviza.nda.repo.model.checkin.Transport;
import dk.valviza.nda.repo.model.offer.BookingSummary;

public final class TransportActionFunction implements Invokable2 {
   public final int kind;
   public final Object target;
   public final boolean flag;

   /**
    * This constructor always sets kind 4 and stores content as the target; the last parameter is
    * ignored.
    */
   public TransportActionFunction(boolean flag, Invokable2 content, int unused) {
      this.kind = 4;
      this.flag = flag;
      this.target = content;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      boolean flag = this.flag;
      Object target = this.target;
      switch (kind) {
         case 0: {
            Transport transport = (Transport)target;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            // Every branch passes interleaveBits(1) as the changed bits, whatever changedArg was.
            IconFactory.TransportRow(transport, flag, composer, ComposeBits.interleaveBits(1));
            return unit;
         }
         case 1: {
            GisZoneWithCoordinates zone = (GisZoneWithCoordinates)target;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            JourneyMapKt.ZonePolygon(zone, flag, composer, ComposeBits.interleaveBits(1));
            return unit;
         }
         case 2: {
            SessionHolder session = (SessionHolder)target;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            ComposeRouteBuilder.routeContent(session, flag, composer, ComposeBits.interleaveBits(1));
            return unit;
         }
         case 3: {
            TicketSource source = (TicketSource)target;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            ComparisonUtils.compareSource(source, flag, composer, ComposeBits.interleaveBits(1));
            return unit;
         }
         case 4: {
            Invokable2 content = (Invokable2)target;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            // StatusRow takes its arguments in a different order from the other branches: the
            // changed bits first and the flag last.
            StatusRows.StatusRow(ComposeBits.interleaveBits(1), content, composer, flag);
            return unit;
         }
         // Runs for kind 5 and for any kind outside 0 to 4.
         default: {
            BookingSummary summary = (BookingSummary)target;
            UiComposer composer = (UiComposer)composerArg;
            ((Integer)changedArg).getClass();
            SummaryViews.showSummary(summary, flag, composer, ComposeBits.interleaveBits(1));
            return unit;
         }
      }
   }

   /**
    * The kind given here must match the runtime type of target, or the cast in invoke throws
    * ClassCastException.
    */
   public TransportActionFunction(Object target, boolean flag, int unused, int kind) {
      this.kind = kind;
      this.target = target;
      this.flag = flag;
   }
}

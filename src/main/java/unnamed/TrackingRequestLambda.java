/*
 * A two-argument callback that renders CalendarDefaults.Content with the eleven values captured at
 * construction. The first argument is the UiComposer. The second argument is not used; the change
 * flags come from TicketComposables2.interleaveBits(1) instead.
 */
package unnamed;

public final class TrackingRequestLambda implements Callback2 {
   /**
    * selectedMillis is a boxed Long, so unlike currentMillis it may be null.
    */
   public final Long selectedMillis;
   public final long currentMillis;
   public final int mode;
   public final Callback1 onSelect;
   public final Callback1 onDismiss;
   public final CalendarState calendarState;
   public final CalendarConfig calendarConfig;
   public final EventQueue eventQueue;
   public final CalendarColors calendarColors;
   public final DateRange2 dateRange;
   public final EventSink eventSink;

   public TrackingRequestLambda(Long selectedMillis, long currentMillis, int mode, Callback1 onSelect, Callback1 onDismiss, CalendarState calendarState, CalendarConfig calendarConfig, EventQueue eventQueue, CalendarColors calendarColors, DateRange2 dateRange, EventSink eventSink, int flags) {
      this.selectedMillis = selectedMillis;
      this.currentMillis = currentMillis;
      this.mode = mode;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.calendarState = calendarState;
      this.calendarConfig = calendarConfig;
      this.eventQueue = eventQueue;
      this.calendarColors = calendarColors;
      this.dateRange = dateRange;
      this.eventSink = eventSink;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      UiComposer composer = (UiComposer)first;
      // The flags are computed fresh on each call rather than taken from the caller's second
      // argument.
      int changed = TicketComposables2.interleaveBits(1);
      CalendarDefaults.Content(this.selectedMillis, this.currentMillis, this.mode, this.onSelect, this.onDismiss, this.calendarState, this.calendarConfig, this.eventQueue, this.calendarColors, this.dateRange, this.eventSink, composer, changed);
      return UnitValue.INSTANCE;
   }
}

/*
 * Captures every argument of AppHelpers.actionButton at construction and replays them when invoked
 * as a two-argument function with a Composer and an Integer, returning Unit.INSTANCE.
 */
package unnamed;

public final class ActionButtonContent implements SuspendFunction2 {

   public final String text;
   public final boolean enabled;
   public final int style;
   public final Integer icon;
   public final int iconTint;
   public final SuspendFunction2 onClick;
   public final Action onLongClick;
   public final SuspendFunction2 onRelease;
   public final ComposableLambda2 content;
   public final int changed;
   public final int changed1;

   public ActionButtonContent(
      String text,
      boolean enabled,
      int style,
      Integer icon,
      int iconTint,
      SuspendFunction2 onClick,
      Action onLongClick,
      SuspendFunction2 onRelease,
      ComposableLambda2 content,
      int changed,
      int changed1
   ) {
      this.text = text;
      this.enabled = enabled;
      this.style = style;
      this.icon = icon;
      this.iconTint = iconTint;
      this.onClick = onClick;
      this.onLongClick = onLongClick;
      this.onRelease = onRelease;
      this.content = content;
      this.changed = changed;
      this.changed1 = changed1;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      Composer composer = (Composer) arg1;
      ((Integer) arg2).intValue();
      // OR-ing 1 sets the lowest bit before interleaving, so for example changed 6 becomes 7;
      // changed1 is forwarded without change.
      int changedFlags = TicketComposables2.interleaveBits(this.changed | 1);
      AppHelpers.actionButton(this.text, this.enabled, this.style, this.icon, this.iconTint, this.onClick, this.onLongClick,
            this.onRelease, this.content, composer, changedFlags, this.changed1);
      return Unit.INSTANCE;
   }
}

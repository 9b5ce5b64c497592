/*
 * Wraps one of two composable calls, chosen by the constructor used. Kind 0 holds a string and a
 * NavigationRepository and calls TextComposables.showText. Kind 1 holds a ComposeContent and a
 * Function0 and calls SubscriptionUtils.showContent. Both pass along the stored modifier, weight
 * and composer.
 */
package unnamed;

public final class ComposeLambda3 implements SuspendFunction2 {
   public final int kind;
   public final Object first;
   public final float weight;
   public final Object second;
   public final Modifier2 modifier;
   public final int flags;

   public ComposeLambda3(String str, float f10, NavigationRepository navigationRepository, Modifier2 modifier2, int i10) {
      // The kind set here selects the branch in invoke; first and second hold differently typed
      // objects per kind, and are cast back accordingly.
      kind = 0;
      first = str;
      weight = f10;
      second = navigationRepository;
      modifier = modifier2;
      flags = i10;

   }

   public ComposeLambda3(Modifier2 modifier, float f, ComposeContent composeContent, Function0 function0, int i) {
      kind = 1;
      this.modifier = modifier;
      weight = f;
      first = composeContent;
      second = function0;
      flags = i;
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      int kind = this.kind;
      Unit y = Unit.INSTANCE;
      int i = this.flags;
      switch (kind) {
         case 0: {
            String text = (String) this.first;
            NavigationRepository navigationRepository = (NavigationRepository) this.second;
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();

            // The low bit is forced on before interleaveBits; for example, flags 4 become 5 before
            // conversion.
            int b = TicketComposables2.interleaveBits(i | 1);
            TextComposables.showText(text, this.weight, navigationRepository, this.modifier, composer, b);
            return y;
         }
         // Handles kind 1 and any other value.
         default: {
            ComposeContent composeContent = (ComposeContent) this.first;
            Function0 function0 = (Function0) this.second;
            Composer composer = (Composer) obj;
            ((Number) obj2).intValue();

            int b = TicketComposables2.interleaveBits(i | 1);
            // invoke always returns Unit, whatever either call does.
            SubscriptionUtils.showContent(this.modifier, this.weight, composeContent, function0, composer, b);
            return y;
         }
      }
   }
}

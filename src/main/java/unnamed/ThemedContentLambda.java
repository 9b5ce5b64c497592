/*
 * Draws one of three composable pieces for a JourneyContext, chosen by id. Id 0 emits a layout
 * node by hand: it creates or reuses the node, then sets its measure policy, locals, key hash and
 * modifier. Inside that node it shows the placeholder or the content, depending on whether the
 * selection holds a value. Id 1 calls only the placeholder, and any other id calls only the
 * content.
 */
package unnamed;

public final class ThemedContentLambda implements SuspendFunction2 {
   public final int id;
   public final JourneyContext journeyHolder;

   /**
    * The single-argument constructor always picks id 0, the full layout node.
    */
   public ThemedContentLambda(JourneyContext journeyHolder) {
      this.id = 0;
      this.journeyHolder = journeyHolder;
   }

   @Override
   public final Object invoke(Object var1, Object var2) {
      int id = this.id;
      Unit unit = Unit.INSTANCE;
      JourneyContext context = this.journeyHolder;
      Composer composer = (Composer) var1;
      Integer flags = (Integer) var2;
      switch (id) {
         case 0: {
            int intValue = flags;
            // Bit 0 of the flags and whether the low two bits differ from 2 go to shouldExecute;
            // e.g. flags 2 pass (0, false).
            if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
               // The padding size is read through the composer from a dimension resource id.
               float m = ResultUtils.dimension(2131166253, composer);
               Modifier2 mn = LayoutModifiers.padding(FillSize.DEFAULT, m).then(ColorSchemeValues.DEFAULT);
               MeasurePolicy ib = ButtonColorsProvider.provide(ColorPalette.top, ButtonColorsKey.start, composer, 0);
               // The composer's long compound key hash is narrowed to an int and stored on the
               // node below.
               int hashCode = Long.hashCode(composer.compoundKeyHash);
               ClipboardItemText mi = composer.currentLocals();
               Modifier2 mn1 = ColorPickerState.materialize(composer, mn);
               Color2 b = ComposeNodeSetters.constructor;
               composer.startReusableNode();
               // While the composer is inserting, a new node is created; otherwise the existing
               // node is reused, and the setters below apply to whichever node is current.
               if (composer.inserting) {
                  composer.createNode(b);
               } else {
                  composer.useNode();
               }

               ComposeNodeUpdater.set(ComposeNodeSetters.setMeasurePolicy, composer, ib);
               ComposeNodeUpdater.set(ComposeNodeSetters.setLocals, composer, mi);
               Integer keyHash = hashCode;
               ComposeNodeUpdater.set(ComposeNodeSetters.setKeyHash, composer, keyHash);
               ComposeNodeUpdater.update(composer, ComposeNodeSetters.reuseKeyHash);
               ComposeNodeUpdater.set(ComposeNodeSetters.setModifier, composer, mn1);
               // Placeholder while no value is selected
               if (context.selection.getValue() == null) {
                  // Each branch sits in its own replace group with a distinct key, so the composer
                  // can tell the placeholder and the content apart when the selection changes.
                  composer.startReplaceGroup(-1920846745);
                  IconFactory.Placeholder(context, composer, 0);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceGroup(-1920755481);
                  IconFactory.Content(context, composer, 0);
                  composer.endGroup(false);
               }

               // Closes the outer node only after the inner replace group has ended, so the two
               // end calls must stay in this order.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
         case 1:
            // Ids other than 0 ignore the incoming flags and pass updateChangedFlags(1) instead.
            IconFactory.Placeholder(context, composer, TicketComposables2.updateChangedFlags(1));
            return unit;
         default:
            IconFactory.Content(context, composer, TicketComposables2.updateChangedFlags(1));
            return unit;
      }
   }

   public ThemedContentLambda(JourneyContext journeyHolder, int i, int id) {
      this.id = id;
      this.journeyHolder = journeyHolder;
   }
}

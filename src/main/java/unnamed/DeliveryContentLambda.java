/*
 * One composable-lambda class whose switchIndex picks one of two bodies over the same delivery,
 * state and content. Index 0 emits a column layout node holding the delivery header, the supplied
 * content and a header section. Any other index hands everything to TicketDetails.DeliveryCard.
 * Both bodies run only when the composer says the inputs need executing; otherwise they skip to
 * the group end so the earlier output stays.
 */
package unnamed;

import dk.valviza.nda.repo.model.order.Delivery;

public final class DeliveryContentLambda implements ComposeFunction3 {
   public final int switchIndex;
   public final ComposableLambda2 content;
   public final Delivery delivery;
   public final ArrowPosition deliveryState;

   public DeliveryContentLambda(Delivery delivery, ArrowPosition deliveryState, ComposableLambda2 content, int switchIndex) {
      this.switchIndex = switchIndex;
      this.delivery = delivery;
      this.deliveryState = deliveryState;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Unit result = Unit.INSTANCE;
      ComposableLambda2 content = this.content;
      ArrowPosition deliveryState = this.deliveryState;
      Delivery delivery = this.delivery;
      switch (this.switchIndex) {
         case 0: {
            // The casts expect a DrawScope, a Composer and a boxed Integer, and scope.getClass()
            // throws NullPointerException on a null scope before anything is emitted.
            DrawScope scope = (DrawScope)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               LayoutPolicy policy = ColumnMeasurePolicy.columnPolicy(Alignment2.TOP, Arrangement.START, composer, 0);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               LocalValues locals = composer.currentLocals();
               UiModifier modifier = ComposeRememberer.materializeModifier(composer, FillSize.DEFAULT);
               ColorsHolder.INSTANCE.getClass();
               Color2 factory = ThemeDefaults2.primaryShape;
               // startNode must come before createNode or useNode. While the composer is
               // inserting, a fresh node is built from ThemeDefaults2.primaryShape; otherwise the
               // existing node is reused.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               // Policy, locals, key hash and modifier are written to the node before any child is
               // composed, so the children are laid out under the updated node.
               ComposeNodeUpdater.update(ThemeDefaults2.fontBold, composer, policy);
               ComposeNodeUpdater.update(ThemeDefaults2.fontMedium, composer, locals);
               Integer boxedKeyHash = keyHash;
               ComposeNodeUpdater.update(ThemeDefaults2.fontLight, composer, boxedKeyHash);
               ComposeNodeUpdater.applyUpdater(composer, ThemeDefaults2.iconSet);
               ComposeNodeUpdater.update(ThemeDefaults2.fontRegular, composer, modifier);
               TicketComposables3.DeliveryHeader(delivery, deliveryState, composer, 0);
               content.invoke(composer, 0);
               ComposableLambdaHelper.HeaderContent(2131166277, 0, composer);
               // Closes the node group opened by startNode, after all three children have been
               // emitted.
               composer.endGroup(true);
            } else {
               composer.skipToGroupEnd();
            }
            break;
         }
         default: {
            CoroutineScope2 scope = (CoroutineScope2)scopeArg;
            Composer composer = (Composer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
               TicketDetails.DeliveryCard(delivery, deliveryState, content, composer, 0);
            } else {
               composer.skipToGroupEnd();
            }
         }
      }

      return result;
   }
}

/*
 * Composable body for a column section: a padded node holding a title in 16-size text, a 12-high
 * spacer, a divider, another 12-high spacer, and then the caller's content. Both kind branches run
 * the same code, so kind has no effect on the output. When the composer decides the group need not
 * run again, the whole section is skipped with skipToGroupEnd.
 */
package unnamed;

public final class HeaderContentFunction implements ComposableFunction3 {
   /**
    * Picks the switch branch; both branches are identical.
    */
   public final int kind;
   /**
    * The text shown at the top of the section.
    */
   public final String title;
   /**
    * Caller content, emitted inside the same node below the divider.
    */
   public final ComposableLambda2 content;

   public HeaderContentFunction(String title, ComposableLambda2 content, int kind) {
      this.kind = kind;
      this.title = title;
      this.content = content;
   }

   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      int kind = this.kind;
      UnitResult unit = UnitResult.INSTANCE;
      PaletteScheme scheme = ColorPalette.defaultScheme;
      ComposeSizeSpec fill = ComposeSizeSpec.fill;
      ComposableLambda2 content = this.content;
      switch (kind) {
         case 0: {
            ColumnContentScope scope = (ColumnContentScope)scopeArg;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            // The second argument is false only when changed has the 16 bit set and bit 1 clear.
            // Example: changed 16 gives false, so the composer may skip the group; changed 0 or 17
            // gives true.
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Modifier2 padded = ComposeModifierFactory.withUniformPadding(fill, 16.0F);
               ProvidedColors colors = ButtonColorsProvider.provide(scheme, ButtonColorsKey.DEFAULT, composer, 0);
               // Folds the composer's long currentKey to an int for the PSetHash setter below.
               int keyHash = Long.hashCode(composer.currentKey);
               LocalValues locals = composer.getItem();
               Modifier2 resolved = ModifierResolver.resolve(composer, padded);
               ComposeNodeSetters.Companion.getClass();
               NodeFactory constructor = NodeSetterKeys.Constructor;
               // startNode must come first; while inserting, the node is created with Constructor,
               // and otherwise the existing node is reused.
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               // The setters run in order on the node just opened: provided colors, locals, key
               // hash, default initializer, then the resolved padded modifier.
               ComposableFunctions.set(NodeSetterKeys.PSetProvided, composer, colors);
               ComposableFunctions.set(NodeSetterKeys.PSetText, composer, locals);
               Integer hash = keyHash;
               ComposableFunctions.set(NodeSetterKeys.PSetHash, composer, hash);
               ComposableFunctions.init(composer, NodeSetterKeys.PSetDefault);
               ComposableFunctions.set(NodeSetterKeys.PSetModifier, composer, resolved);
               FontWeightValue weight = FontWeightValue.defaultWeight;
               long fontSize = ChoreographerTasks.packInt(16);
               // The title color comes from a color resource looked up through the composer.
               long color = ColorResources.color(2131100767, composer);
               // Only the title, color, font size and weight are set; the null and zero arguments
               // keep Text's defaults.
               TextComposables.Text(
                  this.title,
                  null,
                  color,
                  fontSize,
                  weight,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  1597440,
                  0,
                  262058
               );
               // Equal 12-high spacers above and below the divider.
               ComposeContentSetter.ColoredBox(composer, ColorSchemeValues.height(fill, 12.0F));
               SequenceBuilder.divider(null, 0.0F, 0L, composer, 0, 7);
               ComposeContentSetter.ColoredBox(composer, ColorSchemeValues.height(fill, 12.0F));
               // Content is invoked with changed 0 before endBlock(true) closes the node, so it
               // ends up inside this section.
               content.invoke(composer, 0);
               composer.endBlock(true);
            } else {
               // Nothing is emitted when the group is skipped, and the earlier output stays.
               composer.skipToGroupEnd();
            }

            return unit;
         }
         // Any kind other than 0 runs this copy of the case 0 body.
         default: {
            ColumnContentScope scope = (ColumnContentScope)scopeArg;
            UiComposer composer = (UiComposer)composerArg;
            int changed = (Integer)changedArg;
            scope.getClass();
            if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
               Modifier2 padded = ComposeModifierFactory.withUniformPadding(fill, 16.0F);
               ProvidedColors colors = ButtonColorsProvider.provide(scheme, ButtonColorsKey.DEFAULT, composer, 0);
               int keyHash = Long.hashCode(composer.currentKey);
               LocalValues locals = composer.getItem();
               Modifier2 resolved = ModifierResolver.resolve(composer, padded);
               ComposeNodeSetters.Companion.getClass();
               NodeFactory constructor = NodeSetterKeys.Constructor;
               composer.startNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposableFunctions.set(NodeSetterKeys.PSetProvided, composer, colors);
               ComposableFunctions.set(NodeSetterKeys.PSetText, composer, locals);
               Integer hash = keyHash;
               ComposableFunctions.set(NodeSetterKeys.PSetHash, composer, hash);
               ComposableFunctions.init(composer, NodeSetterKeys.PSetDefault);
               ComposableFunctions.set(NodeSetterKeys.PSetModifier, composer, resolved);
               FontWeightValue weight = FontWeightValue.defaultWeight;
               long fontSize = ChoreographerTasks.packInt(16);
               long color = ColorResources.color(2131100767, composer);
               TextComposables.Text(
                  this.title,
                  null,
                  color,
                  fontSize,
                  weight,
                  null,
                  0L,
                  null,
                  0L,
                  0,
                  false,
                  0,
                  0,
                  null,
                  composer,
                  1597440,
                  0,
                  262058
               );
               ComposeContentSetter.ColoredBox(composer, ColorSchemeValues.height(fill, 12.0F));
               SequenceBuilder.divider(null, 0.0F, 0L, composer, 0, 7);
               ComposeContentSetter.ColoredBox(composer, ColorSchemeValues.height(fill, 12.0F));
               content.invoke(composer, 0);
               composer.endBlock(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit;
         }
      }
   }
}

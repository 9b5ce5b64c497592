/*
 * Renders an optional composable into a slot, choosing source and slot by slotKind: 0 takes
 * themeState.visibleState and a LightSlot's slot, any other value takes selectedState and a
 * DarkSlot's slot. Each call either skips the whole group or opens a replace group whose key
 * depends on whether content is null, renders the content when present, and closes the group.
 */
package unnamed;

public final class ThemeSlotContent implements BiCallable {
    public final int slotKind;
    public final MapController themeState;
    public final MapMarkerKey slotState;

    public ThemeSlotContent(MapController themeState,
            MapMarkerKey slotState, int slotKind) {
        this.slotKind = slotKind;
        this.themeState = themeState;
        this.slotState = slotState;
    }

    @Override
    public final Object invoke(Object a, Object b) {
        final GroupComposer composer = (GroupComposer) a;
        final int changed = (Integer) b;
        switch (this.slotKind) {
        case 0:
            // shouldExecute gets bit 0 of changed and whether its low two bits differ from 2; on
            // false the group is skipped as a whole.
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                final ComposableFunction content =
                    (ComposableFunction) this.themeState.visibleState.getValue();
                if (content == null) {
                    // Separate group keys for absent and present content keep the two shapes in
                    // different groups; endReplaceGroup closes whichever was opened.
                    composer.startReplaceGroup(776287182);
                } else {
                    composer.startReplaceGroup(1133420179);
                    // The cast ties slotKind 0 to LightSlot; any other MapMarkerKey type throws
                    // ClassCastException here.
                    content.render(
                        ((LightSlot) this.slotState).slot, composer, 0);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
            break;
        default:
            if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                final ComposableFunction content =
                    (ComposableFunction) this.themeState.selectedState.getValue();
                if (content == null) {
                    composer.startReplaceGroup(941670042);
                } else {
                    composer.startReplaceGroup(-2047833529);
                    // Other slot kinds need a DarkSlot, cast the same way.
                    content.render(
                        ((DarkSlot) this.slotState).slot, composer, 0);
                }
                composer.endReplaceGroup(false);
            } else {
                composer.skipToGroupEnd();
            }
        }
        return UnitValue.INSTANCE;
    }
}

/*
 * Renders a permission state as a surface using the state's background and content colours, and
 * lets the composer skip the work when nothing changed. The change flags are 4 when the state
 * changed and 2 when it did not, ORed with the caller's bits. After the group ends, a restart
 * callback is registered that can re-run the render with the same state.
 */
package unnamed;

public final class PermissionRenderer {
    public static final PermissionRenderer INSTANCE = new PermissionRenderer();

    public final void render(PermissionUiState permissionState, Composer composer, int i) {
        composer.startRestartGroup(882141204);
        // For example, a changed state with i = 0 gives i2 = 4, and since 4 & 3 = 0 is not 2, the
        // body runs. An unchanged state gives i2 = 2, so the second argument is false.
        int i2 = (composer.changed(permissionState) ? 4 : 2) | i;
        if (composer.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
            long background = permissionState.backgroundColor;
            long foreground = permissionState.contentColor;
            ComposableContent content = ComposableLambdaHelper.rememberRetainedState(1991263321, new PermissionContent(0, permissionState), composer);
            ShapeHelper.surface(FillSize.DEFAULT, null, background, foreground, 0.0f, 0.0f, null, content, composer, 12582912, 98);
        } else {
            composer.skipToGroupEnd();
        }
        ComposerScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The callback keeps this renderer, the state and the original bits so the composer
            // can call render again for this group.
            scope.onRestart = new ParceledListSliceAdapterApi33(this, permissionState, i, 24);
        }
    }
}

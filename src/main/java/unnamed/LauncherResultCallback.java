package unnamed;

/**
 * Forwards launch input to the holder's launcher. The holder's field is read on every call, so a
 * launcher set after construction is used. While it is still null, a message is logged instead.
 */
public final class LauncherResultCallback extends ResultLauncher {

    public final LauncherHolder holder;

    public LauncherResultCallback(LauncherHolder launcherHolder) {
        this.holder = launcherHolder;
    }

    @Override
    public final void launch(Object obj) {
        ActivityResultLauncher activityResultLauncher = this.holder.launcher;
        if (activityResultLauncher != null) {
            activityResultLauncher.a(obj);
        } else {
            Logger4.s("Launcher has not been initialized");
        }
    }
}

/*
 * Reports the stored code with the context's package name, unless reporting is turned off for the
 * reporter class. Any throwable goes to the crash shield instead of escaping run, including the
 * one thrown for code 0.
 */
package unnamed;

import android.content.Context;

public final class PackageTaskRunnable implements Runnable {
    public final Context context;
    public final int mode;
    public final int code;

    public PackageTaskRunnable(int taskCode, int code, Context targetClass) {
        // Arguments cross over: the second parameter becomes mode, the first becomes code.
        mode = code;
        this.code = taskCode;
        context = targetClass;
    }

    @Override
    public final void run() {
        if (CrashShield.disabledClasses.contains(PackageReporter.class)) {
            return;
        }
        try {
            if (code == 0) {
                throw null;
            }
            PackageReporter reporter = PackageReporter.INSTANCE;
            String pack = context.getPackageName();
            pack.getClass();
            reporter.report(code, pack);
        } catch (Throwable error) {
            CrashShield.handleThrowable(PackageReporter.class, error);
        }
    }
}

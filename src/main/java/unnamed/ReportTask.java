/*
 * Runnable that forwards one crash report, by its report id, to the owner's report handler
 * together with this task's handler and force flag.
 */
package unnamed;

import android.util.Log;

public final class ReportTask implements Runnable {
    public final CrashOwner owner;
    public final ReportHandler handler;
    public final ReportRequest request;
    public final boolean force;

    public ReportTask(CrashOwner owner, ReportHandler handler, ReportRequest request, boolean force) {
        this.owner = owner;
        this.handler = handler;
        this.request = request;
        this.force = force;
    }

    @Override
    public final void run() {
        Log.isLoggable("FirebaseCrashlytics", 3);
        // owner.handler must be a CrashReportHandler, or the cast throws ClassCastException.
        CrashReportHandler reportHandler = (CrashReportHandler) owner.handler;
        String reportId = request.reportId;
        reportHandler.report(this.handler, reportId, force);
    }
}

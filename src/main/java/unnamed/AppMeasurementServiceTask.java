/*
 * Finishes one start request of a measurement service. It asks the service to stop for its startId
 * and, only when that succeeds, logs completion and releases the wakeful intent the service was
 * started with. The object in serviceRef must be a Service that also implements
 * MeasurementServiceCallbacks, or the casts throw ClassCastException.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;

public final class AppMeasurementServiceTask implements Runnable {
    public final ServiceHolder serviceRef;
    public final int startId;
    public final Logger4 appMeasurement;
    public final Intent intent;

    public AppMeasurementServiceTask(ServiceHolder serviceRef, int startId, Logger4 appMeasurement, Intent intent) {
        this.serviceRef = serviceRef;
        this.startId = startId;
        this.appMeasurement = appMeasurement;
        this.intent = intent;
    }

    @Override
    public final void run() {
        Service service = (Service) this.serviceRef.service;
        MeasurementServiceCallbacks appService = (MeasurementServiceCallbacks) service;
        // When stopForStartId returns false, nothing is logged and the intent is not released by
        // this task.
        if (appService.stopForStartId(this.startId)) {
            this.appMeasurement.verbose.logValue(this.startId, "Local AppMeasurementService processed last upload request. StartId");
            Logger4 logger = MeasurementRuntime.getInstance(service, null, null, null).logger;
            MeasurementRuntime.checkInitialized(logger);
            logger.verbose.log("Completed wakeful intent.");
            appService.releaseWakefulIntent(this.intent);
        }
    }
}

/*
 * Records per-frame count arrays for one activity window and summarizes them. startRecording
 * lazily starts a background handler thread shared through static FrameMetricsState fields and
 * allocates the arrays chosen by the state's mask. It also registers the state's listener on the
 * window and marks the recorder as active. collectMetrics then reads the first array, and before
 * recording starts, or if that array was never allocated, it reports an empty result.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.SparseIntArray;
import android.view.Window;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class FrameMetricsRecorder {
    public static final Logger3 log = Logger3.create();
    public final Activity activity;
    public final HeadersBuilder holder;
    public final HashMap listeners;
    public boolean recording;

    public FrameMetricsRecorder(Activity activity) {
        HeadersBuilder headersBuilder = new HeadersBuilder(27);
        HashMap hashMap = new HashMap();
        this.recording = false;
        this.activity = activity;
        this.holder = headersBuilder;
        this.listeners = hashMap;
    }

    /**
     * Sums the first array's counts three ways: over all entries, over entries whose key is above
     * 16, and over entries whose key is above 700.
     */
    public final FrameMetricsResult collectMetrics() {
        if (!this.recording) {
            log.reportEmpty();
            return new FrameMetricsResult();
        }
        SparseIntArray[] sparseIntArrayArr = (SparseIntArray[]) ((FrameMetricsState) this.holder.state).arrays;
        SparseIntArray sparseIntArray = sparseIntArrayArr[0];
        if (sparseIntArray == null) {
            log.reportEmpty();
            return new FrameMetricsResult();
        }
        int i2 = 0;
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < sparseIntArray.size(); i5++) {
            int iKeyAt = sparseIntArray.keyAt(i5);
            int iValueAt = sparseIntArray.valueAt(i5);
            i2 += iValueAt;
            // For keys {10:5, 20:3, 800:1} the totals are 9, 4 and 1. A key of 800 counts toward
            // both thresholded sums.
            if (iKeyAt > 700) {
                i4 += iValueAt;
            }
            if (iKeyAt > 16) {
                i3 += iValueAt;
            }
        }
        FrameMetricsSummary frameMetricsSummary = new FrameMetricsSummary(i2, i3, i4);
        return new FrameMetricsResult(frameMetricsSummary);
    }

    public final void startRecording() {
        // A second start only logs a warning, so one recorder never registers its listener twice.
        if (this.recording) {
            log.warn("FrameMetricsAggregator is already recording %s", new Object[]{this.activity.getClass().getSimpleName()});
            return;
        }
        FrameMetricsState frameMetricsState = (FrameMetricsState) this.holder.state;
        frameMetricsState.getClass();
        // The thread and handler are static, so every recorder shares one background thread,
        // started on first use. The handler must exist before the listener is registered below.
        if (FrameMetricsState.thread == null) {
            HandlerThread handlerThread = new HandlerThread("FrameMetricsAggregator");
            FrameMetricsState.thread = handlerThread;
            handlerThread.start();
            FrameMetricsState.handler = new Handler(FrameMetricsState.thread.getLooper());
        }
        // Each index from 0 to 8 gets an array only if its slot is still empty and its bit in mask
        // is set. The arrays field therefore needs at least nine slots.
        for (int i2 = 0; i2 <= 8; i2++) {
            SparseIntArray[] sparseIntArrayArr = (SparseIntArray[]) frameMetricsState.arrays;
            if (sparseIntArrayArr[i2] == null && (frameMetricsState.mask & (1 << i2)) != 0) {
                sparseIntArrayArr[i2] = new SparseIntArray();
            }
        }
        final Activity activity = this.activity;
        Window window = activity.getWindow();
        FrameMetricsListener frameMetricsListener = (FrameMetricsListener) frameMetricsState.listener;
        Handler handler = FrameMetricsState.handler;
        window.addOnFrameMetricsAvailableListener(frameMetricsListener, handler);
        ((ArrayList) frameMetricsState.references).add(new WeakReference(activity));
        this.recording = true;
    }
}

/*
 * Prefetches RecyclerView items within a frame's time budget. schedulePrefetch stores the latest
 * scroll deltas on a view's registry and posts this runnable only while postTime is 0. run derives
 * a deadline from the latest drawing time among visible registered views plus prefetchOffset,
 * calls runPrefetchTasks, and then resets postTime. runPrefetchTasks turns each visible view's
 * registered positions into pooled PrefetchTask objects, sorts them, and prefetches each one,
 * including positions inside nested RecyclerViews found in prefetched holders. The views and
 * prefetchTasks lists are used without null checks.
 */
package unnamed;

import android.os.Trace;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public final class PrefetchWorker implements Runnable {
    public static final ThreadLocal workerHolder = new ThreadLocal<>();
    public static final SortComparator taskComparator = new SortComparator(26);
    /**
     * Nonzero while a run is posted. run's finally block resets it to 0 so the next
     * schedulePrefetch can post again.
     */
    public long postTime;
    /**
     * Added, in nanoseconds, to the drawing-time deadline computed in run.
     */
    public long prefetchOffset;
    public ArrayList views;
    public ArrayList prefetchTasks;

    public final void schedulePrefetch(RecyclerView view, int dx, int dy) {
        // Posting happens at most once until run clears postTime, but the deltas below are updated
        // on every call.
        if (view.J && postTime == 0L) {
            postTime = view.getNanoTime();
            view.post(this);
        }
        PrefetchRegistry registry = view.v0;
        registry.dx = dx;
        registry.dy = dy;
    }

    public final void runPrefetchTasks(long deadlineNs) {
        ArrayList tasks = this.prefetchTasks;
        ArrayList views = this.views;
        int size = views.size();
        int totalTaskCount = 0;
        // This first pass counts tasks so the task list grows only once. Only views whose window
        // visibility is 0 are counted, and the second pass uses the same test.
        for (int i = 0; i < size; i++) {
            RecyclerView view = (RecyclerView) views.get(i);
            int windowVisibility = view.getWindowVisibility();
            PrefetchRegistry registry = view.v0;
            if (windowVisibility == 0) {
                registry.collectPrefetchPositions(view, false);
                totalTaskCount += registry.count;
            }
        }
        tasks.ensureCapacity(totalTaskCount);
        int taskIndex = 0;
        for (int i = 0; i < size; i++) {
            RecyclerView view = (RecyclerView) views.get(i);
            if (view.getWindowVisibility() == 0) {
                PrefetchRegistry registry = view.v0;
                int abs = Math.abs(registry.dx);
                // The speed measure is |dx| + |dy|; for example, dx -30 and dy 50 give 80.
                int velocity = Math.abs(registry.dy) + abs;
                // Positions are stored as pairs of position and distance, so the loop steps by 2
                // over count * 2 entries.
                for (int j = 0; j < registry.count * 2; j += 2) {
                    PrefetchTask task;
                    // PrefetchTask objects from earlier runs are reused, and new ones are
                    // allocated only when the list is shorter than needed.
                    if (taskIndex >= tasks.size()) {
                        task = new PrefetchTask();
                        tasks.add(task);
                    } else {
                        task = (PrefetchTask) tasks.get(taskIndex);
                    }
                    int[] positions = (int[]) registry.positions;
                    int distance = positions[j + 1];
                    // A task is immediate when its distance is within the speed measure; with
                    // speed 80, distance 60 is immediate and gets Long.MAX_VALUE as its deadline
                    // instead of deadlineNs.
                    task.immediate = distance <= velocity;
                    task.viewVelocity = velocity;
                    task.distanceToItem = distance;
                    task.view = view;
                    task.position = positions[j];
                    taskIndex++;
                }
            }
        }
        Collections.sort(tasks, taskComparator);
        for (int i = 0; i < tasks.size(); i++) {
            PrefetchTask task = (PrefetchTask) tasks.get(i);
            RecyclerView taskView = task.view;
            // A pooled task not filled in this run still has the null view left by the reset at
            // the end of each iteration, and the loop stops there instead of skipping it.
            if (taskView == null) {
                return;
            }
            long taskDeadline = task.immediate ? Long.MAX_VALUE : deadlineNs;
            ItemHolder holder = prefetchPosition(taskView, task.position, taskDeadline);
            // Nested prefetching happens only for a holder that has a nested view reference, is
            // bound and is not invalid.
            if (holder != null && holder.nestedView != null && holder.isBound() && !holder.isInvalid()) {
                RecyclerView nested = (RecyclerView) holder.nestedView.get();
                if (nested != null) {
                    if (nested.T && nested.w.unfilteredCount() != 0) {
                        ViewRecycler recycler = nested.t;
                        RecyclerItemAnimator animator = nested.f0;
                        if (animator != null) {
                            animator.endAnimations();
                        }
                        androidx.recyclerview.widget.a layoutManager = nested.E;
                        if (layoutManager != null) {
                            layoutManager.p0(recycler);
                            nested.E.q0(recycler);
                        }
                        recycler.attachedScrap.clear();
                        recycler.clearCache();
                    }
                    PrefetchRegistry nestedRegistry = nested.v0;
                    // Nested positions are collected with the flag true, where top-level
                    // collection passes false.
                    nestedRegistry.collectPrefetchPositions(nested, true);
                    if (nestedRegistry.count != 0) {
                        try {
                            int marker = TraceSupport.marker;
                            Trace.beginSection("RV Nested Prefetch");
                            LayoutState state = nested.w0;
                            ItemAdapter adapter = nested.D;
                            // The layout state is prepared before the nested positions are
                            // fetched. Those fetches use the outer deadlineNs even when the outer
                            // task was immediate.
                            state.step = 1;
                            state.itemCount = adapter.getItemCount();
                            state.preLayout = false;
                            state.runSimpleAnimations = false;
                            state.runPredictiveAnimations = false;
                            for (int k = 0; k < nestedRegistry.count * 2; k += 2) {
                                prefetchPosition(nested, ((int[]) nestedRegistry.positions)[k], deadlineNs);
                            }
                        } finally {
                            Trace.endSection();
                        }
                    }
                }
            }
            // Clearing the fields drops the view reference and leaves the task ready for reuse in
            // a later run.
            task.immediate = false;
            task.viewVelocity = 0;
            task.distanceToItem = 0;
            task.view = null;
            task.position = 0;
        }
    }

    // Returns null when a valid holder for the position is already attached.
    public static ItemHolder prefetchPosition(RecyclerView view, int position, long deadlineNs) {
        // If a child already attached at this position is still valid, nothing is fetched.
        int childCount = view.w.unfilteredCount();
        for (int i = 0; i < childCount; i++) {
            ItemHolder attached = RecyclerView.F(view.w.unfilteredChildAt(i));
            if (attached.position == position && !attached.isInvalid()) {
                return null;
            }
        }
        ViewRecycler recycler = view.t;
        ItemHolder holder;
        try {
            // The fetch is wrapped in try/finally so N(false) runs even if getting the holder
            // throws.
            view.M();
            holder = recycler.getViewHolderForPosition(position, deadlineNs);
            if (holder != null) {
                // Bound, valid holders go back through recycleView; any other holder is added to
                // the pool.
                if (holder.isBound() && !holder.isInvalid()) {
                    recycler.recycleView(holder.itemView);
                } else {
                    recycler.addToPool(holder, false);
                }
            }
        } finally {
            view.N(false);
        }
        // The holder is returned so that runPrefetchTasks can look for a nested view inside it; it
        // is null when the recycler returned none.
        return holder;
    }

    @Override
    public final void run() {
        ArrayList views = this.views;
        try {
            int marker = TraceSupport.marker;
            Trace.beginSection("RV Prefetch");
            if (!views.isEmpty()) {
                int size = views.size();
                long latestDrawingTime = 0L;
                for (int i = 0; i < size; i++) {
                    View view = (RecyclerView) views.get(i);
                    if (view.getWindowVisibility() == 0) {
                        latestDrawingTime = Math.max(view.getDrawingTime(), latestDrawingTime);
                    }
                }
                // With no visible view, or only zero drawing times, no prefetching runs.
                // Otherwise, for example, 16 ms becomes 16,000,000 ns plus prefetchOffset.
                if (latestDrawingTime != 0L) {
                    runPrefetchTasks(TimeUnit.MILLISECONDS.toNanos(latestDrawingTime) + this.prefetchOffset);
                }
            }
        } finally {
            // Reset in finally so scheduling resumes even if prefetching throws.
            this.postTime = 0L;
            Trace.endSection();
        }
    }
}

/*
 * Hands out job ids from a counter stored under "next_job_scheduler_id" in the WorkDatabase
 * preferences. Each call reads the counter, writes back the next value, and returns the value it
 * read, unless that value falls outside 0..maxId. For example, a stored 5 with maxId 100 stores 6
 * and returns 5.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.concurrent.Callable;

public final class NextJobIdCallable implements Callable {
    public final JobIdSource owner;
    public final int maxId;

    public NextJobIdCallable(JobIdSource source, int maxId) {
        this.owner = source;
        this.maxId = maxId;
    }

    @Override
    public final Object call() {
        WorkDatabase database = (WorkDatabase) owner.database;
        PreferenceDao preference = database.preferenceDao();
        // A missing preference counts as 0. The long is narrowed to int by truncation.
        Long nextId = preference.getLongValue("next_job_scheduler_id");
        int jobId = 0;
        if (nextId != null) {
            jobId = (int) nextId.longValue();
        }
        int newId;
        // Wraps to 0 instead of letting jobId + 1 overflow to a negative number.
        if (jobId == Integer.MAX_VALUE) {
            newId = 0;
        } else {
            newId = jobId + 1;
        }
        PreferenceDao preference2 = database.preferenceDao();
        Preference pref = new Preference("next_job_scheduler_id", (long) newId);
        // The incremented value is written before the range check, so an out-of-range read is
        // overwritten a second time below. For example, a stored 101 with maxId 100 first stores
        // 102 and then 1.
        PaymentMethods.runInTransaction(
            preference2.database,
            false, true, new ContinuationDispatcher(4, preference2, pref));
        PreferenceDao preference3;
        Preference pref2;
        // Out-of-range ids restart the sequence; the caller gets 0 and the next call 1.
        if (jobId < 0 || jobId > maxId) {
            preference3 = database.preferenceDao();
            pref2 = new Preference("next_job_scheduler_id", 1L);
            PaymentMethods.runInTransaction(
                preference3.database,
                false, true, new ContinuationDispatcher(4, preference3, pref2));
            jobId = 0;
        }
        return jobId;
    }
}

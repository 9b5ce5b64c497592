/*
 * Handles a status reply by storing a status result built from the reply's code and data, and
 * cancels the held tasks when the code is nonzero.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.FutureTask;

public final class CancelTasksResult extends ReplyHandler {
    public final ArrayList tasks;

    public CancelTasksResult(ResultHolder session, ArrayList tasks) {
        super(session);
        this.tasks = tasks;
    }

    @Override
    public final void onReply(StatusReply reply) {
        setResult(new StatusResult(StatusCodes.toStatus(reply.statusCode), reply.data));
        // a failed reply cancels every pending task
        if (reply.statusCode != 0) {
            for (FutureTask task : (ArrayList<FutureTask>) this.tasks) {
                // Passing true lets a task that is already running be interrupted, not just one
                // that is still waiting.
                task.cancel(true);
            }
        }
    }
}

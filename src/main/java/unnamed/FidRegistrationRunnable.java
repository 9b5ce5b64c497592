/*
 * Runs one of two jobs for a FidRegistrar, chosen by the kind given at construction: kinds 0 and 1
 * call runRegistration, and any other kind performs a full refresh cycle. That cycle reads the
 * persisted entry under the class-wide lock and a cross-process lock. It then registers or
 * refreshes the entry while holding neither lock, and writes the result back under the same two
 * locks. Finally it reports the new state or a failure to the owner, whose monitor guards its
 * listeners and cached ID.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;

import java.io.IOException;
import java.util.Iterator;

public final class FidRegistrationRunnable implements Runnable {
    public final int kind;
    public final FidRegistrar owner;

    public FidRegistrationRunnable(final FidRegistrar owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        final FidRegistrar owner = this.owner;
        switch (this.kind) {
            default: {
                final Object lock = FidRegistrar.lock;
                PersistedEntry entry;
                synchronized (lock) {
                    final AppHandle app = owner.app;
                    app.ensureActive();
                    // ProcessLock.acquire can return null; the read then runs with only the
                    // in-process lock held, and release is skipped.
                    final ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        entry = owner.persistence.readPersistedEntry();
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                PersistedEntry updated;
                try {
                    if (false) {
                        throw (FirebaseInstallationsException) null;
                    }
                    final int status = entry.status;
                    // Status 5 or 3 sends the entry to register. Any other status is refreshed
                    // only when needsRefresh agrees; otherwise the job ends without writing or
                    // notifying anything.
                    if (status != 5 && status != 3) {
                        if (!owner.utils.needsRefresh(entry)) {
                            return;
                        }
                        updated = owner.refreshToken(entry);
                    }
                    else {
                        updated = owner.register(entry);
                    }
                } catch (FirebaseInstallationsException e) {
                    owner.notifyFailure(e);
                    return;
                }
                // The locks were dropped during the network step, so they are taken again in the
                // same order for the write.
                synchronized (lock) {
                    final AppHandle app = owner.app;
                    app.ensureActive();
                    final ProcessLock processLock = ProcessLock.acquire(app.context);
                    try {
                        owner.persistence.insertOrUpdatePersistedEntry(updated);
                    } finally {
                        if (processLock != null) {
                            processLock.release();
                        }
                    }
                }
                synchronized (owner) {
                    if (owner.listeners.size() != 0 && !TextUtils.equals(entry.id, updated.id)) {
                        final Iterator iterator = owner.listeners.iterator();
                        if (iterator.hasNext()) {
                            if (iterator.next() == null) {
                                throw null;
                            }
                            throw new ClassCastException();
                        }
                    }
                }
                // Only status 4 updates the cached ID, and the write happens under the owner's
                // monitor.
                if (updated.status == 4) {
                    final String id = updated.id;
                    synchronized (owner) {
                        owner.cachedFid = id;
                    }
                }
                // Status 5 reports a FirebaseInstallationsException, statuses 1 and 2 report an
                // IOException asking for a retry, and any other status goes to notifyState. For
                // example, status 4 caches the ID above and is then passed on as the new state.
                final int status = updated.status;
                if (status == 5) {
                    owner.notifyFailure(new FirebaseInstallationsException());
                }
                else if (status != 2 && status != 1) {
                    owner.notifyState(updated);
                }
                else {
                    owner.notifyFailure(new IOException("Installation ID could not be validated with the Firebase servers (maybe it was deleted). Firebase Installations will need to create a new Installation ID and auth token. Please retry your last request."));
                }
                return;
            }
            case 1: {
                owner.runRegistration();
                return;
            }
            case 0: {
                owner.runRegistration();
                return;
            }
        }
    }
}

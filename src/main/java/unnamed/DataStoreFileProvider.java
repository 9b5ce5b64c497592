/*
 * Supplies a value chosen by kind from a shared ServiceManager. Kind 0 resolves the store file's
 * canonical path and registers it in a static set under a lock, so a second store on the same file
 * fails. It then builds an EntryMapHolder for that file. Every other kind returns field c of the
 * EntryMapHolder obtained through serviceManager.j.getValue(). Checked exceptions, such as an I/O
 * failure while canonicalizing, are rethrown unchecked.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFileProvider implements Thunk {
    public final int kind;
    public final ServiceManager holder;

    public DataStoreFileProvider(ServiceManager serviceManager, int i) {
        this.kind = i;
        this.holder = serviceManager;
    }

    @Override
    public final Object get() {
        try {
            int i = this.kind;
            ServiceManager serviceManager = this.holder;
            switch (i) {
                case 0:
                    DataStoreFileConfig config = serviceManager.a;
                    // Canonicalizing first makes different spellings of one path map to the same
                    // registry key.
                    File canonicalFile = ((File) config.c.get()).getCanonicalFile();
                    // The lock makes the contains check and the add a single step, so two
                    // concurrent creations for one path cannot both pass.
                    synchronized (DataStoreFileConfig.e) {
                        String absolutePath = canonicalFile.getAbsolutePath();
                        Set activeFiles = DataStoreFileConfig.d;
                        if (activeFiles.contains(absolutePath)) {
                            throw new IllegalStateException(("There are multiple DataStores active for the same file: " + absolutePath + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).").toString());
                        }
                        activeFiles.add(absolutePath);
                    }
                    // The holder receives the file, config.a, the coordinator produced by config.b
                    // for this file, and an ActionDispatcher3 bound to the file.
                    return new EntryMapHolder(canonicalFile, config.a, (ProcessCoordinator) config.b.j(canonicalFile), new ActionDispatcher3(29, canonicalFile));
                default:
                    return ((EntryMapHolder) serviceManager.j.getValue()).c;
            }
        } catch (Throwable thrown) {
            // Lets a checked exception from canonicalization escape get without wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

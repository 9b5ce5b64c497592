/*
 * Turns a DefaultConfigInternal and a selector into a one-argument function: invoke casts its
 * argument to CompletionListener and passes both to one of three static DefaultConfigInternal
 * methods, returning that method's result.
 */
package unnamed;

import com.emarsys.config.DefaultConfigInternal;
import com.emarsys.core.api.result.CompletionListener;

public final class ConfigCompletionAdapter implements Function1 {
    public final DefaultConfigInternal config;
    public final int kind;

    public ConfigCompletionAdapter(DefaultConfigInternal defaultConfigInternal, int i) {
        this.kind = i;
        this.config = defaultConfigInternal;
    }

    @Override
    public final Object invoke(Object obj) {
        CompletionListener completionListener = (CompletionListener) obj;
        // Kinds 0 and 1 each pick their own method; any other value, negatives included, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                return DefaultConfigInternal.c(this.config, completionListener);
            case 1:
                return DefaultConfigInternal.i(this.config, completionListener);
            default:
                return DefaultConfigInternal.h(this.config, completionListener);
        }
    }

}

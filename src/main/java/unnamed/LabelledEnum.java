/*
 * Named label constants grouped by a kind number, with the label also used as a join separator and
 * as the string argument of a remote service call. Kinds 0, 1 and 2 print as their label, while
 * the one-argument constructor sets kind 4, which prints through Object.toString.
 */
package unnamed;

import android.os.Parcel;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class LabelledEnum implements Writable {
    public static final LabelledEnum SHA1_ALGORITHM = new LabelledEnum("SHA1", 0);
    public static final LabelledEnum SHA224_ALGORITHM = new LabelledEnum("SHA224", 0);
    public static final LabelledEnum SHA256_ALGORITHM = new LabelledEnum("SHA256", 0);
    public static final LabelledEnum SHA384_ALGORITHM = new LabelledEnum("SHA384", 0);
    public static final LabelledEnum SHA512_ALGORITHM = new LabelledEnum("SHA512", 0);

    public static final LabelledEnum TINK_PREFIX = new LabelledEnum("TINK", 1);
    public static final LabelledEnum CRUNCHY_PREFIX = new LabelledEnum("CRUNCHY", 1);
    public static final LabelledEnum NO_PREFIX_VARIANT = new LabelledEnum("NO_PREFIX", 1);

    public static final LabelledEnum ENABLED_STATE = new LabelledEnum("ENABLED", 2);
    public static final LabelledEnum DISABLED_STATE = new LabelledEnum("DISABLED", 2);
    public static final LabelledEnum DESTROYED_STATE = new LabelledEnum("DESTROYED", 2);

    public final String label;
    public final int kind;

    public LabelledEnum(String label) {
        kind = 4;
        // getClass() throws NullPointerException for a null label.
        label.getClass();
        this.label = label;
    }

    /**
     * Writes the items separated by label: label ", " with a, b, c gives "a, b, c". An empty
     * iterator appends nothing, and a null item throws NullPointerException.
     */
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            if (iterator.hasNext()) {
                Object object = iterator.next();
                Objects.requireNonNull(object);
                ((Appendable) builder).append(object instanceof CharSequence ? (CharSequence) object : object.toString());
                while (iterator.hasNext()) {
                    ((Appendable) builder).append(label);
                    Object object2 = iterator.next();
                    Objects.requireNonNull(object2);
                    ((Appendable) builder).append(object2 instanceof CharSequence ? (CharSequence) object2 : object2.toString());
                }
            }
        } catch (IOException exception) {
            // Appendable.append declares IOException; here it is logged, not rethrown.
            Logger4.onError(exception);
        }
    }

    @Override
    public void accept(Object prop0, Object prop1) {
        TaskCompleter completer = (TaskCompleter) prop1;
        BaseServiceClient client = (PhenotypeServiceClient) prop0;
        // The task completer is wrapped in a callback that is written as an interface into the
        // parcel ahead of the label, and the parcel is then sent as transaction 5 on the remote
        // proxy.
        TaskCallback callback = new TaskCallback(completer);
        BaseBinderProxy proxy = (PhenotypeServiceProxy) client.getRemoteService();
        Parcel forInterface = proxy.obtainParcel();
        ParcelWriter.writeInterface(forInterface, callback);
        forInterface.writeString(label);
        proxy.transact(forInterface, 5);
    }

    @Override
    public String toString() {
        // Labels are returned only for the three constant kinds.
        switch (kind) {
            default:
                return super.toString();
            case 0:
            case 1:
            case 2:
                return label;
        }
    }

    public LabelledEnum(String label, int kind) {
        this.kind = kind;
        this.label = label;
    }
}

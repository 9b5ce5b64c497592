/*
 * Externalizable form that stores a time in milliseconds and a count, written as a long then an
 * int, and on reading is replaced by the object built from them.
 */
package unnamed;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public final class SerializedPair implements Externalizable {

    public long timeMillis;
    public int count;

    private Object readResolve() {
        SingletonHolder instance = SingletonHolder.INSTANCE;
        long timeMillis = this.timeMillis;
        // Passes count first and time second, the reverse of the field order.
        return SequenceBuilder.of(this.count, timeMillis);
    }

    @Override
    public void readExternal(ObjectInput objectInput) throws IOException {
        objectInput.getClass();
        // Reads must follow the write order exactly: long first, then int.
        timeMillis = objectInput.readLong();
        count = objectInput.readInt();
    }

    @Override
    public void writeExternal(ObjectOutput objectOutput) throws IOException {
        objectOutput.getClass();
        objectOutput.writeLong(timeMillis);
        objectOutput.writeInt(count);
    }
}

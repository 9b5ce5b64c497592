/*
 * Wraps a FlagList, decodes one from a CodedReader in parseFrom, and compares by the list alone.
 * The stream holds a count, then one header per flag: the low three bits give the value type. The
 * upper bits are either zero, meaning an inline name follows, or a number added to the last
 * non-zero s value seen. Malformed input is logged through ErrorLogger2 and yields null rather
 * than an exception.
 */
package unnamed;

import java.io.IOException;

public final class FlagSet {
    public final FlagList flags;
    public static final FlagSet EMPTY;

    static {
        int sizeHint = FlagList.x;
        EMPTY = new FlagSet(RegularFlagList.z);
    }

    public FlagSet(FlagList flags) {
        this.flags = flags;
    }

    public static FlagSet parseFrom(CodedReader reader) throws IOException {
        int numFlags = reader.G();
        // A negative count returns null; a count of zero builds an empty list.
        if (numFlags < 0) {
            ErrorLogger2.k("Negative number of flags");
            return null;
        }

        int sizeHint = FlagList.x;
        FlagListBuilder builder = new FlagListBuilder(BuilderDefaults.s);

        long maxId = 0L;

        for (int i = 0; i < numFlags; i++) {
            String name = null;

            long fieldHeader = reader.H();
            // Header 26 gives wire type 2 and field number 3; with maxId 5 the flag's id becomes
            // 8.
            int wireType = (int) (fieldHeader & 0x7);
            long fieldNumber = fieldHeader >>> 3;

            long idOrHash;

            if (fieldNumber == 0L) {
                // string name encoded inline
                name = reader.w();
                // Named flags get id 0, so they are told apart by name.
                idOrHash = 0L;
            } else {
                idOrHash = fieldNumber + maxId;
                // Ids above 2^61 - 1 are rejected.
                if (idOrHash > 2305843009213693951L) {
                    ErrorLogger2.k("Flag name larger than max size");
                    return null;
                }
            }

            FlagEntry flag;

            switch (wireType) {
                // Types 0 and 1 carry no payload after the header and store data 0.
                case 0:
                case 1:
                    flag = new FlagEntry(idOrHash, name, wireType, 0L, null);
                    break;

                case 2: {
                    long data = reader.H();
                    flag = new FlagEntry(idOrHash, name, wireType, data, null);
                    break;
                }

                case 3: {
                    double d = reader.o();
                    // The double is kept as its raw bit pattern in the same long slot that type 2
                    // uses.
                    long bits = Double.doubleToRawLongBits(d);
                    flag = new FlagEntry(idOrHash, name, wireType, bits, null);
                    break;
                }

                case 4: {
                    String s = reader.w();
                    flag = new FlagEntry(idOrHash, name, wireType, 0L, s);
                    break;
                }

                case 5: {
                    flag = new FlagEntry(idOrHash, name, wireType, 0L, reader.z());
                    break;
                }

                // Any other type logs "Unrecognized flag type" with the number appended and aborts
                // the whole parse; the builder is sized for the 23-character prefix plus the
                // digits.
                default:
                    int l = String.valueOf(wireType).length();
                    StringBuilder sb = new StringBuilder(l + 23);
                    ErrorLogger2.k(StringHelper.l(wireType, "Unrecognized flag type ", sb));
                    return null;
            }

            long idCandidate = flag.s;
            // Only a non-zero s moves the base for later ids, so a named flag leaves it unchanged.
            if (idCandidate != 0L) {
                maxId = idCandidate;
            }

            builder.a(flag);
        }

        FlagList final_built = builder.e();
        return new FlagSet(final_built);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FlagSet) {
            FlagSet other = (FlagSet) obj;
            return this.flags.equals(other.flags);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        FlagList target = this.flags;
        // The hash depends only on the flag list, the same field equals compares.
        return PriceFormatter.I(target);
    }
}

package unnamed;

public abstract class IntEnumResolver implements ValueResolver {
    // Maps a zero-based index to its one-based value; falls back to 1.
    public static int resolve(int i) {
        for (int i2 : new int[]{1, 2, 3}) {
            if (i2 - 1 == i) {
                return i2;
            }
        }
        return 1;
    }
}

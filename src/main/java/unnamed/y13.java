/*
 * Wraps a File in b23. Flag b records whether a() has already handed the file out; once set, a()
 * returns null.
 */
package unnamed;

import java.io.File;

public final class y13 extends b23 {

    public boolean b;

    public y13(File file) {
        super(file);
    }

    // Отдаёт файл только один раз.
    @Override
    public final File a() {
        if (b) {
            return null;
        }
        b = true;
        return a;
    }
}

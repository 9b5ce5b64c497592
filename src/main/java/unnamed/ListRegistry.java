/*
 * Holds two process-wide mutable lists, created once when the class loads and shared by every user
 * of the class.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ListRegistry {
    public static final ArrayList instances;
    public static final ArrayList registrations;

    static {
        instances = new ArrayList();
        registrations = new ArrayList();
    }
}

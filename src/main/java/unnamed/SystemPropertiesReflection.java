/*
 * Looks up android.os.SystemProperties by reflection when the class loads and keeps its
 * get(String, String) method in getMethod.
 */
package unnamed;

import java.lang.reflect.Method;

public abstract class SystemPropertiesReflection {
    public static final Method getMethod;

    static {
        Method method = null;
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            method = systemProperties.getMethod("get", String.class, String.class);
            // the remaining lookups only check that the typed accessors exist
            systemProperties.getMethod("getInt", String.class, int.class);
            systemProperties.getMethod("getLong", String.class, long.class);
            systemProperties.getMethod("getBoolean", String.class, boolean.class);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Null only if the class or get itself cannot be found; a failing typed-accessor
            // lookup is printed but leaves the found get method in place.
            getMethod = method;
        }
    }
}

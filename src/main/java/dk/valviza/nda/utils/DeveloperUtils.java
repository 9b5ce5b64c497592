/*
 * Debugging and test-detection helpers. One renders a fragment back stack as a string. Others
 * check the classpath for test frameworks and cache each answer in a static field after the first
 * lookup. The last clears a static field by reflection so an instance held there is recreated on
 * next use.
 */
package dk.valviza.nda.utils;

import androidx.fragment.app.FragmentManager;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicBoolean;

public class DeveloperUtils {

    /**
     * Null until the first query, then holds that probe's result so the classpath is checked only
     * once.
     */
    private static AtomicBoolean isInstrumentedTest;
    private static AtomicBoolean isJUnitTest;

    private DeveloperUtils() {
        throw new UnsupportedOperationException("Instantiation is not allowed for a utility class");
    }

    /**
     * Lists entries newest first as name@index, e.g. entries A at 0 and B at 1 give
     * "SupportFragment.BackStack[B@1, A@0]"; a null manager gives "SupportFragment.BackStack[]".
     */
    public static String formatBackStack(FragmentManager fm) {
        StringBuilder result = new StringBuilder();

        result.append("SupportFragment.BackStack[");
        if (fm != null) {
            for (int i = (fm.getBackStackEntryCount() - 1); i >= 0; i--) {
                result.append(fm.getBackStackEntryAt(i).getName()).append("@").append(i);
                if (i != 0) result.append(", ");
            }
        }
        result.append("]");

        return result.toString();
    }

    public static synchronized boolean isInstrumentedTest() {
        if (isInstrumentedTest == null) {
            try {
                // Loading succeeds only when the Espresso test library is on the classpath, which
                // is taken as the sign of an instrumented test.
                Class.forName("android.support.test.espresso.Espresso");
                isInstrumentedTest = new AtomicBoolean(true);
            } catch (ClassNotFoundException ce) {
                isInstrumentedTest = new AtomicBoolean(false);
            }
        }

        return isInstrumentedTest.get();
    }

    public static boolean isJUnitTest()  {
        if(isJUnitTest == null) {
            try {
                Class.forName("org.junit.runner.Runner");
                isJUnitTest = new AtomicBoolean(true);
            } catch (ClassNotFoundException e) {
                isJUnitTest = new AtomicBoolean(false);
            }
        }

        return isJUnitTest.get();
    }

    public static synchronized boolean isRunningTest() {
        // True only when both the Espresso and JUnit probes succeed.
        return isInstrumentedTest() && isJUnitTest();
    }

    // This method resets any singleton so that it will be reinstantiated on next use
    public static void resetSingleton(Class clazz, String instance)
    {
        try{
            Field field = clazz.getDeclaredField(instance);
            field.setAccessible(true);
            // Passing null as the target works only for a static field, which is then cleared to
            // null; any failure, such as an unknown name or an instance field, is rethrown as a
            // plain RuntimeException.
            field.set(null, null);
        } catch(Exception e) {
            throw new RuntimeException();
        }
    }
}

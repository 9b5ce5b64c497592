/*
 * Density extension whose single method builds a List from a two-argument suspend function and one
 * argument.
 */
package unnamed;

import java.util.List;

public interface ListProvider extends Density {
   List provideList(SuspendFunction2 function, Object argument);
}

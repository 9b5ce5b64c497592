/*
 * Contract listing dependencies and building an object from an Android Context.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface ComponentFactory2 {
    List dependencies();

    Object create(Context context);
}

/*
 * Callable with two shared instances. PLATFORM_INFO builds a new descriptor named
 * "internal.platform" with one "getVersion" member on every call, and NULL_CALLABLE always returns
 * null.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class PlatformCallable implements Callable {

    public static final PlatformCallable PLATFORM_INFO = new PlatformCallable(0);
    public static final PlatformCallable NULL_CALLABLE = new PlatformCallable(1);

    public final int kind;

    public PlatformCallable(int i) {
        this.kind = i;
    }

    @Override
    public Object call() {
        switch (kind) {
            case 0:
                PlatformNode accessDescriptor = new PlatformEntry("internal.platform", 4);
                PlatformEntry accessDescriptor2 = new PlatformEntry("getVersion", 3);
                // The member is registered under the same name it was created with.
                accessDescriptor.members.put("getVersion", accessDescriptor2);
                return accessDescriptor;
            default:
                return null;
        }
    }

}

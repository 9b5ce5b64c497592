/*
 * ScopeWrapperBase subclass that only forwards its ProtoMessageBase argument to the parent.
 */
package unnamed;

public final class ScopeWrapper extends ScopeWrapperBase {
    public ScopeWrapper(ProtoMessageBase a11yHelperEx) {
        super(a11yHelperEx);
    }
}

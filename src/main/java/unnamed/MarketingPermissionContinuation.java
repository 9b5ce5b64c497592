/*
 * Resume state for MarketingPermissionService.managePermission. Each resume stores the result and
 * re-enters that method with this object.
 */
package unnamed;

import dk.valviza.nda.repo.model.profile.ManageMarketingPermissionResponse;

public final class MarketingPermissionContinuation extends ContinuationImpl {
    public Object result;
    public int label;

    public final MarketingPermissionService owner;

    public ManageMarketingPermissionResponse response;

    public MarketingPermissionContinuation(MarketingPermissionService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing with Integer.MIN_VALUE sets the top bit of label and keeps the lower bits, which
        // still carry the state number.
        this.label |= Integer.MIN_VALUE;
        return this.owner.managePermission(this);
    }
}

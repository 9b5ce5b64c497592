/*
 * Four-argument callback that takes left, top, right and bottom coordinates. It writes them into
 * the controller's shared bounds rectangle and asks the platform AutofillManager to autofill the
 * captured node's virtual id inside those bounds.
 */
package unnamed;

import android.graphics.Rect;
import android.view.autofill.AutofillManager;

public final class AutofillRequestFunction extends Lambda implements ComposableFunction {
    public final AutofillController this$0;
    public final AutofillNode $this_with;

    public AutofillRequestFunction(AutofillController autofill, AutofillNode localAutofill) {
        super(4);
        this.this$0 = autofill;
        this.$this_with = localAutofill;
    }

    @Override
    public final Object invoke(Object a1, Object a2, Object a3, Object a4) {
        int l = ((Number) a1).intValue();
        int t = ((Number) a2).intValue();
        int r = ((Number) a3).intValue();
        int b = ((Number) a4).intValue();
        AutofillController autofill = this.this$0;
        // The controller's single Rect is reused on every call, so its value holds only until the
        // next invocation overwrites it.
        autofill.bounds.set(l, t, r, b);
        ManagerHolder holder = autofill.managerHolder;
        ComposeHostView hostView = autofill.view;
        int virtualId = this.$this_with.id;
        Rect rect = autofill.bounds;
        ((AutofillManager) holder.manager).requestAutofill(hostView, virtualId, rect);
        return Unit.INSTANCE;
    }
}

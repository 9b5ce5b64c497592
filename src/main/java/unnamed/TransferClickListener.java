/*
 * One click listener serves three transfer-screen buttons, chosen by action: 0 goes back through
 * the back-press dispatcher, 1 starts a transfer, and any other value finishes the activity.
 */
package unnamed;

import android.view.View;


import dk.valviza.nda.core.databinding.ActivityTransferBinding;
import dk.valviza.nda.core.transfer.TransferViewModel;

import dk.valviza.nda.core.transfer.TransferActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TransferClickListener implements View.OnClickListener {
    public final int action;
    public final TransferActivity activity;

    public TransferClickListener(TransferActivity transferActivity, int action) {
        this.action = action;
        this.activity = transferActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        TransferActivity transferActivity = this.activity;
        switch (action) {
            case 0: {
                int mode = TransferActivity.ZERO;
                transferActivity.getOnBackPressedDispatcher().onBackPressed();
                return;
            }
            case 1: {
                ActivityTransferBinding binding = transferActivity.binding;
                // The binding is a late-initialized property; a click before it is set throws the
                // uninitialized-property exception for "ui" instead of a plain
                // NullPointerException.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ui");
                    throw null;
                }
                // Shows the loading indicator and hides the content with INVISIBLE, which keeps
                // its layout space, before the transfer starts.
                binding.transferLoading.setVisibility(View.VISIBLE);
                ActivityTransferBinding contentBinding = transferActivity.binding;
                if (contentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ui");
                    throw null;
                }
                contentBinding.transferViewGroup.setVisibility(View.INVISIBLE);
                TransferViewModel viewModel = (TransferViewModel) transferActivity.viewModel.getValue();
                // Observing with the activity as lifecycle owner ties the result observer to the
                // activity's lifecycle.
                viewModel.startTransfer().observe(transferActivity, transferActivity.transferResultObserver);
                return;
            }
            default: {
                int mode = TransferActivity.ZERO;
                transferActivity.finish();
                return;
            }
        }
    }
}

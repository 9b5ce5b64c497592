/*
 * Handler whose mode, fixed by the constructor, picks one of two message routines. Mode 0 forwards
 * dialog button codes to an OnClickListener carried in the message, or dismisses the dialog in the
 * message on what 1. Mode 1 drains queued BroadcastBatch objects from a RequestBuilder2 on what 1
 * and hands each intent to its receivers.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

public final class DispatchHandler extends Handler {
    public final int mode;
    public Object target;

    public DispatchHandler(RequestBuilder2 requestBuilder2, Looper looper) {
        super(looper);
        this.mode = 1;
        this.target = requestBuilder2;
    }

    /**
     * Leaves target null, yet mode 0 casts it to WeakReference when what is -1, -2 or -3, so it
     * must be assigned before such a message arrives.
     */
    public DispatchHandler() {
        super();
        this.mode = 0;
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.mode) {
            case 0:
                int i = message.what;
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        return;
                    }
                    return;
                }
                ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) ((WeakReference) this.target).get(), message.what);
                return;
            default:
                if (message.what == 1) {
                    RequestBuilder2 requestBuilder2 = (RequestBuilder2) this.target;
                    while (true) {
                        int size;
                        BroadcastBatch[] broadcastBatchArr = null;
                        // The list in u is copied and cleared under the lock on w, and receivers
                        // run outside it, so batches queued meanwhile wait for the next turn of
                        // the loop, which ends only when the list is found empty.
                        synchronized (((HashMap) requestBuilder2.w)) {
                            size = ((ArrayList) requestBuilder2.u).size();
                            if (size <= 0) {
                                return;
                            }
                            broadcastBatchArr = new BroadcastBatch[size];
                            ((ArrayList) requestBuilder2.u).toArray(broadcastBatchArr);
                            ((ArrayList) requestBuilder2.u).clear();
                        }

                        for (int i2 = 0; i2 < size; ++i2) {
                            BroadcastBatch broadcastBatch = broadcastBatchArr[i2];
                            int size2 = ((ArrayList) broadcastBatch.u).size();
                            for (int i3 = 0; i3 < size2; ++i3) {
                                ReceiverEntry receiverEntry = (ReceiverEntry) ((ArrayList) broadcastBatch.u).get(i3);
                                if (!receiverEntry.d) {
                                    receiverEntry.b.onReceive((Context) requestBuilder2.s, (Intent) broadcastBatch.t);
                                }
                            }
                        }
                    }
                }
                super.handleMessage(message);
                return;
        }
    }
}

/*
 * A single Runnable that performs one of twelve small deferred actions, chosen by id, on two
 * captured objects that each case casts to its own types. The actions include typeface and in-app
 * message callbacks, removal from two fragment collections, token processing, running a task and
 * then notifying its sequence, and pair and list delivery. Others rebuild journey line views,
 * schedule or hash work for an indexer, call ApiSettings, or register a target. Any id outside 0
 * to 10 takes the default branch.
 */
package unnamed;

import android.graphics.Typeface;
import android.util.Log;

import com.emarsys.mobileengage.iam.dialog.action.SaveDisplayedIamAction;

import dk.valviza.nda.core.feature.journey.widget.VerticalJourneyDetailWidget;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Timer;

public final class TaskRunnable2 implements Runnable {
    public final int id;
    public final Object first;
    public final Object second;

    @Override
    public final void run() {
        // hash and index are only used by case 9. If an argument's type does not match the chosen
        // id, the cast throws ClassCastException.
        int id = this.id;
        String hash = null;
        int index = 0;
        Object second = this.second;
        Object first = this.first;
        switch (id) {
            case 0:
                ((TypefaceListener) first).onTypefaceChanged((Typeface) second);
                return;
            case 1:
                SaveDisplayedIamAction.a((String) first, (SaveDisplayedIamAction) second);
                return;
            case 2:
                {
                    androidx.fragment.app.f fVar = (androidx.fragment.app.f) first;
                    androidx.fragment.app.x xVar = (androidx.fragment.app.x) second;
                    fVar.b.remove(xVar);
                    fVar.c.remove(xVar);
                    return;
                }
            case 3:
                {
                    VariantHolder holder = (VariantHolder) first;
                    DelegateHolder2 token = (DelegateHolder2) second;
                    ((TokenProcessor) holder.tertiary).process(token, 3);
                    return;
                }
            case 4:
                {
                    Runnable runnable = (Runnable) first;
                    TaskSequence sequence = (TaskSequence) second;
                    // Because of the finally block, onTaskFinished runs even when the task throws,
                    // and the exception still propagates to the caller.
                    try {
                        runnable.run();
                    } finally {
                        sequence.onTaskFinished();
                    }
                    return;
                }
            case 5:
                {
                    PairConsumer consumer = (PairConsumer) first;
                    ValuePair pair = (ValuePair) second;
                    consumer.accept(pair.first, pair.second);
                    return;
                }
            case 6:
                {
                    ListRequest request = (ListRequest) first;
                    List<String> list = (List) second;
                    ((ListReceiver) request.receiver).onList((String) request.key, list);
                    return;
                }
            case 7:
                VerticalJourneyDetailWidget.rebuildLineViews((VerticalJourneyDetailWidget) first, (List) second);
                return;
            case 8:
                {
                    ix9 indexer = (ix9) first;
                    gk task = (gk) second;
                    // The whole case is skipped when lt1.a contains ix9.class. Any Throwable that
                    // escapes is passed to lt1.a together with ix9.class instead of being
                    // rethrown.
                    if (!lt1.a.contains(ix9.class)) {
                        try {
                            try {
                                // The previous timer is cancelled before a new one replaces it, so
                                // only one schedule runs. Clearing d guarantees that the next hash
                                // comparison in case 9 fails, so the next tree is always sent.
                                Timer timer = indexer.c;
                                if (timer != null) {
                                    timer.cancel();
                                }
                                indexer.d = null;
                                Timer newTimer = new Timer();
                                // The task runs at once and then every 1000 ms at a fixed rate.
                                newTimer.scheduleAtFixedRate(task, 0L, 1000L);
                                indexer.c = newTimer;
                            } catch (Exception e) {
                                // Ordinary exceptions are logged here. Other Throwables reach the
                                // outer catch.
                                Log.e(ix9.e, "Error scheduling indexing job", e);
                            }
                        } catch (Throwable e) {
                            lt1.a(ix9.class, e);
                        }
                    }
                    return;
                }
            case 9:
                {
                    String tree = (String) first;
                    ix9 indexer = (ix9) second;
                    if (!lt1.a.contains(ix9.class)) {
                        try {
                            byte[] bytes = tree.getBytes(kz0.a);
                            hashing: {
                                MessageDigest messageDigest;
                                try {
                                    messageDigest = MessageDigest.getInstance("MD5");
                                } catch (NoSuchAlgorithmException e) {
                                    // the hash stays null
                                    break hashing;
                                }
                                // Each byte becomes two hex digits, from its high and low nibble
                                // masked with 0xf so that negative bytes do not sign-extend. For
                                // example, -1 gives "ff" and 0x0A gives "0a", so the 16 digest
                                // bytes produce 32 characters.
                                messageDigest.update(bytes);
                                byte[] digest = messageDigest.digest();
                                StringBuilder sb = new StringBuilder();
                                int length = digest.length;
                                for (; index < length; index++) {
                                    byte b = digest[index];
                                    sb.append(Integer.toHexString(b >> 4 & 0xf));
                                    sb.append(Integer.toHexString(b & 0xf));
                                }
                                hash = sb.toString();
                            }
                            Date date = w3.D;
                            w3 accessToken = ComposeHelpers2.currentAccessToken();
                            // indexer.b runs whenever the hash differs from the one stored in d,
                            // and also when MD5 was unavailable and hash is null.
                            if (hash == null || !hash.equals(indexer.d)) {
                                String tag = ix9.e;
                                indexer.b(hx9.a(tree, accessToken, ux2.b()), hash);
                            }
                        } catch (Throwable e) {
                            lt1.a(ix9.class, e);
                        }
                    }
                    return;
                }
            case 10:
                {
                    String str = (String) first;
                    String str2 = (String) second;
                    HashSet hashSet = dy9.w;
                    ApiSettings.w(str, str2, new float[0]);
                    return;
                }
            default:
                {
                    r6a target = (r6a) first;
                    kx4 registry = (kx4) second;
                    // When target.u is set, nothing happens. Otherwise the registry is stored in
                    // target.v before registry.a(target) is called.
                    if (!target.u) {
                        target.v = registry;
                        registry.a(target);
                    }
                    return;
                }
        }
    }

    public TaskRunnable2(int id, Object first, Object second) {
        this.id = id;
        this.first = first;
        this.second = second;
    }
}

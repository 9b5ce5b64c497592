/*
 * A ThreadLocal whose per-thread starting value is chosen by the variant given at construction.
 * The values include ciphers, a strict date format, random generators, Android Path objects,
 * scratch arrays, flags and counters, a Choreographer-based context, and a thread state that is
 * also registered in a shared weak map. ThreadLocal calls initialValue on a thread's first get, so
 * each thread gets its own instance of objects such as Cipher, SimpleDateFormat and Path that must
 * not be shared.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import java.lang.reflect.InvocationTargetException;
import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Random;
import java.util.WeakHashMap;

import javax.crypto.Cipher;

public final class PerThreadCipherProvider extends ThreadLocal {
    /**
     * Selects the case in initialValue. Any value above 18 falls to the default and yields a plain
     * Random.
     */
    public final int variant;

    public PerThreadCipherProvider(int i) {
        this.variant = i;
    }

    @Override // java.lang.ThreadLocal
    public final Object initialValue() {
        switch (this.variant) {
            case 0:
                try {
                    return CipherProvider.INSTANCE.provider.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e) {
                    // For the required ciphers, a GeneralSecurityException becomes an
                    // IllegalStateException, so the failure appears at the caller's get.
                    throw new IllegalStateException(e);
                }
            case 1:
                try {
                    return CipherProvider.INSTANCE.provider.getCipher("AES/CTR/NOPADDING");
                } catch (GeneralSecurityException e2) {
                    throw new IllegalStateException(e2);
                }
            case 2:
                try {
                    return CipherProvider.INSTANCE.provider.getCipher("AES/GCM/NoPadding");
                } catch (GeneralSecurityException e3) {
                    throw new IllegalStateException(e3);
                }
            // GCM-SIV is optional, so the thread gets null when the validator rejects the cipher
            // or the lookup fails.
            case 3:
                Cipher cipher = null;
                try {
                    Cipher cipher2 = CipherProvider.INSTANCE.provider.getCipher("AES/GCM-SIV/NoPadding");
                    if (CipherValidator.isValid(cipher2)) {
                        cipher = cipher2;
                    }
                    return cipher;
                } catch (GeneralSecurityException e4) {
                    return null;
                }
            // Uses the same transformation as variant 0, but each PerThreadCipherProvider instance
            // keeps its own cipher per thread, so the two never share one.
            case 4:
                try {
                    return CipherProvider.INSTANCE.provider.getCipher("AES/CTR/NoPadding");
                } catch (GeneralSecurityException e5) {
                    throw new IllegalStateException(e5);
                }
            case 5: {
                // forces the ticker class to be initialised first
                Object defaultTicker = ChoreographerTicker.DEFAULT_TICKER;
                Object result = null;
                Choreographer choreographer = Choreographer.getInstance();
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    // The async Handler on this thread's Looper drives the ticker. The ticker is
                    // then combined with its clock through ContextCombiner.plus, and that
                    // combination is the thread's value.
                    Handler handler = Handler.createAsync(looper);
                    ChoreographerTicker ticker = new ChoreographerTicker(choreographer, handler);
                    result = ContextCombiner.plus(ticker, ticker.clock);
                } else {
                    Errors.fail("no Looper on this thread");
                }
                return result;
            }
            case 6:
                try {
                    // Like GCM-SIV, ChaCha20-Poly1305 is optional: a cipher the validator rejects,
                    // or a failed lookup, yields null.
                    Cipher cipher3 = CipherProvider.INSTANCE.provider.getCipher("ChaCha20-Poly1305");
                    if (!ChaChaValidator.isValid(cipher3)) {
                        return null;
                    }
                    return cipher3;
                } catch (GeneralSecurityException unused) {
                    return null;
                }
            case 7:
                // Produces HTTP-style dates in GMT. Locale.US keeps day and month names in English
                // whatever the device locale, and non-lenient parsing rejects out-of-range fields
                // instead of rolling them over.
                DateFormat dateFormat = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
                dateFormat.setLenient(false);
                dateFormat.setTimeZone(ImmutableLists.UTC);
                return dateFormat;
            case 8:
                return new Random();
            case 9:
                try {
                    return CipherProvider.INSTANCE.provider.getCipher("AES/ECB/NoPadding");
                } catch (GeneralSecurityException e6) {
                    throw new IllegalStateException(e6);
                }
            case 10: {
                // prefer SHA1PRNG from a known provider, then from Conscrypt, then the platform default
                String[] providerNames = ComposeModifierFactory.PROVIDER_NAMES;
                Provider provider = null;
                // Checks the first three names in order and stops at the first provider installed.
                for (int i = 0; i < 3; i++) {
                    provider = Security.getProvider(providerNames[i]);
                    if (provider != null) {
                        break;
                    }
                }
                Random random = null;
                if (provider != null) {
                    try {
                        // If this fails, random stays null and the Conscrypt fallback runs.
                        random = SecureRandom.getInstance("SHA1PRNG", provider);
                    } catch (GeneralSecurityException unused) {
                    }
                }
                if (random == null) {
                    Provider conscrypt = null;
                    try {
                        // Conscrypt is loaded by reflection, so nothing breaks when it is absent.
                        // Any reflective failure leaves conscrypt null.
                        conscrypt = (Provider) Class.forName("org.conscrypt.Conscrypt").getMethod("newProvider", new Class[0]).invoke(null, new Object[0]);
                    } catch (ClassNotFoundException | NoSuchMethodException | IllegalArgumentException | InvocationTargetException | IllegalAccessException unused2) {
                    }
                    if (conscrypt != null) {
                        try {
                            random = SecureRandom.getInstance("SHA1PRNG", conscrypt);
                        } catch (GeneralSecurityException unused3) {
                        }
                    }
                    if (random == null) {
                        random = new SecureRandom();
                    }
                }
                // Drawing one value seeds the generator now rather than on the caller's first use.
                random.nextLong();
                return random;
            }
            case 11:
                return new PathMeasure();
            case 12:
                return new Path();
            case 13:
                return new Path();
            case 14:
                // Each thread gets its own four-float scratch array.
                return new float[4];
            case 15:
                // The flag starts false and the counter in variant 17 starts at 0 on each thread.
                return Boolean.FALSE;
            case 16: {
                PathMeasureState pathMeasureState = new PathMeasureState();
                // Drawing depth starts at zero for each thread.
                pathMeasureState.drawingDepth = 0;
                return pathMeasureState;
            }
            case 17:
                return 0L;
            case 18: {
                ColorUtils.checkThread(Thread.currentThread());
                ThreadState threadState = new ThreadState();
                threadState.expanded = false;
                threadState.pending = null;
                Thread thread = Thread.currentThread();
                WeakHashMap map = ThreadStates.THREAD_STATES;
                // The map is shared by all threads, so writes lock on it. Its weak keys let an
                // entry go once its thread is no longer reachable.
                synchronized (map) {
                    map.put(thread, threadState);
                }
                return threadState;
            }
            default:
                return new Random();
        }
    }
}

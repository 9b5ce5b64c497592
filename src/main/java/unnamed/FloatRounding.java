/*
 * Gathers many static helpers and Compose UI functions in one holder. The helpers cover float
 * clamping on packed vectors, rounding with NaN checks, progression arithmetic, coroutine
 * continuation wrappers, file and Base64 helpers that rethrow as the GPP error types,
 * payment-method sorting, filtering and lookups, and a recursive matcher that walks an Android
 * view tree by path segments. The composable functions follow one protocol: each opens a restart
 * group, merges the caller's changed bits with its own comparisons into a dirty word of 3-bit
 * parameter slots, skips its body when every slot reads unchanged, and stores an update block so
 * the scope can rerun it alone. Layout nodes are emitted with one start, create-or-reuse,
 * set-properties, end sequence, and parents hand slices of their dirty word to children by
 * shifting. Shared state is limited to static caches for package-manager feature queries and
 * content blocks built once in the static initializer.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.UserManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.usercentrics.gpp.core.errors.GppDecodingError;
import com.usercentrics.gpp.core.errors.GppEncodingError;

import dk.valviza.nda.core.auth.AuthState;
import dk.valviza.nda.core.auth.AuthStateManager;
import dk.valviza.nda.repo.model.checkin.CardPaymentMethod;
import dk.valviza.nda.repo.model.checkin.InvoicePaymentMethod;
import dk.valviza.nda.repo.model.checkin.PaymentContext;
import dk.valviza.nda.repo.model.checkin.PaymentMethodItem;
import dk.valviza.nda.repo.model.offer.AnonymousPassengerSpecification;
import dk.valviza.nda.repo.model.search.Trip;

import java.io.File;
import java.io.IOException;
import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public abstract class FloatRounding {
    public static boolean debugFlag;
    public static int counter;
    /**
     * Lazily filled, process-wide answers to package-manager feature queries, where null means not
     * asked yet. hasCnGoogleFeature fills isWatchCache and hasCnGoogleCache on its first call and
     * reads the stored Boolean on later calls, whatever Context is passed then.
     */
    public static Boolean isWatchCache;
    public static Boolean hasCnGoogleCache;
    public static Boolean extraFeatureCache;
    public static Boolean otherFeatureCache;
    /**
     * Content blocks built once in the static initializer and shared by every caller. Each wraps a
     * lambda holder that was given an index argument, carries its own fixed integer key, and has
     * false as its third constructor argument.
     */
    public static final ComposableLambdaBlock firstSharedContent;
    public static final ComposableLambdaBlock secondSharedContent;
    public static final ComposableLambdaBlock thirdSharedContent;
    public static final ComposableLambdaBlock fourthSharedContent;
    public static final ComposableLambdaBlock fifthSharedContent;
    public static final BoundedCache defaultPool;
    public static final Object lock;

    static {
        // Every static final field must be assigned in this block before the class can be used.
        // The holders get the index arguments 28, 29, 0, 1 and 18, and each block gets a distinct
        // key, so no two shared blocks collide on a key.
        ContentLambdas first = new ContentLambdas(28);
        firstSharedContent = new ComposableLambdaBlock(first, -1366911177, false);
        ContentLambdas second = new ContentLambdas(29);
        secondSharedContent = new ComposableLambdaBlock(second, 618295919, false);
        DialogContentLambdas third = new DialogContentLambdas(0);
        thirdSharedContent = new ComposableLambdaBlock(third, -749395343, false);
        DialogContentLambdas fourth = new DialogContentLambdas(1);
        fourthSharedContent = new ComposableLambdaBlock(fourth, -2117086605, false);
        ScreenContentLambdas fifth = new ScreenContentLambdas(18);
        fifthSharedContent = new ComposableLambdaBlock(fifth, 228922041, false);
        defaultPool = new BoundedCache(1022);
        lock = new Object();
    }

    /**
     * Returns silently when the argument array length equals the callee's declared parameter
     * count. Otherwise it builds a message such as "Callable expects 2 arguments, but 3 were
     * provided." and passes it to Requirements.fail. An empty args array is accepted only for a
     * callable with no parameters.
     */
    public static void checkArgumentCount(Caller caller, Object[] args) {
        if (caller.getParameters().size() == args.length) {
            return;
        }
        // The parameter count is read again here rather than reused from the check, so the message
        // states the same size that failed the comparison.
        StringBuilder sb = new StringBuilder("Callable expects ").append(caller.getParameters().size()).append(" arguments, but ");
        Requirements.fail(StringBuilders.appendAndBuild(args.length, " were provided.", sb));
    }

    /**
     * Treats the long as two packed floats, x in the high 32 bits and y in the low 32, and clamps
     * x into [left, right] and y into [top, bottom]. The lower bound is tested first, so if left
     * exceeds right a value below left still becomes left. NaN fails both comparisons and passes
     * through unchanged. Example: x = 5 with left 0 and right 3 gives 3, and y = -1 with top 0
     * gives 0.
     */
    public static final long clampVectorToBounds(long vector, Bounds bounds) {
        int xBits = (int) (vector >> 32);
        float x = Float.intBitsToFloat(xBits);
        float clampedX = bounds.left;
        if (!(x < clampedX)) {
            clampedX = bounds.right;
            if (!(Float.intBitsToFloat(xBits) > clampedX)) {
                clampedX = Float.intBitsToFloat(xBits);
            }
        }
        int yBits = (int) (vector & 0xFFFFFFFFL);
        float y = Float.intBitsToFloat(yBits);
        float clampedY = bounds.top;
        if (!(y < clampedY)) {
            clampedY = bounds.bottom;
            if (!(Float.intBitsToFloat(yBits) > clampedY)) {
                clampedY = Float.intBitsToFloat(yBits);
            }
        }
        // Repacks with floatToRawIntBits. The low word is masked with 0xFFFFFFFFL because a
        // negative y has the int sign bit set, and widening it to long unmasked would sign-extend
        // over the x half.
        return (long) Float.floatToRawIntBits(clampedX) << 32 | Float.floatToRawIntBits(clampedY) & 0xFFFFFFFFL;
    }

    /**
     * Builds the first continuation for a two-argument suspend block without starting it. A
     * SuspendLambda creates its own continuation from receiver and completion. Any other block is
     * wrapped in one of two continuation types, picked by whether the completion's context is the
     * shared empty context.
     */
    public static Continuation createCoroutine(Continuation receiver, Continuation completion, SuspendFunction2 block) {
        if (block instanceof SuspendLambda) {
            return ((SuspendLambda) block).create(receiver, completion);
        }
        CoroutineContext context = completion.getContext();
        // This is a reference comparison against the single EmptyContextHolder instance, not an
        // equals check, so only that exact object selects the empty-context wrapper.
        if (context == EmptyContextHolder.INSTANCE) {
            return new EmptyContextCoroutine(completion, receiver, block);
        }
        return new ContextCoroutine(completion, context, block, receiver);
    }

    /**
     * Resolves the path to its canonical form first, so relative segments are settled before the
     * parent is taken; getCanonicalFile may itself throw IOException. A file with no parent, such
     * as a filesystem root, leaves nothing to do.
     */
    public static void ensureParentDirectories(File input) throws IOException {
       File canon = input.getCanonicalFile();
       File parent = canon.getParentFile();
       if (parent != null) {
           parent.mkdirs();
           // The return value of mkdirs is not consulted. This isDirectory check covers both a
           // parent that already existed and one just created, and fails in every other case, for
           // example when a regular file sits at that path. The thrown message names the original
           // input, not the canonical path.
           if (!parent.isDirectory()) {
               String msg = "Unable to create parent directories of " + input;
               throw new IOException(msg);
           }
       }
    }

    /**
     * Delegates to Base64Codec.decode and rethrows any exception, checked or unchecked, as
     * GppDecodingError. The message is the fixed prefix plus the cause's message, and the original
     * exception is kept as the cause, so callers only have one error type to handle.
     */
    public static String decodeBase64Url(String data) throws GppDecodingError {
        try {
            return Base64Codec.decode(data);
        } catch (Exception e) {
            throw new GppDecodingError(InlineHelpers.concat("Failed to decode Base64 URL string: ", e.getMessage()), e);
        }
    }

    /**
     * Reorders the caller's list in place, so it must be mutable. A list of zero or one item skips
     * the sort. After sorting with PaymentMethodComparator(9), the first item that has an invoice
     * payment method moves to index 0 and all others keep their sorted order. Example: [card A,
     * invoice B, invoice C] becomes [invoice B, card A, invoice C]. If no item has an invoice
     * method, the sorted order stands.
     */
    public static final void movePreferredPaymentFirst(List items) {
        if (items.size() > 1)
        {
            CollectionUtils.sortWith(items, new PaymentMethodComparator(9));
        }
        Object matchingItemx = null;
        Iterator iter = items.iterator();
        // The scan runs over the sorted order and stops at the first match, so only one invoice
        // item is promoted even when several exist.
        while (iter.hasNext()) {
            Object elem = iter.next();
            PaymentMethodItem paymentMethodItem = (PaymentMethodItem)elem;
            InvoicePaymentMethod invoicePaymentMethod = paymentMethodItem.getInvoicePaymentMethod();
            if (invoicePaymentMethod != null){
                matchingItemx = elem;
                break;
            }
        }
        PaymentMethodItem matchingItem = (PaymentMethodItem) matchingItemx;
        if (matchingItem != null)
        {
            // remove(Object) removes the first element for which equals holds, and add(0, …)
            // reinserts the match at the front, so the list size is unchanged.
            items.remove(matchingItem);
            items.add(0, matchingItem);
        }
    }

    /**
     * The encoding counterpart of decodeBase64Url. Any failure from Base64Codec.encode surfaces as
     * GppEncodingError, with the fixed prefix on the message and the original exception kept as
     * its cause.
     */
    public static String encodeBitString(String typeString) throws GppEncodingError {
        try {
            return Base64Codec.encode(typeString);
        } catch (Exception e) {
            throw new GppEncodingError(InlineHelpers.concat("Failed to encode bit string: ", e.getMessage()), e);
        }
    }

    /**
     * Walks the view tree against a list of path segments and returns every view that satisfies
     * the whole path, each paired with a dotted position string. currentIndex is the segment the
     * root must satisfy. startIndex is the root's position among its parent's visible children and
     * is appended to the path, so a root reached as third visible child under "0" gets "0.2". A
     * null root yields an empty list. A failed check returns at once, so nothing below a
     * non-matching view is searched.
     */
    public static ArrayList findMatchingViews(View root, List segments, int currentIndex, int startIndex, String currentPath) {
        StringBuilder sb = new StringBuilder();
        sb.append(currentPath);
        sb.append(".");
        sb.append(startIndex);
        String path = sb.toString();

        ArrayList tmp = new ArrayList();

        if (root == null)
        {
            return tmp;
        }
        // Past the last segment every view reached counts as a match. The code then still falls
        // through to the children loop at the end, which recurses with an even larger index, so
        // every visible descendant is added as well.
        if (currentIndex >= segments.size())
        {
            tmp.add(new ViewMatch(root, path));
        } else {
            PathSegment segment = (PathSegment) segments.get(currentIndex);
            String className = segment.text;
            // ".." moves the search up to the root's parent. Each visible child of that parent,
            // the root included, is tried against the next segment at its own sibling position,
            // while the path prefix stays the root's path. The root's own children are not visited
            // in this branch, and a parent that is not a ViewGroup yields nothing.
            if (ObjectUtils.areEqual(className, "..")) {
                ViewParent parentViewP = root.getParent();
                if (parentViewP instanceof ViewGroup) {
                    ArrayList childViews = getVisibleChildren((ViewGroup) parentViewP);
                    int size = childViews.size();
                    for (int i = 0; i < size; i++) {
                        View childView = (View) childViews.get(i);
                        tmp.addAll(findMatchingViews(childView, segments, currentIndex + 1, i, path));
                    }
                }
                return tmp;
            }
            // "." matches the current view at once and stops there. It neither checks whether this
            // is the last segment nor descends into children.
            if (ObjectUtils.areEqual(className, ".")) {
                tmp.add(new ViewMatch(root, path));
                return tmp;
            }
            // An index of -1 accepts any position. flags selects which extra property checks run,
            // one bit per property.
            int segmentIdx = segment.index;
            int flags = segment.flags;

            // Position is compared with startIndex, which counts visible siblings only, so views
            // that are invisible or gone never shift the expected index.
            if (segmentIdx != -1 && startIndex != segmentIdx) {
                return tmp;
            }
            // An exact canonical-name match passes this check. Otherwise the segment text must
            // contain "android." somewhere, and its last dot-separated token must equal the view's
            // simple class name. Example: text android.widget.Button matches a view whose class is
            // some.pkg.Button but not some.pkg.ImageButton. A text such as androidx.foo.Bar has no
            // "android." in it and gets no fallback.
            if (!ObjectUtils.areEqual(root.getClass().getCanonicalName(), className)) {
                Pattern pattern = Pattern.compile(".*android\\..*");
                if (!pattern.matcher(className).matches()) {
                    return tmp;
                }
                // The token list is checked for emptiness before the last token is read, so an
                // unusual split result rejects the view instead of failing on an index.
                List tokens = StringUtils.split(segment.text, new String[]{"."}, 0, 6);
                if (tokens.isEmpty())
                    return tmp;
                String lastToken = (String) tokens.get(tokens.size() - 1);
                if (!root.getClass().getSimpleName().equals(lastToken))
                    return tmp;
            }
            // Bit 1 requires the view id to equal the segment's id exactly.
            if ((flags & 1) > 0 && segment.id != root.getId())
            {
                return tmp;
            }

            // Bit 2 checks the view's text. This check and the three after it accept either the
            // raw value or its SHA-256 hex digest, so a segment may hold the hash in place of the
            // text. nullToEmpty turns a missing digest into an empty string before the comparison.
            if ((flags & 2) > 0) {
                String description = segment.description;
                String key = ViewHelpers.getViewText(root);
                String sha256 = UiUtils.sha256Hex(key);
                String hashedKey = UiUtils.nullToEmpty(sha256);

                if (!(ObjectUtils.areEqual(description, key) || ObjectUtils.areEqual(description, hashedKey)))
                {
                    return tmp;
                }
            }
            // Bit 8 checks the content description. A missing description is compared as the empty
            // string, and the digest is then taken of that empty string.
            if ((flags & 8) > 0) {
                String contentDesc = segment.contentDescription;
                String token;
                if (root.getContentDescription() != null) {
                    token = root.getContentDescription().toString();
                }
                else {
                    token = "";
                }
                String sha256 = UiUtils.sha256Hex(token);
                String contentDescriptionHash = UiUtils.nullToEmpty(sha256);

                if (!(ObjectUtils.areEqual(contentDesc, token) || ObjectUtils.areEqual(contentDesc, contentDescriptionHash)))
                {
                    return tmp;
                }
            }
            // Bit 0x10 checks the hint text returned by ViewHelpers.getViewHint, again against
            // either the raw hint or its digest.
            if ((flags & 0x10) > 0) {
                String hintInput = segment.hint;
                String editText = ViewHelpers.getViewHint(root);
                String sha256 = UiUtils.sha256Hex(editText);
                String hintSha256 = UiUtils.nullToEmpty(sha256);

                if (!(ObjectUtils.areEqual(hintInput, editText) || ObjectUtils.areEqual(hintInput, hintSha256)))
                {
                    return tmp;
                }
            }

            // Bit 4 checks the tag through toString, with a null tag read as empty. The checks run
            // in the order 1, 2, 8, 0x10, 4, and every selected one must pass.
            if ((flags & 4) > 0) {
                String tagInput = segment.tag;
                String tag;
                if (root.getTag() != null) {
                    tag = root.getTag().toString();
                }
                else {
                    tag = "";
                }

                String sha256 = UiUtils.sha256Hex(tag);
                String tagSha256 = UiUtils.nullToEmpty(sha256);
                if (!(ObjectUtils.areEqual(tagInput, tag) || ObjectUtils.areEqual(tagInput, tagSha256)))
                {
                    return tmp;
                }
            }
            // Only a view matching the final segment is reported here. Views matching earlier
            // segments serve only as waypoints on the way down.
            if (currentIndex == segments.size() - 1) {
                tmp.add(new ViewMatch(root, path));
            }
        }
        // Children are tried against the next segment using their visible-child position. addAll
        // gathers matches from every depth, so the result lists them depth-first, left to right.
        if (root instanceof ViewGroup) {
            ArrayList visibleChildren = getVisibleChildren((ViewGroup) root);
            int size = visibleChildren.size();
            for (int index = 0; index < size; index++) {
                View view = (View) visibleChildren.get(index);
                tmp.addAll(findMatchingViews(view, segments, currentIndex + 1, index, path));
            }
        }
        return tmp;
    }

    /**
     * Keeps only children whose visibility is exactly View.VISIBLE, in getChildAt order; INVISIBLE
     * and GONE children are dropped. Example: children [A visible, B gone, C visible] give [A, C],
     * so findMatchingViews treats C as position 1.
     */
    public static ArrayList getVisibleChildren(ViewGroup parentView) {
        ArrayList tmp = new ArrayList();
        int size = parentView.getChildCount();
        int i = 0;
        while (true) {
            if (i >= size) {
                break;
            }
            View childView = parentView.getChildAt(i);
            if (childView.getVisibility() == View.VISIBLE)
            {
                tmp.add(childView);
            }
            i++;
        }
        return tmp;
    }

    /**
     * Returns the packed position unchanged when either coordinates object is missing or either
     * one is detached. Only when both exist and are attached does it convert the position through
     * source.localPositionOf(target, position).
     */
    public static final long mapPosition(CoordinatePair pair, long position) {
        LayoutNodeCoordinates source = pair.getSourceCoordinates();
        if (source != null) {
            LayoutNodeCoordinates target = pair.getTargetCoordinates();
            OffsetBox mapped;
            if (target != null) {
                // Both isAttached checks guard the conversion. When either side is detached, the
                // untouched input is boxed instead.
                long value = source.isAttached() && target.isAttached() ? source.localPositionOf(target, position) : position;
                mapped = new OffsetBox(value);
            } else {
                mapped = null;
            }
            if (mapped != null) {
                return mapped.value;
            }
        }
        return position;
    }

    /**
     * Prefers the card's id. A card with a null id falls through to the invoice method's debtor
     * number instead of returning null. An item with neither yields null, and mobile payment
     * methods are not consulted here, so such an item also yields null.
     */
    public static final String getPaymentMethodId(PaymentMethodItem item) {
        CardPaymentMethod cardPaymentMethod = item.getCardPaymentMethod();
        if (cardPaymentMethod != null) {
            String id = cardPaymentMethod.getId();
            if (id != null) {
                return id;
            }
        }
        InvoicePaymentMethod invoicePaymentMethod = item.getInvoicePaymentMethod();
        if (invoicePaymentMethod != null) {
            return invoicePaymentMethod.getDebtorNumber();
        }
        return null;
    }

    /**
     * Maps an item to a fixed icon value. Card items are resolved by the ordinal of the brand
     * CardBrandParser parses from the card type's value. Items without a card are checked for an
     * invoice method, then a mobile payment method. An item with none of these gets the fallback
     * at the end. A card item never reaches the invoice or mobile checks, even when it also
     * carries one.
     */
    public static final int getPaymentMethodIcon(PaymentMethodItem item) {
        CardPaymentMethod cardPaymentMethod = item.getCardPaymentMethod();
        if (cardPaymentMethod != null) {
            String value = cardPaymentMethod.getType().getValue();
            // Ordinals 0, 1, 2 and 5 each have their own icon, and 3 and 4 share one. Any other
            // ordinal leaves this chain and takes the final fallback.
            int ordinal = CardBrandParser.fromValue(value).ordinal();
            if (ordinal == 0) {
                return 2131230992;
            }
            if (ordinal == 1) {
                return 2131230993;
            }
            if (ordinal == 2) {
                return 2131230990;
            }
            if (ordinal == 3 || ordinal == 4) {
                return 2131230985;
            }
            if (ordinal == 5) {
                return 2131230989;
            }
        } else {
            // The mobile branch goes through a nullable Integer: null means no mobile method, and
            // control then also falls to the fallback.
            if (item.getInvoicePaymentMethod() != null) {
                return 2131230988;
            }
            Integer icon;
            if (item.getMobilePayPaymentMethod() != null) {
                icon = 2131230991;
            } else {
                icon = null;
            }
            if (icon != null) {
                return icon;
            }
        }
        return 2131230986;
    }

    /**
     * Returns a new list and leaves the input untouched. It keeps, in input order, the items whose
     * payment contexts include BUSINESS when business is true, or PRIVATE otherwise. Items with a
     * null context list are left out, and an empty input gives an empty list.
     */
    public static final ArrayList filterByPaymentContext(List items, boolean business) {
        PaymentContext context = business ? PaymentContext.BUSINESS : PaymentContext.PRIVATE;
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            List<PaymentContext> paymentContexts = ((PaymentMethodItem) item).getPaymentContexts();
            // contains uses the PaymentContext value itself, so an item listing both contexts
            // passes for either flag.
            if (paymentContexts != null && paymentContexts.contains(context)) {
                filtered.add(item);
            }
        }
        return filtered;
    }

    /**
     * Finds the last value a progression from start toward end with the given step actually
     * reaches, which may fall short of end. All work is done on remainders normalized to
     * 0..|step|-1, so the subtraction of start from end, which could overflow int, never happens.
     */
    public static final int getProgressionLastElement(int start, int end, int step) {
        if (step > 0) {
            if (start < end) {
                // Java's % keeps the dividend's sign, so a negative remainder gets step added.
                // Example: -7 % 4 is -3, normalized to 1.
                int endMod = end % step;
                int endPositive = endMod < 0 ? endMod + step : endMod;
                int startMod = start % step;
                int difference = (endPositive - (startMod < 0 ? startMod + step : startMod)) % step;
                // Example: start 1, end 10, step 4. 10 mod 4 is 2 and 1 mod 4 is 1, so the
                // difference is 1 and the result is 10 - 1 = 9, the last of 1, 5, 9.
                return end - (difference < 0 ? difference + step : difference);
            }
        } else {
            // Reached only with step <= 0. A zero step is reported through Requirements.fail, and
            // the 0 is returned only if that call returns.
            if (step >= 0) {
                Requirements.fail("Step is zero.");
                return 0;
            }
            // The descending case works on the negated step. Example: start 10, end 1, step -4. 10
            // mod 4 is 2 and 1 mod 4 is 1, so the difference is 1 and the result is 1 + 1 = 2, the
            // last of 10, 6, 2.
            if (start > end) {
                int negatedStep = -step;
                int startMod = start % negatedStep;
                int startPositive = startMod < 0 ? startMod + negatedStep : startMod;
                int endMod = end % negatedStep;
                int difference = (startPositive - (endMod < 0 ? endMod + negatedStep : endMod)) % negatedStep;
                return (difference < 0 ? difference + negatedStep : difference) + end;
            }
        }
        // An empty progression (positive step with start >= end, or negative step with start <=
        // end) returns end unchanged.
        return end;
    }

    /**
     * Returns the intercepted form of a ContinuationImpl as supplied by its own intercepted(). Any
     * other continuation, or one whose intercepted() returns null, is returned as it is.
     */
    public static Continuation intercepted(Continuation continuation) {
        ContinuationImpl impl;
        if (continuation instanceof ContinuationImpl) {
            impl = (ContinuationImpl) continuation;
        } else {
            impl = null;
        }
        if (impl != null) {
            Continuation intercepted = impl.intercepted();
            if (intercepted != null) {
                return intercepted;
            }
        }
        return continuation;
    }

    /**
     * Asks the UserManager system service whether the calling user is running in an unlocked
     * state.
     */
    public static boolean isUserUnlocked(Context context) {
        return context.getSystemService(UserManager.class).isUserUnlocked();
    }

    /**
     * Returns true only when the device declares the cn.google system feature and runs API level
     * 30 or newer. Both feature lookups are cached in static fields on the first call.
     */
    public static boolean hasCnGoogleFeature(Context context) {
        PackageManager packageManager = context.getPackageManager();
        if (isWatchCache == null) {
            isWatchCache = packageManager.hasSystemFeature("android.hardware.type.watch");
        }
        isWatchCache.booleanValue();
        if (hasCnGoogleCache == null) {
            hasCnGoogleCache = context.getPackageManager().hasSystemFeature("cn.google");
        }
        return hasCnGoogleCache && Build.VERSION.SDK_INT >= 30;
    }

    /**
     * Rounds half up with Math.round, so 2.5 gives 3 and -2.5 gives -2. Values beyond the int
     * range are clamped first, because Math.round returns a long and narrowing it would wrap; for
     * example 3.0e9 gives Integer.MAX_VALUE rather than a negative number. NaN is reported through
     * Requirements.fail, and 0 is returned only if that call returns.
     */
    public static int roundToInt(double d) {
        if (!Double.isNaN(d)) {
            if (d > 2.147483647E9) {
                return Integer.MAX_VALUE;
            }
            if (d < -2.147483648E9) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(d);
        }
        Requirements.fail("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(float) already returns an int and saturates at the int limits, so only NaN needs
     * its own handling. Without the check, NaN would silently round to 0.
     */
    public static int roundFloatToInt(float f) {
        if (!Float.isNaN(f)) {
            return Math.round(f);
        }
        Requirements.fail("Cannot round NaN value.");
        return 0;
    }

    /**
     * Math.round(double) saturates at Long.MIN_VALUE and Long.MAX_VALUE, so again only NaN is
     * singled out.
     */
    public static long roundToLong(double d) {
        long result;
        if (!Double.isNaN(d)) {
            result = Math.round(d);
        }
        else {
            Requirements.fail("Cannot round NaN value.");
            result = 0;
        }
        return result;
    }

    /**
     * Scrambles an int by multiply, rotate left 15, multiply. Int multiplication wraps modulo
     * 2^32, and that wrap is part of the mixing. The mapping is fixed, and 0 maps to 0 because
     * both multiplications and the rotation keep zero.
     */
    public static int hashInt(int value) {
        int hash = -862048943 * (value);
        return 461845907 * (Integer.rotateLeft(hash, 15));
    }

    /**
     * Calls a two-argument suspend block directly with arg1, wrapping completion in one of two
     * continuation types depending on whether its context is the shared empty context. It returns
     * whatever the block's invoke returns.
     */
    public static Object callSuspend(SuspendFunction2 block, Object arg1, Continuation completion) {
        CoroutineContext context = completion.getContext();
        SuspendLambda continuation = context == EmptyContextHolder.INSTANCE
                ? new EmptyContextContinuation(completion)
                : new ContextContinuation(completion, context);
        // beforeCheckcast is given the arity 2 and the block before the cast to SuspendFunction2.
        KotlinHelpers.beforeCheckcast(2, block);
        return ((SuspendFunction2) block).invoke(arg1, continuation);
    }

    /**
     * Intro screen: a full-size box holding a vertically scrollable column, with an image, body
     * text and spacer, and a primary button aligned at the bottom center. The single parameter
     * occupies bits 1–3 of dirty.
     */
    public static final void BikeShedIntroScreen(Dismissable dialog, Composer composer, int changed) {
        composer.startRestartGroup(670509648);
        // The caller's changed is or-ed with 4 when the dialog instance differs from last time and
        // 2 when it is the same. The body is skipped only when (dirty & 3) == 2, meaning the slot
        // reads same and bit 0, the forcing bit, is clear.
        int dirty = changed | (composer.changedInstance(dialog) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            ScrollStateHolder scrollState = UiUtils.rememberScrollState(0, 1, composer);
            ScreenTracking.trackScreen(AnalyticsScreen.BIKE_SHED_INTRO, composer, 6);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeFactory factory = NodeSetters.constructor;
            // This node emission pattern repeats throughout the file. startReusableNode opens the
            // node; createNode runs while inserting new content and useNode reuses the existing
            // node; then measure policy, local map, key hash and modifier are applied in that
            // order. Each node is closed later by end(true), in reverse order of opening.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            KeyHashUpdater applyKeyHash = NodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyKeyHash(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, boxModifier);
            // Start and end padding share one dimension resource. The final padding argument 2 has
            // only the bit of the second dimension set, the one passed as 0.0F.
            float startPadding = DimensionResources.dimension(2131166281, composer);
            float endPadding = DimensionResources.dimension(2131166281, composer);
            float bottomPadding = DimensionResources.dimension(2131166268, composer);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier padded = ModifierKt.padding(base, startPadding, 0.0F, endPadding, bottomPadding, 2);
            boolean showEdge;
            // The edge shadow is shown only while the content can still scroll forward and not in
            // inspection mode. Both branches open and close a replace group with their own key, so
            // the slot table stays aligned whichever branch runs.
            if (scrollState.canScrollForward()) {
                composer.startReplaceGroup(360991910);
                showEdge = !(Boolean) composer.consume(InspectionLocals.localInspectionMode);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1694151441);
                composer.end(false);
                showEdge = false;
            }
            // The scroll state remembered above feeds both this modifier and the canScrollForward
            // test, so the shadow follows the live scroll position.
            Modifier scrollModifier = UiUtils.verticalScroll(ModifierExtensions.edgeShadow(padded, showEdge, EdgeMode.STICKY), scrollState, true);
            HorizontalBiasAlignment start = Alignments.start;
            ColumnArrangement top = Arrangements.top;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap1);
            InlineHelpers.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, columnModifier);
            ColumnMeasurePolicy innerPolicy = ColumnMeasure.columnMeasurePolicy(top, start, composer, 0);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier innerModifier = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap2);
            InlineHelpers.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, innerModifier);
            FillModifier fillMaxWidth = SizeModifiers.fillMaxWidth;
            ColumnMeasurePolicy centeredPolicy = ColumnMeasure.columnMeasurePolicy(top, Alignments.centerHorizontally, composer, 48);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap3 = composer.currentLocalMap();
            Modifier centeredModifier = ComposedModifiers.materialize(composer, fillMaxWidth);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, centeredPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap3);
            InlineHelpers.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, centeredModifier);
            // The end(true) right after the image closes the centered column, so the spacer and
            // text that follow belong to the inner column.
            ModifierKt.image(PainterResources.painterResource(2131231067, 0, composer), null, null, null, null, 0.0F, null, composer, 56, 124);
            composer.end(true);
            ComposeHelpers.verticalSpace(2131166280, 0, composer);
            TextCard.bodyText(null, StringResources.stringResource(2131951717, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ScreenTracking.spacer(composer, SizeModifiers.height(base, DimensionResources.dimension(2131166264, composer)));
            // These two end(true) calls close the inner column and then the scrolling column. The
            // button box that follows is therefore a direct child of the outer full-size box,
            // aligned to its bottom center.
            composer.end(true);
            composer.end(true);
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            Modifier buttonArea = ModifierKt.padding(BoxScope.INSTANCE.align(base, bottomCenter), DimensionResources.dimension(2131166286, composer), 0.0F, DimensionResources.dimension(2131166286, composer), DimensionResources.dimension(2131166281, composer),
                    2);
            MeasurePolicy buttonPolicy = BoxLayouts.measurePolicy(topStart, false);
            int hashCode4 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap4 = composer.currentLocalMap();
            Modifier buttonModifier = ComposedModifiers.materialize(composer, buttonArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, buttonPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap4);
            InlineHelpers.setCompositeKeyHash(hashCode4, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, buttonModifier);
            String text = StringResources.stringResource(2131953674, composer);
            // The click lambda is rebuilt when the Context instance changed or the dialog slot of
            // dirty reads exactly 4 (changed); otherwise the remembered lambda is reused. On first
            // composition the EMPTY marker forces creation. The non-short-circuit | makes
            // changedInstance run every time, so it always consumes its slot.
            boolean tracking = composer.changedInstance(context) | (dirty & 0xe) == 4;
            Object onClick = composer.rememberedValue();
            if (tracking || onClick == ComposerCache.EMPTY) {
                onClick = new IndexedClickLambda(10, context, dialog);
                composer.updateRememberedValue(onClick);
            }
            UiUtils.primaryButton(null, text, false, null, 0L, (Function0) onClick, composer, 0, 29);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the update block stored there captures the
        // original arguments and changed, so that scope can rerun this function on its own.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BikeShedUpdate(changed, 1, dialog);
        }
    }

    /**
     * Shows a heading, then either a menu card when the collected auth state is LoggedIn or a
     * login prompt. authenticated takes bits 1–3 (4 changed, 2 same) and onLogin bits 4–6 (32 or
     * 16). Mask 0x13 covers bit 0 and the low bit of each slot, and 18 = 16 + 2 means both read
     * same, so the body is skipped only then.
     */
    public static final void AccountSection(Function0 authenticated, Function0 onLogin, Composer composer, int changed) {
        composer.startRestartGroup(-1691474049);
        int dirty = (composer.changedInstance(authenticated) ? 4 : 2) | changed | (composer.changedInstance(onLogin) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            StateValue authState = KotlinHelpers.collectAsState(AuthStateManager.authStateFlow, null, composer, 0, 7);
            TextCard.headingText(null, StringResources.stringResource(2131952651, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeHelpers.verticalSpace(2131166255, 0, composer);
            // The two branches use different replace-group keys, so switching between logged in
            // and logged out replaces the group content instead of reusing the other branch's
            // slots.
            if ((AuthState) authState.getValue() instanceof AuthState.LoggedIn) {
                composer.startReplaceGroup(-2146739929);
                // dirty << 3 & 0x70 moves authenticated's bits from slot 0 into slot 1, where
                // MenuItemCard keeps onItemClick, and | 6 marks slot 0 with both bits for the
                // fixed menu item. Example: authenticated changed gives slot bits 4, which shifted
                // become 32.
                MenuItemCard(ProfileMenuItems.yourInformation, authenticated, composer, dirty << 3 & 0x70 | 6);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-2146613170);
                // dirty >> 3 & 0xe moves onLogin's bits from slot 1 down to slot 0, loginPrompt's
                // first parameter.
                CardComposables.loginPrompt(onLogin, composer, dirty >> 3 & 0xe);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AccountSectionUpdate(authenticated, onLogin, changed, 7);
        }
    }

    /**
     * Thin wrapper that forwards to DatePickers.datePicker. A slot is compared only when the
     * caller left it at 0: (changed & 6) == 0 for endDate and (changed & 0x30) == 0 for
     * onSelectDate. Otherwise the caller's bits are kept as given.
     */
    public static final void DatePickerHost(ComposeHostTask endDate, ComposableLambdaBlock onSelectDate, Composer composer, int changed) {
        composer.startRestartGroup(2080741862);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(endDate) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSelectDate) ? 32 : 16;
        }
        // The skip test has the same mask and value as in AccountSection. dirty & 0x7e then
        // forwards bits 1–6, both slots without the forcing bit.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            DatePickers.datePicker(endDate, onSelectDate, composer, dirty & 0x7e);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DatePickerUpdate(endDate, onSelectDate, changed, 1);
        }
    }

    /**
     * Same forwarding shape with three slots: endLabel in slot 0, the boolean in slot 1 compared
     * with changedBoolean, and the content block in slot 2 (256 changed, 128 same).
     */
    public static final void DateRangePickerHost(ButtonColorsProvider endLabel, boolean startLabel, ComposableLambdaBlock onStartDateSelected, Composer composer, int changed) {
        composer.startRestartGroup(-579239002);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(endLabel) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedBoolean(startLabel) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onStartDateSelected) ? 256 : 128;
        }
        // Mask 0x93 covers bit 0 plus the low bit of slots 0–2, and 146 = 128 + 16 + 2. dirty &
        // 0x3fe forwards bits 1–9 to dateRangePicker.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            DatePickers.dateRangePicker(endLabel, startLabel, onStartDateSelected, composer, dirty & 0x3fe);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DateRangeUpdate(endLabel, startLabel, onStartDateSelected, changed, 1);
        }
    }

    /**
     * Creates and keeps a DialogWrapper whose layout composes overlayContent in a child
     * composition parented to this one, and feeds it the current dismiss callback, options and
     * layout direction. onDismiss is slot 0, options slot 1 and overlayContent slot 2.
     */
    public static final void OverlayDialog(Function0 onDismiss, DialogOptions options, ComposableLambdaBlock overlayContent, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(826668973);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 2 of defaults means options were omitted. Its slot is then set to 0x30 without
        // comparison, and DialogOptions(7, false) is substituted once the body runs.
        int optionsDefault = defaults & 2;
        DialogOptions currentOptions;
        if (optionsDefault != 0) {
            dirty |= 0x30;
            currentOptions = options;
        } else if ((changed & 0x30) == 0) {
            currentOptions = options;
            dirty |= composer.changed(options) ? 32 : 16;
        } else {
            currentOptions = options;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(overlayContent) ? 256 : 128;
        }
        boolean trackOptions = true;
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            if (optionsDefault != 0) {
                currentOptions = new DialogOptions(7, false);
            }
            View view = (View) composer.consume(CompositionLocals.localView);
            Density density = (Density) composer.consume(DensityLocals.localDensity);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(DensityLocals.localLayoutDirection);
            // The composition context is set on the dialog layout below, so the dialog's content
            // composes as a child of this composition. rememberUpdatedState lets the wrapped
            // content read the newest overlayContent without rebuilding the wrapper.
            CompositionContext compositionContext = CompositionContexts.rememberCompositionContext(composer);
            MutableStateValue currentContent = StateFactories.rememberUpdatedState(overlayContent, composer);
            Object[] inputs = new Object[0];
            // The UUID supplier is remembered once, and rememberSaveable stores the generated id,
            // so the dialog keeps one id across recomposition and saved-state restoration.
            Object uuidFactory = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            if (uuidFactory == empty) {
                uuidFactory = Suppliers.RANDOM_UUID;
                composer.updateRememberedValue(uuidFactory);
            }
            UUID dialogId = (UUID) SaveableState.rememberSaveable(inputs, (Function0) uuidFactory, composer, 48);
            int flags = currentOptions.flags;
            // The non-short-circuit | runs every changed call each time; each consumes a slot, and
            // skipping some would misalign later reads. The wrapper is rebuilt when the view,
            // density or options flags change. onDismiss and layout direction are handed to the
            // side-effect callback below instead.
            boolean viewChanged = composer.changed(view) | composer.changed(density);
            boolean invalid = composer.changedInt(flags) | viewChanged | composer.changed(null);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == empty) {
                // On creation the layout receives the parent composition context and the wrapped
                // content block, createOnAttach is set and createComposition is called, all before
                // the wrapper is stored as the remembered value.
                DialogWrapper created = new DialogWrapper(onDismiss, currentOptions, view, layoutDirection, density, dialogId);
                ViewContentLambda contentLambda = new ViewContentLambda(1, currentContent);
                ComposableLambdaBlock wrappedContent = new ComposableLambdaBlock(contentLambda, -1338939603, true);
                DialogContentLayout layout = created.layout;
                layout.setParentCompositionContext(compositionContext);
                layout.content.setValue(wrappedContent);
                layout.createOnAttach = true;
                layout.createComposition();
                composer.updateRememberedValue(created);
                remembered = created;
            }
            // From here on the wrapper is whatever is remembered, new or reused, so the effects
            // below always see the live instance.
            DialogWrapper holder = (DialogWrapper) remembered;
            boolean holderChanged = composer.changedInstance(holder);
            Object disposeCallback = composer.rememberedValue();
            if (holderChanged || disposeCallback == empty) {
                disposeCallback = new ViewUpdateCallback(holder, 0);
                composer.updateRememberedValue(disposeCallback);
            }
            // disposableEffect is keyed on the wrapper, and its callback is rebuilt whenever the
            // wrapper instance changes, so a replaced wrapper gets its own effect.
            TextCard.disposableEffect(holder, (Function1) disposeCallback, composer);
            // trackOptions counts only when the options slot reads exactly 32 (changed). When
            // options were defaulted the slot holds 0x30 = 48, so this term is false. Example:
            // with an unchanged layout direction, a new onDismiss alone still rebuilds the
            // callback because (dirty & 0xe) == 4.
            boolean updateNeeded = composer.changedInstance(holder) | (dirty & 0xe) == 4 | ((dirty & 0x70) != 32 ? false : trackOptions) | composer.changedInt(layoutDirection.ordinal());
            Object updateCallback = composer.rememberedValue();
            if (updateNeeded || updateCallback == empty) {
                ViewHolderCallback callback = new ViewHolderCallback(holder, onDismiss, currentOptions, layoutDirection, 0);
                composer.updateRememberedValue(callback);
                updateCallback = callback;
            }
            // sideEffect runs after each successful composition with the callback built from the
            // current onDismiss, options and layout direction.
            TextCard.sideEffect((Function0) updateCallback, composer);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives currentOptions together with the original defaults mask,
            // so a restart repeats the same default handling.
            scope.updateBlock = new DialogUpdate(onDismiss, currentOptions, overlayContent, changed, defaults, 0);
        }
    }

    /**
     * Centered column filling the space with horizontal padding. It holds body text, a vertical
     * spacer and a secondary button that calls onContinueTimePickerClick.
     */
    public static final void TimePickerInfoSection(Function0 onContinueTimePickerClick, Composer composer, int changed) {
        composer.startRestartGroup(1760802392);
        int dirty = changed | (composer.changedInstance(onContinueTimePickerClick) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier padded = ModifierKt.paddingSymmetric(SizeModifiers.fillMaxSize, DimensionResources.dimension(2131166267, composer), 0.0F, 2);
            HorizontalBiasAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, padded);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, columnModifier);
            TextCard.bodyText(null, StringResources.stringResource(2131952127, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            InlineHelpers.verticalSpacer(2131166261, composer, BaseModifier.INSTANCE, composer);
            // dirty << 21 & 0x1c00000 moves the callback's bits from slot 0 (bits 1–3) to slot 7
            // (bits 22–24), the position of the click callback in secondaryButton's arguments
            // counted from 0.
            UiUtils.secondaryButton(null, StringResources.stringResource(2131952263, composer), false, null, 0L, 0, 0L, onContinueTimePickerClick, composer, dirty << 21 & 0x1c00000, 125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ActionSectionUpdate is shared with LearnMoreSection, which passes 19 where this
            // passes 15.
            scope.updateBlock = new ActionSectionUpdate(changed, 15, onContinueTimePickerClick);
        }
    }

    /**
     * Five parameters fill slots 0–4 (bits 1–15), and each is compared only when the caller left
     * its slot at 0. The skip mask 0x2493 covers bit 0 and the low bit of each slot, and 9362 =
     * 8192 + 1024 + 128 + 16 + 2 means all five read same.
     */
    public static final void FullTripDetailsDialog(Trip trip, List passengers, Boolean ticketless, Function0 onTicketlessClick, Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(1343658685);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(trip) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(passengers) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(ticketless) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onTicketlessClick) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClose) ? 16384 : 8192;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // TripTextState and the confirmation flag are remembered without keys, so they survive
            // recomposition and stay the same instances even when a different trip is passed.
            Object rememberedText = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            if (rememberedText == empty) {
                rememberedText = new TripTextState();
                composer.updateRememberedValue(rememberedText);
            }
            TripTextState tripTextState = (TripTextState) rememberedText;
            Object rememberedFlag = composer.rememberedValue();
            if (rememberedFlag == empty) {
                rememberedFlag = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFlag);
            }
            MutableStateValue confirmationState = (MutableStateValue) rememberedFlag;
            // dirty >> 9 & 0x70 moves onClose from slot 4 (bits 13–15) to slot 1, the dialog's
            // second parameter. 0x180 marks the content slot with both bits because rememberLambda
            // supplies that block.
            DialogHosts.dialog(StringResources.stringResource(2131952775, composer), onClose, ComposeHelpers.rememberLambda(-199388108, new TripDetailsContent(ticketless, context, onTicketlessClick, confirmationState, trip, passengers, tripTextState), composer), composer,
                    dirty >> 9 & 0x70 | 0x180);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TripDetailsUpdate(trip, passengers, ticketless, onTicketlessClick, onClose, changed);
        }
    }

    /**
     * Resolves defaults for a vertical lazy list and forwards to ModifierKt.lazyList with true in
     * the fourth position, where HorizontalLazyList passes false. Defaults bits: 1 modifier, 2
     * state, 4 padding, 0x10 arrangement, 0x20 alignment. Modifier sits in slot 0, state slot 1,
     * padding slot 2, arrangement slot 4 (bits 13–15), alignment slot 5 and content slot 9 (bits
     * 28–30).
     */
    public static final void VerticalLazyList(Modifier modifier, LazyListStateHolder state, ContentPadding contentPadding, VerticalArrangement verticalArrangement, HorizontalAlignment horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(53695811);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int stateBits;
        LazyListStateHolder currentState;
        // The state argument is always compared when supplied. When defaulted, its slot reads 16
        // (same), and it is cleared later once a default state is chosen.
        if ((defaults & 2) == 0) {
            currentState = state;
            if (composer.changed(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            currentState = state;
            stateBits = 16;
        }
        int dirty2 = dirty | stateBits;
        int paddingDefault = defaults & 4;
        int dirty3;
        ContentPadding currentPadding;
        if (paddingDefault != 0) {
            dirty3 = dirty2 | 0x180;
            currentPadding = contentPadding;
        } else {
            currentPadding = contentPadding;
            dirty3 = dirty2 | (composer.changed(contentPadding) ? 256 : 128);
        }
        // 0xc00 puts both bits into slot 3 without any comparison, so that slot never reads
        // changed.
        int dirty4 = dirty3 | 0xc00;
        int arrangementBits;
        VerticalArrangement currentArrangement;
        if ((defaults & 0x10) == 0) {
            currentArrangement = verticalArrangement;
            if (composer.changed(verticalArrangement)) {
                arrangementBits = 16384;
            } else {
                arrangementBits = 8192;
            }
        } else {
            currentArrangement = verticalArrangement;
            arrangementBits = 8192;
        }
        int dirty5 = dirty4 | arrangementBits;
        int alignmentDefault = defaults & 0x20;
        HorizontalAlignment currentAlignment;
        if (alignmentDefault != 0) {
            dirty5 |= 0x30000;
            currentAlignment = horizontalAlignment;
        } else if ((changed & 0x30000) == 0) {
            currentAlignment = horizontalAlignment;
            dirty5 |= composer.changed(horizontalAlignment) ? 131072 : 65536;
        } else {
            currentAlignment = horizontalAlignment;
        }
        // 0x2c80000 gives fixed bits to slots 6, 7 and 8 without comparing the fling, enabled or
        // overscroll arguments. The skip mask 0x12492493 covers bit 0 and the low bit of slots
        // 0–9, and 306783378 is the value where all ten read same.
        int dirty6 = dirty5 | 0x2c80000 | (composer.changedInstance(content) ? 536870912 : 268435456);
        FlingBehavior currentFling;
        OverscrollEffect currentOverscroll;
        if (composer.shouldExecute(dirty6 & 1, (0x12492493 & dirty6) != 306783378)) {
            // Defaults are resolved between startDefaults and endDefaults. If bit 0 of changed is
            // set and getSkipping() is false, the defaults group is skipped and the passed values
            // are kept, with the slots of a defaulted state and arrangement cleared.
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty6 &= ~0x70;
                }
                // 0xf1c7ffff clears slot 6 (bits 19–21) and slot 8 (bits 25–27); with defaulted
                // arrangement, ~0xe000 also clears slot 4 first.
                finalDirty = ((defaults & 0x10) != 0 ? dirty6 & ~0xe000 : dirty6) & 0xf1c7ffff;
                currentFling = flingBehavior;
                currentOverscroll = overscrollEffect;
            } else {
                // Otherwise each omitted argument gets its default: BaseModifier, a newly
                // remembered list state, zero padding, top arrangement and start alignment.
                if (modifierDefault != 0) {
                    currentModifier = BaseModifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    currentState = LazyListStates.rememberLazyListState(0, 0, 3, composer);
                    dirty6 &= ~0x70;
                }
                if (paddingDefault != 0) {
                    currentPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
                }
                if ((defaults & 0x10) != 0) {
                    dirty6 &= ~0xe000;
                    currentArrangement = Arrangements.top;
                }
                if (alignmentDefault != 0) {
                    currentAlignment = Alignments.start;
                }
                // In this branch the fling behavior is always a remembered DefaultFlingBehavior
                // over the spline decay, rebuilt when the decay spec changes. The overscroll
                // effect always comes from rememberOverscrollEffect, and userScrollEnabled is set
                // to true, whatever was passed.
                DecaySpec decaySpec = DecaySpecs.rememberSplineDecay(composer);
                boolean decayChanged = composer.changed(decaySpec);
                Object remembered = composer.rememberedValue();
                if (decayChanged || remembered == ComposerCache.EMPTY) {
                    remembered = new DefaultFlingBehavior(decaySpec);
                    composer.updateRememberedValue(remembered);
                }
                DefaultFlingBehavior fling = (DefaultFlingBehavior) remembered;
                currentOverscroll = OverscrollEffects.rememberOverscrollEffect(composer);
                currentFling = fling;
                finalDirty = dirty6 & 0xf1c7ffff;
                userScrollEnabled = true;
            }
            composer.endDefaults();
            // The packed ints copy resolved slots into the positions lazyList reads. For example,
            // finalDirty << 12 & 0x70000000 moves alignment from bits 16–18 to bits 28–30, and
            // finalDirty >> 18 & 0x1c00 moves content from bits 28–30 to bits 10–12 of the second
            // int.
            ModifierKt.lazyList(currentModifier, currentState, currentPadding, true, currentFling, userScrollEnabled, currentOverscroll, currentAlignment, currentArrangement, null, null, content, composer,
                    finalDirty & 0xe | 0x6000 | finalDirty & 0x70 | finalDirty & 0x380 | 0x180c00 | finalDirty << 12 & 0x70000000,
                    finalDirty >> 12 & 0xe | finalDirty >> 18 & 0x1c00, 6400);
        } else {
            composer.skipToGroupEnd();
            currentFling = flingBehavior;
            currentOverscroll = overscrollEffect;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LazyListUpdate(currentModifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFling, userScrollEnabled, currentOverscroll, content, changed, defaults, 1);
        }
    }

    /**
     * Horizontal counterpart of VerticalLazyList that passes false where the vertical one passes
     * true. The defaults bits used here are 1 modifier, 2 state, 0x40 fling and 0x80
     * userScrollEnabled.
     */
    public static final void HorizontalLazyList(Modifier modifier, LazyListStateHolder state, ContentPadding contentPadding, HorizontalArrangement horizontalArrangement, VerticalBiasAlignment verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, OverscrollEffect overscrollEffect, Function1 content, Composer composer, int changed,
            int defaults) {
        composer.startRestartGroup(-1884325601);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 6) == 0) {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        int stateBits;
        LazyListStateHolder currentState;
        if ((defaults & 2) == 0) {
            currentState = state;
            if (composer.changed(state)) {
                stateBits = 32;
            } else {
                stateBits = 16;
            }
        } else {
            currentState = state;
            stateBits = 16;
        }
        // 0x32d80 fills slots 2–5 with fixed bits (both bits in slots 2, 3 and 5, the low bit in
        // slot 4) without comparing padding, arrangement or alignment.
        int dirty2 = dirty | stateBits | 0x32d80;
        int flingBits;
        FlingBehavior currentFling;
        if ((defaults & 0x40) == 0) {
            currentFling = flingBehavior;
            if (composer.changed(flingBehavior)) {
                flingBits = 1048576;
            } else {
                flingBits = 524288;
            }
        } else {
            currentFling = flingBehavior;
            flingBits = 524288;
        }
        int dirty3 = dirty2 | flingBits;
        // userScrollEnabled sits in slot 7 (bits 22–24): 0xc00000 when defaulted, else the
        // changedBoolean result when the caller left the slot at 0.
        int enabledDefault = defaults & 0x80;
        if (enabledDefault != 0) {
            dirty3 |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty3 |= composer.changedBoolean(userScrollEnabled) ? 8388608 : 4194304;
        }
        int dirty4 = dirty3 | 0x2000000;
        if ((changed & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(content) ? 536870912 : 268435456;
        }
        ContentPadding currentPadding;
        OverscrollEffect currentOverscroll;
        VerticalBiasAlignment currentAlignment;
        HorizontalArrangement currentArrangement;
        if (composer.shouldExecute(dirty4 & 1, (0x12492493 & dirty4) != 306783378)) {
            composer.startDefaults();
            int finalDirty;
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty4 &= ~0x70;
                }
                currentArrangement = horizontalArrangement;
                currentAlignment = verticalAlignment;
                currentOverscroll = overscrollEffect;
                // In the skip-defaults path, ~0x38e000 clears slots 4 and 6 (bits 13–15 and 19–21)
                // when fling was defaulted, and ~0xe000 clears only slot 4 otherwise. 0xf1ffffff
                // then clears slot 8 (bits 25–27).
                finalDirty = ((defaults & 0x40) != 0 ? dirty4 & ~0x38e000 : dirty4 & ~0xe000) & 0xf1ffffff;
                currentPadding = contentPadding;
            } else {
                currentModifier = modifierDefault != 0 ? BaseModifier.INSTANCE : currentModifier;
                if ((defaults & 2) != 0) {
                    currentState = LazyListStates.rememberLazyListState(0, 0, 3, composer);
                    dirty4 &= ~0x70;
                }
                // In this path padding, vertical alignment, arrangement and overscroll always take
                // the fixed defaults. Fling is replaced only when bit 0x40 of defaults is set, and
                // userScrollEnabled only when bit 0x80 is set.
                currentPadding = new PaddingValuesImpl(0.0F, 0.0F, 0.0F, 0.0F);
                int defaultsDirty = dirty4 & ~0xe000;
                currentAlignment = Alignments.top;
                if ((defaults & 0x40) != 0) {
                    DecaySpec decaySpec = DecaySpecs.rememberSplineDecay(composer);
                    boolean decayChanged = composer.changed(decaySpec);
                    Object remembered = composer.rememberedValue();
                    if (decayChanged || remembered == ComposerCache.EMPTY) {
                        remembered = new DefaultFlingBehavior(decaySpec);
                        composer.updateRememberedValue(remembered);
                    }
                    currentFling = (DefaultFlingBehavior) remembered;
                    defaultsDirty = dirty4 & ~0x38e000;
                }
                if (enabledDefault != 0) {
                    userScrollEnabled = true;
                }
                currentOverscroll = OverscrollEffects.rememberOverscrollEffect(composer);
                RowArrangement start = Arrangements.start;
                finalDirty = defaultsDirty & 0xf1ffffff;
                currentArrangement = start;
            }
            composer.endDefaults();
            // shifted = finalDirty >> 3 moves every slot down one position before masking. For
            // example, bits 19–21 land in 0x70000 and bits 22–24 land in 0x380000.
            int shifted = finalDirty >> 3;
            ModifierKt.lazyList(currentModifier, currentState, currentPadding, false, currentFling, userScrollEnabled, currentOverscroll, null, null, currentAlignment, currentArrangement, content, composer,
                    finalDirty & 0xe | 0x6000 | finalDirty & 0x70 | 0xd80 | 0x70000 & shifted | shifted & 0x380000, 0x30 | finalDirty >> 18 & 0x1c00,
                    1792);
        } else {
            composer.skipToGroupEnd();
            currentPadding = contentPadding;
            currentOverscroll = overscrollEffect;
            currentArrangement = horizontalArrangement;
            currentAlignment = verticalAlignment;
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LazyListUpdate(currentModifier, currentState, currentPadding, currentArrangement, currentAlignment, currentFling, userScrollEnabled, currentOverscroll, content, changed, defaults, 2);
        }
    }

    /**
     * Keeps three remembered states, editing started, editing finished and a timer, runs four
     * launched effects, and hands everything to contentHost. Nine parameters get slot bits and are
     * compared unconditionally. mode is compared by ordinal, with -1 standing for null.
     */
    public static final void EditingStateHost(SwitchState switchState, SwitchUiState uiState, SwitchMode mode, Function0 onDismiss, Function1 onClick, boolean started, boolean finished, Function0 onTimeout, ScrollStateHolder timerKey, Composer composer,
            int changed) {
        composer.startRestartGroup(-300657843);
        int dirty = changed | (composer.changed(switchState) ? 4 : 2) | (composer.changedInstance(uiState) ? 32 : 16) | (composer.changedInt(mode == null ? -1 : mode.ordinal()) ? 256 : 128)
                | (composer.changedInstance(onDismiss) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192) | (composer.changedBoolean(started) ? 131072 : 65536)
                | (composer.changedBoolean(finished) ? 1048576 : 524288) | (composer.changed(timerKey) ? 67108864 : 33554432);
        if (composer.shouldExecute(dirty & 1, (0x2492493 & dirty) != 38347922)) {
            Object rememberedStarted = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            if (rememberedStarted == empty) {
                rememberedStarted = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedStarted);
            }
            MutableStateValue editingStarted = (MutableStateValue) rememberedStarted;
            Object rememberedFinished = composer.rememberedValue();
            if (rememberedFinished == empty) {
                rememberedFinished = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedFinished);
            }
            MutableStateValue editingFinished = (MutableStateValue) rememberedFinished;
            Object rememberedTimer = composer.rememberedValue();
            if (rememberedTimer == empty) {
                rememberedTimer = new TimerState(0);
                composer.updateRememberedValue(rememberedTimer);
            }
            TimerState timerInProgress = (TimerState) rememberedTimer;
            Boolean startedKey = started;
            // (dirty & 0x70000) == 131072 reads slot 5 (bits 16–18) as changed. The effect lambda,
            // which captures started, is rebuilt only then or on first composition.
            boolean startedChanged = (dirty & 0x70000) == 131072;
            Object startEffect = composer.rememberedValue();
            if (startedChanged || startEffect == empty) {
                startEffect = new VisibilityLambda(started, editingStarted, null, 0);
                composer.updateRememberedValue(startEffect);
            }
            // launchedEffect restarts when its key, here started, differs from the previous
            // composition.
            TextCard.launchedEffect((SuspendFunction2) startEffect, composer, startedKey);
            Boolean startedValue = (Boolean) editingStarted.getValue();
            Object resetEffect = composer.rememberedValue();
            if (resetEffect == empty) {
                resetEffect = new VisibilityToggleCoroutine(editingStarted, null, 1);
                composer.updateRememberedValue(resetEffect);
            }
            // Keyed on the current value of editingStarted, so this effect reruns each time that
            // state flips. Its lambda is created once because it holds the state object, not a
            // snapshot of the value.
            TextCard.launchedEffect((SuspendFunction2) resetEffect, composer, startedValue);
            Boolean finishedKey = finished;
            // Slot 6 (bits 19–21) equals 1048576 (bit 20) when finished changed.
            boolean finishedChanged = (0x380000 & dirty) == 1048576;
            Object finishEffect = composer.rememberedValue();
            if (finishedChanged || finishEffect == empty) {
                finishEffect = new VisibilityLambda(finished, editingFinished, null, 1);
                composer.updateRememberedValue(finishEffect);
            }
            TextCard.launchedEffect((SuspendFunction2) finishEffect, composer, finishedKey);
            Boolean finishedValue = (Boolean) editingFinished.getValue();
            // Slot 8 (bits 25–27) equals 67108864 (bit 26) when timerKey changed. The timeout task
            // is rebuilt then; it captures timerKey, onTimeout, the finished state and the timer,
            // and is keyed on the finished state's value.
            boolean timerKeyChanged = (dirty & 0xe000000) == 67108864;
            Object timeoutEffect = composer.rememberedValue();
            if (timerKeyChanged || timeoutEffect == empty) {
                CoroutineTask task = new CoroutineTask(timerKey, onTimeout, editingFinished, timerInProgress, null, 15);
                composer.updateRememberedValue(task);
                timeoutEffect = task;
            }
            TextCard.launchedEffect((SuspendFunction2) timeoutEffect, composer, finishedValue);
            // ContentLambda captures the callbacks and all three remembered states. contentHost
            // gets 6, marking its single slot with both bits.
            CardComposables.contentHost(ComposeHelpers.rememberLambda(-263356464, new ContentLambda(onClick, switchState, uiState, mode, onDismiss, editingStarted, timerInProgress, editingFinished, onTimeout), composer), composer, 6);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EditingHostUpdate(switchState, uiState, mode, onDismiss, onClick, started, finished, onTimeout, timerKey, changed);
        }
    }

    /**
     * Same layout and bit handling as TimePickerInfoSection, with a different body text resource
     * and onLearnMoreClick as the button action. dirty << 21 & 0x1c00000 again places the
     * callback's bits at slot 7.
     */
    public static final void LearnMoreSection(Function0 onLearnMoreClick, Composer composer, int changed) {
        composer.startRestartGroup(-823794142);
        int dirty = changed | (composer.changedInstance(onLearnMoreClick) ? 4 : 2);
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Modifier padded = ModifierKt.paddingSymmetric(SizeModifiers.fillMaxSize, DimensionResources.dimension(2131166267, composer), 0.0F, 2);
            HorizontalBiasAlignment centerHorizontally = Alignments.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, padded);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, columnModifier);
            TextCard.bodyText(null, StringResources.stringResource(2131952152, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            InlineHelpers.verticalSpacer(2131166261, composer, BaseModifier.INSTANCE, composer);
            UiUtils.secondaryButton(null, StringResources.stringResource(2131952263, composer), false, null, 0L, 0, 0L, onLearnMoreClick, composer, dirty << 21 & 0x1c00000, 125);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ActionSectionUpdate(changed, 19, onLearnMoreClick);
        }
    }

    /**
     * Builds one annotated string from textGroups and shows it as a single text. An item with an
     * onClick becomes a clickable link span in its style; any other item becomes plain text in its
     * style, recoloured from item.colorRes. modifier is compared only when not defaulted, while
     * textGroups and textStyle are always compared.
     */
    public static final void ClickableMessageText(Modifier modifier, List textGroups, ViewTextStyle textStyle, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(637001006);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else {
            currentModifier = modifier;
            dirty = changed | (composer.changed(modifier) ? 4 : 2);
        }
        int dirty2 = dirty | (composer.changedInstance(textGroups) ? 32 : 16) | (composer.changed(textStyle) ? 256 : 128);
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (modifierDefault != 0) {
                currentModifier = BaseModifier.INSTANCE;
            }
            // The outer and inner replace groups wrap the whole build, so the per-item groups
            // below sit at a stable depth.
            composer.startReplaceGroup(959612925);
            AnnotatedBuilder builder = new AnnotatedBuilder();
            composer.startReplaceGroup(959614035);
            // Remembered ClickHolders are positional: each linked item reads the next remembered
            // slot. Inserting or reordering items shifts which holder an item sees until
            // changed(onClick) rebuilds it.
            for (LabelledItem item : (List<LabelledItem>) textGroups) {
                Function0 onClick = item.onClick;
                TextSpanStyle spanStyle = item.style;
                String text = item.text;
                Unit handled = null;
                if (onClick == null) {
                    composer.startReplaceGroup(1238007236);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1238007237);
                    TextStyleSpec linkStyles = new TextStyleSpec(TextSpanStyle.copy(spanStyle, 0L, 61439), null, null, null);
                    boolean clickChanged = composer.changed(onClick);
                    Object remembered = composer.rememberedValue();
                    if (clickChanged || remembered == ComposerCache.EMPTY) {
                        remembered = new ClickHolder(onClick);
                        composer.updateRememberedValue(remembered);
                    }
                    ClickHolder clickListener = (ClickHolder) remembered;
                    LinkSpan link = new LinkSpan(text, linkStyles, clickListener);
                    // The link range starts at the current text length, so it covers exactly the
                    // text appended next. It is pushed on styleStack and recorded in annotations,
                    // and pop(index) in finally closes it even if append throws.
                    BuilderRange range = new BuilderRange(link, builder.text.length(), 0, 12);
                    ArrayList styleStack = builder.styleStack;
                    styleStack.add(range);
                    builder.annotations.add(range);
                    int index = styleStack.size() - 1;
                    try {
                        builder.append(text);
                    } finally {
                        builder.pop(index);
                    }
                    composer.end(false);
                    handled = Unit.INSTANCE;
                }
                // handled stays null only for items without onClick. Those push a style whose
                // colour comes from item.colorRes and pop it right after appending, so no style
                // spills into the next item.
                if (handled == null) {
                    composer.startReplaceGroup(1238336178);
                    int index = builder.pushStyle(TextSpanStyle.copy(spanStyle, ColorResources.colorResource(item.colorRes, composer), 65534));
                    try {
                        builder.append(text);
                    } finally {
                        builder.pop(index);
                    }
                    composer.end(false);
                    continue;
                }
                // Linked items end with an empty replace group, keeping the group sequence fixed
                // for each branch.
                composer.startReplaceGroup(-237159186);
                composer.end(false);
            }
            composer.end(false);
            AnnotatedString annotatedString = builder.toAnnotatedString();
            composer.end(false);
            // The displayed style is a copy of textStyle with IncludePaddingStyle(true) supplied.
            ViewTextStyle resolvedStyle = ViewTextStyle.copy(textStyle, 0L, 0L, null, null, 0L, 0L, new IncludePaddingStyle(true), null, 16252927);
            TextComposables.text(annotatedString, currentModifier, 0L, 0L, 0L, new TextAlignValue(5), 0L, 3, false, Integer.MAX_VALUE, 0, null, null, resolvedStyle, composer,
                    dirty2 << 3 & 0x70, 24960, 240636);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ClickableTextUpdate(currentModifier, textGroups, textStyle, changed, defaults, 26);
        }
    }

    /**
     * Row of a tinted icon, a horizontal space and body text. The ints come first, then composer,
     * then the strings. iconRes is slot 0, text slot 1 and contentDescription slot 2. Defaults bit
     * 4 means the description was omitted.
     */
    public static final void IconTextRow(int iconRes, int changed, int defaults, Composer composer, String text, String contentDescription) {
        composer.startRestartGroup(527558825);
        int dirty = (composer.changedInt(iconRes) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16);
        int descriptionDefault = defaults & 4;
        int dirty2;
        String description;
        if (descriptionDefault != 0) {
            dirty2 = dirty | 0x180;
            description = contentDescription;
        } else {
            description = contentDescription;
            dirty2 = dirty | (composer.changed(contentDescription) ? 256 : 128);
        }
        // The default is applied only inside the executing branch, so a skipped composition keeps
        // the description it was given.
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x93) != 146)) {
            if (descriptionDefault != 0) {
                description = null;
            }
            VerticalBiasAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier rowModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, rowModifier);
            // dirty2 & 0xe passes the icon id's bits to painterResource as its first slot.
            Painter painter = PainterResources.painterResource(iconRes, dirty2 & 0xe, composer);
            long tint = ColorResources.colorResource(2131100725, composer);
            ColorFilterValue colorFilter = new ColorFilterValue(5, tint);
            // dirty2 >> 3 & 0x70 moves the description from slot 2 (bits 7–9) to slot 1, image's
            // description slot. The icon is sized by one dimension resource and tinted through a
            // ColorFilterValue built from 5 and the tint.
            ModifierKt.image(painter, description, SizeModifiers.size(base, DimensionResources.dimension(2131165360, composer)), null, null, 0.0F, colorFilter, composer, 8 | dirty2 >> 3 & 0x70, 56);
            ComposeHelpers.horizontalSpace(2131166285, 0, composer);
            TextCard.bodyText(null, text, ColorResources.colorResource(2131100776, composer), 0, 0, 0, null, composer, dirty2 & 0x70, 121);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new IconRowUpdate(iconRes, changed, defaults, 1, text, description);
        }
    }

    /**
     * Row summarising passengers. context is slot 0 and passengers slot 1, each compared only when
     * the caller left its slot at 0.
     */
    public static final void PassengerSummary(Context context, List passengers, Composer composer, int changed) {
        composer.startRestartGroup(-867829792);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(context) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(passengers) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalBiasAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, BaseModifier.INSTANCE);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, rowModifier);
            // With special passengers, up to four counted icons appear in the order adults,
            // children, bicycles, pets, each only when its count is positive. Otherwise one icon
            // and description is shown for the single passenger specification, or nothing when
            // there is none.
            if (PassengerCounts.hasSpecialPassengers(passengers)) {
                composer.startReplaceGroup(709741309);
                int adults = PassengerCounts.adultCount(passengers);
                Number adultNumber = adults;
                Number petNumber = null;
                // A count of zero or less is turned into null so its branch draws nothing.
                // Example: 2 adults and 0 children show only the adult row.
                if (adults <= 0) {
                    adultNumber = null;
                }
                if (adultNumber == null) {
                    composer.startReplaceGroup(709765581);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(709765582);
                    // The count is rendered with String.valueOf, so 2 becomes "2", and the string
                    // resource supplies the icon's description. Each shown count except the last
                    // kind is followed by a horizontal space.
                    IconTextRow(2131231043, 0, 0, composer, String.valueOf(adultNumber.intValue()), StringResources.stringResource(2131953352, composer));
                    ComposeHelpers.horizontalSpace(2131166281, 0, composer);
                    composer.end(false);
                }
                int children = PassengerCounts.childCount(passengers);
                Number childNumber = children;
                if (children <= 0) {
                    childNumber = null;
                }
                if (childNumber == null) {
                    composer.startReplaceGroup(710135721);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(710135722);
                    IconTextRow(2131230940, 0, 0, composer, String.valueOf(childNumber.intValue()), StringResources.stringResource(2131952408, composer));
                    ComposeHelpers.horizontalSpace(2131166281, 0, composer);
                    composer.end(false);
                }
                int bicycles = PassengerCounts.bicycleCount(passengers);
                Number bicycleNumber = bicycles;
                if (bicycles <= 0) {
                    bicycleNumber = null;
                }
                if (bicycleNumber == null) {
                    composer.startReplaceGroup(710507690);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(710507691);
                    IconTextRow(2131230911, 0, 0, composer, String.valueOf(bicycleNumber.intValue()), StringResources.stringResource(2131952389, composer));
                    ComposeHelpers.horizontalSpace(2131166281, 0, composer);
                    composer.end(false);
                }
                // Pets are the last kind, so no trailing space follows their row.
                int pets = PassengerCounts.petCount(passengers);
                Number petCount = pets;
                if (pets > 0) {
                    petNumber = petCount;
                }
                if (petNumber == null) {
                    composer.startReplaceGroup(710876900);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(710876901);
                    IconTextRow(2131231004, 0, 0, composer, String.valueOf(petNumber.intValue()), StringResources.stringResource(2131952403, composer));
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(711187056);
                // This branch reuses the key 711187056 both for its outer group and for the inner
                // non-null group.
                AnonymousPassengerSpecification specification = PassengerCounts.singlePassengerSpecification(passengers);
                if (specification == null) {
                    composer.startReplaceGroup(711187055);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(711187056);
                    // defaults 4 marks the description as omitted, so IconTextRow sets it to null.
                    // The text comes from PassengerCounts.describe over the whole list.
                    IconTextRow(PassengerCounts.iconFor(specification), 0, 4, composer, PassengerCounts.describe(context, passengers), null);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableUpdateLambda(context, passengers, changed, 10);
        }
    }

    /**
     * Row with a tinted icon on a circular background, a time text and a station text. iconRes is
     * slot 0, time slot 1 and station slot 2.
     */
    public static final void JourneyStopRow(int iconRes, int changed, Composer composer, String time, String station) {
        composer.startRestartGroup(-555245771);
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(time) ? 32 : 16) | (composer.changed(station) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalBiasAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier rowModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, rowModifier);
            Painter painter = PainterResources.painterResource(iconRes, dirty & 0xe, composer);
            long tint = ColorResources.colorResource(2131100725, composer);
            ColorFilterValue colorFilter = new ColorFilterValue(5, tint);
            ModifierKt.image(painter, null, ComposeNodeUpdater.background(SizeModifiers.size(base, DimensionResources.dimension(2131165360, composer)), ColorResources.colorResource(2131100749, composer), TextCard.circleShape), null, null, 0.0F, colorFilter,
                    composer, 56, 56);
            ComposeHelpers.horizontalSpace(2131166283, 0, composer);
            TextCard.bodyText(null, time, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
            ComposeHelpers.horizontalSpace(2131166283, 0, composer);
            // dirty >> 3 & 0x70 moves station from slot 2 to slot 1, bodyText's text slot, and
            // 0x6c00 gives slots 3 and 4 both bits for the fixed values passed there.
            TextCard.bodyText(null, station, 0L, 1, 2, 0, null, composer, dirty >> 3 & 0x70 | 0x6c00, 101);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StopRowUpdate(time, station, iconRes, changed, 3);
        }
    }

    /**
     * Same layout and bit handling as JourneyStopRow under its own restart key. The two differ
     * only in that key and in the tag passed to StopRowUpdate: 4 here, 3 there.
     */
    public static final void TripStopRow(int iconRes, int changed, Composer composer, String time, String station) {
        composer.startRestartGroup(-383702714);
        int dirty = changed | (composer.changedInt(iconRes) ? 4 : 2) | (composer.changed(time) ? 32 : 16) | (composer.changed(station) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            VerticalBiasAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier rowModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, rowModifier);
            Painter painter = PainterResources.painterResource(iconRes, dirty & 0xe, composer);
            long tint = ColorResources.colorResource(2131100725, composer);
            ColorFilterValue colorFilter = new ColorFilterValue(5, tint);
            ModifierKt.image(painter, null, ComposeNodeUpdater.background(SizeModifiers.size(base, DimensionResources.dimension(2131165360, composer)), ColorResources.colorResource(2131100749, composer), TextCard.circleShape), null, null, 0.0F, colorFilter,
                    composer, 56, 56);
            ComposeHelpers.horizontalSpace(2131166283, 0, composer);
            TextCard.bodyText(null, time, 0L, 0, 0, 0, null, composer, dirty & 0x70, 125);
            ComposeHelpers.horizontalSpace(2131166283, 0, composer);
            TextCard.bodyText(null, station, 0L, 1, 2, 0, null, composer, dirty >> 3 & 0x70 | 0x6c00, 101);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StopRowUpdate(time, station, iconRes, changed, 4);
        }
    }

    /**
     * Same row shape as the stop rows with a fixed icon id and a single text, and the restart
     * block captures only text.
     */
    public static final void DateIconRow(String text, Composer composer, int changed) {
        composer.startRestartGroup(-1228400138);
        // The fixed icon id is still compared with changedInt and placed in slot 0, with text in
        // slot 1, so the skip test has the same two-slot form as elsewhere.
        int dirty = (composer.changedInt(2131230916) ? 4 : 2) | changed | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            VerticalBiasAlignment centerVertically = Alignments.centerVertically;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier rowModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, rowModifier);
            Painter painter = PainterResources.painterResource(2131230916, dirty & 0xe, composer);
            long tint = ColorResources.colorResource(2131100725, composer);
            ColorFilterValue colorFilter = new ColorFilterValue(5, tint);
            ModifierKt.image(painter, null, ComposeNodeUpdater.background(SizeModifiers.size(base, DimensionResources.dimension(2131165360, composer)), ColorResources.colorResource(2131100749, composer), TextCard.circleShape), null, null, 0.0F, colorFilter,
                    composer, 56, 56);
            ComposeHelpers.horizontalSpace(2131166283, 0, composer);
            TextCard.bodyText(null, text, 0L, 1, 2, 0, null, composer, dirty & 0x70 | 0x6c00, 101);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TextRowUpdate(text, changed, 12);
        }
    }

    /**
     * Card with rounded corners, a border and elevation taken from menuItem.elevation, whose body
     * is a remembered lambda showing the item. menuItem is compared by equality and onItemClick by
     * instance. dirty2 >> 3 & 0xe moves onItemClick to slot 0, where card takes its click
     * callback.
     */
    public static final void MenuItemCard(MenuItem menuItem, Function0 onItemClick, Composer composer, int changed) {
        composer.startRestartGroup(-941192496);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(menuItem) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onItemClick) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            // Colours, corner radius and border width all come from resources read on each
            // composition, so a configuration change reaches them without extra keys.
            CardColorSet colors = ColorResources.cardColors(ColorResources.colorResource(2131100750, composer), 0L, composer, 14);
            CornerShape shape = CornerShapes.rounded(DimensionResources.dimension(2131166272, composer));
            OutlineStroke border = MaterialHelpers.border(DimensionResources.dimension(2131166250, composer), ColorResources.colorResource(2131100690, composer));
            CardComposables.card(onItemClick, null, false, shape, colors, ColorResources.cardElevation(menuItem.elevation, 0.0F, 0.0F, 62), border, ComposeHelpers.rememberLambda(301882747, new MenuItemContent(1, menuItem), composer), composer,
                    dirty2 >> 3 & 0xe | 0x6000000, 134);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MenuItemUpdate(menuItem, onItemClick, changed, 22);
        }
    }

    /**
     * Column with a heading, then one MenuItemCard per item, separated by spacers.
     */
    public static final void MenuItemList(List items, Function1 onItemSelected, Composer composer, int changed) {
        composer.startRestartGroup(1710147677);
        // The heading's string id fills slot 0 as a constant compared with changedInt. items gets
        // no slot bits, and onItemSelected is slot 2 (256 changed, 128 same).
        int dirty = (composer.changedInt(2131952661) ? 4 : 2) | changed | (composer.changedInstance(onItemSelected) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, columnModifier);
            TextCard.headingText(null, StringResources.stringResource(2131952661, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ScreenTracking.spacer(composer, SizeModifiers.height(base, DimensionResources.dimension(2131166255, composer)));
            composer.startReplaceGroup(-2006574983);
            Iterator iterator = items.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // Stops iteration if the counter has wrapped negative; the throw null after the
                // helper call ends that path in any case.
                if (index < 0) {
                    KotlinHelpers.throwIndexOverflow();
                    throw null;
                }
                MenuItem item = (MenuItem) next;
                // Each item's click lambda is rebuilt when onItemSelected's slot reads 256
                // (changed) or the item itself differs. The lambda captures onItemSelected and the
                // item, and MenuItemCard gets 0 so it compares its own arguments.
                boolean tracking = (dirty & 0x380) == 256 | composer.changed(item);
                Object onClick = composer.rememberedValue();
                if (tracking || onClick == ComposerCache.EMPTY) {
                    onClick = new ItemClickLambda(27, onItemSelected, item);
                    composer.updateRememberedValue(onClick);
                }
                MenuItemCard(item, (Function0) onClick, composer, 0);
                // A spacer follows every item except the last. Both branches open and close a
                // replace group with distinct keys, so the groups of each item line up across
                // recompositions.
                if (index != items.size() - 1) {
                    composer.startReplaceGroup(135562498);
                    ScreenTracking.spacer(composer, SizeModifiers.height(base, DimensionResources.dimension(2131166272, composer)));
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(135664364);
                    composer.end(false);
                }
                index = nextIndex;
            }
            composer.end(false);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new MenuListUpdate(items, onItemSelected, changed, 1);
        }
    }

    /**
     * Wraps a dialog scaffold around a remembered content lambda built from the local Context and
     * summary. The summary's instance is slot 0 and the only compared argument.
     */
    public static final void SummaryDialog(TripSummary summary, Composer composer, int changed) {
        composer.startRestartGroup(1087213626);
        int dirty = (composer.changedInstance(summary) ? 4 : 2) | changed;
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            TripUiHelpers.dialogScaffold(null, null, false, false, ComposeHelpers.rememberLambda(-141575877, new MultiContentLambda(context, summary, false, 9), composer), composer, 24576, 15);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SummaryUpdate(changed, 19, summary);
        }
    }

    /**
     * Arrival screen with a title, explanation, divider, journey stops, a chosen-time row, an
     * optional status notice, a bottom confirm button and a date-time picker dialog. tripCardState
     * is slot 0 and onConfirm slot 1.
     */
    public static final void RtgbArrivalScreen(TripCardState tripCardState, Function0 onConfirm, Composer composer, int changed) {
        composer.startRestartGroup(-1413782933);
        int dirty = changed | (composer.changedInstance(tripCardState) ? 4 : 2);
        int dirty2 = (changed & 0x30) == 0 ? dirty | (composer.changedInstance(onConfirm) ? 32 : 16) : dirty;
        if (composer.shouldExecute(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            // Six flows on tripCardState are collected into composition state, so a new emission
            // on any of them recomposes this screen.
            String departureName = (String) KotlinHelpers.collectAsState(tripCardState.departureName, null, composer, 0, 7).getValue();
            String arrivalName = (String) KotlinHelpers.collectAsState(tripCardState.arrivalName, null, composer, 0, 7).getValue();
            OffsetDateTime departureTime = (OffsetDateTime) KotlinHelpers.collectAsState(tripCardState.departureTime, null, composer, 0, 7).getValue();
            OffsetDateTime arrivalTime = (OffsetDateTime) KotlinHelpers.collectAsState(tripCardState.arrivalTime, null, composer, 0, 7).getValue();
            OffsetDateTime selectedTime = (OffsetDateTime) KotlinHelpers.collectAsState(tripCardState.selectedTime, null, composer, 0, 7).getValue();
            TripStatus status = (TripStatus) KotlinHelpers.collectAsState(tripCardState.status, null, composer, 0, 7).getValue();
            // The picker visibility flag is remembered without keys, so it survives recomposition
            // and starts false.
            Object rememberedPicker = composer.rememberedValue();
            EmptyMarker empty = ComposerCache.EMPTY;
            if (rememberedPicker == empty) {
                rememberedPicker = StateFactories.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedPicker);
            }
            MutableStateValue pickerVisibleState = (MutableStateValue) rememberedPicker;
            ArrivalScreenHelpers.trackScreen(TrackedScreen.RTGB_ARRIVAL, composer, 6);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            BiasAlignment topStart = Alignments.topStart;
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(topStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, fillMaxSize);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            KeyHashUpdater applyKeyHash = NodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyKeyHash(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, boxModifier);
            float topPadding = DimensionResources.dimension(2131166286, composer);
            float startPadding = DimensionResources.dimension(2131166281, composer);
            float endPadding = DimensionResources.dimension(2131166281, composer);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier contentPadding = ModifierKt.padding(base, startPadding, topPadding, endPadding, 0.0F, 8);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, contentPadding);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap1);
            InlineHelpers.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, columnModifier);
            TextCard.titleText(null, StringResources.stringResource(2131953453, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeHelpers.verticalSpace(2131166281, 0, composer);
            TextCard.bodyText(null, StringResources.stringResource(2131953446, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeHelpers.verticalSpace(2131166281, 0, composer);
            TripUiHelpers.divider(null, 0, composer, 0, 3);
            ComposeHelpers.verticalSpace(2131166281, 0, composer);
            TextCard.headingText(null, StringResources.stringResource(2131953448, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeHelpers.verticalSpace(2131166285, 0, composer);
            inlined(departureName, arrivalName, departureTime, arrivalTime, composer, 0);
            ComposeHelpers.verticalSpace(2131166281, 0, composer);
            TextCard.headingText(null, StringResources.stringResource(2131953444, composer), 0L, 0, 0, 0, null, composer, 0, 125);
            ComposeHelpers.verticalSpace(2131166285, 0, composer);
            String selectedText;
            // Without a chosen time, a placeholder string resource is shown inside its own group.
            // With one, the time is formatted with the Context, and an empty group with another
            // key is opened instead, so each branch emits exactly one group.
            if (selectedTime == null) {
                selectedText = InlineHelpers.stringResourceInGroup(composer, -365537239, 2131953442, composer, false);
            } else {
                composer.startReplaceGroup(-365418819);
                composer.end(false);
                selectedText = DateFormatter.formatDateTime(selectedTime, context);
            }
            // The open lambda wraps only the visibility state, so it is created once and never
            // rebuilt.
            Object openPicker = composer.rememberedValue();
            if (openPicker == empty) {
                openPicker = new ToggleLambda(pickerVisibleState, 1);
                composer.updateRememberedValue(openPicker);
            }
            ArrivalScreenHelpers.expandableTextRow(390, (Function0) openPicker, composer, selectedText, true);
            // status drives an optional notice below the time row. Ordinal 1 shows a notice in the
            // secondary style, ordinal 2 one in the primary style, ordinals 0 and 3 show nothing,
            // and any other ordinal throws through WhenErrors.noBranch.
            int ordinal = status.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw WhenErrors.noBranch(958049969, composer, false);
                        }
                        composer.startReplaceGroup(-365165735);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-364691032);
                        ComposeHelpers.verticalSpace(2131166285, 0, composer);
                        CardComposables.statusNotice(SizeModifiers.fillMaxWidth, null, 0, NoticeStyles.primary, composer, 196614);
                        composer.end(false);
                    }
                } else {
                    composer.startReplaceGroup(-365047284);
                    ComposeHelpers.verticalSpace(2131166285, 0, composer);
                    CardComposables.statusNotice(SizeModifiers.fillMaxWidth, null, 0, NoticeStyles.secondary, composer, 196614);
                    composer.end(false);
                }
            } else {
                composer.startReplaceGroup(-365114151);
                composer.end(false);
            }
            composer.end(true);
            BiasAlignment bottomCenter = Alignments.bottomCenter;
            Modifier buttonArea = ModifierKt.padding(BoxScope.INSTANCE.align(base, bottomCenter), DimensionResources.dimension(2131166286, composer), 0.0F, DimensionResources.dimension(2131166286, composer), DimensionResources.dimension(2131166281, composer),
                    2);
            MeasurePolicy buttonPolicy = BoxLayouts.measurePolicy(topStart, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier buttonModifier = ComposedModifiers.materialize(composer, buttonArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, buttonPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap2);
            InlineHelpers.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, buttonModifier);
            // The confirm button is enabled only when status is VALID. dirty2 << 12 & 0x70000
            // moves onConfirm from slot 1 to slot 5, the callback position in primaryButton's
            // arguments.
            boolean isValid = status == TripStatus.VALID;
            UiUtils.primaryButton(null, StringResources.stringResource(2131953445, composer), isValid, 2131230904, 0L, onConfirm, composer, dirty2 << 12 & 0x70000, 17);
            composer.end(true);
            boolean pickerVisible = (Boolean) pickerVisibleState.getValue();
            // The picker opens at the selected time, falling back to the arrival time when none is
            // selected.
            OffsetDateTime initialTime = selectedTime == null ? arrivalTime : selectedTime;
            Object dismissPicker = composer.rememberedValue();
            if (dismissPicker == empty) {
                dismissPicker = new ToggleLambda(pickerVisibleState, 2);
                composer.updateRememberedValue(dismissPicker);
            }
            Function0 onDismissPicker = (Function0) dismissPicker;
            // The time-picked handler is rebuilt when tripCardState changes instance. The dismiss
            // lambda, like the open one, wraps only the visibility state and is created once.
            boolean stateChanged = composer.changedInstance(tripCardState);
            Object onTimePicked = composer.rememberedValue();
            if (stateChanged || onTimePicked == empty) {
                onTimePicked = new MultiContentLambda(8, tripCardState, pickerVisibleState);
                composer.updateRememberedValue(onTimePicked);
            }
            // The dialog is composed on every pass and receives pickerVisible, so showing and
            // hiding it depends on that flag rather than on a surrounding branch.
            MaterialHelpers.dateTimePickerDialog(pickerVisible, initialTime, false, false, onDismissPicker, (SuspendFunction2) onTimePicked, composer, 28032, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ComposableUpdateLambda(tripCardState, onConfirm, changed, 3);
        }
    }

    /**
     * Column of a departure row and an arrival row joined by a short vertical bar. A missing name
     * or time shows "-", and times are formatted with the local Context. Four slots: the two names
     * by equality and the two times by instance.
     */
    public static final void inlined(String departureName, String arrivalName, OffsetDateTime departureTime, OffsetDateTime arrivalTime, Composer composer, int changed) {
        String name = departureName;
        composer.startRestartGroup(77473314);
        int dirty = changed | (composer.changed(departureName) ? 4 : 2) | (composer.changed(arrivalName) ? 32 : 16) | (composer.changedInstance(departureTime) ? 256 : 128) | (composer.changedInstance(arrivalTime) ? 2048 : 1024);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnModifier = ComposedModifiers.materialize(composer, base);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            KeyHashUpdater applyKeyHash = NodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyKeyHash(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, columnModifier);
            String placeholder = "-";
            // The departure row takes the formatted time or "-" and the name or "-"; name holds
            // the same reference as departureName.
            JourneyStopRow(2131230983, 0, composer, departureTime != null ? DateFormatter.formatTime(departureTime, context) : "-", departureName == null ? "-" : name);
            BiasAlignment center = Alignments.center;
            Modifier lineArea = SizeModifiers.width(base, DimensionResources.dimension(2131166281, composer));
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, lineArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap1);
            InlineHelpers.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, boxModifier);
            // The bar is 2 wide and 8 tall with rounded corners of radius 4, centered in a box
            // whose width comes from a dimension resource.
            BoxLayouts.box(SizeModifiers.height(ComposeNodeUpdater.background(SizeModifiers.width(base, 2.0F), ColorResources.colorResource(2131100725, composer), new RoundedShape(4.0F)), 8.0F), composer, 0);
            composer.end(true);
            JourneyStopRow(2131230995, 0, composer, arrivalTime != null ? DateFormatter.formatTime(arrivalTime, context) : "-", arrivalName != null ? arrivalName : placeholder);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new StopTimesUpdate(departureName, arrivalName, departureTime, arrivalTime, changed, 24);
        }
    }

    /**
     * Shows a bottom sheet only when sheetState is non-null. With null, an empty replace group
     * keeps the slot layout and nothing is drawn.
     */
    public static final void BottomSheetContainer(TextBlock title, TextRow sheetState, WeekModel weekModel, PickerState pickerState, Function1 onDateSelected, Function1 onError, Composer composer, int changed) {
        composer.startRestartGroup(-771698376);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(sheetState) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Bit 0x200 of changed chooses how weekModel is compared: by equality through changed
            // when clear, by identity through changedInstance when set.
            dirty |= ((changed & 0x200) == 0 ? composer.changed(weekModel) : composer.changedInstance(weekModel)) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(pickerState) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onDateSelected) ? 16384 : 8192;
        }
        int dirty2 = (0x30000 & changed) == 0 ? dirty | (composer.changedInstance(onError) ? 131072 : 65536) : dirty;
        boolean trackModel = true;
        if (composer.shouldExecute(dirty2 & 1, (0x12493 & dirty2) != 74898)) {
            if (sheetState != null) {
                composer.startReplaceGroup(1293950781);
                // rememberUpdatedState lets the running effect call the newest onDateSelected and
                // onError without restarting it.
                MutableStateValue updatedDateState = StateFactories.rememberUpdatedState(onDateSelected, composer);
                MutableStateValue updatedErrorState = StateFactories.rememberUpdatedState(onError, composer);
                // modelChanged is true when weekModel's slot reads 256 (changed) or, with bit
                // 0x200 set, when changedInstance reports a new instance.
                boolean modelChanged = (dirty2 & 0x380) != 256 && ((dirty2 & 0x200) == 0 || !composer.changedInstance(weekModel)) ? false : trackModel;
                boolean invalid = composer.changed(updatedDateState) | modelChanged | composer.changedInstance(sheetState) | composer.changed(updatedErrorState);
                Object effect = composer.rememberedValue();
                if (invalid || effect == ComposerCache.EMPTY) {
                    RangeState rangeState = new RangeState(weekModel, sheetState, updatedDateState, updatedErrorState, null, 0);
                    composer.updateRememberedValue(rangeState);
                    effect = rangeState;
                }
                // The effect is keyed on weekModel and sheetState, so replacing either one
                // restarts it.
                TextCard.launchedEffectWithKeys(weekModel, sheetState, (SuspendFunction2) effect, composer);
                // dirty2 >> 3 & 0xe moves sheetState from slot 1 to slot 0, dirty2 >> 6 & 0x70
                // moves pickerState from slot 3 to slot 1, and 0x180 fixes the content slot.
                DialogHosts.bottomSheet(sheetState, pickerState, ComposeHelpers.rememberLambda(-2050060477, new MultiContentLambda(12, sheetState, title), composer), composer, dirty2 >> 6 & 0x70 | (dirty2 >> 3 & 0xe | 0x180));
                composer.end(false);
            } else {
                composer.startReplaceGroup(1294885834);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new SheetUpdate(title, sheetState, weekModel, pickerState, onDateSelected, onError, changed, 5);
        }
    }

    /**
     * Trip overview column with a date row, departure and arrival stop rows, and, for a non-empty
     * passenger list, a summary between dividers plus a row that opens full details. Defaults
     * bits: 2 detailPassengers, 8 ticketless, 0x10 onTicketlessClick.
     */
    public static final void TripOverview(Trip trip, List detailPassengers, List passengers, Boolean ticketless, Function0 onTicketlessClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1229752543);
        int dirty = (composer.changedInstance(trip) ? 4 : 2) | changed;
        int listDefault = defaults & 2;
        int dirty2;
        List currentDetailPassengers;
        if (listDefault != 0) {
            dirty2 = dirty | 0x30;
            currentDetailPassengers = detailPassengers;
        } else {
            currentDetailPassengers = detailPassengers;
            dirty2 = dirty | (composer.changedInstance(detailPassengers) ? 32 : 16);
        }
        // passengers is compared only when the caller left slot 2 at 0, unlike the other arguments
        // here.
        if ((changed & 0x180) == 0) {
            dirty2 |= composer.changedInstance(passengers) ? 256 : 128;
        }
        int ticketlessDefault = defaults & 8;
        int dirty3;
        Boolean currentTicketless;
        if (ticketlessDefault != 0) {
            dirty3 = dirty2 | 0xc00;
            currentTicketless = ticketless;
        } else {
            currentTicketless = ticketless;
            dirty3 = dirty2 | (composer.changed(ticketless) ? 2048 : 1024);
        }
        int clickDefault = defaults & 0x10;
        int dirty4;
        Function0 currentOnTicketlessClick;
        if (clickDefault != 0) {
            dirty4 = dirty3 | 0x6000;
            currentOnTicketlessClick = onTicketlessClick;
        } else {
            currentOnTicketlessClick = onTicketlessClick;
            dirty4 = dirty3 | (composer.changedInstance(onTicketlessClick) ? 16384 : 8192);
        }
        if (composer.shouldExecute(dirty4 & 1, (dirty4 & 0x2493) != 9362)) {
            // Omitted detail passengers and ticketless become null, and an omitted ticketless
            // callback becomes a no-op.
            if (listDefault != 0) {
                currentDetailPassengers = null;
            }
            if (ticketlessDefault != 0) {
                currentTicketless = null;
            }
            EmptyMarker empty = ComposerCache.EMPTY;
            if (clickDefault != 0) {
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    // The no-op action is remembered, so the default callback stays one instance
                    // across recompositions.
                    remembered = new NoOpAction();
                    composer.updateRememberedValue(remembered);
                }
                currentOnTicketlessClick = (Function0) remembered;
            }
            Context context = (Context) composer.consume(CompositionLocals.localContext);
            float topPadding = DimensionResources.dimension(2131166285, composer);
            BaseModifier base = BaseModifier.INSTANCE;
            Modifier columnArea = ModifierKt.padding(base, 0.0F, topPadding, 0.0F, 0.0F, 13);
            ColumnMeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier columnModifier = ComposedModifiers.materialize(composer, columnArea);
            NodeFactory factory = NodeSetters.constructor;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater setMeasurePolicy = NodeSetters.setMeasurePolicy;
            ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater setLocalMap = NodeSetters.setLocalMap;
            ComposeNodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            NodeUpdater setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
            ComposeNodeUpdater.set(setCompositeKeyHash, composer, keyHash);
            KeyHashUpdater applyKeyHash = NodeSetters.applyKeyHash;
            ComposeNodeUpdater.applyKeyHash(composer, applyKeyHash);
            NodeUpdater setModifier = NodeSetters.setModifier;
            ComposeNodeUpdater.set(setModifier, composer, columnModifier);
            VerticalBiasAlignment centerVertically = Alignments.centerVertically;
            RowArrangement start = Arrangements.start;
            RowMeasurePolicy rowPolicy = RowMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
            int hashCode1 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap1 = composer.currentLocalMap();
            Modifier rowModifier = ComposedModifiers.materialize(composer, base);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap1);
            InlineHelpers.setCompositeKeyHash(hashCode1, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, rowModifier);
            Painter calendarIcon = PainterResources.painterResource(2131230916, 0, composer);
            long tint = ColorResources.colorResource(2131100725, composer);
            ColorFilterValue colorFilter = new ColorFilterValue(5, tint);
            ModifierKt.image(calendarIcon, null, ComposeNodeUpdater.background(SizeModifiers.size(base, DimensionResources.dimension(2131165360, composer)), ColorResources.colorResource(2131100749, composer), TextCard.circleShape), null, null, 0.0F, colorFilter,
                    composer, 56, 56);
            ComposeHelpers.horizontalSpace(2131166283, 0, composer);
            // The date row shows the trip's departure date, or "-" when TripUiHelpers returns no
            // departure time.
            OffsetDateTime plannedDeparture = TripUiHelpers.departureTime(trip);
            TextCard.bodyText(null, plannedDeparture != null ? DateFormatter.formatDate(plannedDeparture, context) : "-", 0L, 0, 0, 0, null, composer, 0, 125);
            composer.end(true);
            ComposeHelpers.verticalSpace(2131166285, 0, composer);
            OffsetDateTime departure = TripUiHelpers.departureTime(trip);
            String departureText = departure != null ? DateFormatter.formatTime(departure, context) : "-";
            String departureStation = TripUiHelpers.departureStation(trip);
            TripStopRow(2131230983, 0, composer, departureText, departureStation == null ? "-" : departureStation);
            BiasAlignment center = Alignments.center;
            Modifier lineArea = SizeModifiers.width(base, DimensionResources.dimension(2131166281, composer));
            MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(center, false);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap2 = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, lineArea);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            ComposeNodeUpdater.set(setLocalMap, composer, localMap2);
            InlineHelpers.setCompositeKeyHash(hashCode2, composer, setCompositeKeyHash, composer, applyKeyHash);
            ComposeNodeUpdater.set(setModifier, composer, boxModifier);
            BoxLayouts.box(SizeModifiers.height(ComposeNodeUpdater.background(SizeModifiers.width(base, 2.0F), ColorResources.colorResource(2131100725, composer), new RoundedShape(4.0F)), 8.0F), composer, 0);
            composer.end(true);
            OffsetDateTime arrival = TripUiHelpers.arrivalTime(trip);
            String arrivalText = arrival != null ? DateFormatter.formatTime(arrival, context) : "-";
            String arrivalStation = TripUiHelpers.arrivalStation(trip);
            TripStopRow(2131230995, 0, composer, arrivalText, arrivalStation == null ? "-" : arrivalStation);
            // The passenger section appears only for a non-empty passengers list, and its group
            // key differs from the empty branch's.
            if (!passengers.isEmpty()) {
                composer.startReplaceGroup(1685261404);
                TripUiHelpers.divider(ModifierKt.paddingSymmetric(base, 0.0F, DimensionResources.dimension(2131166283, composer), 1), 2131100703, composer, 0, 0);
                // shifted = dirty4 >> 3 moves each slot down one, so passengers goes from slot 2
                // to slot 1 for PassengerSummary.
                int shifted = dirty4 >> 3;
                PassengerSummary(context, passengers, composer, shifted & 0x70);
                TripUiHelpers.divider(ModifierKt.padding(base, 0.0F, DimensionResources.dimension(2131166283, composer), 0.0F, 0.0F, 13), 2131100703, composer, 0, 0);
                // The expansion flag is remembered without keys, so the details stay open across
                // recomposition until collapsed.
                Object rememberedExpanded = composer.rememberedValue();
                if (rememberedExpanded == empty) {
                    rememberedExpanded = StateFactories.mutableStateOf(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedExpanded);
                }
                MutableStateValue isExpanded = (MutableStateValue) rememberedExpanded;
                Object expand = composer.rememberedValue();
                if (expand == empty) {
                    expand = new ExpandToggleLambda(isExpanded, 1);
                    composer.updateRememberedValue(expand);
                }
                // The tappable row carries the test tag SHOW_FULL_TRIP_DETAILS and acts through a
                // lambda on the remembered expansion state, created once.
                Modifier toggleRow = TextCard.testTag(ModifierExtensions.clickable(base, false, null, 0L, (Function0) expand, 15), "SHOW_FULL_TRIP_DETAILS");
                RowMeasurePolicy toggleRowPolicy = RowMeasure.rowMeasurePolicy(start, centerVertically, composer, 48);
                int hashCode3 = Long.hashCode(composer.compoundKeyHash);
                CompositionLocalMap localMap3 = composer.currentLocalMap();
                Modifier toggleRowModifier = ComposedModifiers.materialize(composer, toggleRow);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                ComposeNodeUpdater.set(setMeasurePolicy, composer, toggleRowPolicy);
                ComposeNodeUpdater.set(setLocalMap, composer, localMap3);
                InlineHelpers.setCompositeKeyHash(hashCode3, composer, setCompositeKeyHash, composer, applyKeyHash);
                ComposeNodeUpdater.set(setModifier, composer, toggleRowModifier);
                String label = StringResources.stringResource(2131952775, composer);
                TextCard.bodyText(ModifierKt.paddingSymmetric(new RowWeight(1.0F, true), 0.0F, DimensionResources.dimension(2131166283, composer), 1), label, 0L, 0, 0, 0, null, composer, 0, 124);
                Painter arrowIcon = PainterResources.painterResource(2131230930, 0, composer);
                long arrowTint = ColorResources.colorResource(2131100715, composer);
                ColorFilterValue arrowFilter = new ColorFilterValue(5, arrowTint);
                ModifierKt.image(arrowIcon, null, SizeModifiers.size(base, DimensionResources.dimension(2131165360, composer)), null, null, 0.0F, arrowFilter, composer, 56, 56);
                composer.end(true);
                // Showing the details dialog depends on the expansion state; its collapse lambda
                // is remembered once on that same state.
                if ((Boolean) isExpanded.getValue()) {
                    composer.startReplaceGroup(1686649739);
                    Object collapse = composer.rememberedValue();
                    if (collapse == empty) {
                        collapse = new ExpandToggleLambda(isExpanded, 2);
                        composer.updateRememberedValue(collapse);
                    }
                    // Bits for FullTripDetailsDialog: trip stays in slot 0 and detailPassengers in
                    // slot 1, ticketless moves from slot 3 to 2 and onTicketlessClick from 4 to 3
                    // through shifted, and 0x6000 fixes the remembered onClose in slot 4.
                    FullTripDetailsDialog(trip, currentDetailPassengers, currentTicketless, currentOnTicketlessClick, (Function0) collapse, composer, dirty4 & 0xe | 0x6000 | dirty4 & 0x70 | shifted & 0x380 | shifted & 0x1c00);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1686938039);
                    composer.end(false);
                }
                composer.end(false);
            } else {
                composer.startReplaceGroup(1686947959);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved detail passengers, ticketless and callback
            // together with the original defaults mask.
            scope.updateBlock = new TripOverviewUpdate(trip, currentDetailPassengers, passengers, currentTicketless, currentOnTicketlessClick, changed, defaults, 4);
        }
    }

    /**
     * Single layout node whose measure policy is a shared constant remembered once, with modifier
     * in slot 0 and content in slot 1. The content block is invoked inside the node.
     */
    public static final void SimpleBox(Modifier modifier, SuspendFunction2 content, Composer composer, int changed) {
        composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(content) ? 32 : 16;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // The policy is remembered without keys, so the same DefaultMeasurePolicies.box
            // instance is used on every composition.
            Object remembered = composer.rememberedValue();
            if (remembered == ComposerCache.EMPTY) {
                remembered = DefaultMeasurePolicies.box;
                composer.updateRememberedValue(remembered);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentLocalMap();
            Modifier boxModifier = ComposedModifiers.materialize(composer, modifier);
            NodeFactory factory = NodeSetters.constructor;
            // Content flags passed through the inlined layout call.
            int contentFlags = (dirty << 3 & 0x70 | (dirty >> 3 & 0xe | 0x180)) << 6 & 0x380 | 6;
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
            ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
            Integer keyHash = hashCode;
            ComposeNodeUpdater.set(NodeSetters.setCompositeKeyHash, composer, keyHash);
            ComposeNodeUpdater.applyKeyHash(composer, NodeSetters.applyKeyHash);
            ComposeNodeUpdater.set(NodeSetters.setModifier, composer, boxModifier);
            // contentFlags >> 6 & 0xe recovers content's slot bits in the slot-0 position.
            // Example: modifier same and content changed give dirty 34. 34 >> 3 & 0xe is 4, which
            // shifted left 6 and masked with 0x380 is 256, | 6 gives 262, and 262 >> 6 & 0xe is 4
            // again.
            ContentInvoker.invoke(contentFlags >> 6 & 0xe, content, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BoxRestartLambda(modifier, content, changed);
        }
    }

    /**
     * Appends one element as text. A transform is used whenever given, and its result is appended
     * as a CharSequence. Without one, a Character is appended as a single char and anything else
     * other than null or a CharSequence through toString.
     */
    public static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        if (transform != null) {
            appendable.append((CharSequence) transform.invoke(element));
        } else if (element == null ? true : element instanceof CharSequence) {
            appendable.append((CharSequence) element);
        } else if (element instanceof Character) {
            appendable.append(((Character) element).charValue());
        } else {
            appendable.append(element.toString());
        }
    }
}

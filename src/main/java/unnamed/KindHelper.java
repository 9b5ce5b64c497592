/*
 * One class holding many small strategy objects and static helpers, told apart by the kind number.
 * The interface methods mostly ignore kind; only toString and getValue switch on it, and the
 * shared static instances give fixed kinds for reuse. The static helpers cover type-descriptor
 * parsing and printing, member references, typeface creation, session creation and the
 * employee-photo cache files. The photo helpers share the employee_photos folder under the app's
 * files directory.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;

import java.io.File;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class KindHelper implements ValueSupplier, ArrayRangeCopier, BufferClearer, FloatSupplier, FileResolver, Arranger, DefaultHolder3, BindingBinder, ValueProvider {

    public final int kind;

    public KindHelper(int kind) {
        this.kind = kind;
    }

    /**
     * The initializer is not kept; this constructor only fixes the kind at 23.
     */
    public KindHelper(LazyTask initializer) {
        this.kind = 23;
    }

    @Override
    public File resolveFile(SlotKey key) {
        return null;
    }

    @Override
    public void bind(SlotKey key, BindingDelegate binding) {

    }

    @Override
    public byte[] copyRange(byte[] source, int from, int len) {
        // Copies len bytes starting at from; for example from 2 and len 3 copy indices 2, 3 and 4.
        return Arrays.copyOfRange(source, from, len + from);
    }

    @Override
    public void clear(Clearable clearable) {
        clearable.clear();
    }

    @Override
    public void placeHorizontally(Density density, int totalSize, int[] sizes, LayoutDirection direction, int[] destinations) {
        // Left-to-right layouts arrange in order; any other direction passes true to reverse the
        // placement.
        if (direction == LayoutDirection.Ltr) {
            Alignment2.arrange(totalSize, sizes, destinations, false);
        } else {
            Alignment2.arrange(totalSize, sizes, destinations, true);
        }
    }

    @Override
    public void placeVertically(Density density, int totalSize, int[] sizes, int[] destinations) {
        Alignment2.arrange(totalSize, sizes, destinations, false);
    }

    @Override
    public float getDefaultFloat() {
        return 0;
    }

    @Override
    public boolean matches(Object newValue, Object expected) {
        // Always reports no match, whatever the values.
        return false;
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 6:
                return "ReferentialEqualityPolicy";
            case 10:
                return "Arrangement#Center";
            case 25:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean isEquivalent(Object first, Object second) {
        // Referential equality: two equal but distinct objects are not equivalent.
        return first == second;
    }

    public static KindHelper current;
    public static final KindHelper kindOne = new KindHelper(1);
    public static final KindHelper kindThree = new KindHelper(3);
    public static final KindHelper kindFive = new KindHelper(5);
    public static final KindHelper referentialPolicy = new KindHelper(6);
    public static final KindHelper kindSeven = new KindHelper(7);
    public static final KindHelper kindEight = new KindHelper(8);
    public static final KindHelper kindNine = new KindHelper(9);
    public static final KindHelper kindTwentySix = new KindHelper(26);
    public static final KindHelper kindTwentySeven = new KindHelper(27);
    public static final KindHelper kindTwentyEight = new KindHelper(28);

    public static final MemberRef buildMemberRef(String className, String name, String descriptor, String returnDescriptor) {
        ArrayList parameters = EmptyLists.EMPTY;

        return new MemberRef(NameUtils.simpleName(name), className + "." + name + "(" + descriptor + ")" + returnDescriptor);
    }

    /**
     * The errorCode is read as a bit mask: bit 2 discards the exception and bit 4 discards the
     * response before logging.
     */
    public static void logPhotoDownloadFailure(Context context, Exception exception, HttpResponse2 httpResponse, int errorCode) {
        if ((2 & errorCode) != 0) {
            exception = null;
        }
        if ((4 & errorCode) != 0) {
            httpResponse = null;
        }
        String blank = "";
        String message;
        if (exception == null || (message = exception.getMessage()) == null) {
            message = "";
        }
        // Missing parts are logged as blank text, so the message format stays fixed.
        Object httpCode = httpResponse != null ? Integer.valueOf(httpResponse.statusCode) : blank;
        String statusMessage = httpResponse != null && httpResponse.statusMessage != null ? httpResponse.statusMessage : blank;
        AnalyticsEvents.logErrorMessage("STATE", "Failed to download employee photo, exception=" + message + ", httpCode=" + httpCode + " (" + statusMessage + ")");
        File photosDir = new File(context.getFilesDir(), "employee_photos");
        if (!photosDir.exists()) {
            photosDir.mkdirs();
        }

        // After logging, the whole photo folder and its contents are deleted, so every cached
        // photo is fetched again.
        FileHelper.deleteRecursively(photosDir);
        AnalyticsEvents.logMessage(3, "STATE", "Employee photo file folder deleted");
    }

    public static final TrackedItem createSession(SessionScope scope, Selection viewLocation, Bundle data, SessionConfig config, SessionListener listener) {
        // Each call gets a fresh random id, so two sessions never share one by design.
        String sessionId = UUID.randomUUID().toString();
        sessionId.getClass();
        viewLocation.getClass();
        config.getClass();

        TrackedItem session = new TrackedItem(scope, viewLocation, data, config, listener, sessionId, null);
        return session;
    }

    public static final Typeface createTypeface(String familyName, FontWeightValue weight, int style) {
        // Only the plain case (style 0, normal weight, no or empty family) returns the shared
        // default typeface directly.
        if (style == 0 && ObjectUtils.isEqual(weight, FontWeightValue.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }

        Typeface base = familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, Typeface.NORMAL);
        // Only style 1 is italic; every other style value is upright.
        boolean italic = style == 1;
        return Typeface.create(base, weight.value, italic);
    }

    public static final PrimitiveDescriptor parseTypeDescriptor(String descriptor) {
        // The first character picks the kind; an empty descriptor throws on charAt(0).
        char marker = descriptor.charAt(0);
        PrimitiveType[] primitives = PrimitiveType.values();
        PrimitiveType primitive = null;
        for (PrimitiveType entry : primitives) {
            if (entry.descriptor.charAt(0) == marker) {
                primitive = entry;
                break;
            }
        }

        if (primitive != null) {
            return new ForwardingState(primitive);
        } else if (marker == 'V') {
            return new ForwardingState(null);
        } else if (marker == '[') {
            String elementDescriptor = descriptor.substring(1);
            return new DelegatingWrapper2(parseTypeDescriptor(elementDescriptor));
        } else {
            if (marker == 'L') {
                StringUtils.expectChar(descriptor, ';');
            }
            // Strips the first and last characters, so Ljava/lang/String; gives java/lang/String.
            String internalName = descriptor.substring(1, descriptor.length() - 1);
            return new ObjectDescriptor(internalName);
        }
    }

    public static ValueEnum fromValue(String value) {
        ValueEnum[] values = new ValueEnum[0];
        EnumEntryList all = ValueEnum.ALL;
        all.getClass();
        Object[] items = CollectionArrays.toArray(all, values);
        // Linear scan comparing each entry's value text; no match returns UNKNOWN rather than
        // null.
        for (Object item : items) {
            if (((ValueEnum) item).value.equals(value)) {
                return (ValueEnum) item;
            }
        }
        return ValueEnum.UNKNOWN;
    }

    public static final File employeePhotoFile(Context context, String id) {
        // Checked exceptions (such as from MessageDigest) are rethrown unchanged.
        try {
            context.getClass();
            id.getClass();

            File filesDir = context.getFilesDir();
            File photosDir = new File(filesDir, "employee_photos");
            if (!photosDir.exists()) {
                photosDir.mkdirs();
            }

            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // The file name is the hex form of the SHA-256 of the id in UTF-8, so the same id
            // always maps to the same file and no raw id appears on disk.
            byte[] bytes = id.getBytes(TextCharsets.UTF8);
            bytes.getClass();
            byte[] hashValue = digest.digest(bytes);
            hashValue.getClass();
            String hex = ByteFormatter.format(hashValue, "", new Truncator(20), 30);
            String fileName = hex.concat(".jpg");

            return new File(photosDir, fileName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Inverse of parseTypeDescriptor: arrays prefix [ recursively, primitives give their own
     * descriptor, a null primitive gives V, objects are wrapped as L…;.
     */
    public static String typeToDescriptor(PrimitiveDescriptor type) {
        type.getClass();
        if (type instanceof DelegatingWrapper2) {
            DelegatingWrapper2 array = (DelegatingWrapper2) type;
            return "[".concat(typeToDescriptor(array.elementType));
        }
        if (type instanceof ForwardingState) {
            PrimitiveType primitive = ((ForwardingState) type).source;
            return primitive != null ? primitive.descriptor : "V";
        }
        if (type instanceof ObjectDescriptor) {
            ObjectDescriptor objectType = (ObjectDescriptor) type;
            return StringBuilders.appendAndBuild(new StringBuilder("L"), objectType.className, ';');
        }
        Failures.unreachable();
        return null;
    }

    @Override
    public Object getValue() {
        switch (this.kind) {
            case 26:
                // Kind 26 answers a boolean setting, kind 27 the upload URL string, and every
                // other kind the config cache time in milliseconds.
                MeasurementFlags flags = (MeasurementFlags) FlagSource.instance.delegate.value;
                boolean enabled = (Boolean) MeasurementFlags.setting.get();
                return Boolean.valueOf(enabled);
            case 27:
                List registry = FlagRegistry.entries;
                FlagLoader.instance.get();
                return (String) FlagFactory.defaults.stringFlag(78, "measurement.upload.url", "https://app-measurement.com/a").get();
            default:
                List registry2 = FlagRegistry.entries;
                FlagLoader.instance.get();
                // 86400000 ms is 24 hours, the fallback cache time.
                return (Long) FlagFactory.defaults.longFlag(5, 86400000L, "measurement.config.cache_time").get();
        }
    }

    /**
     * Type erasure lets a checked exception be thrown without being declared; the return type only
     * lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

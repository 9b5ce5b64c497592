/*
 * Wraps one insertion-ordered map that different callers fill with different key and value kinds.
 * Class references can map to initializers, later copied into an `InitializerFactory`. Start
 * versions can map to sorted migration tables, keyed by end version. String keys can map to values
 * checked against a fixed set of types, with primitive arrays boxed on the way in. Integer section
 * ids can map to sections. `encodeString` walks those sections in ascending id order and produces
 * a header, a base64-encoded id-range field and each section's own encoding, joined with "~".
 */
package unnamed;

import android.util.Log;

import com.usercentrics.gpp.core.errors.GppEncodingError;
import com.usercentrics.gpp.core.errors.GppFieldError;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public final class GppModel {
    /**
     * The map is raw, so each method casts keys and values to the kind it expects. Insertion order
     * is what `buildFactory` copies out.
     */
    public final LinkedHashMap entries;

    /**
     * `kind` does not affect the result.
     */
    public GppModel(int kind) {
        // Every kind starts out with an empty insertion-ordered map.
        switch (kind) {
            case 1:
                entries = new LinkedHashMap<>();
                return;
            case 2:
                entries = new LinkedHashMap<>();
                return;
            case 3:
                entries = new LinkedHashMap<>();
                return;
            default:
                entries = new LinkedHashMap<>();
                return;
        }
    }

    /**
     * Only the first initializer for a class is stored. A repeat goes to `ErrorHelper.fail` with
     * code 46 and the class's qualified name, and the map is left unchanged.
     */
    public void addInitializer(KClassRef clazz, UnaryFunction initializer) {
        Map entries = this.entries;
        if (!entries.containsKey(clazz)) {
            entries.put(clazz, new ClassInitializer(clazz, initializer));
            return;
        }
        ErrorHelper.fail(46, clazz.getQualifiedName(), "A `initializer` with the same `clazz` has already been added: ");
    }

    /**
     * Migrations are grouped by start version. A `TreeMap` is created on first use, so each
     * group's end versions stay sorted in ascending order.
     */
    public void addMigration(SchemaMigration migration) {
        int startVersion = migration.startVersion;
        int endVersion = migration.endVersion;
        Integer start = startVersion;
        LinkedHashMap entries = this.entries;
        Object existing = entries.get(start);
        if (existing == null) {
            existing = new TreeMap<>();
            entries.put(start, existing);
        }
        TreeMap targets = (TreeMap) existing;
        // A second migration with the same start and end versions replaces the first, after a
        // warning is logged under the tag "ROOM".
        if (targets.containsKey(endVersion)) {
            Log.w("ROOM", "Overriding migration " + targets.get(Integer.valueOf(endVersion)) + " with " + migration);
        }
        targets.put(endVersion, migration);
    }

    /**
     * Copies the map's values in insertion order into an array of initializers. Every value must
     * be a `ClassInitializer`, or `toArray` throws `ArrayStoreException`. `Arrays.copyOf` hands
     * the factory a second, separate array.
     */
    public InitializerFactory buildFactory() {
        Collection collection = entries.values();
        ClassInitializer[] initializers = (ClassInitializer[]) collection.toArray(new ClassInitializer[0]);
        return new InitializerFactory(2, (ClassInitializer[]) Arrays.copyOf(initializers, initializers.length));
    }

    /**
     * Copies each field into the map. Null values are stored as-is. Values whose class matches a
     * listed scalar, `String` or boxed-array type are kept unchanged. The six primitive array
     * types are boxed, so an `int[]` of {1, 2} is stored as an `Integer[]` of {1, 2}.
     */
    public final void putAllConverted(Map fields) {
        for (Map.Entry entry : (Set<Map.Entry>) fields.entrySet()) {
            String key = (String) entry.getKey();
            Object value = entry.getValue();
            if (value != null) {
                Class valueClass = value.getClass();
                KClassFactory kClassFactory = SerializerHolder.factory;
                KClassRef kClass = kClassFactory.toKClass(valueClass);
                if (!kClass.equals(kClassFactory.toKClass(boolean.class)) && !kClass.equals(kClassFactory.toKClass(byte.class))
                        && !kClass.equals(kClassFactory.toKClass(int.class)) && !kClass.equals(kClassFactory.toKClass(long.class))
                        && !kClass.equals(kClassFactory.toKClass(float.class)) && !kClass.equals(kClassFactory.toKClass(double.class))
                        && !kClass.equals(kClassFactory.toKClass(String.class)) && !kClass.equals(kClassFactory.toKClass(Boolean[].class))
                        && !kClass.equals(kClassFactory.toKClass(Byte[].class)) && !kClass.equals(kClassFactory.toKClass(Integer[].class))
                        && !kClass.equals(kClassFactory.toKClass(Long[].class)) && !kClass.equals(kClassFactory.toKClass(Float[].class))
                        && !kClass.equals(kClassFactory.toKClass(Double[].class)) && !kClass.equals(kClassFactory.toKClass(String[].class))) {
                    // Primitive arrays are stored as their boxed counterparts.
                    Object[] boxed;
                    if (kClass.equals(kClassFactory.toKClass(boolean[].class))) {
                        boolean[] zArr = (boolean[]) value;
                        String tag = WorkDataHelper.TAG;
                        int length = zArr.length;
                        Boolean[] boolArr = new Boolean[length];
                        boxed = boolArr;
                        for (int i = 0; i < length; i++) {
                            boolArr[i] = zArr[i];
                        }
                    } else if (kClass.equals(kClassFactory.toKClass(byte[].class))) {
                        byte[] bArr = (byte[]) value;
                        String tag = WorkDataHelper.TAG;
                        int length2 = bArr.length;
                        Byte[] bArr2 = new Byte[length2];
                        boxed = bArr2;
                        for (int i2 = 0; i2 < length2; i2++) {
                            bArr2[i2] = bArr[i2];
                        }
                    } else if (kClass.equals(kClassFactory.toKClass(int[].class))) {
                        int[] iArr = (int[]) value;
                        String tag = WorkDataHelper.TAG;
                        int length3 = iArr.length;
                        Integer[] numArr = new Integer[length3];
                        boxed = numArr;
                        for (int i3 = 0; i3 < length3; i3++) {
                            numArr[i3] = iArr[i3];
                        }
                    } else if (kClass.equals(kClassFactory.toKClass(long[].class))) {
                        long[] jArr = (long[]) value;
                        String tag = WorkDataHelper.TAG;
                        int length4 = jArr.length;
                        Long[] lArr = new Long[length4];
                        boxed = lArr;
                        for (int i4 = 0; i4 < length4; i4++) {
                            lArr[i4] = jArr[i4];
                        }
                    } else if (kClass.equals(kClassFactory.toKClass(float[].class))) {
                        float[] fArr = (float[]) value;
                        String tag = WorkDataHelper.TAG;
                        int length5 = fArr.length;
                        Float[] fArr2 = new Float[length5];
                        boxed = fArr2;
                        for (int i5 = 0; i5 < length5; i5++) {
                            fArr2[i5] = fArr[i5];
                        }
                    } else {
                        if (!kClass.equals(kClassFactory.toKClass(double[].class))) {
                            // Any other type, such as `char[]` or `short[]`, ends the whole method
                            // here. Entries stored in earlier iterations stay in the map, and the
                            // remaining fields are never copied.
                            ErrorMessages.fail("Key ", key, " has invalid type ", kClass);
                            return;
                        }
                        double[] dArr = (double[]) value;
                        String tag = WorkDataHelper.TAG;
                        int length6 = dArr.length;
                        Double[] dArr2 = new Double[length6];
                        boxed = dArr2;
                        for (int i6 = 0; i6 < length6; i6++) {
                            dArr2[i6] = dArr[i6];
                        }
                    }
                    // The boxed array replaces the primitive one before it is stored.
                    value = boxed;
                }
            }
            // An existing key is overwritten.
            this.entries.put(key, value);
        }
    }

    /**
     * The id is autoboxed to match the `Integer` keys. An absent id yields null.
     */
    public GppBaseSection getSection(int sectionId) {
        return (GppBaseSection) this.entries.get(sectionId);
    }

    /**
     * Ids come back in ascending order, and the range encoding below relies on that order.
     */
    public List getSectionIds() {
        // Sorts a copy of the keys in natural order, so all keys must be mutually comparable, such
        // as integer ids. The map itself is not reordered.
        List ids = new ArrayList((Collection) this.entries.keySet());
        Collections.sort(ids);
        return ids;
    }

    /**
     * Fails with `GppEncodingError` when the model holds no sections, when a bit or base64 step
     * fails, or when a listed id has no section.
     */
    public String encodeString() throws GppEncodingError, GppFieldError {
        List sectionIds = getSectionIds();
        if (sectionIds.isEmpty()) {
            throw new GppEncodingError("Cannot encode GPP string with no sections", null);
        }
        ArrayList arrayList = new ArrayList();
        StringBuilder header = new StringBuilder().append(SuspendLambda3.encodeHeaderValue(3))
                .append(SuspendLambda3.encodeHeaderValue(1));
        boolean isEmpty = sectionIds.isEmpty();
        String str;
        if (isEmpty) {
            try {
                str = BitEncoderCompanion.encodeBits(new IntBits(0), 12);
            } catch (Exception e) {
                throw new GppEncodingError(StringFormatterHelper.concat("Failed to encode integer 0 into 12 bits: ", e.getMessage()), e);
            }
        } else {
            // Collapse consecutive section ids into ranges.
            List list = CollectionUtils.toList(sectionIds);
            ArrayList arrayList2 = new ArrayList();
            // Ids are taken in ascending order, and only a step of exactly +1 extends the current
            // range. For example, ids [2,3,4,7,8] give the ranges (2,4) and (7,8).
            int intValue = ((Number) list.get(0)).intValue();
            int intValue2 = ((Number) list.get(0)).intValue();
            int size = list.size();
            for (int i = 1; i < size; i++) {
                if (((Number) list.get(i)).intValue() == intValue2 + 1) {
                    intValue2 = ((Number) list.get(i)).intValue();
                } else {
                    // A gap closes the current range, and a new range opens at the current id.
                    arrayList2.add(new IndexRange(intValue, intValue2));
                    intValue = ((Number) list.get(i)).intValue();
                    intValue2 = ((Number) list.get(i)).intValue();
                }
            }
            // The last open range is added after the loop, so there is always at least one range.
            arrayList2.add(new IndexRange(intValue, intValue2));
            StringBuilder sb = new StringBuilder();
            int size2 = arrayList2.size();
            String countBits;
            try {
                // The number of ranges, not the number of ids, is written in 12 bits.
                countBits = BitEncoderCompanion.encodeBits(new IntBits(size2), 12);
            } catch (Exception e2) {
                throw new GppEncodingError(MessageFormatter.join("Failed to encode integer ", size2, " into 12 bits: ", e2.getMessage()), e2);
            }
            sb.append(countBits);
            int i2 = 0;
            // Each range is encoded relative to the end of the previous one, which starts at 0. A
            // span writes '1', then start minus the previous end, then its length. A single id
            // writes '0' and its delta. For ranges (2,4) and (7,8), this writes '1' with deltas 2
            // and 2, then '1' with deltas 3 and 1.
            for (IndexRange indexRange : (ArrayList<IndexRange>) arrayList2) {
                int i3 = indexRange.end;
                int component1 = indexRange.start;
                if (i3 > component1) {
                    sb.append('1');
                    sb.append(PriceFormatter.encodeDelta(component1 - i2));
                    sb.append(PriceFormatter.encodeDelta(i3 - component1));
                    i2 = i3;
                    continue;
                }
                sb.append('0');
                sb.append(PriceFormatter.encodeDelta(component1 - i2));
                i2 = component1;
            }
            str = sb.toString();
        }
        // The header and range bits are joined and base64-encoded as the first "~" part.
        String concat = header.append(str).toString();
        String encode;
        try {
            encode = Base64EncoderCompanion.encode(concat);
        } catch (Exception e3) {
            throw new GppEncodingError(StringFormatterHelper.concat("Failed to encode bit string: ", e3.getMessage()), e3);
        }
        arrayList.add(encode);
        // Section encodings follow in ascending id order, the same order as the ranges.
        for (Number number : (List<Number>) sectionIds) {
            int intValue3 = number.intValue();
            GppBaseSection section = getSection(intValue3);
            if (section == null) {
                throw new GppEncodingError(BuilderUtils.describe(intValue3, "Section ", " not found in model"), null);
            }
            arrayList.add(section.encode());
        }
        return CollectionUtils.joinToString(arrayList, "~", null, null, null, 62);
    }
}

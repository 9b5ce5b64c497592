/*
 * Reads one custom attribute declaration from an XML resource into a typed value and stores it in
 * a map under its name. parse walks the styled attributes, keeping the last name seen and the last
 * value seen together with a numeric type code. setValue then copies the boxed value into the
 * field that matches that code. The copy constructor reuses another instance's type code for a new
 * value.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.TypedValue;
import android.util.Xml;

import java.util.HashMap;

public final class AttributeValue {

    public int intValue;
    public float floatValue;
    public String value;
    public boolean booleanValue;
    public int colorValue;
    public boolean isMethod;
    public int type;

    /**
     * isMethod is always reset to false here. obj must be boxed to match the copied type, or
     * setValue throws ClassCastException.
     */
    public AttributeValue(AttributeValue attributeValue, Object obj) {
        this.isMethod = false;
        this.type = attributeValue.type;
        setValue(obj);
    }

    public static void parse(Context context, XmlResourceParser xmlResourceParser, HashMap<String, AttributeValue> hashMap) {
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xmlResourceParser), StyleableIds.ATTRIBUTES);
        int indexCount = obtainStyledAttributes.getIndexCount();
        boolean method = false;
        String name = null;
        int type = 0;
        Object value = null;
        // Each branch overwrites either name or value, so when several value attributes appear,
        // only the last one processed survives.
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == 0) {
                name = obtainStyledAttributes.getString(index);
                // Capitalize the first letter of the attribute name.
                if (name != null && name.length() > 0) {
                    name = Character.toUpperCase(name.charAt(0)) + name.substring(1);
                }
            } else if (index == 10) {
                name = obtainStyledAttributes.getString(index);
                method = true;
            } else if (index == 1) {
                boolean z2 = obtainStyledAttributes.getBoolean(index, false);
                type = 6;
                value = Boolean.valueOf(z2);
            } else if (index == 3) {
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                type = 3;
            } else if (index == 2) {
                value = Integer.valueOf(obtainStyledAttributes.getColor(index, 0));
                type = 4;
            } else if (index == 7) {
                // Both index 7 and index 4 produce type 7 floats. Index 7 additionally converts
                // the dimension with unit 1 (dip) against the display metrics.
                value = Float.valueOf(TypedValue.applyDimension(1, obtainStyledAttributes.getDimension(index, 0.0f), context.getResources().getDisplayMetrics()));
                type = 7;
            } else if (index == 4) {
                value = Float.valueOf(obtainStyledAttributes.getDimension(index, 0.0f));
                type = 7;
            } else if (index == 5) {
                value = Float.valueOf(obtainStyledAttributes.getFloat(index, Float.NaN));
                type = 2;
            } else if (index == 6) {
                value = Integer.valueOf(obtainStyledAttributes.getInteger(index, -1));
                type = 1;
            } else if (index == 9) {
                value = obtainStyledAttributes.getString(index);
                type = 5;
            } else if (index == 8) {
                // A resource reference is tried first. -1 means there is none, so the raw integer
                // is read instead, again with -1 as its default.
                value = Integer.valueOf(obtainStyledAttributes.getResourceId(index, -1));
                if (((Integer) value).intValue() == -1) {
                    value = Integer.valueOf(obtainStyledAttributes.getInt(index, -1));
                }
                type = 8;
            }
        }
        // Nothing is stored unless both a name and a value were found. An existing entry with the
        // same name is replaced.
        if (!(name == null || value == null)) {
            AttributeValue attributeValue = new AttributeValue();
            attributeValue.type = type;
            attributeValue.isMethod = method;
            attributeValue.setValue(value);
            hashMap.put(name, attributeValue);
        }
        // Recycling releases the TypedArray, so it must come after the last read from it.
        obtainStyledAttributes.recycle();
    }

    public final void setValue(Object obj) {
        // Each case casts obj to the boxed class it expects. A type that reaches the default case
        // leaves every field untouched.
        switch (Unsupported.ordinal(this.type)) {
            case 0:
            case 7:
                this.intValue = ((Integer) obj).intValue();
                return;
            case 1:
                this.floatValue = ((Float) obj).floatValue();
                return;
            case 2:
            case 3:
                this.colorValue = ((Integer) obj).intValue();
                return;
            case 4:
                this.value = (String) obj;
                return;
            case 5:
                this.booleanValue = ((Boolean) obj).booleanValue();
                return;
            case 6:
                this.floatValue = ((Float) obj).floatValue();
                return;
            default:
                return;
        }
    }

    public AttributeValue() {}
}

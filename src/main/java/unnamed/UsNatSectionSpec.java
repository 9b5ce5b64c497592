/*
 * Defines one section of a privacy consent string, with version 13, name "usfl" and twelve fields
 * in a fixed order. Each field has a name, a value type, a size and a default value. init() runs
 * once the field list exists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UsNatSectionSpec extends GppSection {

    public static final SectionCompanion Companion = new SectionCompanion();
    public final int version = 13;
    public final String name = "usfl";
    public final List fields;

    public UsNatSectionSpec() {
        // The two INT_ARRAY fields give element counts of 8 and 3, matching the lengths of their
        // all-zero default lists. Every other field is a single INT with default 0, except
        // Version, whose default is 1.
        this.fields = ArrayHelper.listOf(
                new EncodableField("Version", ValueType.INT, 6, null, Integer.valueOf(1)),
                new EncodableField("ProcessingNotice", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("SaleOptOutNotice", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("TargetedAdvertisingOptOutNotice", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("SaleOptOut", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("TargetedAdvertisingOptOut", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("SensitiveDataProcessing", ValueType.INT_ARRAY, 2, 8, new ArrayList(Collections.nCopies(8, 0))),
                new EncodableField("KnownChildSensitiveDataConsents", ValueType.INT_ARRAY, 2, 3, new ArrayList(Collections.nCopies(3, 0))),
                new EncodableField("AdditionalDataProcessingConsent", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("MspaCoveredTransaction", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("MspaOptOutOptionMode", ValueType.INT, 2, null, Integer.valueOf(0)),
                new EncodableField("MspaServiceProviderMode", ValueType.INT, 2, null, Integer.valueOf(0)));
        // Called only after fields is assigned, because getFields returns that list and would be
        // null any earlier.
        init();
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final List getFields() {
        return this.fields;
    }
}

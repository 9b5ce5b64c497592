/*
 * An immutable card model for a consent screen: id, title, optional description, main switch,
 * content and two optional switch lists, with value equality over all seven fields. Every
 * constructor ends in the seven-argument one. The category constructors derive the main switch
 * from the services' consent flags and build one switch entry per service. An int argument acts as
 * a flag mask, where bit 64 drops the list. For example, 32 keeps the list, while 96 (64 + 32)
 * clears it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class PredefinedUiCard {
    public final String id;
    public final String title;
    public final String shortDescription;
    public final SwitchSettings mainSwitchSettings;
    public final SubscriptionUtils content;
    public final List switchSettings;
    public final List dependantSwitchSettings;

    public PredefinedUiCard(CategoryProps categoryProps, CategoryContent categoryContent, String str) {
        this(categoryProps, mainSwitchOf(categoryProps), categoryContent, str, switchSettingsOf(categoryProps.services));
    }

    // The main switch is on when any service of the category has consent.
    private static SwitchSettings mainSwitchOf(CategoryProps categoryProps) {
        // The first flag of the switch comes from the category's d field, used as it stands.
        boolean isEssential = categoryProps.category.d;
        ArrayList services = categoryProps.services;
        boolean anyConsented = false;
        if (!services.isEmpty()) {
            for (Object service : services) {
                // The scan stops at the first consented service; an empty service list gives
                // false.
                if (((LegacyService) service).consent.status) {
                    anyConsented = true;
                    break;
                }
            }
        }
        return new SwitchSettings(isEssential, anyConsented);
    }

    private static ArrayList switchSettingsOf(ArrayList services) {
        // One entry per service, in the services' order, each keyed by the id from
        // ServiceIdStrategies.
        ArrayList list = new ArrayList(CollectionUtils.collectionSizeOrDefault(services, 10));
        for (Object item : services) {
            LegacyService service = (LegacyService) item;
            list.add(new ServiceSwitchSettings(ServiceIdStrategies.Companion.id(service), new SwitchSettings(service)));
        }
        return list;
    }

    public PredefinedUiCard(String id, String title, String shortDescription, SwitchSettings mainSwitch, SubscriptionUtils SubscriptionUtils, List list, int i) {
        // The list argument lands in dependantSwitchSettings, and switchSettings is always null on
        // this path. For example, i = 32 gives 32 & 64 = 0, so the list is kept; i = 96 gives 64,
        // so it becomes null.
        this(id, title, shortDescription, mainSwitch, SubscriptionUtils, null, (i & 64) != 0 ? null : list);
    }

    public PredefinedUiCard(CardSettings settings, SubscriptionUtils SubscriptionUtils, ArrayList arrayList) {

        // There is no short description here; settings.flags decides whether arrayList is kept.
        this(settings.id, settings.title, null,
                settings.mainSwitch, SubscriptionUtils, arrayList, settings.flags);
    }

    public PredefinedUiCard(String id, String title, String shortDescription, SwitchSettings mainSwitchSettings, SubscriptionUtils content, List switchSettings, List dependantSwitchSettings) {
        this.id = id;
        this.title = title;
        this.shortDescription = shortDescription;
        this.mainSwitchSettings = mainSwitchSettings;
        this.content = content;
        this.switchSettings = switchSettings;
        this.dependantSwitchSettings = dependantSwitchSettings;
    }


    public PredefinedUiCard(CategoryProps categoryProps, SwitchSettings mainSwitch, SubscriptionUtils SubscriptionUtils, String str, ArrayList arrayList) {
        // Passing 32 leaves bit 64 clear, so arrayList is kept as dependantSwitchSettings.
        this(ServiceIdStrategies.Companion.id(categoryProps.category), categoryProps.category.b, str, mainSwitch, SubscriptionUtils, arrayList, 32);
    }

    public PredefinedUiCard(LegacyService service, SwitchSettings mainSwitch, ServiceContent legacyServiceWithSubServices) {
        // Passing 96 sets bit 64, so a card built from a single service has both switch lists
        // null.
        this(ServiceIdStrategies.Companion.id(service), service.name, service.categoryLabel, mainSwitch, legacyServiceWithSubServices, null, 96);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PredefinedUiCard)) {
            return false;
        }
        PredefinedUiCard predefinedUiCard = (PredefinedUiCard) other;
        // Compares the same seven fields that hashCode uses; a field added to one must be added to
        // the other.
        if (!ObjectUtils.areEqual(this.id, predefinedUiCard.id)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.title, predefinedUiCard.title)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.shortDescription, predefinedUiCard.shortDescription)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.mainSwitchSettings, predefinedUiCard.mainSwitchSettings)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.content, predefinedUiCard.content)) {
            return false;
        }
        if (!ObjectUtils.areEqual(this.switchSettings, predefinedUiCard.switchSettings)) {
            return false;
        }
        return ObjectUtils.areEqual(this.dependantSwitchSettings, predefinedUiCard.dependantSwitchSettings);
    }

    public int hashCode() {
        // Each field is folded into the running value with a factor of 31. id.hashCode() is called
        // directly, so id must not be null. The nullable fields after title add 0 when they are
        // null.
        int k = StringUtils2.appendHash(this.id.hashCode() * 31, this.title, 31);
        String description = this.shortDescription;
        int descriptionHash = (k + (description == null ? 0 : description.hashCode())) * 31;
        SwitchSettings mainSwitch = this.mainSwitchSettings;
        int hashCode = (descriptionHash + (mainSwitch == null ? 0 : mainSwitch.hashCode())) * 31;
        SubscriptionUtils SubscriptionUtils = this.content;
        int hashCode2 = (hashCode + (SubscriptionUtils == null ? 0 : SubscriptionUtils.hashCode())) * 31;
        List list = this.switchSettings;
        int hashCode3 = (hashCode2 + (list == null ? 0 : list.hashCode())) * 31;
        List list2 = this.dependantSwitchSettings;
        return hashCode3 + (list2 != null ? list2.hashCode() : 0);
    }

    public String toString() {
        // Produces text such as "PredefinedUICardUI(id=…, title=…, …)" listing all seven fields.
        return BoundaryGenerator.finish(Unsupported.builderOf("PredefinedUICardUI(id=", this.id, ", title=", this.title, ", shortDescription=").append(this.shortDescription)
                .append(", mainSwitchSettings=").append(this.mainSwitchSettings).append(", content=").append(this.content).append(", switchSettings=")
                .append(this.switchSettings).append(", dependantSwitchSettings="), this.dependantSwitchSettings, ")");
    }
}

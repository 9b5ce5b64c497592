/*
 * Holds loader state in loosely typed fields whose meaning depends on which constructor filled
 * them. It also maps consent settings into first- and second-layer banner content. The asset
 * constructor stores an Executor, a source, a name and an output directory, and picks a byte table
 * by SDK level; postMessage later runs work on that Executor. The settings constructor stores the
 * data that buildSettings casts back to build a SettingsBundle. openAssetStream uses neither set
 * of fields.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import com.usercentrics.sdk.v2.settings.data.CCPASettings;
import com.usercentrics.sdk.v2.settings.data.FirstLayer;
import com.usercentrics.sdk.v2.settings.data.SecondLayer;
import com.usercentrics.sdk.v2.settings.data.UsercentricsCustomization;
import com.usercentrics.sdk.v2.settings.data.UsercentricsLabels;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

public final class SettingsLoader {
    /**
     * False from the asset constructor; the settings constructor copies isLoaded, which
     * buildSettings hands to the banner config and the mapper.
     */
    public boolean loaded;
    /**
     * An Executor from the asset constructor and UsercentricsSettings from the settings
     * constructor. buildSettings and postMessage each cast it, so each needs the matching
     * constructor.
     */
    public final Object executor;
    public final Object settingsSource;
    public final String name;
    /**
     * The output directory File, or, from the settings constructor, the blocked vendors list that
     * buildSettings casts to List.
     */
    public final Object file;
    /**
     * A byte table or null from the asset constructor, and an AdjustSignal from the settings
     * constructor.
     */
    public final Object keyBytes;
    /**
     * Set only by the settings constructor, as is legalBasisLocalization; both stay null
     * otherwise.
     */
    public Object customPurposes;
    public Object legalBasisLocalization;

    public SettingsLoader(AssetManager assets, Executor executor, SettingsSource source,
                          String name, File outputDir) {
        this.loaded = false;
        this.executor = executor;
        this.settingsSource = source;
        this.name = name;
        this.file = outputDir;

        // Select the byte table for the running Android version
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] keyBytesLocal;
        // SDK 31 and later get KEY_31, 28 to 30 get KEY_28_30, and anything below 28 gets null.
        // For example, SDK 29 selects KEY_28_30 and SDK 26 leaves keyBytes null.
        if (sdkInt >= 31) {
            keyBytesLocal = AuthSessionKt.KEY_31;
        } else if (sdkInt != 28 && sdkInt != 29 && sdkInt != 30) {
            keyBytesLocal = null;
        } else {
            keyBytesLocal = AuthSessionKt.KEY_28_30;
        }
        this.keyBytes = keyBytesLocal;
    }

    // Builds the first- and second-layer UI settings from the loaded configuration
    public SettingsBundle buildSettings() {
        // These casts match the settings constructor only; on an instance from the asset
        // constructor they fail with ClassCastException.
        KeyExtractor extractor = (KeyExtractor) this.settingsSource;
        AdjustSignal signal = (AdjustSignal) this.keyBytes;
        ConsentLabels labels = (ConsentLabels) signal.labels;
        ThemeConfig theme = (ThemeConfig) signal.theme;
        String primaryText = (String) labels.primaryText;
        String secondaryText = (String) labels.secondaryText;
        UsercentricsSettings settings = (UsercentricsSettings) this.executor;
        CCPASettings ccpa = settings.s;

        QuadStringHolder strings = new QuadStringHolder(0, primaryText, secondaryText, ccpa.f, ccpa.b);
        VariantHolder variant = new VariantHolder(labels, theme, strings, (AriaLabels) signal.ariaLabels, 0);
        // Built from the settings, the extractor and the loaded flag, it supplies the theme and
        // the loaded value used by the first-layer footer.
        UsercentricsBannerConfig bannerConfig = new UsercentricsBannerConfig(settings, extractor, this.loaded);
        Translation translation;
        // Falls back to the shared default translation when there is no CCPA block or it has no
        // translation.
        if (ccpa == null || (translation = ccpa.g) == null) {
            // fallback: default translation
            translation = SettingsPayload.defaultTranslation;
        }
        FirstLayer first = settings.y;
        UsercentricsLabels labelsAll = settings.a;
        // The optional text is used only when ccpa.o is set, and a null message becomes an empty
        // description.
        String optionalText = ccpa.o ? ccpa.p : null;
        String message = ccpa.n;
        String description = message == null ? "" : message;
        String title = ccpa.c;
        BannerPosition position;
        // A missing first layer or position falls back to the banner config's default position.
        if (first == null || (position = first.b) == null) {
            position = UsercentricsBannerConfig.DEFAULT_POSITION;
        }
        UsercentricsCustomization customization = settings.x;
        String logoUrl = customization != null ? customization.a : null;
        // Privacy policy link first, imprint second. Empty links are dropped, so the header gets
        // zero, one or two links in that order.
        PredefinedUiLink[] linkArray = new PredefinedUiLink[2];
        linkArray[0] = PredefinedUiLink.Companion.createLink(labelsAll.D, settings.f, EventType.PRIVACY_POLICY_LINK);
        linkArray[1] = PredefinedUiLink.Companion.createLink(labelsAll.C, settings.e, EventType.IMPRINT_LINK);
        Iterable linkIterable = ListUtils.listOf(linkArray);
        ArrayList links = new ArrayList<>();
        for (Object link : linkIterable) {
            if (!((PredefinedUiLink) link).isEmpty()) {
                links.add(link);
            }
        }
        Boolean iconOnly;
        IconType closeIcon;
        // Three-valued: null when there is no first layer or close icon, otherwise whether the
        // icon type is ICON.
        if (first != null && (closeIcon = first.d) != null) {
            iconOnly = closeIcon.equals(IconType.ICON);
        } else {
            iconOnly = null;
        }
        HeaderContent header = new HeaderContent(title, optionalText, description, links, position, logoUrl, null,
                iconOnly, labelsAll.h0);

        KeyExtractor bannerTheme = bannerConfig.theme;
        ButtonCustomizations buttons = (ButtonCustomizations) bannerTheme.buttons;
        FooterLabel optOutLabel;
        // The opt-out label appears only when ccpa.m is false.
        if (!ccpa.m) {
            optOutLabel = new FooterLabel(ccpa.a);
        } else {
            optOutLabel = null;
        }
        boolean poweredBy = settings.l;
        ButtonSpec okButton = new ButtonSpec(ccpa.b, ButtonType.OK, buttons.okButton);
        // The first layer offers both an OK and a manage-settings button, each styled from the
        // banner theme's button customizations.
        ButtonSpec manageButton = new ButtonSpec(ccpa.f, ButtonType.MANAGE_SETTINGS, buttons.manageButton);
        ButtonStyle buttonStyle = (ButtonStyle) bannerTheme.buttonStyle;
        SectionContent buttonSection = new SectionContent(null, null, null, okButton, manageButton, buttonStyle, 7);
        // The powered-by label appears only when settings.l is set; the second layer applies the
        // same rule with its own settings.
        FooterLabel poweredByLabel = poweredBy ? new FooterLabel("Powered by Usercentrics Consent Management") : null;
        ArrayList buttonList = buttonSection.toButtonList();
        List buttonRows = buttonSection.toButtonRows();
        FooterContent footer = new FooterContent(poweredByLabel, optOutLabel, bannerConfig.loaded, buttonList, buttonRows);
        SettingsPayload firstLayerPayload = new SettingsPayload(translation, header, footer, NoOpCallback.INSTANCE);

        // The mapper gets the same settings and name, plus the file and customPurposes fields as
        // lists, so those values must come from the settings constructor.
        SecondLayerMapper mapper = new SecondLayerMapper((UsercentricsSettings) this.executor, extractor, this.name,
                (List) this.file, (List) this.customPurposes, this.loaded,
                (LegalBasisLocalization) this.legalBasisLocalization);
        UsercentricsSettings mapperSettings = mapper.settings;
        CCPASettings secondCcpa = mapperSettings.s;
        SecondLayer secondLayer = mapperSettings.b;
        UsercentricsLabels secondLabels = mapperSettings.a;
        String headerDescription = secondCcpa.e;
        String headerTitle = secondCcpa.d;
        BannerPosition headerPosition = SecondLayerMapper.DEFAULT_POSITION;
        Iterable languages = mapperSettings.q;
        ArrayList languageOptions = new ArrayList<>(IterableUtils.sizeOrDefault(languages, 10));
        for (String language : (Iterable<String>) languages) {
            languageOptions.add(new LanguageOption(language));
        }
        List sortedLanguages = CollectionUtils.sortedWith(languageOptions, new KeyedComparator(11));
        LanguageSelector languageSelector;
        // A language selector is offered only when secondCcpa.q is false and at least two
        // languages exist. For example, one language gives none, while two give a selector whose
        // current option is mapperSettings.d.
        if (!secondCcpa.q && sortedLanguages.size() > 1) {
            languageSelector = new LanguageSelector(sortedLanguages, new LanguageOption(mapperSettings.d));
        } else {
            languageSelector = null;
        }
        UsercentricsCustomization secondCustomization = mapperSettings.x;
        String secondLogoUrl = secondCustomization != null ? secondCustomization.a : null;
        PredefinedUiLink[] secondLinkArray = new PredefinedUiLink[2];
        secondLinkArray[0] = PredefinedUiLink.Companion.createLink(secondLabels.D, mapperSettings.f, EventType.PRIVACY_POLICY_LINK);
        secondLinkArray[1] = PredefinedUiLink.Companion.createLink(secondLabels.C, mapperSettings.e, EventType.IMPRINT_LINK);
        Iterable secondLinkIterable = ListUtils.listOf(secondLinkArray);
        ArrayList secondLinks = new ArrayList<>();
        for (Object link : secondLinkIterable) {
            if (!((PredefinedUiLink) link).isEmpty()) {
                secondLinks.add(link);
            }
        }
        SectionContent secondHeader = new SectionContent(headerTitle, headerDescription, secondLinks, headerPosition,
                secondLogoUrl, languageSelector);
        FooterLabel secondOptOutLabel;
        if (!secondCcpa.m) {
            secondOptOutLabel = new FooterLabel(secondCcpa.a);
        } else {
            secondOptOutLabel = null;
        }
        boolean secondPoweredBy = mapperSettings.l;
        KeyExtractor mapperTheme = mapper.theme;
        KeyExtractor okButtonTheme = ((ButtonCustomizations) mapperTheme.buttons).okButton;
        ButtonSpec secondOkButton = new ButtonSpec(secondCcpa.b, ButtonType.OK, okButtonTheme);
        ButtonStyle secondButtonStyle = (ButtonStyle) mapperTheme.buttonStyle;
        // The second-layer footer has only the OK button; the manage-settings slot is null here.
        SectionContent secondButtonSection = new SectionContent(null, null, null, secondOkButton, null, secondButtonStyle, 23);
        FooterLabel secondPoweredByLabel = secondPoweredBy ? new FooterLabel("Powered by Usercentrics Consent Management") : null;
        ArrayList secondButtonList = secondButtonSection.toButtonList();
        List secondButtonRows = secondButtonSection.toButtonRows();
        FooterContent secondFooter = new FooterContent(secondPoweredByLabel, secondOptOutLabel, mapper.loaded,
                secondButtonList, secondButtonRows);

        // Categories tab: services grouped by category
        String categoriesTitle = secondLayer.a;
        List categories = mapper.categories;
        List services = mapper.services;
        // Services are grouped by category from the full services list. Each category then becomes
        // one card holding its services' entries and the category description.
        ArrayList groupedCategories = CategoryGrouping.Companion.group(categories, services);
        ArrayList categoryCards = new ArrayList<>(IterableUtils.sizeOrDefault(groupedCategories, 10));
        for (ServiceCategory category : (ArrayList<ServiceCategory>) groupedCategories) {
            ArrayList categoryServices = category.services;
            ArrayList serviceEntries = new ArrayList<>(IterableUtils.sizeOrDefault(categoryServices, 10));
            for (ServiceItem service : (ArrayList<ServiceItem>) categoryServices) {
                // Each entry carries mapperSettings.E and a toggle that the mapper builds from the
                // service's consent.
                serviceEntries.add(new ServiceEntry(service, null, null, mapperSettings.E, mapper.createToggle(service.consent)));
            }
            ServiceList serviceList = new ServiceList(serviceEntries);
            categoryCards.add(new ContentCard(category, null, serviceList, category.info.description, null));
        }
        // All category cards sit in a single section.
        List categorySections = ListUtils.listOfSingle(new CardSection(null, categoryCards, null));
        TabPage categoriesTab = new TabPage(categoriesTitle, new CategoriesTab(categorySections));

        // Services tab: every service that is not hidden
        String servicesTitle = secondLayer.b;
        ArrayList visibleServices = new ArrayList<>();
        Iterator iterator = services.iterator();
        while (iterator.hasNext()) {
            Object service = iterator.next();
            // Hidden services are left out only for this tab; the categories grouping received the
            // unfiltered list.
            if (!((ServiceItem) service).isHidden) {
                visibleServices.add(service);
            }
        }
        ArrayList serviceCards = new ArrayList<>(IterableUtils.sizeOrDefault(visibleServices, 10));
        for (ServiceItem service : (ArrayList<ServiceItem>) visibleServices) {
            ServiceEntry entry = new ServiceEntry(service, null, null, mapperSettings.E, mapper.createToggle(service.consent));
            serviceCards.add(new ContentCard(service, null, new ServiceDetails(entry)));
        }
        TabPage[] tabs = new TabPage[2];
        tabs[0] = categoriesTab;
        // The services section footer combines a legal-basis label with the mapper's name.
        SectionFooter sectionFooter = new SectionFooter(mapper.legalBasis.a.f, mapper.name);
        List serviceSections = ListUtils.listOfSingle(new CardSection(null, serviceCards, sectionFooter));
        tabs[1] = new TabPage(servicesTitle, new ServicesTab(serviceSections));
        // Tabs keep the order: categories first, then services.
        SecondLayerContent secondLayerContent = new SecondLayerContent(secondHeader, secondFooter, ListUtils.listOf(tabs), 25);
        // The bundle pairs the extractor and variant with the first-layer payload and the
        // second-layer content.
        return new SettingsBundle(extractor, variant, firstLayerPayload, secondLayerContent);
    }

    /**
     * Opens the asset through a file descriptor. Any FileNotFoundException, including the one
     * openFd raises for compressed assets, yields null; other IOExceptions propagate.
     */
    public FileInputStream openAssetStream(AssetManager assets, String assetName) throws IOException {
        try {
            AssetFileDescriptor afd = assets.openFd(assetName);
            return afd.createInputStream();
        } catch (FileNotFoundException fnf) {
            // Missing or compressed asset: no stream
            String message = fnf.getMessage();
            if (message != null) {
                message.contains("compressed");
            }
            return null;
        }
    }

    public void postMessage(int what, Serializable payload) {
        // Needs the asset constructor, where executor holds an Executor. The runnable carries this
        // loader, what, payload and 2.
        Executor handler = (Executor) this.executor;
        handler.execute(new PostMessageRunnable(this, what, payload, 2));
    }

    /**
     * Fills the fields with the settings data used by buildSettings: keyBytes holds the signal and
     * file holds the blocked vendors.
     */
    public SettingsLoader(UsercentricsSettings settings, KeyExtractor keyExtractor,
                          AdjustSignal signal, String name,
                          List blockedVendors, List customPurposes,
                          boolean isLoaded, LegalBasisLocalization legalBasisLocalization) {
        this.executor = settings;
        this.settingsSource = keyExtractor;
        this.keyBytes = signal;
        this.name = name;
        this.file = blockedVendors;
        this.customPurposes = customPurposes;
        this.loaded = isLoaded;
        this.legalBasisLocalization = legalBasisLocalization;
    }
}

/*
 * Turns the consent settings in settingsState into a nested list of card models and hands them,
 * with action and observer objects, to a CardsSubscription. The constructor builds the shared link
 * handler kept in infoDialogState and decides isSecondLayerEnabled. buildCards walks groups,
 * categories and cards, asking dataMapper for each card's and switch's state, then subscribes the
 * target and attaches state listeners. openLayer turns a layer choice into a secondaryMapper call
 * over the SECOND_LAYER scope and posts the converted result to stateHolder.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class CardListPresenter {
   public static final CompanionHolder Companion = new CompanionHolder();
   public final LabelsHolder labels;
   public final UiSettingsHandle stateHolder;
   public final boolean isFullscreen;
   public final SettingsHolder settings;
   public CardsSubscription subscription;
   public final Theme theme;
   /**
    * Receives the accept, deny and save calls made by openLayer.
    */
   public final ConsentDataHolder secondaryMapper;
   /**
    * Supplies per-card and per-switch states while cards are built, and the state list passed
    * along with deny and save calls.
    */
   public final ConsentDataHolder dataMapper;
   public final String controllerId;
   public final Holder4 styleState;
   public final ItemsState listener;
   /**
    * Set in the constructor; openLayer reads it to decide whether ordinal 4 denies or accepts all.
    */
   public boolean isSecondLayerEnabled;
   public VariantHolder layoutInfo;
   public final Context context;
   /**
    * Holds the ConsentDataHolder built in the constructor from three function references;
    * buildCards uses it as the click handler for every link and as the source of createLinkSection
    * items.
    */
   public final Holder4 infoDialogState;
   /**
    * Its primary slot is cast to HttpRequest, secondary to LayerOptions and tertiary to a list of
    * ServiceGroup, so storing other types there fails at run time in the casts.
    */
   public ConsentDataHolder settingsState;
   public final Translator translator;

   public CardListPresenter(Context context, ConsentDataHolder dataMapper, ConsentDataHolder secondaryMapper, Holder4 styleState, ConsentDataHolder settingsState, String controllerId, LabelsHolder labels, SettingsHolder settings, Theme theme, VariantHolder layoutInfo, ItemsState listener, boolean isFullscreen, UiSettingsHandle stateHolder, Translator translator, Integer extra) {
      this.context = context;
      this.dataMapper = dataMapper;
      this.secondaryMapper = secondaryMapper;
      this.styleState = styleState;
      this.settingsState = settingsState;
      this.controllerId = controllerId;
      this.labels = labels;
      this.settings = settings;
      this.theme = theme;
      this.layoutInfo = layoutInfo;
      this.listener = listener;
      this.isFullscreen = isFullscreen;
      this.stateHolder = stateHolder;
      this.translator = translator;
      // These references route clicks to openUrl, bound to the context, and to showCookiesDialog
      // and showSDKDialog, bound to this presenter; the name and descriptor strings identify each
      // target method.
      FunctionReferenceAdapter openUrlRef = new FunctionReferenceAdapter(1, context, ActionBarHelper.class, "openUrl", "openUrl(Landroid/content/Context;Ljava/lang/String;)V", 1, 7);
      FunctionReferenceAdapter cookiesDialogRef = new FunctionReferenceAdapter(1, this, CardListPresenter.class, "showCookiesDialog", "showCookiesDialog(Lcom/usercentrics/sdk/models/settings/PredefinedUIStorageInformationButtonInfo;)V", 0, 8);
      FunctionReferenceAdapter sdkDialogRef = new FunctionReferenceAdapter(1, this, CardListPresenter.class, "showSDKDialog", "showSDKDialog(Lcom/usercentrics/sdk/models/settings/PredefinedUISDKButtonInfo;)V", 0, 9);
      Holder4 dialogState = new Holder4();
      dialogState.value = new ConsentDataHolder(openUrlRef, cookiesDialogRef, sdkDialogRef, 24);
      this.infoDialogState = dialogState;
      Boolean enabled;
      boolean secondLayerEnabled;
      // A non-null settings.enabled wins; otherwise the flag comes from the LayerOptions in
      // settingsState.secondary. For example, settings present with enabled null still falls
      // through to LayerOptions.enabled.
      if (settings != null && (enabled = settings.enabled) != null) {
         secondLayerEnabled = enabled;
      } else {
         secondLayerEnabled = ((LayerOptions) this.settingsState.secondary).enabled;
      }

      this.isSecondLayerEnabled = secondLayerEnabled;
   }

   /**
    * Builds one NamedItems per ServiceGroup, each holding one CategoryGroupItem per category, then
    * subscribes the given target once with the whole list. The subscription field is neither read
    * nor set here.
    */
   public final void buildCards(CardsSubscription target) {
      Iterable groups = (List) this.settingsState.tertiary;
      // Output lists are presized from their source collections through CollectionSizes.sizeOf;
      // the size only affects initial capacity.
      ArrayList namedItems = new ArrayList<>(CollectionSizes.sizeOf(groups, 10));
      Iterator iterator = groups.iterator();
      ConsentDataHolder mapper;
      while (true) {
         boolean hasNext = iterator.hasNext();
         // mapper is assigned on every pass, including the last one that breaks out, so it is set
         // even when there are no groups and can be used after the loop.
         mapper = this.dataMapper;
         if (!hasNext) {
            break;
         }

         ServiceGroup group = (ServiceGroup) iterator.next();
         SourceItems source = group.source;
         String groupName = group.name;
         NamedItems items;
         // ChunkedItemSource cards are mapped in full below; ItemListHolder cards go through
         // AnalyticsEvents.mapMessageWithContext. Any other source calls Unreachable.fail and
         // returns before the target is subscribed.
         if (source instanceof ChunkedItemSource) {
            Iterable categories = ((ChunkedItemSource) source).categories;
            ArrayList categoryItems = new ArrayList<>(CollectionSizes.sizeOf(categories, 10));
            for (CategoryGroup category : (Iterable<CategoryGroup>) categories) {
               String categoryName = category.name;
               Iterable cards = category.cards;
               ArrayList cardModels = new ArrayList<>(CollectionSizes.sizeOf(cards, 10));
               for (PredefinedUiCard card : (Iterable<PredefinedUiCard>) cards) {
                  // Called for every card before its content type is checked, so text-only cards
                  // get a state too.
                  ServiceState state = mapper.getOrCreateServiceState(card);
                  VariantHolder layout = this.layoutInfo;
                  Holder4 dialogState = this.infoDialogState;
                  SubscriptionUtils content = card.content;
                  CardModel model;
                  if (content instanceof ServiceCardContent) {
                     ServiceContent service = ((ServiceCardContent) content).service;
                     Iterable entries = service.entries;
                     // The same handler object backs every link item of every card.
                     ConsentDataHolder linkHandler = (ConsentDataHolder) dialogState.value;
                     List details;
                     // When the service supplies entries, they alone form the details, one item
                     // per entry in order; otherwise details are assembled from the service's own
                     // fields.
                     if (entries != null) {
                        details = new ArrayList<>(CollectionSizes.sizeOf(entries, 10));
                        for (ServiceEntry entry : (Iterable<ServiceEntry>) entries) {
                           EntryKind kind = entry.kind;
                           CategoryItem item;
                           // TextEntry gives a name/value text item, UrlEntry a link item whose
                           // ClickAction carries linkHandler and the URL, and ValueEntry an item
                           // from createLinkSection; any other kind aborts the whole build without
                           // subscribing.
                           if (kind instanceof TextEntry) {
                              String name = entry.name;
                              String value = ((TextEntry) kind).value;
                              item = new CategoryItem(name, value, null, null, null, 60);
                           } else if (kind instanceof UrlEntry) {
                              String url = ((UrlEntry) kind).value;
                              String name = entry.name;
                              ClickAction action = new ClickAction(8, linkHandler, url);
                              ServiceUi link = new ServiceUi(url, action);
                              item = new CategoryItem(name, null, link, null, null, 58);
                           } else {
                              if (!(kind instanceof ValueEntry)) {
                                 Unreachable.fail();
                                 return;
                              }

                              item = linkHandler.createLinkSection(entry);
                           }

                           details.add(item);
                        }
                     } else {
                        ServiceEntry primaryEntry = service.primary;
                        ServiceDistribution distribution = service.distribution;
                        PredefinedUiUrls urls = service.urls;
                        // Built whenever a primary entry exists, but only the long layout places
                        // it in the list.
                        CategoryItem primaryItem = primaryEntry != null ? linkHandler.createLinkSection(primaryEntry) : null;
                        LayoutType layoutType = service.layoutType;
                        // SHORT yields exactly six blocks from the ConsentDataHolder factories,
                        // leaving out the link, detail, distribution, description, region, URL and
                        // primary sections.
                        if (layoutType != null && layoutType == LayoutType.SHORT) {
                           details = ComposeRememberer.listOf(new CardDetail[]{ConsentDataHolder.createTitleBlock(service, layout), ConsentDataHolder.createDescriptionBlock(service, layout), ConsentDataHolder.createFirstLayerSection(service, layout), ConsentDataHolder.createSecondLayerSection(service, layout), ConsentDataHolder.createThirdLayerSection(service, layout), ConsentDataHolder.createServiceGroup(service, layout)});
                        } else {
                           CategoryItem titleItem = ConsentDataHolder.createTitleBlock(service, layout);
                           // layout.tertiary must hold ButtonLabels; its fields label the
                           // distribution, URL, link, detail and description sections.
                           ButtonLabels serviceLabels = (ButtonLabels) layout.tertiary;
                           ConsentDataHolder distributionLabels = (ConsentDataHolder) serviceLabels.distributionLabels;
                           QuadStringHolder urlLabels = (QuadStringHolder) serviceLabels.urlLabels;
                           CategoryItem descriptionItem = ConsentDataHolder.createDescriptionBlock(service, layout);
                           CategoryItem firstLayerItem = ConsentDataHolder.createFirstLayerSection(service, layout);
                           ArrayList linkLines = TravelUiUtils.filterNotBlank(service.linkLines);
                           CategoryItem linkItem;
                           if (!linkLines.isEmpty()) {
                              LinkLabel linkLabel = (LinkLabel) serviceLabels.linkLabel;
                              linkItem = new CategoryItem(linkLabel.text, linkLabel.label, null, null, linkLines, 44);
                           } else {
                              linkItem = null;
                           }

                           CategoryItem secondLayerItem = ConsentDataHolder.createSecondLayerSection(service, layout);
                           // With hideDetails set, EmptyItems.INSTANCE is filtered instead of
                           // detailLines, so the detail section is dropped whatever detailLines
                           // holds.
                           ArrayList detailLines = TravelUiUtils.filterNotBlank(service.hideDetails ? EmptyItems.INSTANCE : service.detailLines);
                           CategoryItem detailItem;
                           if (!detailLines.isEmpty()) {
                              LinkLabel detailLabel = (LinkLabel) serviceLabels.detailLabel;
                              detailItem = new CategoryItem(detailLabel.text, detailLabel.label, null, null, detailLines, 44);
                           } else {
                              detailItem = null;
                           }

                           String distributionName;
                           // distribution may be null; its name and its secondary value each feed
                           // a section only when non-null and not blank.
                           if (distribution != null) {
                              distributionName = distribution.name;
                           } else {
                              distributionName = null;
                           }

                           CategoryItem distributionItem;
                           if (distributionName != null && !StringUtils.isBlank(distributionName)) {
                              String distributionLabel = (String) distributionLabels.primary;
                              distributionItem = new CategoryItem(distributionLabel, distributionName, null, null, null, 60);
                           } else {
                              distributionItem = null;
                           }

                           CategoryItem serviceDescriptionItem;
                           if (!StringUtils.isBlank(service.description)) {
                              String descriptionLabel = (String) serviceLabels.descriptionLabel;
                              String description = service.description;
                              serviceDescriptionItem = new CategoryItem(descriptionLabel, description, null, null, null, 60);
                           } else {
                              serviceDescriptionItem = null;
                           }

                           String secondaryName;
                           if (distribution != null) {
                              secondaryName = distribution.secondary;
                           } else {
                              secondaryName = null;
                           }

                           CategoryItem regionItem;
                           // The secondary value becomes the single line of a section titled by
                           // distributionLabels.secondary and captioned by
                           // distributionLabels.tertiary.
                           if (secondaryName != null && !StringUtils.isBlank(secondaryName)) {
                              String regionTitle = (String) distributionLabels.secondary;
                              String regionText = (String) distributionLabels.tertiary;
                              List regionLines = ArrayHelper.listOf(secondaryName);
                              regionItem = new CategoryItem(regionTitle, regionText, null, null, regionLines, 44);
                           } else {
                              regionItem = null;
                           }

                           CategoryItem thirdLayerItem = ConsentDataHolder.createThirdLayerSection(service, layout);
                           String cookiePolicy;
                           // urls may be null; each of the four URLs below gives a link item,
                           // labelled from urlLabels and clicked through linkHandler, only when
                           // present and not blank.
                           if (urls != null) {
                              cookiePolicy = urls.cookiePolicy;
                           } else {
                              cookiePolicy = null;
                           }

                           CategoryItem cookiePolicyItem;
                           if (cookiePolicy != null && !StringUtils.isBlank(cookiePolicy)) {
                              String cookiePolicyLabel = urlLabels.cookiePolicyLabel;
                              ClickAction action = new ClickAction(8, linkHandler, cookiePolicy);
                              ServiceUi link = new ServiceUi(cookiePolicy, action);
                              cookiePolicyItem = new CategoryItem(cookiePolicyLabel, null, link, null, null, 58);
                           } else {
                              cookiePolicyItem = null;
                           }

                           String privacyPolicy;
                           if (urls != null) {
                              privacyPolicy = urls.privacyPolicy;
                           } else {
                              privacyPolicy = null;
                           }

                           CategoryItem privacyPolicyItem;
                           if (privacyPolicy != null && !StringUtils.isBlank(privacyPolicy)) {
                              String privacyPolicyLabel = urlLabels.privacyPolicyLabel;
                              ClickAction action = new ClickAction(8, linkHandler, privacyPolicy);
                              ServiceUi link = new ServiceUi(privacyPolicy, action);
                              privacyPolicyItem = new CategoryItem(privacyPolicyLabel, null, link, null, null, 58);
                           } else {
                              privacyPolicyItem = null;
                           }

                           String optOut;
                           if (urls != null) {
                              optOut = urls.optOut;
                           } else {
                              optOut = null;
                           }

                           CategoryItem optOutItem;
                           if (optOut != null && !StringUtils.isBlank(optOut)) {
                              String optOutLabel = urlLabels.optOutLabel;
                              ClickAction action = new ClickAction(8, linkHandler, optOut);
                              ServiceUi link = new ServiceUi(optOut, action);
                              optOutItem = new CategoryItem(optOutLabel, null, link, null, null, 58);
                           } else {
                              optOutItem = null;
                           }

                           String dataProcessingAgreement;
                           if (urls != null) {
                              dataProcessingAgreement = urls.dataProcessingAgreement;
                           } else {
                              dataProcessingAgreement = null;
                           }

                           CategoryItem dataProcessingItem;
                           if (dataProcessingAgreement != null && !StringUtils.isBlank(dataProcessingAgreement)) {
                              String dataProcessingLabel = urlLabels.dataProcessingLabel;
                              ClickAction action = new ClickAction(8, linkHandler, dataProcessingAgreement);
                              ServiceUi link = new ServiceUi(dataProcessingAgreement, action);
                              dataProcessingItem = new CategoryItem(dataProcessingLabel, null, link, null, null, 58);
                           } else {
                              dataProcessingItem = null;
                           }

                           // The array order is the order of the details; absent sections sit in
                           // it as null, and the service-group block always comes last.
                           details = ComposeRememberer.listOf(new CardDetail[]{titleItem, descriptionItem, firstLayerItem, linkItem, secondLayerItem, detailItem, distributionItem, serviceDescriptionItem, regionItem, thirdLayerItem, cookiePolicyItem, privacyPolicyItem, optOutItem, dataProcessingItem, primaryItem, ConsentDataHolder.createServiceGroup(service, layout)});
                        }
                     }

                     SwitchSetting mainSwitch = card.mainSwitch;
                     // The main switch shares the card's own state; no switch item is made when
                     // the card has no main switch.
                     CategoryItemSwitch mainSwitchItem = mainSwitch != null ? new CategoryItemSwitch(mainSwitch, state) : null;
                     Iterable switches = card.additionalSwitches;
                     ArrayList switchItems;
                     if (switches != null) {
                        switchItems = new ArrayList<>(CollectionSizes.sizeOf(switches, 10));
                        for (SwitchSetting setting : (Iterable<SwitchSetting>) switches) {
                           // Each additional switch gets its own state looked up by card id and
                           // setting; switchItems stays null when the card has no additional
                           // switches.
                           ServiceState switchState = mapper.getSwitchState(card.id, setting);
                           switchItems.add(new CategoryItemSwitch(setting, switchState));
                        }
                     } else {
                        switchItems = null;
                     }

                     model = new CardModel(card.id, card.title, card.shortDescription, mainSwitchItem, details, switchItems);
                  } else {
                     // TextContent cards become one text detail with no switches; any other
                     // content throws UnsupportedContentError.
                     if (!(content instanceof TextContent)) {
                        throw new UnsupportedContentError("Not supported card content");
                     }

                     String text = ((TextContent) content).text;
                     List textItems = ArrayHelper.listOf(new CategoryItem(null, text, null, null, null, 60));
                     model = new CardModel(card.id, card.title, card.shortDescription, null, textItems, null);
                  }

                  cardModels.add(model);
               }

               // Null when the category has no info.
               ControllerInfo controllerInfo = this.buildControllerInfo(category);
               categoryItems.add(new CategoryGroupItem(categoryName, cardModels, controllerInfo));
            }

            items = new NamedItems(groupName, categoryItems);
         } else {
            if (!(source instanceof ItemListHolder)) {
               Unreachable.fail();
               return;
            }

            Iterable categories = ((ItemListHolder) source).items;
            ArrayList categoryItems = new ArrayList<>(CollectionSizes.sizeOf(categories, 10));
            for (CategoryGroup category : (Iterable<CategoryGroup>) categories) {
               String categoryName = category.name;
               Iterable cards = category.cards;
               ArrayList cardModels = new ArrayList<>(CollectionSizes.sizeOf(cards, 10));
               for (PredefinedUiCard card : (Iterable<PredefinedUiCard>) cards) {
                  // Each card's state is created here too, before it is passed with the mapper
                  // into the message mapping.
                  cardModels.add(AnalyticsEvents.mapMessageWithContext(card, mapper.getOrCreateServiceState(card), mapper));
               }

               ControllerInfo controllerInfo = this.buildControllerInfo(category);
               categoryItems.add(new CategoryGroupItem(categoryName, cardModels, controllerInfo));
            }

            items = new NamedItems(groupName, categoryItems);
         }

         namedItems.add(items);
      }

      SettingsHolder settings = this.settings;
      Integer selected;
      int selectedIndex;
      // Defaults to 0 when settings or its selectedIndex is null.
      if (settings != null && (selected = settings.selectedIndex) != null) {
         selectedIndex = selected;
      } else {
         selectedIndex = 0;
      }

      GroupsPayload payload = new GroupsPayload(selectedIndex, namedItems);
      HttpRequest request = (HttpRequest) this.settingsState.primary;
      Translator translator = this.translator;
      CardActions actions = new CardActions(request, translator, this);
      LayerOptions options = (LayerOptions) this.settingsState.secondary;
      LabelsHolder labels = this.labels;
      // The button grid is null when there are no labels.
      ButtonGrid grid = labels != null ? labels.grid : null;
      QuadStringHolder buttonLabels = (QuadStringHolder) this.layoutInfo.secondary;
      boolean isFullscreen = this.isFullscreen;
      ItemsState listener = this.listener;
      // The actions object wraps the request, translator and this presenter; the observer carries
      // layer options, fullscreen flag, button grid and labels, listener and the presenter.
      // attachStateListeners runs only after subscribe returns, once every state has been created.
      target.subscribe(payload, actions, new CardsObserver(options, isFullscreen, grid, buttonLabels, listener, this));
      mapper.attachStateListeners();
   }

   /**
    * Returns null when the category has no info; otherwise pairs its title and description with
    * the controller-id label from layoutInfo.quaternary, which must hold GeneralLabels, using an
    * empty string when that label is null, plus a copy action bound to onCopyControllerId on this
    * presenter.
    */
   public final ControllerInfo buildControllerInfo(CategoryGroup category) {
      CategoryInfo info = category.info;
      if (info == null) {
         return null;
      }

      String controllerLabel;
      return new ControllerInfo(info.title, info.description, (controllerLabel = ((GeneralLabels) this.layoutInfo.quaternary).controllerIdLabel) == null ? "" : controllerLabel,
            new NoArgFunctionReference(0, this, CardListPresenter.class, "onCopyControllerId", "onCopyControllerId()V", 0, 20));
   }

   /**
    * Dispatches on the LayerType ordinal, so reordering that enum's constants changes which action
    * runs. Ordinal 0 accepts all, 1 denies all and 2 saves decisions, the last two passing
    * dataMapper's current states; 4 denies all when isSecondLayerEnabled and accepts all
    * otherwise; 3 and any other ordinal post nothing. Each result goes through
    * TravelUiUtils.toConsentState before being posted.
    */
   public final void openLayer(LayerType layer) {
      switch (layer.ordinal()) {
      case 0:
         this.stateHolder.post(TravelUiUtils.toConsentState(this.secondaryMapper.acceptAll(ConsentScope.SECOND_LAYER)));
         break;
      case 1:
         this.stateHolder.post(TravelUiUtils.toConsentState(this.secondaryMapper.denyAll(ConsentScope.SECOND_LAYER, this.dataMapper.toStateList())));
         break;
      case 2:
         this.stateHolder.post(TravelUiUtils.toConsentState(this.secondaryMapper.saveDecisions(ConsentScope.SECOND_LAYER, this.dataMapper.toStateList())));
         break;
      case 3:
      default:
         break;
      case 4:
         this.stateHolder.post(TravelUiUtils.toConsentState(this.isSecondLayerEnabled
               ? this.secondaryMapper.denyAll(ConsentScope.SECOND_LAYER, this.dataMapper.toStateList())
               : this.secondaryMapper.acceptAll(ConsentScope.SECOND_LAYER)));
      }

   }
}

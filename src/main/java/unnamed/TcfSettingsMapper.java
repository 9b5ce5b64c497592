/*
 * Builds the text sections shown for one TCF vendor from the vendor record and the TCF2 labels in
 * the settings. The constructor does all the work. Each section pairs a title from the TCF2
 * settings with a list from the vendor record, joined one formatted item per line. A section is
 * null when its text would be blank. The purposes and special purposes sections also pass a
 * retention period to the item formatter. A separate retention section shows the DataRetention
 * number when one is present.
 */
package unnamed;

import com.usercentrics.sdk.services.tcf.interfaces.TCFVendor;
import com.usercentrics.sdk.v2.settings.data.TCF2Settings;
import com.usercentrics.sdk.v2.settings.data.UsercentricsSettings;
import com.usercentrics.tcf.core.model.gvl.DataRetention;
import com.usercentrics.tcf.core.model.gvl.RetentionPeriod;

import java.util.List;

public final class TcfSettingsMapper {
   public final UsercentricsSettings settings;
   public final ConsentDataHolder consentManager;
   public final VendorMapper vendorMapper;
   public final TCFVendor vendor;
   public final ConsentItem purposesSection;
   public final ConsentItem legitimateInterestSection;
   public final ConsentItem retentionSection;
   public final ConsentItem featuresSection;
   public final ConsentItem specialPurposesSection;
   public final ConsentItem dataCategoriesSection;
   public final ConsentItem specialFeaturesSection;

   public TcfSettingsMapper(VendorProps vendorsStorage, UsercentricsSettings settings, ConsentDataHolder consentManager) {
      this.settings = settings;
      this.consentManager = consentManager;
      TCF2Settings tcf2Settings = settings.t;
      // The flag read from the TCF2 settings is used only to build the VendorMapper.
      boolean vendorFlag = tcf2Settings.A;
      this.vendorMapper = new VendorMapper(vendorsStorage, vendorFlag);
      this.vendor = vendorsStorage.tcfVendor;
      String purposesTitle = this.getTcf2Settings().l;
      List purposes = this.vendor.i;
      DataRetention retention = this.vendor.u;
      // When the vendor has no DataRetention, both this section and the special purposes section
      // get a null retention period.
      this.purposesSection = this.createSection(purposesTitle, purposes, retention != null ? retention.b : null);
      this.legitimateInterestSection = this.createSection(this.getTcf2Settings().B, this.vendor.v, null);
      String retentionTitle = this.getTcf2Settings().C;
      Integer retentionDays;
      if (retention != null) {
         retentionDays = retention.a;
      } else {
         retentionDays = null;
      }

      ConsentItem retentionItem;
      if (retentionDays == null) {
         retentionItem = null;
      } else {
         // The retention text is a bullet, a space and the number; e.g. a value of 30 gives "•
         // 30". With no retention, or a null value, the section is null.
         TextPart retentionText = new TextPart("\u2022 " + retentionDays);
         retentionItem = new ConsentItem(retentionTitle, retentionText);
      }

      this.retentionSection = retentionItem;
      this.featuresSection = this.createSection(this.getTcf2Settings().k, this.vendor.f, null);
      this.specialPurposesSection = this.createSection(this.getTcf2Settings().n, this.vendor.l, retention != null ? retention.c : null);
      this.dataCategoriesSection = this.createSection(this.getTcf2Settings().j, this.vendor.b, null);
      this.specialFeaturesSection = this.createSection(this.getTcf2Settings().m, this.vendor.k, null);
   }

   public final TCF2Settings getTcf2Settings() {
      TCF2Settings tcf2Settings = this.settings.t;
      return tcf2Settings;
   }

   public final ConsentItem createSection(String title, List items, RetentionPeriod retentionPeriod) {
      // Joins the items with newlines, formatting each through a FormattingLambda that carries the
      // retention period and this mapper; e.g. two items become two lines.
      String body = CollectionUtils.joinToString(items, "\n", null, null, new FormattingLambda(24, retentionPeriod, this), 30);
      // A blank joined body yields no section, so readers of these fields must allow a null
      // ConsentItem.
      if (StringUtils.isBlank(body)) {
         return null;
      } else {
         TextPart text = new TextPart(body);
         return new ConsentItem(title, text);
      }
   }
}

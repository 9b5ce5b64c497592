/*
 * Value object for a labelled link with a link type and an event type. It has field-wise equality,
 * a matching hash and a readable string form.
 */
package unnamed;

public final class PredefinedUiLink {
   public static final PredefinedUiLinkCompanion Companion = new PredefinedUiLinkCompanion();
   public final String label;
   public final String url;
   public final LinkType linkType;
   public final EventType eventType;

   public PredefinedUiLink(String label, String url, LinkType linkType, EventType eventType) {
      this.label = label;
      this.url = url;
      this.linkType = linkType;
      this.eventType = eventType;
   }

   // true when the label is blank, or a URL link has no usable url
   public final boolean isValid() {
      // Label "Help" with linkType URL and a null url returns true, and the same link with a
      // non-blank url returns false. Any blank label returns true whatever the type.
      if (!StringKt.isBlank(this.label)) {
         if (this.linkType == LinkType.URL) {
            String url = this.url;
            if (url == null || StringKt.isBlank(url)) {
               return true;
            }
         }

         return false;
      }

      return true;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         if (other instanceof PredefinedUiLink) {
            PredefinedUiLink link = (PredefinedUiLink) other;
            // All four fields take part, the same fields that hashCode folds.
            if (Equality.areEqual(this.label, link.label) && Equality.areEqual(this.url, link.url)
                  && this.linkType == link.linkType && this.eventType == link.eventType) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      // label, linkType and eventType are dereferenced, so they must be non-null. A null url
      // contributes 0 instead of a hash.
      int labelHash = this.label.hashCode();
      int urlHash = 0;
      int result = labelHash * 31;
      String url = this.url;
      if (url != null) {
         urlHash = url.hashCode();
      }

      // Folds with multiplier 31 in the order label, url, linkType, eventType, so links that are
      // equal hash equally.
      return (((result + urlHash) * 31 + this.linkType.hashCode()) * 31 + this.eventType.hashCode());
   }

   @Override
   public final String toString() {
      return StringBuilders.create("PredefinedUILink(label=", this.label, ", url=", this.url, ", linkType=")
            .append(this.linkType).append(", eventType=").append(this.eventType).append(")").toString();
   }
}

/*
 * The four storage and data-use consent types, in a fixed declaration order.
 */
package unnamed;

public enum StorageConsent {
   AD_STORAGE,
   ANALYTICS_STORAGE,
   AD_USER_DATA,
   AD_PERSONALIZATION;

   StorageConsent() {}
}

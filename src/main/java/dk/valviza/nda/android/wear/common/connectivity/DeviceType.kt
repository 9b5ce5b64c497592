/*
 * Each device type carries the capability name used for node lookup.
 */
package dk.valviza.nda.android.wear.common.connectivity

enum class DeviceType(val capability: String) {
  WEAR_WATCH_COMPANION("dsb_wear_watch_companion"),
  WEAR_PHONE_HOST("dsb_wear_phone_host")
}

/*
 * Defines the settings area's navigation targets as a sealed, serializable hierarchy, so each
 * target can be encoded with kotlinx.serialization and matched exhaustively in a `when`. Most
 * targets carry no data; two carry an argument.
 */
package dk.valviza.nda.core.settings

import dk.valviza.nda.core.settings.dsbplus.DsbPlusConfirmationType
import kotlinx.serialization.Serializable

@Serializable
sealed class SettingsDestinations {
	/**
	 * deepLinkRoute defaults to null, so SettingsRoute() is a valid target with no deep link.
	 */
	@Serializable data class SettingsRoute(val deepLinkRoute: String? = null): SettingsDestinations()
	
	/**
	 * Each data object is a single instance with generated equals and toString.
	 */
	@Serializable data object NotificationsRoute: SettingsDestinations()
	@Serializable data object LocationRoute: SettingsDestinations()
	@Serializable data object CheckInRoute: SettingsDestinations()
	@Serializable data object PersonalSettingsRoute: SettingsDestinations()
	@Serializable data object SearchPreferencesRoute: SettingsDestinations()
	@Serializable data object PaymentMethodsRoute: SettingsDestinations()
	@Serializable data object DsbPlusRoute: SettingsDestinations()
	@Serializable data object BluetoothRoute: SettingsDestinations()
	@Serializable data object BetaAccessRoute: SettingsDestinations()
	@Serializable data object UserPanelRoute: SettingsDestinations()
	@Serializable data object TermsRoute: SettingsDestinations()
	@Serializable data object PhysicalActivityRoute: SettingsDestinations()
	@Serializable data object LogOutWarningRoute: SettingsDestinations()
	/**
	 * Serializing this class needs a serializer for DsbPlusConfirmationType.
	 */
	@Serializable data class DsbPlusConfirmationRoute(val type: DsbPlusConfirmationType): SettingsDestinations()
}

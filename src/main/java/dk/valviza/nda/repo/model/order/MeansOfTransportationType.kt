package dk.valviza.nda.repo.model.order

import com.squareup.moshi.JsonClass as JsonModel
import com.squareup.moshi.Json as JsonName

/** Public model representing transportation type:
	- INTERCITY
	- INTERCITY_LYN
	- REGIONAL_TRAIN_RESERVABLE
	- REGIONAL_TRAIN
	- LOCAL_TRAIN
	- S_TRAIN
	- INTERREGIONAL_TRAIN
	- NIGHT_TRAIN
	- INTERNATIONAL_TRAIN
	- FERRY
	- TELE_BUS
	- FLEX_BUS
	- BUS
	- TRAIN_BUS
	- EURO_CITY_TRAIN
	- INTERCITY_EXPRESS
	- REGIONAL_TRAIN_2
	- TRAIN_BUS_2
	- EXPRESS_FERRY
	- S_BUS
	- EXPRESS_BUS
	- NIGHT_BUS
	- X_BUS
	- SIGHTSEEING_BUS
	- SJ_TRAIN
	- NJ_TRAIN_BUS
	- EXTRA_BUS
	- CITY_BUS
	- OERESUND_TRAIN
	- ARRIVA_TRAIN
	- ARRIVA_REX_TRAIN
	- ARRIVA_TRAIN_BUS
	- METRO
	- EURO_NIGHT_TRAIN
	- INTERCITY_NIGHT_TRAIN
	- HARBOR_BUS
	- SCHOOL_BUS
	- A_BUS
	- LONG_DISTANCE_BUS
	- DRIVERLESS_BUS
	- AIRCRAFT_BUS
	- RESERVABLE_TRAIN_BUS
	- S_TRAIN_BUS
	- TRACTOR_BUS
	- TAXI
	- FLEX_TRIP
	- TELE_TAXI_1_RESERVED
	- TELE_TAXI_2_RESERVED
	- TELE_TAXI_3_RESERVED
	- TELE_TAXI_4_RESERVED
	- FLEX_BUS_NO_TELETAXI
	- INTERCITY_BORNHOLM
	- METRO_TRAIN_BUS
	- SCHOOL_BUS_2
	- SCHOOL_TRAIN
	- ROLLING_STOCK
	- NJ_REGIONAL_TRAIN
	- LIGHT_RAIL
	- LIGHT_RAIL_BUS
	- PAAGA_TRAIN
	- PAAGA_TRAIN_BUS
	- INTERCITY_LYN_X
	- INTERCITY_LYN_NON_STOP
	- NAERUM_LINE
	- HORNBAEK_LINE
	- FREDERIKSVAERK_LINE
	- GRIBSKOV_LINE
	- LITTLE_NORTH_LINE
	- OTHER
 */
@JsonModel(generateAdapter = false)
enum class MeansOfTransportationType(val value: String) {
	/**
	 * Each constant carries the same text three times: the JSON name, the enum name and value. All
	 * three must be changed together, or JSON parsing, toString and decode will disagree.
	 */
	@JsonName(name = "INTERCITY") INTERCITY("INTERCITY"),
	@JsonName(name = "INTERCITY_LYN") INTERCITY_LYN("INTERCITY_LYN"),
	@JsonName(name = "REGIONAL_TRAIN_RESERVABLE") REGIONAL_TRAIN_RESERVABLE("REGIONAL_TRAIN_RESERVABLE"),
	@JsonName(name = "REGIONAL_TRAIN") REGIONAL_TRAIN("REGIONAL_TRAIN"),
	@JsonName(name = "LOCAL_TRAIN") LOCAL_TRAIN("LOCAL_TRAIN"),
	@JsonName(name = "S_TRAIN") S_TRAIN("S_TRAIN"),
	@JsonName(name = "INTERREGIONAL_TRAIN") INTERREGIONAL_TRAIN("INTERREGIONAL_TRAIN"),
	@JsonName(name = "NIGHT_TRAIN") NIGHT_TRAIN("NIGHT_TRAIN"),
	@JsonName(name = "INTERNATIONAL_TRAIN") INTERNATIONAL_TRAIN("INTERNATIONAL_TRAIN"),
	@JsonName(name = "FERRY") FERRY("FERRY"),
	@JsonName(name = "TELE_BUS") TELE_BUS("TELE_BUS"),
	@JsonName(name = "FLEX_BUS") FLEX_BUS("FLEX_BUS"),
	@JsonName(name = "BUS") BUS("BUS"),
	@JsonName(name = "TRAIN_BUS") TRAIN_BUS("TRAIN_BUS"),
	@JsonName(name = "EURO_CITY_TRAIN") EURO_CITY_TRAIN("EURO_CITY_TRAIN"),
	@JsonName(name = "INTERCITY_EXPRESS") INTERCITY_EXPRESS("INTERCITY_EXPRESS"),
	@JsonName(name = "REGIONAL_TRAIN_2") REGIONAL_TRAIN_2("REGIONAL_TRAIN_2"),
	@JsonName(name = "TRAIN_BUS_2") TRAIN_BUS_2("TRAIN_BUS_2"),
	@JsonName(name = "EXPRESS_FERRY") EXPRESS_FERRY("EXPRESS_FERRY"),
	@JsonName(name = "S_BUS") S_BUS("S_BUS"),
	@JsonName(name = "EXPRESS_BUS") EXPRESS_BUS("EXPRESS_BUS"),
	@JsonName(name = "NIGHT_BUS") NIGHT_BUS("NIGHT_BUS"),
	@JsonName(name = "X_BUS") X_BUS("X_BUS"),
	@JsonName(name = "SIGHTSEEING_BUS") SIGHTSEEING_BUS("SIGHTSEEING_BUS"),
	@JsonName(name = "SJ_TRAIN") SJ_TRAIN("SJ_TRAIN"),
	@JsonName(name = "NJ_TRAIN_BUS") NJ_TRAIN_BUS("NJ_TRAIN_BUS"),
	@JsonName(name = "EXTRA_BUS") EXTRA_BUS("EXTRA_BUS"),
	@JsonName(name = "CITY_BUS") CITY_BUS("CITY_BUS"),
	@JsonName(name = "OERESUND_TRAIN") OERESUND_TRAIN("OERESUND_TRAIN"),
	@JsonName(name = "ARRIVA_TRAIN") ARRIVA_TRAIN("ARRIVA_TRAIN"),
	@JsonName(name = "ARRIVA_REX_TRAIN") ARRIVA_REX_TRAIN("ARRIVA_REX_TRAIN"),
	@JsonName(name = "ARRIVA_TRAIN_BUS") ARRIVA_TRAIN_BUS("ARRIVA_TRAIN_BUS"),
	@JsonName(name = "METRO") METRO("METRO"),
	@JsonName(name = "EURO_NIGHT_TRAIN") EURO_NIGHT_TRAIN("EURO_NIGHT_TRAIN"),
	@JsonName(name = "INTERCITY_NIGHT_TRAIN") INTERCITY_NIGHT_TRAIN("INTERCITY_NIGHT_TRAIN"),
	@JsonName(name = "HARBOR_BUS") HARBOR_BUS("HARBOR_BUS"),
	@JsonName(name = "SCHOOL_BUS") SCHOOL_BUS("SCHOOL_BUS"),
	@JsonName(name = "A_BUS") A_BUS("A_BUS"),
	@JsonName(name = "LONG_DISTANCE_BUS") LONG_DISTANCE_BUS("LONG_DISTANCE_BUS"),
	@JsonName(name = "DRIVERLESS_BUS") DRIVERLESS_BUS("DRIVERLESS_BUS"),
	@JsonName(name = "AIRCRAFT_BUS") AIRCRAFT_BUS("AIRCRAFT_BUS"),
	@JsonName(name = "RESERVABLE_TRAIN_BUS") RESERVABLE_TRAIN_BUS("RESERVABLE_TRAIN_BUS"),
	@JsonName(name = "S_TRAIN_BUS") S_TRAIN_BUS("S_TRAIN_BUS"),
	@JsonName(name = "TRACTOR_BUS") TRACTOR_BUS("TRACTOR_BUS"),
	@JsonName(name = "TAXI") TAXI("TAXI"),
	@JsonName(name = "FLEX_TRIP") FLEX_TRIP("FLEX_TRIP"),
	@JsonName(name = "TELE_TAXI_1_RESERVED") TELE_TAXI_1_RESERVED("TELE_TAXI_1_RESERVED"),
	@JsonName(name = "TELE_TAXI_2_RESERVED") TELE_TAXI_2_RESERVED("TELE_TAXI_2_RESERVED"),
	@JsonName(name = "TELE_TAXI_3_RESERVED") TELE_TAXI_3_RESERVED("TELE_TAXI_3_RESERVED"),
	@JsonName(name = "TELE_TAXI_4_RESERVED") TELE_TAXI_4_RESERVED("TELE_TAXI_4_RESERVED"),
	@JsonName(name = "FLEX_BUS_NO_TELETAXI") FLEX_BUS_NO_TELETAXI("FLEX_BUS_NO_TELETAXI"),
	@JsonName(name = "INTERCITY_BORNHOLM") INTERCITY_BORNHOLM("INTERCITY_BORNHOLM"),
	@JsonName(name = "METRO_TRAIN_BUS") METRO_TRAIN_BUS("METRO_TRAIN_BUS"),
	@JsonName(name = "SCHOOL_BUS_2") SCHOOL_BUS_2("SCHOOL_BUS_2"),
	@JsonName(name = "SCHOOL_TRAIN") SCHOOL_TRAIN("SCHOOL_TRAIN"),
	@JsonName(name = "ROLLING_STOCK") ROLLING_STOCK("ROLLING_STOCK"),
	@JsonName(name = "NJ_REGIONAL_TRAIN") NJ_REGIONAL_TRAIN("NJ_REGIONAL_TRAIN"),
	@JsonName(name = "LIGHT_RAIL") LIGHT_RAIL("LIGHT_RAIL"),
	@JsonName(name = "LIGHT_RAIL_BUS") LIGHT_RAIL_BUS("LIGHT_RAIL_BUS"),
	@JsonName(name = "PAAGA_TRAIN") PAAGA_TRAIN("PAAGA_TRAIN"),
	@JsonName(name = "PAAGA_TRAIN_BUS") PAAGA_TRAIN_BUS("PAAGA_TRAIN_BUS"),
	@JsonName(name = "INTERCITY_LYN_X") INTERCITY_LYN_X("INTERCITY_LYN_X"),
	@JsonName(name = "INTERCITY_LYN_NON_STOP") INTERCITY_LYN_NON_STOP("INTERCITY_LYN_NON_STOP"),
	@JsonName(name = "NAERUM_LINE") NAERUM_LINE("NAERUM_LINE"),
	@JsonName(name = "HORNBAEK_LINE") HORNBAEK_LINE("HORNBAEK_LINE"),
	@JsonName(name = "FREDERIKSVAERK_LINE") FREDERIKSVAERK_LINE("FREDERIKSVAERK_LINE"),
	@JsonName(name = "GRIBSKOV_LINE") GRIBSKOV_LINE("GRIBSKOV_LINE"),
	@JsonName(name = "LITTLE_NORTH_LINE") LITTLE_NORTH_LINE("LITTLE_NORTH_LINE"),
	/**
	 * OTHER is an ordinary entry; decode does not map unknown strings to it.
	 */
	@JsonName(name = "OTHER") OTHER("OTHER");

	/**
	 * The serialized string is the value field, which here always equals the constant name, so
	 * encode and decode round-trip. If a value ever differs from its name, decode still matches on
	 * value, but valueOf-style lookups by name would not.
	 */
	override fun toString(): String {
		return value
	}

	companion object {

		/**
		 * Decodes [MeansOfTransportationType] object from its serialized form.
		 * @param data serialized object.
		 * @return [MeansOfTransportationType] object represented by data. Null if data
		 * is not a valid serialized form of the [MeansOfTransportationType] object.
		 */
		fun decode(data: Any?): MeansOfTransportationType? {
			// Null input gives null, not OTHER; callers must handle the absent case themselves.
			return if (data == null) null else {
				val str = data.toString().lowercase()
				// Matching is case-insensitive and falls back to the string form, so "intercity",
				// "INTERCITY" and the INTERCITY constant itself all decode to INTERCITY. Any
				// non-null input is turned into a string first, so an unknown value or a wrong
				// type yields null rather than throwing.
				entries.firstOrNull { x -> (data == x) || (x.toString().lowercase() == str) }
			}
		}

		/**
		 * Encodes [MeansOfTransportationType] object to its serialized form.
		 * @param data [MeansOfTransportationType] object.
		 * @return string representing serialized form of the [MeansOfTransportationType] object.
		 * Null if data is not a valid [MeansOfTransportationType] object.
		 */
		fun encode(data: Any?): String? {
			// Anything that is not a MeansOfTransportationType, including null or a plain string,
			// encodes to null instead of being passed through.
			return (data as? MeansOfTransportationType)?.toString()
		}
	}
}

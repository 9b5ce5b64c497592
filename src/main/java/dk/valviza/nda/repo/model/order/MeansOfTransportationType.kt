package dk.valviza.nda.repo.model.order

import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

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
@JsonClass(generateAdapter = false)
enum class MeansOfTransportationType(val value: String) {
	/**
	 * Each constant carries the same text three times: the JSON name, the enum name and value. All
	 * three must be changed together, or JSON parsing, toString and decode will disagree.
	 */
	@Json(name = "INTERCITY") INTERCITY("INTERCITY"),
	@Json(name = "INTERCITY_LYN") INTERCITY_LYN("INTERCITY_LYN"),
	@Json(name = "REGIONAL_TRAIN_RESERVABLE") REGIONAL_TRAIN_RESERVABLE("REGIONAL_TRAIN_RESERVABLE"),
	@Json(name = "REGIONAL_TRAIN") REGIONAL_TRAIN("REGIONAL_TRAIN"),
	@Json(name = "LOCAL_TRAIN") LOCAL_TRAIN("LOCAL_TRAIN"),
	@Json(name = "S_TRAIN") S_TRAIN("S_TRAIN"),
	@Json(name = "INTERREGIONAL_TRAIN") INTERREGIONAL_TRAIN("INTERREGIONAL_TRAIN"),
	@Json(name = "NIGHT_TRAIN") NIGHT_TRAIN("NIGHT_TRAIN"),
	@Json(name = "INTERNATIONAL_TRAIN") INTERNATIONAL_TRAIN("INTERNATIONAL_TRAIN"),
	@Json(name = "FERRY") FERRY("FERRY"),
	@Json(name = "TELE_BUS") TELE_BUS("TELE_BUS"),
	@Json(name = "FLEX_BUS") FLEX_BUS("FLEX_BUS"),
	@Json(name = "BUS") BUS("BUS"),
	@Json(name = "TRAIN_BUS") TRAIN_BUS("TRAIN_BUS"),
	@Json(name = "EURO_CITY_TRAIN") EURO_CITY_TRAIN("EURO_CITY_TRAIN"),
	@Json(name = "INTERCITY_EXPRESS") INTERCITY_EXPRESS("INTERCITY_EXPRESS"),
	@Json(name = "REGIONAL_TRAIN_2") REGIONAL_TRAIN_2("REGIONAL_TRAIN_2"),
	@Json(name = "TRAIN_BUS_2") TRAIN_BUS_2("TRAIN_BUS_2"),
	@Json(name = "EXPRESS_FERRY") EXPRESS_FERRY("EXPRESS_FERRY"),
	@Json(name = "S_BUS") S_BUS("S_BUS"),
	@Json(name = "EXPRESS_BUS") EXPRESS_BUS("EXPRESS_BUS"),
	@Json(name = "NIGHT_BUS") NIGHT_BUS("NIGHT_BUS"),
	@Json(name = "X_BUS") X_BUS("X_BUS"),
	@Json(name = "SIGHTSEEING_BUS") SIGHTSEEING_BUS("SIGHTSEEING_BUS"),
	@Json(name = "SJ_TRAIN") SJ_TRAIN("SJ_TRAIN"),
	@Json(name = "NJ_TRAIN_BUS") NJ_TRAIN_BUS("NJ_TRAIN_BUS"),
	@Json(name = "EXTRA_BUS") EXTRA_BUS("EXTRA_BUS"),
	@Json(name = "CITY_BUS") CITY_BUS("CITY_BUS"),
	@Json(name = "OERESUND_TRAIN") OERESUND_TRAIN("OERESUND_TRAIN"),
	@Json(name = "ARRIVA_TRAIN") ARRIVA_TRAIN("ARRIVA_TRAIN"),
	@Json(name = "ARRIVA_REX_TRAIN") ARRIVA_REX_TRAIN("ARRIVA_REX_TRAIN"),
	@Json(name = "ARRIVA_TRAIN_BUS") ARRIVA_TRAIN_BUS("ARRIVA_TRAIN_BUS"),
	@Json(name = "METRO") METRO("METRO"),
	@Json(name = "EURO_NIGHT_TRAIN") EURO_NIGHT_TRAIN("EURO_NIGHT_TRAIN"),
	@Json(name = "INTERCITY_NIGHT_TRAIN") INTERCITY_NIGHT_TRAIN("INTERCITY_NIGHT_TRAIN"),
	@Json(name = "HARBOR_BUS") HARBOR_BUS("HARBOR_BUS"),
	@Json(name = "SCHOOL_BUS") SCHOOL_BUS("SCHOOL_BUS"),
	@Json(name = "A_BUS") A_BUS("A_BUS"),
	@Json(name = "LONG_DISTANCE_BUS") LONG_DISTANCE_BUS("LONG_DISTANCE_BUS"),
	@Json(name = "DRIVERLESS_BUS") DRIVERLESS_BUS("DRIVERLESS_BUS"),
	@Json(name = "AIRCRAFT_BUS") AIRCRAFT_BUS("AIRCRAFT_BUS"),
	@Json(name = "RESERVABLE_TRAIN_BUS") RESERVABLE_TRAIN_BUS("RESERVABLE_TRAIN_BUS"),
	@Json(name = "S_TRAIN_BUS") S_TRAIN_BUS("S_TRAIN_BUS"),
	@Json(name = "TRACTOR_BUS") TRACTOR_BUS("TRACTOR_BUS"),
	@Json(name = "TAXI") TAXI("TAXI"),
	@Json(name = "FLEX_TRIP") FLEX_TRIP("FLEX_TRIP"),
	@Json(name = "TELE_TAXI_1_RESERVED") TELE_TAXI_1_RESERVED("TELE_TAXI_1_RESERVED"),
	@Json(name = "TELE_TAXI_2_RESERVED") TELE_TAXI_2_RESERVED("TELE_TAXI_2_RESERVED"),
	@Json(name = "TELE_TAXI_3_RESERVED") TELE_TAXI_3_RESERVED("TELE_TAXI_3_RESERVED"),
	@Json(name = "TELE_TAXI_4_RESERVED") TELE_TAXI_4_RESERVED("TELE_TAXI_4_RESERVED"),
	@Json(name = "FLEX_BUS_NO_TELETAXI") FLEX_BUS_NO_TELETAXI("FLEX_BUS_NO_TELETAXI"),
	@Json(name = "INTERCITY_BORNHOLM") INTERCITY_BORNHOLM("INTERCITY_BORNHOLM"),
	@Json(name = "METRO_TRAIN_BUS") METRO_TRAIN_BUS("METRO_TRAIN_BUS"),
	@Json(name = "SCHOOL_BUS_2") SCHOOL_BUS_2("SCHOOL_BUS_2"),
	@Json(name = "SCHOOL_TRAIN") SCHOOL_TRAIN("SCHOOL_TRAIN"),
	@Json(name = "ROLLING_STOCK") ROLLING_STOCK("ROLLING_STOCK"),
	@Json(name = "NJ_REGIONAL_TRAIN") NJ_REGIONAL_TRAIN("NJ_REGIONAL_TRAIN"),
	@Json(name = "LIGHT_RAIL") LIGHT_RAIL("LIGHT_RAIL"),
	@Json(name = "LIGHT_RAIL_BUS") LIGHT_RAIL_BUS("LIGHT_RAIL_BUS"),
	@Json(name = "PAAGA_TRAIN") PAAGA_TRAIN("PAAGA_TRAIN"),
	@Json(name = "PAAGA_TRAIN_BUS") PAAGA_TRAIN_BUS("PAAGA_TRAIN_BUS"),
	@Json(name = "INTERCITY_LYN_X") INTERCITY_LYN_X("INTERCITY_LYN_X"),
	@Json(name = "INTERCITY_LYN_NON_STOP") INTERCITY_LYN_NON_STOP("INTERCITY_LYN_NON_STOP"),
	@Json(name = "NAERUM_LINE") NAERUM_LINE("NAERUM_LINE"),
	@Json(name = "HORNBAEK_LINE") HORNBAEK_LINE("HORNBAEK_LINE"),
	@Json(name = "FREDERIKSVAERK_LINE") FREDERIKSVAERK_LINE("FREDERIKSVAERK_LINE"),
	@Json(name = "GRIBSKOV_LINE") GRIBSKOV_LINE("GRIBSKOV_LINE"),
	@Json(name = "LITTLE_NORTH_LINE") LITTLE_NORTH_LINE("LITTLE_NORTH_LINE"),
	/**
	 * OTHER is an ordinary entry; decode does not map unknown strings to it.
	 */
	@Json(name = "OTHER") OTHER("OTHER");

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

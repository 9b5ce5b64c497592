package dk.valviza.nda.persistency.converter

import androidx.room.TypeConverter
import kotlinx.serialization.json.Json

/**
 * Stores a list of strings as one JSON array text, so an element may hold any character.
 */
class ArrayConverter {

    /**
     * A null column gives an empty list.
     */
    @TypeConverter
    fun fromString(value: String?): List<String> =
        value?.let { Json.decodeFromString<List<String>>(it) } ?: emptyList()

    @TypeConverter
    fun fromStringArray(list: List<String>?): String? = list?.let { Json.encodeToString(it) }
}

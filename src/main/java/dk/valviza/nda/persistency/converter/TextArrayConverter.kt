/*
 * Packs a list of strings into one separator-joined text column and splits it back, so ["A","B"]
 * is stored as "A|B"; a null column reads as an empty list.
 */
package dk.valviza.nda.persistency.converter

import androidx.room.TypeConverter

class TextArrayConverter {

    companion object {
        const val SEPARATOR = "|"
    }

    @TypeConverter
    fun fromStringToList(string: String?): List<String> {
        val list = ArrayList<String>()
        string?.let {
            // Elements must not contain the separator, because split would break them into extra
            // elements on the way back.
            string.split(SEPARATOR).forEach {
                list.add(it)
            }
        }
        return list
    }

    @TypeConverter
    fun fromListToString(listString: List<String>?): String? {
        return listString?.joinToString(SEPARATOR)
    }

}

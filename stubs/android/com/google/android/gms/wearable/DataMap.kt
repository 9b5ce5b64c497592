/*
 * Stand-in for com.google.android.gms.wearable.DataMap (play-services-wearable): the typed map
 * of a data item sent to the stand-in PairedWatch.
 */
package com.google.android.gms.wearable

class DataMap {
    internal val values = LinkedHashMap<String, Any>()

    fun putString(key: String, value: String) {
        values[key] = value
    }

    fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    fun putAsset(key: String, value: Asset) {
        values[key] = value
    }

    fun putDataMap(key: String, value: DataMap) {
        values[key] = value
    }

    fun getString(key: String): String? = values[key] as? String

    fun getString(key: String, defaultValue: String): String = getString(key) ?: defaultValue

    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    fun getAsset(key: String): Asset? = values[key] as? Asset

    fun getDataMap(key: String): DataMap? = values[key] as? DataMap
}

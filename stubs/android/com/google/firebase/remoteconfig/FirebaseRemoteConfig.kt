// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which no registry here
// serves. It holds the app's in-app defaults (an XML resource of <entry><key/><value/></entry>); a
// fetch brings the server's values from the backend stand-in (GET remote-config at the backend's
// address, as BuildConfig's base URLs form it) and activates them, and a key reads its activated
// value before its default. The values are kept in memory, not stored: each fetch brings a start's
// values, and a failed one leaves the defaults alone, as a first start without the network does.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import dk.valviza.nda.repo.BuildConfig
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {
    private val defaults = HashMap<String, String>()
    /** The server's values that the last fetch brought and activated. */
    private val activated = HashMap<String, String>()

    fun setDefaultsAsync(resourceId: Int): Task<Void> {
        val parser = context.resources.getXml(resourceId)
        var key: String? = null
        var tag: String? = null
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            when (parser.eventType) {
                XmlPullParser.START_TAG -> tag = parser.name
                XmlPullParser.END_TAG -> tag = null
                XmlPullParser.TEXT -> when (tag) {
                    "key" -> key = parser.text.trim()
                    "value" -> key?.let { defaults[it] = parser.text.trim() }
                }
            }
        }
        return Tasks.forResult(null)
    }

    /**
     * Fetches the server's values and activates them; the answer is whether any were activated. The
     * caller waits for the fetch, made on a thread of its own as the main thread may not use the
     * network, so that the values hold from the start on.
     */
    @Synchronized
    fun fetchAndActivate(): Task<Boolean> {
        activated.clear()
        var fetched: Map<String, String> = emptyMap()
        var failure: Exception? = null
        thread(name = "remote-config-fetch") {
            try {
                fetched = fetch()
            } catch (e: Exception) {
                failure = e
            }
        }.join()
        failure?.let { return Tasks.forException(FirebaseRemoteConfigException("The fetch failed: ${it.message}")) }
        activated.putAll(fetched)
        return Tasks.forResult(fetched.isNotEmpty())
    }

    private fun fetch(): Map<String, String> {
        val server = System.getProperty("nda.backend.url", BuildConfig.DEFAULT_BACKEND_URL).replaceFirst(Regex("/*$"), "/")
        val connection = URL(server + "remote-config").openConnection() as HttpURLConnection
        connection.connectTimeout = 10_000
        connection.readTimeout = 10_000
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK) throw IOException("HTTP ${connection.responseCode}")
            val entries = JSONObject(connection.inputStream.bufferedReader().use { it.readText() }).getJSONObject("entries")
            return entries.keys().asSequence().associateWith { entries.getString(it) }
        } finally {
            connection.disconnect()
        }
    }

    fun activate(): Task<Boolean> = Tasks.forResult(false)

    fun addOnConfigUpdateListener(listener: ConfigUpdateListener): ConfigUpdateListenerRegistration =
        ConfigUpdateListenerRegistration {}

    @Synchronized
    fun getString(key: String): String = activated[key] ?: defaults[key] ?: ""

    fun getBoolean(key: String): Boolean = getString(key).lowercase() in setOf("1", "true", "t", "yes", "y", "on")

    fun getLong(key: String): Long = getString(key).toLongOrNull() ?: 0L

    fun getDouble(key: String): Double = getString(key).toDoubleOrNull() ?: 0.0

    companion object {
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: FirebaseRemoteConfig(FirebaseApp.getInstance().applicationContext).also { instance = it }
    }
}

interface ConfigUpdate {
    fun getUpdatedKeys(): Set<String>
}

interface ConfigUpdateListener {
    fun onUpdate(configUpdate: ConfigUpdate)
    fun onError(error: FirebaseRemoteConfigException)
}

fun interface ConfigUpdateListenerRegistration {
    fun remove()
}

class FirebaseRemoteConfigException(message: String) : Exception(message)

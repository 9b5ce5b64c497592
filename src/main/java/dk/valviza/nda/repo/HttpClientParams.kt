/*
 * Exposes language, app version, OS and installation identifiers, plus a mutable list of OkHttp
 * interceptors.
 */
package dk.valviza.nda.repo

import okhttp3.Interceptor

interface HttpClientParams {

    val currentLanguage: String
    val applicationName: String
    val versionName: String
    val osVersion: String
    val osName: String
    val installationId: String
    val interceptors: MutableList<Interceptor>
}

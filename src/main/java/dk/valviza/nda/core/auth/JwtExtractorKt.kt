/*
 * Holds the log tag that JwtExtractor uses for its error logs.
 */
@file:JvmName("JwtExtractorKt")

package dk.valviza.nda.core.auth

internal const val TAG = "JwtExtractor"

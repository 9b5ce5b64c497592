/*
 * One suspending get whose result is untyped Any? and may be null.
 */
package dk.valviza.nda.repo

interface TrafficInfoUserRepository {
    suspend fun get(): Any?

}

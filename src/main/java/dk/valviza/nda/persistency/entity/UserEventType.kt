/*
 * Lists the two kinds of user event a UserEventRecord can hold.
 */
package dk.valviza.nda.persistency.entity

enum class UserEventType {
    CHECK_IN,
    CHECK_OUT,
}

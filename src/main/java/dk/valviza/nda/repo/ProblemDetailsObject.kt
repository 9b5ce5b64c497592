/*
 * Holds a single problem detail code in a small internal class.
 */
package dk.valviza.nda.repo

import dk.valviza.nda.repo.model.checkin.ProblemDetailCode

internal class ProblemDetailsObject(val code: ProblemDetailCode)

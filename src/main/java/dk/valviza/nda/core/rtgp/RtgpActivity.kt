package dk.valviza.nda.core.rtgp

/**
 * Intent extra keys; sender and receiver must use the same strings.
 */
const val RTGP_LINE = "RTGP_LINE"
const val RTGP_LINES = "RTGP_LINES"
const val RTGP_REF_NO = "RTGP_REF_NO"

/*
 * Reports whether the points, offers and coupons sections have all left loading; errors also count
 * as ready.
 */
@file:JvmName("ProfileScreenStateKt")

package dk.valviza.nda.core.profile

fun ProfileScreenState.LoggedIn.PlusMember.isContentReady() = points !is ProfileData.Loading && offers !is ProfileData.Loading && coupons !is ProfileData.Loading

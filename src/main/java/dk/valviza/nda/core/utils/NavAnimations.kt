/*
 * Shared NavOptions for horizontal slide transitions: forward navigation slides in from the right,
 * and popping back reverses the direction. The getter builds a new instance on each access.
 */
package dk.valviza.nda.core.utils

import androidx.navigation.NavOptions
import dk.valviza.nda.core.R

object NavAnimations {
    val pushPop: NavOptions
        get() = NavOptions.Builder()
            .setEnterAnim(R.anim.slide_in_right)
            .setExitAnim(R.anim.slide_out_left)
            .setPopEnterAnim(R.anim.slide_in_left)
            .setPopExitAnim(R.anim.slide_out_right)
            .build()
}

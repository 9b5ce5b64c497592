/*
 * Lets subclasses implement Animation.AnimationListener by overriding only the callbacks they
 * need, since each default does nothing.
 */
package dk.valviza.nda.core.simple

import android.view.animation.Animation

abstract class SimpleAnimationListener : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {}

    override fun onAnimationRepeat(animation: Animation) {}

    override fun onAnimationEnd(animation: Animation) {}

}

package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary

/**
 * The Compose members that the decompiled Java calls in their JVM form, whose JVM names javac cannot
 * write (inline-class members and parameters: `Updater.set-impl`, `PaddingKt.padding-qDBjuR0`,
 * `Arrangement.spacedBy-0680j_4`, `ClickableKt.clickable-XHw0xAI`, the app's texts such as
 * `BodyMediumRegularPrimary-F_q2mgY`); sizes in dp.
 */
object ComposeJvm {
    /** `Updater.set-impl`: sets a value on the node being emitted when it is new or changed. */
    @JvmStatic
    fun <T, V> set(setter: Function2<T, V, Unit>, composer: Composer, value: V) =
        Updater<T>(composer).set(value, setter)

    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: Function0<Unit>): Modifier = modifier.clickable(onClick = onClick)

    /** `BodyMediumRegularPrimary-F_q2mgY` with all but its text at their defaults. */
    @Composable
    @JvmStatic
    fun bodyMediumRegularPrimary(text: String) = BodyMediumRegularPrimary(text = text)
}

/*
 * Provides fragment and view helpers for Navigation-component navigation and for hosting Compose
 * content in a ComposeView. The fragment navigation helpers act through the fragment's root view,
 * so they do nothing when the fragment has no view. The view helpers catch and print any exception
 * from finding the NavController or navigating, which makes a failed navigation silent apart from
 * a stack trace.
 */
package dk.valviza.nda.core.extension

import android.content.Context
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dk.valviza.nda.core.utils.NavAnimations

fun Fragment.navigatePush(directions: NavDirections) {
    this.view?.let { view -> view.navigatePush(directions) }
}

/**
 * Unlike navigatePush, this does not catch exceptions, so Navigation.findNavController throws if
 * the view has no NavController.
 */
fun Fragment.navigate(directions: NavDirections) {
    this.view?.let { view ->
        Navigation.findNavController(view).navigate(directions)
    }
}

fun View.navigate(directions: NavDirections, navOptions: NavOptions? = null) {
    try {
        // A null navOptions falls through the elvis to the overload without options.
        navOptions?.let {
            Navigation.findNavController(this).navigate(directions, navOptions)
        } ?: Navigation.findNavController(this).navigate(directions)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.navigatePush(directions: NavDirections) {
    try {
        Navigation.findNavController(this).navigate(directions, NavAnimations.pushPop)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Returns null when no context is available, for example when the fragment is not attached.
 */
fun Fragment.composableAsView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    context: Context? = this.context,
    content: @Composable () -> Unit
): ComposeView? = context?.let { ctx ->
    ComposeView(ctx).apply {
        // By default the composition is disposed when the view tree's lifecycle owner is
        // destroyed.
        this.setViewCompositionStrategy(compositionStrategy)
        setContent(content)
    }
}

fun Fragment.navigateBack() {
    // popBackStack returns false when nothing can be popped, and then the host activity is closed
    // instead.
    if (!findNavController().popBackStack())
        activity?.finish()
}

/**
 * Unlike composableAsView, requireContext throws when the fragment is not attached, so this never
 * returns null.
 */
fun Fragment.requireContentView(
    compositionStrategy: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed,
    context: Context = requireContext(),
    content: @Composable () -> Unit
): ComposeView = ComposeView(context).apply {
    setViewCompositionStrategy(compositionStrategy)
    setContent(content)
}

/*
 * A stateless singleton callback that accepts a FragmentContainerView and leaves it untouched.
 */
package dk.valviza.nda.core.search.navigation

private object CJourneyFragmentViewLambda3 :
    kotlin.jvm.functions.Function1<androidx.fragment.app.FragmentContainerView, Unit> {
    override operator fun invoke(it: androidx.fragment.app.FragmentContainerView) {
        // Intentionally does nothing.
    }
}

/*
 * A subclass of androidx.fragment.app.r that adds no members.
 */
package unnamed;

public final class EmptyDialogFragment extends androidx.fragment.app.r {}

/*
 * Contract for a showable, dismissable dialog with ListPopupView content.
 */
package unnamed;

public interface DismissableDialog
{
    void dismiss();

    ListPopupView getContent();

    boolean isShowing();

    void show();
}

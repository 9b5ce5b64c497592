/*
 * Callback for a change, with a flag saying whether scrolling should follow.
 */
package unnamed;

public interface ChangeListener2
{
	void onChanged(boolean shouldScroll);
}

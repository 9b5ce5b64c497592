/*
 * Text context menu entry holding a label, a leading icon id and a click callback. The key is kept
 * by the base class and shown by toString.
 */
package unnamed;

public final class ContextMenuItem extends ContextMenuBase {
	public final String label;
	public final int leadingIcon;
	public final Function1 onClick;

	public ContextMenuItem(Object key, String label, int leadingIcon, Function1 onClick) {
		super(key);
		this.label = label;
		this.leadingIcon = leadingIcon;
		this.onClick = onClick;
	}

	@Override
	public final String toString() {
		return "TextContextMenuItem(" + "key=" + this.key + ", label=\"" + this.label + '"' + ", leadingIcon=" + this.leadingIcon + ')';
	}
}

package unnamed;

import java.util.ArrayList;

/**
 * A name, together with a list of items
 */
public final class NamedItems {
	public final String name;
    
    public final ArrayList items;
	
	/**
	 * Keeps the caller's list as is, without copying it.
	 */
	public NamedItems( final String name, final ArrayList items ) {
		this.name = name;
		this.items = items;
	}
}

/*
 * Extends ExpandableBase with expansion state, an item list and a header type.
 */
package unnamed;

import java.util.List;

public abstract interface ExpandableContent
  extends ExpandableBase
{
  public abstract boolean isExpanded();
  
  public abstract List getItems();
  
  public abstract HeaderType getHeader();
}

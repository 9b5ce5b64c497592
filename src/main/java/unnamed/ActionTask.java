/*
 * Function object that fills an ActionScope with composable entries, picking the layout by kind.
 * Kind 0 declares one entry per item, all rendered by a single content lambda; kind 1 adds typed
 * entries read through an indexed accessor. Any other kind adds one row per RowModel, then a
 * shared static item, then trailing content. Every kind returns the unit value pl9.a.
 */
package unnamed;

import java.util.ArrayList;

public final class ActionTask implements bh3
{
    /**
     * 0 and 1 select the list layouts; any other value selects the row layout.
     */
    public final int kind;
    
    public final ArrayList items;
    public final bh3 action;
    
    public ActionTask(ArrayList items, bh3 action, int kind)
    {
        this.kind = kind;
        this.items = items;
        this.action = action;
    }
    
    @Override
    public final Object j(Object p1)
    {
        switch (kind)
        {
            case 0:
            {
                // Declares items.size() entries; one content lambda holding both the list and the
                // action renders each of them.
                ActionScope.addItems((ActionScope) p1, items.size(), new ComposableLambda2(
              new ContentLambda8(0, items, action), 1774196647, true));
                break;
            }
            case 1:
            {
                int size = items.size();
                IndexedListAccessor indexedListAccessor = new IndexedListAccessor(0, items);
                ComposableLambda2 composableLambda2 = new ComposableLambda2(
                  new NotificationItemRenderer(items, action, 1), 2039820996, true);
                ((ActionScope) p1).addTypedItems(size, null, indexedListAccessor, composableLambda2);
                break;
            }
            default:
            {
                // Requires items to hold RowModel elements; any other element type fails with a
                // ClassCastException.
                for (RowModel next : (ArrayList<RowModel>) items)
                {
                    ComposableLambda2 composable = new ComposableLambda2(
                        new ComposeLambdaWrapper2(26, next), 1006866335, true);
                    ActionScope.addItem((ActionScope) p1, composable);
                }
                ComposableLambda2 composable = ParcelWriter.staticItem;
                ActionScope.addItem((ActionScope) p1, composable);
                ComposableLambda2 composable2 = new ComposableLambda2(
                  new TrailingContent(action, items), -492040533, true);
                ActionScope.addItem((ActionScope) p1, composable2);
            }
        }
        return pl9.a;
    }
}

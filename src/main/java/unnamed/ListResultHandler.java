/*
 * Turns a ResultPage into an ItemList, pushes it into the receiver it was built with, and returns
 * UnitValue.INSTANCE.
 */
package unnamed;

import java.util.List;

public final class ListResultHandler implements ValueFunction {
   public final int variant;
   public final ItemListReceiver callback;

   public ListResultHandler(ItemListReceiver callback, int variant) {
      this.variant = variant;
      this.callback = callback;
   }

   @Override
   public final Object apply(Object value) {
      // Both branches do exactly the same work, so the variant value does not change what happens.
      switch(this.variant) {
      case 0:
         // Any non-null value that is not a ResultPage fails this cast with ClassCastException.
         ResultPage page = (ResultPage)value;
         UnitValue result = UnitValue.INSTANCE;
         ItemList items = ItemList.EMPTY;
         ItemListReceiver receiver = this.callback;
         // A null page or a null items list leaves items as ItemList.EMPTY, so setItems never
         // receives null from this path.
         if (page != null) {
            List pageItems = page.items;
            if (pageItems != null) {
               items = ObjectUtils.toItemList(pageItems);
            }
         }

         receiver.setItems(items);
         return result;
      default:
         ResultPage otherPage = (ResultPage)value;
         UnitValue otherResult = UnitValue.INSTANCE;
         ItemList otherItems = ItemList.EMPTY;
         ItemListReceiver otherReceiver = this.callback;
         if (otherPage != null) {
            List pageItems = otherPage.items;
            if (pageItems != null) {
               otherItems = ObjectUtils.toItemList(pageItems);
            }
         }

         otherReceiver.setItems(otherItems);
         return otherResult;
      }
   }
}

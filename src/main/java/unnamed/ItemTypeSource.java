/*
 * Supplies the parts of an item: owner and properties are returned as stored. The type comes from
 * a lazy value whose factory is a dispatch function bound to this instance.
 */
package unnamed;

import java.util.Map;

public final class ItemTypeSource implements ItemSource {
   public final ItemSchema schema;
   public final ItemOwner owner;
   public final Map properties;
   public final LazyValue typeLazy;

   public ItemTypeSource(ItemSchema schema, ItemOwner owner, Map properties) {
      this.schema = schema;
      this.owner = owner;
      this.properties = properties;
      // Created last, so every other field is already assigned when the factory that receives this
      // is built.
      DispatchFunction typeFactory = new DispatchFunction(8, this);
      this.typeLazy = LazyUtils.createLazy(LazyMode.PUBLICATION, typeFactory);
   }

   @Override
   public final Defaults getSourceKind() {
      return Defaults.defaultValue;
   }

   @Override
   public final ItemOwner getOwner() {
      return this.owner;
   }

   @Override
   public final Map getProperties() {
      return this.properties;
   }

   @Override
   public final ItemType getType() {
      // The lazy value's result is cast, so the factory must produce an ItemType.
      Object value = this.typeLazy.getValue();
      return (ItemType) value;
   }
}

/*
 * Resolves a property value for a receiver through a mapper that is built lazily on first use.
 * Both constructors set up the same lazy values after the base constructor runs. get, invoke and
 * both getter accessors read the same lazyMapper, so they all share the one mapper instance once
 * it is built.
 */
package unnamed;

public class LazyEntityProperty extends EntityPropertyBase implements DelegatingProperty {
   public final Lazy lazyMapper;

   public LazyEntityProperty(ProviderFactory3 providerFactory, String propertyName, String defaultStringValue, Object defaultValue) {
      super(providerFactory, propertyName, defaultStringValue, null, defaultValue);
      // Every accessor below casts the value produced by initializer 0 to MapperHolder, so it must
      // yield one.
      LazyPropertyInitializer mapperInitializer = new LazyPropertyInitializer(this, 0);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      this.lazyMapper = SharedFunctions.lazy(mode, mapperInitializer);
      SharedFunctions.lazy(mode, new LazyPropertyInitializer(this, 1));
   }

   @Override
   public final ValueHolder3 getBaseGetter() {
      return (MapperHolder)this.lazyMapper.getValue();
   }

   @Override
   public final MapperHolder getGetter() {
      return (MapperHolder)this.lazyMapper.getValue();
   }

   @Override
   public final Object get(Object receiver) {
      return ((MapperHolder)this.lazyMapper.getValue()).call(receiver);
   }

   @Override
   public final Object invoke(Object receiver) {
      // invoke delegates to get, so calling the property as a function and reading it give the
      // same value.
      return get(receiver);
   }

   public LazyEntityProperty(ProviderFactory3 providerFactory, PropertyDescriptor descriptor) {
      super(providerFactory, descriptor);
      LazyPropertyInitializer mapperInitializer = new LazyPropertyInitializer(this, 0);
      LazyThreadSafetyMode mode = LazyThreadSafetyMode.PUBLICATION;
      this.lazyMapper = SharedFunctions.lazy(mode, mapperInitializer);
      SharedFunctions.lazy(mode, new LazyPropertyInitializer(this, 1));
   }
}

/*
 * Callable holder whose invoker comes from a lazy value built with InitializerFn(this, 0) in
 * either constructor. resolveInvoker, getInvoker and invoke all read that same lazy value, and
 * invoke forwards receiver and argument to the invoker's call.
 */
package unnamed;

public class LazyFunctionHolder extends LazyBase implements Invocable {
   public final LazyValue lazyInvoker;

   @Override
   public final InvokerBase resolveInvoker() {
      return (LazyInvoker)this.lazyInvoker.getValue();
   }

   @Override
   public final LazyInvoker getInvoker() {
      return (LazyInvoker)this.lazyInvoker.getValue();
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      return ((LazyInvoker)this.lazyInvoker.getValue()).call(receiver, argument);
   }

   public LazyFunctionHolder(Owner container, Descriptor descriptor) {
      super(container, descriptor);
      InitializerFn initializer = new InitializerFn(this, 0);
      LazyMode mode = LazyMode.PUBLICATION;
      this.lazyInvoker = ArrayHelper.lazy(mode, initializer);
      // a second lazy value is created but not kept
      ArrayHelper.lazy(mode, new InitializerFn(this, 1));
   }

   /**
    * Sets up the lazy invoker exactly as the other constructor does; it differs only in building
    * LazyBase from a name and signature, with null and SerializableSingleton.INSTANCE as the
    * remaining base arguments.
    */
   public LazyFunctionHolder(Owner container, String name, String signature) {
      super(container, name, signature, null, SerializableSingleton.INSTANCE);
      InitializerFn initializer = new InitializerFn(this, 0);
      LazyMode mode = LazyMode.PUBLICATION;
      this.lazyInvoker = ArrayHelper.lazy(mode, initializer);
      // a second lazy value is created but not kept
      ArrayHelper.lazy(mode, new InitializerFn(this, 1));
   }
}

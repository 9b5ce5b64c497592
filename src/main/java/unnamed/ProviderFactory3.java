/*
 * Lazily supplies a value for its owner: kind 0 wraps the owner in a new ComputedProvider, any
 * other kind asks the owner to create its value.
 */
package unnamed;

public final class ProviderFactory3 extends LambdaBase implements Function0 {
   public final int kind;
   public final LazyEntityProperty owner;

   public ProviderFactory3(LazyEntityProperty owner, int kind) {
      super(0);
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke() {
      Object provider;
      switch(this.kind) {
         case 0:
            provider = new ComputedProvider(this.owner);
            break;
         default:
            provider = this.owner.createValue();
      }

      return provider;
   }
}

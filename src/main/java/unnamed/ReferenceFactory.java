/*
 * Value factory producing a new ReferenceHolder per create, from stored upstream and factory.
 * Equality and hashing depend only on the factory, so instances with different upstreams but the
 * same factory compare equal.
 */
package unnamed;

public final class ReferenceFactory extends ComposeRememberer implements ValueFactory {
   public final ConstraintState upstream;
   public final Function1 factory;

   public ReferenceFactory(ConstraintState elementInFlow, Function1 factory) {
      this.upstream = elementInFlow;
      this.factory = factory;
   }

   @Override
   public final Object create(Density density, Object obj) {
        return new ReferenceHolder(this.upstream, this.factory);
    }

   @Override
   public final boolean equals(Object obj) {
      ReferenceFactory chainedInstrumentationExtractor = null;
      boolean z10 = obj instanceof ReferenceFactory;
      if (z10) {
         chainedInstrumentationExtractor = (ReferenceFactory)obj;
      }

      // The factory is compared by identity; for null or a non-ReferenceFactory it is compared
      // with null.
      return this.factory == (chainedInstrumentationExtractor == null ? null : chainedInstrumentationExtractor.factory);
    }

   @Override
   public final int hashCode() {
      return this.factory.hashCode();
    }
}

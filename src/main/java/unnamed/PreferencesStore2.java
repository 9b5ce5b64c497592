/*
 * Wraps a named data store obtained through a property delegate created for the given name and
 * context. The static delegates array holds the property reference that the delegate is read
 * through. launchCollect passes the given block, wrapped in a SuspendedBlock, to
 * CoroutineLauncher2.runBlocking.
 */
package unnamed;

import android.content.Context;

public final class PreferencesStore2 {

   public static final KProperty[] delegates;
   public final ConfigStore dataStore;
   public final String name;
   public final ThreadLocal threadLocal;


   static {
      PropertyReference reference = new PropertyReference(PreferencesStore2.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;");
      KProperty[] properties = new KProperty[]{Reflection.factory.propertyOf(reference)};
      delegates = properties;
   }

   public PreferencesStore2(Context context, String name) {
      this.name = name;
      ThreadLocal local = new ThreadLocal();
      this.threadLocal = local;
      Holder4 holder = new Holder4(new StoreLambda(this, 0));
      StoreLambda lambda = new StoreLambda(this, 1);
      KProperty property = delegates[0];
      // The delegate is built from the name, a Holder4 around StoreLambda code 0 and a StoreLambda
      // with code 1. It is read once here with the context, and 8 is passed through as given.
      ConfigStore store = (ConfigStore)SequenceBuilder.createDelegate(name, holder, lambda, 8).getValue(property, context);
      this.dataStore = store;
   }

   public final void launchCollect(Function1 block) {
      SuspendedBlock task = new SuspendedBlock(this, block, null, 21);
      StoreResult result = (StoreResult)CoroutineLauncher2.runBlocking(EmptyObservable.INSTANCE, task);
   }
}

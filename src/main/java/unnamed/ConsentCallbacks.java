/*
 * Declares lifecycle and data callbacks that an implementer receives: start, stop, reset, release,
 * loaded data, errors, bind options and paired-state updates.
 */
package unnamed;

public interface ConsentCallbacks {
   void onBindOptions(StateValue state, ConnectionMode mode, BindingInfo binding, CallbackAdapter2 adapter, PlaybackError firstError, PlaybackError secondError);

   void onDataLoaded(StateValue state, DataSet data, DataMeta meta, DataExtra extra);

   void onError(PlaybackError error);

   void onPairUpdated(StateValue first, StateValue second);

   void onReset();

   void onStart();

   void onStop();

   void onRelease();
}

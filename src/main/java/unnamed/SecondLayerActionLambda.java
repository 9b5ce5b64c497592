/*
 * Packs many small no-argument actions into one Function0, where id picks which action runs.
 * receiver and argument hold that action's two captured values and are cast in each branch. The
 * branches cover a view-model factory lookup, copying a type-alias constructor descriptor with
 * substituted receivers, consent button handling, building a scroll container, event forwarding,
 * SDK initialization and error reporting. Branches that only act return Unit, and the others
 * return what they build.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;

import com.usercentrics.sdk.UsercentricsOptions;
import com.usercentrics.sdk.errors.UsercentricsError;
import com.usercentrics.sdk.errors.UsercentricsException;
import com.usercentrics.sdk.services.tcf.interfaces.TCFData;
import com.usercentrics.sdk.ui.secondLayer.component.footer.UCSecondLayerFooter;

import dk.valviza.nda.core.rtgp.RtgpLineSelectionFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SecondLayerActionLambda extends LambdaBase implements Function0 {
   public final int id;
   public final Object receiver;
   public final Object argument;

   /**
    * Always uses branch 6, storing viewState as receiver and settingsHolder as argument; the scope
    * parameter is not kept.
    */
   public SecondLayerActionLambda(LayerScope scope, ViewStateHolder viewState, SettingsHolder settingsHolder) {
      super(0);
      this.id = 6;
      this.receiver = viewState;
      this.argument = settingsHolder;
   }

   @Override
   public final Object invoke() {
      int id = this.id;
      ReceiverParameter dispatchReceiver = null;
      HasDefaultViewModelProviderFactory factoryOwner = null;
      Object result = null;
      Unit unit = Unit.INSTANCE;
      Object argument = this.argument;
      Object receiver = this.receiver;
      // Each case assumes receiver and argument hold the types it casts to; a mismatch throws
      // ClassCastException.
      switch(id) {
      case 0: {
         // Branch 0: argument is a Lazy that yields the store owner. The owner's own default
         // factory is returned when the owner offers one and it is non-null.
         ViewModelStoreOwner owner = (ViewModelStoreOwner)((Lazy)argument).getValue();
         if (owner instanceof HasDefaultViewModelProviderFactory) {
            factoryOwner = (HasDefaultViewModelProviderFactory)owner;
            result = factoryOwner;
         }

         ViewModelProviderFactory factory;
         if (result != null) {
            factory = factoryOwner.getDefaultViewModelProviderFactory();
            if (factory != null) {
               return factory;
            }
         }

         // Falls back to the fragment's own factory
         factory = ((RtgpLineSelectionFragment)receiver).getDefaultViewModelProviderFactory();
         return factory;
      }
      case 1: {
         // Branch 1 builds an AliasConstructorDescriptor copy of the constructor in argument for
         // the alias held by receiver. When no substitutor is made, the copy is never initialized
         // and null is returned.
         AliasConstructorDescriptor descriptor = (AliasConstructorDescriptor)receiver;
         TypeAliasDescriptor typeAlias = descriptor.typeAlias;
         StorageManager storageManager = descriptor.storageManager;
         TypeAliasDescriptor aliasForCopy = descriptor.typeAlias;
         ConstructorDescriptor constructor = (ConstructorDescriptor)argument;
         Annotations annotations = constructor.getAnnotations();
         int kind = constructor.getKind();
         // A kind of 0 stops the branch by throwing a NullPointerException through throw null.
         if (kind == 0) {
            throw null;
         }

         SourceElement source = ((SourceHolder)typeAlias).getSource();
         FunctionDescriptor copy = new AliasConstructorDescriptor(storageManager, aliasForCopy, constructor, descriptor, annotations, kind, source);
         TypeSubstitutor substitutor;
         if (typeAlias.getClassDescriptor() == null) {
            substitutor = null;
         } else {
            substitutor = TypeSubstitutor.create(typeAlias.getExpandedType());
         }

         // Without a class behind the alias there is nothing to substitute
         if (substitutor != null) {
            ReceiverParameter constructorReceiver = constructor.dispatchReceiver;
            if (constructorReceiver != null) {
               dispatchReceiver = constructorReceiver.substitute(substitutor);
               // dispatchReceiver stays null when the constructor has none, and is passed to
               // initialize as it stands.
               result = dispatchReceiver;
            }

            Iterable contextReceivers = constructor.getContextReceivers();
            ArrayList substituted = new ArrayList(Iterables.sizeOrDefault(contextReceivers, 10));
            for (ReceiverParameter contextReceiver : (Iterable<ReceiverParameter>)contextReceivers) {
               substituted.add(contextReceiver.substitute(substitutor));
            }

            List typeParameters = typeAlias.getDeclaredTypeParameters();
            List valueParameters = descriptor.getValueParameters();
            TypeReference returnType = descriptor.returnType;
            // The copy takes the alias's own type parameters and visibility, but the value
            // parameters and return type come from receiver's descriptor; 1 is passed as a fixed
            // argument.
            copy.initialize(null, dispatchReceiver, substituted, typeParameters, valueParameters, returnType, 1, typeAlias.visibility);
            result = copy;
         }

         return result;
      }
      case 2: {
         // Branch 2: receiver wraps a Tuple whose first part is a ProviderRegistry and whose
         // second part is the request params. The registry's provider creates the result for the
         // RequestKey in argument.
         Tuple pair = (Tuple)((PairHolder)receiver).value;
         return ((ProviderRegistry)pair.first).provider.create((RequestKey)argument, (RequestParams)pair.second);
      }
      case 3: {
         // Branch 3 maps a list of button rows to a list of rows of button views. It keeps row
         // order and each row's button order, and uses the same ItemsState for every button. An
         // empty list yields an empty list.
         Iterable rows = (List)receiver;
         ItemsState itemsState = (ItemsState)argument;
         ArrayList mappedRows = new ArrayList(Iterables.sizeOrDefault(rows, 10));
         Iterator rowIterator = rows.iterator();

         while(rowIterator.hasNext()) {
            Iterable buttons = (List)rowIterator.next();
            ArrayList listOfButtonView = new ArrayList(Iterables.sizeOrDefault(buttons, 10));

            for (PredefinedButtonInfo button : (Iterable<PredefinedButtonInfo>)buttons) {
               listOfButtonView.add(Mapper.map(button, itemsState));
            }

            mappedRows.add(listOfButtonView);
         }

         return mappedRows;
      }
      case 4: {
         // Branch 4 handles a consent button press on the first layer, switching on the button
         // type's ordinal. Outcomes go through toConsentState and are posted to the button
         // settings. Ordinal 3, and ordinal 2 with an empty selection, dismiss the holder instead.
         SettingsHolder holder = (SettingsHolder)receiver;
         ButtonLayer buttonType = ((UcButtonSettings)argument).type;
         UiSettingsHandle buttonSettings = holder.buttonSettings;
         ConsentDataHolder consentHandler = holder.consentHandler;
         ConsentDataHolder userSessionConsents = holder.userSessionConsents;
         Layer layer = Layer.FIRST_LAYER;
         switch(buttonType.ordinal()) {
         case 0:
            buttonSettings.post(TravelUiUtils.toConsentState(consentHandler.acceptAll(layer)));
            break;
         case 1:
            buttonSettings.post(TravelUiUtils.toConsentState(consentHandler.saveSelection(layer, userSessionConsents.getSelection())));
            break;
         case 2:
            // With an empty session selection no update is sent, and the holder is dismissed with
            // null instead.
            if (userSessionConsents.getSelection().isEmpty()) {
               holder.dismiss(null);
            } else {
               buttonSettings.post(TravelUiUtils.toConsentState(consentHandler.updateSelection(layer, userSessionConsents.getSelection())));
            }
            break;
         case 3:
            holder.dismiss(null);
            break;
         case 4:
            // The current selection is saved only when selectionMode equals Boolean.TRUE; null or
            // false falls back to accepting all.
            buttonSettings.post(TravelUiUtils.toConsentState(Intrinsics.areEqual(holder.selectionMode, Boolean.TRUE) ? consentHandler.saveSelection(layer, userSessionConsents.getSelection()) : consentHandler.acceptAll(layer)));
            break;
         // Ordinals above 4 do nothing, and the branch still returns Unit.
         default:
            break;
         }

         return unit;
      }
      case 5: {
         // Branch 5 wraps the content layout in a new NestedScrollView that fills the viewport and
         // carries the second-layer scroll id.
         float rate = NestedScrollView.U;
         Context ctx = (Context)receiver;
         NestedScrollView scrollView = new NestedScrollView(ctx);
         LinearLayoutCompat content = (ContentLayout)argument;
         scrollView.setId(R.id.ucSecondLayerScrollView);
         // Orientation 1 is the vertical value of LinearLayoutCompat.
         content.setOrientation(1);
         scrollView.setFillViewport(true);
         scrollView.addView(content);
         return scrollView;
      }
      case 6: {
         // Branch 6 picks a view state to pair with the inner value looked up through kind 3. The
         // receiver's view state wins. Otherwise the value looked up through kind 4 is used when
         // non-null. With neither, null is returned.
         SettingsHolder holder = (SettingsHolder)argument;
         TcfSettingsLookup outerLookup = new TcfSettingsLookup(holder, 4);
         ValueContainer outerState = new ValueContainer(outerLookup);
         TcfSettingsLookup innerLookup = new TcfSettingsLookup(holder, 3);
         ValueContainer innerState = new ValueContainer(innerLookup);
         ViewStateHolder viewState = (ViewStateHolder)receiver;
         if (viewState != null) {
            ValueHolder inner = (ValueHolder)innerState.getValue();
            result = new StateHolder(viewState, inner);
         } else if ((ViewStateHolder)outerState.getValue() != null) {
            ViewStateHolder outer = (ViewStateHolder)outerState.getValue();
            ValueHolder inner = (ValueHolder)innerState.getValue();
            result = new StateHolder(outer, inner);
         }

         return result;
      }
      case 7: {
         // Branch 7 sends the pressed button's type to the footer view model's buttonEvents. An
         // unset view model fails with an uninitialized-property exception naming viewModel.
         FooterViewModel viewModel = ((UCSecondLayerFooter)receiver).N;
         if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
         }

         ButtonLayer buttonType = ((UcButtonSettings)argument).type;
         viewModel.buttonEvents.emit(buttonType);
         return unit;
      }
      // Branches 8 to 10 pass argument unchanged to one of three event channels on the consent
      // holder: text, section or item events.
      case 8:
         ((EventChannel)((ConsentDataHolder)receiver).textEvents).invoke((String)argument);
         return unit;
      case 9:
         ((EventChannel)((ConsentDataHolder)receiver).sectionEvents).invoke((SectionEvent)argument);
         return unit;
      case 10:
         ((EventChannel)((ConsentDataHolder)receiver).itemEvents).invoke((ItemEvent)argument);
         return unit;
      case 11: {
         // Branch 11: if an application already exists, its logger warns about repeated
         // initialization. initialize then runs in any case, with the options in receiver and the
         // context in argument.
         UsercentricsHolder instance = UsercentricsHolder.INSTANCE;
         UsercentricsApplication application = UsercentricsHolder.getApplication();
         if (application != null) {
            ErrorReporter logger = application.getLogger();
            if (logger != null) {
               logger.warning("Initialize is being invoked more than once, make sure this is the intended behaviour.", null);
            }
         }

         UsercentricsHolder.initialize((UsercentricsOptions)receiver, (Context)argument);
         return unit;
      }
      case 12: {
         // Branch 12 wraps the throwable as the cause of a UsercentricsException and reports it to
         // the callback as a UsercentricsError.
         ErrorCallback errorCallback = (ErrorCallback)receiver;
         Throwable cause = (Throwable)argument;
         UsercentricsException exception = new UsercentricsException("", cause);
         errorCallback.invoke(new UsercentricsError(exception));
         return unit;
      }
      // Branch 13 hands the TCFData in argument to the callback held in receiver.
      case 13:
         ((CallbackLambda)receiver).invoke((TCFData)argument);
         return unit;
      default: {
         // Default branch: runs a SuspendTask for the controller's storage entry on its executor.
         // The result is passed to a CallbackLambda that holds that entry and the wrapped
         // dataCallback.
         DataController controller = (DataController)((Service)receiver).controller;
         Function1 dataCallback = (Function1)argument;
         CallbackWrapper wrapper = new CallbackWrapper(dataCallback, 8);
         StorageEntry entry = controller.storage.entry;
         controller.executor.execute(new SuspendTask(controller, entry, null, 2)).onResult(new CallbackLambda(controller, wrapper, entry, 2));
         return unit;
      }
      }
   }

   /**
    * Lets the caller choose any branch by id; receiver and argument must match the casts that
    * branch makes.
    */
   public SecondLayerActionLambda(int id, Object receiver, Object argument) {
      super(0);
      this.id = id;
      this.receiver = receiver;
      this.argument = argument;
   }
}

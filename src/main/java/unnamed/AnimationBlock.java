/*
 * Holds four untyped slots and a boolean, and on invoke picks one of four behaviours by kind,
 * casting the slots to the types that branch needs. Kind 0 sets scale, alpha and vertical
 * translation on a graphics layer scope. Kind 1 raises two flags and hands a route to a tracking
 * handler. Kind 2 reacts to a pointer position in a text session, and any other kind moves a drag
 * handle and resets counters. Slot types must match the kind, or the casts throw
 * ClassCastException.
 */
package unnamed;

public final class AnimationBlock implements Function1 {
   public final int kind;
   public final boolean reversed;
   public final Object left;
   public final Object right;
   public final Object middle;
   public final Object extra;

   /**
    * General constructor: the caller picks the kind and must supply slots whose types suit that
    * kind's branch in invoke.
    */
   public AnimationBlock(int kind, Object left, Object right, Object middle, Object extra, boolean reversed) {
      this.kind = kind;
      this.left = left;
      this.right = right;
      this.reversed = reversed;
      this.middle = middle;
      this.extra = extra;
   }

   /**
    * Fixes kind 1, so invoke marks both flags and passes the route, the boolean and the completion
    * signal to the handler.
    */
   public AnimationBlock(BooleanRef left, BooleanRef right, TrackingHandler middle, boolean reversed, CompletionSignal extra) {
      this.kind = 1;
      this.left = left;
      this.right = right;
      this.middle = middle;
      this.reversed = reversed;
      this.extra = extra;
   }

   /**
    * Fixes kind 0: left supplies visibility, right the translation, middle the scale and extra the
    * alpha.
    */
   public AnimationBlock(boolean reversed, ListState left, MutableState2 right, NumberState middle, NumberState extra) {
      this.kind = 0;
      this.reversed = reversed;
      this.left = left;
      this.right = right;
      this.middle = middle;
      this.extra = extra;
   }

   @Override
   public final Object invoke(Object argument) {
      Unit unit;
      switch(this.kind) {
         case 0:
            ListState listState = (ListState)this.left;
            LoadingState visible = listState.state;
            ValueHolder translation = (MutableState2)this.right;
            ValueHolder scaleState = (ValueHolder)this.middle;
            ValueHolder alphaState = (ValueHolder)this.extra;
            GraphicsLayerScope scope = (GraphicsLayerScope)argument;
            float scaleX;
            // With reversed set, scale and alpha come from the visibility flag alone instead of
            // the number states: visible gives scale 1 and alpha 1, hidden gives scale 0.8 and
            // alpha 0.
            if(this.reversed) {
               if(((Boolean)visible.getValue()).booleanValue()) {
                  scaleX = 1.0F;
               } else {
                  scaleX = 0.8F;
               }
            } else {
               scaleX = ((Number)scaleState.getValue()).floatValue();
            }

            scope.setScaleX(scaleX);
            float scaleY;
            if(this.reversed) {
               if(((Boolean)visible.getValue()).booleanValue()) {
                  scaleY = 1.0F;
               } else {
                  scaleY = 0.8F;
               }
            } else {
               scaleY = ((Number)scaleState.getValue()).floatValue();
            }

            scope.setScaleY(scaleY);
            float alpha;
            if(this.reversed) {
               if(((Boolean)visible.getValue()).booleanValue()) {
                  alpha = 1.0F;
               } else {
                  alpha = 0.0F;
               }
            } else {
               alpha = ((Number)alphaState.getValue()).floatValue();
            }

            scope.setAlpha(alpha);
            // Translation ignores reversed and always reads the right slot's current value.
            scope.setTranslationY(((AnimationValue)translation.getValue()).value);
            unit = Unit.INSTANCE;
            break;
         case 1:
            BooleanRef firstFlag = (BooleanRef)this.left;
            BooleanRef secondFlag = (BooleanRef)this.right;
            TrackingHandler trackingHandler = (TrackingHandler)this.middle;
            RouteState routeState = (RouteState)argument;
            // Null check: a null route throws before either flag is set.
            routeState.getClass();
            CompletionSignal signal = (CompletionSignal)this.extra;
            // Both flags are raised before the handler runs, so it already sees them true.
            firstFlag.value = true;
            secondFlag.value = true;
            trackingHandler.handle(routeState, this.reversed, signal);
            unit = Unit.INSTANCE;
            break;
         case 2:
            SessionCallback textSession = (SessionCallback)this.left;
            FocusRequester focusRequester = (FocusRequester)this.right;
            SessionHolder selectionHolder = (SessionHolder)this.middle;
            CheckInTracker offsetTracker = (CheckInTracker)this.extra;
            FloatVector pointerPosition = (FloatVector)argument;
            // An inactive session asks the focus requester to visit its children; an active one
            // releases through its releaser when one is attached.
            if(textSession.isActive() ^ true) {
               FocusRequester.visitChildren(focusRequester);
            } else {
               ResourceReleaser releaser = textSession.releaser;
               if(releaser != null) {
                  ((DefaultResourceReleaser)releaser).releaseIfAttached();
               }
            }

            // Pointer handling needs an active session and reversed set; outside Selection mode it
            // places a cursor, in Selection mode it updates the selection.
            if(textSession.isActive() && this.reversed) {
               if(textSession.getMode() != SelectionMode.Selection) {
                  TextLayoutResult layoutResult = textSession.getSelection();
                  if(layoutResult != null) {
                     long packedPosition = pointerPosition.packedValue;
                     Reporter valueState = textSession.valueState;
                     Sink onValueChange = textSession.onValueChange;
                     // The packed pointer position becomes a layout offset mapped through the
                     // tracker; range(offset, offset) is an empty range, a cursor at that offset.
                     int offset = offsetTracker.mapOffset(layoutResult.getOffsetForPosition(true, packedPosition));
                     onValueChange.accept(StateValue.copy((StateValue)valueState.current, null, ComposeRouteBuilder.range(offset, offset), 5));
                     // Cursor mode is set only when the field holds text.
                     if(textSession.textField.value.text.length() > 0) {
                        SelectionMode cursorMode = SelectionMode.Cursor;
                        textSession.selectionMode.setValue(cursorMode);
                     }
                  }
               } else {
                  selectionHolder.updateSelection(pointerPosition);
               }
            }

            unit = Unit.INSTANCE;
            break;
         default:
            Counter dragCounter = (Counter)this.left;
            CheckInSession checkInSession = (CheckInSession)this.right;
            KeyRef keyRef = (KeyRef)this.middle;
            Counter resetCounter = (Counter)this.extra;
            FloatVector dragEvent = (FloatVector)argument;
            // The handle position for the side chosen by reversed is packed into one long, stored
            // in the drag counter and pushed into the session state under keyRef.
            CheckBlockList handlePosition = checkInSession.getHandlePosition(this.reversed);
            long packedHandle = Tracker.pack(handlePosition);
            dragCounter.value = packedHandle;
            checkInSession.updateState(keyRef, packedHandle);
            resetCounter.value = 0L;
            checkInSession.index = -1;
            unit = Unit.INSTANCE;
      }

      return unit;
   }
}

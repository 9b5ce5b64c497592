/*
 * Runs one of thirty small bodies chosen by kind, on two operands captured at construction. Each
 * body casts first and second to the types it needs, so a caller must pair kind with operands of
 * matching types or a ClassCastException follows when invoke runs. Several bodies act and then
 * return UnitValue.INSTANCE; the rest return a computed value or null. The work covers key
 * dispatch, accessibility bounds refresh after scrolling, annotation text, layer bounds and shape
 * updates, qualifier and type resolution, view-model factory lookup and a walk over a modifier
 * chain. The task keeps no state of its own between calls.
 */
package unnamed;

import android.graphics.Rect;
import android.view.KeyEvent;

import com.usercentrics.sdk.v2.consent.data.SaveConsentsData;

import dk.valviza.nda.core.rtgp.RtgpCprNoFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Bundles several small lambda bodies; kind selects which one runs.
public final class ComposeHostTask extends LambdaBase implements Callable2 {

    /**
     * Selects the body in invoke: 0 to 28 each have a case, and any other value, negative ones
     * included, runs the default view-model factory lookup.
     */
    public final int kind;
    /**
     * Operand whose runtime type depends on kind; it is cast only inside the chosen case, so a
     * wrong type surfaces when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    public ComposeHostTask(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        // Defaults read by several cases: accum is what case 22 returns for a type without
        // arguments and what case 27 iterates when the holder has no argument list; i counts
        // arguments in case 22 and marks a clip change in case 28; found and factoryOwner serve
        // case 11 and the default body.
        Iterable accum = EmptyItems.INSTANCE;
        int i = 0;
        ViewModelFactoryOwner factoryOwner = null;
        Object found = null;
        UnitValue result = UnitValue.INSTANCE;
        Object first = this.first;
        Object second = this.second;
        switch (kind) {
        case 0:
            // Forwards the key event to the host's static dispatch and returns its result
            // unchanged.
            return ComposeViewHost.dispatchKey((ComposeViewHost) first, (KeyEvent) second);
        case 1:
            {
                // Measures how far each scroll animation moved since the last call; a delta is 0
                // when the animation or its recorded value is null, so the first call only records
                // values. Example: lastHorizontalValue 10f with the provider now giving 25f yields
                // delta1 15f and runs the update.
                final HostState hs2 = (HostState) second;
                final SlotState slot = (SlotState) first;
                final Anim anim1 = slot.horizontalScroll;
                final Anim anim2 = slot.verticalScroll;
                Float prev1 = slot.lastHorizontalValue;
                Float prev2 = slot.lastVerticalValue;
                final float delta1 = (anim1 != null && prev1 != null)
                    ? (((Number) anim1.provider.invoke()).floatValue() - prev1.floatValue()) : 0f;
                final float delta2 = (anim2 != null && prev2 != null)
                    ? (((Number) anim2.provider.invoke()).floatValue() - prev2.floatValue()) : 0f;
                if (delta1 != 0f || delta2 != 0f) {
                    // Virtual index of this slot, used as the key into getSlots and into both
                    // pending maps below.
                    int myIndex = hs2.toVirtualId(slot.id);
                    Slot startSlot = (Slot) hs2.getSlots().get(hs2.startId);
                    if (startSlot != null) {
                        // An IllegalStateException while computing bounds is dropped, so the
                        // end-node update, the invalidate and the pending records still run.
                        try {
                            final NodeInfoHolder s =
                                hs2.startInfo;
                            if (s != null) {
                                Rect r = hs2.boundsInScreen(startSlot);
                                s.info.setBoundsInScreen(r);
                            }
                        } catch (IllegalStateException e) { }
                    }
                    Slot endSlot = (Slot) hs2.getSlots().get(hs2.endId);
                    if (endSlot != null) {
                        try {
                            final NodeInfoHolder s2 =
                                hs2.endInfo;
                            if (s2 != null) {
                                Rect r = hs2.boundsInScreen(endSlot);
                                s2.info.setBoundsInScreen(r);
                            }
                        } catch (IllegalStateException e) { }
                    }
                    // Requests a redraw of the host view once the start and end bounds are
                    // refreshed.
                    hs2.view.invalidate();
                    Slot ms =
                        (Slot) hs2.getSlots().get(myIndex);
                    if (ms != null) {
                        Content content2 = ms.content;
                        if (content2 != null) {
                            LayoutNode2 node =
                                content2.node;
                            if (node != null) {
                                // Pending animations are stored before onLayoutNodeChanged is
                                // called, so they are already present when it runs; a slot without
                                // content or layout node gets neither.
                                if (anim1 != null) {
                                    hs2.horizontalPending.put(myIndex, anim1);
                                }
                                if (anim2 != null) {
                                    hs2.verticalPending.put(myIndex, anim2);
                                }
                                hs2.onLayoutNodeChanged(node);
                            }
                        }
                    }
                }
                // Recorded values are refreshed on every call, moved or not, so the next delta is
                // measured from the current provider value.
                if (anim1 != null) {
                    slot.lastHorizontalValue = (Float) anim1.provider.invoke();
                }
                if (anim2 != null) {
                    slot.lastVerticalValue = (Float) anim2.provider.invoke();
                }
                return result;
            }
        case 2:
            {
                final Class cls0 = (Class) first;
                Map args = (Map) second;
                // Builds an annotation-like string: '@', the class's canonical name, then the map
                // entries joined by ', ' inside parentheses, each entry rendered by
                // ANNOTATION_ENTRY.
                final StringBuilder sb = new StringBuilder();
                sb.append('@');
                sb.append(cls0.getCanonicalName());
                CollectionUtils.joinTo(
                    (Iterable) args.entrySet(), sb, ", ", "(", ")",
                    MultiFunction.ANNOTATION_ENTRY, 48);
                return sb.toString();
            }
        case 3:
            {
                // A non-null result from the getter wins; otherwise the bounds come from the layer
                // node's size at offset 0, and only while its node is attached, else null is
                // returned.
                Callable2 getter = (Callable2) first;
                if (getter != null) {
                    BoundsRect bounds = (BoundsRect) getter.invoke();
                    if (bounds != null) {
                        return bounds;
                    }
                }
                GraphicsLayerNode layerNode = (GraphicsLayerNode) second;
                if (!layerNode.getNode().isAttached) {
                    layerNode = null;
                }
                if (layerNode != null) {
                    found = RectFactory.fromOffsetAndSize(0L, SizeUtils.toSize(layerNode.size));
                }
                return found;
            }
        // Detaches the handle from the host's children list.
        case 4:
            ((ChildHost) first).children.remove((ChildHandle) second);
            return result;
        case 5:
            {
                final LiveStringConverter converter = (LiveStringConverter) first;
                final SaveConsentsData data = (SaveConsentsData) second;
                // Hands the consent data to the sync service as a new ConsentSyncTask and returns
                // right after enqueueing it.
                converter.consentSyncService.enqueue(new ConsentSyncTask(converter, data, null, 1));
                return result;
            }
        case 6:
            {
                RequestBuilder2 ctx = (RequestBuilder2) first;
                AnnotationSet annotations = ((AnnotationOwner) second).getAnnotations();
                // getClass() on each value is a null check: a null context or annotation set
                // throws NullPointerException here, before resolution starts.
                ctx.getClass();
                annotations.getClass();
                // Resolves the qualifiers for the annotations against the defaults obtained
                // through the context's lazy reference.
                return ((ComponentHolder) ctx.components).qualifierResolver.resolveQualifiers(
                    (QualifierDefaults) ((LazyRef) ctx.defaultsLazy).getValue(), annotations);
            }
        case 7:
            {
                // Same resolution as case 6, but the annotation set arrives directly instead of
                // through an owner.
                RequestBuilder2 ctx = (RequestBuilder2) first;
                final AnnotationSet data = (AnnotationSet) second;
                ctx.getClass();
                data.getClass();
                return ((ComponentHolder) ctx.components).qualifierResolver.resolveQualifiers(
                    (QualifierDefaults) ((LazyRef) ctx.defaultsLazy).getValue(), data);
            }
        case 8:
            ((ListSink) first).submit((List) second);
            return result;
        case 9:
            ((ListSink) first).submit((List) second);
            return result;
        case 10:
            {
                // Looks up extensions for the owner's descriptor and the given key and copies the
                // result into a list.
                LazyScopeOwner owner = (LazyScopeOwner) first;
                return CollectionUtils.toList(((ClassResolveComponents) owner.resolver.components).extensions
                    .lookup(owner.descriptor, (LookupKey) second));
            }
        case 11:
            {
                // Prefers the default factory of the lazily obtained store holder when it is a
                // ViewModelFactoryOwner and returns a non-null one; otherwise falls back to the
                // fragment's factory, null-checked by getClass().
                ViewModelStoreHolder value = (ViewModelStoreHolder) ((LazyRef) second).getValue();
                if (value instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) value;
                    found = factoryOwner;
                }
                ViewModelFactory2 defaultViewModelProviderFactory;
                if (found != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((HostFragment) first).getDefaultViewModelProviderFactory();
                defaultViewModelProviderFactory.getClass();
                return defaultViewModelProviderFactory;
            }
        case 12:
            ((NodeRegistry) first).register((RegisteredNode) second);
            return result;
        case 13:
            ((ErrorHolder) first).value =
                ComposeHelpers.resolve((ThemeSource) second,
                    DefaultThemeHolder.defaultTheme);
            return result;
        case 14:
            ((ErrorHolder) first).value =
                ((Notifier) second).getState();
            return result;
        case 15:
            ((Updater) first).apply((ModifierNode2) second);
            return result;
        case 16:
            {
                // Finds the target's name in the module's type table and converts the match to a
                // type; getClass() rejects a null result with NullPointerException.
                final TypeBase base = ((ComponentHolder) ((RequestBuilder2) first).components).module.getTypes()
                    .find(((Target) second).name).toType();
                base.getClass();
                return base;
            }
        case 17:
            {
                // Creates a classifier from the factory's state through its creator, builds a
                // ScopeNode with it, the fixed NAME and a one-element list holding the state's
                // type source, then launches the node with a Callback on the same storage, so the
                // caller receives an already launched node.
                final Factory2 f = (Factory2) first;
                final ClickCallback cb = f.creator;
                final StateType st = f.state;
                final ClassifierHolder cls = (ClassifierHolder) cb.invoke(st);
                final Name2 name = Factory2.NAME;
                final List list = ModelLoaderList.singletonListOf(st.typeSource.get());
                final Source4 mapv = (Source4) second;
                final ScopeNode ctx = new ScopeNode(cls, name, 4, 2, list, mapv);
                ctx.launch(new Callback(mapv, ctx), EmptyScopeSet.INSTANCE, null);
                return ctx;
            }
        case 18:
            {
                Object companion = FunctionScope.COMPANION;
                ScopeOwnerBase owner = (DescriptorOwner) first;
                StateType module = owner.getModule();
                module.getClass();
                Source4 storage = (Source4) second;
                // Builds a function scope over the owner's module and the given storage, with the
                // owner wrapped in a LambdaAdapter.
                LambdaAdapter adapter = new LambdaAdapter(29, owner);
                return new FunctionScope(module, storage, adapter);
            }
        case 19:
            {
                FunctionScope scope = (FunctionScope) first;
                StateType module = scope.getOwner().module;
                Factory2.COMPANION.getClass();
                ClassIdRef classId = Factory2.CLASS_ID;
                Source4 storage = (Source4) second;
                StateType module2 = scope.getOwner().module;
                // Finds the class named by Factory2.CLASS_ID in the scope owner's module, passing
                // a ClassStub built from the storage and that module, and returns it as a type.
                return ClassLookup.findClass(module, classId, new ClassStub(storage, module2)).toType();
            }
        case 20:
            {
                // Produces a new Java scope for javaClass that keeps this scope's owner descriptor
                // and container source but runs on a fresh copy of its context.
                JavaScopeNode scope = (JavaScopeNode) first;
                JavaClassNode javaClass = (JavaClassNode) second;
                RequestBuilder2 context = scope.context;
                ComponentHolder components = (ComponentHolder) context.components;
                Source4 storage = components.storage;
                ClassLocator classLocator = components.classLocator;
                DataFinder dataFinder = components.dataFinder;
                DeserializerHolder deserializer = components.deserializer;
                SignaturePropagator2 propagator = components.propagator;
                ErrorSink errorSink = components.errorSink;
                CacheStrategy primaryCache = components.primaryCache;
                CacheStrategy secondaryCache = components.secondaryCache;
                ProviderStrategy primaryProvider = components.primaryProvider;
                SourceFactory sourceFactory = components.sourceFactory;
                ModuleResolver2 moduleResolver = components.moduleResolver;
                ProviderStrategy secondaryProvider = components.secondaryProvider;
                CheckerStrategy primaryChecker = components.primaryChecker;
                ModuleHolder module = components.module;
                ReflectionTypeSet reflectionTypes = components.reflectionTypes;
                TypeQualifierResolver qualifierResolver = components.qualifierResolver;
                EnhancementStrategy enhancement = components.enhancement;
                CheckerStrategy secondaryChecker = components.secondaryChecker;
                ResolverSettings settings = components.settings;
                TypeCheckerStrategy typeChecker = components.typeChecker;
                EnhancementState enhancementState = components.enhancementState;
                JavaModuleStrategy javaModules = components.javaModules;
                // The copy receives the same 22 components in ComponentHolder's constructor order;
                // the argument order must match that constructor.
                ComponentHolder copy = new ComponentHolder(storage, classLocator, dataFinder, deserializer, propagator,
                    errorSink, primaryCache, secondaryCache, primaryProvider, sourceFactory, moduleResolver,
                    secondaryProvider, primaryChecker, module, reflectionTypes, qualifierResolver, enhancement,
                    secondaryChecker, settings, typeChecker, enhancementState, javaModules);
                TypeParameterResolver2 typeResolver = (TypeParameterResolver2) context.typeResolver;
                LazyRef qualifiers = (LazyRef) context.qualifiersLazy;
                // The copied context pairs the new holder with the original type resolver and lazy
                // qualifiers.
                RequestBuilder2 copiedContext = new RequestBuilder2(copy, typeResolver, qualifiers);
                ClassifierHolder owner = scope.getOwnerDescriptor();
                owner.getClass();
                ContainerSource source = scope.containerSource;
                return new JavaScopeNode(copiedContext, owner, source, javaClass);
            }
        case 21:
            {
                FunctionLookup lookup = (FunctionLookup) first;
                MemberContainer container = lookup.container;
                String name = (String) second;
                String signature = lookup.signature;
                container.getClass();
                signature.getClass();
                // The name '<init>' selects the container's constructors; any other name selects
                // functions with that identifier.
                Iterable candidates = (Iterable) (name.equals("<init>")
                    ? CollectionUtils.toList((Iterable) container.getConstructors())
                    : container.getFunctions(Name2.identifier(name)));
                ArrayList list = new ArrayList<>();
                for (Object candidate : candidates) {
                    // Keeps candidates whose mapped JVM signature string equals the stored
                    // signature exactly.
                    if (Objects2.areEqual(SignatureMapper.mapSignature((FunctionDescriptor2) candidate).asString(), signature)) {
                        list.add(candidate);
                    }
                }
                // Exactly one match is required: with none or several, the error lists every
                // candidate one per line, or says ' no members found' when there are no
                // candidates. Example: two overloads of which one maps to the signature give a
                // one-element list, and that descriptor is returned.
                if (list.size() != 1) {
                    String joined = CollectionUtils.joinToString(candidates, "\n", null, null, Renderers.MEMBER, 30);
                    String message = ModifierHelper.newMessageBuilder("Function '", name, "' (JVM signature: ", signature, ") not resolved in ").append(container)
                        .append(':').append(joined.length() == 0 ? " no members found" : "\n".concat(joined)).toString();
                    throw new ResolutionError(message);
                }
                return (FunctionDescriptor2) CollectionUtils.single(list);
            }
        case 22:
            {
                final ReflectTypeImpl tp = (ReflectTypeImpl) first;
                List typeParameters = tp.type.getArguments();
                // A type with no arguments returns accum, still EmptyItems.INSTANCE; otherwise one
                // projection is built per argument, in order.
                if (!typeParameters.isEmpty()) {
                    final Lookup lookupLambda = new Lookup(tp, 0);
                    // One lazy lookup in PUBLICATION mode is created here and shared by every
                    // argument's resolver.
                    final LazyRef lazy = ModelLoaderList.lazyWith(ThreadSafetyMode.PUBLICATION, lookupLambda);
                    final Callable2 javaTypeSource = (Callable2) second;
                    ArrayList accum2 = new ArrayList<>(
                        CollectionSizes.sizeOrDefault(typeParameters, 10));
                    for (Object item : typeParameters) {
                        final int idx = i + 1;
                        // A negative i means the int index overflowed; the helper reports the
                        // overflow.
                        if (i < 0) {
                            ModelLoaderList.throwIndexOverflow();
                            throw null;
                        }
                        final Param param = (Param) item;
                        TypeProjectionValue elem;
                        // Star projections map to STAR directly; no resolver or wrapped type is
                        // made for them.
                        if (param.isStarProjection()) {
                            elem = TypeProjectionValue.STAR;
                        } else {
                            Object companion = ReflectTypeImpl.COMPANION;
                            final Type2 ty = param.getType();
                            ty.getClass();
                            // A resolver for argument i is attached only when a java type source
                            // was given; otherwise the wrapped type gets none.
                            final TypeArgumentResolver r = javaTypeSource == null ? null : new TypeArgumentResolver(tp, i, lazy);
                            final ReflectTypeImpl fused =
                                new ReflectTypeImpl(ty, r);
                            final int v =
                                ModifierHelper.ordinalOf(param.getKind());
                            // Variance ordinal 0 gives an invariant projection, 1 gives IN and 2
                            // gives OUT; any other ordinal goes to unreachable and returns null.
                            // Example: an argument with kind ordinal 2 becomes
                            // TypeProjectionValue(OUT, fused).
                            switch (v) {
                            case 0:
                                TypeProjectionValue c1 = TypeProjectionValue.STAR;
                                elem = ComposeContentSetter.invariant(fused);
                                break;
                            case 1:
                                Object c2 = TypeProjectionValue.STAR;
                                elem = new TypeProjectionValue(Kind.IN, fused);
                                break;
                            case 2:
                                Object c3 = TypeProjectionValue.STAR;
                                elem = new TypeProjectionValue(Kind.OUT, fused);
                                break;
                            default:
                                ErrorReporter.unreachable();
                                return null;
                            }
                        }
                        accum2.add(elem);
                        i = idx;
                    }
                    accum = accum2;
                }
                return accum;
            }
        case 23:
            {
                // Walks the modifier chain for nodes carrying kind bit 8; the tail's
                // aggregateKindSet lets the whole walk be skipped when no node has that bit.
                NodeChain chain = ((LayoutNode2) first).nodes;
                ErrorHolder holder = (ErrorHolder) second;
                if ((((ModifierNode2) chain.tail).aggregateKindSet & 8) != 0) {
                    // From each head-to-child node with bit 8, a depth-first walk follows
                    // delegates, using tmpItem as an explicit stack.
                    for (ModifierNode2 nn = (HeadNode) chain.head; nn != null; nn = nn.child) {
                        if ((nn.kindSet & 8) != 0) {
                            ModifierNode2 next = nn;
                            NodeVector tmpItem = null;
                            while (next != null) {
                                if (next instanceof ScreenHost) {
                                    ScreenHost ds = (ScreenHost) next;
                                    // A fullscreen host replaces the holder's value with a fresh
                                    // Key marked merging; a dismissable one then sets clearing on
                                    // whatever Key the holder now has, and the host is bound to
                                    // that value.
                                    if (ds.isFullscreen()) {
                                        Key k = new Key();
                                        holder.value = k;
                                        k.merging = true;
                                    }
                                    if (ds.isDismissable()) {
                                        ((Key) holder.value).clearing = true;
                                    }
                                    ds.bind((SemanticsReceiver) holder.value);
                                } else if ((next.kindSet & 8) != 0 && next instanceof ModifierWithChild) {
                                    ModifierNode2 ll = ((ModifierWithChild) next).delegate;
                                    // Counts delegates with bit 8: the first becomes next
                                    // directly; from the second on, next and each later match are
                                    // pushed onto tmpItem, which is allocated with room for 16 on
                                    // first need.
                                    int j = 0;
                                    while (ll != null) {
                                        if ((ll.kindSet & 8) != 0) {
                                            j++;
                                            if (j == 1) {
                                                next = ll;
                                            } else {
                                                if (tmpItem == null) {
                                                    ModifierNode2[] nodes = new ModifierNode2[16];
                                                    tmpItem = new NodeVector(0, nodes);
                                                }
                                                if (next != null) {
                                                    tmpItem.add(next);
                                                    next = null;
                                                }
                                                tmpItem.add(ll);
                                            }
                                        }
                                        ll = ll.sibling;
                                    }
                                    if (j == 1) continue; // next already set
                                }
                                // Any other case takes the next node from the top of the stack;
                                // the inner loop ends when next is null.
                                next = NodeVectors.removeLastOrNull(tmpItem);
                            }
                        }
                    }
                }
                return result;
            }
        case 24:
            {
                Object companion = ReflectFunction.COMPANION;
                RequestBuilder2 context = ((FunctionOwner) first).context;
                JavaFunctionModel model = (JavaFunctionModel) second;
                return new ReflectFunction(context, model);
            }
        case 25:
            {
                // Null-checks the locator and the member owner's class id through getClass() and
                // returns null.
                ClassLocator locator = ((ComponentHolder) ((RequestBuilder2) first).components).classLocator;
                ClassKey classId = ((JavaMemberModel) second).owner.classId;
                locator.getClass();
                classId.getClass();
                return null;
            }
        case 26:
            {
                // Invokes the proxy's substitutor, null-checks the reference and the result
                // through getClass(), and returns the result cast to Type2.
                SubstitutorRef subst =
                    (SubstitutorRef) first;
                TypeWrapper origT =
                    (TypeWrapper) ((LazyTypeProxy) second)
                        .substitutor.invoke();
                subst.getClass();
                origT.getClass();
                return (Type2) origT;
            }
        case 27:
            {
                // A null argument list leaves accum empty, giving an empty result; otherwise each
                // projection is substituted with subst2, in order, into a list pre-sized from the
                // argument count.
                Iterable sl = (List) ((Holder4) first).arguments.getValue();
                if (sl != null) accum = sl;
                SubstitutorRef subst2 =
                    (SubstitutorRef) second;
                ArrayList l = new ArrayList<>(CollectionSizes.sizeOrDefault(accum, 10));
                for (ProjectionWrapper ppo : (Iterable<ProjectionWrapper>) accum) {
                    l.add(ppo.substitute(subst2));
                }
                return l;
            }
        case 28:
            {
                // The callback configures the shared scope, then the new shape and clip are
                // compared with the last recorded ones; i becomes 1 when clip changed.
                ClickCallback callback = (ClickCallback) first;
                LayerScope scope = GraphicsLayerNode.SHARED_SCOPE;
                callback.invoke(scope);
                GraphicsLayerNode layerNode = (GraphicsLayerNode) second;
                boolean sameShape = Objects2.areEqual(layerNode.lastShape, scope.shape);
                boolean lastClip = layerNode.lastClip;
                boolean clip = scope.clip;
                if (lastClip != clip) {
                    i = 1;
                }
                if (!sameShape || i != 0) {
                    layerNode.lastShape = scope.shape;
                    layerNode.lastClip = clip;
                    // The layer is invalidated only after the first call, and only when clip
                    // changed or clipping is on and the shape changed. Example: lastClip false and
                    // clip true set i to 1, record both and invalidate if initialized; a new shape
                    // with clip off is recorded without invalidation.
                    if (layerNode.initialized && (i != 0 || clip && !sameShape)) {
                        layerNode.coordinator.invalidateLayer();
                    }
                }
                layerNode.initialized = true;
                // The outline is rebuilt on every call from the scope's shape, size, layout
                // direction and density, whether or not anything changed.
                scope.outline = scope.shape.createOutline(scope.size, scope.layoutDirection, scope.density);
                return result;
            }
        default:
            {
                // Same lookup as case 11, but the fallback factory comes from RtgpCprNoFragment.
                ViewModelStoreHolder value = (ViewModelStoreHolder) ((LazyRef) second).getValue();
                if (value instanceof ViewModelFactoryOwner) {
                    factoryOwner = (ViewModelFactoryOwner) value;
                    found = factoryOwner;
                }
                ViewModelFactory2 defaultViewModelProviderFactory;
                if (found != null) {
                    defaultViewModelProviderFactory = factoryOwner.getDefaultViewModelProviderFactory();
                    if (defaultViewModelProviderFactory != null) {
                        return defaultViewModelProviderFactory;
                    }
                }
                defaultViewModelProviderFactory = ((RtgpCprNoFragment) first).getDefaultViewModelProviderFactory();
                defaultViewModelProviderFactory.getClass();
                return defaultViewModelProviderFactory;
            }
        }
    }
}

/*
 * Collects three kinds of static helpers in one abstract class: type-argument utilities for
 * function types, composable UI functions, and small Android and data utilities. The function-type
 * helpers share one layout of type arguments, written by buildPrimaryQuery as context types,
 * optional receiver, parameters, then the return type, with the context count and the receiver
 * recorded as annotations that childCount, childrenOf, firstChild and childrenAfterHeader read
 * back. Every composable opens a restart group, folds per-parameter change flags into a dirty
 * mask, caches objects in remembered slots read in a fixed order, and ends by storing a restart
 * object that can re-invoke it with its original arguments. Several composables delegate to one
 * another, such as TicketScreenHost choosing among BonusHistoryContent and the placeholders, and
 * the card overloads resolving defaults before calling StyledCard.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.drawable.GradientDrawable;
import android.os.Binder;
import android.os.Build;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseArray;
import android.view.KeyEvent;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.transfer.TransferActivity;
import dk.valviza.nda.repo.model.checkin.BusinessInfo;
import dk.valviza.nda.repo.model.checkin.BusinessPaymentMethod;
import dk.valviza.nda.repo.model.checkin.PassengerType;
import dk.valviza.nda.repo.model.checkin.PaymentContext;
import dk.valviza.nda.repo.model.checkin.TransportOption;
import dk.valviza.nda.repo.model.order.Delivery;

import java.io.Serializable;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

public abstract class ComposeHelpers {

	/**
	 * The Content2 fields below are assigned once in the static initializer, each wrapping a
	 * lambda table entry with a fixed integer key.
	 */
	public static final Content2 lambdaContent19;
	public static final Content2 lambdaContent24;
	public static final Content2 lambdaContent0;
	public static final Content2 lambdaContent25;
	public static final Content2 lambdaContent20;
	public static final Content2 baseLambdaContent6;
	/**
	 * Classes whose instances isSerializableValue accepts; the array is scanned in order and the
	 * first isInstance match returns true.
	 */
	public static final Class[] saveableClasses;
	/**
	 * A single shared table of size zero backed by zero-length arrays.
	 */
	public static final EmptyTable emptyTable;
	/**
	 * A fresh Object, so under identity comparison it equals nothing but itself.
	 */
	public static final Object sentinel;

	static {
		// Each block selects a ContentLambdas entry by index and pairs it with a fixed key and a
		// false flag; the tf variable is reused, and only some of the resulting Content2 objects
		// are kept in fields.
		final int i = 19;
		ContentLambdas tf = new ContentLambdas(i);
		lambdaContent19 = new Content2(tf, -1303030690, false);
		final int i2 = 24;
		tf = new ContentLambdas(i2);
		lambdaContent24 = new Content2(tf, 1061143268, false);
		final int i3 = 0;
		tf = new ContentLambdas(i3);
		lambdaContent0 = new Content2(tf, -994148563, false);
		final int i4 = 25;
		tf = new ContentLambdas(i4);
		lambdaContent25 = new Content2(tf, 1625691566, false);
		final int i5 = 26;
		tf = new ContentLambdas(i5);
		new Content2(tf, 1915717281, false);
		final int i6 = 27;
		tf = new ContentLambdas(i6);
		new Content2(tf, 511307096, false);
		final int i7 = 20;
		tf = new ContentLambdas(i7);
		lambdaContent20 = new Content2(tf, -1980422073, false);
		final int i8 = 21;
		tf = new ContentLambdas(i8);
		new Content2(tf, -1200946392, false);
		final int i9 = 22;
		tf = new ContentLambdas(i9);
		new Content2(tf, 314886078, false);
		final int i10 = 23;
		tf = new ContentLambdas(i10);
		new Content2(tf, 1259908584, false);
		LambdaBase k = new LambdaBase(6);
		baseLambdaContent6 = new Content2(k, 1214630244, false);
		// Order here only affects which isInstance check matches first, not the result, since any
		// match returns true.
		saveableClasses = new Class[]{
				Serializable.class,
				Parcelable.class,
				String.class,
				SparseArray.class,
				Binder.class,
				Size.class,
				SizeF.class
		};
		emptyTable = new EmptyTable(0, new long[0], new Object[0]);
		sentinel = new Object();
	}

	/**
	 * Builds a rectangle background with rounded corners, a border and a fill from the style; the
	 * dp sizes are converted to pixels and cast to int, so fractional pixel results are truncated
	 * toward zero.
	 */
	public static final GradientDrawable createRoundedBackground(ConsentStyle style, Context context) {
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(GradientDrawable.RECTANGLE);
		drawable.setCornerRadius((int) AppHelpers.dpToPx(4f, context));
		drawable.setStroke((int) AppHelpers.dpToPx(1f, context), style.strokeColor);
		Integer backgroundColor = style.backgroundColor;
		// A null background color falls back to opaque white; the stroke color has no such
		// fallback.
		drawable.setColor(backgroundColor != null ? backgroundColor : android.graphics.Color.WHITE);
		return drawable;
	}

	/**
	 * Returns the types of the leading context arguments, as many as childCount reports from the
	 * context annotation. Example: arguments [A, B, C, R] with a count of 2 give the list [type of
	 * A, type of B].
	 */
	public static final List childrenOf(TypeElement type) {
		// Calling getClass() on a null type throws NullPointerException here, before any other
		// work; the same idiom recurs throughout the class as a null check.
		type.getClass();
		isFunctionType(type);
		final int contextCount = childCount(type);
		// A type without the context annotation yields the shared empty list rather than a new
		// one.
		if (contextCount == 0) {
			return EmptyListHolder.INSTANCE;
		}
		// subList requires contextCount to be no larger than the number of arguments, otherwise it
		// throws IndexOutOfBoundsException.
		Iterable iterable = type.getArguments().subList(0, contextCount);
		// Pre-sizes the result from the iterable, with 10 supplied as the fallback capacity.
		ArrayList list = new ArrayList(IterableSizes.collectionSizeOrDefault(iterable, 10));
		for (TypeProjection projection : (Iterable<TypeProjection>) iterable) {
			TypeElement argumentType = projection.getType();
			argumentType.getClass();
			list.add(argumentType);
		}
		return list;
	}

	/**
	 * Fetches every contributed descriptor of the scope that passes the kind filter, with no
	 * filtering by name.
	 */
	public static Collection collectWith(MemberScopeView scope, KindFilter filter, int mask) {
		// Bit 0 of mask means the filter argument was omitted, so it is replaced with
		// KindFilter.ALL; the other bits are ignored.
		if ((mask & 1) != 0) {
			filter = KindFilter.ALL;
		}
		MemberScopeView.Companion.getClass();
		return scope.getContributedDescriptors(filter, NameFilters.ACCEPT_ALL);
	}

	/**
	 * Maps a classifier to its function-like kind by splitting its fully qualified name into a
	 * package string and a short name and asking TypeKind's companion for a kind matching that
	 * pair; anything else gives null.
	 */
	public static final TypeKind kindOf(ClassifierDecl classifier) {
		// Only class declarations that BuiltInsModule.isUnderKotlinPackage accepts are examined;
		// other classifiers fall through to null.
		if (classifier instanceof ClassDecl && BuiltInsModule.isUnderKotlinPackage(classifier)) {
			int marker = DescriptorUtils.initMarker;
			UnsafeQualifiedName fqName = DescriptorNames.getFqNameUnsafe(classifier);
			fqName.getClass();
			// Unsafe names and the empty root name are rejected before parent() and shortName()
			// are called on them.
			if (fqName.isSafe() && !fqName.value.isEmpty()) {
				TypeKindCompanion companion = TypeKind.Companion;
				String packageName = fqName.parent().asString();
				packageName.getClass();
				QualifiedName className = fqName.shortName().asFqName();
				companion.getClass();
				KindWithArity kindWithArity = TypeKindCompanion.byClassNamePrefix(packageName, className);
				// A null lookup result means no kind matched the package and class-name prefix,
				// which also ends in null.
				if (kindWithArity != null) {
					return kindWithArity.kind;
				}
			}
		}
		return null;
	}

	/**
	 * Returns the receiver type of an extension function type, which is the argument directly
	 * after the context arguments. Example: with a context count of 2 and arguments [C1, C2, Recv,
	 * P, R], index 2 yields Recv; without the extension annotation the result is null.
	 */
	public static final TypeElement firstChild(TypeElement type) {
		type.getClass();
		isFunctionType(type);
		if (type.getAnnotations().findAnnotation(SpecialName.extensionAnnotation) != null) {
			int contextCount = childCount(type);
			return ((TypeProjection) type.getArguments().get(contextCount)).getType();
		}
		return null;
	}

	/**
	 * Runs the text-layout semantics action, if one is registered, letting it fill a fresh list,
	 * and returns the first collected result.
	 */
	public static final LayoutResultInfo findSemanticsAction(SemanticsConfig semantics) {
		ArrayList results = new ArrayList();
		EventData key = SemanticsKeys.textLayoutAction;
		Object found = semantics.config.getOrNull(key);
		ActionEntry entry = (ActionEntry) (found == null ? null : found);
		if (entry != null) {
			Callback1 action = (Callback1) entry.action;
			// The action reports success through its Boolean result; a true result is expected to
			// come with at least one element in the list, because get(0) reads it directly.
			if (action != null && (Boolean) action.invoke(results)) {
				return (LayoutResultInfo) results.get(0);
			}
		}
		// Null covers both a missing action entry and an action that returns false.
		return null;
	}

	/**
	 * Returns the ordinary value-parameter projections of a function type, skipping the context
	 * arguments, the receiver and the trailing return type.
	 */
	public static final List childrenAfterHeader(TypeElement type) {
		type.getClass();
		isFunctionType(type);
		List list = type.getArguments();
		final int contextCount = childCount(type);
		int i = 1;
		// The receiver is skipped only when the type is a function type and carries the extension
		// annotation. Example: context count 1, extension present, arguments [C, Recv, P1, P2, R]
		// of size 5 give subList(2, 4) = [P1, P2].
		if (!isFunctionType(type) || type.getAnnotations().findAnnotation(SpecialName.extensionAnnotation) == null) {
			i = 0;
		}
		// The last argument is the return type and is left out.
		return list.subList(i + contextCount, list.size() - 1);
	}

	// Binary search over the hashes, then a scan of the neighbours that share the same hash.
	public static final int indexOfKeyed(ArrayMapBase map, Object key, int hash) {
		int size = map.size;
		// An empty map returns -1 at once, so the hash array is never read.
		if (size == 0) {
			return -1;
		}
		int index;
		// An index fault during the search means size and the backing arrays disagree, and it is
		// reported as ConcurrentModificationException instead.
		try {
			index = ArraySearch.binarySearch(size, hash, map.hashes);
		} catch (IndexOutOfBoundsException e) {
			throw new ConcurrentModificationException();
		}
		// A negative index means the hash is absent and is returned unchanged; a hit whose key
		// also matches is returned directly.
		if (index < 0 || Equality.areEqual(key, map.keys[index])) {
			return index;
		}
		int end;
		// end stops at the first slot past the run of equal hashes, which is the position later
		// encoded in the miss result.
		for (end = index + 1; end < size && map.hashes[end] == hash; end++) {
			if (Equality.areEqual(key, map.keys[end])) {
				return end;
			}
		}
		index--;
		for (; index >= 0 && map.hashes[index] == hash; index--) {
			if (Equality.areEqual(key, map.keys[index])) {
				return index;
			}
		}
		// The complement is negative and encodes end. Example: hashes [3, 5, 5, 5, 9], a missing
		// key with hash 5 and a search landing on 2 check slot 3, stop with end 4, then check slot
		// 1 and stop at slot 0, returning ~4, which is -5.
		return ~end;
	}

	/**
	 * True only when the classifier's kind is Function or SuspendFunction; a type without a
	 * declaration descriptor gives false.
	 */
	public static final boolean isFunctionType(TypeElement type) {
		boolean z = false;
		type.getClass();
		ClassifierDecl classifier = type.getConstructor().getDeclarationDescriptor();
		if (classifier != null) {
			TypeKind kind = kindOf(classifier);
			if (kind != TypeKind.Function && kind != TypeKind.SuspendFunction) {
				z = false;
			} else {
				z = true;
			}
		}
		return z;
	}

	/**
	 * Walks from the throwable's class up through its superclasses, comparing canonical names with
	 * one fixed class name, so subclasses of that class also count without the class being
	 * referenced directly.
	 */
	public static final boolean isCancellation(Throwable throwable) {
		Class throwableClass = throwable.getClass();
		do {
			if (Equality.areEqual(throwableClass.getCanonicalName(), "com.intellij.openapi.progress.ProcessCanceledException")) {
				return true;
			}
			// getSuperclass returns null past Object, which ends the loop with false.
			throwableClass = throwableClass.getSuperclass();
		} while (throwableClass != null);
		return false;
	}

	/**
	 * True when the chosen value is not greater than zero. When reversed, the negated argument is
	 * used; otherwise f is ignored and the current offset along the layout's axis is read.
	 * Example: not reversed with offset 12.5 gives false and offset 0 gives true; reversed with f
	 * = 3 gives -3, so true. A NaN value also yields true.
	 */
	public static final boolean isAtScrollLimit(ScrollAxisState state, final float f) {
		// getLayoutInfo() is called here only for its null check.
		state.getLayoutInfo().getClass();
		return ((state.isReversed() ? -f : getOffsetAlongAxis(state)) > 0.0f ? 1 : 0) == 0;
	}

	/**
	 * Unlike isFunctionType, plain Function kinds give false; a missing classifier compares null
	 * with SuspendFunction and also gives false.
	 */
	public static final boolean isSuspendFunction(TypeElement type) {
		type.getClass();
		ClassifierDecl classifier = type.getConstructor().getDeclarationDescriptor();
		return (classifier != null ? kindOf(classifier) : null) == TypeKind.SuspendFunction;
	}

	/**
	 * Action 0 is KeyEvent.ACTION_DOWN. Keys with no character report 0 from getUnicodeChar, which
	 * is an ISO control character, so they count as not printable, as do tab, enter and other
	 * control codes.
	 */
	public static final boolean isPrintableKey(final KeyEvent keyEvent) {
		return keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar());
	}

	/**
	 * Appends a layout element built from the measure callback after the existing modifier chain.
	 */
	public static final UiModifier applyModifier(final UiModifier modifier, final Callback3 measure) {
		return modifier.then(new LayoutElement(measure));
	}

	/**
	 * Adapts block to a one-argument form, checks that transform takes one argument, and packages
	 * both into an Emitter tagged 22.
	 */
	public static final Emitter createEmitter(final Callback2 block, final Callback1 transform) {
		final ArityAdapter adapter = new ArityAdapter(1, block);
		final int i = 1;
		CollectionHelpers.checkFunctionArity(i, transform);
		final int i2 = 22;
		return new Emitter(i2, adapter, transform);
	}

	/**
	 * Level 2 is Log.VERBOSE; the message is dropped unless the fixed tag is loggable at that
	 * level.
	 */
	public static void logVerbose(final String string) {
		if (Log.isLoggable("InstallReferrerClient", 2)) {
			Log.v("InstallReferrerClient", string);
		}
	}

	/**
	 * Level 5 is Log.WARN, checked against the same tag before writing.
	 */
	public static void logWarning(final String string) {
		if (Log.isLoggable("InstallReferrerClient", 5)) {
			Log.w("InstallReferrerClient", string);
		}
	}

	/**
	 * Scans the node-to-holder map linearly and returns the holder of the first node whose
	 * semanticsId equals id, or null when none matches; with duplicate ids the map's iteration
	 * order decides which holder is returned.
	 */
	public static final HolderView findHolderByLayoutNodeId(ViewHolderHost host, final int id) {
		Iterator it = ((Iterable) host.getLayoutNodeToHolder().entrySet()).iterator();
		while (true) {
			if (it.hasNext()) {
				final Object next = it.next();
				if (((UiLayoutNode) ((Map.Entry) next).getKey()).semanticsId == id) {
					return (HolderView) ((Map.Entry) next).getValue();
				}
			} else {
				return null;
			}
		}
	}

	/**
	 * Builds a count label from the count, a space and a localized word, choosing a resource pair
	 * by the record type's ordinal and the singular resource only when the count is exactly 1;
	 * zero and negative counts take the plural resource.
	 */
	public static String describeTicketCount(final TransferActivity transferActivity, final StatusRecord record) {
		record.getClass();
		final int t = record.count;
		// Ordinals 0 to 4 each have a branch; any other ordinal reaches throwNoBranch.
		final int type = record.type.ordinal();
		if (type != 0) {
			if (type != 1) {
				if (type != 2) {
					if (type != 3) {
						if (type != 4) {
							Unreachable.throwNoBranch();
							return null;
						}

						// Example: ordinal 4 with count 1 concatenates 1, a space and the first
						// string; with count 2 it uses the second string instead.
						return t == 1 ? ComposeShortcuts.concat(t, " ", transferActivity.getString(2131952592)) :
								ComposeShortcuts.concat(t, " ", transferActivity.getString(2131954207));

					}

					return t == 1 ? ComposeShortcuts.concat(t, " ", transferActivity.getString(2131952590)) :
							ComposeShortcuts.concat(t, " ", transferActivity.getString(2131953988));

				}

				return t == 1 ? ComposeShortcuts.concat(t, " ", transferActivity.getString(2131954202)) :
						ComposeShortcuts.concat(t, " ", transferActivity.getString(2131954207));

			}

			return t == 1 ? ComposeShortcuts.concat(t, " ", transferActivity.getString(2131954069)) :
					ComposeShortcuts.concat(t, " ", transferActivity.getString(2131954070));

		}
		return t == 1 ? ComposeShortcuts.concat(t, " ", transferActivity.getString(2131954154)) :
				ComposeShortcuts.concat(t, " ", transferActivity.getString(2131954164));
	}

	/**
	 * Maps a role number to the Android widget class name reported for it. Roles 0, 1, 3, 5, 6 and
	 * 7 have names; 2, 4 and every other value return null.
	 */
	public static final String widgetClassName(final int role) {
		if (role == 0) {
			return "android.widget.Button";
		}
		if (role == 1) {
			return "android.widget.CheckBox";
		}
		if (role == 3) {
			return "android.widget.RadioButton";
		}
		if (role == 5) {
			return "android.widget.ImageView";
		}
		if (role == 6) {
			return "android.widget.Spinner";
		}
		if (role == 7) {
			return "android.widget.NumberPicker";
		}
		return null;
	}

	/**
	 * Pairs the enter and exit specs with 0 as the third argument and a clip configuration built
	 * on the shared size lambda.
	 */
	public static final AnimatedItem createCrossfadeState(EnterTransitionSpec enter, ExitTransitionSpec exit) {
		NodeLambdas sizeLambda = NodeLambdas.sizeLambda;
		ClipConfig clipConfig = new ClipConfig(sizeLambda);
		return new AnimatedItem(enter, exit, 0.0f, clipConfig);
	}

	/**
	 * Shows the content for the transition's current state and every state it is moving to,
	 * keeping three remembered values: a scope, the ordered list of target states, and a map from
	 * state to a content lambda built for that state. All three are recreated when the transition
	 * argument changes and are reconciled against the transition's current and target state on
	 * every run.
	 */
	public static final void AnimatedTransitionContent(AnimatedElement transition, UiModifier modifier, Callback1 transitionSpec, ContentAlignment contentAlignment, Callback1 contentKey, Content2 content, ComposerHandle composer, int changed) {
		composer.startRestartGroup(511725103);
		int dirty;
		// Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1. When the
		// caller left a slot at 0, the composer is asked and the slot becomes 4 for changed or 2
		// for unchanged; later slots use the same values shifted left by 3 bits, such as 32 or 16,
		// then 256 or 128.
		if ((changed & 6) == 0) {
			dirty = (composer.changed(transition) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(contentAlignment) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changedInstance(contentKey) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changedInstance(content) ? 131072 : 65536;
		}
		// The mask keeps bit 0 and the weight-2 bit of all six slots. It equals 74898 only when
		// bit 0 is clear and every slot has that bit set, as 2 does and 4 and 0 do not, so the
		// second argument is true whenever some parameter changed or is unknown.
		if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
			LayoutDir layoutDirection = (LayoutDir) composer.consume(DensityLocals.localLayoutDirection);
			// A slot value of exactly 4 means the transition itself changed; the scope, target
			// list and entry map below are then rebuilt instead of reused.
			int transitionDirty = dirty & 0xe;
			int scopeInvalid = transitionDirty == 4 ? 1 : 0;
			// Each rememberedValue call reads the next cached slot in sequence, so the pairs below
			// must keep the same order on every run; EMPTY marks a slot never written.
			Object cachedScope = composer.rememberedValue();
			EmptySlot empty = ComposerCache.EMPTY;
			if (scopeInvalid != 0 || cachedScope == empty) {
				cachedScope = new ContentTransitionScope(transition, contentAlignment, layoutDirection);
				composer.updateRememberedValue(cachedScope);
			}
			ContentTransitionScope scope = (ContentTransitionScope) cachedScope;
			int targetsInvalid = transitionDirty == 4 ? 1 : 0;
			Object cachedTargets = composer.rememberedValue();
			if (targetsInvalid != 0 || cachedTargets == empty) {
				// A new target list starts with only the current state.
				Object[] initial = {transition.currentStateHolder.getCurrent()};
				StateList newTargets = new StateList();
				cachedTargets = newTargets;
				newTargets.addAll(ArrayUtils.asList(initial));
				composer.updateRememberedValue(cachedTargets);
			}
			StateList targets = (StateList) cachedTargets;
			int entriesInvalid = transitionDirty == 4 ? 1 : 0;
			Object cachedEntries = composer.rememberedValue();
			if (entriesInvalid != 0 || cachedEntries == empty) {
				long[] emptyLongs = EmptyArrays.longs;
				cachedEntries = new KeyedContentMap();
				composer.updateRememberedValue(cachedEntries);
			}
			KeyedContentMap entries = (KeyedContentMap) cachedEntries;
			StateHolder current = transition.currentStateHolder;
			LoadingState targetState = transition.targetState;
			// If the current state is missing from the list, the list restarts from it alone.
			if (!targets.contains(current.getCurrent())) {
				targets.clear();
				targets.add(current.getCurrent());
			}
			// Once the transition has settled, the list collapses to the single current state and
			// the scope picks up the latest alignment and layout direction.
			if (Equality.areEqual(current.getCurrent(), targetState.getValue())) {
				if (targets.size() != 1 || !Equality.areEqual(targets.get(0), current.getCurrent())) {
					targets.clear();
					targets.add(current.getCurrent());
				}
				if (entries.size != 1 || entries.containsKey(current.getCurrent())) {
					entries.clear();
				}
				scope.contentAlignment = contentAlignment;
				scope.layoutDirection = layoutDirection;
			}
			// A new target replaces an existing entry whose contentKey is equal, or is appended
			// otherwise. Example: targets [A, B] and target C with contentKey(C) equal to
			// contentKey(A) give [C, B]; without a match they give [A, B, C].
			if (!Equality.areEqual(current.getCurrent(), targetState.getValue()) && !targets.contains(targetState.getValue())) {
				ListIterator iterator = targets.listIterator();
				int index = 0;
				while (true) {
					StateListIterator listIterator = (StateListIterator) iterator;
					if (!listIterator.hasNext()) {
						index = -1;
						break;
					}
					if (Equality.areEqual(contentKey.invoke(listIterator.next()), contentKey.invoke(targetState.getValue()))) {
						break;
					}
					index++;
				}
				if (index == -1) {
					targets.add(targetState.getValue());
				} else {
					targets.set(index, targetState.getValue());
				}
			}
			// The lambda map is rebuilt only when it lacks the current or the target state;
			// otherwise the cached lambdas are kept and an empty group with another key stands in.
			if (entries.containsKey(targetState.getValue()) && entries.containsKey(current.getCurrent())) {
				composer.startReplaceGroup(1968995539);
				composer.end(false);
			} else {
				composer.startReplaceGroup(1966410449);
				entries.clear();
				int size = targets.size();
				for (int index = 0; index < size; index++) {
					Object stateKey = targets.get(index);
					// Each target gets a remembered lambda that captures its own state key, so
					// every visible state renders its own content.
					entries.set(stateKey, ComposableLambdas.rememberComposableLambda(-23915175, new TransitionEntryContent(transition, stateKey, transitionSpec, scope, targets, content), composer));
				}
				composer.end(false);
			}
			TransitionSegment segment = transition.getSegment();
			boolean scopeChanged = composer.changed(scope);
			boolean specInvalid = composer.changed(segment) | scopeChanged;
			Object cachedTransform = composer.rememberedValue();
			// The transform is recomputed from transitionSpec when the segment or the scope
			// changes.
			if (specInvalid || cachedTransform == empty) {
				cachedTransform = (AnimatedItem) transitionSpec.invoke(scope);
				composer.updateRememberedValue(cachedTransform);
			}
			AnimatedItem contentTransform = (AnimatedItem) cachedTransform;
			AnimatedElement scopeTransition = scope.transition;
			boolean scopeChanged2 = composer.changed(scope);
			Object cachedFlag = composer.rememberedValue();
			if (scopeChanged2 || cachedFlag == empty) {
				cachedFlag = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(cachedFlag);
			}
			MutableState2 animateSizeState = (MutableState2) cachedFlag;
			MutableState2 sizeTransformState = StateFactory.rememberUpdatedState(contentTransform.sizeTransform, composer);
			// Size animation turns off once the scope's transition has settled and turns on while
			// it moves with a non-null size transform; with a null transform mid-transition the
			// previous value is kept.
			if (Equality.areEqual(scopeTransition.currentStateHolder.getCurrent(), scopeTransition.targetState.getValue())) {
				animateSizeState.setValue(Boolean.FALSE);
			} else if (sizeTransformState.getValue() != null) {
				animateSizeState.setValue(Boolean.TRUE);
			}
			boolean booleanValue = (Boolean) animateSizeState.getValue();
			UiModifier sizeModifier = EmptyModifier.INSTANCE;
			ChildTransition sizeAnimation;
			// While size animation is on, a deferred int-size animation is created and the content
			// is clipped to bounds; otherwise the scope's animated size is cleared.
			if (booleanValue) {
				composer.startReplaceGroup(1353077497);
				sizeAnimation = TransitionFactory.createDeferredAnimation(scope.transition, UiConverters.intSizeConverter, null, composer, 0, 2);
				boolean animationChanged = composer.changed(sizeAnimation);
				Object cachedModifier = composer.rememberedValue();
				if (animationChanged || cachedModifier == empty) {
					ClipConfig value = (ClipConfig) sizeTransformState.getValue();
					cachedModifier = StringResources.clipToBounds(sizeModifier);
					composer.updateRememberedValue(cachedModifier);
				}
				sizeModifier = (UiModifier) cachedModifier;
				composer.end(false);
			} else {
				composer.startReplaceGroup(1353343539);
				composer.end(false);
				sizeAnimation = null;
				scope.animatedSize = null;
			}
			// The caller's modifier comes first, then the clip, then the size-transform element
			// that reads sizeAnimation and the scope.
			UiModifier combined = modifier.then(sizeModifier.then(new SizeTransformElement<>(sizeAnimation, sizeTransformState, scope)));
			Object cachedPolicy = composer.rememberedValue();
			if (cachedPolicy == empty) {
				cachedPolicy = new ContentMeasurePolicy(scope);
				composer.updateRememberedValue(cachedPolicy);
			}
			ContentMeasurePolicy measurePolicy = (ContentMeasurePolicy) cachedPolicy;
			// Node emission follows a fixed order: start a reusable node, create it when inserting
			// or reuse it otherwise, then set the measure policy, the locals and the key hash, run
			// the attach update, and set the modifier; a later end(true) closes the node. The same
			// sequence recurs in the layouts below.
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierMaterializer.materializeModifier(composer, combined);
			UiNodeCompanion.Companion.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, measurePolicy);
			ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
			ComposeNodeUpdater.setCompositeKeyHash(composer, hashCode, NodeSetters.setKeyHash);
			ComposeNodeUpdater.applyInitial(composer, NodeSetters.applyOnAttach);
			ComposeNodeUpdater.set(NodeSetters.setModifier, composer, materialized);
			composer.startReplaceGroup(-860173498);
			int size = targets.size();
			// Each target renders in a movable group keyed by its contentKey, so the group is
			// matched by key rather than by position when the list order changes.
			for (int index = 0; index < size; index++) {
				Object stateKey = targets.get(index);
				composer.startMovableGroup(-2026002954, contentKey.invoke(stateKey));
				Callback2 entryContent = (Callback2) entries.get(stateKey);
				// A state without a lambda still gets a replace group, keeping the group structure
				// balanced.
				if (entryContent == null) {
					composer.startReplaceGroup(1618454323);
				} else {
					composer.startReplaceGroup(-2026001778);
					entryContent.invoke(composer, 0);
				}
				composer.end(false);
				composer.end(false);
			}
			// Closes the replace group opened before the loop; end(true) then closes the emitted
			// node.
			composer.end(false);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		// The restart object captures the original arguments and changed so a later recomposition
		// can rerun this function alone.
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new AnimatedTransitionRestart(transition, modifier, transitionSpec, contentAlignment, contentKey, content, changed);
		}
	}

	/**
	 * Convenience form that builds a transition from targetState and a label, fills in defaults
	 * for omitted arguments, and delegates to AnimatedTransitionContent.
	 */
	public static final void AnimatedContentOverload(Object targetState, UiModifier modifier, Callback1 transitionSpec, ContentAlignment contentAlignment, String label, Callback1 contentKey, Content2 content, ComposerHandle composer, int changed, int defaults) {
		composer.startRestartGroup(1501828832);
		int dirty;
		// Bit 3 of changed selects changedInstance instead of changed when comparing targetState.
		if ((changed & 6) == 0) {
			dirty = (((changed & 8) == 0 ? composer.changed(targetState) : composer.changedInstance(targetState)) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// In defaults, bit 1 marks an omitted modifier, bit 2 an omitted transitionSpec, bit 4 an
		// omitted label and bit 5 an omitted contentKey; an omitted argument gets its whole slot
		// set instead of a composer check.
		int modifierDefault = defaults & 2;
		UiModifier modifierValue;
		if (modifierDefault != 0) {
			dirty |= 0x30;
			modifierValue = modifier;
		} else if ((changed & 0x30) == 0) {
			modifierValue = modifier;
			dirty |= composer.changed(modifier) ? 32 : 16;
		} else {
			modifierValue = modifier;
		}
		int specDefault = defaults & 4;
		Callback1 specValue;
		if (specDefault != 0) {
			dirty |= 0x180;
			specValue = transitionSpec;
		} else if ((changed & 0x180) == 0) {
			specValue = transitionSpec;
			dirty |= composer.changedInstance(transitionSpec) ? 256 : 128;
		} else {
			specValue = transitionSpec;
		}
		// The alignment slot is set to 0xc00 without a composer check; the body always passes
		// Alignments.center, and contentAlignment only reaches the restart object when the body is
		// skipped.
		int dirty2 = dirty | 0xc00;
		int labelDefault = defaults & 0x10;
		String labelValue;
		if (labelDefault != 0) {
			// An omitted label sets the alignment bits and its own slot, 0x6000, in one step.
			dirty2 = dirty | 0x6c00;
			labelValue = label;
		} else if ((changed & 0x6000) == 0) {
			labelValue = label;
			dirty2 |= composer.changed(label) ? 16384 : 8192;
		} else {
			labelValue = label;
		}
		int keyDefault = defaults & 0x20;
		Callback1 keyValue;
		if (keyDefault != 0) {
			dirty2 |= 0x30000;
			keyValue = contentKey;
		} else if ((0x30000 & changed) == 0) {
			keyValue = contentKey;
			dirty2 |= composer.changedInstance(contentKey) ? 131072 : 65536;
		} else {
			keyValue = contentKey;
		}
		if ((0x180000 & changed) == 0) {
			dirty2 |= composer.changedInstance(content) ? 1048576 : 524288;
		}
		ContentAlignment alignmentValue;
		if (composer.shouldExecute(dirty2 & 1, (0x92493 & dirty2) != 599186)) {
			if (modifierDefault != 0) {
				modifierValue = EmptyModifier.INSTANCE;
			}
			EmptySlot empty = ComposerCache.EMPTY;
			// Default specs are placed in remembered slots once and reused on later runs.
			if (specDefault != 0) {
				Object cached = composer.rememberedValue();
				if (cached == empty) {
					cached = DefaultSpecs.transitionSpec;
					composer.updateRememberedValue(cached);
				}
				specValue = (Callback1) cached;
			}
			BiasedAlignment center = Alignments.center;
			// An omitted label becomes "AnimatedContent".
			labelValue = labelDefault != 0 ? "AnimatedContent" : labelValue;
			if (keyDefault != 0) {
				Object cached = composer.rememberedValue();
				if (cached == empty) {
					cached = DefaultSpecs.contentKey;
					composer.updateRememberedValue(cached);
				}
				keyValue = (Callback1) cached;
			}
			// The flags keep targetState's slot in bits 1 to 3 and move the label slot from bits
			// 13 to 15 down by 9 bits into bits 4 to 6, matching updateTransition's first two
			// parameters.
			AnimatedElement transition = TransitionFactory.updateTransition(targetState, labelValue, composer, dirty2 & 0xe | dirty2 >> 9 & 0x70, 0);
			int shifted = dirty2 >> 3;
			// Modifier, spec and alignment slots keep their places, the transition slot is left 0
			// so the callee checks it, and shifting by 3 moves contentKey from bits 16 to 18 into
			// 13 to 15 and content from bits 19 to 21 into 16 to 18, dropping the label slot the
			// callee lacks.
			AnimatedTransitionContent(transition, modifierValue, specValue, center, keyValue, content, composer, dirty2 & 0x1ff0 | 0xe000 & shifted | shifted & 0x70000);
			alignmentValue = center;
		} else {
			composer.skipToGroupEnd();
			// When skipped, the caller's alignment is kept for the restart object.
			alignmentValue = contentAlignment;
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new AnimatedContentRestart(targetState, modifierValue, specValue, alignmentValue, labelValue, keyValue, content, changed, defaults);
		}
	}

	/**
	 * Draws a clickable surface whose container and content colors follow enabled and whose
	 * elevation, when an ElevationSpec is given, animates toward a target chosen from the latest
	 * recorded interaction; the content is wrapped with the content color and the padding.
	 */
	public static final void StyledCard(Callback0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, ColorPalette colors, ElevationSpec elevation, ContentPadding contentPadding, Content2 content, ComposerHandle composer, int changed) {
		composer.startRestartGroup(-1310015664);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedBoolean(enabled) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changed(shape) ? 2048 : 1024;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(colors) ? 16384 : 8192;
		}
		if ((0x30000 & changed) == 0) {
			dirty |= composer.changed(elevation) ? 131072 : 65536;
		}
		// Two slots are compared against null rather than an argument; animationHolder stays null
		// when no elevation is given.
		AnimationHolder animationHolder = null;
		if ((0x180000 & changed) == 0) {
			dirty |= composer.changed(null) ? 1048576 : 524288;
		}
		if ((0xc00000 & changed) == 0) {
			dirty |= composer.changed(contentPadding) ? 8388608 : 4194304;
		}
		if ((0x6000000 & changed) == 0) {
			dirty |= composer.changed(null) ? 67108864 : 33554432;
		}
		if ((0x30000000 & changed) == 0) {
			dirty |= composer.changedInstance(content) ? 536870912 : 268435456;
		}
		boolean alwaysTrue = true;
		// Ten slots are checked the same way as in AnimatedTransitionContent, with 306783378
		// meaning bit 0 is clear and every slot reads unchanged.
		if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
			composer.startDefaults();
			// No default values are computed here; the defaults group is only skipped when bit 0
			// of changed is set and defaults are still valid.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			}
			composer.endDefaults();
			composer.startReplaceGroup(1691738187);
			Object cachedSource = composer.rememberedValue();
			EmptySlot empty = ComposerCache.EMPTY;
			InteractionStream interactionSource = (InteractionStream) (cachedSource == empty ? ComposeShortcuts.newInteractionSource(composer) : cachedSource);
			composer.end(false);
			// A disabled card uses the palette's disabled container and content colors.
			long containerColor = enabled ? colors.containerColor : colors.disabledContainerColor;
			long contentColor = enabled ? colors.contentColor : colors.disabledContentColor;
			float elevationValue = 0.0F;
			// Without an ElevationSpec no animation runs and the elevation stays 0.
			if (elevation == null) {
				composer.startReplaceGroup(1691921830);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-499611205);
				// Repacks flags for the elevation logic: the enabled slot moves from bits 7 to 9
				// into bits 1 to 3, and the elevation slot from bits 16 to 18 into bits 7 to 9.
				int elevationDirty = dirty >> 6 & 0xe | dirty >> 9 & 0x380;
				Object cachedInteractions = composer.rememberedValue();
				if (cachedInteractions == empty) {
					cachedInteractions = new StateList();
					composer.updateRememberedValue(cachedInteractions);
				}
				StateList interactions = (StateList) cachedInteractions;
				boolean sourceChanged = composer.changed(interactionSource);
				Object cachedCollector = composer.rememberedValue();
				// The collector is rebuilt for a new interaction source and runs as an effect
				// keyed on that source, appending interactions to the remembered list.
				if (sourceChanged || cachedCollector == empty) {
					cachedCollector = new InteractionCollector(interactionSource, interactions, null, 0);
					composer.updateRememberedValue(cachedCollector);
				}
				ComposeBasics.launchedEffect((Callback2) cachedCollector, composer, interactionSource);
				UiInteraction lastInteraction = (UiInteraction) CollectionUtils.lastOrNull(interactions);
				float target;
				// Elevation is raised only while enabled and when the last interaction is an
				// ElevatedInteraction and not a CanceledInteraction. Example: enabled with a last
				// ElevatedInteraction gives elevation.elevation; disabled, or an empty list whose
				// lastOrNull is null, gives 0.
				if (!enabled || lastInteraction instanceof CanceledInteraction || !(lastInteraction instanceof ElevatedInteraction)) {
					target = 0.0F;
				} else {
					target = elevation.elevation;
				}
				Object cachedAnimatable = composer.rememberedValue();
				// The animatable is created once, starting at the first target; later targets
				// reach it through the animator effect.
				if (cachedAnimatable == empty) {
					cachedAnimatable = new AnimatableValue(new DpValue(target), UiConverters.dpConverter, null, 12);
					composer.updateRememberedValue(cachedAnimatable);
				}
				AnimatableValue animatable = (AnimatableValue) cachedAnimatable;
				DpValue targetDp = new DpValue(target);
				// The enabled term asks the composer only when its slot is 0, since 0 XOR 6 is 6,
				// above 4. A slot of 4 skips the query and counts as changed through (4 & 6) == 4,
				// while 2 or 6 count as unchanged. The elevation term works the same way on the
				// 0x380 slot.
				boolean animatorInvalid = composer.changedInstance(animatable) | composer.changedFloat(target) | ((elevationDirty & 0xe ^ 6) > 4 && composer.changedBoolean(enabled) || (elevationDirty & 6) == 4)
						| (((elevationDirty & 0x380 ^ 0x180) <= 256 || !composer.changed(elevation)) && (elevationDirty & 0x180) != 256 ? false : alwaysTrue) | composer.changedInstance(lastInteraction);
				Object cachedAnimator = composer.rememberedValue();
				Object animator;
				if (!animatorInvalid && cachedAnimator != empty) {
					animator = cachedAnimator;
				} else {
					animator = new ElevationAnimator(animatable, target, enabled, elevation, lastInteraction, null, 0);
					composer.updateRememberedValue(animator);
				}
				// The effect is keyed on the target value, so each new target restarts the
				// animator.
				ComposeBasics.launchedEffect((Callback2) animator, composer, targetDp);
				animationHolder = animatable.state;
				composer.end(false);
			}
			if (animationHolder != null) {
				// The surface receives the animatable's current value rather than the target.
				elevationValue = ((DpValue) animationHolder.valueState.getValue()).value;
			}
			Object cachedSemantics = composer.rememberedValue();
			if (cachedSemantics == empty) {
				// A fixed semantics block is remembered once and applied to the caller's modifier.
				cachedSemantics = new SemanticsBlock(2);
				composer.updateRememberedValue(cachedSemantics);
			}
			// The flags drop bit 0 and the modifier slot, since a new semantics modifier is
			// passed, keep the onClick, enabled and shape slots, and move bits 19 to 21 up by 6
			// into bits 25 to 27.
			SurfaceComponents.clickableSurface(onClick, SemanticsModifiers.semantics(modifier, false, (Callback1) cachedSemantics), enabled, shape, containerColor, contentColor, elevationValue, null, interactionSource,
					ComposableLambdas.rememberComposableLambda(-535639973, new CardContent(contentColor, contentPadding, content, 0), composer), composer, dirty & 0x1f8e | dirty << 6 & 0xe000000, 64);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new StyledCardRestart(onClick, modifier, enabled, shape, colors, elevation, contentPadding, content, changed, 0);
		}
	}

	/**
	 * Lists bonus history entries in a full-size lazy column after calling trackScreen; both slots
	 * are computed from the composer without consulting changed.
	 */
	public static final void BonusHistoryContent(final int points, final ArrayList items, ComposerHandle composer, final int changed) {
		composer.startRestartGroup(1138401315);
		int dirty = (composer.changedInt(points) ? 4 : 2) | changed | (composer.changedInstance(items) ? 32 : 16);
		boolean alwaysTrue = true;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			EffectHelpers.trackScreen(AnalyticsScreen.BONUS_HISTORY, composer, 6);
			FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
			// The list builder is rebuilt when points changed, its slot reading exactly 4, or when
			// items is a different instance.
			boolean pointsChanged = (dirty & 0xe) != 4 ? false : alwaysTrue;
			boolean listInvalid = composer.changedInstance(items) | pointsChanged;
			Object cached = composer.rememberedValue();
			if (listInvalid || cached == ComposerCache.EMPTY) {
				cached = new BonusHistoryList(items, points, 0);
				composer.updateRememberedValue(cached);
			}
			LazyLists.lazyColumn(fillMaxSize, null, null, null, null, null, false, null, (Callback1) cached, composer, 6, 510);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new BonusHistoryRestart(items, points, changed);
		}
	}

	/**
	 * Shows three toggle rows driven by the view model: a first option with fixed texts, a second
	 * option whose checked state is whether a subtitle exists, and a third row with confirm and
	 * dismiss actions.
	 */
	public static final void CheckInDetails(CheckInPaymentViewModel viewModel, Callback0 onClick, ComposerHandle composer, final int changed) {
		composer.startRestartGroup(-36771713);
		int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(onClick) ? 32 : 16);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			LoadingState firstOption = viewModel.firstOptionChecked;
			LoadingState subtitleState = viewModel.secondOptionSubtitle;
			boolean booleanValue = (Boolean) firstOption.getValue();
			String firstTitle = StringResources.stringResource(2131953734, composer);
			String firstSubtitle = StringResources.stringResource(2131953733, composer);
			// The click wrapper is rebuilt only when onClick's slot reads exactly 32, meaning
			// changed.
			int clickInvalid = (dirty & 0x70) == 32 ? 1 : 0;
			Object cachedClick = composer.rememberedValue();
			EmptySlot empty = ComposerCache.EMPTY;
			if (clickInvalid != 0 || cachedClick == empty) {
				cachedClick = new ClickLambda(22, onClick);
				composer.updateRememberedValue(cachedClick);
			}
			ToggleRows.toggleRow(booleanValue, firstTitle, firstSubtitle, (Callback0) cachedClick, null, composer, 0, 16);
			boolean hasSubtitle = (String) subtitleState.getValue() != null;
			String title = (String) viewModel.secondOptionTitle.getValue();
			// The fallback title is read inside its own group and the other branch opens an empty
			// group with a different key, so both branches keep a group at this position.
			if (title == null) {
				title = ComposeShortcuts.stringResourceInGroup(composer, -977864467, 2131952301, composer, false);
			} else {
				composer.startReplaceGroup(-977865211);
				composer.end(false);
			}
			String subtitle = (String) subtitleState.getValue();
			// A missing subtitle is shown as an empty string, and the row is then unchecked.
			if (subtitle == null) {
				subtitle = "";
			}
			boolean viewModelChanged = composer.changedInstance(viewModel);
			Object cachedAction = composer.rememberedValue();
			if (viewModelChanged || cachedAction == empty) {
				cachedAction = new ViewModelAction(viewModel, 16);
				composer.updateRememberedValue(cachedAction);
			}
			ToggleRows.toggleRow(hasSubtitle, title, subtitle, (Callback0) cachedAction, null, composer, 0, 16);
			boolean thirdChecked = (Boolean) viewModel.thirdOptionChecked.getValue();
			String thirdTitle = StringResources.stringResource(2131953687, composer);
			String thirdSubtitle = StringResources.stringResource(2131953688, composer);
			String confirmLabel = StringResources.stringResource(2131952197, composer);
			String dismissLabel = StringResources.stringResource(2131952200, composer);
			// Separate remembered actions with codes 17 and 18 feed dismiss and confirm; each is
			// rebuilt only for a new view model instance.
			boolean viewModelChanged1 = composer.changedInstance(viewModel);
			Object cachedDismiss = composer.rememberedValue();
			if (viewModelChanged1 || cachedDismiss == empty) {
				cachedDismiss = new ViewModelAction(viewModel, 17);
				composer.updateRememberedValue(cachedDismiss);
			}
			Callback0 onDismiss = (Callback0) cachedDismiss;
			boolean viewModelChanged2 = composer.changedInstance(viewModel);
			Object cachedConfirm = composer.rememberedValue();
			if (viewModelChanged2 || cachedConfirm == empty) {
				cachedConfirm = new ViewModelAction(viewModel, 18);
				composer.updateRememberedValue(cachedConfirm);
			}
			ToggleRows.confirmToggleRow(thirdChecked, thirdTitle, thirdSubtitle, dismissLabel, onDismiss, confirmLabel, (Callback0) cachedConfirm, composer, 0, 0);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new CheckInDetailsRestart(viewModel, onClick, changed, 13);
		}
	}

	/**
	 * Shows a centered, padded column with a title, a spacer and a body text from fixed resources.
	 * With no parameters, the second shouldExecute argument is simply whether changed is non-zero.
	 */
	public static final void LoadingPlaceholder(final int changed, ComposerHandle composer) {
		composer.startRestartGroup(1963171410);
		if (composer.shouldExecute(changed & 1, changed != 0)) {
			UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, UiConverters.dimensionResource(2131166255, composer));
			HAlign centerHorizontally = Alignments.centerHorizontally;
			ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierMaterializer.materializeModifier(composer, modifier);
			UiNodeCompanion.Companion.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
			ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
			Integer keyHash = hashCode;
			ComposeNodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
			ComposeNodeUpdater.applyInitial(composer, NodeSetters.applyOnAttach);
			ComposeNodeUpdater.set(NodeSetters.setModifier, composer, materialized);
			ComposeBasics.titleText(null, StringResources.stringResource(2131953385, composer), 0L, 0, 0, 3, null, composer, 0, 93);
			ComposableLambdas.verticalSpacer(2131166255, 0, composer);
			ComposeBasics.bodyText(null, StringResources.stringResource(2131953384, composer), 0L, 0, 0, 3, null, composer, 0, 93);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// PlaceholderRestart is shared by three functions and told apart by this code: 25
			// here, 26 for EmptyPlaceholder and 24 for LoadingSpinnerCentered.
			restartScope.block = new PlaceholderRestart(changed, 25);
		}
	}

	/**
	 * Same centered layout as LoadingPlaceholder, showing a different title and body pair.
	 */
	public static final void EmptyPlaceholder(final int changed, ComposerHandle composer) {
		composer.startRestartGroup(523222285);
		if (composer.shouldExecute(changed & 1, changed != 0)) {
			UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, UiConverters.dimensionResource(2131166255, composer));
			HAlign centerHorizontally = Alignments.centerHorizontally;
			ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierMaterializer.materializeModifier(composer, modifier);
			UiNodeCompanion.Companion.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
			ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
			Integer keyHash = hashCode;
			ComposeNodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
			ComposeNodeUpdater.applyInitial(composer, NodeSetters.applyOnAttach);
			ComposeNodeUpdater.set(NodeSetters.setModifier, composer, materialized);
			ComposeBasics.titleText(null, StringResources.stringResource(2131952371, composer), 0L, 0, 0, 3, null, composer, 0, 93);
			ComposableLambdas.verticalSpacer(2131166255, 0, composer);
			ComposeBasics.bodyText(null, StringResources.stringResource(2131952370, composer), 0L, 0, 0, 3, null, composer, 0, 93);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new PlaceholderRestart(changed, 26);
		}
	}

	/**
	 * Fills in shape and elevation defaults and delegates to StyledCard. The shape slot is set to
	 * 0x400 and the elevation slot to 0x10000 without composer checks, and two null slots are
	 * marked fixed.
	 */
	public static final void StyledCardWithState(Callback0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, ColorPalette colors, ElevationSpec elevation, ContentPadding contentPadding, Content2 content, ComposerHandle composer, int changed) {
		composer.startRestartGroup(-102343472);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedBoolean(enabled) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= 0x400;
		}
		if ((changed & 0x6000) == 0) {
			dirty |= composer.changed(colors) ? 16384 : 8192;
		}
		int dirty2 = ((0x30000 & changed) == 0 ? dirty | 0x10000 : dirty) | 0x180000;
		int dirty3 = ((0xc00000 & changed) == 0 ? dirty2 | (composer.changed(contentPadding) ? 8388608 : 4194304) : dirty2) | 0x6000000;
		if ((0x30000000 & changed) == 0) {
			dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
		}
		ShapeSpec shapeValue;
		ElevationSpec elevationValue;
		if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
			composer.startDefaults();
			int dirty4;
			// When defaults are still valid, the caller's shape and elevation are kept; otherwise
			// both are replaced by the container shape token and an ElevationSpec built from
			// defaultElevation, whatever was passed.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				// Clearing 0x71c00 zeroes the shape and elevation slots so StyledCard checks those
				// values itself.
				dirty4 = dirty3 & ~0x71c00;
				shapeValue = shape;
				elevationValue = elevation;
			} else {
				DefaultPadding defaultPadding = StyledCardDefaults.contentPadding;
				shapeValue = ShapeResolver.resolve(ShapeTokens.containerShape, composer);
				float defaultElevation = CheckInWidgets.defaultElevation;
				elevationValue = new ElevationSpec(defaultElevation);
				dirty4 = dirty3 & ~0x71c00;
			}
			composer.endDefaults();
			// The mask clears bit 0 and bit 31 before the flags are passed on.
			StyledCard(onClick, modifier, enabled, shapeValue, colors, elevationValue, contentPadding, content, composer, dirty4 & 0x7ffffffe);
		} else {
			composer.skipToGroupEnd();
			shapeValue = shape;
			elevationValue = elevation;
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// The restart object stores the resolved shape and elevation, so a restart reuses
			// them.
			restartScope.block = new StyledCardRestart(onClick, modifier, enabled, shapeValue, colors, elevationValue, contentPadding, content, changed, 1);
		}
	}

	/**
	 * Draws a header on a background color: a padded row holding a title, a spacer and a caption
	 * with the formatted points, followed by a spacer and a divider below the row.
	 */
	public static final void HeaderSection(int points, final int changed, ComposerHandle composer) {
		composer.startRestartGroup(-1336063493);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInt(points) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// A single-slot check: the body runs unless bit 0 is clear and the points slot reads 2.
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			long background = ColorResources.colorResource(2131100749, composer);
			RectShape shape = ComposeBasics.rectangleShape;
			UiModifier modifier = ComposeNodeUpdater.background(EmptyModifier.INSTANCE, background, shape);
			ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierMaterializer.materializeModifier(composer, modifier);
			UiNodeCompanion.Companion.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			// The setters are held in locals because the inner row node applies them again in the
			// same order.
			NodeLambdas setMeasurePolicy = NodeSetters.setMeasurePolicy;
			ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
			NodeLambdas setLocalMap = NodeSetters.setLocalMap;
			ComposeNodeUpdater.set(setLocalMap, composer, localMap);
			Integer keyHash = hashCode;
			NodeLambdas setKeyHash = NodeSetters.setKeyHash;
			ComposeNodeUpdater.set(setKeyHash, composer, keyHash);
			HashUpdater applyOnAttach = NodeSetters.applyOnAttach;
			ComposeNodeUpdater.applyInitial(composer, applyOnAttach);
			NodeLambdas setModifier = NodeSetters.setModifier;
			ComposeNodeUpdater.set(setModifier, composer, materialized);
			UiModifier rowModifier = PaddingModifiers.paddingSides(SizeModifiers.fillMaxWidth, UiConverters.dimensionResource(2131166255, composer), UiConverters.dimensionResource(2131166255, composer), UiConverters.dimensionResource(2131166255, composer), 0.0F, 8);
			VAlign centerVertically = Alignments.centerVertically;
			RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48);
			int rowHashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues rowLocalMap = composer.getCurrentCompositionLocalMap();
			UiModifier rowMaterialized = ModifierMaterializer.materializeModifier(composer, rowModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
			ComposeNodeUpdater.set(setLocalMap, composer, rowLocalMap);
			ComposeShortcuts.setKeyHashAndApply(rowHashCode, composer, setKeyHash, composer, applyOnAttach);
			ComposeNodeUpdater.set(setModifier, composer, rowMaterialized);
			ComposeBasics.titleText(null, StringResources.stringResource(2131953379, composer), 0L, 0, 0, 0, null, composer, 0, 125);
			ComposableLambdas.horizontalSpacer(2131166266, 0, composer);
			ComposeBasics.captionText(null, StringResources.stringResourceWithArgs(2131953380, new Object[]{PriceFormatter.formatPoints(points)}, composer), 0L, 0, 0, 0, null, composer, 0, 125);
			// Closes the row node; the end(true) after the divider closes the column.
			composer.end(true);
			ComposableLambdas.verticalSpacer(2131166255, 0, composer);
			AppHelpers.divider(null, 0, composer, 0, 3);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new HeaderRestart(points, changed, 1);
		}
	}

	/**
	 * Draws a two-row entry: a title with a colored points delta on the right, then a subtitle
	 * with the state's label; the delta is left out for the Cancelled state.
	 */
	public static final void SeatRow(final String title, final int delta, final String subtitle, final SeatState state, ComposerHandle composer, final int changed) {
		composer.startRestartGroup(-1094838923);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changed(title) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInt(delta) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changed(subtitle) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedInt(state.ordinal()) ? 2048 : 1024;
		}
		// Four slots are checked; 1170 means bit 0 is clear and every slot reads unchanged.
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth, UiConverters.dimensionResource(2131166255, composer));
			ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierMaterializer.materializeModifier(composer, modifier);
			UiNodeCompanion.Companion.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			NodeLambdas setMeasurePolicy = NodeSetters.setMeasurePolicy;
			ComposeNodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
			NodeLambdas setLocalMap = NodeSetters.setLocalMap;
			ComposeNodeUpdater.set(setLocalMap, composer, localMap);
			Integer keyHash = hashCode;
			NodeLambdas setKeyHash = NodeSetters.setKeyHash;
			ComposeNodeUpdater.set(setKeyHash, composer, keyHash);
			HashUpdater applyOnAttach = NodeSetters.applyOnAttach;
			ComposeNodeUpdater.applyInitial(composer, applyOnAttach);
			NodeLambdas setModifier = NodeSetters.setModifier;
			ComposeNodeUpdater.set(setModifier, composer, materialized);
			VAlign top = Alignments.top;
			HArrangement start = Arrangements.start;
			RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
			int rowHashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues rowLocalMap = composer.getCurrentCompositionLocalMap();
			EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
			UiModifier rowMaterialized = ModifierMaterializer.materializeModifier(composer, emptyModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
			ComposeNodeUpdater.set(setLocalMap, composer, rowLocalMap);
			ComposeShortcuts.setKeyHashAndApply(rowHashCode, composer, setKeyHash, composer, applyOnAttach);
			ComposeNodeUpdater.set(setModifier, composer, rowMaterialized);
			// Shifting by 3 moves title's slot from bits 1 to 3 into bits 4 to 6, the slot
			// labelText uses for its text argument after the modifier.
			ComposeBasics.labelText(null, title, 0L, 0, 0, 0, null, composer, dirty << 3 & 0x70, 125);
			ComposableLambdas.flexSpacer(54, composer);
			if (state != SeatState.Cancelled) {
				composer.startReplaceGroup(-896635816);
				// The content description is built from the delta, and its semantics block is
				// rebuilt only when that text changes.
				String description = StringResources.stringResourceWithArgs(2131953377, new Object[]{delta}, composer);
				boolean descriptionChanged = composer.changed(description);
				Object cached = composer.rememberedValue();
				if (descriptionChanged || cached == ComposerCache.EMPTY) {
					cached = new DescriptionSemantics(description, 5);
					composer.updateRememberedValue(cached);
				}
				UiModifier deltaModifier = SemanticsModifiers.semantics(emptyModifier, false, (Callback1) cached);
				String formatted = PriceFormatter.formatPoints(delta);
				composer.startReplaceGroup(-308026147);
				// A positive delta picks one color resource and zero or a negative delta the
				// other. Example: delta 5 uses the first resource, delta 0 the second.
				long color = ColorResources.colorResource(delta > 0 ? 2131100814 : 2131100775, composer);
				composer.end(false);
				ComposeBasics.labelText(deltaModifier, formatted, color, 0, 0, 0, null, composer, 0, 120);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-896221625);
				composer.end(false);
			}
			// Closes the first row; the second row is built with the same arrangement and
			// alignment.
			composer.end(true);
			ComposableLambdas.verticalSpacer(2131166266, 0, composer);
			RowPolicy secondRowPolicy = RowPolicies.rowMeasurePolicy(start, top, composer, 0);
			int secondHashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues secondLocalMap = composer.getCurrentCompositionLocalMap();
			UiModifier secondMaterialized = ModifierMaterializer.materializeModifier(composer, emptyModifier);
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(setMeasurePolicy, composer, secondRowPolicy);
			ComposeNodeUpdater.set(setLocalMap, composer, secondLocalMap);
			ComposeShortcuts.setKeyHashAndApply(secondHashCode, composer, setKeyHash, composer, applyOnAttach);
			ComposeNodeUpdater.set(setModifier, composer, secondMaterialized);
			// Shifting right by 3 moves subtitle's slot from bits 7 to 9 into bits 4 to 6 for the
			// text argument.
			ComposeBasics.smallText(null, subtitle, 0L, 0, 0, 0, null, composer, dirty >> 3 & 0x70, 125);
			ComposableLambdas.flexSpacer(54, composer);
			ComposeBasics.smallText(null, StringResources.stringResource(state.labelRes, composer), 0L, 0, 0, 0, null, composer, 0, 125);
			composer.end(true);
			// The two ends close the second row and then the outer column.
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new SeatRowRestart(title, delta, subtitle, state, changed);
		}
	}

	/**
	 * Centered, padded column holding only the loading indicator.
	 */
	public static final void LoadingSpinnerCentered(final int changed, ComposerHandle composer) {
		composer.startRestartGroup(1771457);
		if (composer.shouldExecute(changed & 1, changed != 0)) {
			UiModifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, UiConverters.dimensionResource(2131166255, composer));
			HAlign centerHorizontally = Alignments.centerHorizontally;
			ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
			int hashCode = Long.hashCode(composer.compoundKeyHash);
			CompositionLocalValues localMap = composer.getCurrentCompositionLocalMap();
			UiModifier materialized = ModifierMaterializer.materializeModifier(composer, modifier);
			UiNodeCompanion.Companion.getClass();
			NodeFactory factory = NodeSetters.constructor;
			composer.startReusableNode();
			if (composer.inserting) {
				composer.createNode(factory);
			} else {
				composer.useNode();
			}
			ComposeNodeUpdater.set(NodeSetters.setMeasurePolicy, composer, columnPolicy);
			ComposeNodeUpdater.set(NodeSetters.setLocalMap, composer, localMap);
			Integer keyHash = hashCode;
			ComposeNodeUpdater.set(NodeSetters.setKeyHash, composer, keyHash);
			ComposeNodeUpdater.applyInitial(composer, NodeSetters.applyOnAttach);
			ComposeNodeUpdater.set(NodeSetters.setModifier, composer, materialized);
			AppHelpers.loadingIndicator(0, 1, composer, null);
			composer.end(true);
		} else {
			composer.skipToGroupEnd();
		}
		ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new PlaceholderRestart(changed, 24);
		}
	}

	public static final void DeliveryTicketFullscreen(final DeliveryViewModel deliveryViewModel, final Delivery delivery, final DeliveryOptions options, final DeliveryBlock block, final Callback0 onClose, ComposerHandle composer, final int changed) {
		// A null onClose throws before the restart group opens.
		onClose.getClass();
		composer.startRestartGroup(-584298222);
		// All five slots are computed from the composer regardless of changed.
		final int dirty = changed | (composer.changedInstance(deliveryViewModel) ? 4 : 2) | (composer.changedInstance(delivery) ? 32 : 16) | (composer.changedInstance(options) ? 256 : 128) | (composer.changedInstance(block) ? 2048 : 1024)
				| (composer.changedInstance(onClose) ? 16384 : 8192);
		boolean alwaysTrue = true;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
			final NavControllerState navController = NavigationHelpers.rememberNavController(new NavigatorEntry[0], composer);
			// The graph builder is rebuilt when any argument instance or the nav controller
			// changed; onClose counts only when its slot reads exactly 16384.
			boolean invalid = composer.changedInstance(delivery) | composer.changedInstance(options) | composer.changedInstance(navController) | ((dirty & 0xe000) != 16384 ? false : alwaysTrue) | composer.changedInstance(deliveryViewModel)
					| composer.changedInstance(block);
			Object cached = composer.rememberedValue();
			if (invalid || cached == ComposerCache.EMPTY) {
				TicketNavGraph graph = new TicketNavGraph(delivery, options, navController, onClose, deliveryViewModel, block, 2);
				composer.updateRememberedValue(graph);
				cached = graph;
			}
			// The route string and the remembered graph builder are handed to navHost together
			// with the nav controller.
			SharedFactories.navHost(navController, "NAV_VIEW_TICKET_FULLSCREEN", null, null, null, null, null, null, (Callback1) cached, composer, 48);
		} else {
			composer.skipToGroupEnd();
		}
		final ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new DeliveryFullscreenRestart(deliveryViewModel, delivery, options, block, onClose, changed);
		}
	}

	/**
	 * Chooses a screen from the view model's ticket state: loaded data shows BonusHistoryContent,
	 * the failed state shows LoadingPlaceholder, the empty state EmptyPlaceholder and the loading
	 * state the spinner; any other state throws.
	 */
	public static final void TicketScreenHost(TicketHost viewModel, ComposerHandle composer, final int changed) {
		composer.startRestartGroup(1113051269);
		// Forcing slot value 2 marks viewModel as unchanged, so the second shouldExecute argument
		// is just whether bit 0 of changed is set.
		final int dirty = changed | 2;
		if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
			composer.startDefaults();
			// When defaults must be computed, the passed viewModel is replaced by one resolved
			// from the current store owner, using the owner's default creation extras when it
			// provides them and empty extras otherwise.
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
			} else {
				final StoreOwner owner = StoreOwnerLocals.current(composer);
				if (owner == null) {
					// Without a store owner the function reports an illegal state and returns
					// early.
					Errors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
					return;
				}
				CreationExtrasBase extras = owner instanceof ExtrasProvider ? ((ExtrasProvider) owner).getDefaultViewModelCreationExtras() : EmptyExtras.EMPTY;
				viewModel = (TicketHost) ViewModelResolver.get(ClassRefs.factory.kotlinClass(TicketHost.class), owner, null, extras, composer);
			}
			composer.endDefaults();
			// ticketState is the value of the state collected from viewModel.state at this
			// composition.
			final TicketState ticketState = (TicketState) CollectionHelpers.collectAsState(viewModel.state, null, composer, 0, 7).getValue();
			if (ticketState instanceof TicketLoaded) {
				composer.startReplaceGroup(195420140);
				final TicketLoaded ticketLoaded = (TicketLoaded) ticketState;
				BonusHistoryContent(ticketLoaded.total, ticketLoaded.items, composer, 0);
				composer.end(false);
			} else if (Equality.areEqual(ticketState, TicketFailed.INSTANCE)) {
				composer.startReplaceGroup(195422636);
				LoadingPlaceholder(0, composer);
				composer.end(false);
			} else if (Equality.areEqual(ticketState, TicketEmpty.INSTANCE)) {
				composer.startReplaceGroup(195424140);
				EmptyPlaceholder(0, composer);
				composer.end(false);
			} else {
				if (!Equality.areEqual(ticketState, TicketLoading.INSTANCE)) {
					throw ComposeErrors.noBranch(195418028, composer, false);
				}
				composer.startReplaceGroup(195425710);
				LoadingSpinnerCentered(0, composer);
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		final ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new TicketHostRestart(changed, 15, viewModel);
		}
	}

	/**
	 * Registers a back handler with whichever dispatcher the current owner provides and keeps its
	 * enabled flag and handler current; the navigation event owner is preferred, with the
	 * back-pressed owner as the fallback.
	 */
	public static final void ObserveBackPress(final int changed, final Callback2 onBack, ComposerHandle composer, final boolean enabled) {
		composer.startRestartGroup(-642000585);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedBoolean(enabled) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedInstance(onBack) ? 32 : 16;
		}
		boolean alwaysTrue = true;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
			Object owner = NavigationEventOwners.current(composer);
			if (owner == null) {
				// The two lookups use different group keys, so the fallback branch keeps its own
				// group.
				composer.startReplaceGroup(1512740606);
				owner = BackPressedOwners.current(composer);
			} else {
				composer.startReplaceGroup(1512737723);
			}
			composer.end(false);
			// With neither owner present the function reports an illegal state and returns.
			if (owner == null) {
				Errors.illegalState("No NavigationEventDispatcherOwner was provided via LocalNavigationEventDispatcherOwner and no OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner. Please provide one of the two.");
				return;
			}
			boolean ownerChanged = composer.changed(owner);
			Object cachedPair = composer.rememberedValue();
			EmptySlot empty = ComposerCache.EMPTY;
			if (ownerChanged || cachedPair == empty) {
				// An owner may implement either interface or both; each missing side of the pair
				// is null.
				boolean isEventOwner = owner instanceof NavigationEventOwner;
				BackPressedDispatcher noDispatcher = null;
				NavigationEventOwner eventOwner;
				if (isEventOwner) {
					eventOwner = (NavigationEventOwner) owner;
				} else {
					eventOwner = null;
				}
				NavigationDispatcher eventDispatcher = eventOwner != null ? eventOwner.getDispatcher() : null;
				BackPressedOwner pressedOwner;
				if (owner instanceof BackPressedOwner) {
					pressedOwner = (BackPressedOwner) owner;
				} else {
					pressedOwner = null;
				}
				BackPressedDispatcher pressedDispatcher = pressedOwner != null ? pressedOwner.getDispatcher() : noDispatcher;
				cachedPair = new BackDispatcherPair(eventDispatcher, pressedDispatcher);
				composer.updateRememberedValue(cachedPair);
			}
			BackDispatcherPair dispatchers = (BackDispatcherPair) cachedPair;
			Object cachedScope = composer.rememberedValue();
			if (cachedScope == empty) {
				cachedScope = ComposeBasics.rememberCoroutineScope(composer);
				composer.updateRememberedValue(cachedScope);
			}
			CoroutineScopeRef coroutineScope = (CoroutineScopeRef) cachedScope;
			long keyHash = composer.compoundKeyHash;
			// The callback is rebuilt when the dispatcher pair or the compound key hash changes,
			// tying it to this position in the composition.
			boolean callbackInvalid = composer.changed(dispatchers) | composer.changedLong(keyHash);
			Object cachedCallback = composer.rememberedValue();
			if (callbackInvalid || cachedCallback == empty) {
				BackCallbackKey callbackKey = new BackCallbackKey(keyHash, owner);
				cachedCallback = new BackHandlerCallback(coroutineScope, callbackKey);
				composer.updateRememberedValue(cachedCallback);
			}
			BackHandlerCallback callback = (BackHandlerCallback) cachedCallback;
			composer.startReplaceGroup(-348514256);
			boolean handlerInvalid = composer.changedInstance(callback) | composer.changedInstance(onBack);
			Object cachedHandler = composer.rememberedValue();
			if (handlerInvalid || cachedHandler == empty) {
				cachedHandler = new CallbackLambda(14, callback, onBack);
				composer.updateRememberedValue(cachedHandler);
			}
			// The handler action pairs the callback with the latest onBack and is rebuilt when
			// either instance changes.
			ComposeBasics.sideEffect((Callback0) cachedHandler, composer);
			Boolean enabledKey = enabled;
			boolean callbackChanged = composer.changedInstance(callback);
			int enabledDirty = dirty & 0xe;
			// The updater is rebuilt when enabled's slot reads exactly 4 or the callback changes,
			// and the effect is keyed on both values.
			boolean updaterInvalid = (enabledDirty != 4 ? false : alwaysTrue) | callbackChanged;
			Object cachedUpdater = composer.rememberedValue();
			if (updaterInvalid || cachedUpdater == empty) {
				cachedUpdater = new EnabledUpdater(callback, enabled, 5);
				composer.updateRememberedValue(cachedUpdater);
			}
			EffectHelpers.launchedKeyEffect(enabledKey, callback, null, (Callback1) cachedUpdater, composer, enabledDirty);
			boolean registrationInvalid = composer.changedInstance(dispatchers) | composer.changedInstance(callback);
			Object cachedRegistration = composer.rememberedValue();
			if (registrationInvalid || cachedRegistration == empty) {
				cachedRegistration = new DisposableRegistration(3, dispatchers, callback);
				composer.updateRememberedValue(cachedRegistration);
			}
			// Registration depends on both the dispatchers and the callback, so a change in either
			// yields a new registration object.
			ComposeBasics.disposableEffect(dispatchers, callback, (Callback1) cachedRegistration, composer);
			composer.end(false);
		} else {
			composer.skipToGroupEnd();
		}
		final ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new BackHandlerRestart(enabled, onBack, changed, 4);
		}
	}

	/**
	 * Shows at most one payment section card, chosen in priority order: primary, then secondary,
	 * then tertiary; when none is visible only an empty group is emitted.
	 */
	public static final void PaymentSection(final int changed, final CheckInPaymentViewModel viewModel, final Callback0 onClose, final Callback1 onNavigate, ComposerHandle composer, final boolean cardAllowed) {
		composer.startRestartGroup(-181548182);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		if ((changed & 0x30) == 0) {
			dirty |= composer.changedBoolean(cardAllowed) ? 32 : 16;
		}
		if ((changed & 0x180) == 0) {
			dirty |= composer.changedInstance(onClose) ? 256 : 128;
		}
		if ((changed & 0xc00) == 0) {
			dirty |= composer.changedInstance(onNavigate) ? 2048 : 1024;
		}
		boolean alwaysTrue = true;
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			Context context = (Context) composer.consume(CompositionLocals.localContext);
			LoadingState primaryVisible = viewModel.primarySectionVisible;
			LoadingState secondaryVisible = viewModel.secondarySectionVisible;
			LoadingState tertiaryVisible = viewModel.tertiarySectionVisible;
			Object cachedFlag = composer.rememberedValue();
			EmptySlot empty = ComposerCache.EMPTY;
			// The feature flag is read once, on first composition, and held in state; the
			// remembered slot has no key, so later flag changes are not read here.
			if (cachedFlag == empty) {
				NdaApplication application = NdaApplication.instance;
				cachedFlag = StateFactory.mutableStateOf(PriceFormatter.appComponent().featureFlags().isEnabled("FEATURE_MOBILEPAY_RECURRING_ENABLED"));
				composer.updateRememberedValue(cachedFlag);
			}
			MutableState2 recurringEnabled = (MutableState2) cachedFlag;
			if ((Boolean) primaryVisible.getValue()) {
				composer.startReplaceGroup(-1137427835);
				String title = StringResources.stringResource(2131953719, composer);
				// The click action is rebuilt when onClose's slot reads exactly 256 or the view
				// model instance changed.
				boolean actionInvalid = (dirty & 0x380) == 256 | composer.changedInstance(viewModel);
				Object cachedAction = composer.rememberedValue();
				if (actionInvalid || cachedAction == empty) {
					cachedAction = new SectionClickAction(viewModel, onClose, 1);
					composer.updateRememberedValue(cachedAction);
				}
				CheckInWidgets.sectionCard(title, (Callback0) cachedAction, ComposableLambdas.rememberComposableLambda(-1529553320, new PrimarySectionContent(viewModel, 3), composer), composer, 384);
				composer.end(false);
			} else if ((Boolean) secondaryVisible.getValue()) {
				composer.startReplaceGroup(-1136435029);
				String title = StringResources.stringResource(2131953908, composer);
				boolean actionInvalid = composer.changedInstance(viewModel) | ((dirty & 0x380) != 256 ? false : alwaysTrue);
				Object cachedAction = composer.rememberedValue();
				if (actionInvalid || cachedAction == empty) {
					cachedAction = new SectionClickAction(viewModel, onClose, 0);
					composer.updateRememberedValue(cachedAction);
				}
				// cardAllowed reaches only the secondary section's content.
				CheckInWidgets.sectionCard(title, (Callback0) cachedAction, ComposableLambdas.rememberComposableLambda(-68873137, new SecondarySectionContent(viewModel, context, cardAllowed, 3), composer), composer, 384);
				composer.end(false);
			} else if ((Boolean) tertiaryVisible.getValue()) {
				composer.startReplaceGroup(-1134952113);
				String title = StringResources.stringResource(2131953643, composer);
				boolean viewModelChanged = composer.changedInstance(viewModel);
				Object cachedAction = composer.rememberedValue();
				if (viewModelChanged || cachedAction == empty) {
					cachedAction = new ViewModelAction(viewModel, 13);
					composer.updateRememberedValue(cachedAction);
				}
				// The tertiary content receives the feature-flag state and the onNavigate
				// callback.
				CheckInWidgets.sectionCard(title, (Callback0) cachedAction, ComposableLambdas.rememberComposableLambda(-146863408, new TertiarySectionContent(viewModel, onNavigate, recurringEnabled, 9), composer), composer, 384);
				composer.end(false);
			} else {
				composer.startReplaceGroup(-1134205416);
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		final ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new PaymentSectionRestart(viewModel, cardAllowed, onClose, onNavigate, changed, 9);
		}
	}

	/**
	 * Drives the check-in bottom sheet: builds local UI state once, derives business payment facts
	 * from the view model, shows the sheet and optional dialogs, and renders PaymentSection
	 * beneath.
	 */
	public static final void SwipeCheckInSection(final int changed, final CheckInPaymentViewModel viewModel, final Callback0 onClose, final Callback1 onNavigate, ComposerHandle composer, final boolean enabled) {
		// Null check on the view model before the restart group opens.
		viewModel.getClass();
		LoadingState paymentContext = viewModel.paymentContext;
		composer.startRestartGroup(-1667900281);
		// All four slots come from the composer, whatever changed holds.
		int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onNavigate) ? 32 : 16) | (composer.changedBoolean(enabled) ? 256 : 128) | (composer.changedInstance(onClose) ? 2048 : 1024);
		if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
			EffectHelpers.trackScreen(AnalyticsScreen.SWIPE_CHECKIN, composer, 6);
			Context context = (Context) composer.consume(CompositionLocals.localContext);
			BoxFactory boxFactory = (BoxFactory) composer.consume(DensityLocals.localBoxFactory);
			String title = StringResources.stringResource(2131953681, composer);
			Object cachedMetro = composer.rememberedValue();
			EmptySlot empty = ComposerCache.EMPTY;
			if (cachedMetro == empty) {
				TransportOption option = viewModel.getTransportOption();
				// The metro dialog starts open when the transport option's icon type equals
				// "metro"; the check runs only on the first composition.
				cachedMetro = StateFactory.mutableStateOf(option != null && Equality.areEqual(option.getDisplayOption().getIconType(), "metro"));
				composer.updateRememberedValue(cachedMetro);
			}
			MutableState2 showMetroDialog = (MutableState2) cachedMetro;
			// On API 31 and above, four Bluetooth permissions are requested; below that the
			// permission list is empty.
			PermissionsState permissions = AppHelpers.rememberPermissionsState(Build.VERSION.SDK_INT >= 31
					? CollectionHelpers.listOf(new String[]{"android.permission.BLUETOOTH", "android.permission.BLUETOOTH_ADMIN",
					"android.permission.BLUETOOTH_SCAN", "android.permission.BLUETOOTH_CONNECT"}) : EmptyListHolder.INSTANCE, composer, 0);
			Object cachedConfirmed = composer.rememberedValue();
			if (cachedConfirmed == empty) {
				cachedConfirmed = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(cachedConfirmed);
			}
			ObservableState invoiceConfirmed = (MutableState2) cachedConfirmed;
			boolean canProceed;
			// Proceeding is allowed when there is no business info, or when there is business info
			// and the invoice has been confirmed.
			if (viewModel.getBusinessInfo() != null && (Boolean) invoiceConfirmed.getValue() || viewModel.getBusinessInfo() == null) {
				canProceed = true;
			} else {
				canProceed = false;
			}
			boolean businessContext = PaymentChecks.isBusinessContext((PaymentContext) paymentContext.getValue());
			BusinessInfo info = viewModel.getBusinessInfo();
			Iterable allowedPaymentMethods;
			BusinessPaymentMethod cardMethod;
			// A null business info or method list leaves cardMethod null; otherwise the loop stops
			// at the first CARD entry or ends with null.
			if (info != null && (allowedPaymentMethods = info.getAllowedPaymentMethods()) != null) {
				Iterator iterator = allowedPaymentMethods.iterator();
				Object next;
				do {
					if (!iterator.hasNext()) {
						next = null;
						break;
					}
					next = iterator.next();
				} while ((BusinessPaymentMethod) next != BusinessPaymentMethod.CARD);
				cardMethod = (BusinessPaymentMethod) next;
			} else {
				cardMethod = null;
			}
			boolean hasCard;
			if (cardMethod != null) {
				hasCard = true;
			} else {
				hasCard = false;
			}
			BusinessInfo info1 = viewModel.getBusinessInfo();
			Iterable allowedPaymentMethods1;
			BusinessPaymentMethod invoiceMethod;
			// The same search, this time for INVOICE.
			if (info1 != null && (allowedPaymentMethods1 = info1.getAllowedPaymentMethods()) != null) {
				Iterator iterator = allowedPaymentMethods1.iterator();
				Object next;
				do {
					if (!iterator.hasNext()) {
						next = null;
						break;
					}
					next = iterator.next();
				} while ((BusinessPaymentMethod) next != BusinessPaymentMethod.INVOICE);
				invoiceMethod = (BusinessPaymentMethod) next;
			} else {
				invoiceMethod = null;
			}
			boolean hasInvoice;
			if (invoiceMethod != null) {
				hasInvoice = true;
			} else {
				hasInvoice = false;
			}
			Object cachedRemark = composer.rememberedValue();
			if (cachedRemark == empty) {
				// The remark field starts from the view model's remark and is not refreshed from
				// it afterwards.
				cachedRemark = StateFactory.mutableStateOf(new TextInputValue(6, 0L, (String) viewModel.remark.getValue()));
				composer.updateRememberedValue(cachedRemark);
			}
			MutableState2 remark = (MutableState2) cachedRemark;
			Object cachedInvoiceDialog = composer.rememberedValue();
			if (cachedInvoiceDialog == empty) {
				cachedInvoiceDialog = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(cachedInvoiceDialog);
			}
			MutableState2 showInvoiceDialog = (MutableState2) cachedInvoiceDialog;
			Object cachedPicker = composer.rememberedValue();
			if (cachedPicker == empty) {
				cachedPicker = StateFactory.mutableStateOf(Boolean.FALSE);
				composer.updateRememberedValue(cachedPicker);
			}
			MutableState2 showPassengerPicker = (MutableState2) cachedPicker;
			Object cachedOptions = composer.rememberedValue();
			if (cachedOptions == empty) {
				// Passenger options are built once: a null passenger type becomes ADULT, DOG,
				// HANDICAP and BICYCLE are excluded, and the remaining types are sorted with
				// OrderComparator(13).
				PassengerType passengerType = (PassengerType) viewModel.passengerType.getValue();
				if (passengerType == null) {
					passengerType = PassengerType.ADULT;
				}
				context.getClass();
				passengerType.getClass();
				final List excluded = CollectionHelpers.listOf(new PassengerType[]{PassengerType.DOG, PassengerType.HANDICAP, PassengerType.BICYCLE});
				final PassengerOptions passengerOptions = new PassengerOptions();
				final Iterable entries = PassengerType.getEntries();
				final ArrayList selectable = new ArrayList<>();
				for (final Object next : entries) {
					if (!excluded.contains((PassengerType) next)) {
						selectable.add(next);
					}
				}
				for (PassengerType type : (List<PassengerType>) CollectionUtils.sortedWith(selectable, new OrderComparator(13))) {
					String string;
					// Only CHILD gets an extra description string.
					if (type == PassengerType.CHILD) {
						string = context.getString(2131953737);
					} else {
						string = null;
					}
					final List items = passengerOptions.items;
					// The current type is created with 1 and true, every other type with 0 and
					// false.
					if (passengerType == type) {
						items.add(new PassengerOption(type, string, 1, true));
					} else {
						items.add(new PassengerOption(type, string, 0, false));
					}
				}
				cachedOptions = StateFactory.mutableStateOf(passengerOptions);
				composer.updateRememberedValue(cachedOptions);
			}
			MutableState2 passengerOptionsState = (MutableState2) cachedOptions;
			boolean sheetVisible = (Boolean) viewModel.sheetVisible.getValue();
			String sheetTitle = StringResources.stringResource(2131953881, composer);
			// The close wrapper is rebuilt when onClose's slot reads exactly 2048.
			int closeInvalid = (dirty & 0x1c00) == 2048 ? 1 : 0;
			Object cachedClose = composer.rememberedValue();
			if (closeInvalid != 0 || cachedClose == empty) {
				cachedClose = new ClickLambda(21, onClose);
				composer.updateRememberedValue(cachedClose);
			}
			AppHelpers.titledSheet(sheetTitle, sheetVisible, 0, null, 0, null, (Callback0) cachedClose, null,
					ComposableLambdas.rememberComposableLambda(1941873053,
							new CheckInSheetContent(viewModel, onClose, context, canProceed, boxFactory, businessContext, hasCard, hasInvoice, showInvoiceDialog, passengerOptionsState, showPassengerPicker, enabled, permissions, remark, showMetroDialog, title),
							composer), composer, 100663296, 188);
			if ((Boolean) showInvoiceDialog.getValue()) {
				composer.startReplaceGroup(70934102);
				// Confirm is enabled only when the invoice was confirmed and the payment context
				// is not a business one.
				boolean confirmEnabled = (Boolean) invoiceConfirmed.getValue() && !PaymentChecks.isBusinessContext((PaymentContext) paymentContext.getValue());
				BusinessInfo info2 = viewModel.getBusinessInfo();
				String debtorName;
				// A missing business info or debtor name is shown as "-".
				if (info2 == null || (debtorName = info2.getDebtorName()) == null) {
					debtorName = "-";
				}
				BusinessInfo info3 = viewModel.getBusinessInfo();
				// A null remark flag counts as not required.
				boolean remarkRequired = info3 != null ? Equality.areEqual(info3.isOrderRemarkRequired(), Boolean.TRUE) : false;
				Object cachedDismiss = composer.rememberedValue();
				if (cachedDismiss == empty) {
					cachedDismiss = new DismissAction(showInvoiceDialog, 9);
					composer.updateRememberedValue(cachedDismiss);
				}
				Callback0 onDismiss = (Callback0) cachedDismiss;
				boolean confirmInvalid = composer.changedInstance(viewModel) | composer.changedInstance(context);
				Object cachedConfirm = composer.rememberedValue();
				if (confirmInvalid || cachedConfirm == empty) {
					InvoiceConfirmAction confirmAction = new InvoiceConfirmAction(viewModel, context, invoiceConfirmed, showInvoiceDialog, 21);
					composer.updateRememberedValue(confirmAction);
					cachedConfirm = confirmAction;
				}
				CheckInWidgets.invoiceDialog(confirmEnabled, debtorName, remark, remarkRequired, onDismiss, (Callback1) cachedConfirm, composer, 24960);
				composer.end(false);
			} else {
				composer.startReplaceGroup(71646203);
				composer.end(false);
			}
			if ((Boolean) showPassengerPicker.getValue()) {
				composer.startReplaceGroup(71682597);
				PassengerOptions value = (PassengerOptions) passengerOptionsState.getValue();
				Object cachedUpdate = composer.rememberedValue();
				if (cachedUpdate == empty) {
					cachedUpdate = new PassengerOptionsUpdate(passengerOptionsState, 17);
					composer.updateRememberedValue(cachedUpdate);
				}
				Callback1 onUpdate = (Callback1) cachedUpdate;
				Object cachedDismiss = composer.rememberedValue();
				if (cachedDismiss == empty) {
					cachedDismiss = new DismissAction(showPassengerPicker, 10);
					composer.updateRememberedValue(cachedDismiss);
				}
				PassengerPickers.passengerPicker(value, onUpdate, (Callback0) cachedDismiss, composer, 432);
				composer.end(false);
			} else {
				composer.startReplaceGroup(71888251);
				composer.end(false);
			}
			int shifted = dirty >> 3;
			// Repacks flags for PaymentSection: viewModel stays in bits 1 to 3, shifting right by
			// 3 moves onClose from bits 10 to 12 into 7 to 9, shifting left by 6 moves onNavigate
			// from bits 4 to 6 into 10 to 12, and the cardAllowed slot stays 0. Cards are allowed
			// outside business contexts or when CARD is permitted.
			PaymentSection(dirty & 0xe | shifted & 0x380 | dirty << 6 & 0x1c00, viewModel, onClose, onNavigate, composer, !businessContext || hasCard);
			if ((Boolean) showMetroDialog.getValue()) {
				composer.startReplaceGroup(72196298);
				Object cachedDismiss = composer.rememberedValue();
				if (cachedDismiss == empty) {
					cachedDismiss = new DismissAction(showMetroDialog, 11);
					composer.updateRememberedValue(cachedDismiss);
				}
				// Shifting by 3 moves enabled's slot from bits 7 to 9 into bits 4 to 6.
				MetroDialogs.metroInfoDialog(context, enabled, (Callback0) cachedDismiss, null, composer, shifted & 0x70 | 0xd80);
				composer.end(false);
			} else {
				composer.startReplaceGroup(72427899);
				composer.end(false);
			}
		} else {
			composer.skipToGroupEnd();
		}
		final ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			restartScope.block = new SwipeCheckInRestart(viewModel, onNavigate, enabled, onClose, changed, 8);
		}
	}

	/**
	 * Card overload that resolves omitted arguments and delegates to StyledCard with a null
	 * elevation spec, so no elevation animation runs.
	 */
	public static final void LoadingLabelContainer(final Callback0 onClick, UiModifier modifier, boolean enabled, ShapeSpec shape, ColorPalette colors, ContentPadding contentPadding, final Content2 content, ComposerHandle composer, int changed, final int defaults) {
		composer.startRestartGroup(-1061374109);
		int dirty;
		if ((changed & 6) == 0) {
			dirty = (composer.changedInstance(onClick) ? 4 : 2) | changed;
		} else {
			dirty = changed;
		}
		// Defaults bits: 2 for modifier, 8 for shape, 16 for colors, 32 and 64 for two null slots,
		// 128 for contentPadding; enabled's slot is always marked 0x180.
		int modifierDefault = defaults & 2;
		if (modifierDefault != 0) {
			dirty |= 0x30;
		} else if ((changed & 0x30) == 0) {
			dirty |= composer.changed(modifier) ? 32 : 16;
		}
		int dirty2 = dirty | 0x180;
		ShapeSpec shapeValue;
		if ((changed & 0xc00) == 0) {
			int bits;
			// An omitted shape records 1024, unchanged, without asking the composer; colors follow
			// the same rule with 8192.
			if ((defaults & 8) == 0) {
				shapeValue = shape;
				if (composer.changed(shape)) {
					bits = 2048;
				} else {
					bits = 1024;
				}
			} else {
				shapeValue = shape;
				bits = 1024;
			}
			dirty2 |= bits;
		} else {
			shapeValue = shape;
		}
		ColorPalette colorsValue;
		if ((changed & 0x6000) == 0) {
			int bits;
			if ((defaults & 0x10) == 0) {
				colorsValue = colors;
				if (composer.changed(colors)) {
					bits = 16384;
				} else {
					bits = 8192;
				}
			} else {
				colorsValue = colors;
				bits = 8192;
			}
			dirty2 |= bits;
		} else {
			colorsValue = colors;
		}
		if ((defaults & 0x20) != 0) {
			dirty2 |= 0x30000;
		} else if ((changed & 0x30000) == 0) {
			dirty2 |= composer.changed(null) ? 131072 : 65536;
		}
		if ((defaults & 0x40) != 0) {
			dirty2 |= 0x180000;
		} else if ((changed & 0x180000) == 0) {
			dirty2 |= composer.changed(null) ? 1048576 : 524288;
		}
		int paddingDefault = defaults & 0x80;
		ContentPadding paddingValue;
		if (paddingDefault != 0) {
			dirty2 |= 0xc00000;
			paddingValue = contentPadding;
		} else if ((0xc00000 & changed) == 0) {
			paddingValue = contentPadding;
			dirty2 |= composer.changed(contentPadding) ? 8388608 : 4194304;
		} else {
			paddingValue = contentPadding;
		}
		int dirty3 = dirty2 | 0x6000000;
		if ((0x30000000 & changed) == 0) {
			dirty3 |= composer.changedInstance(content) ? 536870912 : 268435456;
		}
		UiModifier modifierValue;
		if (composer.shouldExecute(dirty3 & 1, (0x12492493 & dirty3) != 306783378)) {
			composer.startDefaults();
			if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
				composer.skipToGroupEnd();
				// On the skip path the defaulted shape and colors slots are cleared so StyledCard
				// checks them itself.
				if ((defaults & 8) != 0) {
					dirty3 &= ~0x1c00;
				}
				if ((defaults & 0x10) != 0) {
					dirty3 &= ~0xe000;
				}
				modifierValue = modifier;
			} else {
				if (modifierDefault != 0) {
					modifierValue = EmptyModifier.INSTANCE;
				} else {
					modifierValue = modifier;
				}
				// A defaulted shape comes from the container shape token and defaulted colors from
				// the theme's color scheme.
				if ((defaults & 8) != 0) {
					DefaultPadding defaultPadding = StyledCardDefaults.contentPadding;
					shapeValue = ShapeResolver.resolve(ShapeTokens.containerShape, composer);
					dirty3 &= ~0x1c00;
				}
				if ((defaults & 0x10) != 0) {
					DefaultPadding defaultPadding = StyledCardDefaults.contentPadding;
					colorsValue = StyledCardDefaults.colors((AppColorScheme) composer.consume(ThemeLocals.localColorScheme));
					dirty3 &= ~0xe000;
				}
				if (paddingDefault != 0) {
					paddingValue = StyledCardDefaults.contentPadding;
				}
				// When defaults are computed, enabled becomes true whatever was passed.
				enabled = true;
			}
			composer.endDefaults();
			StyledCard(onClick, modifierValue, enabled, shapeValue, colorsValue, null, paddingValue, content, composer, dirty3 & 0x7ffffffe);
		} else {
			composer.skipToGroupEnd();
			modifierValue = modifier;
		}
		final ComposerScope restartScope = composer.endRestartGroup();
		if (restartScope != null) {
			// The restart object stores the resolved values, including that enabled flag.
			restartScope.block = new LoadingLabelRestart(onClick, modifierValue, enabled, shapeValue, colorsValue, paddingValue, content, changed, defaults);
		}
	}

	/**
	 * Decides whether a value can be saved: plain values must be instances of one of
	 * saveableClasses, and state holders must use one of the three known equality policies and
	 * hold a value that passes the same test. Example: a state holding a String gives true, one
	 * holding a plain Object gives false, and one holding null gives true.
	 */
	public static final boolean isSerializableValue(final Object value) {
		if (!(value instanceof SnapshotStateValue)) {
			// A function object that is also Serializable is still rejected.
			if (value instanceof FunctionMarker && value instanceof Serializable) {
				return false;
			}
			for (int index = 0; index < saveableClasses.length; index++) {
				if (saveableClasses[index].isInstance(value)) {
					return true;
				}
			}
			return false;
		}
		final SnapshotStateValue state = (SnapshotStateValue) value;
		if (state.getPolicy() != StructuralPolicy.INSTANCE && state.getPolicy() != ReferencePolicy.INSTANCE && state.getPolicy() != NeverEqualPolicy.INSTANCE) {
			return false;
		}
		final Object stateValue = state.getValue();
		if (stateValue != null) {
			// Recursion goes one level deeper per nested state holder.
			return isSerializableValue(stateValue);
		}
		return true;
	}

	/**
	 * For each key whose value is an object with a non-empty "k" field, splits "k" on commas and
	 * registers a SplitRule with the key, the parts and "v". Example: {"a": {"k": "x,y", "v":
	 * "z"}} registers a rule for "a" with the parts of "x,y" and value "z". Non-object values and
	 * empty "k" fields are skipped; optString returns an empty string for a missing field.
	 */
	public static void registerJsonEntries(final JSONObject jsonObject) {
		final Iterator<String> keys = jsonObject.keys();
		while (keys.hasNext()) {
			final String key = keys.next();
			final JSONObject optJSONObject = jsonObject.optJSONObject(key);
			if (optJSONObject == null) {
				continue;
			}
			final String optString = optJSONObject.optString("k");
			final String optString2 = optJSONObject.optString("v");
			Objects.requireNonNull(optString);
			if (optString.length() == 0) {
				continue;
			}
			SplitRule.registry().add(new SplitRule(Objects.requireNonNull(key), StringUtils.split(optString, new String[]{","}, 0, 6), Objects.requireNonNull(optString2)));
		}
	}

	/**
	 * Reads the context count stored in the type's context annotation; a type without that
	 * annotation has 0. The argument under countKey must be an IntValue, or the cast throws
	 * ClassCastException.
	 */
	public static final int childCount(TypeElement type) {
		type.getClass();
		final ItemSource annotation = type.getAnnotations().findAnnotation(SpecialName.contextAnnotation);

		if (annotation == null) {
			return 0;
		}

		Map arguments = annotation.getValueArguments();
		ConstantValue constant = (ConstantValue) ColorResources.requireValue(AnnotationKeys.countKey, arguments);
		constant.getClass();
		return ((Number) ((IntValue) constant).value).intValue();
	}

	/**
	 * Finds an emoji font provider: queries content providers for the font-loading action, takes
	 * the first acceptable one, and builds a font request from its authority, package and signing
	 * certificates; returns null when no provider qualifies or its package cannot be found.
	 */
	public static EmojiFontConfig findEmojiProvider(final Context context) {
		final PackageManager packageManager = context.getPackageManager();
		ViewUtils.checkNotNull(packageManager, "Package manager required to locate emoji font provider");
		final Intent intent = new Intent("androidx.content.action.LOAD_EMOJI_FONT");
		int i = 0;
		final Iterator<ResolveInfo> iterator = packageManager.queryIntentContentProviders(intent, 0).iterator();
		EmojiFontConfig noConfig;
		ProviderInfo providerInfo;
		// Looks for the first provider that belongs to a system app.
		while (true) {
			final boolean hasNext = iterator.hasNext();
			noConfig = null;
			if (!hasNext) {
				providerInfo = null;
				break;
			}
			providerInfo = iterator.next().providerInfo;
			// Entries without providerInfo are skipped, and one without applicationInfo fails the
			// flag test, so the loop moves on; the bit value 1 is ApplicationInfo.FLAG_SYSTEM.
			if (providerInfo == null) {
				continue;
			}
			final ApplicationInfo applicationInfo = providerInfo.applicationInfo;
			if (applicationInfo != null && (applicationInfo.flags & 1) == 1) {
				break;
			}
		}
		EmojiFontRequest emojiFontRequest;
		if (providerInfo != null) {
			try {
				final String authority = providerInfo.authority;
				final String packageName = providerInfo.packageName;
				// Flag 64 is PackageManager.GET_SIGNATURES; every signature's bytes go into one
				// list, which becomes the request's single certificate set.
				final Signature[] signatures = packageManager.getPackageInfo(packageName, 64).signatures;
				final ArrayList<byte[]> list = new ArrayList<>();
				final int length = signatures.length;
				for (; i < length; i++) {
					list.add(signatures[i].toByteArray());
				}
				final List<List<byte[]>> singletonList = Collections.singletonList(list);
				emojiFontRequest = new EmojiFontRequest(authority, packageName, "emojicompat-emoji-font", singletonList, null, null);
			} catch (PackageManager.NameNotFoundException ex) {
				// A failed package lookup is logged through Log.wtf and results in null.
				Log.wtf("emoji2.text.DefaultEmojiConfig", ex);
				emojiFontRequest = null;
			}
		} else {
			emojiFontRequest = null;
		}
		return emojiFontRequest != null ? new EmojiFontConfig(new EmojiFontLoader(context, emojiFontRequest)) : noConfig;
	}

	/**
	 * Builds a function type from its parts, with arguments in the order context types, optional
	 * receiver, parameters, return type, each wrapped as a ProjectedType with 1 as its first
	 * argument. Arity counts every argument except the return type. Example: one context type, a
	 * receiver and two parameters give five arguments and arity 4, so Function4 is looked up, or
	 * the suspend function class of arity 4.
	 */
	public static final FunctionTypeResult buildPrimaryQuery(BuiltInsModule builtIns, AnnotationSet annotations, TypeElement receiverType, List contextTypes, ArrayList parameterTypes, TypeElement returnType, boolean suspendFunction) {
		AnnotationSet emptyAnnotations = AnnotationsFactory.EMPTY;
		int parameterCount = parameterTypes.size();
		int total = contextTypes.size() + parameterCount;
		int one = 1;
		int hasReceiver = receiverType != null ? 1 : 0;
		ArrayList arguments = new ArrayList<>(total + hasReceiver + 1);
		int capacity = IterableSizes.collectionSizeOrDefault(contextTypes, 10);
		ArrayList contextArguments = new ArrayList<>(capacity);
		for (TypeElement contextType : (List<TypeElement>) contextTypes) {
			contextType.getClass();
			contextArguments.add(new ProjectedType(1, contextType));
		}
		arguments.addAll(contextArguments);
		ProjectedType receiverArgument;
		if (receiverType != null) {
			receiverArgument = new ProjectedType(1, receiverType);
		} else {
			receiverArgument = null;
		}
		if (receiverArgument != null) {
			arguments.add(receiverArgument);
		}
		int index = 0;
		// The index is kept only to detect int overflow while counting parameters.
		for (Object parameter : parameterTypes) {
			int nextIndex = index + 1;
			if (index < 0) {
				CollectionHelpers.throwIndexOverflow();
				throw null;
			}
			TypeElement parameterType = (TypeElement) parameter;
			parameterType.getClass();
			arguments.add(new ProjectedType(1, parameterType));
			index = nextIndex;
		}
		arguments.add(new ProjectedType(1, returnType));
		int parameterCount1 = parameterTypes.size();
		int arity = contextTypes.size() + parameterCount1 + (receiverType == null ? 0 : one);
		ClassDecl classDescriptor;
		if (suspendFunction) {
			classDescriptor = builtIns.getSuspendFunction(arity);
		} else {
			NameUtils functionName = AnnotationKeys.functionName;
			classDescriptor = builtIns.getBuiltInClassByName("Function" + arity);
		}
		// A receiver adds the extension annotation unless one is already present; firstChild and
		// childrenAfterHeader depend on it to locate the receiver.
		if (receiverType != null) {
			QualifiedName extension = SpecialName.extensionAnnotation;
			if (!annotations.hasAnnotation(extension)) {
				EmptyMapHolder emptyMap = EmptyMapHolder.INSTANCE;
				ArrayList combined = CollectionUtils.plus(annotations, new BuiltInAnnotation(builtIns, extension, emptyMap));
				if (combined.isEmpty()) {
					annotations = emptyAnnotations;
				} else {
					annotations = new AnnotationList(0, combined);
				}
			}
		}
		// Context types add the context annotation with their count under countKey, which
		// childCount reads back; an existing context annotation is left as it is.
		if (!contextTypes.isEmpty()) {
			int contextCount = contextTypes.size();
			QualifiedName context = SpecialName.contextAnnotation;
			if (!annotations.hasAnnotation(context)) {
				Map values = Collections.singletonMap(AnnotationKeys.countKey, new IntValue(contextCount));
				values.getClass();
				ArrayList combined = CollectionUtils.plus(annotations, new BuiltInAnnotation(builtIns, context, values));
				annotations = !combined.isEmpty() ? new AnnotationList(0, combined) : emptyAnnotations;
			}
		}
		return UiConverters.createFunctionType(SharedFactories.toTypeAttributes(annotations), classDescriptor, arguments);
	}

	/**
	 * Reads a composition local for a modifier node; the node must be attached, otherwise
	 * throwIllegalState is called first.
	 */
	public static final Object readLocal(final NodeOwner owner, final CompositionLocalKey key) {
		if (!((ModifierNode) owner).node.isAttached) {
			ComposeChecks.throwIllegalState("Cannot read CompositionLocal because the Modifier node is not currently attached.");
		}
		// Values come from the composition local map of the layout node that owns the modifier
		// node.
		CompositionLocalValues localMap = (CompositionLocalValues) NodeLookups.requireLayoutNode(owner).compositionLocalMap;
		localMap.getClass();
		return LocalMapReader.read(localMap, key);
	}

	// The packed offset holds the horizontal value in the high 32 bits and the vertical one in the low 32 bits.
	public static final float getOffsetAlongAxis(final ScrollAxisState state) {
		if (state.getLayoutInfo().orientation == AxisOrientation.Horizontal) {
			// Float.intBitsToFloat reinterprets the 32 bits instead of converting a number.
			// Example: a packed value whose high half is 0x3f800000 gives 1.0 for a horizontal
			// axis.
			return Float.intBitsToFloat((int) (state.getPackedOffset() >> 32));
		}
		return Float.intBitsToFloat((int) (state.getPackedOffset() & 0xffffffffL));
	}

	/**
	 * Returns the name stored in the type's name annotation when that annotation has exactly one
	 * argument, a StringValue holding a valid identifier; otherwise null.
	 */
	public static final NameUtils getTypeName(TypeElement type) {
		final ItemSource annotation = type.getAnnotations().findAnnotation(SpecialName.nameAnnotation);
		if (annotation != null) {
			Object argument = CollectionUtils.singleOrNull((Iterable) annotation.getValueArguments().values());
			ConstantValue constant;
			if (argument instanceof StringValue) {
				constant = (StringValue) argument;
			} else {
				constant = null;
			}
			if (constant != null) {
				String name = (String) constant.value;
				if (name != null) {
					if (!NameUtils.isValidIdentifier(name)) {
						name = null;
					}
					if (name != null) {
						return NameUtils.identifier(name);
					}
				}
			}
		}
		return null;
	}

	/**
	 * Looks up a registered key type by name while holding the registry's lock, so the containment
	 * check and the read see the same map state, then wraps the entry in a handle with code 28.
	 */
	public static RegistryEntryHandle lookupKeyset(final String name) {
		try {
			final KeyRegistry registry = KeyRegistry.INSTANCE;
			KeyTypeEntry entry;
			synchronized (registry) {
				if (!registry.entries.containsKey(name)) {
					// An unknown name raises GeneralSecurityException; the catch around it
					// rethrows every throwable unchanged through sneakyThrow, so it escapes
					// undeclared.
					throw new GeneralSecurityException("Name " + name + " does not exist");
				}
				entry = (KeyTypeEntry) registry.entries.get(name);
			}
			return new RegistryEntryHandle(28, entry);
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Returns the context held by one of two holder subclasses; any other subclass reaches
	 * throwNoBranch.
	 */
	public Context getContext() {
		if (this instanceof PrimaryContextHolder) return ((PrimaryContextHolder) this).context;
		if (this instanceof SecondaryContextHolder) return ((SecondaryContextHolder) this).context;
		Unreachable.throwNoBranch();
		return null;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Erasure makes the cast to T unchecked at run time, so the original throwable is thrown
		// as it is; the RuntimeException return type lets callers write throw sneakyThrow(x).
		throw (T) thrown;
	}
}

/*
 * Wraps another member scope and forwards name, variable, classifier and function lookups to it.
 * In mode 0 the inner scope comes from a LazyHolder's get(), which is built from the given scopes
 * and factory. In mode 1 the given scope is used directly, and descriptor, variable and
 * super-function results pass through ComposeHelpers2.sortTopologically before they are returned.
 * Lookups that take a location reject location 0 before they reach the inner scope. unwrap follows
 * nested FilteredMultiMap layers down to the first scope that is not one.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class FilteredMultiMap implements MemberScope {

	// Mode 0 resolves the wrapped scope lazily; mode 1 wraps a given scope and orders its results.
	public final int mode;
	public final Object delegate;

	/**
	 * Mode 0: getClass() rejects a null scopes, and the factory is wrapped in a MappedSupplier
	 * before both are stored in a LazyHolder.
	 */
	public FilteredMultiMap(Source4 scopes, Function0 factory) {
		this.mode = 0;
		scopes.getClass();
		MappedSupplier mapped = new MappedSupplier(1, factory);
		this.delegate = new LazyHolder(scopes, mapped);
	}

	public FilteredMultiMap(MemberScope delegate) {
		this.mode = 1;
		this.delegate = delegate;
	}

	public final MemberScope scope() {
		switch (mode) {
			case 0:
				return (MemberScope) ((LazyHolder) delegate).get();
			default:
				return (MemberScope) delegate;
		}
	}

	@Override
	public Set getFunctionNames() {
		return scope().getFunctionNames();
	}

	@Override
	public Collection getContributedDescriptors(Predicate predicate, Function1 name) {
		// Mode 1 splits the results into SpecialHolder items, which are sorted, and all others,
		// which keep their order and come after them. Example: base [a(special), b, c(special)]
		// gives sort([a, c]) followed by [b]. Every element must cast to ClassifierHolder.
		switch (mode) {
			case 1:
				predicate.getClass();
				Iterable base = (Iterable) descriptorsOf(predicate, name);
				ArrayList shared = new ArrayList<>();
				ArrayList own = new ArrayList<>();
				Iterator it = base.iterator();
				while (it.hasNext()) {
					Object o = it.next();
					if ((ClassifierHolder) o instanceof SpecialHolder) {
						shared.add(o);
					} else {
						own.add(o);
					}
				}
				Collection sorted = ComposeHelpers2.sortTopologically(shared, TcfFilter.FEATURE_CAST);
				return CollectionUtils.concat(sorted, own);
			default:
				return descriptorsOf(predicate, name);
		}
	}

	public Collection descriptorsOf(Predicate predicate, Function1 variableNames) {
		predicate.getClass();
		return scope().getContributedDescriptors(predicate, variableNames);
	}

	@Override
	public Set getVariableNames() {
		return scope().getVariableNames();
	}

	@Override
	public Collection getContributedVariables(NameUtils name, int location) {
		switch (mode) {
			case 1:
				name.getClass();
				// A location of 0 is rejected with a NullPointerException before any lookup or
				// sorting.
				if (location == 0) {
					throw null;
				}
				return ComposeHelpers2.sortTopologically(variablesOf(name, location), TcfFilter.KV_CAST);
			default:
				return variablesOf(name, location);
		}
	}

	public Collection variablesOf(NameUtils name, int location) {
		name.getClass();
		if (location == 0) {
			throw null;
		}
		return scope().getContributedVariables(name, location);
	}

	@Override
	public Entry getContributedClassifier(NameUtils name, int location) {
		name.getClass();
		if (location == 0) {
			throw null;
		}
		return scope().getContributedClassifier(name, location);
	}

	@Override
	public Set getClassifierNames() {
		return scope().getClassifierNames();
	}

	@Override
	public Collection getSuperFunctions(NameUtils name, int location) {
		switch (mode) {
			case 1:
				name.getClass();
				if (location == 0) {
					throw null;
				}
				return ComposeHelpers2.sortTopologically(superFunctionsOf(name, location), TcfFilter.ITEM_CAST);
			default:
				return superFunctionsOf(name, location);
		}
	}

	public Collection superFunctionsOf(NameUtils name, int location) {
		name.getClass();
		if (location == 0) {
			throw null;
		}
		return scope().getSuperFunctions(name, location);
	}

	/**
	 * Recurses while the inner scope is itself a FilteredMultiMap and returns the innermost scope
	 * of any other type.
	 */
	public MemberScope unwrap() {
		MemberScope inner = scope();
		if (!(inner instanceof FilteredMultiMap)) {
			return scope();
		}
		inner = scope();
		inner.getClass();
		return ((FilteredMultiMap) inner).unwrap();
	}
}

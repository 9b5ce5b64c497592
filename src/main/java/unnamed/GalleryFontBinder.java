/*
 * Wraps FragmentGalleryFontBinding.bind as a one-argument function, with a shared BINDER instance.
 * invoke casts its argument to View, so any other argument type throws ClassCastException, and
 * returns whatever bind produces.
 */
package unnamed;

import android.view.View;

/**
 * Function reference to {@link FragmentGalleryFontBinding#bind}.
 */
 public final class GalleryFontBinder extends MethodReferenceBase implements
 			SingleArgFunction {
 	public static final GalleryFontBinder BINDER = new GalleryFontBinder(1,
 			FragmentGalleryFontBinding.class, "bind",
 			"bind(Landroid/view/View;)Ldk/valviza/nda/core/databinding/FragmentGalleryFontBinding;", 0);
 	
	public GalleryFontBinder(int arity, Class owner, String name, String signature, int flags) {
		super( arity, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object target) {
		View view = (View) target;
		return FragmentGalleryFontBinding.bind(view);
	}
}

/*
 * Lets a TextView display a StringAsset, resolved with the view's own context.
 */
@file:JvmName("StringAssetKt")

package dk.valviza.nda.core.utils

import android.widget.TextView

fun TextView.setText(stringAsset: StringAsset) {
    text = stringAsset.resolve(context)
}

/*
 * Top-level MATCH_PARENT and WRAP_CONTENT aliases for the ViewGroup.LayoutParams size constants.
 */
@file:JvmName("LayoutParamsFactoryKt")

package dk.valviza.nda.core.utils

import android.view.ViewGroup

const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT

const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT

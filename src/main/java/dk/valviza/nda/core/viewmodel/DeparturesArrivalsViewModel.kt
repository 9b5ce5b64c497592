/*
 * Declares an application-scoped view model with no state or methods.
 */
package dk.valviza.nda.core.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class DeparturesArrivalsViewModel(application: Application) : AndroidViewModel(application)

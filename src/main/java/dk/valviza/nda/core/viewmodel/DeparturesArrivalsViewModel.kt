package dk.valviza.nda.core.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel as b_2

/**
 * Has no members; it only binds to the application.
 */
class DeparturesArrivalsViewModel(application: Application) : b_2(application)

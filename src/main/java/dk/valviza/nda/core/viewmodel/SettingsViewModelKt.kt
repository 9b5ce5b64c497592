package dk.valviza.nda.core.viewmodel

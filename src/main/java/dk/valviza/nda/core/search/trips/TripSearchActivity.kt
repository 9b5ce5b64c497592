package dk.valviza.nda.core.search.trips

import dk.valviza.nda.core.BaseActivity

class TripSearchActivity : BaseActivity()

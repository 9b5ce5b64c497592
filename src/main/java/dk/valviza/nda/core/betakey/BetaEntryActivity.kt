package dk.valviza.nda.core.betakey

import dk.valviza.nda.core.BaseActivity

class BetaEntryActivity : BaseActivity()

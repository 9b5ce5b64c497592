package dk.valviza.nda.core.feature.order.commuter.extension

import dk.valviza.nda.core.BaseActivity

class CommuterExtensionActivity : BaseActivity()

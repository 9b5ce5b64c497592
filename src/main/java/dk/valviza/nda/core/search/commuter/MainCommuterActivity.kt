package dk.valviza.nda.core.search.commuter

import dk.valviza.nda.core.BaseActivity

/**
 * The commuter card purchase that MainActivity's deep links open, for the kind given in the
 * FLOW_TYPE_I extra (a CommuterFlowType). Its Compose content (CommuterAction) comes into the
 * build with the order part.
 */
class MainCommuterActivity : BaseActivity()

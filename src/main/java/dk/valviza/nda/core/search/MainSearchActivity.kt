package dk.valviza.nda.core.search

import dk.valviza.nda.core.BaseActivity

/**
 * The search screen that MainActivity's deep links open, for the search flow given in the
 * FLOW_TYPE_I extra (a SearchFlowType). Its Compose content (MainSearchLambda) comes into the
 * build with the search part.
 */
class MainSearchActivity : BaseActivity()

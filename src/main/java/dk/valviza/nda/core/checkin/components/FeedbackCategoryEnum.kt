/*
 * Lists the feedback categories a user can pick, each paired with the string resource that holds
 * its label.
 */
package dk.valviza.nda.core.checkin.components

import dk.valviza.nda.core.R

/**
 * labelKey is an Android string resource id rather than text, so resolve it before display.
 */
enum class FeedbackCategoryEnum(val labelKey: Int) {
    STOP(R.string.sw_output_co_confirmation_feedback_category_stop_desc),
    TRANSPORT_TYPE(R.string.sw_output_co_confirmation_feedback_category_transport_type_desc),
    BUS_NUMBER(R.string.sw_output_co_confirmation_feedback_category_bus_number_desc),
    OTHER(R.string.sw_output_co_confirmation_feedback_category_other_desc)
}

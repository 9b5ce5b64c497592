package dk.valviza.nda.repo.model.profile

/**
 * The compensation API's request to sign up for the travel time guarantee, which the profile client names here.
 */
typealias TravelTimeGuaranteeCreateRequest = dk.valviza.nda.repo.model.compensation.TravelTimeGuaranteeCreateRequest

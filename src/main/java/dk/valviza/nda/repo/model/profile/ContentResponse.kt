package dk.valviza.nda.repo.model.profile

/**
 * The bonus API's model, which the profile clients and screens name here.
 */
typealias ContentResponse = dk.valviza.nda.repo.model.bonus.ContentResponse

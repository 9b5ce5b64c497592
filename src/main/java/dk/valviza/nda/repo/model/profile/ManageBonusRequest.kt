package dk.valviza.nda.repo.model.profile

/**
 * The bonus API's model, which the profile clients and screens name here.
 */
typealias ManageBonusRequest = dk.valviza.nda.repo.model.bonus.ManageBonusRequest

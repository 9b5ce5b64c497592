package dk.valviza.nda.repo.model.profile

/**
 * The bonus API's model, which the profile clients and screens name here.
 */
typealias ShopOffersResponse = dk.valviza.nda.repo.model.bonus.ShopOffersResponse

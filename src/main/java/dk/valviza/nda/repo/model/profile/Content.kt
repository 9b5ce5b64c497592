package dk.valviza.nda.repo.model.profile

/**
 * The bonus API's model, which the profile clients and screens name here.
 */
typealias Content = dk.valviza.nda.repo.model.bonus.Content

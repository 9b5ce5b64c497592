package dk.valviza.nda.repo

/**
 * The base of the Remote*Repo classes: HttpApiClient under the name the repositories use for it
 * (the repositories it builds, newClient and call, come from there).
 */
typealias RemoteRepo = HttpApiClient

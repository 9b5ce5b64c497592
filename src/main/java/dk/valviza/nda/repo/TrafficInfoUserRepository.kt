package dk.valviza.nda.repo

interface TrafficInfoUserRepository {
    /**
     * Returns nothing; results must be delivered elsewhere.
     */
    suspend fun get()

}

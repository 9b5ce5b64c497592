/*
 * Runs one order request chosen by action. Each case wraps a fresh client from the repo in its own
 * request class aimed at the same order endpoint. It pairs that request with a numeric code in
 * GlobalServer2 and returns whatever repo.call gives back.
 */
package unnamed

class OrderRequestCoroutine(val repo: OrderRepo, val action: Int) {
    suspend operator fun invoke(): Any {
        when (this.action) {
            0 -> {
                val remoteClient = APIRequest13(
                    "https://api.prd.trainapp.example/order",
                    this.repo.newClient()
                )
                // The codes follow the action one to one: 0 gives 23, 1 gives 24, and so on up to
                // 27.
                val node = GlobalServer2(23, remoteClient, this.repo)

                return this.repo.call(node)
            }
            1 -> {
                val remoteClient = APIRequest14(
                    "https://api.prd.trainapp.example/order",
                    this.repo.newClient()
                )
                val node = GlobalServer2(24, remoteClient, this.repo)

                return this.repo.call(node)
            }
            2 -> {
                val remoteClient = APIRequest15(
                    "https://api.prd.trainapp.example/order",
                    this.repo.newClient()
                )
                val node = GlobalServer2(25, remoteClient, this.repo)

                return this.repo.call(node)
            }
            3 -> {
                val remoteClient = APIRequest16(
                    "https://api.prd.trainapp.example/order",
                    this.repo.newClient()
                )
                val node = GlobalServer2(26, remoteClient, this.repo)

                return this.repo.call(node)
            }
            else -> {
                // Any action outside 0 to 3 lands here, so an unknown value still issues a
                // request, with code 27.
                val remoteClient = APIRequest17(
                    "https://api.prd.trainapp.example/order",
                    this.repo.newClient()
                )
                val node = GlobalServer2(27, remoteClient, this.repo)

                return this.repo.call(node)
            }
        }
    }
}

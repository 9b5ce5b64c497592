/*
 * Models in-app destinations as a sealed hierarchy, each with a path string. Some subclasses
 * rebuild themselves from a list of path segments through companion from/match pairs, which check
 * fixed segments at given indexes. The top-level from asks only the subscription journey parser,
 * so dashboard and purchase paths give null there.
 */
package dk.valviza.nda.core.deeplink

import android.net.Uri

sealed class DeepLink {
    companion object {
        private fun match(path: List<String>, pattern: Map<Int, String>): Boolean {
            // Every index-to-segment pair must be present and equal, while unlisted indexes and
            // extra trailing segments are free; an empty pattern matches any path. Example:
            // ["dashboard","subscriptions","42","journey"] against {0,1,3} matches, and index 2
            // holds the id.
            return pattern.isEmpty() || pattern.all { (idx, patternPart) ->
                path.size > idx && path[idx] == patternPart
            }
        }

        fun from(path: List<String>): DeepLink? {
            return DashboardTabSubscriptionJourneyDeepLink.from(path)
        }
    }

    abstract val path: String
    data class DashboardTabSubscriptionJourneyDeepLink(val subscriptionId: String) : DeepLink() {
        override val path: String = "dashboard/subscriptions/$subscriptionId/journey"

        companion object {
            fun from(path: List<String>): DashboardTabSubscriptionJourneyDeepLink? {
                return if (match(path))
                    // Safe to index because the pattern requires index 3, so the list has at least
                    // four segments.
                    DashboardTabSubscriptionJourneyDeepLink(path[2])
                else
                    null
            }

            fun match(path: List<String>): Boolean {
                return DeepLink.match(path, mapOf(
                    0 to "dashboard",
                    1 to "subscriptions",
                    3 to "journey",
                ))
            }
        }
    }

    class DashboardTabDeepLink : DeepLink() {
        override val path: String = "dashboard"

        companion object {
            fun from(path: List<String>): DashboardTabDeepLink? {
                return if (match(path))
                    DashboardTabDeepLink()
                else
                    null
            }

            fun match(path: List<String>): Boolean {
                // Only segment 0 is checked, so a subscription journey path matches here too.
                return DeepLink.match(path, mapOf(
                    0 to "dashboard",
                ))
            }
        }
    }

    data class PurchaseTabDeepLink(
        val productType: String? = null
    ) : DeepLink() {
        /**
         * With the default null productType this gives "purchase/null/search".
         */
        override val path: String = "purchase/$productType/search"

        companion object {
            fun from(path: List<String>): PurchaseTabDeepLink? {
                return if (match(path))
                    // Safe to index because the pattern requires index 2 to exist.
                    PurchaseTabDeepLink(path[1])
                else
                    null
            }

            fun match(path: List<String>): Boolean {
                return DeepLink.match(path, mapOf(
                    0 to "purchase",
                    2 to "search"
                ))
            }
        }
    }

    class ProfileTabDeepLink : DeepLink() {
        override val path: String = "profile"
    }

    /**
     * A web link from a push payload, opened outside the app.
     */
    data class ExternalUrlDeepLink(val uri: Uri) : DeepLink() {
        /**
         * This path is the full URI text, not a segment path.
         */
        override val path: String = uri.toString()
    }
}

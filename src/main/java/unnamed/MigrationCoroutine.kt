/*
 * Runs one of several suspending tasks chosen by kind, casting payload to the type that task
 * needs, so a mismatched payload makes the cast throw. Kinds 0 and 3 fetch JSON from the service
 * base URL with the repository's request headers, 1 removes migrated SharedPreferences keys, 2
 * delegates to fetch, 4 and 5 push text and selection to a sync handler, and any other kind
 * suspends on a stored continuation.
 */
package unnamed

import kotlinx.coroutines.suspendCancellableCoroutine

class MigrationCoroutine(private val kind: Int, private val payload: Any?) {
    suspend fun invoke(): Any? {
        return when (kind) {
            0 -> { val repo = payload as AcpRepository
                val service = repo.service as AcpService
                val params = repo.requestHeaders()
                service.httpClient.get(service.config.baseUrl() + "/tcfac/acp.json", params) }
            1 -> { val migration = payload as PrefsMigration
                val editor = migration.sharedPrefs.value.edit()
                val keys = migration.keysToMigrate
                // A null key list clears the whole file; after a successful commit an emptied file
                // is deleted and the key list is emptied, while a failed commit raises a failure
                // and yields null.
                if (keys == null) {
                    editor.clear()
                } else {
                    keys.forEach { editor.remove(it) }
                }
                if (editor.commit()) {
                    if (migration.sharedPrefs.value.all.isEmpty()) migration.context?.deleteSharedPreferences(migration.name)
                    keys?.clear()
                    Unit
                } else {
                    Failures.raise("Unable to delete migrated keys from SharedPreferences.")
                    null
                } }
            2 -> { val element = payload as LambdaIdentityElement
                element.fetch() }
            3 -> { val repo = payload as VendorListRepository
                val service = repo.service as VendorListService
                val params = repo.requestHeaders()
                val url = service.config.baseUrl() + "/gvl/v3/en.json"
                service.httpClient.get(url, params) }
            4 -> { val controller = payload as TextInputController
                // The input state is committed before its current text and selection are sent, and
                // ready is set only afterwards.
                controller.inputState.commit()
                controller.syncHandler?.sync(controller.inputState.textState.current().text, controller.inputState.textState.current().selection)
                controller.inputState.ready.value = true
                Unit }
            5 -> { val layout = payload as LeftToRight
                layout.prepare()
                val pending = layout.pendingSync()
                if (pending != null) {
                    val text = pending.text as String
                    val range = (pending.range as RangeValue).packed
                    layout.syncHandler?.sync(text, range)
                }
                layout.synced = true
                Unit }
            else -> { val arrow = payload as ArrowElement
                // Suspends until the stored continuation is resumed from elsewhere.
                suspendCancellableCoroutine<Unit> { continuation ->
                    arrow.state.shown.value = true
                    arrow.continuation = continuation
                }
                Unit }
        }
    }
}

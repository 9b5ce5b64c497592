/*
 * Fetches one of three remote resources through the DataLoader base and decodes each body with the
 * shared ManualTable.json serializers. The constructor that is called fixes kind: 0 for languages,
 * 1 for the rule set and 2 for the vendor list. kind in turn picks cacheKey and the type of
 * client. A caller must use the fetch method that matches kind, because each fetch method casts
 * client to its own type, and a mismatch throws ClassCastException.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.v2.language.data.LanguageData
import com.usercentrics.sdk.v2.ruleset.data.RuleSet
import com.usercentrics.tcf.core.model.gvl.VendorList
import kotlinx.serialization.KSerializer
import kotlin.reflect.typeOf

/**
 * Loads the languages, the rule set or the TCF vendor list, depending on [kind].
 */
class RemoteDataSource : DataLoader {

    /**
     * Set once by a constructor. Any value other than 0 or 1 maps to the vendor-list cache key.
     */
    val kind: Int
    val client: Any

    internal constructor(
        client: ClientConfig,
        logger: Logger2,
        reporter: ErrorReporter,
        repository: Repository,
        options: Options2,
    ) : super(reporter, repository, options) {
        this.kind = 0
        this.client = client
    }

    internal constructor(
        client: Builder,
        logger: Logger2,
        reporter: ErrorReporter,
        repository: Repository,
        options: Options2,
    ) : super(reporter, repository, options) {
        this.kind = 1
        this.client = client
    }

    /**
     * Takes the same arguments as the first constructor plus marker, whose value is never read.
     * The extra parameter only makes the overload distinct, so that it can set kind to 2.
     */
    internal constructor(
        client: ClientConfig,
        logger: Logger2,
        reporter: ErrorReporter,
        repository: Repository,
        options: Options2,
        marker: Byte,
    ) : super(reporter, repository, options) {
        this.kind = 2
        this.client = client
    }

    override val cacheKey: String
        get() = when (kind) {
            0 -> LANGUAGES_KEY
            1 -> RULESET_KEY
            else -> TCF_VENDORLIST
        }

    @Throws(UsercentricsException::class)
    suspend fun fetchLanguages(
        settingsId: String,
        version: String,
        respectOfflineMode: Boolean,
    ): LocationAwareResponse {
        val response = load(respectOfflineMode) {
            (client as ClientConfig).requestLanguages(settingsId, version)
        }
        val body = response.body
        val json = ManualTable.json
        val data = json.decode(
            body,
            json.module.serializerFor(typeOf<LanguageData>()) as KSerializer<LanguageData>
        )
        // The third value is true when offline mode is respected or the status is 200. For
        // example, a 304 reply with respectOfflineMode set to false gives false.
        return LocationAwareResponse(
            data.a,
            response.etag(),
            respectOfflineMode || response.statusCode == 200
        )
    }

    @Throws(UsercentricsException::class)
    suspend fun fetchRuleSet(
        settingsId: String,
        respectOfflineMode: Boolean,
    ): ArrowPosition {
        val response = load(respectOfflineMode) {
            (client as Builder).requestRuleSet(settingsId)
        }
        val body = response.body
        val json = ManualTable.json
        val set = json.decode(
            body,
            json.module.serializerFor(typeOf<RuleSet>()) as KSerializer<RuleSet>
        )
        // Only the rule set and the etag are returned. Unlike fetchLanguages, this result carries
        // no status flag.
        return ArrowPosition(set, response.etag())
    }

    @Throws(UsercentricsException::class)
    suspend fun fetchVendorList(): VendorList {
        // Uses loadRaw, whose result is decoded directly as the body, and always passes false as
        // the offline flag.
        val vendorListString = loadRaw(false) {
            (client as ClientConfig).requestVendorList()
        }
        val json = ManualTable.json
        return json.decode(
            vendorListString,
            json.module.serializerFor(typeOf<VendorList>()) as KSerializer<VendorList>
        )
    }

    private companion object {
        private const val LANGUAGES_KEY = "languages"
        private const val RULESET_KEY = "ruleSet"
        private const val TCF_VENDORLIST = "tcf-vendorlist"
    }
}

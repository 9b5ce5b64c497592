/*
 * Loads consent-related JSON for one of four kinds and parses it into SDK model types; the kind is
 * picked by which public constructor is used. The kind fixes the cache key that the DataLoader
 * base works with. The fetch methods first store the requested language so the key includes it,
 * then load the raw text and decode it with the shared Json instance. Ad-tech providers are
 * decoded from a map keyed by string ids and filtered down to the selected ones.
 */
package unnamed

import com.usercentrics.sdk.AdTechProvider
import com.usercentrics.sdk.acm.data.AdditionalConsentModeListResponse
import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.services.api.NewServiceTemplates
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization
import com.usercentrics.tcf.core.model.gvl.Declarations

class UseCase private constructor(
	private val kind: Int,
	private val source: Any,
	private var language: Any?,
	errorLogger: ErrorLogger,
	repository: Repository,
	options: Options2
) : DataLoader(errorLogger, repository, options) {

	// Kind 0 keeps the settings in place of the language
	constructor(api: ConsentApi, settings: SdkSettings, errorLogger: ErrorLogger, repository: Repository, options: Options2) :
		this(0, api, settings, errorLogger, repository, options)

	/**
	 * Kinds 1 and 2 start with "en" until a fetch method replaces the language.
	 */
	constructor(api: AggregatorApi, settings: SdkSettings, errorLogger: ErrorLogger, repository: Repository, options: Options2) :
		this(1, api, "en", errorLogger, repository, options)

	constructor(api: DeclarationsApi, settings: SdkSettings, errorLogger: ErrorLogger, repository: Repository, options: Options2) :
		this(2, api, "en", errorLogger, repository, options)

	/**
	 * The marker byte only tells this overload apart from the kind 0 one and selects kind 3.
	 */
	constructor(api: ConsentApi, settings: SdkSettings, errorLogger: ErrorLogger, repository: Repository, options: Options2, marker: Byte) :
		this(3, api, "en", errorLogger, repository, options)

	/**
	 * For kind 2, after fetchDeclarations("de") the key is "tcf-declarations-de". Kind 0 ignores
	 * the language.
	 */
	override fun cacheKey(): String {
		return when (kind) {
			0 -> "acp"
			1 -> StringFormatter.concat("aggregator-", language as String?)
			2 -> StringFormatter.concat("tcf-declarations-", language as String?)
			else -> StringFormatter.concat("translations-", language as String?)
		}
	}

	@Throws(UsercentricsException::class)
	suspend fun fetchDeclarations(language: String): Declarations {
		// Set before loading, so any later cacheKey call uses this language.
		this.language = language
		val raw = load(false, LoaderBlock(this, language, null, 9)) as String

		val parser = JsonProvider.json
		return parser.parse(raw, ResultUtils.serializerFor(parser.module, TypeRefs.of(Declarations::class.java))) as Declarations
	}

	@Throws(UsercentricsException::class)
	suspend fun fetchServiceTemplates(language: String, templateIds: List<*>, consentTemplates: Boolean): List<*> {
		this.language = language
		// consentTemplates is forwarded as load's flag, and the template ids travel inside the
		// block.
		val raw = load(consentTemplates, TemplatesLoaderBlock(this, language, templateIds, null, 0)) as String

		val parser = JsonProvider.json
		return (parser.parse(raw, ResultUtils.serializerFor(parser.module, TypeRefs.of(NewServiceTemplates::class.java))) as NewServiceTemplates).a
	}

	@Throws(UsercentricsException::class)
	suspend fun fetchLegalBasisLocalization(language: String, shouldReload: Boolean): LegalBasisLocalization {
		this.language = language
		val raw = load(shouldReload, LoaderBlock(this, language, null, 10)) as String

		val parser = JsonProvider.json
		return parser.parse(raw, ResultUtils.serializerFor(parser.module, TypeRefs.of(LegalBasisLocalization::class.java))) as LegalBasisLocalization
	}

	@Throws(UsercentricsException::class)
	suspend fun fetchAdTechProviders(
		selectedIds: List<Int>,
		consentedIds: List<Int>
	): List<AdTechProvider> {
		// Unlike the other fetches, this reads a full response, parses its body and leaves the
		// language untouched.
		val raw = loadResponse(false, ProviderListBlock(this, null, 0)) as HttpResponseData

		val parser = JsonProvider.json
		val registry = (parser.parse(raw.body, ResultUtils.serializerFor(parser.module, TypeRefs.of(AdditionalConsentModeListResponse::class.java)))
			as AdditionalConsentModeListResponse).a

		val output = ArrayList<AdTechProvider>()
		val entryIterator = registry.entries.iterator()

		while (true) {
			if (!entryIterator.hasNext()) {
				// Output follows the map's iteration order, and an empty map returns an empty
				// list.
				return output
			}

			val entry = entryIterator.next()
			// Non-numeric keys give a null id and are skipped, as are ids not found in
			// selectedIds.
			val id = NumberParsing.parseIntOrNull(entry.key as String)

			// Each value holds the provider name and its privacy policy address
			val provider = if (id != null && selectedIds.contains(id)) {
				// The consent flag is true when consentedIds also holds the id; for example, id 5
				// in both lists yields a consented provider.
				AdTechProvider(
					id,
					(entry.value as List<*>)[0] as String,
					(entry.value as List<*>)[1] as String,
					consentedIds.contains(id)
				)
			} else {
				null
			}

			if (provider != null) {
				output.add(provider)
			}
		}
	}
}

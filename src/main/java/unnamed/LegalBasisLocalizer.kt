/*
 * Holds the legal basis localization fetched from the repository; it stays null until
 * loadLegalBasis completes, and each load replaces the previous value.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.sdk.v2.translation.data.LegalBasisLocalization

class LegalBasisLocalizer(val localization: LegalBasisRepository) {
    var legalBasisLocalization: LegalBasisLocalization? = null

    @Throws(UsercentricsException::class)
    suspend fun loadLegalBasis(languageCode: String, isOptimizedTranslation: Boolean) {
        legalBasisLocalization = localization.fetchLegalBasis(languageCode, isOptimizedTranslation)
    }
}

/*
 * Holds a vendor list fetched from the remote source and the declarations for one language fetched
 * from the local use case. Each lateinit field throws if read before its fetch method has
 * completed.
 */
package unnamed

import com.usercentrics.sdk.errors.UsercentricsException
import com.usercentrics.tcf.core.model.gvl.Declarations
import com.usercentrics.tcf.core.model.gvl.VendorList

class GvlLoader(val remoteSource: RemoteDataSource,
                val localStorage: UseCase
) {

    lateinit var vendorList: VendorList
    lateinit var declarations: Declarations

    @Throws(UsercentricsException::class)
    suspend fun fetchDeclarations(language: String) {
        declarations = localStorage.fetchDeclarations(language)
    }

    @Throws(UsercentricsException::class)
    suspend fun fetchVendorList() {
        this.vendorList = remoteSource.fetchVendorList()
    }

}

package dk.valviza.nda.repo.infrastructure

import okhttp3.Response

/** Status 1xx. */
val Response.isInformational: Boolean get() = this.code in 100..199

/** Status 4xx. */
val Response.isClientError: Boolean get() = this.code in 400..499

/*
 * Describes the target URL, accept URL and form fields for posting a payment page.
 */
package dk.valviza.nda.core.payment.dibs.adapter

internal interface PaymentData {

    val url: String

    val acceptUrl: String

    val postData: PostData
}

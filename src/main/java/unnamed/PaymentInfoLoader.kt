/*
 * Runs one payment repository call for the view model. Variant 0 returns the payment methods, and
 * any other variant stores the fetched business info and returns Unit.
 */
package unnamed

class PaymentInfoLoader(
   val host: BookingFulfillmentViewModel,
   val variant: Int
) {

   suspend fun run(): Any? {
      val viewModel = host
      when (variant) {
         0 -> {
            val paymentRepo = viewModel.paymentRepo
            return paymentRepo.fetchPaymentMethods()
         }
         else -> {
            val paymentRepo = viewModel.paymentRepo
            val result = paymentRepo.fetchBusinessInfo()
            // Only the result's data is pushed into businessInfo.
            viewModel.businessInfo.update(result.data)
            return Unit
         }
      }
   }
}

package dk.valviza.nda.core.search.journeysearch

import android.app.Activity
import android.content.Context
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

/**
 * The in-app review prompt of the purchase done screens (Play's in-app review), once in
 * SearchJourneyActivity's companion.
 */
object InAppReview {
  lateinit var manager: ReviewManager
  private var reviewInfo: ReviewInfo? = null

  fun initReview(context: Context) {
    manager = ReviewManagerFactory.create(context)
    val request = manager.requestReviewFlow()
    request.addOnCompleteListener { task ->
      reviewInfo = if (task.isSuccessful) {
        task.result
      } else {
        null
      }
    }
    request.addOnFailureListener { e ->
      e.message
    }

  }

  fun showReview(activity: Activity) {
    // Nothing is shown until initReview has completed successfully.
    reviewInfo?.let {
      val flow = manager.launchReviewFlow(activity, it)
      // The outcome of the review flow is ignored
      flow.addOnSuccessListener {
      }
      flow.addOnFailureListener {
      }
      flow.addOnCompleteListener {
      }
    }

  }
}

package unnamed

import androidx.lifecycle.ViewModel

/**
 * The main screen's user state; MainActivity creates it with the activity, and its screens read
 * it.
 */
class UserViewModel : ViewModel()

/*
 * Callback through which a profile option list reports a tapped option.
 */
package dk.valviza.nda.core.profile

import dk.valviza.nda.core.profile.utils.ProfileOption

interface OnProfileListInteractionListener {
    fun onProfileOptionClick(profileOption: ProfileOption)
}

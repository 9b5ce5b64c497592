/*
 * Acts as a one-argument callback whose work is chosen by kind. Kind 0 maps passenger requests to
 * PassengerTypeOption values, replaces the list's contents and saves them. Kind 1 flips one
 * transportation type's selection, clears every other selection, and writes the whole list as JSON
 * to the prefsSearch preferences.
 */
package unnamed

import dk.valviza.nda.core.dialog.TransportationType
import dk.valviza.nda.core.utils.PassengerTypeOption
import dk.valviza.nda.repo.model.journey.PassengerRequest
import java.io.IOException

// Kind 0 stores the chosen passenger types, kind 1 toggles a transportation type and saves the list
class SearchPreferenceUpdater(val list: TripStore, val preferences: PreferencesStore, val kind: Int) : UnaryFunction {

    override fun invoke(value: Any?): Any? {
        val unit = Unit.INSTANCE
        if (kind == 0) {
            val requests = value as List<PassengerRequest>
            val target = requests.map { request ->
                val count = request.count
                val type = request.type
                // Unknown passenger types fall back to adults
                val componentType = PassengerRequest.Type.entries.firstOrNull { it.value == type.value }
                    ?: PassengerRequest.Type.ADULT
                PassengerTypeOption(componentType, count)
            }
            // The list is cleared and refilled in place rather than replaced, so anyone holding
            // the same TripStore sees the new entries.
            list.clear()
            list.addAll(target)
            preferences.savePassengerTypes(target)
            return unit
        } else {
            val index = value as Int
            val list3 = list[index] as TransportationType
            // The flipped copy is taken before the loop clears every flag. Example: if entry 2 was
            // selected, its copy is false and nothing stays selected; if it was not, entry 2
            // becomes the only selected one.
            val customEntry = list3.copy(selected = !list3.selected)
            val iterator = list.listIterator()
            while (iterator.hasNext()) {
                (iterator.next() as TransportationType).selected = false
            }
            list[index] = customEntry
            val preference = PreferencesStore.getPreferences(preferences.context, "prefsSearch").edit()
            try {
                // If writing JSON throws IOException, the edit is never applied, so the stored
                // JSON stays as before while the in-memory list has already changed; the exception
                // is logged and rethrown.
                val json = CardJsonWriter().toJson(ArrayList(list))
                preference.putString("SEARCH_PREFERENCE_TRANSPORTATION_TYPES_JSON", json)
                Log3.logMessage(4, "STATE", "Saving $json")
            } catch (e: IOException) {
                Log3.logError("SERVICE", "Unable to set transportation types", e)
                throw e
            }
            preference.apply()
            return unit
        }
    }
}

/*
 * Pairs a category name with its saved journey searches and their relations.
 */
package dk.valviza.nda.core.search.components

import dk.valviza.nda.persistency.pojo.JourneySearchWithRelations

internal data class SavedJourneysCategory(
    val list: List<JourneySearchWithRelations>,
    val name: String,
)

/*
 * Lists three journey search kinds, named single, out and home.
 */
package dk.valviza.nda.core.search

enum class SearchType {
    JOURNEY_SEARCH_SINGLE,
    JOURNEY_SEARCH_OUT,
    JOURNEY_SEARCH_HOME,
}

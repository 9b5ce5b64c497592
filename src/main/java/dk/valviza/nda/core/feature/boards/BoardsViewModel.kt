/*
 * Holds the state of a location search screen: the typed text, whether search is active or
 * running, the current location, and recently persisted locations. Text from searchLocations is
 * debounced and searched through boardsRepo once it is long enough. The results are exposed as the
 * searchResults StateFlow. isSearching is set before each search and cleared after it.
 * setInteractingWithSearch also empties the text, which empties the results.
 */
package dk.valviza.nda.core.feature.boards

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dk.valviza.nda.logging.Logger
import dk.valviza.nda.repo.BoardsRepo
import dk.valviza.nda.repo.DatabaseRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.search.Location

import java.util.UUID

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

private const val EMPTY_STRING = ""

/**
 * Text shorter than this gives an empty list without calling the repo.
 */
private const val REQUIRED_CHARACTERS_FOR_SEARCH = 2

/**
 * The time that must pass with no further input before a search will be triggered. This prevents
 * unnecessary searches whilst the user is still typing.
 */
private const val TYPING_QUIET_TIME_BEFORE_SEARCH_MILLIS = 400L

private const val RESULT_CACHE_DURATION_MILLIS = 5000L

class BoardsViewModel(
    private val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val boardsRepo: BoardsRepo = RepoManager.getInstance().boardsRepo
    private val databaseRepo: DatabaseRepo = RepoManager.getInstance().databaseRepo

    val persistedLocations =
        databaseRepo.loadPersistedLocations(10)

    private val _isActive = MutableStateFlow(false)
    var isSearchActive = _isActive.asStateFlow()

    // Get current location from state
    private val CURRENT_LOCATION_KEY = "currentLocation"
    /**
     * Kept in SavedStateHandle, so it is restored after the process is recreated. It starts as an
     * empty string and emits each time updateCurrentLocation writes the key.
     */
    val currentLocationAsStateFlow = savedStateHandle.getStateFlow(CURRENT_LOCATION_KEY, EMPTY_STRING)

    private val _isSearching = MutableStateFlow(false)
    val isSearching = _isSearching.asStateFlow()

    private val _locationSearchText = MutableStateFlow(EMPTY_STRING)
    val searchText = _locationSearchText.asStateFlow()

    private val _locationSearchResults = MutableStateFlow(emptyList<Location>())

    /**
     * A search runs only after the text has stayed unchanged for 400 ms. For example, typing "ab"
     * and pausing triggers a single search, while "a" alone yields an empty list.
     */
    @OptIn(FlowPreview::class)
    val searchResults = searchText
        .debounce(TYPING_QUIET_TIME_BEFORE_SEARCH_MILLIS)
        .onEach { _isSearching.update { true } }
        .combine(_locationSearchResults) { text, _ ->
            if (text.length < REQUIRED_CHARACTERS_FOR_SEARCH) {
                return@combine emptyList()
            }
            // Each search is sent with a new random UUID.
            val searchLocationResult = boardsRepo.searchLocation(text, UUID.randomUUID())

            if (searchLocationResult.data != null) {
                searchLocationResult.data
            } else {
                // A failed search is logged with its middleware error and shown as no results, not
                // as a thrown error.
                Logger.logError("NET", searchLocationResult.middlewareError.toString())
                emptyList()
            }
        }
        .onEach { _isSearching.update { false } }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000),
            initialValue = _locationSearchResults.value,
        )

    fun searchLocations(locationSearchText: String) {
        Logger.logInfo("STATE", "searchLocations($locationSearchText)")
        _locationSearchText.value = locationSearchText
    }

    fun setInteractingWithSearch(value: Boolean) {
        Logger.logInfo("STATE", "setInteractingWithSearch($value)")
        _isActive.value = value
        // Resetting the text makes the next debounced value too short to search, so the results
        // become empty.
        _locationSearchText.value = EMPTY_STRING
    }

    fun updateCurrentLocation(locationName: String) {
        Logger.logInfo("STATE", "updateLocationSelection($locationName)")
        savedStateHandle[CURRENT_LOCATION_KEY] = locationName
    }
}

/*
 * Renders a two-tab station board: a Nearby tab turns the device location into the closest stop
 * and its departures, and a Favorites tab pages through saved stops. StationBoardWidget owns the
 * shared state (the favorites list, the current location and the opt-in flag) and passes it down.
 * The location-based Departures looks up the nearest stop and hands a PersistedLocationRecord to
 * the record-based Departures, which fetches traffic and refreshes it on a timer. Favorite toggles
 * write to the database on the IO dispatcher and then reload the shared favorites list, so both
 * tabs read the same list. UpdateLocation feeds the location and fetches it again after each
 * UPDATE_INTERVAL once one is held.
 */
package dk.valviza.nda.core.compose.widget

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.annotation.DrawableRes
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import dk.valviza.nda.core.GenericActivity
import dk.valviza.nda.core.R
import dk.valviza.nda.core.TransportIconMapper
import dk.valviza.nda.core.compose.components.ButtonCtaSecondary
import dk.valviza.nda.core.compose.components.InitializingSpinner
import dk.valviza.nda.core.compose.components.getUserLocation
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallStrongPrimary
import dk.valviza.nda.core.compose.text.CaptionMediumRegularPrimary
import dk.valviza.nda.core.compose.text.CaptionMediumStrongPrimary
import dk.valviza.nda.core.compose.text.HeaderLargeStrongPrimary
import dk.valviza.nda.core.compose.text.HeaderMediumStrongPrimary
import dk.valviza.nda.core.compose.text.HeaderSmallRegularPrimary
import dk.valviza.nda.core.compose.text.HeaderSmallStrongPrimary
import dk.valviza.nda.core.extension.findActivity
import dk.valviza.nda.core.extension.formatAsDDMMYY
import dk.valviza.nda.core.extension.formatAsHHMM
import dk.valviza.nda.core.utils.PersistedPreferencesStore
import dk.valviza.nda.logging.Logger
import dk.valviza.nda.persistency.AppDatabase
import dk.valviza.nda.persistency.entity.PersistedLocationRecord
import dk.valviza.nda.repo.LocationRepo
import dk.valviza.nda.repo.RepoManager
import dk.valviza.nda.repo.model.location.Departure
import dk.valviza.nda.repo.model.location.Icon as TransportIcon
import dk.valviza.nda.repo.model.traffic.TrafficDataCombined
import dk.valviza.nda.repo.model.traffic.TrafficUpdateData
import java.time.OffsetDateTime
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * A composable lambda rather than a function, so it can be passed wherever a () -> Unit composable
 * slot is expected. It draws a size_0_5-thick line in the primary border colour.
 */
internal val stationBoardDivider: @Composable () -> Unit = {
    HorizontalDivider(
        thickness = dimensionResource(R.dimen.size_0_5),
        color = colorResource(R.color.colorBorderPrimary),
    )
}

/**
 * Sets how many departures one board lists. Departures shows indices 0 to ROW_LIMIT - 1, so with 3
 * only the first three departures appear.
 */
private const val ROW_LIMIT = 3
/**
 * Passed as the argument to every loadFavorites call here: the first load, and the reload after
 * each add or remove.
 */
private const val FAVORITE_LIMIT = 5
/**
 * One minute in milliseconds. It is the delay between location refreshes in UpdateLocation and
 * between timed traffic refreshes in the record-based Departures.
 */
private const val UPDATE_INTERVAL = 60_000L

/**
 * Entry point of the board. The state that both tabs share is created here and remembered across
 * recompositions. The favorites list is filled by the effect at the end and replaced after each
 * add or remove, and the location is written from the Nearby page. Opt-in is read from persisted
 * preferences only once, when its state is first remembered; later changes are written both to the
 * preferences and to this state.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StationBoardWidget() {
    val context = LocalContext.current
    // The database may be null. If it is, the favorites load and the removal skip their work,
    // while the Nearby page asserts it non-null with !! before it shows departures.
    val database = RepoManager.getInstance().database
    val favorites = remember { mutableStateOf<List<PersistedLocationRecord>>(emptyList()) }
    val location = remember { mutableStateOf<Location?>(null) }
    // Rebuilt on each recomposition. Only the opt-in callback and the first remembered read of the
    // opt-in flag use it.
    val persistedPrefs = PersistedPreferencesStore(context)
    val isOptedIn = remember { mutableStateOf(persistedPrefs.getStationBoardOptIn()) }
    val coroutineScope = rememberCoroutineScope()
    val locationUpdater = remember { mutableStateOf<Unit?>(null) }

    Column {
        // Title/header row (no background color, not inside the TabRow)
        HeaderLargeStrongPrimary(
            text = stringResource(R.string.pr_output_stationsandstops_title),
            modifier = Modifier.semantics { heading() }
        )
        // TabRow (without title item, only "Nearby" and "Favorites")
        val tabs = listOf(
            stringResource(R.string.jo_action_stationsstopsselectornearby_title),
            stringResource(R.string.jo_action_stationsstopsselectorfavorites_title)
        )
        // The page count comes from the two tab titles. selectedTabIndex follows currentPage, so
        // swiping the pager also moves the tab indicator and switches which title is bold.
        val pagerState = rememberPagerState(pageCount = { tabs.size })
        val selectedTabIndex = pagerState.currentPage
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            // Tapping a tab animates the pager to that page in the remembered coroutine scope. The
            // selection then changes through currentPage, not directly.
            TabRow(
                selectedTabIndex = selectedTabIndex,
                indicator = { tabPositions ->
                    if (selectedTabIndex < tabPositions.size) {
                        // Drawn only when selectedTabIndex has a matching measured tab position,
                        // so an out-of-range index draws no indicator instead of failing on the
                        // list lookup.
                        TabRowDefaults.Indicator(
                            modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTabIndex]),
                            color = colorResource(id = R.color.colorGraphicQuarternary)
                        )
                    }
                },
                divider = {}
            ) {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = selectedTabIndex == index,
                        onClick = {
                            coroutineScope.launch { pagerState.animateScrollToPage(index) }
                        },
                        text = {
                            if (selectedTabIndex == index) {
                                HeaderSmallStrongPrimary(text = title)
                            } else {
                                HeaderSmallRegularPrimary(text = title)
                            }
                        },
                        selectedContentColor = colorResource(id = R.color.colorGraphicSecondary),
                        modifier = Modifier.background(colorResource(id = R.color.colorBackgroundPrimary))
                    )
                }
            }
            // beyondViewportPageCount = 1 keeps the neighbouring page composed as well. With two
            // pages both stay composed, so the Nearby effects and location refreshes keep running
            // while Favorites is on screen.
            HorizontalPager(
                state = pagerState,
                beyondViewportPageCount = 1,
                pageSpacing = dimensionResource(id = R.dimen.size_8),
                verticalAlignment = Alignment.Top
            ) { page ->
                Column {
                    // Page 0 is Nearby and page 1 is Favorites, in the same order as the tab
                    // titles.
                    when (page) {
                        0 -> {
                            // Nearby tab
                            LaunchedEffect(isOptedIn.value) {
                                // Runs when page 0 first enters composition and again each time
                                // the opt-in value changes, so opting in logs true once the state
                                // flips.
                                Logger.logEventStationBoardOptIn(isOptedIn.value)
                            }
                            // There are three outcomes. When not opted in, the opt-in card is
                            // shown; its action stores the choice, flips the state and asks for
                            // permissions. When opted in without permission, the no-permission
                            // card is shown. Otherwise the departures or location-fetch path runs.
                            if (isOptedIn.value) {
                                // The permission check runs on each composition of this page, so a
                                // grant takes effect the next time the page recomposes.
                                if (hasLocationPermission(context)) {
                                    // With a known location the location-based Departures is
                                    // shown. It runs its nearest-stop lookup again whenever this
                                    // Location object changes.
                                    location.value?.let { loc ->
                                        Departures(
                                            location = loc,
                                            database = database!!,
                                            mutableFavorites = favorites
                                        )
                                    } ?: run {
                                        // While no location is known, the no-permission card is
                                        // shown and getUserLocation is called during composition.
                                        // Its result is stored, and a non-null value recomposes
                                        // this branch into Departures.
                                        NoPermissionInfo()
                                        location.value = getUserLocation(context)
                                    }
                                    // The location updater is only started once
                                    UpdateLocation(context, UPDATE_INTERVAL, location)
                                    if (locationUpdater.value == null) {
                                        locationUpdater.value = Unit
                                    }
                                } else {
                                    NoPermissionInfo()
                                }
                            } else {
                                // Action is a callback to handle permission request and opt-in
                                OptInInfo(action = {
                                    persistedPrefs.setStationBoardOptIn(true)
                                    isOptedIn.value = true
                                    requestLocationPermissionIfAppropriate(context)
                                })
                            }
                        }
                        1 -> {
                            // Favorites tab
                            if (favorites.value.isEmpty()) {
                                // Shown whenever the shared favorites list is empty. That includes
                                // before the initial load finishes and when the database is null.
                                NoFavoritesSavedInfo()
                            } else {
                                // The page-count lambda reads favorites.value, so this pager
                                // resizes when the list is replaced after a removal. The getOrNull
                                // lookup below skips pages whose index is past the end of the new
                                // list.
                                val favoritesPagerState = rememberPagerState(pageCount = { favorites.value.size })
                                HorizontalPager(
                                    state = favoritesPagerState,
                                    beyondViewportPageCount = 1,
                                    pageSpacing = dimensionResource(id = R.dimen.size_8),
                                    verticalAlignment = Alignment.Top
                                ) { favoritePage ->
                                    favorites.value.getOrNull(favoritePage)?.let { favorite ->
                                        Departures(
                                            record = favorite,
                                            onRemove = {
                                                coroutineScope.launch {
                                                    // A null database skips the whole removal. Otherwise
                                                    // the record is marked not favorite and deleted by
                                                    // id on the IO dispatcher. The reload runs only
                                                    // after the delete completes, and its result
                                                    // replaces the shared list that drives this pager
                                                    // and the Nearby favorite flag.
                                                    database?.let { db ->
                                                        favorite.favorite = false
                                                        withContext(Dispatchers.IO) { db.persistedLocationRecordDao().delete(favorite.id) }
                                                        favorites.value = withContext(Dispatchers.IO) { db.persistedLocationRecordDao().loadFavorites(FAVORITE_LIMIT) }
                                                    }
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Loads favorites once, when the widget enters composition; the Unit key never changes. Later
    // changes reach the list only through the reloads in the add and remove callbacks, and with a
    // null database the list stays empty.
    LaunchedEffect(Unit) {
        coroutineScope.launch {
            database?.let { db ->
                favorites.value = withContext(Dispatchers.IO) { db.persistedLocationRecordDao().loadFavorites(FAVORITE_LIMIT) }
            }
        }
    }
}

/**
 * Empty-state card for the Favorites tab. It reuses the no-stations header string and adds the
 * favorites-empty body text.
 */
@Composable
private fun NoFavoritesSavedInfo() {
    Column(
        modifier = Modifier.padding(all = dimensionResource(id = R.dimen.size_16)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderMediumStrongPrimary(text = stringResource(id = R.string.jo_output_no_stations_text_header_title))
        Spacer(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.size_16))
        )
        BodySmallRegularPrimary(text = stringResource(id = R.string.jo_output_stationsstopsselectorfavoriesempty_title))
    }
}

/**
 * A bordered, rounded card with a title and a secondary call-to-action button that forwards to
 * action. The leading Spacer is emitted before the Box into the caller's Column, which adds space
 * above the card.
 */
@Composable
private fun OptInInfo(action: () -> Unit) {
    Spacer(
        modifier = Modifier
            .padding(top = dimensionResource(id = R.dimen.size_16))
    )
    Box(
        modifier = Modifier
            .background(
                colorResource(id = R.color.colorContainerPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
            .border(
                dimensionResource(id = R.dimen.size_0_5),
                colorResource(id = R.color.colorBorderPrimary),
                RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            )
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(all = dimensionResource(id = R.dimen.size_16)),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            HeaderMediumStrongPrimary(text = stringResource(id = R.string.jo_output_stationboard_onboarding_title))
            Spacer(
                modifier = Modifier
                    .padding(top = dimensionResource(id = R.dimen.size_16))
            )
            ButtonCtaSecondary(
                text = stringResource(id = R.string.jo_action_stationboard_onboarding_title),
                action = {
                    action.invoke()
                }
            )
        }
    }
}

/**
 * Centred message used both when permission is missing and while the Nearby page has no location
 * yet.
 */
@Composable
private fun NoPermissionInfo() {
    Column(
        modifier = Modifier
            .padding(all = dimensionResource(id = R.dimen.size_16)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderMediumStrongPrimary(text = stringResource(id = R.string.jo_output_no_location_header_title))
        Spacer(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.size_16))
        )
        BodySmallRegularPrimary(text = stringResource(id = R.string.jo_output_no_location_text_title))
    }
}

/**
 * Shown by the location-based Departures when the first nearest-stop lookup finishes without
 * producing a record.
 */
@Composable
private fun NoStationsNearbyInfo() {
    Column(
        modifier = Modifier
            .padding(all = dimensionResource(id = R.dimen.size_16)),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        HeaderMediumStrongPrimary(text = stringResource(id = R.string.jo_output_no_stations_text_header_title))
        Spacer(
            modifier = Modifier
                .padding(top = dimensionResource(id = R.dimen.size_16))
        )
        BodySmallRegularPrimary(text = stringResource(id = R.string.jo_output_no_stations_text_title))
    }
}

/**
 * Resolves a device location to the nearest stop and shows that stop through the record-based
 * Departures. A spinner shows until the first lookup finishes; after that, a missing record shows
 * the no-stations card. Favorite toggles write to the database, refresh the shared favorites list
 * and publish the record again so the star icon redraws.
 */
@Composable
private fun Departures(
    location: Location,
    database: AppDatabase,
    mutableFavorites: MutableState<List<PersistedLocationRecord>>
) {
    val locationRepo = RepoManager.getInstance().locationRepo
    val coroutineScope = rememberCoroutineScope()
    // neverEqualPolicy makes every assignment notify readers, even when the new value equals the
    // old one. The add and remove callbacks rely on this when they publish a copy of a record
    // whose favorite flag they just changed in place.
    val locationRecord = remember { mutableStateOf<PersistedLocationRecord?>(null, neverEqualPolicy()) }
    // Distance to the nearest stop as reported by the search result. The header appends " m" to
    // it.
    val distance = remember { mutableStateOf<Int?>(null) }
    val departuresInitializing = remember { mutableStateOf(true) }
    // Holds the running lookup, so that a newer location or leaving composition can cancel it.
    val locationJob = remember { mutableStateOf<Job?>(null) }
    locationRecord.value?.let { record ->
        Departures(
            record = record,
            distance = distance.value,
            onRemove = {
                locationRecord.value?.let { rec ->
                    coroutineScope.launch {
                        // The flag is flipped on the shown record first, so the star reflects it
                        // once the copy below is published. The delete and the favorites reload
                        // then run on the IO dispatcher in that order.
                        rec.favorite = false
                        withContext(Dispatchers.IO) { database.persistedLocationRecordDao().delete(rec.id) }
                        mutableFavorites.value = withContext(Dispatchers.IO) { database.persistedLocationRecordDao().loadFavorites(FAVORITE_LIMIT) }
                        locationRecord.value = rec.copy()
                    }
                }
            },
            onAdd = { addedRecord ->
                coroutineScope.launch {
                    // Adding mirrors removal. The flag is set, the record is saved, the favorites
                    // list is reloaded so page 1 can show it, and a copy is published to redraw
                    // the star.
                    addedRecord.favorite = true
                    withContext(Dispatchers.IO) { database.persistedLocationRecordDao().save(addedRecord) }
                    mutableFavorites.value = withContext(Dispatchers.IO) { database.persistedLocationRecordDao().loadFavorites(FAVORITE_LIMIT) }
                    locationRecord.value = addedRecord.copy()
                }
            }
        )
    } ?: run {
        // departuresInitializing is cleared only after the first lookup finishes, whether or not
        // it found a stop. On an empty result the spinner therefore turns into the no-stations
        // card.
        if (departuresInitializing.value) {
            Box(
                modifier = Modifier.fillMaxWidth()
            ) {
                InitializingSpinner(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(dimensionResource(id = R.dimen.size_64)),
                )
            }
        } else {
            NoStationsNearbyInfo()
        }
    }
    // Keyed on the Location object, so each new fix starts a fresh lookup. A lookup still running
    // for the previous fix is cancelled first, so its late result cannot overwrite the newer one.
    // The favorites list is read when the lookup launches and is used to mark the found stop as
    // favorite.
    LaunchedEffect(location) {
        locationJob.value?.cancel()
        locationJob.value = coroutineScope.launch {
            updateLocationData(locationRepo, location, distance, locationRecord, mutableFavorites.value)
            departuresInitializing.value = false
        }
    }
    // Cancels the stored lookup when this composable leaves composition.
    DisposableEffect(Unit) {
        onDispose {
            locationJob.value?.cancel()
        }
    }
}

/**
 * Shows one stop: the transport filters, a header with name, distance and favorite star, an
 * overview of transport lines, and up to ROW_LIMIT departures. Traffic is fetched at once for each
 * new record and again after every filter tap. After that each new trafficData value schedules one
 * refresh UPDATE_INTERVAL later, and that refresh's result schedules the next. The filter flags
 * are read when a fetch runs, so a delayed refresh uses the current selection.
 */
@Composable
private fun Departures(
    record: PersistedLocationRecord,
    distance: Int? = null,
    onRemove: (() -> Unit)? = null,
    onAdd: (PersistedLocationRecord) -> Unit = {},
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val locationRepo = RepoManager.getInstance().locationRepo
    val trafficData = remember { mutableStateOf<TrafficDataCombined?>(null) }
    // The stored fetch or timed refresh. Whenever a new one is stored, the old one is cancelled
    // first, so at most one stored job is live.
    val trafficJob = remember { mutableStateOf<Job?>(null) }
    // Transport filter states
    val useTrain = remember { mutableStateOf(true) }
    // All three filters start selected whenever this card enters composition. They are remembered
    // per card and not persisted.
    val useBus = remember { mutableStateOf(true) }
    val useMetro = remember { mutableStateOf(true) }
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_12)))
    // action runs after the tapped flag has been flipped, so the fetch it starts already sees the
    // new selection. Cancelling the stored job first drops any pending timed refresh; the new
    // result then schedules the next one.
    TransportFilters(
        trainSelected = useTrain,
        busSelected = useBus,
        metroSelected = useMetro,
        action = {
            // Cancel any previous job
            trafficJob.value?.cancel()
            // Trigger update
            trafficJob.value = coroutineScope.launch {
                trafficData.value =
                    updateTrafficData(context, record, locationRepo, useTrain.value, useBus.value, useMetro.value)
            }
        }
    )
    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_12)))
    Column(modifier = Modifier
        .background(
            colorResource(id = R.color.colorContainerPrimary),
            RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
        )
        .border(
            dimensionResource(id = R.dimen.size_0_5),
            colorResource(id = R.color.colorBorderPrimary),
            RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
        )
        .padding(bottom = dimensionResource(id = R.dimen.size_16))
        .fillMaxWidth()
    ) {
        // Header, transport overview and departures
        DepartureHeader(record, distance, onRemove, onAdd)
        // A null trafficData means no fetch has completed yet, so a spinner shows. Once data
        // exists, a null traffic or an empty set of means of transport shows the no-departures
        // text instead of the overview and rows.
        trafficData.value?.let { data ->
            if (data.traffic?.meansOfTransports.isNullOrEmpty()) {
                Box(modifier = Modifier.padding(all = dimensionResource(id = R.dimen.size_16))) {
                    BodySmallRegularPrimary(text = stringResource(id = R.string.jo_output_get_departures_none_title))
                }
            } else {
                HorizontalDivider(
                    thickness = dimensionResource(id = R.dimen.size_0_5),
                    color = colorResource(id = R.color.colorBorderPrimary)
                )
                TransportsOverviewRow(data.traffic?.meansOfTransports)
                HorizontalDivider(
                    thickness = dimensionResource(id = R.dimen.size_0_5),
                    color = colorResource(id = R.color.colorBorderPrimary)
                )
                Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_12)))
                // This is reached only when traffic.meansOfTransports is non-empty, so traffic is
                // non-null here; the details link depends on that.
                Departures(context, record, data)
            }
        } ?: run {
            Box(modifier = Modifier.fillMaxWidth()) {
                InitializingSpinner(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .size(dimensionResource(id = R.dimen.size_64))
                )
            }
        }
    }
    // Restarts whenever trafficData.value changes by equality, so a result equal to the previous
    // one, including null after null, schedules no further refresh. Both branches launch the same
    // delayed fetch; the first also cancels the job it replaces. For example, if data arrives at 0
    // s, the refresh fires at 60 s and its new result schedules the next at 120 s.
    LaunchedEffect(trafficData.value) {
        trafficJob.value?.let { job ->
            // Cancel any previous job
            job.cancel()
            // Schedule the next refresh
            trafficJob.value = coroutineScope.launch {
                delay(UPDATE_INTERVAL)
                trafficData.value =
                    updateTrafficData(context, record, locationRepo, useTrain.value, useBus.value, useMetro.value)
            }
        } ?: run {
            trafficJob.value = coroutineScope.launch {
                delay(UPDATE_INTERVAL)
                trafficData.value =
                    updateTrafficData(context, record, locationRepo, useTrain.value, useBus.value, useMetro.value)
            }
        }
    }
    // Fetches at once for each new record. This fetch is not stored in trafficJob, so a filter tap
    // or dispose does not cancel it, but its result still starts the refresh timer through
    // trafficData.
    LaunchedEffect(record) {
        trafficJob.value?.cancel()
        coroutineScope.launch {
            trafficData.value =
                updateTrafficData(context, record, locationRepo, useTrain.value, useBus.value, useMetro.value)
        }
    }
    // Cancels the stored job on leaving composition, so no timed refresh fires for a card that is
    // gone.
    DisposableEffect(Unit) {
        onDispose {
            trafficJob.value?.cancel()
        }
    }
}

/**
 * Lists the first ROW_LIMIT departures, then a "more details" link. The link opens the station
 * detail screen with this record and the fetched traffic, including the filter flags that produced
 * it.
 */
@Composable
private fun Departures(
    context: Context,
    record: PersistedLocationRecord,
    trafficData: TrafficDataCombined
) {
    Column(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.size_16),
                end = dimensionResource(id = R.dimen.size_16)
            )
    ) {
        HeaderSmallStrongPrimary(
            text = stringResource(id = R.string.jo_output_nextdepartures_title),
            modifier = Modifier.semantics { heading() }
        )
        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_8)))
        // With ROW_LIMIT 3, a list of five departures shows those at indices 0, 1 and 2. A null
        // departures list shows no rows but keeps the heading and the link.
        trafficData.traffic?.departures?.forEachIndexed { index, departure ->
            if (index <= ROW_LIMIT - 1) {
                DepartureRow(context, departure)
            }
        }
        Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_16)))
        Row(
            modifier = Modifier.clickable {
                startDetailActivity(context, record, trafficData)
            }
        ) {
            HeaderSmallStrongPrimary(
                text = stringResource(id = R.string.jo_output_moredetails_title),
                color = colorResource(id = R.color.colorGraphicQuarternary)
            )
            Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = null,
                tint = colorResource(id = R.color.colorGraphicQuarternary)
            )
        }
    }
}

/**
 * Shows the name and the optional distance in one merged accessibility node, next to a star
 * button. The star's icon and action both follow record.favorite: a favorite calls onRemove, which
 * does nothing when null, and otherwise onAdd receives this record.
 */
@Composable
private fun DepartureHeader(
    record: PersistedLocationRecord,
    distance: Int?,
    onRemove: (() -> Unit)? = null,
    onAdd: (PersistedLocationRecord) -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.size_16),
                end = dimensionResource(id = R.dimen.size_16)
            )
    ) {
        Row {
            // Name and distance
            Column(
                modifier = Modifier
                    .padding(
                        top = dimensionResource(id = R.dimen.size_16),
                        bottom = dimensionResource(id = R.dimen.size_8)
                    )
                    .semantics(mergeDescendants = true) {}
                    .weight(1f)
            ) {
                HeaderSmallStrongPrimary(text = record.name)
                // Distance is shown only when known, so the value 250 becomes the text 250 m.
                // Favorite pages pass no distance and show the name only.
                distance?.let {
                    Spacer(modifier = Modifier.padding(top = dimensionResource(id = R.dimen.size_4)))
                    HeaderSmallRegularPrimary(text = "$it m")
                }
            }
            // Favorite toggle
            IconButton(
                onClick = {
                    if (record.favorite) onRemove?.invoke() else onAdd(record)
                },
                modifier = Modifier.align(Alignment.CenterVertically)
            ) {
                Icon(
                    painter = painterResource(
                        id = if (record.favorite) R.drawable.ic_star_fill else R.drawable.ic_star_border
                    ),
                    contentDescription = stringResource(id = R.string.js_output_accessibilityfavoritesimple_desc),
                    tint = colorResource(id = R.color.colorGraphicQuarternary)
                )
            }
        }
    }
}

/**
 * One departure: time, transport icon with line badge, and direction on the left, the track on the
 * right, then a divider. Tapping the left group opens the stop detail screen for this departure.
 * The track sits outside that clickable row.
 */
@Composable
private fun DepartureRow(context: Context, departure: Departure) {
    Box(modifier = Modifier
        .padding(vertical = dimensionResource(id = R.dimen.size_12))
        .fillMaxWidth()
    ) {
        Row(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .semantics(mergeDescendants = true) {}
                .clickable(onClick = { startStopDetailActivity(context, departure) }),
            verticalAlignment = Alignment.CenterVertically
        ) {
            DepartureTime(departure)
            Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_8)))
            DepartureIconBadge(departure)
            // A missing direction is shown as a dash.
            BodySmallRegularPrimary(text = departure.direction ?: "-")
        }
        DepartureTrack(modifier = Modifier.align(Alignment.CenterEnd), departure = departure)
    }
    HorizontalDivider(
        thickness = dimensionResource(id = R.dimen.size_0_5),
        color = colorResource(id = R.color.colorBorderPrimary)
    )
}

/**
 * Nothing is drawn without an expected track, even if an actual track is present. With both, the
 * actual track is shown in the alert colour; with only the expected one, it is shown plainly. Each
 * is prefixed by the track label string.
 */
@Composable
private fun DepartureTrack(
    modifier: Modifier = Modifier,
    departure: Departure
) {
    departure.expectedTrack?.let { expectedTrack ->
        departure.actualTrack?.let { actualTrack ->
            // A changed track is highlighted
            BodySmallRegularPrimary(
                modifier = modifier,
                text = "${stringResource(id = R.string.js_output_track_label_title)} $actualTrack",
                color = colorResource(id = R.color.colorAlertPrimary)
            )
        } ?: run {
            BodySmallRegularPrimary(
                modifier = modifier,
                text = "${stringResource(id = R.string.js_output_track_label_title)} $expectedTrack"
            )
        }
    }
}

/**
 * Three toggle images that share the row width equally through weight(1f). Each tap flips its own
 * flag in the caller's state and then calls action, so the caller reads the new values. Nothing
 * here stops all three from being turned off.
 */
@Composable
private fun TransportFilters(
    trainSelected: MutableState<Boolean>,
    busSelected: MutableState<Boolean>,
    metroSelected: MutableState<Boolean>,
    action: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimensionResource(id = R.dimen.size_18),
                end = dimensionResource(id = R.dimen.size_18)
            ),
        horizontalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(
                id = if (trainSelected.value) R.drawable.ic_train_circle_active else R.drawable.ic_train_circle_inactive
            ),
            contentDescription = stringResource(id = R.string.jo_action_stationsstopsnearby_filter_train_desc),
            modifier = Modifier
                .weight(1f)
                .clickable {
                    trainSelected.value = !trainSelected.value
                    action.invoke()
                }
        )
        Image(
            painter = painterResource(
                id = if (busSelected.value) R.drawable.ic_bus_circle_active else R.drawable.ic_bus_circle_inactive
            ),
            contentDescription = stringResource(id = R.string.jo_action_stationsstopsnearby_filter_bus_desc),
            modifier = Modifier
                .weight(1f)
                .clickable {
                    busSelected.value = !busSelected.value
                    action.invoke()
                }
        )
        Image(
            painter = painterResource(
                id = if (metroSelected.value) R.drawable.ic_metro_circle_active else R.drawable.ic_metro_circle_inactive
            ),
            contentDescription = stringResource(id = R.string.jo_action_stationsstopsnearby_filter_metro_desc),
            modifier = Modifier
                .weight(1f)
                .clickable {
                    metroSelected.value = !metroSelected.value
                    action.invoke()
                }
        )
    }
}

/**
 * Maps a transport type string to a circle icon, using the train icon for null or unknown types.
 * The accessibility text comes from TransportIconMapper. With showWarning, an attention icon
 * tinted in the alert colour is overlaid at the bottom end, shifted 2 dp right and 3 dp down.
 */
@Composable
private fun TransportIconResource(icon: String?, showWarning: Boolean = false) {
    @DrawableRes val iconResource = when (icon) {
        "bus" -> R.drawable.ic_bus_circle
        "letbane" -> R.drawable.ic_letbane_circle
        "metro" -> R.drawable.ic_metro_circle
        "train" -> R.drawable.ic_train_circle
        "s-train" -> R.drawable.ic_s_train_circle
        else -> R.drawable.ic_train_circle
    }
    Box {
        Image(
            painter = painterResource(id = iconResource),
            contentDescription = TransportIconMapper.getTransportIconText(LocalContext.current, icon, true),
            modifier = Modifier.size(dimensionResource(id = R.dimen.size_24))
        )
        if (showWarning) {
            Image(
                painter = painterResource(id = R.drawable.ic_attention),
                contentDescription = stringResource(id = R.string.ge_output_notice_title),
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(dimensionResource(id = R.dimen.size_16))
                    .offset(x = 2.dp, y = 3.dp),
                colorFilter = ColorFilter.tint(colorResource(id = R.color.colorAlertPrimary))
            )
        }
    }
}

/**
 * Draws a line label on its own background colour. The bold variant, used in the overview row, has
 * tighter padding and clips its text to one line. The regular variant is used in departure rows.
 */
@Composable
private fun TransportIconBadge(icon: TransportIcon, bold: Boolean = false) {
    // A missing background color falls back to 0x000000, a missing text color to opaque black.
    // Passed to Color(Int), 0x000000 has zero alpha, so the
    // badge is transparent rather than black. parseColor throws on a malformed color string.
    val backgroundColor = icon.backgroundColor?.let { android.graphics.Color.parseColor(it) } ?: 0x000000
    val textColor = icon.textColor?.let { android.graphics.Color.parseColor(it) } ?: android.graphics.Color.BLACK

    Box(
        modifier = Modifier
            .background(Color(backgroundColor))
            .padding(dimensionResource(id = if (bold) R.dimen.size_2 else R.dimen.size_4))
    ) {
        if (bold) {
            CaptionMediumStrongPrimary(
                modifier = Modifier.semantics { contentDescription = "${icon.label}. " },
                text = icon.label ?: "",
                color = Color(textColor),
                maxLines = 1,
                overflow = TextOverflow.Clip
            )
        } else {
            CaptionMediumRegularPrimary(
                modifier = Modifier.semantics { contentDescription = "${icon.label}. " },
                text = icon.label ?: "",
                color = Color(textColor)
            )
        }
    }
}

/**
 * Shows the type icon and then the line badge, only when the departure has an icon. The warning
 * overlay appears when messages is above zero, and a null count is treated as zero. The chevron is
 * drawn in every case.
 */
@Composable
private fun DepartureIconBadge(departure: Departure) {
    departure.icon?.let { icon ->
        // Transport icon and badge row
        TransportIconResource(icon.type, (departure.messages ?: 0) > 0)
        Spacer(modifier = Modifier.padding(start = dimensionResource(id = R.dimen.size_2)))
        TransportIconBadge(icon, false)
    }
    Icon(
        painter = painterResource(id = R.drawable.ic_chevron_right),
        contentDescription = null,
        modifier = Modifier.size(dimensionResource(id = R.dimen.size_12)),
        tint = colorResource(id = R.color.colorGraphicSecondary)
    )
}

/**
 * Nothing is drawn without an expected time. Whenever an actual time is present, the expected time
 * is struck through and the actual time is shown below it in bold and in the accent colour.
 */
@Composable
private fun DepartureTime(departure: Departure) {
    departure.expectedTime?.let { expectedTime ->
        departure.actualTime?.let { actualTime ->
            // Display the time with a strikethrough
            Column {
                BodySmallRegularPrimary(
                    modifier = Modifier.semantics {},
                    text = expectedTime,
                    style = TextStyle(textDecoration = TextDecoration.LineThrough)
                )
                BodySmallStrongPrimary(
                    text = actualTime,
                    color = colorResource(id = R.color.colorGraphicQuarternary)
                )
            }
        } ?: run {
            // Just display the time without strikethrough
            BodySmallRegularPrimary(text = expectedTime)
        }
    }
}

/**
 * Draws one lazy-row item per transport type: the type icon followed by bold badges for every icon
 * of that type. Icons without a type are dropped. A null set draws nothing, not even the
 * background.
 */
@Composable
private fun TransportsOverviewRow(transports: Set<TransportIcon>?) {
    transports?.let { icons ->
        Box(
            modifier = Modifier
                .background(colorResource(id = R.color.colorBackgroundPrimary))
        ) {
            LazyRow(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.size_16),
                        top = dimensionResource(id = R.dimen.size_8),
                        end = dimensionResource(id = R.dimen.size_16),
                        bottom = dimensionResource(id = R.dimen.size_8)
                    )
                    .fillMaxWidth()
            ) {
                // Group the icons by transport type, skipping icons without a type
                val iconsByType = mutableMapOf<String, MutableList<TransportIcon>>()
                // mutableMapOf keeps insertion order, so types appear in the order they are first
                // met. For example, bus A, train B and bus C give two items: bus with A and C,
                // then train with B.
                icons.forEach { icon ->
                    icon.type?.let { type ->
                        if (iconsByType[type] == null) {
                            iconsByType[type] = mutableListOf(icon)
                        } else {
                            iconsByType[type]?.add(icon)
                        }
                    }
                }
                iconsByType.keys.forEach { type ->
                    item {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TransportIconResource(type)
                            iconsByType[type]?.forEach { icon ->
                                TransportIconBadge(icon, bold = true)
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Writes fresh locations into state for the caller. getUserLocation is called directly during
 * composition. state is written only while a non-null location is held, so the caller keeps its
 * last value between fetches. If getUserLocation yields null, the local state does not change, and
 * no further fetch happens until something else recomposes this function.
 */
@SuppressLint("CoroutineCreationDuringComposition")
@Composable
fun UpdateLocation(
    context: Context,
    interval: Long,
    state: MutableState<Location?>
) {
    val coroutineScope = rememberCoroutineScope()
    val location = remember { mutableStateOf<Location?>(null) }
    // Two-phase loop driven by recomposition. With no local location it fetches one; once one
    // arrives it is pushed to the caller's state, and a timer clears it after the interval, which
    // triggers the next fetch. The timer runs in an effect keyed on the held value, so
    // recompositions while a value is held do not start another timer.
    location.value?.let { current ->
        state.value = current
        // Clear the location after the interval so that it is fetched again
        LaunchedEffect(current) {
            delay(interval)
            // Clearing the local state recomposes this function into the fetch branch. The
            // caller's state keeps the old location until a new one arrives.
            location.value = null
        }
    } ?: run {
        location.value = getUserLocation(context)
    }
}

// --- Permission helpers ---
private fun hasLocationPermission(context: Context): Boolean {
    // Returns true only when ACCESS_FINE_LOCATION is granted; coarse permission alone returns
    // false.
    return ContextCompat.checkSelfPermission(
        context,
        android.Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED
}

/**
 * Asks for both fine and coarse location through the activity found from context, and requests
 * nothing when no activity is found. The outcome is not observed here. The Nearby page reads the
 * permission again when it next recomposes.
 */
private fun requestLocationPermissionIfAppropriate(context: Context) {
    context.findActivity()?.let { activity ->
        val permissions = arrayOf(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        )
        ActivityCompat.requestPermissions(activity, permissions, 3456)
    }
}

// --- Data loading and actions ---
private fun startDetailActivity(context: Context, record: PersistedLocationRecord, trafficData: TrafficDataCombined) {
    // Opens the station detail screen with this stop as a repo Location, the fetched traffic, and
    // the filter flags stored with it. traffic!! throws on null, but the only caller offers this
    // link when traffic is non-null. Without an activity in the context chain, nothing opens.
    context.findActivity()?.let { activity ->
        activity.startActivity(
            GenericActivity.newInstanceForStationDetail(
                context,
                record.toLocation(),
                trafficData.traffic!!,
                trafficData.trafficUpdateData.useTrain,
                trafficData.trafficUpdateData.useBus,
                trafficData.trafficUpdateData.useMetro
            )
        )
    }
}

/**
 * Opens the stop detail screen for one departure, with null passed as the third argument. Nothing
 * happens when context has no activity.
 */
private fun startStopDetailActivity(context: Context, departure: Departure) {
    context.findActivity()?.let { activity ->
        activity.startActivity(
            GenericActivity.newInstanceForStopDetail(
                context,
                departure,
                null
            )
        )
    }
}

/**
 * Converts the stored record into the repo's Location. It passes the type, the name in two
 * positions, and the id, latitude and longitude as strings, each staying null when absent.
 */
private fun PersistedLocationRecord.toLocation(): dk.valviza.nda.repo.model.location.Location {
    return dk.valviza.nda.repo.model.location.Location(
        type, name, name, id?.toString(), latitude?.toString(), longitude?.toString()
    )
}

/**
 * Looks up the stop nearest to location and publishes it together with its distance.
 * searchByCoordinates is called with 1 as its third argument, and only the first result is used.
 * When the response has no data or an empty list, neither state is written, so a previously found
 * stop and distance stay on screen.
 */
private suspend fun updateLocationData(
    locationRepo: LocationRepo,
    location: Location,
    distance: MutableState<Int?>,
    locationRecord: MutableState<PersistedLocationRecord?>,
    mutableFavorites: List<PersistedLocationRecord>
) {
    val response = locationRepo.searchByCoordinates(location.latitude, location.longitude, 1)
    response.data?.let { data ->
        data.firstOrNull()?.let { rec ->
            distance.value = rec.distance
            // Build PersistedLocationRecord from rec
            val persistedRecord = PersistedLocationRecord(rec.id.orEmpty())
            persistedRecord.name = rec.name
            persistedRecord.type = rec.type
            persistedRecord.latitude = rec.latitude?.toDouble()
            persistedRecord.longitude = rec.longitude?.toDouble()
            // Marked as favorite when any entry in the favorites snapshot passed in has the same
            // id.
            persistedRecord.favorite = mutableFavorites.any { it.id == persistedRecord.id }
            locationRecord.value = persistedRecord
        }
    }
}

/**
 * Fetches traffic for the record's stop at the current local date and time, formatted with the
 * context-aware extensions. It returns null without calling the repo when the record has no id.
 * The TrafficUpdateData built here is returned with the result, so later readers know which
 * filters produced it. The data in the repo response may itself be null.
 */
private suspend fun updateTrafficData(
    context: Context,
    locationRecord: PersistedLocationRecord,
    locationRepo: LocationRepo,
    useTrain: Boolean,
    useBus: Boolean,
    useMetro: Boolean
): TrafficDataCombined? {
    locationRecord.id?.let { id ->
        val now = OffsetDateTime.now()
        val currentDate = now.formatAsDDMMYY(context)
        val currentTime = now.formatAsHHMM(context)
        val trafficUpdateData = TrafficUpdateData(id.toString(), useTrain, useBus, useMetro)
        return TrafficDataCombined(locationRepo.getStationTraffic(currentTime, currentDate, trafficUpdateData).data, trafficUpdateData)
    }
    return null
}

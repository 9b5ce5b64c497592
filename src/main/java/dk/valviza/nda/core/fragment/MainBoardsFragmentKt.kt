/*
 * Builds the Compose UI for a boards screen: a scaffold with a collapsing top bar, a docked
 * location search bar and an idle illustration below it. MainBoardsScreen obtains one
 * BoardsViewModel and passes that same instance to LocationSearchBar and BoardsContent, so both
 * read the same state flows. The search bar is the only part that writes back, through
 * searchLocations, setInteractingWithSearch and updateCurrentLocation. BoardsContent only reads
 * isSearchActive to decide whether its illustration is drawn. mapLocationNameToIcon picks each
 * list row's icon from the text of the location name.
 */
package dk.valviza.nda.core.fragment

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DockedSearchBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.ListItemDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SearchBarDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.lifecycle.viewmodel.compose.viewModel

import dk.valviza.nda.core.R
import dk.valviza.nda.core.compose.components.InitializingOverlay
import dk.valviza.nda.core.compose.text.BodyMediumRegularPrimary
import dk.valviza.nda.core.compose.text.BodySmallRegularPrimary
import dk.valviza.nda.core.compose.theme.DsbM3Theme
import dk.valviza.nda.core.compose.theme.viaOfficeBold
import dk.valviza.nda.core.extension.equalIgnoreCase
import dk.valviza.nda.core.feature.boards.BoardsViewModel

/**
 * Shows an illustration with a caption while the user is not searching. It is centred in a box
 * that fills the available width and height.
 */
@Composable
internal fun BoardsContent(boardsViewModel: BoardsViewModel) {
    // Collected as Compose state, so toggling search in the view model recomposes this block and
    // hides or restores the illustration.
    val isSearchActive by boardsViewModel.isSearchActive.collectAsState()

    Box(modifier = Modifier.fillMaxWidth().fillMaxHeight(), contentAlignment = Alignment.Center) {
        // While search is active the box stays empty, so nothing competes with the expanded search
        // bar's result list.
        if(!isSearchActive) {
            Column(
                modifier = Modifier
                    .padding(
                        start = dimensionResource(id = R.dimen.size_16),
                        end = dimensionResource(id = R.dimen.size_16)
                    ), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_environmentdoggo),
                    contentDescription = "",
                    modifier = Modifier.align(Alignment.CenterHorizontally)
                        .size(220.dp)
                )
                // Caption centred under the illustration. It uses the same horizontal centring as
                // the image, so both share one axis even though the column aligns its children to
                // the start.
                BodyMediumRegularPrimary(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    text = stringResource(id = R.string.db_search_screen_icon_title),
                    color = colorResource(id = R.color.colorBodyPrimary),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

/**
 * Top bar whose title is a heading-styled text. The normal and scrolled container colours are the
 * same resource, so the bar does not change colour when content scrolls under it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DSBTopAppBar(titleText: String, scrollBehavior: TopAppBarScrollBehavior) {
    TopAppBar(
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = colorResource(id = R.color.colorBackgroundPrimary),
            scrolledContainerColor = colorResource(id = R.color.colorBackgroundPrimary),
        ),
        title = {
            DsbTextMainHeaderPrimary(
                text = titleText
            )
        },
        scrollBehavior = scrollBehavior
    )
}

/**
 * Large bold title text: 28 sp with a 36 sp line height by default, unlimited lines and visible
 * overflow. Every default can be overridden by the caller.
 */
@Composable
internal fun DsbTextMainHeaderPrimary(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = colorResource(id = R.color.colorCampaignPrimary),
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Visible,
    textAlignment: TextAlign = TextAlign.Start,
    style: TextStyle = TextStyle(
        fontSize = 28.sp,
        fontFamily = viaOfficeBold,
        letterSpacing = 0.sp,
        lineHeight = 36.sp
    )
) {
    // The caller's modifier is chained after the built-in width and semantics modifiers through
    // then, so it adds to them rather than replacing them.
    Text(
        text = text,
        modifier = Modifier
            .wrapContentWidth(Alignment.Start)
            .fillMaxWidth()
            .semantics {
                // Marks the text as a heading so screen readers can jump between headings.
                heading()
                // An assertive live region makes accessibility services announce a title change
                // right away, interrupting other speech.
                liveRegion = LiveRegionMode.Assertive
            }
            .then(modifier),
        color = color,
        overflow = overflow,
        textAlign = textAlignment,
        maxLines = maxLines,
        style = style
    )
}

/**
 * Docked search bar for picking a location. It shows recently used locations for short queries,
 * search results for longer ones and a loading overlay while a search runs. Each selection is
 * reported to the view model, which then closes the bar.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun LocationSearchBar(boardsViewModel: BoardsViewModel) {
    val searchResults by boardsViewModel.searchResults.collectAsState()
    val isSearching by boardsViewModel.isSearching.collectAsState()
    val isSearchActive by boardsViewModel.isSearchActive.collectAsState()
    // Unlike the other flows this one is collected with an explicit initial value. The recent list
    // is therefore empty until the flow first emits.
    val persistedLocations by boardsViewModel.persistedLocations.collectAsState(initial = emptyList())
    val searchText by boardsViewModel.searchText.collectAsState()
    val currentLocation by boardsViewModel.currentLocationAsStateFlow.collectAsState()

    // While active, the field shows the typed text. When collapsed, it shows the current location,
    // so the closed bar reads as the selected location.
    DockedSearchBar(
        query = if(isSearchActive)searchText else currentLocation,
        onQueryChange = { boardsViewModel.searchLocations(it) },
        onSearch = { boardsViewModel.setInteractingWithSearch(false) },
        active = isSearchActive,
        onActiveChange = { boardsViewModel.setInteractingWithSearch(it) },
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .zIndex(1f)
            .semantics {
                // A negative traversal index places the bar ahead of its siblings in the traversal
                // group set on the parent column. Screen readers therefore reach the search field
                // before the content below it.
                traversalIndex = -1f
            }
            .border(
                width = dimensionResource(id = R.dimen.size_0_5),
                color = colorResource(id = R.color.colorBorderPrimary),
                shape = RoundedCornerShape(dimensionResource(id = R.dimen.size_4))
            ),
        placeholder = { Text(stringResource(id = R.string.db_search_screen_search_bar_title)) },
        leadingIcon = {
            Icon(
                imageVector = Icons.Default.Search,
                contentDescription = null,
                tint = colorResource(id = R.color.colorGraphicPrimary)
            )
        },
        trailingIcon = {
            if (isSearchActive) {
                // The close icon exists only while search is active. Both branches below end by
                // deactivating search and differ only in what they store as the current location.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = stringResource(id = R.string.ge_action_back_desc),
                    modifier = Modifier.clickable {
                        // Nothing typed: keep the current location, otherwise clear it
                        if (searchText.isEmpty()) {
                            // Writes back the location's own current value, so the collapsed bar
                            // shows the same name as before.
                            boardsViewModel.updateCurrentLocation(boardsViewModel.currentLocationAsStateFlow.value)
                            boardsViewModel.setInteractingWithSearch(false)
                        } else {
                            // An empty name is stored when text had been typed. Because the
                            // collapsed query reads the current location, the closed bar then has
                            // an empty query.
                            boardsViewModel.updateCurrentLocation("")
                            boardsViewModel.setInteractingWithSearch(false)
                        }
                    },
                    tint = colorResource(id = R.color.colorGraphicPrimary)
                )
            }
        },
        shape = SearchBarDefaults.dockedShape,
        colors = SearchBarDefaults.colors(
            containerColor = colorResource(id = R.color.colorContainerPrimary),
            inputFieldColors = TextFieldDefaults.colors(
                focusedTextColor = colorResource(id = R.color.colorGraphicPrimary),
                unfocusedTextColor = colorResource(id = R.color.colorGraphicPrimary),
                focusedContainerColor = colorResource(id = R.color.colorBrandPrimary),
                cursorColor = colorResource(id = R.color.colorBrandPrimary),
                selectionColors = TextSelectionColors(
                    handleColor = colorResource(id = R.color.colorGraphicQuarternary),
                    backgroundColor = colorResource(id = R.color.colorBorderPrimary)
                ),
                focusedIndicatorColor = colorResource(id = R.color.colorBrandPrimary),
            )
        ),
        content = {
            if (isSearching) {
                // A running search replaces the whole dropdown with the loading overlay, hiding
                // both recents and results.
                InitializingOverlay(true)
            } else if(searchText.length < 2) {
                // Queries shorter than two characters show recent locations instead of results.
                // For example, "K" (length 1) lands here, while "Kø" (length 2) falls to the
                // results branch.
                BodySmallRegularPrimary(
                    modifier = Modifier.padding(dimensionResource(id = R.dimen.size_16)),
                    text = stringResource(id = R.string.db_location_recently_used_title),
                )
                // List of persisted locations under the "recently used" caption.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 0.dp, bottom = 0.dp),
                    contentPadding = PaddingValues(
                        dimensionResource(id = R.dimen.size_0)
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.size_0))
                ) {
                    // One row per persisted location, identified in the UI only by its name.
                    items(persistedLocations) { result ->
                        ListItem(
                            headlineContent = {
                                BodyMediumRegularPrimary(
                                    modifier = Modifier.padding(
                                        start = dimensionResource(id = R.dimen.size_0),
                                        top = dimensionResource(id = R.dimen.size_0),
                                        end = dimensionResource(id = R.dimen.size_0),
                                        bottom = dimensionResource(id = R.dimen.size_0)
                                    ),
                                    text = result.name
                                )
                            },
                            modifier = Modifier
                                .clickable {
                                    // Selecting stores the row's name as the current location and
                                    // then leaves search. The collapsed bar then displays that
                                    // name as its query.
                                    boardsViewModel.updateCurrentLocation(result.name)
                                    boardsViewModel.setInteractingWithSearch(false)
                                }
                                .padding(top = 0.dp, bottom = 0.dp)
                                .fillMaxWidth(),
                            leadingContent = {
                                Image(
                                    painter = painterResource(id = mapLocationNameToIcon(result.name)),
                                    contentDescription = "",
                                    modifier = Modifier.size(dimensionResource(id = R.dimen.size_24))
                                )
                            },
                            colors = ListItemDefaults.colors(
                                containerColor = colorResource(id = R.color.colorContainerPrimary)
                            )
                        )
                        // A 1 dp spacer after every row leaves a thin gap between adjacent items.
                        Spacer(modifier = Modifier.height(1.dp))
                    }
                }
            } else {
                // Results list used once the query has two or more characters and no search is
                // running.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentPadding = PaddingValues(
                        dimensionResource(id = R.dimen.size_0)
                    ),
                    verticalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.size_0))
                ) {
                    // Result rows behave like recent rows: the same icon mapping, and the same
                    // select-then-close action on tap.
                    items(searchResults) { result ->
                        ListItem(
                            headlineContent = {
                                BodyMediumRegularPrimary(
                                    modifier = Modifier.padding(
                                        start = dimensionResource(id = R.dimen.size_0),
                                        top = dimensionResource(id = R.dimen.size_0),
                                        end = dimensionResource(id = R.dimen.size_0),
                                        bottom = dimensionResource(id = R.dimen.size_0)
                                    ),
                                    text = result.name
                                )
                            },
                            modifier = Modifier
                                .clickable {
                                    // Same order as for recent items: store the chosen name, then
                                    // deactivate search.
                                    boardsViewModel.updateCurrentLocation(result.name)
                                    boardsViewModel.setInteractingWithSearch(false)
                                }
                                .fillMaxWidth(),
                            leadingContent = {
                                Image(
                                    painter = painterResource(id = mapLocationNameToIcon(result.name)),
                                    contentDescription = "",
                                    modifier = Modifier.size(dimensionResource(id = R.dimen.size_24))
                                )
                            },
                            colors = ListItemDefaults.colors(
                                containerColor = colorResource(id = R.color.colorContainerPrimary)
                            )
                        )
                        Spacer(modifier = Modifier.height(1.dp))
                    }
                }
            }
        }
    )
}

/**
 * Screen entry point that wraps everything in the app theme. It links the top bar's scroll
 * behaviour to the scaffold and stacks the search bar above the content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun MainBoardsScreen(
    baseFragment: MainBoardsFragment
) {
    // viewModel() returns the instance scoped to the current owner. Both children get this same
    // object, so a selection in the search bar is seen by BoardsContent through the same flows.
    val boardsViewModel: BoardsViewModel = viewModel()

    // With enter-always behaviour the top bar collapses while scrolling up and returns as soon as
    // the user scrolls down. It only reacts because the scaffold below forwards nested scroll
    // events through nestedScrollConnection.
    val scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(rememberTopAppBarState())

    DsbM3Theme {
        Scaffold(
            modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = { DSBTopAppBar(titleText = baseFragment.getTitle(), scrollBehavior = scrollBehavior) },
            containerColor = colorResource(id = R.color.colorBackgroundPrimary),
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(colorResource(id = R.color.colorBackgroundPrimary))
                        .padding(
                            start = dimensionResource(id = R.dimen.activity_horizontal_margin),
                            top = it.calculateTopPadding(),
                            end = dimensionResource(id = R.dimen.activity_horizontal_margin),
                            bottom = dimensionResource(id = R.dimen.size_0)
                        )
                        .semantics {
                            // Makes the column a traversal group, so the search bar's negative
                            // traversal index is ordered within this column.
                            isTraversalGroup = true
                        }
                ) {
                    // The search bar comes first in the column, so the illustration in
                    // BoardsContent sits beneath it.
                    LocationSearchBar(boardsViewModel = boardsViewModel)
                    BoardsContent(boardsViewModel = boardsViewModel)
                }
            }
        )
    }
}

/**
 * Chooses a drawable by name. A name ending in " St.", or one matching "København H" through
 * equalIgnoreCase, gets the train icon. A name ending in "(Metro)" gets the metro icon, and
 * anything else, including an empty name, gets the bus icon. The train check runs first, so
 * "Nørreport St." gives train and "Nørreport (Metro)" gives metro.
 */
@Composable
private fun mapLocationNameToIcon(locationName: String): Int {
    return if(locationName.endsWith(" St.") || locationName.equalIgnoreCase("København H")){
        R.drawable.ic_train_circle
    }else if(locationName.endsWith("(Metro)")){
        R.drawable.ic_metro_circle
    }else R.drawable.ic_bus_circle
}

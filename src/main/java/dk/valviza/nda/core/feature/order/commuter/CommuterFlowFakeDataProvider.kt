/*
 * Builds hard-coded sample data for the commuter order flow. fakeJourney assembles a journey with
 * one ordinary trip, 45 numbered zones and two product categories; the first category comes from
 * fakeCommuterCard. fakeSearch builds a search request running from now to 29 days later. Every
 * builder constructs new objects on each call, so a caller can change one result without touching
 * the next. The date boundaries are fixed, while the search and result dates follow the current
 * clock.
 */
package dk.valviza.nda.core.feature.order.commuter

import dk.valviza.nda.repo.model.journey.DatesBoundaries
import dk.valviza.nda.repo.model.journey.Journey
import dk.valviza.nda.repo.model.journey.JourneySearchRequest
import dk.valviza.nda.repo.model.journey.JourneysResult
import dk.valviza.nda.repo.model.journey.Location
import dk.valviza.nda.repo.model.journey.Product
import dk.valviza.nda.repo.model.journey.ProductCategory
import dk.valviza.nda.repo.model.journey.ProductDescription
import dk.valviza.nda.repo.model.journey.Transit
import dk.valviza.nda.repo.model.journey.Trip
import dk.valviza.nda.repo.model.journey.UpgradeData
import dk.valviza.nda.repo.model.journey.Zone
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset

object CommuterFlowFakeDataProvider {

    /**
     * Produces six products that share searchResultId "825" and differ by marketingProductId "0"
     * to "5". Only the first is defaultInCategory, and none is sold out.
     */
    private fun fakeCommuterCard(): ProductCategory {
        val category = ProductCategory()
        // apply changes the same instance held in category, which is then returned as is.
        category.apply {
            code = "COMMUTER_CARD"
            name = "Commuter card"
            description = "Unlimited travel within a specific area in minimum 30 days"
            products = listOf(
                Product().apply {
                    searchResultId = "825"
                    marketingProductId = "0"
                    productDescription = ProductDescription().apply {
                        code = "COMMUTER_CARD"
                        name = "Pendlerkort"
                        saleDescription = "From 30 to 59 days..."
                        // Inside the nested apply, name resolves to the ProductDescription name
                        // set just above, so legal becomes "Pendlerkort legal".
                        legal = "$name legal"
                        // Products one to three share this upgrade name and info pair. Products
                        // four to six share a different pair.
                        upgradeData = UpgradeData().apply {
                            name = "Uden metro"
                            info = "Dit pendlerkort er ikke gyldigt til rejser i metro."
                        }
                    }
                    // Prices are plain integers with no unit given here. Each metro variant costs
                    // 8533 more than its counterpart without metro, e.g. 117333 − 108800, 277333 −
                    // 268800 and 165333 − 156800.
                    price = 108800
                    defaultInCategory = true
                    soldOut = false
                },
                Product().apply {
                    searchResultId = "825"
                    marketingProductId = "1"
                    productDescription = ProductDescription().apply {
                        code = "COMMUTER_CARD_1"
                        name = "DSB 1\' Pendlerkort"
                        saleDescription = "Vælg frit mellem afgange. Kaffe, snacks, aviser undervejs."
                        legal = "$name legal"
                        upgradeData = UpgradeData().apply {
                            name = "Uden metro"
                            info = "Dit pendlerkort er ikke gyldigt til rejser i metro."
                        }
                    }
                    price = 268800
                    defaultInCategory = false
                    soldOut = false
                },
                Product().apply {
                    searchResultId = "825"
                    marketingProductId = "2"
                    productDescription = ProductDescription().apply {
                        code = "COMMUTER_CARD_1_REGIONAL"
                        name = "DSB 1\' RE Commuter card"
                        saleDescription = "Gælder kun regionaltog - ikke InterCity og InterCityLyn."
                        legal = "$name legal"
                        upgradeData = UpgradeData().apply {
                            name = "Uden metro"
                            info = "Dit pendlerkort er ikke gyldigt til rejser i metro."
                        }
                    }
                    price = 156800
                    defaultInCategory = false
                    soldOut = false
                },
                Product().apply {
                    searchResultId = "825"
                    marketingProductId = "3"
                    productDescription = ProductDescription().apply {
                        code = "COMMUTER_CARD_METRO"
                        name = "Commuter card incl. metro"
                        // Built from the name above, so this reads "Commuter card incl. metro
                        // saleDescription".
                        saleDescription = "$name saleDescription"
                        legal = "$name legal"
                        upgradeData = UpgradeData().apply {
                            name = "Med metro"
                            info = "Du kan benytte metro med dit pendlerkort."
                        }
                    }
                    price = 117333
                    defaultInCategory = false
                    soldOut = false
                },
                Product().apply {
                    searchResultId = "825"
                    marketingProductId = "4"
                    productDescription = ProductDescription().apply {
                        code = "COMMUTER_CARD_METRO_1"
                        name = "DSB 1\' Commuter card incl. metro"
                        saleDescription = "$name saleDescription"
                        legal = "$name legal"
                        upgradeData = UpgradeData().apply {
                            name = "Med metro"
                            info = "Du kan benytte metro med dit pendlerkort."
                        }
                    }
                    price = 277333
                    defaultInCategory = false
                    soldOut = false
                },
                Product().apply {
                    searchResultId = "825"
                    marketingProductId = "5"
                    productDescription = ProductDescription().apply {
                        code = "COMMUTER_CARD_METRO_1_REGIONAL"
                        name = "DSB 1\' RE Commuter card incl. metro"
                        saleDescription = "$name saleDescription"
                        legal = "$name legal"
                        upgradeData = UpgradeData().apply {
                            name = "Med metro"
                            info = "Du kan benytte metro med dit pendlerkort."
                        }
                    }
                    price = 165333
                    defaultInCategory = false
                    soldOut = false
                }
            )
        }
        return category
    }

    /**
     * Allows periods of 30 to 59 days. The start dates and the latest end date are fixed midnights
     * at offset +01:00 and do not depend on the clock.
     */
    private fun fakeDateBoundaries(): DatesBoundaries {
        return DatesBoundaries().apply {
            minPeriodLength = 30
            maxPeriodLength = 59
            minStartDate = OffsetDateTime.of(2021, 3, 2, 0, 0, 0, 0, ZoneOffset.ofHours(1))
            maxStartDate = OffsetDateTime.of(2021, 4, 30, 0, 0, 0, 0, ZoneOffset.ofHours(1))
            maxEndDate = OffsetDateTime.of(2021, 6, 27, 0, 0, 0, 0, ZoneOffset.ofHours(1))
        }
    }

    /**
     * Combines the fixed boundaries with a start of now and an end 29 days later.
     */
    private fun fakeJourneysResult(): JourneysResult {
        return JourneysResult().apply {
            datesBoundaries = fakeDateBoundaries()
            startDate = OffsetDateTime.now()
            // now() is called a second time here, so endDate lies 29 days after an instant
            // slightly later than startDate.
            endDate = OffsetDateTime.now().plusDays(29)
        }
    }

    /**
     * Returns a journey holding one ordinary trip, 45 zones and two categories: the commuter card
     * with its six products and a flex category with a single product.
     */
    fun fakeJourney(): Journey {
        return Journey().apply {
            trips = listOf(
                Trip().apply {
                    type = Trip.TypeEnum.ORDINARY
                    // Only the zone name is set on origin and destination. Every other Transit and
                    // Location field keeps its default.
                    origin = Transit().apply {
                        location = Location().apply {
                            zone = Zone().apply {
                                name = "Kokkedal"
                            }
                        }
                    }
                    destination = Transit().apply {
                        location = Location().apply {
                            zone = Zone().apply {
                                name = "København, City"
                            }
                        }
                    }
                }
            )
            // Both ends of the range are inclusive, giving 45 zones. Each code is 1000 plus the
            // index as text, e.g. index 7 gives code "1007" and number "7".
            zones = (1..45).map {
                Zone().apply {
                    code = (1000 + it).toString()
                    number = it.toString()
                }
            }
            productCategories = listOf(
                fakeCommuterCard(),
                ProductCategory().apply {
                    code = "COMMUTER_CARD_FLEX"
                    products = listOf(
                        Product().apply {
                            productDescription = ProductDescription().apply {
                                name = "Pendlerkort Flex"
                                saleDescription = "20 selectable days. Must be used in 60 days"
                                legal = "Legal Pendlerkort Flex"
                            }
                            defaultInCategory = true
                            price = 122000
                            soldOut = false
                        }
                    )
                }
            )
        }
    }

    /**
     * The dates depend on the clock at call time. The two separate now() calls put endDate 29 days
     * after a slightly later instant than startDate.
     */
    fun fakeSearch(): JourneySearchRequest {
        return JourneySearchRequest().apply {
            startDate = OffsetDateTime.now()
            endDate = OffsetDateTime.now().plusDays(29)
        }
    }
}

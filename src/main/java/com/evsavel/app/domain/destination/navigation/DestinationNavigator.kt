/*
 * Routes a click on a destination section to one Router screen, chosen by the section's
 * NavigationSectionTypes value: hotel search, a destination section screen, a grid of items, or a
 * list. onSectionClick does the dispatch. onCitySection builds the hotel-search arguments from the
 * destination and its content blocks. getSection maps item-type sections to the section string the
 * grid screen receives. Apart from the router, the class keeps only two fixed section strings.
 */
package com.evsavel.app.domain.destination.navigation

import com.evsavel.app.core.tracking.parameters.InitBy
import com.evsavel.app.model.viewmodel.PlaceType
import com.evsavel.app.navigation.Router
import com.evsavel.app.ui.destination.model.DestinationContent
import com.evsavel.app.ui.destination.model.DestinationContentBlock
import com.evsavel.app.ui.destination.model.Type
import com.evsavel.app.ui.destination.navigation.NavigationSectionTypes
import com.evsavel.app.ui.poi.model.PoiMini

import javax.inject.Inject
import unnamed.MiniType

/**
 * Class in charge of handling navigation for all destination sections.
 */
class DestinationNavigator @Inject constructor(
    private val router: Router
) {

    /**
     * Section strings handed to the router by getSection and by the fallback branch of
     * onSectionClick.
     */
    private val toSeeSection : String = "tosee"
    private val toDoSection : String = "todo"
    fun onSectionClick(
        modelContent: DestinationContent?,
        initBy: InitBy,
        destinationId: String,
        destinationName: String?,
        destinationLevel: String,
        sectionTag : String?,
        sectionId: String?,
        riverTitle: String, content: List<DestinationContentBlock> = ArrayList(),
        level: String, fromFilters: Boolean = false
    ) {

        // sectionTag must be non-null, since the !! throws otherwise; the same raw tag is
        // forwarded to the router in several branches.
        val section = NavigationSectionTypes.fromValue(sectionTag!!)
        // In both grid branches a missing sectionId becomes "0". Item-type sections pass false, no
        // content and the tag mapped by getSection, while custom and related sections pass true, a
        // copy of content and the raw tag.
        when(section){
            NavigationSectionTypes.SLEEP_ALL,
            NavigationSectionTypes.SLEEP-> {
                //Go to hotel search, except when coming from filters
                if (!fromFilters) {
                    onCitySection( destinationLevel, destinationName, destinationId, modelContent,
                        initBy, level, content)
                } else {
                    router.openDestinationSectionAt(initBy, destinationId, destinationName ?: "",
                            destinationLevel, sectionTag, "-1")
                }
            }
            NavigationSectionTypes.EAT,
            NavigationSectionTypes.TOSEE,
            NavigationSectionTypes.TODO-> {
                router.openDestinationSectionAt(initBy, destinationId, destinationName ?: "",
                        destinationLevel, sectionTag, "-1")
            }
            /*
            Go to items for this section
             */
            NavigationSectionTypes.POI,
            NavigationSectionTypes.EAT_POI,
            NavigationSectionTypes.HOTELS,
            NavigationSectionTypes.ACTIVITY,
            NavigationSectionTypes.POPULAR ->
                router.openGridItems( initBy, false, sectionId?:"0", destinationLevel,
                        null, destinationId, getSection(section), riverTitle)
            /*
            Go to items for this section
             */
            NavigationSectionTypes.CUSTOM,
            NavigationSectionTypes.LOCATIONS_RELATED,
            NavigationSectionTypes.SUBLOCATIONS,
            NavigationSectionTypes.LISTS_RELATED,
            NavigationSectionTypes.EXTERNAL_ACTIVITIES ->
                router.openGridItems( initBy, true, sectionId?:"0", destinationLevel,
                        ArrayList(content), destinationId, sectionTag, riverTitle)
            /*
            Navigate to section listing for items related to this category
             */
            NavigationSectionTypes.ACTIVITY_CATEGORY,
            NavigationSectionTypes.CATEGORY,
            NavigationSectionTypes.SUBCATEGORY,
            NavigationSectionTypes.EXTRACATEGORY ->
                router.openDestinationSectionAt(initBy, destinationId, destinationName ?: "",
                        destinationLevel, sectionTag, sectionId?:"0")
            //Sections without items
            else ->
                if (sectionId != null && sectionId != "0") {
                    router.openList(sectionId, "", "", false)
                } else {
                    router.openDestinationSectionAt(initBy, destinationId, destinationName ?: "",
                            destinationLevel, toDoSection, "0")
                }
        }
    }



    private fun onCitySection( destinationLevel: String, destinationName: String?,
                               destinationId: String, modelContent: DestinationContent?,
                               initBy: InitBy, level: String, content: List<DestinationContentBlock>) {
        // City name and id are passed only when the destination itself is a city, under either
        // level string; for any other level both stay null.
        val cityName: String? = if (destinationLevel == PlaceType.CITY.stringValue || destinationLevel == PlaceType.CITY_ABR.stringValue) destinationName else null
        val cityId: String? = if (destinationLevel == PlaceType.CITY.stringValue || destinationLevel == PlaceType.CITY_ABR.stringValue) destinationId else null
        // The zone id is location.zoneId unless it is null or the text "null", in which case
        // skyzoneId is used. Because && binds tighter than ||, the filter keeps every LOCATION
        // block plus those POI blocks whose first PoiMini is a hotel.
        router.openHotelSearch(( destinationName ?: ""), cityName, cityId,
                if (modelContent?.location?.zoneId != null && modelContent.location.zoneId != "null")
                    modelContent.location.zoneId
                else
                    modelContent?.location?.skyzoneId,
                ( modelContent?.location?.countryId ?: ""), initBy, level,
                ArrayList(content.
                        filter { it.contentType == Type.LOCATION.toString() ||
                                it.contentType == Type.POI.toString()
                                &&  (it.content as List<PoiMini>)[0].type == MiniType.HOTEL })
        )
    }

    private fun getSection(type: NavigationSectionTypes): String {
        return when(type){
            NavigationSectionTypes.EAT_POI-> NavigationSectionTypes.EAT.stringType
            NavigationSectionTypes.HOTELS-> NavigationSectionTypes.SLEEP_ALL.stringType
            NavigationSectionTypes.POPULAR,
            NavigationSectionTypes.POI-> toSeeSection
            else -> toDoSection
        }
    }
}

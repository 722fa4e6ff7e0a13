/*
 * Looks up venues whose name matches near a location through the Foursquare sync service. It posts
 * the ExploreResponse as a ReceivedVenueSearchByNameEvent. The Location stored by setData supplies
 * the coordinate pair and decides which overload is called. A NetworkError yields an empty
 * ExploreResponse holding the error.
 */
package com.bririno.core.interactors.groups;

import com.bririno.core.data.Location;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.Interactor;
import com.bririno.core.interactors.groups.events.ReceivedVenueSearchByNameEvent;
import com.bririno.core.io.NetworkError;
import com.bririno.core.io.foursquare.FoursquareServiceSync;
import com.bririno.core.io.foursquare.model.ExploreResponse;

public class SearchVenuesByNameInteractor extends Interactor {

    private EventBus bus;
    private FoursquareServiceSync foursquareServiceSync;
    private Location location;
    private String name;

    public SearchVenuesByNameInteractor(
            EventBus eventBus,
            FoursquareServiceSync foursquareServiceSync) {
        this.bus = eventBus;
        this.foursquareServiceSync = foursquareServiceSync;
    }

    public void setData(Location location, String name) {
        this.location = location;
        this.name = name;
    }

    @Override
    public void execute() {
        ExploreResponse foursquareVenues;
        try {
            // Latitude and longitude joined by a comma. For example, 40.4 and -3.7 give
            // "40.4,-3.7".
            String llCoord = location.getLatitude() + "," + location.getLongitude();

            // A nonzero accuracy picks the overload that also sends it. An accuracy of exactly 0
            // picks the overload with only coordinates and name.
            if (location.getAccuracy() != 0F) {
                foursquareVenues = foursquareServiceSync.searchVenuesByName(llCoord, location.getAccuracy(), name);
            } else {
                foursquareVenues = foursquareServiceSync.searchVenuesByName(llCoord, name);
            }

        } catch (NetworkError networkError) {
            foursquareVenues = new ExploreResponse();
            foursquareVenues.setError(networkError);
        }
        bus.post(new ReceivedVenueSearchByNameEvent(foursquareVenues));
    }
}

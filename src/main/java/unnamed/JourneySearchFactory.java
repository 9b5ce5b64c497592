package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.dialog.TransportationType;
import dk.valviza.nda.core.utils.PassengerTypeOption;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a search request from the stored journey preferences, starting now.
 */
public abstract class JourneySearchFactory {
    public static JourneySearchRequest buildDefaultRequest() {
        NdaApplication instance = NdaApplication.instance;
        NdaApplication appContext = PriceFormatter.getApplication();
        PreferencesStore journeySettings = new PreferencesStore(appContext);
        ArrayList<PassengerRequest> passengers = new ArrayList();

        for (PassengerTypeOption type : (List<PassengerTypeOption>) journeySettings.getPassengerTypes()) {
            // Passenger types with a zero quantity are left out, so the list may be empty.
            if (type.getQuantity() > 0) {
                passengers.add(new PassengerRequest(type.getType(), type.getQuantity()));
            }
        }

        ArrayList<JourneySearchRequest.Transports> transports = new ArrayList();
        NdaApplication application = NdaApplication.instance;
        List<TransportationType> types = (List<TransportationType>) journeySettings.getTransportationTypes(
                PriceFormatter.getApplication()
        );

        for (int i = 0; i < types.size(); ++i) {
            TransportationType transport = types.get(i);
            if (transport.getSelected()) {
                String transportName = transport.getName();
                NdaApplication app = NdaApplication.instance;
                // Transport types are matched by their localized display name; only train is
                // mapped, so the other selections are dropped.
                if (ObjectUtils.areEqual(transportName, PriceFormatter.getApplication().getString(R.string.journey_search_setting_transport_train))) {
                    transports.add(JourneySearchRequest.Transports.TRAIN);
                }
            }
        }

        OffsetDateTime now = OffsetDateTime.now();

        // Both locations are empty placeholders to be filled in later; 13 and 272 are passed
        // through unchanged.
        return new JourneySearchRequest(
                new LocationRequest(null, "", null, null, 13, null),
                new LocationRequest(null, "", null, null, 13, null),
                now,
                true,
                null,
                passengers,
                "Standard",
                transports,
                null,
                272,
                null
        );
    }
}

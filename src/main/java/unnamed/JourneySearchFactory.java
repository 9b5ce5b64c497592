/*
 * Builds the default journey search request from persisted preferences. Each passenger type with a
 * positive quantity becomes a passenger request, selected transport types become transport
 * filters, and the departure time is the moment of the call. A new preferences store is created
 * from the application instance on every call, so each request reflects the currently saved
 * settings.
 */
package unnamed;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.core.R;
import dk.valviza.nda.core.dialog.TransportationType;
import dk.valviza.nda.core.utils.PassengerTypeOption;
import dk.valviza.nda.core.utils.PersistedPreferencesStore;
import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.LocationRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public abstract class JourneySearchFactory {
    public static JourneySearchRequest buildDefaultRequest() {
        NdaApplication appContext = NdaApplication.getInstance();
        PersistedPreferencesStore journeySettings = new PersistedPreferencesStore(appContext);
        ArrayList<PassengerRequest> passengers = new ArrayList();

        for (PassengerTypeOption type : journeySettings.getPassengerTypes()) {
            // Zero or negative quantities are skipped, so all-zero settings give an empty
            // passenger list.
            if (type.getQuantity() > 0) {
                passengers.add(new PassengerRequest(type.getType(), type.getQuantity()));
            }
        }

        ArrayList<JourneySearchRequest.Transports> transports = new ArrayList();
        List<TransportationType> types = journeySettings.getTransportationTypes(appContext);

        // Walks the stored list in order, so selected types keep their saved order in the result.
        for (int i = 0; i < types.size(); ++i) {
            TransportationType transport = types.get(i);
            if (transport.getSelected()) {
                String transportName = transport.getName();
                // Transport types are matched by their localized display name, the one the stored
                // types were saved with; only train is mapped, so the other selections are dropped.
                if (Objects.equals(transportName, appContext.getString(R.string.search_saved_transportation_trains_hint))) {
                    transports.add(JourneySearchRequest.Transports.TRAIN);
                }
            }
        }

        // Uses the system clock and the default time zone offset.
        OffsetDateTime now = OffsetDateTime.now();

        // Both locations are empty placeholders to be filled in later.
        return new JourneySearchRequest(
                new LocationRequest(null, "", null, null),
                new LocationRequest(null, "", null, null),
                now,
                true,
                null,
                passengers,
                "Standard",
                transports,
                null
        );
    }
}

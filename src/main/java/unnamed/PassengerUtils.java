/*
 * Reads passenger counts out of a journey search request and converts the request into a trip
 * search request. The count methods walk the request's passenger list, treat a null list as empty,
 * and leave the request unchanged.
 */
package unnamed;

import dk.valviza.nda.repo.model.journey.JourneySearchRequest;
import dk.valviza.nda.repo.model.journey.PassengerRequest;
import dk.valviza.nda.repo.model.order.Passenger;
import dk.valviza.nda.repo.model.search.LocationRequest;
import dk.valviza.nda.repo.model.search.TripSearchRequest;

import java.time.OffsetDateTime;

public abstract class PassengerUtils {
    public static final int countPassengers(JourneySearchRequest journeySearchRequest, PassengerRequest.Type passengerType) {
        journeySearchRequest.getClass();
        passengerType.getClass();
        Iterable passengers = journeySearchRequest.getPassengers();
        if (passengers != null) {
            for (PassengerRequest passengerRequest : (Iterable<PassengerRequest>) passengers) {
                // Returns the count of the first entry whose type matches; later entries of the
                // same type are ignored, and no match gives 0.
                if (passengerRequest.getType() == passengerType) {
                    return passengerRequest.getCount();
                }
            }
        }
        return 0;
    }

    /**
     * Same lookup as countPassengers, but for an order passenger type; the first entry with the
     * same enum constant name wins, and no match gives 0.
     */
    public static final int countPassengersByType(JourneySearchRequest journeySearchRequest, Passenger.PassengerType passengerType) {
        passengerType.getClass();
        Iterable passengers = journeySearchRequest.getPassengers();
        if (passengers != null) {
            for (PassengerRequest passengerRequest : (Iterable<PassengerRequest>) passengers) {
                // A request type and an order passenger type are different enums, so they are
                // matched by name.
                if (passengerRequest.getType().name().equals(passengerType.name())) {
                    return passengerRequest.getCount();
                }
            }
        }
        return 0;
    }

    public static final int totalPassengers(JourneySearchRequest journeySearchRequest) {
        journeySearchRequest.getClass();
        Iterable passengers = journeySearchRequest.getPassengers();
        int sum = 0;
        if (passengers != null) {
            for (PassengerRequest passengerRequest : (Iterable<PassengerRequest>) passengers) {
                // Adds every entry's count, so counts 2 and 1 give 3; an empty or null list gives
                // 0.
                sum += passengerRequest.getCount();
            }
        }
        return sum;
    }

    public static final TripSearchRequest toTripSearchRequest(JourneySearchRequest journeySearchRequest) {
        journeySearchRequest.getClass();
        LocationRequest origin = TextCard.toLocationRequest(journeySearchRequest.getOrigin());
        LocationRequest destination = TextCard.toLocationRequest(journeySearchRequest.getDestination());
        OffsetDateTime startDate = journeySearchRequest.getStartDate();
        OffsetDateTime endDate = journeySearchRequest.getEndDate();
        boolean departing = journeySearchRequest.getDeparting();
        // The constructor takes the start date, then the departing flag, then the end date, which
        // differs from the getter order above; the arguments after the end date are fixed values.
        return new TripSearchRequest(origin, destination, startDate, departing, endDate, null, null, null, null, 480,
                null);
    }
}

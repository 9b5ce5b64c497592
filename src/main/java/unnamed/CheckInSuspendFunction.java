/*
 * Runs one of two network operations as a suspend lambda: action 0 sends a check-in start request
 * built from ids and single values, and action 1 sends a check-out end request built from an actor
 * and lists. invoke calls create, which makes a fresh copy bound to the scope and continuation,
 * then starts that copy's invokeSuspend with Unit. invokeSuspend logs a network message and builds
 * the request. It then reports an analytics event with the timestamp, GPS and sync details, and
 * returns the repository call's result.
 */
package unnamed;

import dk.valviza.nda.repo.model.checkin.Actor;
import dk.valviza.nda.repo.model.checkin.CheckInEndRequest;
import dk.valviza.nda.repo.model.checkin.CheckInStartRequest;
import dk.valviza.nda.repo.model.checkin.Coordinate;
import dk.valviza.nda.repo.model.checkin.PassengersOnTrip;
import dk.valviza.nda.repo.model.checkin.PaymentChoice;
import dk.valviza.nda.repo.model.checkin.Position;

import java.time.OffsetDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public final class CheckInSuspendFunction extends SuspendLambdaBase implements SuspendFunction2 {

   public final OffsetDateTime timestamp;
   /**
    * Set only by the constructor used: 0 for the start-request form, 1 for the end-request form;
    * every later method branches on it.
    */
   public final int action;
   /**
    * actor, details, paymentChoice and passengerList hold UUID, UUID, PaymentChoice and
    * PassengersOnTrip when action is 0, and Actor plus three Lists when it is 1; the branches cast
    * them back accordingly.
    */
   public final Object actor;
   public final CheckInRepositoryImpl checkInApi;
   public final boolean remoteTimestampSynced;
   public final Object details;
   public final Object paymentChoice;
   public final Object passengerList;
   public final Position position;
   public final UUID sessionId;
   /**
    * The scope given to create; invokeSuspend reads only its class name for the log message.
    */
   public Object receiver;


   public CheckInSuspendFunction(UUID sessionId, OffsetDateTime timestamp, UUID actorId, UUID detailsId, PaymentChoice paymentChoice, PassengersOnTrip passengers, Position position, boolean remoteTimestampSynced, CheckInRepositoryImpl checkInApi, Continuation completion) {
      super(2, completion);
      this.action = 0;
      this.sessionId = sessionId;
      this.timestamp = timestamp;
      this.actor = actorId;
      this.details = detailsId;
      this.paymentChoice = paymentChoice;
      this.passengerList = passengers;
      this.position = position;
      this.remoteTimestampSynced = remoteTimestampSynced;
      this.checkInApi = checkInApi;
   }

   /**
    * Parameter order differs from the start-request constructor, with position first, so calls
    * must match this order exactly.
    */
   public CheckInSuspendFunction(Position position, UUID sessionId, OffsetDateTime timestamp, Actor actor, List details, List paymentChoices, List passengers, boolean remoteTimestampSynced, CheckInRepositoryImpl checkInApi, Continuation completion) {
      super(2, completion);
      this.action = 1;
      this.position = position;
      this.sessionId = sessionId;
      this.timestamp = timestamp;
      this.actor = actor;
      this.details = details;
      this.paymentChoice = paymentChoices;
      this.passengerList = passengers;
      this.remoteTimestampSynced = remoteTimestampSynced;
      this.checkInApi = checkInApi;
   }

   @Override
   public final Continuation create(Object value, Continuation completion) {
      switch(this.action) {
      case 0: {
         UUID actorId = (UUID)this.actor;
         UUID detailsId = (UUID)this.details;
         PaymentChoice choice = (PaymentChoice)this.paymentChoice;
         PassengersOnTrip passengers = (PassengersOnTrip)this.passengerList;
         boolean synced = this.remoteTimestampSynced;
         CheckInRepositoryImpl api = this.checkInApi;
         CheckInSuspendFunction copy = new CheckInSuspendFunction(this.sessionId, this.timestamp, actorId, detailsId, choice, passengers, this.position, synced, api, completion);
         copy.receiver = value;
         return copy;
      }
      default: {
         Actor checkOutActor = (Actor)this.actor;
         List detailList = (List)this.details;
         List choiceList = (List)this.paymentChoice;
         List passengers = (List)this.passengerList;
         boolean synced = this.remoteTimestampSynced;
         CheckInRepositoryImpl api = this.checkInApi;
         CheckInSuspendFunction copy = new CheckInSuspendFunction(this.position, this.sessionId, this.timestamp, checkOutActor, detailList, choiceList, passengers, synced, api, completion);
         copy.receiver = value;
         return copy;
      }
      }
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      int currentAction = this.action;
      Unit unit = Unit.INSTANCE;
      CoroutineScope coroutineScope = (CoroutineScope)scope;
      Continuation continuation = (Continuation)completion;
      switch(currentAction) {
      case 0:
         return ((CheckInSuspendFunction)this.create(coroutineScope, continuation)).invokeSuspend(unit);
      default:
         return ((CheckInSuspendFunction)this.create(coroutineScope, continuation)).invokeSuspend(unit);
      }
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      int currentAction = this.action;
      boolean synced = this.remoteTimestampSynced;
      UUID session = this.sessionId;
      InteractionType interaction = InteractionType.TAP;
      Object passengersValue = this.passengerList;
      Object choiceValue = this.paymentChoice;
      Object detailsValue = this.details;
      Object actorValue = this.actor;
      Position currentPosition = this.position;
      CheckInRepositoryImpl api = this.checkInApi;
      switch(currentAction) {
      case 0: {
         CoroutineScope scope = (CoroutineScope)this.receiver;
         // A failed incoming outcome is rethrown here, before any logging or request is built.
         Coroutines.throwOnFailure(outcome);
         AnalyticsEvents.logMessage(4, "NET", scope.getClass().getSimpleName().concat(".checkIn"));
         UUID actorId = (UUID)actorValue;
         UUID detailsId = (UUID)detailsValue;
         PaymentChoice choice = (PaymentChoice)choiceValue;
         PassengersOnTrip passengers = (PassengersOnTrip)passengersValue;
         CheckInStartRequest request = new CheckInStartRequest(this.sessionId, this.timestamp, actorId, detailsId, choice, passengers);
         String sessionText = session.toString();
         String requestTime = "REQUEST_TIMESTAMP_" + request.getTimestamp();
         String gpsTime = "GPS_TIME_" + currentPosition.getGpsTimestamp();
         Coordinate coordinate = currentPosition.getCoordinate();
         Double latitude;
         // A position without a coordinate is not an error; latitude and longitude are then logged
         // as GPS_LATITUDE_null and GPS_LONGITUDE_null.
         if(coordinate != null) {
            latitude = Double.valueOf(coordinate.getLatitude());
         } else {
            latitude = null;
         }

         String latitudeText = "GPS_LATITUDE_" + latitude;
         Coordinate longitudeCoordinate = currentPosition.getCoordinate();
         Double longitude;
         if(longitudeCoordinate != null) {
            longitude = Double.valueOf(longitudeCoordinate.getLongitude());
         } else {
            longitude = null;
         }

         // The check-in detail list has six entries, one more leading entry than the five in the
         // check-out list.
         String[] details = (String[])ArrayHelper.listOf(new String[]{"", requestTime, gpsTime, latitudeText, "GPS_LONGITUDE_" + longitude, "IS_REMOTE_TIMESTAMP_SYNCED_" + synced}).toArray(new String[0]);
         String[] detailsCopy = Arrays.copyOf(details, details.length);
         AnalyticsEvents.logReportEvent(AnalyticsScreen.SWIPE_CHECKIN, AnalyticsEventType.SWIPE_CHECKIN, interaction, sessionText, detailsCopy);
         // A new client is created and wrapped for each request rather than reused.
         ClientWrapper client = new ClientWrapper(api.newClient(true));
         // The start request goes through api.call inside a TravelCall that also carries the
         // client and the repository; 6 is passed through as given.
         return api.call(new TravelCall(client, request, api, 6));
      }
      default: {
         CoroutineScope scope = (CoroutineScope)this.receiver;
         Coroutines.throwOnFailure(outcome);
         // Unlike the check-in message, this one includes the position's string form.
         AnalyticsEvents.logMessage(4, "NET", scope.getClass().getSimpleName() + ".checkOut(" + currentPosition + ")");
         Actor checkOutActor = (Actor)actorValue;
         List detailList = (List)detailsValue;
         List choiceList = (List)choiceValue;
         List passengers = (List)passengersValue;
         // The end request also carries the position; the null arguments and 192 are passed to the
         // request constructor as they stand.
         CheckInEndRequest request = new CheckInEndRequest(this.sessionId, this.timestamp, this.position, checkOutActor, detailList, choiceList, null, null, passengers, 192, null);
         String sessionText = session.toString();
         String requestTime = "REQUEST_TIMESTAMP_" + request.getTimestamp();
         String gpsTime = "GPS_TIME_" + currentPosition.getGpsTimestamp();
         Coordinate coordinate = currentPosition.getCoordinate();
         Double latitude;
         if(coordinate != null) {
            latitude = Double.valueOf(coordinate.getLatitude());
         } else {
            latitude = null;
         }

         String latitudeText = "GPS_LATITUDE_" + latitude;
         Coordinate longitudeCoordinate = currentPosition.getCoordinate();
         Double longitude;
         if(longitudeCoordinate != null) {
            longitude = Double.valueOf(longitudeCoordinate.getLongitude());
         } else {
            longitude = null;
         }

         String[] details = (String[])ArrayHelper.listOf(new String[]{requestTime, gpsTime, latitudeText, "GPS_LONGITUDE_" + longitude, "IS_REMOTE_TIMESTAMP_SYNCED_" + synced}).toArray(new String[0]);
         String[] detailsCopy = Arrays.copyOf(details, details.length);
         AnalyticsEvents.logReportEvent(AnalyticsScreen.SWIPE_ACTIVE_CHECKIN, AnalyticsEventType.SWIPE_CHECKOUT, interaction, sessionText, detailsCopy);
         // Check-out uses checkOutWithRetry with 3 as its last argument instead of api.call.
         return api.checkOutWithRetry(new ClientWrapper(api.newClient(true)), request, 3);
      }
      }
   }
}

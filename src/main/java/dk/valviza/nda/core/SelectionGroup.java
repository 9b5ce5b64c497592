/*
 * Wraps one Journey and derives display values from it: the origin from the first trip, the
 * destination from the last trip, zone numbers as strings or as adjusted integers, and a price.
 * The journey is the only state, and it is the only value written to and read back from a Parcel.
 * Methods that read trips assume the trip list is non-empty. getZones and getIntegerZones treat
 * null zones as empty, while getNumberOfZones and isZoneBased call methods on the zone list
 * directly.
 */
package dk.valviza.nda.core;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.journey.Transit;
import dk.valviza.nda.repo.model.journey.Trip;
import dk.valviza.nda.repo.model.journey.Zone;

import java.util.ArrayList;
import java.util.List;

public final class SelectionGroup implements Parcelable {

    private final Journey journey;

    public SelectionGroup(Journey journey) {
        this.journey = journey;
    }

    public String getDestination (){
        // Get the last element of the leg list
        List<Trip> trips = journey.getTrips();
        // With trips [A, B, C], the size is 3, so index 2 picks C, whose destination location
        // names the journey's end. An empty trip list throws IndexOutOfBoundsException.
        Trip lastTripElement = trips.get(trips.size() - 1);

        Transit lastElementDestination = lastTripElement.getDestination();
        return lastElementDestination.getLocation().getName();
    }

    public ArrayList<Integer> getIntegerZones(){
        // Creates a list to add the converted values to
        ArrayList<Integer> integerArrayList = new ArrayList<>();

        // Adds the converted value to the integerArrayList
        if(journey.getZones() != null){
            for(Zone zone: journey.getZones()) {
                // A zone number that is not numeric throws NumberFormatException here.
                int number = Integer.parseInt(zone.getNumber());
                // Numbers below 1000 are raised by 1000, so "42" becomes 1042 and "1042" stays
                // 1042.
                if(number < 1000)
                    number = number + 1000;
                integerArrayList.add(number);
            }
        }

        return integerArrayList;
    }

    public Journey getJourney() {
        return journey;
    }

    public int getNumberOfZones () {
       // This reads the zone list without the null check that getZones uses.
       return journey.getZones().size();
    }

    public String getOrigin() {
        List<Trip> trips = journey.getTrips();
        // The origin comes from the first trip only. An empty trip list throws here too.
        Transit firstElementDestination = trips.get(0).getOrigin();
        return firstElementDestination.getLocation().getName();
    }

    public double getPrice(){
        // The cheapest value is truncated to an int and then divided by 100 as a double, so 2350
        // gives 23.5.
        return Double.valueOf(journey.getCheapest().intValue()) / 100 ;
    }

    private String removeStationPostfix(String s ){
        // The pattern matches "st", optionally followed by a dot, at the end of the text, ignoring
        // case. For example, "Odense St." becomes "Odense" after trim.
        String postFix = "(?i)st[.]?$";
        String newText = s.replaceAll(postFix, "").trim();

        return newText;
    }

    public String getServiceLevel(Context context){
        String serviceLevel = "Standard";

        return serviceLevel;
    }

    public List<String> getZones(){
        List<String> stringZones = new ArrayList<>();

        // A null zone list yields an empty list. Zone strings are kept as given, without the 1000
        // adjustment.
        if(journey.getZones() != null) {
            for (Zone zone : journey.getZones()) {
                stringZones.add(zone.getNumber());
            }
        }

        return stringZones;
    }

    public boolean isZoneBased(){
        // An empty zone list means the journey is not zone based.
        if (journey.getZones().isEmpty()) return false;
        return true;
    }

    @NonNull
    @Override
    public String toString() {
        return "SelectionGroup{" +
                "journey=" + journey +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only the journey is written, so the Parcel constructor must read exactly one parcelable
        // back.
        dest.writeParcelable(this.journey, flags);
    }

    protected SelectionGroup(@NonNull Parcel in) {
        // Journey's class loader lets the parcel create the Journey instance when it is read back.
        this.journey = in.readParcelable(Journey.class.getClassLoader());
    }

    public static final Parcelable.Creator<SelectionGroup> CREATOR = new Parcelable.Creator<SelectionGroup>() {
        @Override
        public SelectionGroup createFromParcel(@NonNull Parcel source) {
            return new SelectionGroup(source);
        }

        @Override
        public SelectionGroup[] newArray(int size) {
            return new SelectionGroup[size];
        }
    };

}

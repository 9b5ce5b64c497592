/*
 * Builds a fixed table of BeaconStation entries during class initialization, grouped under three
 * operator id strings. The table is exposed as an insertion-ordered map and a parallel list of the
 * ids. Each station gets an id made of the operator id, a colon, a number, a colon and 1, together
 * with a LatLng position, an int value and a display name. The static block builds the station
 * lists first, then pairs each list with its operator id, and only then builds the map, so both
 * public fields are assigned once class initialization finishes.
 */
package unnamed;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

/**
 * Hardcoded stations, grouped by operator id.
 */
public abstract class StationData {
    /**
     * Keyed by operator id, in the order of operatorStations; each value is that operator's station
     * list.
     */
    public static final LinkedHashMap stationsByOperatorId;
    /**
     * Same ids and order as the keys of stationsByOperatorId.
     */
    public static final List operatorIds;

    static {
        // Sized for the three operator pairs assigned at the end of this block; each slot must be
        // filled before linkedMapOf reads the array.
        Pair[] operatorStations = new Pair[3];
        // The length must equal the highest index written plus one: indexes 0 to 43 give 44 slots.
        // A new station needs a larger array, and a slot left unwritten would stay null inside the
        // list built from it.
        BeaconStation[] stations = new BeaconStation[44];
        // The number between the colons runs from 869 here to 912 at index 43, one per station in
        // index order, which gives 912 - 869 + 1 = 44 entries. The int argument does not follow
        // that order: 869 pairs with 8603321 and 870 with 8603313.
        BeaconStation amagerbro = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:869:1", new LatLng(55.663328, 12.60293), 8603321, "Amagerbro");
        stations[0] = amagerbro;
        // LatLng takes latitude first, then longitude; every position in this table has a latitude
        // between 55.61 and 55.72 and a longitude between 12.26 and 12.65.
        BeaconStation bellaCenter = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:870:1", new LatLng(55.63805, 12.582929), 8603313, "Bella Center");
        stations[1] = bellaCenter;
        BeaconStation christianshavn = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:871:1", new LatLng(55.672057, 12.591388), 8603309, "Christianshavn");
        stations[2] = christianshavn;
        BeaconStation drByen = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:872:1", new LatLng(55.654546, 12.587766), 8603311, "DR Byen");
        stations[3] = drByen;
        BeaconStation islandsBrygge = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:873:1", new LatLng(55.663418, 12.585213), 8603310, "Islands Brygge");
        stations[4] = islandsBrygge;
        BeaconStation kongensNytorv = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:874:1", new LatLng(55.679185, 12.585231), 8603308, "Kongens Nytorv");
        stations[5] = kongensNytorv;
        BeaconStation lergravsparken = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:875:1", new LatLng(55.662105, 12.616414), 8603322, "Lergravsparken");
        stations[6] = lergravsparken;
        // Nørreport appears under all three operators, and this entry's coordinates and int value
        // differ from the other two, so a name alone does not identify one station.
        BeaconStation norreport = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:876:1", new LatLng(55.683841, 12.571046), 8603307, "Nørreport");
        stations[7] = norreport;
        BeaconStation sundby = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:877:1", new LatLng(55.645197, 12.585725), 8603312, "Sundby");
        stations[8] = sundby;
        BeaconStation vestamager = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:878:1", new LatLng(55.619389, 12.575298), 8603317, "Vestamager");
        stations[9] = vestamager;
        BeaconStation oerestad = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:879:1", new LatLng(55.629052, 12.579388), 8603315, "Ørestad");
        stations[10] = oerestad;
        BeaconStation fasanvej = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:880:1", new LatLng(55.681667, 12.523106), 8603304, "Fasanvej");
        stations[11] = fasanvej;
        BeaconStation forum = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:881:1", new LatLng(55.681819, 12.552429), 8603306, "Forum");
        stations[12] = forum;
        BeaconStation frederiksberg = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:882:1", new LatLng(55.680147, 12.530846), 8603305, "Frederiksberg");
        stations[13] = frederiksberg;
        BeaconStation lindevang = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:883:1", new LatLng(55.683482, 12.512877), 8603303, "Lindevang");
        stations[14] = lindevang;
        BeaconStation vanlose = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:884:1", new LatLng(55.687293, 12.491662), 8603301, "Vanløse");
        stations[15] = vanlose;
        BeaconStation flintholm = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:885:1", new LatLng(55.685873, 12.499528), 8603302, "Flintholm");
        stations[16] = flintholm;
        BeaconStation amagerStrand = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:886:1", new LatLng(55.656514, 12.631588), 8603324, "Amager Strand");
        stations[17] = amagerStrand;
        BeaconStation femoeren = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:887:1", new LatLng(55.645350, 12.638321), 8603326, "Femøren");
        stations[18] = femoeren;
        BeaconStation kastrup = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:888:1", new LatLng(55.635749, 12.646735), 8603327, "Kastrup");
        stations[19] = kastrup;
        BeaconStation kbhLufthavn = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:889:1", new LatLng(55.630140, 12.649387), 8603328, "Kbh Lufthavn");
        stations[20] = kbhLufthavn;
        BeaconStation oeresund = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:890:1", new LatLng(55.661701, 12.628451), 8603323, "Øresund");
        stations[21] = oeresund;
        BeaconStation akselMoellersHave = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:891:1", new LatLng(55.686376, 12.533183), 8603342, "Aksel Møllers Have");
        stations[22] = akselMoellersHave;
        BeaconStation enghavePlads = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:892:1", new LatLng(55.667283, 12.545813), 8603344, "Enghave Plads");
        stations[23] = enghavePlads;
        BeaconStation frederiksbergAlle = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:893:1", new LatLng(55.673729, 12.540348), 8603343, "Frederiksberg Alle");
        stations[24] = frederiksbergAlle;
        BeaconStation glStrand = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:894:1", new LatLng(55.677747, 12.579577), 8603332, "Gl Strand");
        stations[25] = glStrand;
        BeaconStation kbhH = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:895:1", new LatLng(55.671940, 12.564124), 8603330, "Kbh H");
        stations[26] = kbhH;
        BeaconStation marmorkirken = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:896:1", new LatLng(55.685244, 12.588629), 8603333, "Marmorkirken");
        stations[27] = marmorkirken;
        BeaconStation nuuksPlads = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:897:1", new LatLng(55.688794, 12.542892), 8603341, "Nuuks Plads");
        stations[28] = nuuksPlads;
        BeaconStation norrebro = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:898:1", new LatLng(55.700552, 12.538082), 8603339, "Nørrebro");
        stations[29] = norrebro;
        BeaconStation norrebrosRunddel = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:899:1", new LatLng(55.693945, 12.548896), 8603340, "Nørrebros Runddel");
        stations[30] = norrebrosRunddel;
        BeaconStation poulHenningensPlads = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:900:1", new LatLng(55.709254, 12.576709), 8603336, "Poul Henningens Plads");
        stations[31] = poulHenningensPlads;
        BeaconStation raadhuspladsen = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:901:1", new LatLng(55.676371, 12.568807), 8603331, "Rådhuspladsen");
        stations[32] = raadhuspladsen;
        BeaconStation skjoldsPlads = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:902:1", new LatLng(55.703276, 12.548231), 8603338, "Skjolds Plads");
        stations[33] = skjoldsPlads;
        BeaconStation trianglen = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:903:1", new LatLng(55.699132, 12.576071), 8603335, "Trianglen");
        stations[34] = trianglen;
        BeaconStation vibenshusRunddel = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:904:1", new LatLng(55.706287, 12.563998), 8603337, "Vibenshus Runddel");
        stations[35] = vibenshusRunddel;
        BeaconStation oesterport = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:905:1", new LatLng(55.693217, 12.585348), 8603334, "Østerport");
        stations[36] = oesterport;
        BeaconStation nordhavn = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:906:1", new LatLng(55.707294, 12.591838), 8603346, "Nordhavn");
        stations[37] = nordhavn;
        BeaconStation orientkaj = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:907:1", new LatLng(55.711609, 12.595272), 8603345, "Orientkaj");
        stations[38] = orientkaj;
        BeaconStation enghaveBrygge = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:908:1", new LatLng(55.655049, 12.560690), 8603348, "Enghave Brygge");
        stations[39] = enghaveBrygge;
        // Havneholmen, Mozarts Plads and Sluseholmen carry coordinates with more decimal places
        // than the six used elsewhere; they are passed as plain doubles.
        BeaconStation havneholmen = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:909:1", new LatLng(55.661251188992104, 12.559109857311709), 8603347, "Havneholmen");
        stations[40] = havneholmen;
        BeaconStation koebenhavnSyd = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:910:1", new LatLng(55.652622, 12.516850), 8603351, "København Syd");
        stations[41] = koebenhavnSyd;
        BeaconStation mozartsPlads = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:911:1", new LatLng(55.648925642107090, 12.533807442656906), 8603350, "Mozarts Plads");
        stations[42] = mozartsPlads;
        BeaconStation sluseholmen = new BeaconStation("a68a45ce-5824-059e-0447-caee1f96ca8c:912:1", new LatLng(55.642885803420306, 12.545568185023333), 8603349, "Sluseholmen");
        stations[43] = sluseholmen;
        // asList wraps the array as a fixed-size list backed by it, so this list holds exactly the
        // 44 stations above, in index order.
        List stationsOperator1 = ArraysKt.asList(stations);
        // The second operator has four stations with id numbers 680, 693, 694 and 700, in that
        // order. Its Nørreport entry uses the same coordinates and int value, 8600646, as the
        // third operator's only station.
        List stationsOperator2 = ArraysKt.asList(new BeaconStation[]{new BeaconStation("470f8282-5f79-8c6b-0cb2-05f8750af5f6:680:1", new LatLng(55.648873, 12.269583), 8600798, "Høje Taastrup"), new BeaconStation("470f8282-5f79-8c6b-0cb2-05f8750af5f6:693:1", new LatLng(55.629439, 12.649162), 8600858, "CPH Lufthavn"), new BeaconStation("470f8282-5f79-8c6b-0cb2-05f8750af5f6:694:1", new LatLng(55.629852, 12.602094), 8600857, "Tårnby"), new BeaconStation("470f8282-5f79-8c6b-0cb2-05f8750af5f6:700:1", new LatLng(55.683455, 12.571801), 8600646, "Nørreport")});
        // listOf with one element gives the third operator a single-station list, whose id number
        // is 3403.
        List stationsOperator3 = CollectionsKt.listOf(new BeaconStation("f32d6206-17c6-2882-ea4c-0069f78514d2:3403:1", new LatLng(55.683455, 12.571801), 8600646, "Nørreport"));
        // Each pair holds an operator id and the list whose station ids start with it.
        operatorStations[0] = new Pair("a68a45ce-5824-059e-0447-caee1f96ca8c", stationsOperator1);
        // Each operator id string appears in three places: as the prefix of its station ids, in
        // its pair here, and at the same position in operatorIds. A change to one must be made in
        // all three.
        operatorStations[1] = new Pair("470f8282-5f79-8c6b-0cb2-05f8750af5f6", stationsOperator2);
        operatorStations[2] = new Pair("f32d6206-17c6-2882-ea4c-0069f78514d2", stationsOperator3);
        // linkedMapOf inserts the pairs in array order, so iteration yields the first, second and
        // then third operator; a repeated id would leave one key mapped to the later list.
        stationsByOperatorId = MapsKt.linkedMapOf(operatorStations);
        // Must be kept in step with operatorStations when an operator is added or removed.
        operatorIds = ArraysKt.asList(new String[]{"a68a45ce-5824-059e-0447-caee1f96ca8c", "470f8282-5f79-8c6b-0cb2-05f8750af5f6", "f32d6206-17c6-2882-ea4c-0069f78514d2"});
    }
}

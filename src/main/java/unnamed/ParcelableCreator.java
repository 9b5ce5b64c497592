/*
 * Implements Parcelable.Creator for many unrelated classes at once: the type field set in the
 * constructor selects which class createFromParcel rebuilds and which array newArray allocates.
 * Some cases hand the parcel to a constructor. Others read fields positionally, where every read
 * must follow the writer's exact order. Case 8, cases 19 to 28 and the default read a framed
 * object instead: readObjectHeader yields the end offset, each field's int header carries its id
 * in the low 16 bits, unknown ids go to skipChunk, and enforceSizeEnd receives the end offset
 * after the loop.
 */
package unnamed;

import android.accounts.Account;
import android.content.Intent;
import android.database.CursorWindow;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.perf.metrics.Trace;

import dk.valviza.nda.core.auth.UserAddress;
import dk.valviza.nda.core.auth.UserProfile;
import dk.valviza.nda.repo.model.search.Departure;
import dk.valviza.nda.repo.model.search.MeansOfTransportationGroup;

import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.util.ArrayList;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Fixed at construction; both switches branch on it, so they must keep the same mapping from
     * number to class, with 9 meaning TripSummary in each.
     */
    public final int type;

    public ParcelableCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // The constructor is given the parcel before state is read, so whatever it reads
                // must come before the state int in the stream.
                SessionState2 sessionState = new SessionState2(parcel);
                sessionState.state = parcel.readInt();
                return sessionState;
            case 1:
                // getClass() throws NullPointerException at once on a null parcel; the same call
                // comes before the other positional reads below.
                parcel.getClass();
                // Three ints become booleans, each true for any nonzero value, and they are read
                // in argument order, left to right.
                return new NotificationOption(parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
            case 2:
                return new ParcelImpl(parcel);
            case 3:
                return new ParcelableFloatState(parcel.readFloat());
            case 4:
                return new IntValue(parcel.readInt());
            case 5:
                return new LongValue(parcel.readLong());
            case 6:
                return new ParcelReader(parcel);
            case 7:
                parcel.getClass();
                return new ParcelPayload(parcel);
            case 8:
                int bundleEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < bundleEnd) {
                    int readInt = parcel.readInt();
                    // Only field id 2 is kept, and every other id is skipped; a parcel without
                    // field 2 yields a BundleHolder whose bundle is null.
                    if (((char) readInt) != 2) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        bundle = ParcelAndSerialHelpers.readBundle(parcel, readInt);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, bundleEnd);
                return new BundleHolder(bundle);
            case 9:
                parcel.getClass();
                // Reads three strings, two serialized OffsetDateTime values, an int and a final
                // string, strictly in that order; readSerializable returns null where null was
                // written, so either date may be null.
                return new TripSummary(parcel.readString(), parcel.readString(), parcel.readString(), (OffsetDateTime) parcel.readSerializable(), (OffsetDateTime) parcel.readSerializable(), parcel.readInt(), parcel.readString());
            case 10:
                int position = parcel.readInt();
                int gapDir = parcel.readInt();
                // Booleans in this layout are ints where only 1 means true; any other value,
                // including 2, reads as false.
                boolean hasUnwantedGapAfter = parcel.readInt() == 1;
                FullSpanItem fullSpanItem = new FullSpanItem();
                fullSpanItem.position = position;
                fullSpanItem.gapDir = gapDir;
                fullSpanItem.hasUnwantedGapAfter = hasUnwantedGapAfter;
                int gapCount = parcel.readInt();
                // A count of zero or less reads no array and leaves gapPerSpan as the new
                // FullSpanItem had it; a count of 3 reads exactly three ints into a fresh array.
                if (gapCount > 0) {
                    fullSpanItem.gapPerSpan = new int[gapCount];
                    parcel.readIntArray(fullSpanItem.gapPerSpan);
                }
                return fullSpanItem;
            case 11:
                int anchorPosition = parcel.readInt();
                int visibleAnchorPosition = parcel.readInt();
                IntArraysHolder intArraysHolder = new IntArraysHolder();
                intArraysHolder.anchorPosition = anchorPosition;
                intArraysHolder.visibleAnchorPosition = visibleAnchorPosition;
                int spanOffsetsSize = parcel.readInt();
                // The size is stored even when it is zero or negative, but the array is allocated
                // and filled only for a positive size; spanLookup below follows the same pattern.
                intArraysHolder.spanOffsetsSize = spanOffsetsSize;
                if (spanOffsetsSize > 0) {
                    intArraysHolder.spanOffsets = new int[spanOffsetsSize];
                    parcel.readIntArray(intArraysHolder.spanOffsets);
                }
                int spanLookupSize = parcel.readInt();
                intArraysHolder.spanLookupSize = spanLookupSize;
                if (spanLookupSize > 0) {
                    intArraysHolder.spanLookup = new int[spanLookupSize];
                    parcel.readIntArray(intArraysHolder.spanLookup);
                }
                // Three flags follow the two arrays, each true only for the int 1, and then a list
                // whose elements are loaded with FullSpanItem's class loader.
                intArraysHolder.reverseLayout = parcel.readInt() == 1;
                intArraysHolder.anchorLayoutFromEnd = parcel.readInt() == 1;
                intArraysHolder.lastLayoutRtl = parcel.readInt() == 1;
                intArraysHolder.fullSpanItems = parcel.readArrayList(FullSpanItem.class.getClassLoader());
                return intArraysHolder;
            case 12:
                parcel.getClass();
                // The status travels as its enum constant name, so a name that StatusType lacks
                // makes valueOf throw IllegalArgumentException.
                return new StatusRecord(StatusType.valueOf(parcel.readString()), parcel.readInt());
            case 13:
                return new TimeRange(parcel.readLong(), parcel.readLong());
            case 14:
                return new Trace(parcel, false);
            case 15:
                parcel.getClass();
                // The Departure is read with DepartureRequest's class loader, then an int index
                // and an int flag that is true for any nonzero value.
                Departure departure = (Departure) parcel.readParcelable(DepartureRequest.class.getClassLoader());
                int departureIndex = parcel.readInt();
                boolean departureFlag = parcel.readInt() != 0;
                return new DepartureRequest(departure, departureIndex, departureFlag);
            case 16:
                parcel.getClass();
                String locationName = parcel.readString();
                // The location type is an enum name read between the name string and the detail
                // string, so it must sit at that position in the stream.
                LocationType locationType = LocationType.valueOf(parcel.readString());
                String locationDetail = parcel.readString();
                String locationCode = parcel.readString();
                // Each coordinate is a presence int, followed by a double only when that int is
                // nonzero; for example, the ints 0 then 1 followed by 55.6 give a null latitude
                // and a longitude of 55.6.
                Double latitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                Double longitude = parcel.readInt() == 0 ? null : Double.valueOf(parcel.readDouble());
                ArrayList transportGroups = null;
                // A zero presence int leaves transportGroups null; otherwise a count follows and
                // then that many enum names, so a count of 2 reads two strings.
                if (parcel.readInt() != 0) {
                    int groupCount = parcel.readInt();
                    transportGroups = new ArrayList(groupCount);
                    for (int i = 0; i != groupCount; i++) {
                        transportGroups.add(MeansOfTransportationGroup.valueOf(parcel.readString()));
                    }
                }
                // The trailing flag is read only after the optional coordinates and list, so each
                // presence int must match what the writer actually wrote or this read lands on the
                // wrong value.
                boolean locationFlag = parcel.readInt() != 0;
                return new LocationItem(locationName, locationType, locationDetail, locationCode, latitude, longitude, transportGroups, locationFlag);
            case 17:
                parcel.getClass();
                // Seven strings are passed straight to the UserAddress constructor in argument
                // order.
                return new UserAddress(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
            case 18:
                parcel.getClass();
                String userId = parcel.readString();
                String firstName = parcel.readString();
                String lastName = parcel.readString();
                String email = parcel.readString();
                // The birth date is a serialized LocalDate and is null where null was written.
                LocalDate birthDate = (LocalDate) parcel.readSerializable();
                String phoneNumber = parcel.readString();
                String customerNumber = parcel.readString();
                ArrayList addresses = null;
                // A zero presence int leaves addresses null; otherwise addressCount is read and
                // the addresses are appended one by one.
                if (parcel.readInt() != 0) {
                    int addressCount = parcel.readInt();
                    ArrayList addressList = new ArrayList(addressCount);
                    int addressIndex = 0;
                    // The loop advances addressIndex only by what readIntoList returns and ends
                    // once it equals addressCount, so a count of 0 appends nothing.
                    while (addressIndex != addressCount) {
                        addressIndex = StringUtils2.readIntoList(UserAddress.CREATOR, parcel, addressList, addressIndex, 1);
                    }
                    addresses = addressList;
                }
                // The arguments are evaluated left to right, so the EmployeeInfo presence int and
                // body are read before the final string.
                return new UserProfile(userId, firstName, lastName, email, birthDate, phoneNumber, customerNumber, addresses, parcel.readInt() != 0 ? EmployeeInfo.CREATOR.createFromParcel(parcel) : null, parcel.readString());
            case 19:
                int pairEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                // Field 1 supplies the index and field 2 the string; a missing field leaves 0 or
                // null.
                int pairIndex = 0;
                String pairValue = null;
                while (parcel.dataPosition() < pairEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        pairIndex = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c != 2) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        pairValue = ParcelAndSerialHelpers.readString(parcel, readInt);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, pairEnd);
                return new IndexedPair(pairIndex, pairValue);
            case 20:
                int listEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                // Field 1 carries listVersion and field 2 the RouteLeg list read through
                // RouteLeg.CREATOR; a missing field 2 leaves routeLegs null.
                int listVersion = 0;
                ArrayList routeLegs = null;
                while (parcel.dataPosition() < listEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                        } else {
                            routeLegs = ParcelAndSerialHelpers.readTypedArrayList(parcel, readInt, RouteLeg.CREATOR);
                        }
                    } else {
                        listVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, listEnd);
                return new ListHolder(listVersion, routeLegs);
            case 21:
                int intentEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                // Field 1 fills intentVersion and field 2 intentCode; the constructor takes the
                // version before the code, the reverse of the order in which these locals are
                // declared.
                int intentCode = 0;
                int intentVersion = 0;
                Intent intent = null;
                while (parcel.dataPosition() < intentEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        intentVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        intentCode = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c != 3) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        // Field 3 is a nested Intent parsed through Intent.CREATOR, and it stays
                        // null when absent.
                        intent = (Intent) ParcelAndSerialHelpers.readParcelable(parcel, readInt, Intent.CREATOR);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, intentEnd);
                return new IntentHolder(intentVersion, intentCode, intent);
            case 22:
                int signInEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                Uri photoUri = null;
                String accountId = null;
                String idToken = null;
                String accountEmail = null;
                String displayName = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList grantedScopes = null;
                String givenName = null;
                String familyName = null;
                // A field missing from the parcel leaves its value null, or 0 for the version and
                // the expiration time.
                int signInVersion = 0;
                long expirationTime = 0;
                while (parcel.dataPosition() < signInEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            signInVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                            break;
                        case 2:
                            accountId = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case 3:
                            idToken = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case 4:
                            accountEmail = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case 5:
                            displayName = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case 6:
                            photoUri = (Uri) ParcelAndSerialHelpers.readParcelable(parcel, readInt, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        // Ids 8, 9, 10 and 12 appear as the char literals '\b', '\t', '\n' and
                        // '\f'; a header whose low 16 bits are 10, for example, reads the granted
                        // Scope list.
                        case '\b':
                            expirationTime = ParcelAndSerialHelpers.readLong(parcel, readInt);
                            break;
                        case '\t':
                            obfuscatedId = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case '\n':
                            grantedScopes = ParcelAndSerialHelpers.readTypedArrayList(parcel, readInt, Scope.CREATOR);
                            break;
                        case 11:
                            givenName = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case '\f':
                            familyName = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        default:
                            ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                            break;
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, signInEnd);
                // The arguments follow field ids 1 to 12 in order, so the constructor's parameter
                // order matches the wire numbering.
                return new GoogleSignInAccount(signInVersion, accountId, idToken, accountEmail, displayName, photoUri, serverAuthCode, expirationTime, obfuscatedId, grantedScopes, givenName, familyName);
            case 23:
                int holderEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                String[] columns = null;
                CursorWindow[] windows = null;
                Bundle metadata = null;
                int holderVersion = 0;
                int statusCode = 0;
                // Ids 1 to 4 are the columns, windows, status code and metadata bundle, id 1000 is
                // the version, and any other id is skipped.
                while (parcel.dataPosition() < holderEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        // The field's length comes from readChunkSize; a length of 0 means no
                        // array was written, so columns becomes null.
                        int size = ParcelAndSerialHelpers.readChunkSize(parcel, readInt);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            columns = null;
                        } else {
                            columns = parcel.createStringArray();
                            // After createStringArray, the position is set to the field's start
                            // plus its length, so the next header is read from exactly the field's
                            // end whatever the array read consumed.
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (c == 2) {
                        windows = (CursorWindow[]) ParcelAndSerialHelpers.readTypedArray(parcel, readInt, CursorWindow.CREATOR);
                    } else if (c == 3) {
                        statusCode = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c == 4) {
                        metadata = ParcelAndSerialHelpers.readBundle(parcel, readInt);
                    } else if (c != 1000) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        holderVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, holderEnd);
                // The holder is built first because the loops below read its t and v arrays rather
                // than the local columns and windows.
                DataHolder dataHolder = new DataHolder(holderVersion, columns, cursorWindowsOrNull(windows), statusCode, metadata);
                // map each column name to its index and record the first row of every window
                dataHolder.u = new Bundle();
                int column = 0;
                while (true) {
                    String[] columnNames = dataHolder.t;
                    if (column >= columnNames.length) {
                        break;
                    }
                    // Each name in t is stored with its position; a name that appears twice keeps
                    // the later index, because Bundle.putInt overwrites.
                    dataHolder.u.putInt(columnNames[column], column);
                    column++;
                }
                CursorWindow[] holderWindows = dataHolder.v;
                dataHolder.y = new int[holderWindows.length];
                int rowCount = 0;
                for (int windowIndex = 0; windowIndex < holderWindows.length; windowIndex++) {
                    dataHolder.y[windowIndex] = rowCount;
                    // Each window adds its rows minus any overlap with rows already counted. With
                    // window 0 starting at 0 with 10 rows, y[0]=0 and rowCount becomes 10. If
                    // window 1 starts at 8 with 5 rows, y[1]=10 and rowCount becomes
                    // 10+5-(10-8)=13. A start of 12 would instead add 7, counting the gap.
                    rowCount += holderWindows[windowIndex].getNumRows() - (rowCount - holderWindows[windowIndex].getStartPosition());
                }
                // z ends as the total row count across all windows, with overlapping rows counted
                // once.
                dataHolder.z = rowCount;
                return dataHolder;
            case 24:
                int namedListEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                String listName = null;
                ArrayList names = null;
                // Field 1 is a string list and field 2 the name; NamedList receives the name
                // first, and either stays null when absent.
                while (parcel.dataPosition() < namedListEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        names = ParcelAndSerialHelpers.readStringArrayList(parcel, readInt);
                    } else if (c != 2) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        listName = ParcelAndSerialHelpers.readString(parcel, readInt);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, namedListEnd);
                return new NamedList(listName, names);
            case 25:
                int composedEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                ConnectionInfo2 connectionInfo = null;
                int composedVersion = 0;
                GeoPoint resultPoint = null;
                // Field 1 is the version, field 2 a GeoPoint and field 3 a nested ConnectionInfo2
                // read through its CREATOR; absent fields stay 0 or null.
                while (parcel.dataPosition() < composedEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        composedVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        resultPoint = (GeoPoint) ParcelAndSerialHelpers.readParcelable(parcel, readInt, GeoPoint.CREATOR);
                    } else if (c != 3) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        connectionInfo = (ConnectionInfo2) ParcelAndSerialHelpers.readParcelable(parcel, readInt, ConnectionInfo2.CREATOR);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, composedEnd);
                return new ComposedParcel(composedVersion, resultPoint, connectionInfo);
            case 26:
                int routeLegEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                int legVersion = 0;
                int legType = 0;
                int legMode = 0;
                int legKind = 0;
                // legStatus starts at -1 instead of 0, so a parcel without field 9 yields -1,
                // while every other missing int or long stays 0 and missing strings stay null.
                int legStatus = -1;
                long legStartTime = 0;
                long legEndTime = 0;
                String legOrigin = null;
                String legDestination = null;
                while (parcel.dataPosition() < routeLegEnd) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            legVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                            break;
                        case 2:
                            legType = ParcelAndSerialHelpers.readInt(parcel, readInt);
                            break;
                        case 3:
                            legMode = ParcelAndSerialHelpers.readInt(parcel, readInt);
                            break;
                        case 4:
                            legStartTime = ParcelAndSerialHelpers.readLong(parcel, readInt);
                            break;
                        case 5:
                            legEndTime = ParcelAndSerialHelpers.readLong(parcel, readInt);
                            break;
                        case 6:
                            legOrigin = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case 7:
                            legDestination = ParcelAndSerialHelpers.readString(parcel, readInt);
                            break;
                        case '\b':
                            legKind = ParcelAndSerialHelpers.readInt(parcel, readInt);
                            break;
                        case '\t':
                            legStatus = ParcelAndSerialHelpers.readInt(parcel, readInt);
                            break;
                        default:
                            ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                            break;
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, routeLegEnd);
                // Fields may arrive in any order because each header names its id; the constructor
                // then receives them in its own order, with kind and status after the two strings.
                return new RouteLeg(legVersion, legType, legMode, legStartTime, legEndTime, legOrigin, legDestination, legKind, legStatus);
            case 27:
                int accountEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                Account account = null;
                GoogleSignInAccount signInAccount = null;
                int accountMode = 0;
                int accountVersion = 0;
                // Field 1 is the version, 2 an Account, 3 an int mode and 4 a nested
                // GoogleSignInAccount parsed through its own CREATOR.
                while (parcel.dataPosition() < accountEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        accountVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        account = (Account) ParcelAndSerialHelpers.readParcelable(parcel, readInt, Account.CREATOR);
                    } else if (c == 3) {
                        accountMode = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c != 4) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        signInAccount = (GoogleSignInAccount) ParcelAndSerialHelpers.readParcelable(parcel, readInt, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, accountEnd);
                return new AccountHolder(accountVersion, account, accountMode, signInAccount);
            case 28:
                int connectionEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                int connectionVersion = 0;
                boolean primaryFlag = false;
                boolean secondaryFlag = false;
                GeoPoint connectionPoint = null;
                IBinder binder = null;
                // Field 2 is a raw IBinder, field 3 a GeoPoint, and fields 4 and 5 the two flags,
                // which stay false when absent.
                while (parcel.dataPosition() < connectionEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 1) {
                        connectionVersion = ParcelAndSerialHelpers.readInt(parcel, readInt);
                    } else if (c == 2) {
                        binder = ParcelAndSerialHelpers.readBinder(parcel, readInt);
                    } else if (c == 3) {
                        connectionPoint = (GeoPoint) ParcelAndSerialHelpers.readParcelable(parcel, readInt, GeoPoint.CREATOR);
                    } else if (c == 4) {
                        primaryFlag = ParcelAndSerialHelpers.readBoolean(parcel, readInt);
                    } else if (c != 5) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        secondaryFlag = ParcelAndSerialHelpers.readBoolean(parcel, readInt);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, connectionEnd);
                return new ConnectionInfo2(connectionVersion, binder, connectionPoint, primaryFlag, secondaryFlag);
            default:
                // Any type outside 0 to 28, negatives included, lands here and builds a
                // CameraPosition; field id 1 has no branch and is skipped like any unknown id.
                int cameraEnd = ParcelAndSerialHelpers.readObjectHeader(parcel);
                LatLng target = null;
                // When their fields are absent, zoom, tilt and bearing stay 0 and target stays
                // null.
                float zoom = 0.0f;
                float tilt = 0.0f;
                float bearing = 0.0f;
                while (parcel.dataPosition() < cameraEnd) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c == 2) {
                        target = (LatLng) ParcelAndSerialHelpers.readParcelable(parcel, readInt, LatLng.CREATOR);
                    } else if (c == 3) {
                        zoom = ParcelAndSerialHelpers.readFloat(parcel, readInt);
                    } else if (c == 4) {
                        tilt = ParcelAndSerialHelpers.readFloat(parcel, readInt);
                    } else if (c != 5) {
                        ParcelAndSerialHelpers.skipChunk(parcel, readInt);
                    } else {
                        bearing = ParcelAndSerialHelpers.readFloat(parcel, readInt);
                    }
                }
                ParcelAndSerialHelpers.enforceSizeEnd(parcel, cameraEnd);
                return new CameraPosition(target, zoom, tilt, bearing);
        }
    }

    /**
     * Returns its argument unchanged, so a null windows array reaches the DataHolder constructor
     * as null.
     */
    private static CursorWindow[] cursorWindowsOrNull(CursorWindow[] windows) {
        return windows;
    }

    @Override
    public final Object[] newArray(int i) {
        // Must pick, for each type value, the same class that createFromParcel builds, so the
        // array can hold what that case returns; the default again gives CameraPosition.
        switch (this.type) {
            case 0:
                return new SessionState2[i];
            case 1:
                return new NotificationOption[i];
            case 2:
                return new ParcelImpl[i];
            case 3:
                return new ParcelableFloatState[i];
            case 4:
                return new IntValue[i];
            case 5:
                return new LongValue[i];
            case 6:
                return new ParcelReader[i];
            case 7:
                return new ParcelPayload[i];
            case 8:
                return new BundleHolder[i];
            case 9:
                return new TripSummary[i];
            case 10:
                return new FullSpanItem[i];
            case 11:
                return new IntArraysHolder[i];
            case 12:
                return new StatusRecord[i];
            case 13:
                return new TimeRange[i];
            case 14:
                return new Trace[i];
            case 15:
                return new DepartureRequest[i];
            case 16:
                return new LocationItem[i];
            case 17:
                return new UserAddress[i];
            case 18:
                return new UserProfile[i];
            case 19:
                return new IndexedPair[i];
            case 20:
                return new ListHolder[i];
            case 21:
                return new IntentHolder[i];
            case 22:
                return new GoogleSignInAccount[i];
            case 23:
                return new DataHolder[i];
            case 24:
                return new NamedList[i];
            case 25:
                return new ComposedParcel[i];
            case 26:
                return new RouteLeg[i];
            case 27:
                return new AccountHolder[i];
            case 28:
                return new ConnectionInfo2[i];
            default:
                return new CameraPosition[i];
        }
    }
}

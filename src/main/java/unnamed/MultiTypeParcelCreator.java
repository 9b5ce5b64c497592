package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import dk.valviza.nda.repo.model.checkin.PositionSource;
import dk.valviza.nda.repo.model.checkin.Ticket;
import dk.valviza.nda.repo.model.compensation.Line;
import dk.valviza.nda.repo.model.journey.Journey;
import dk.valviza.nda.repo.model.order.Delivery;

import java.time.OffsetDateTime;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Objects;

/** Parcel creator shared by several parcelable types; {@code kind} selects which one is built. */
public final class MultiTypeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public MultiTypeParcelCreator(int i) {
        this.kind = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = ParcelFieldReader.readHeader(parcel);
                ArrayList holes = new ArrayList<>();
                int strokeColor = 0;
                int fillColor = 0;
                boolean visible = false;
                boolean geodesic = false;
                boolean clickable = false;
                int jointType = 0;
                float strokeWidth = 0.0F;
                float zIndex = 0.0F;
                ArrayList points = null;
                ArrayList pattern = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // the low 16 bits of the header hold the field id
                    switch ((char) header) {
                        case '\u0002':
                            points = ParcelFieldReader.createTypedList(parcel, header, LatLng.CREATOR);
                            continue;
                        case '\u0003': {
                            ClassLoader classLoader = MultiTypeParcelCreator.class.getClassLoader();
                            int size = ParcelFieldReader.readSize(parcel, header);
                            int position = parcel.dataPosition();
                            if (size == 0) {
                                continue;
                            }
                            parcel.readList(holes, classLoader);
                            parcel.setDataPosition(position + size);
                            continue;
                        }
                        case '\u0004':
                            strokeWidth = ParcelFieldReader.readFloat(parcel, header);
                            continue;
                        case '\u0005':
                            strokeColor = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case '\u0006':
                            fillColor = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case '\u0007':
                            zIndex = ParcelFieldReader.readFloat(parcel, header);
                            continue;
                        case '\b':
                            visible = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case '\t':
                            geodesic = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case '\n':
                            clickable = ParcelFieldReader.readBoolean(parcel, header);
                            continue;
                        case '\u000b':
                            jointType = ParcelFieldReader.readInt(parcel, header);
                            continue;
                        case '\f':
                            pattern = ParcelFieldReader.createTypedList(parcel, header, StrokePatternItem.CREATOR);
                            continue;
                        default:
                            ParcelFieldReader.skipField(parcel, header);
                            continue;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new MapRouteOptions(points, holes, strokeWidth, strokeColor, fillColor, zIndex, visible, geodesic, clickable, jointType, pattern);
            }
            case 1:
                return new ParcelState(parcel);
            case 2: {
                int resultCode = parcel.readInt();
                Intent data = null;
                if (parcel.readInt() != 0) {
                    data = Intent.CREATOR.createFromParcel(parcel);
                }
                return new ActivityResult(data, resultCode);
            }
            case 3: {
                ToggleState2 toggleState2 = new ToggleState2(parcel);
                toggleState2.locked = parcel.readByte() != 0;
                return toggleState2;
            }
            case 4:
                return new androidx.fragment.app.b(parcel);
            case 5:
                return new ParcelableState(parcel);
            case 6: {
                ViewStateConfig viewStateConfig = new ViewStateConfig(0);
                viewStateConfig.visibility = 255;
                viewStateConfig.width = -2;
                viewStateConfig.height = -2;
                viewStateConfig.typeState = -2;
                viewStateConfig.blocked = Boolean.TRUE;
                viewStateConfig.textLocale = parcel.readInt();
                viewStateConfig.textColor = (Integer) parcel.readSerializable();
                viewStateConfig.textAppearance = (Integer) parcel.readSerializable();
                viewStateConfig.textAlpha = (Integer) parcel.readSerializable();
                viewStateConfig.textStrikeThru = (Integer) parcel.readSerializable();
                viewStateConfig.textSmallCaps = (Integer) parcel.readSerializable();
                viewStateConfig.textSuperscript = (Integer) parcel.readSerializable();
                viewStateConfig.textStyle = (Integer) parcel.readSerializable();
                viewStateConfig.visibility = parcel.readInt();
                viewStateConfig.layoutEntry = parcel.readString();
                viewStateConfig.width = parcel.readInt();
                viewStateConfig.height = parcel.readInt();
                viewStateConfig.typeState = parcel.readInt();
                viewStateConfig.log = parcel.readString();
                viewStateConfig.mark = parcel.readString();
                viewStateConfig.count = parcel.readInt();
                viewStateConfig.leaders = (Integer) parcel.readSerializable();
                viewStateConfig.maxIcons = (Integer) parcel.readSerializable();
                viewStateConfig.boxColor = (Integer) parcel.readSerializable();
                viewStateConfig.padding = (Integer) parcel.readSerializable();
                viewStateConfig.paddingLeft = (Integer) parcel.readSerializable();
                viewStateConfig.paddingRight = (Integer) parcel.readSerializable();
                viewStateConfig.paddingTop = (Integer) parcel.readSerializable();
                viewStateConfig.paddingBottom = (Integer) parcel.readSerializable();
                viewStateConfig.slop = (Integer) parcel.readSerializable();
                viewStateConfig.blocker = (Integer) parcel.readSerializable();
                viewStateConfig.blocked = (Boolean) parcel.readSerializable();
                viewStateConfig.locale = (Locale) parcel.readSerializable();
                viewStateConfig.layout = (Boolean) parcel.readSerializable();
                viewStateConfig.order = (Integer) parcel.readSerializable();
                return viewStateConfig;
            }
            case 7: {
                EntryType type = EntryType.valueOf(parcel.readString());
                int value = parcel.readInt();
                return new TypedEntry(type, value);
            }
            case 8: {
                PriceInfoKind priceKind = PriceInfoKind.valueOf(parcel.readString());
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                String fourth = parcel.readString();
                byte[] bytes = parcel.createByteArray();
                OffsetDateTime startTime = (OffsetDateTime) parcel.readSerializable();
                OffsetDateTime endTime = (OffsetDateTime) parcel.readSerializable();
                Ticket ticket = (Ticket) parcel.readParcelable(PriceInfo.class.getClassLoader());
                ArrayList items = null;
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    items = new ArrayList<>(count);
                    for (int index = 0; index != count; index++) {
                        items.add(parcel.readParcelable(PriceInfo.class.getClassLoader()));
                    }
                }
                return new PriceInfo(priceKind, first, second, third, fourth, bytes, startTime, endTime, ticket, items);
            }
            case 9: {
                int count = parcel.readInt();
                ArrayList tickets = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    tickets.add(parcel.readParcelable(TicketList.class.getClassLoader()));
                }
                return new TicketList(tickets);
            }
            case 10:
                return new ParcelRecord(parcel);
            case 11:
                return new CounterValue(parcel.readInt());
            case 12: {
                boolean first = parcel.readInt() != 0;
                boolean second = parcel.readInt() != 0;
                OffsetDateTime time = (OffsetDateTime) parcel.readSerializable();
                boolean third = parcel.readInt() != 0;
                boolean fourth = parcel.readInt() != 0;
                boolean fifth = parcel.readInt() != 0;
                boolean sixth = parcel.readInt() != 0;
                String text = parcel.readString();
                return new CheckInInfo(first, second, time, third, fourth, fifth, sixth, text);
            }
            case 13: {
                String first = parcel.readString();
                String second = parcel.readString();
                String third = parcel.readString();
                CheckInInfo checkInInfo = CheckInInfo.CREATOR.createFromParcel(parcel);
                return new CheckInDetails(first, second, third, checkInInfo);
            }
            case 14: {
                int first = parcel.readInt();
                int second = parcel.readInt();
                int third = parcel.readInt();
                String firstText = parcel.readString();
                String secondText = parcel.readString();
                String thirdText = parcel.readString();
                String fourthText = parcel.readString();
                return new JourneyInfo(first, second, third, firstText, secondText, thirdText, fourthText, null, null, false);
            }
            case 15: {
                SizedLayoutParams2 sizedLayoutParams2 = new SizedLayoutParams2(0, 0, 0);
                sizedLayoutParams2.order = 1;
                sizedLayoutParams2.flexGrow = 0.0F;
                sizedLayoutParams2.flexShrink = 1.0F;
                sizedLayoutParams2.alignSelf = -1;
                sizedLayoutParams2.flexBasisPercent = -1.0F;
                sizedLayoutParams2.minWidth = -1;
                sizedLayoutParams2.minHeight = -1;
                sizedLayoutParams2.maxWidth = 16777215;
                sizedLayoutParams2.maxHeight = 16777215;
                sizedLayoutParams2.order = parcel.readInt();
                sizedLayoutParams2.flexGrow = parcel.readFloat();
                sizedLayoutParams2.flexShrink = parcel.readFloat();
                sizedLayoutParams2.alignSelf = parcel.readInt();
                sizedLayoutParams2.flexBasisPercent = parcel.readFloat();
                sizedLayoutParams2.minWidth = parcel.readInt();
                sizedLayoutParams2.minHeight = parcel.readInt();
                sizedLayoutParams2.maxWidth = parcel.readInt();
                sizedLayoutParams2.maxHeight = parcel.readInt();
                sizedLayoutParams2.wrapBefore = parcel.readByte() != 0;
                sizedLayoutParams2.bottomMargin = parcel.readInt();
                sizedLayoutParams2.leftMargin = parcel.readInt();
                sizedLayoutParams2.rightMargin = parcel.readInt();
                sizedLayoutParams2.topMargin = parcel.readInt();
                sizedLayoutParams2.height = parcel.readInt();
                sizedLayoutParams2.width = parcel.readInt();
                return sizedLayoutParams2;
            }
            case 16: {
                FlexItemLayoutParams flexItemLayoutParams = new FlexItemLayoutParams(-2, -2);
                flexItemLayoutParams.flexGrow = 0.0F;
                flexItemLayoutParams.flexShrink = 1.0F;
                flexItemLayoutParams.alignSelf = -1;
                flexItemLayoutParams.flexBasisPercent = -1.0F;
                flexItemLayoutParams.maxWidth = 16777215;
                flexItemLayoutParams.maxHeight = 16777215;
                flexItemLayoutParams.flexGrow = parcel.readFloat();
                flexItemLayoutParams.flexShrink = parcel.readFloat();
                flexItemLayoutParams.alignSelf = parcel.readInt();
                flexItemLayoutParams.flexBasisPercent = parcel.readFloat();
                flexItemLayoutParams.minWidth = parcel.readInt();
                flexItemLayoutParams.minHeight = parcel.readInt();
                flexItemLayoutParams.maxWidth = parcel.readInt();
                flexItemLayoutParams.maxHeight = parcel.readInt();
                flexItemLayoutParams.wrapBefore = parcel.readByte() != 0;
                flexItemLayoutParams.bottomMargin = parcel.readInt();
                flexItemLayoutParams.leftMargin = parcel.readInt();
                flexItemLayoutParams.rightMargin = parcel.readInt();
                flexItemLayoutParams.topMargin = parcel.readInt();
                flexItemLayoutParams.height = parcel.readInt();
                flexItemLayoutParams.width = parcel.readInt();
                return flexItemLayoutParams;
            }
            case 17: {
                IntRange intRange = new IntRange();
                intRange.min = parcel.readInt();
                intRange.max = parcel.readInt();
                return intRange;
            }
            case 18: {
                Parcelable.Creator<StopInfo> creator = StopInfo.CREATOR;
                StopInfo first = creator.createFromParcel(parcel);
                StopInfo second = creator.createFromParcel(parcel);
                return new StopPair(first, second);
            }
            case 19: {
                boolean flag = parcel.readInt() != 0;
                int count = parcel.readInt();
                ArrayList items = new ArrayList<>(count);
                for (int index = 0; index != count; index++) {
                    items.add(parcel.readParcelable(JourneyDelivery.class.getClassLoader()));
                }
                Delivery delivery = (Delivery) parcel.readParcelable(JourneyDelivery.class.getClassLoader());
                int value = parcel.readInt();
                TypedEntry typedEntry = parcel.readInt() != 0 ? TypedEntry.CREATOR.createFromParcel(parcel) : null;
                Journey journey = (Journey) parcel.readParcelable(JourneyDelivery.class.getClassLoader());
                StopPair stopPair = StopPair.CREATOR.createFromParcel(parcel);
                return new JourneyDelivery(flag, items, delivery, value, typedEntry, journey, stopPair);
            }
            case 20: {
                NamedItem namedItem = new NamedItem();
                namedItem.name = parcel.readString();
                namedItem.id = parcel.readInt();
                return namedItem;
            }
            case 21: {
                ItemGroup itemGroup = new ItemGroup();
                itemGroup.tag = null;
                itemGroup.elements = new ArrayList<>();
                itemGroup.storage = new ArrayList<>();
                itemGroup.names = parcel.createStringArrayList();
                itemGroup.ids = parcel.createStringArrayList();
                itemGroup.states = parcel.createTypedArray(androidx.fragment.app.b.CREATOR);
                itemGroup.fixtures = parcel.readInt();
                itemGroup.tag = parcel.readString();
                itemGroup.elements = parcel.createStringArrayList();
                itemGroup.storage = parcel.createTypedArrayList(ParcelableState.CREATOR);
                itemGroup.menus = parcel.createTypedArrayList(NamedItem.CREATOR);
                return itemGroup;
            }
            case 22:
                return new androidx.fragment.app.t(parcel);
            case 23:
                return new ParcelHolder(parcel);
            case 24: {
                byte[] bytes = parcel.createByteArray();
                return new BeaconReading(bytes);
            }
            case 25: {
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                IntentSender sender = (IntentSender) Objects.requireNonNull(parcelable);
                Intent fillInIntent = (Intent) parcel.readParcelable(Intent.class.getClassLoader());
                int flagsMask = parcel.readInt();
                int flagsValues = parcel.readInt();
                return new PendingAction(sender, fillInIntent, flagsMask, flagsValues);
            }
            case 26: {
                Line line = (Line) parcel.readParcelable(LineSelection.class.getClassLoader());
                return new LineSelection(line);
            }
            case 27: {
                SelectionState2 selectionState2 = new SelectionState2();
                selectionState2.checkedId = parcel.readInt();
                selectionState2.position = parcel.readInt();
                selectionState2.checked = parcel.readInt() == 1;
                return selectionState2;
            }
            case 28: {
                Location location = (Location) parcel.readParcelable(LocationFix.class.getClassLoader());
                long value = parcel.readLong();
                OffsetDateTime time = (OffsetDateTime) parcel.readSerializable();
                PositionSource source = PositionSource.valueOf(parcel.readString());
                return new LocationFix(location, value, time, source);
            }
            default: {
                IntValue intValue = new IntValue(parcel);
                intValue.integer = (Integer) parcel.readValue(IntValue.class.getClassLoader());
                return intValue;
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new MapRouteOptions[i];
            case 1:
                return new ParcelState[i];
            case 2:
                return new ActivityResult[i];
            case 3:
                return new ToggleState2[i];
            case 4:
                return new androidx.fragment.app.b[i];
            case 5:
                return new ParcelableState[i];
            case 6:
                return new ViewStateConfig[i];
            case 7:
                return new TypedEntry[i];
            case 8:
                return new PriceInfo[i];
            case 9:
                return new TicketList[i];
            case 10:
                return new ParcelRecord[i];
            case 11:
                return new CounterValue[i];
            case 12:
                return new CheckInInfo[i];
            case 13:
                return new CheckInDetails[i];
            case 14:
                return new JourneyInfo[i];
            case 15:
                return new SizedLayoutParams2[i];
            case 16:
                return new FlexItemLayoutParams[i];
            case 17:
                return new IntRange[i];
            case 18:
                return new StopPair[i];
            case 19:
                return new JourneyDelivery[i];
            case 20:
                return new NamedItem[i];
            case 21:
                return new ItemGroup[i];
            case 22:
                return new androidx.fragment.app.t[i];
            case 23:
                return new ParcelHolder[i];
            case 24:
                return new BeaconReading[i];
            case 25:
                return new PendingAction[i];
            case 26:
                return new LineSelection[i];
            case 27:
                return new SelectionState2[i];
            case 28:
                return new LocationFix[i];
            default:
                return new IntValue[i];
        }
    }
}

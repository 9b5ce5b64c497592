/*
 * Mutable message holding one location sample with nine scalar fields and five repeated lists,
 * changed through static helpers that take the target sample. Each scalar setter stores the value
 * and ORs a distinct bit into presenceBits, so whether a field was set is tracked apart from its
 * value. Each list helper swaps a read-only list for a mutable copy before adding. dispatch
 * answers the message runtime's numbered requests, and newBuilder goes through it with request 5
 * to get a builder seeded with the shared default instance.
 */
package unnamed;

import java.util.List;

/** Sample of a given location. */
public final class LocationSample extends ProtoMessage {
  /**
   * Shared default instance, registered in the static block below and returned both by
   * getDefaultInstance and by dispatch request 6.
   */
  private static final LocationSample DEFAULT_INSTANCE = new LocationSample();
  /**
   * One bit per scalar field: source 1, label 2, value 4, ratio 8, timestamp 0x10, count 0x20,
   * kind 0x40, enabled 0x80, duration 0x100; in this class bits are only ever set, never cleared.
   */
  private int presenceBits;
  private double value;
  private float ratio;
  private long timestamp;
  private int count;
  private int kind;
  private boolean enabled;
  private long duration;
  /**
   * Starts at 2; dispatch request 1 returns it, and request 2 or any unhandled number overwrites
   * it with 0 or 1.
   */
  private byte memoizedInit = 2;
  private SourceType source = SourceType.EMPTY;
  private String label = "";
  private ProtoList firstList;
  private ProtoList secondList;
  private ProtoList thirdList;
  private ProtoDoubleList doubleList;
  private ProtoIntList intList;

  static {
    ProtoMessage.registerDefault(LocationSample.class, DEFAULT_INSTANCE);
  }

  /**
   * All five lists start as shared empty read-only instances, so the first add on each list forces
   * a mutable copy.
   */
  public LocationSample() {
    EmptyProtoList empty = EmptyProtoList.EMPTY;
    this.firstList = empty;
    this.secondList = empty;
    this.thirdList = empty;
    this.doubleList = EmptyDoubleList.EMPTY;
    this.intList = EmptyIntList.EMPTY;
  }

  public static void setValue(LocationSample sample, double value) {
    sample.presenceBits |= 4;
    sample.value = value;
  }

  public static void setRatio(LocationSample sample, float ratio) {
    sample.presenceBits |= 8;
    sample.ratio = ratio;
  }

  public static void setCount(LocationSample sample, int count) {
    sample.presenceBits |= 0x20;
    sample.count = count;
  }

  public static void setTimestamp(LocationSample sample, long timestamp) {
    sample.presenceBits |= 0x10;
    sample.timestamp = timestamp;
  }

  public static void setLabel(LocationSample sample, String label) {
    sample.presenceBits |= 2;
    sample.label = label;
  }

  public static LocationSampleBuilder newBuilder() {
    return (LocationSampleBuilder) DEFAULT_INSTANCE.dispatch(5, null);
  }

  public static LocationSample getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  // Each addAll/add below first replaces a read-only list with a mutable copy of double capacity.
  public static void addAllFirst(LocationSample sample, List values) {
    ProtoList list = sample.firstList;
    // A read-only list is replaced by a mutable copy whose capacity is twice its current size: a
    // list of 3 gets room for 6, and the shared empty list asks for 0.
    if (!((ProtoListBase) list).modifiable) {
      int size = list.size();
      sample.firstList = list.mutableCopy(size + size);
    }
    ProtoLists.addAll(values, sample.firstList);
  }

  public static void addAllIntValues(LocationSample sample, List intValues) {
    ProtoIntList list = sample.intList;
    if (!((ProtoListBase) list).modifiable) {
      // The int and double helpers cast to the empty list type and read its size field directly,
      // so they rely on the read-only list being that type.
      EmptyIntList current = (EmptyIntList) list;
      int size = current.size;
      sample.intList = current.mutableCopy(size + size);
    }
    ProtoLists.addAll(intValues, sample.intList);
  }

  public static void addAllDoubleValues(LocationSample sample, List doubleValues) {
    ProtoDoubleList list = sample.doubleList;
    if (!((ProtoListBase) list).modifiable) {
      EmptyDoubleList current = (EmptyDoubleList) list;
      int size = current.size;
      sample.doubleList = current.mutableCopy(size + size);
    }
    ProtoLists.addAll(doubleValues, sample.doubleList);
  }

  public static void addAllThirdValues(LocationSample sample, List thirdValues) {
    ProtoList list = sample.thirdList;
    if (!((ProtoListBase) list).modifiable) {
      int size = list.size();
      sample.thirdList = list.mutableCopy(size + size);
    }
    ProtoLists.addAll(thirdValues, sample.thirdList);
  }

  /**
   * Unlike the other list helpers, this adds a single entry rather than a whole list.
   */
  public static void addSecondValue(LocationSample sample, SampleEntry entry) {
    ProtoList list = sample.secondList;
    if (!((ProtoListBase) list).modifiable) {
      int size = list.size();
      sample.secondList = list.mutableCopy(size + size);
    }
    sample.secondList.add(entry);
  }

  public static void setDuration(LocationSample sample, long duration) {
    sample.presenceBits |= 0x100;
    sample.duration = duration;
  }

  public static void setEnabled(LocationSample sample, boolean enabled) {
    sample.presenceBits |= 0x80;
    sample.enabled = enabled;
  }

  public static void setKind(LocationSample sample, int kind) {
    sample.presenceBits |= 0x40;
    sample.kind = kind;
  }

  public static void setSource(LocationSample sample, SourceValue source) {
    sample.presenceBits |= 1;
    sample.source = source;
  }

  @Override
  public final Object dispatch(int method, ProtoMessage argument) {
    // Requests are numbered from 1: 1 returns the memoized flag, 3 the schema info, 4 a new empty
    // sample, 5 a builder and 6 the default instance; 2 and any other number set the flag from
    // whether argument is null.
    int index = method - 1;
    if (index != 0) {
      if (index != 2) {
        if (index != 3) {
          if (index != 4) {
            if (index != 5) {
              memoizedInit = argument == null ? (byte) 0 : (byte) 1;
              return null;
            }
            return LocationSample.DEFAULT_INSTANCE;
          }
          return new LocationSampleBuilder(getDefaultInstance());
        }
        return new LocationSample();
      }
      // Schema descriptor of the message
      Object[] objects = {"", "", "", "", "", "", "", "", "", "", SampleItem.class, "",
          SampleEntry.class, "", "", "", ""};
      LocationSample defaultInstance = LocationSample.DEFAULT_INSTANCE;
      // The message info pairs the default instance with the object table built just above.
      return new MessageInfo(defaultInstance,
          "",
          objects);
    }
    return memoizedInit;
  }
}

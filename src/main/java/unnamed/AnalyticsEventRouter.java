/*
 * Forwards analytics events to a MessageSender in one of two modes chosen by the type given at
 * construction. In type 0, the payload is a FilteredEventListener, and only event names in its
 * name set are sent, after being mapped through the name tables, as message 2. Any other type
 * treats the payload as an EventRelay. It sends the name, timestamp and params of events whose
 * first argument is non-null and whose name is not reserved, as message 3.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class AnalyticsEventRouter implements AnalyticsEventListener {
  public final int type;
	public final Object payload;
	
	public AnalyticsEventRouter(int type, Object adapter) {
		this.type = type;
		this.payload = adapter;
	}

  @Override
  public final void onEvent(String str, String str2, Bundle bundle, long j) {
        int type = this.type;
        Object payload = this.payload;
        switch (type) {
            case 0: {
                FilteredEventListener listener = (FilteredEventListener) payload;
                // The cast requires eventNames to be a HashSet at runtime; any other set type
                // throws ClassCastException here.
                if (((HashSet) listener.eventNames).contains(str2)) {
                    Bundle bundle2 = new Bundle();
                    ImmutableSetSource reservedNames = EventNameLists.reservedNames;
                    // mapName looks up the name in the source table and returns the matching
                    // target name, or null when there is none; in that case the raw name is sent.
                    String mapped = NameMapper.mapName(str2, EventNameTables.sourceNames, EventNameTables.targetNames);
                    bundle2.putString("events", mapped != null ? mapped : str2);
                    ((MessageSender) listener.callback).send(2, bundle2);
                }
                return;
            }
            default:
                // A null first argument drops the event, even though that argument is never copied
                // into the bundle.
                if (str != null && !EventNameLists.reservedNames.contains(str2)) {
                    Bundle bundle3 = new Bundle();
                    bundle3.putString("name", str2);
                    bundle3.putLong("timestampInMillis", j);
                    bundle3.putBundle("params", bundle);
                    ((MessageSender) ((EventRelay) payload).callback).send(3, bundle3);
                }
                return;
        }
    }
}

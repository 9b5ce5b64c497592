/*
 * Wraps a MutableState2 as a one-argument bh3 callback, where the constructor's kind picks which
 * of 26 branches j runs. Most branches cast the argument and store it in the state. The others
 * derive the stored value, pass the argument to a bh3 held in the state, or copy the state's text
 * into a ScopeBuilder. Derived values include one of two choice fields, a LongValue from a
 * timestamp, a fixed false, a login outcome and a notification setting. Every branch returns pl9.a
 * except kind 16, which returns a float, and the default branch, which returns a new fg1(14).
 */
package unnamed;

import android.content.Intent;

import dk.valviza.nda.core.NdaApplication;
import dk.valviza.nda.repo.model.checkin.TransportOption;

import java.util.List;

public final class ValueUpdater 
        implements bh3 {
    public final int kind;
    public final MutableState2 state;

    /**
     * The arguments come in (state, kind) order, the reverse of the field order; any kind outside
     * 0 to 24 takes the default branch.
     */
    public ValueUpdater(MutableState2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    /**
     * An argument of the wrong type for the chosen kind throws ClassCastException at the cast, and
     * a null argument throws NullPointerException in the branches that call getClass().
     */
    @Override
    public final Object j(Object arg) {
        int kind = this.kind;
        MutableState2 state = this.state;
        pl9 unit = pl9.a;
        switch (kind) {
            case 0:
                state.setValue((Timed) arg);
                return unit;
            case 1:
                state.setValue((Timed) arg);
                return unit;
            case 2:
                List list = (List) arg;
                // Kind 2 is the only branch that tolerates a null state; every other branch
                // dereferences it.
                if (state != null) {
                    state.setValue(list);
                }
                return unit;
            case 3:
                Choice choice = (Choice) arg;
                // Stores ifTrue when choice.flag is set and ifFalse otherwise.
                state.setValue(choice.flag ? choice.ifTrue : choice.ifFalse);
                return unit;
            case 4:
                Timed timed = (Timed) arg;
                timed.getClass();
                // Stores the timestamp wrapped in a new LongValue instead of the Timed itself,
                // unlike kinds 0, 1, 15 and 22.
                long timestamp = timed.timestamp();
                state.setValue(new LongValue(timestamp));
                return unit;
            case 5:
                TransportOption transportOption = (TransportOption) arg;
                transportOption.getClass();
                state.setValue((Object) transportOption);
                return unit;
            case 6:
                String string = (String) arg;
                string.getClass();
                state.setValue((Object) string);
                return unit;
            case 7:
                CheckStatus checkStatus = (CheckStatus) arg;
                checkStatus.getClass();
                // The CheckStatus is only null-checked; the state is set to Boolean.FALSE whatever
                // its content.
                state.setValue(Boolean.FALSE);
                return unit;
            case 8:
                ScopeBuilder sb = (ScopeBuilder) arg;
                // The key is written only when fe8.B0 returns false for the state's value, which
                // must then be a String because of the cast; the state itself is not changed.
                if (!fe8.B0((CharSequence) state.getValue())) {
                    String text = (String) state.getValue();
                    mk4[] properties = ScopeHelper.properties;
                    sb.put(ScopeKeys.KEY, text);
                }
                return unit;
            case 9:
                Boolean newFlag = (Boolean) arg;
                newFlag.booleanValue();
                state.setValue((Object) newFlag);
                return unit;
            case 10:
                // Unsupported.update runs only when the argument's value compares greater than the
                // stored FloatValue's: with 3.0 stored, an argument of 5.0 runs it and 2.0 or 3.0
                // does not.
                if (FloatValue.compare(((FloatValue) arg).value, ((FloatValue) state.getValue()).value) > 0) {
                    Unsupported.update(((FloatValue) arg).value, state);
                }
                return unit;
            case 11:
                Boolean bool = (Boolean) arg;
                bool.booleanValue();
                state.setValue((Object) bool);
                return unit;
            case 12:
                Boolean flagValue = (Boolean) arg;
                flagValue.booleanValue();
                state.setValue((Object) flagValue);
                return unit;
            case 13:
                Boolean boolValue = (Boolean) arg;
                boolValue.getClass();
                state.setValue((Object) boolValue);
                return unit;
            case 14:
                i7 activityResult = (i7) arg;
                activityResult.getClass();
                Object object = null;
                // Reads a LoginResult from the "ActivityResult" extra of the Intent in
                // activityResult.t; a null intent, a missing extra or an unsuccessful result
                // leaves the state unchanged, and only success sets it to true.
                Intent intent = activityResult.t;
                LoginResult loginResult = (LoginResult) (intent != null ? intent.getSerializableExtra("ActivityResult") : object);
                if (loginResult != null) {
                    boolean success = loginResult.success;
                    if (success) {
                        state.setValue((Object) true);
                        return unit;
                    }
                }
                return unit;
            case 15:
                Timed timedValue = (Timed) arg;
                state.setValue((Object) timedValue);
                return unit;
            case 16:
                Float input = (Float) arg;
                input.getClass();
                // Applies the bh3 stored in the state to the input and returns its Number result
                // as a float instead of pl9.a.
                return ((Number) ((bh3) state.getValue()).j(input)).floatValue();
            case 17:
                List2 items = (List2) arg;
                items.getClass();
                state.setValue((Object) items);
                return unit;
            case 18:
                FloatVector v = (FloatVector) arg;
                ((bh3) state.getValue()).j(v);
                return unit;
            case 19:
                StateValue key = (StateValue) arg;
                key.getClass();
                state.setValue((Object) key);
                return unit;
            case 20:
                StateValue secondKey = (StateValue) arg;
                float defaultValue = StateMapper.defaultValue;
                state.setValue((Object) secondKey);
                return unit;
            case 21:
                StateValue thirdKey = (StateValue) arg;
                float fallbackDefault = StateMapper.defaultValue;
                state.setValue((Object) thirdKey);
                return unit;
            case 22:
                Timed latest = (Timed) arg;
                state.setValue((Object) latest);
                return unit;
            case 23:
                // Unlike kind 10, this calls Unsupported.update with no comparison.
                Unsupported.update(((FloatValue) arg).value, state);
                return unit;
            case 24:
                Boolean booleanArg = (Boolean) arg;
                booleanArg.getClass();
                state.setValue((Object) booleanArg);
                return unit;
            default:
                by4 receiver = (by4) arg;
                receiver.getClass();
                NdaApplication ndaApplication = NdaApplication.instance;
                PriceFormatter.init();
                // The stored flag is true when notifications are disabled, and also when they are
                // enabled but the channel is not; it becomes false only when both are enabled.
                boolean notificationChannelEnabled = true;
                if (NdaApplication.isNotificationsEnabled()) {
                    PriceFormatter.init();
                    if (NdaApplication.isNotificationChannelEnabled("dk.valviza.nda.android.TRAFFICINFO_CHANNEL")) {
                        notificationChannelEnabled = false;
                    }
                } else {
                    notificationChannelEnabled = true;
                }
                state.setValue((Object) notificationChannelEnabled);
                return new fg1(14);
        }
    }
}

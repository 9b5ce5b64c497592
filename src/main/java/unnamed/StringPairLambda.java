/*
 * A Function1 over two strings, with the job picked by kind. Kinds 0, 2 and 4 pass text built from
 * the strings to ScopeHelper.h on a SemanticsReceiver. Kind 1 adds the first string, an accessor,
 * the second string and a second accessor to an ActionScope, in that order. Kind 3 and any other
 * value run a DAO lambda with both strings and a DbConnection, and return its result.
 */
package unnamed;

import dk.valviza.nda.persistency.dao.JourneyRecordDao_Impl;
import dk.valviza.nda.persistency.dao.TicketRecordDao_Impl;

public final class StringPairLambda implements Function1 {
    public final int kind;
    public final String first;
    public final String second;

    public StringPairLambda(String first, String second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p) {
        Unit unit = Unit.a;
        switch (this.kind) {
            case 0: {
                SemanticsReceiver source = (SemanticsReceiver) p;
                source.getClass();
                // The strings are joined with a single space. For example, "Bus" and "12" give
                // "Bus 12".
                ScopeHelper.h(source, this.first + " " + this.second);
                return unit;
            }
            case 1: {
                ActionScope scope = (ActionScope) p;
                scope.getClass();
                ContentWrapper tag = new ContentWrapper(this.first, 5);
                ActionScope.D1(scope, new ComposableLambda2(tag, 1717576562, true));
                ActionScope.D1(scope, PropertyAccessor.a);
                ContentWrapper value = new ContentWrapper(this.second, 6);
                ActionScope.D1(scope, new ComposableLambda2(value, -859402582, true));
                ActionScope.D1(scope, PropertyAccessor.b);
                return unit;
            }
            case 2: {
                // The strings are joined with a comma and a space, so "Bus" and "12" give "Bus,
                // 12". There is no explicit getClass check here.
                ScopeHelper.h((SemanticsReceiver) p, this.first + ", " + this.second);
                return unit;
            }
            case 3: {
                DbConnection connection = (DbConnection) p;
                return JourneyRecordDao_Impl.setSubscriptionState$lambda$20(this.first, this.second, connection);
            }
            case 4: {
                SemanticsReceiver source = (SemanticsReceiver) p;
                source.getClass();
                String str = this.first;
                // The second string is used only when the first is null. An empty first string is
                // still used.
                ScopeHelper.h(source, str != null ? str : this.second);
                return unit;
            }
            default: {
                DbConnection connection = (DbConnection) p;
                return TicketRecordDao_Impl.saveTicketJourneyContext$lambda$14(this.first, this.second, connection);
            }
        }
    }
}

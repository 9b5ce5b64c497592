/*
 * Runs one of two stored calls when a() is invoked, picked by kind and using four captured
 * objects. Kind 0 calls g on target with source, meta and phase as its arguments. Every other kind
 * builds a SettingChange from source's e, meta's g and phase, and hands it to target's j. Both
 * paths return Unit.a.
 */
package unnamed;

public final class ActionRunner extends LambdaBase implements Function0
{
    public final int kind;

    public final Object target;

    public final Object source;

    public final Object meta;

    public final Object phase;

    public ActionRunner(Object arg0, Object arg1, Object arg2, Object arg3, int kind)
    {
        super(0);
        this.kind = kind;
        this.target = arg0;
        this.source = arg1;
        this.meta = arg2;
        this.phase = arg3;
    }

    @Override
    public Object a()
    {
        int kind = this.kind;
        Unit unit = Unit.a;
        Object phase = this.phase;
        Object meta = this.meta;
        Object source = this.source;
        Object target = this.target;
        // Any kind other than 0 takes the default branch, not just kind 1.
        switch(kind)
        {
            case 0:
                ((Function2Holder) target).g((Function0) source, (Function1Holder) meta,
                                             (PlacementInfo) phase);
                return unit;
            default:
            {
                ((Function1) target).j(
                        new SettingChange(((SettingsState) source).e, ((SettingOption) meta).g, (ChangeOrigin) phase));
                return unit;
            }
        }
    }
}

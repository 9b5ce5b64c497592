/*
 * Forwards an ActivityResult's data to a LoginWallFragment's handleActivityResult, together with a
 * fixed code picked by the variant: 0 passes 41924, 1 passes 41921 and any other value passes
 * 41925.
 */
package unnamed;

public final class GlParameterSetter implements ResultCallback {
    /**
     * Fixed at construction; it only chooses which code goes with the result data.
     */
    public final int variant;
    public final LoginWallFragment target;

    public GlParameterSetter(LoginWallFragment loginWallFragment, int i) {
        this.variant = i;
        this.target = loginWallFragment;
    }

    @Override
    public final void accept(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        switch (this.variant) {
            case 0:
                LoginWallFragment loginWallFragment = this.target;
                CompanionHelper companionHelper = LoginWallFragment.FACTORY;
                // Calling getClass throws NullPointerException for a null result before its data
                // is read.
                result.getClass();
                loginWallFragment.handleActivityResult(result.data, 41924);
                return;
            case 1:
                LoginWallFragment loginWallFragment2 = this.target;
                CompanionHelper companionHelper2 = LoginWallFragment.FACTORY;
                result.getClass();
                loginWallFragment2.handleActivityResult(result.data, 41921);
                return;
            default:
                LoginWallFragment loginWallFragment3 = this.target;
                CompanionHelper companionHelper3 = LoginWallFragment.FACTORY;
                result.getClass();
                loginWallFragment3.handleActivityResult(result.data, 41925);
                return;
        }
    }
}

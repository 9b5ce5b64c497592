/*
 * Draws label and status rows for one of four variants picked by classId, each reading the
 * ValueHolder captured at construction. Variants 0 to 2 cast the held value to
 * DebugAuthStatesUiState and any other classId casts it to DebugUiState, so the holder's value
 * type must match the classId or the cast throws. Each invoke casts its first argument to Composer
 * and its second to an Integer flag, then draws only when composer.O returns true, calling
 * composer.R otherwise.
 */
package unnamed;

public final class ProfileStateLambda implements SuspendFunction2 {
    /**
     * Selects the variant; values other than 0, 1 and 2 use the DebugUiState branch.
     */
    public final int classId;
    public final ValueHolder state;

    public ProfileStateLambda(ValueHolder valueHolder, int i) {
        this.classId = i;
        this.state = valueHolder;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.classId;
        Unit unit = Unit.a;
        ValueHolder valueHolder = this.state;
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // composer.O gets the flag's low bit and whether its two low bits differ from 2:
                // flag 2 passes false, while flags 0, 1 and 3 pass true.
                if (composer.O(intValue & 1, (intValue & 3) != 2)) {
                    DeliveryHeader.YesNoRow("Authorized", ((DebugAuthStatesUiState) valueHolder.getValue()).isAuthorized, false, composer, 6, 4);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                } else if (((DebugAuthStatesUiState) valueHolder.getValue()).userName != null) {
                    composer.Y(867251954);
                    String name = ((DebugAuthStatesUiState) valueHolder.getValue()).userName;
                    name.getClass();
                    DeliveryHeader.LabelValueRow("Name", name, composer, 6);
                    String email = ((DebugAuthStatesUiState) valueHolder.getValue()).email;
                    // A missing email or customer ID is shown as N/A and keeps its row, whereas a
                    // missing name replaces all three rows with a single message.
                    if (email == null) {
                        email = "N/A";
                    }
                    DeliveryHeader.LabelValueRow("Email", email, composer, 6);
                    String customerId = ((DebugAuthStatesUiState) valueHolder.getValue()).customerId;
                    if (customerId == null) {
                        customerId = "N/A";
                    }
                    DeliveryHeader.LabelValueRow("Customer ID", customerId, composer, 6);
                    composer.p(false);
                } else {
                    composer.Y(867527420);
                    // The fallback text uses colour neutral_cool_warm_gray_30 at 14 sp; the other
                    // style arguments are null, zero or false.
                    TextComposables.Text("No user profile available", null, CoroutineUtils.colorResource(com.vy.and.R.color.neutral_cool_warm_gray_30, composer), TextUnits.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262122);
                    composer.p(false);
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                } else {
                    // Each token gets a StatusRow built from its has flag and its preview text;
                    // the holder is read again for every field rather than once.
                    boolean hasAccessToken = ((DebugAuthStatesUiState) valueHolder.getValue()).hasAccessToken;
                    DeliveryHeader.StatusRow(6, composer, "Access Token", ((DebugAuthStatesUiState) valueHolder.getValue()).accessTokenPreview, hasAccessToken);
                    boolean hasIdToken = ((DebugAuthStatesUiState) valueHolder.getValue()).hasIdToken;
                    DeliveryHeader.StatusRow(6, composer, "ID Token", ((DebugAuthStatesUiState) valueHolder.getValue()).idTokenPreview, hasIdToken);
                    boolean hasRefreshToken = ((DebugAuthStatesUiState) valueHolder.getValue()).hasRefreshToken;
                    DeliveryHeader.StatusRow(6, composer, "Refresh Token", ((DebugAuthStatesUiState) valueHolder.getValue()).refreshTokenPreview, hasRefreshToken);
                    // The refresh and expiry rows appear only for an authorized state, set off by
                    // two 8-high boxes around a divider.
                    if (((DebugAuthStatesUiState) valueHolder.getValue()).isAuthorized) {
                        composer.Y(-511874857);
                        FillSize base = FillSize.EMPTY;
                        ComposeContentSetter.ColoredBox(composer, ColumnLayout.height(base, 8.0f));
                        SequenceBuilder.Divider(null, 0.0f, 0L, composer, 0, 7);
                        ComposeContentSetter.ColoredBox(composer, ColumnLayout.height(base, 8.0f));
                        DeliveryHeader.YesNoRow("Needs Token Refresh", ((DebugAuthStatesUiState) valueHolder.getValue()).needsTokenRefresh, true, composer, 390, 0);
                        // Expiry rows need accessTokenExpiresAt; this nested Y/p pair closes
                        // before the outer one at the end of the authorized branch.
                        if (((DebugAuthStatesUiState) valueHolder.getValue()).accessTokenExpiresAt != null) {
                            composer.Y(-511420025);
                            String expiresAt = ((DebugAuthStatesUiState) valueHolder.getValue()).accessTokenExpiresAt;
                            expiresAt.getClass();
                            DeliveryHeader.LabelValueRow("Access Token Expires", expiresAt, composer, 6);
                            DeliveryHeader.YesNoRow("Expired", ((DebugAuthStatesUiState) valueHolder.getValue()).accessTokenIsExpired, true, composer, 390, 0);
                            composer.p(false);
                        } else {
                            composer.Y(-511056767);
                            composer.p(false);
                        }
                        composer.p(false);
                    } else {
                        composer.Y(-511034943);
                        composer.p(false);
                    }
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                if (!composer.O(intValue & 1, (intValue & 3) != 2)) {
                    composer.R();
                } else {
                    // Three labeled flags for login and the two age thresholds, each read with its
                    // own getValue call.
                    boolean loggedIn = ((DebugUiState) valueHolder.getValue()).isLoggedIn;
                    ComposeUtils.showLabeledFlag(6, composer, "Logged In", loggedIn);
                    boolean atLeast12 = ((DebugUiState) valueHolder.getValue()).isAtLeast12;
                    ComposeUtils.showLabeledFlag(6, composer, "Age >= 12 years", atLeast12);
                    boolean adult = ((DebugUiState) valueHolder.getValue()).isAdult;
                    ComposeUtils.showLabeledFlag(6, composer, "Age >= 18 years (Adult)", adult);
                }
                return unit;
            }
        }
    }
}

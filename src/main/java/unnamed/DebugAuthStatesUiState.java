/*
 * Immutable value holding what a debug authentication screen shows: session flags, user details,
 * token presence and preview text, access-token expiry, storage-migration status and the text
 * results of three debug actions. Instances are never modified; copy derives a new instance from
 * an existing one and changes only isLoading and the three result strings, as a bit mask directs.
 * equals, hashCode and toString cover all twenty fields in declaration order. Adding or removing a
 * field means updating the constructor, copy and all three of them together.
 */
package unnamed;

public final class DebugAuthStatesUiState {
    public final boolean isLoading;
    public final boolean isAuthorized;
    public final boolean needsTokenRefresh;
    public final String userName;
    public final String email;
    public final String customerId;
    public final boolean hasAccessToken;
    public final boolean hasIdToken;
    public final boolean hasRefreshToken;
    /**
     * The three preview fields are plain strings stored as given; nothing in this class derives or
     * alters them.
     */
    public final String accessTokenPreview;
    public final String idTokenPreview;
    public final String refreshTokenPreview;
    public final String accessTokenExpiresAt;
    public final boolean accessTokenIsExpired;
    public final String migrationStatus;
    public final String storageLocation;
    public final boolean remoteConfigMigrationEnabled;
    /**
     * forceMigrateResult, rollbackResult and clearResult, together with isLoading, are the only
     * fields copy can change; copy carries every other field over from the source state.
     */
    public final String forceMigrateResult;
    public final String rollbackResult;
    public final String clearResult;

    /**
     * Stores each argument without checks, so any String field may be null; hashCode treats a null
     * string as 0.
     */
    public DebugAuthStatesUiState(boolean isLoading, boolean isAuthorized, boolean needsTokenRefresh, String userName, String email, String customerId, boolean hasAccessToken, boolean hasIdToken, boolean hasRefreshToken, String accessTokenPreview, String idTokenPreview, String refreshTokenPreview, String accessTokenExpiresAt, boolean accessTokenIsExpired, String migrationStatus, String storageLocation, boolean remoteConfigMigrationEnabled, String forceMigrateResult, String rollbackResult, String clearResult) {
        this.isLoading = isLoading;
        this.isAuthorized = isAuthorized;
        this.needsTokenRefresh = needsTokenRefresh;
        this.userName = userName;
        this.email = email;
        this.customerId = customerId;
        this.hasAccessToken = hasAccessToken;
        this.hasIdToken = hasIdToken;
        this.hasRefreshToken = hasRefreshToken;
        this.accessTokenPreview = accessTokenPreview;
        this.idTokenPreview = idTokenPreview;
        this.refreshTokenPreview = refreshTokenPreview;
        this.accessTokenExpiresAt = accessTokenExpiresAt;
        this.accessTokenIsExpired = accessTokenIsExpired;
        this.migrationStatus = migrationStatus;
        this.storageLocation = storageLocation;
        this.remoteConfigMigrationEnabled = remoteConfigMigrationEnabled;
        this.forceMigrateResult = forceMigrateResult;
        this.rollbackResult = rollbackResult;
        this.clearResult = clearResult;
    }

    /**
     * Builds a new state from state, with mask choosing for each of four fields whether to keep
     * the old value. If bit 1 is set, isLoading is kept; if it is clear, isLoading becomes true.
     * If bit 131072, 262144 or 524288 (1 << 17, 18, 19) is set, forceMigrateResult, rollbackResult
     * or clearResult is kept. If it is clear, the field takes its argument, or the fixed text
     * "Tokens cleared" for clearResult. Example: mask 393217 (1 + 131072 + 262144) keeps isLoading
     * and the first two results, and sets clearResult to "Tokens cleared".
     */
    public static DebugAuthStatesUiState copy(DebugAuthStatesUiState state, String forceMigrateResult, String rollbackResult, int mask) {
        boolean isLoading = state.isLoading;
        if ((mask & 1) == 0) {
            // When bit 1 is clear, a false isLoading is never preserved; the result is loading
            // whatever the source state.
            isLoading = true;
        }

        boolean isAuthorized = state.isAuthorized;
        boolean needsTokenRefresh = state.needsTokenRefresh;
        String userName = state.userName;
        String email = state.email;
        String customerId = state.customerId;
        boolean hasAccessToken = state.hasAccessToken;
        boolean hasIdToken = state.hasIdToken;
        boolean hasRefreshToken = state.hasRefreshToken;
        String accessTokenPreview = state.accessTokenPreview;
        String idTokenPreview = state.idTokenPreview;
        String refreshTokenPreview = state.refreshTokenPreview;
        String accessTokenExpiresAt = state.accessTokenExpiresAt;
        boolean accessTokenIsExpired = state.accessTokenIsExpired;
        String migrationStatus = state.migrationStatus;
        String storageLocation = state.storageLocation;
        boolean remoteConfigMigrationEnabled = state.remoteConfigMigrationEnabled;
        String newForceMigrateResult = forceMigrateResult;
        // When this bit is clear, the forceMigrateResult argument is used even if it is null, so a
        // caller that wants the old text must set the bit rather than pass null.
        if ((mask & 131072) != 0) {
            newForceMigrateResult = state.forceMigrateResult;
        }

        String newRollbackResult = rollbackResult;
        if ((mask & 262144) != 0) {
            newRollbackResult = state.rollbackResult;
        }

        // clearResult has no argument, so the only choices are keeping the old value or this fixed
        // text.
        String newClearResult = "Tokens cleared";
        if ((mask & 524288) != 0) {
            newClearResult = state.clearResult;
        }

        return new DebugAuthStatesUiState(isLoading, isAuthorized, needsTokenRefresh, userName, email, customerId, hasAccessToken, hasIdToken, hasRefreshToken, accessTokenPreview, idTokenPreview, refreshTokenPreview, accessTokenExpiresAt, accessTokenIsExpired, migrationStatus, storageLocation, remoteConfigMigrationEnabled, newForceMigrateResult, newRollbackResult, newClearResult);
    }

    @Override
    public boolean equals(Object object) {
        // A reference to the same object returns true before any field is compared.
        if (this == object) {
            return true;
        } else if (!(object instanceof DebugAuthStatesUiState)) {
            return false;
        } else {
            DebugAuthStatesUiState other = (DebugAuthStatesUiState)object;
            // Fields are compared in declaration order, and the first mismatch returns false;
            // primitives use != and strings go through Checks.areEqual.
            if (this.isLoading != other.isLoading) {
                return false;
            } else if (this.isAuthorized != other.isAuthorized) {
                return false;
            } else if (this.needsTokenRefresh != other.needsTokenRefresh) {
                return false;
            } else if (!Checks.areEqual(this.userName, other.userName)) {
                return false;
            } else if (!Checks.areEqual(this.email, other.email)) {
                return false;
            } else if (!Checks.areEqual(this.customerId, other.customerId)) {
                return false;
            } else if (this.hasAccessToken != other.hasAccessToken) {
                return false;
            } else if (this.hasIdToken != other.hasIdToken) {
                return false;
            } else if (this.hasRefreshToken != other.hasRefreshToken) {
                return false;
            } else if (!Checks.areEqual(this.accessTokenPreview, other.accessTokenPreview)) {
                return false;
            } else if (!Checks.areEqual(this.idTokenPreview, other.idTokenPreview)) {
                return false;
            } else if (!Checks.areEqual(this.refreshTokenPreview, other.refreshTokenPreview)) {
                return false;
            } else if (!Checks.areEqual(this.accessTokenExpiresAt, other.accessTokenExpiresAt)) {
                return false;
            } else if (this.accessTokenIsExpired != other.accessTokenIsExpired) {
                return false;
            } else if (!Checks.areEqual(this.migrationStatus, other.migrationStatus)) {
                return false;
            } else if (!Checks.areEqual(this.storageLocation, other.storageLocation)) {
                return false;
            } else if (this.remoteConfigMigrationEnabled != other.remoteConfigMigrationEnabled) {
                return false;
            } else if (!Checks.areEqual(this.forceMigrateResult, other.forceMigrateResult)) {
                return false;
            } else if (!Checks.areEqual(this.rollbackResult, other.rollbackResult)) {
                return false;
            } else {
                return Checks.areEqual(this.clearResult, other.clearResult);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds the fields in declaration order with multiplier 31, and int overflow wraps
        // silently. A string added inline contributes 0 when it is null.
        int result = HashCodes.hashBoolean(HashCodes.hashBoolean(Boolean.hashCode(this.isLoading) * 31, this.isAuthorized, 31), this.needsTokenRefresh, 31);
        result = (result + (this.userName == null ? 0 : this.userName.hashCode())) * 31;
        result = (result + (this.email == null ? 0 : this.email.hashCode())) * 31;
        result = HashCodes.hashBoolean(HashCodes.hashBoolean(HashCodes.hashBoolean((result + (this.customerId == null ? 0 : this.customerId.hashCode())) * 31, this.hasAccessToken, 31), this.hasIdToken, 31), this.hasRefreshToken, 31);
        result = (result + (this.accessTokenPreview == null ? 0 : this.accessTokenPreview.hashCode())) * 31;
        result = (result + (this.idTokenPreview == null ? 0 : this.idTokenPreview.hashCode())) * 31;
        result = (result + (this.refreshTokenPreview == null ? 0 : this.refreshTokenPreview.hashCode())) * 31;
        result = HashCodes.hashBoolean(HashCodes.hashString(HashCodes.hashString(HashCodes.hashBoolean((result + (this.accessTokenExpiresAt == null ? 0 : this.accessTokenExpiresAt.hashCode())) * 31, this.accessTokenIsExpired, 31), this.migrationStatus, 31), this.storageLocation, 31), this.remoteConfigMigrationEnabled, 31);
        result = (result + (this.forceMigrateResult == null ? 0 : this.forceMigrateResult.hashCode())) * 31;
        result = (result + (this.rollbackResult == null ? 0 : this.rollbackResult.hashCode())) * 31;
        return result + (this.clearResult == null ? 0 : this.clearResult.hashCode());
    }

    @Override
    public String toString() {
        // Prints every field, including the token previews, email and customerId, so any log
        // output of this string carries that data.
        return "DebugAuthStatesUiState(isLoading=" + this.isLoading + ", isAuthorized=" + this.isAuthorized + ", needsTokenRefresh=" + this.needsTokenRefresh + ", userName=" + this.userName + ", email=" + this.email + ", customerId=" + this.customerId + ", hasAccessToken=" + this.hasAccessToken + ", hasIdToken=" + this.hasIdToken + ", hasRefreshToken=" + this.hasRefreshToken + ", accessTokenPreview=" + this.accessTokenPreview + ", idTokenPreview=" + this.idTokenPreview + ", refreshTokenPreview=" + this.refreshTokenPreview + ", accessTokenExpiresAt=" + this.accessTokenExpiresAt + ", accessTokenIsExpired=" + this.accessTokenIsExpired + ", migrationStatus=" + this.migrationStatus + ", storageLocation=" + this.storageLocation + ", remoteConfigMigrationEnabled=" + this.remoteConfigMigrationEnabled + ", forceMigrateResult=" + this.forceMigrateResult + ", rollbackResult=" + this.rollbackResult + ", clearResult=" + this.clearResult + ")";
    }
}

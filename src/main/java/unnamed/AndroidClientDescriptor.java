/*
 * Holds the Android details of a client whose kind is fixed to ClientKind.ANDROID_FIREBASE.
 * Equality, hashing and the text form all combine that fixed kind with the stored AndroidDetails.
 */
package unnamed;

public final class AndroidClientDescriptor extends ClientDescriptor {
    public final AndroidDetails androidInfo;

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ClientDescriptor) {
            ClientDescriptor clientInfo = (ClientDescriptor) obj;
            ClientKind clientType = ClientKind.ANDROID_FIREBASE;
            if (clientType.equals(clientType) && this.androidInfo.equals(((AndroidClientDescriptor) clientInfo).androidInfo)) {
                return true;
            }
        }
        return false;
    }

    public AndroidClientDescriptor(AndroidDetails androidInfo2) {
        this.androidInfo = androidInfo2;
    }

    @Override
    public int hashCode() {
        // The fixed kind's hash is XORed with 1000003, multiplied by 1000003, then XORed with the
        // details' hash. Two descriptors with equal details therefore hash alike.
        return ((ClientKind.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidInfo.hashCode();
    }

    @Override
    public String toString() {
        return "ClientInfo{clientType=" + ClientKind.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidInfo + "}";
    }
}

/*
 * Converts InetAddress values to and from JSON strings, with JSON null mapping to a null address
 * in both directions.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

public class InetAddressAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonReader2 jsonReader2) throws UnknownHostException {
        // token 9 marks a JSON null
        if (jsonReader2.peekToken() == 9) {
            jsonReader2.skipNull();
            return null;
        } else {
            String str = jsonReader2.nextString();
            // A literal address is parsed directly, while a host name is resolved and can throw
            // UnknownHostException.
            return InetAddress.getByName(str);
        }
    }

    @Override
    public final void write(JsonWriter2 jsonWriter, Object value) throws IOException {
        InetAddress inetAddress = (InetAddress)value;
        String hostAddress;
        if (inetAddress == null) {
            hostAddress = null;
        } else {
            // Writes the numeric text form of the address, not a host name.
            hostAddress = inetAddress.getHostAddress();
        }

        jsonWriter.writeString(hostAddress);
    }
}

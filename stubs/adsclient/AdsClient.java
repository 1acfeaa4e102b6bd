// Stand-in for the ads SDK (not served here): the client singleton holding the SDK's flag values.
package adsclient;

import java.util.HashMap;
import java.util.Map;

public final class AdsClient {
    public static final AdsClient instance = new AdsClient();

    /** Flag values by name, loaded by AdFlags.initialize. */
    public final Map<String, Object> flags = new HashMap<>();
}

/*
 * Host fix for Robolectric, named in robolectric.properties: Android's numeric-address check
 * (InetAddressUtils, behind android.net.InetAddresses.isNumericAddress) takes only address
 * literals, while Robolectric's own shadow resolves any name, so "localhost" counted as an IP and
 * the OSS SDK addressed the storage stand-in as an IP endpoint, which needs a Host header that the
 * app does not set.
 */
package stub;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false)
public class ShadowNumericAddress {
    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (!address.matches("[0-9.]+") && !address.contains(":")) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}

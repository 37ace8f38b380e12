package device;

import android.net.VpnService;
import android.os.ParcelFileDescriptor;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the phone's tun device under Robolectric, which has none (VpnService.Builder's
 * address parsing is libcore's): keeps what the service asks of the builder, prints it as the
 * phone's VPN status when the tun is established, and hands back a descriptor to a temp file.
 */
@Implements(VpnService.Builder.class)
public class TunDevice {
    /** What the last builder asked for: mtu, addresses, dns servers and routes. */
    public static final List<String> tun = new ArrayList<>();
    private static VpnService.Builder current;

    @RealObject
    private VpnService.Builder builder;

    @Implementation
    protected VpnService.Builder setMtu(int mtu) {
        return add("mtu " + mtu);
    }

    @Implementation
    protected VpnService.Builder addAddress(String address, int prefixLength) {
        return add(address + "/" + prefixLength);
    }

    @Implementation
    protected VpnService.Builder addDnsServer(String address) {
        return add("dns " + address);
    }

    @Implementation
    protected VpnService.Builder addRoute(String address, int prefixLength) {
        return add("route " + address + "/" + prefixLength);
    }

    @Implementation
    protected ParcelFileDescriptor establish() throws IOException {
        // As on a phone: no tun for an app without VPN consent (never given, or revoked).
        if (VpnService.prepare(RuntimeEnvironment.getApplication()) != null) {
            return null;
        }
        System.out.println("* VPN on: tun " + String.join(", ", tun));
        File file = File.createTempFile("tun", null);
        file.deleteOnExit();
        return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE);
    }

    private VpnService.Builder add(String setting) {
        if (current != builder) {
            tun.clear();
            current = builder;
        }
        tun.add(setting);
        return builder;
    }
}

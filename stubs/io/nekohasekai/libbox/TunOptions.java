// Stand-in for libbox's TunOptions (sing-box core, gomobile): the options of the config's tun
// inbound that the platform opens the tun with. Each getter gives a fresh iterator.
package io.nekohasekai.libbox;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TunOptions {
    private final int mtu;
    private final boolean autoRoute;
    private final List<RoutePrefix> inet4Address = new ArrayList<>();
    private final List<RoutePrefix> inet6Address = new ArrayList<>();
    private final List<RoutePrefix> inet4RouteAddress = new ArrayList<>();
    private final List<RoutePrefix> inet6RouteAddress = new ArrayList<>();
    private final List<RoutePrefix> inet4RouteExcludeAddress = new ArrayList<>();
    private final List<RoutePrefix> inet6RouteExcludeAddress = new ArrayList<>();
    private final List<String> includePackage;
    private final List<String> excludePackage;
    private final String dnsServerAddress;

    TunOptions(JSONObject inbound, JSONObject dns) {
        mtu = inbound.optInt("mtu", 9000);
        autoRoute = inbound.optBoolean("auto_route", false);
        split(strings(inbound, "address"), inet4Address, inet6Address);
        split(strings(inbound, "route_address"), inet4RouteAddress, inet6RouteAddress);
        split(strings(inbound, "route_exclude_address"), inet4RouteExcludeAddress, inet6RouteExcludeAddress);
        includePackage = strings(inbound, "include_package");
        excludePackage = strings(inbound, "exclude_package");
        dnsServerAddress = dnsServer(dns);
    }

    /** A JSON array of strings, or a single string, as a list. */
    static List<String> strings(JSONObject object, String key) {
        List<String> values = new ArrayList<>();
        JSONArray array = object.optJSONArray(key);
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                values.add(array.optString(i));
            }
        } else if (object.has(key)) {
            values.add(object.optString(key));
        }
        return values;
    }

    private static void split(List<String> prefixes, List<RoutePrefix> inet4, List<RoutePrefix> inet6) {
        for (String value : prefixes) {
            int slash = value.indexOf('/');
            String address = slash < 0 ? value : value.substring(0, slash);
            boolean v6 = address.contains(":");
            // This stub turns a bare address into a /32 or /128 host prefix, whereas sing-box
            // rejects a tun address or route given without a prefix length.
            int prefix = slash < 0 ? (v6 ? 128 : 32) : Integer.parseInt(value.substring(slash + 1));
            (v6 ? inet6 : inet4).add(new RoutePrefix(address, prefix));
        }
    }

    /** The first DNS server given by IP address; else the tun's own IPv4 address. */
    private String dnsServer(JSONObject dns) {
        JSONArray servers = dns == null ? null : dns.optJSONArray("servers");
        for (int i = 0; servers != null && i < servers.length(); i++) {
            JSONObject server = servers.optJSONObject(i);
            String address = server == null ? "" : server.optString("address", server.optString("server"));
            address = address.substring(address.indexOf("://") < 0 ? 0 : address.indexOf("://") + 3);
            if (address.matches("[0-9]+(\\.[0-9]+){3}|[0-9a-fA-F]*:[0-9a-fA-F:]*")) {
                return address;
            }
        }
        return inet4Address.isEmpty() ? "" : inet4Address.get(0).address();
    }

    public int getMtu() {
        return mtu;
    }

    public boolean getAutoRoute() {
        return autoRoute;
    }

    public RoutePrefixIterator getInet4Address() {
        return prefixes(inet4Address);
    }

    public RoutePrefixIterator getInet6Address() {
        return prefixes(inet6Address);
    }

    public RoutePrefixIterator getInet4RouteAddress() {
        return prefixes(inet4RouteAddress);
    }

    public RoutePrefixIterator getInet6RouteAddress() {
        return prefixes(inet6RouteAddress);
    }

    public RoutePrefixIterator getInet4RouteExcludeAddress() {
        return prefixes(inet4RouteExcludeAddress);
    }

    public RoutePrefixIterator getInet6RouteExcludeAddress() {
        return prefixes(inet6RouteExcludeAddress);
    }

    /** Routes for builds without excludeRoute: the given routes, or the default route. */
    public RoutePrefixIterator getInet4RouteRange() {
        return prefixes(range(inet4RouteAddress, inet4Address, "0.0.0.0"));
    }

    public RoutePrefixIterator getInet6RouteRange() {
        return prefixes(range(inet6RouteAddress, inet6Address, "::"));
    }

    private static List<RoutePrefix> range(List<RoutePrefix> routes, List<RoutePrefix> addresses, String any) {
        // This stub builds the range without the exclude lists, whereas libbox cuts the excluded
        // prefixes out of the range it builds.
        if (!routes.isEmpty() || addresses.isEmpty()) {
            return routes;
        }
        List<RoutePrefix> all = new ArrayList<>();
        all.add(new RoutePrefix(any, 0));
        return all;
    }

    public StringBox getDnsServerAddress() {
        return new StringBox(dnsServerAddress);
    }

    public StringIterator getIncludePackage() {
        return strings(includePackage);
    }

    public StringIterator getExcludePackage() {
        return strings(excludePackage);
    }

    private static RoutePrefixIterator prefixes(List<RoutePrefix> list) {
        Iterator<RoutePrefix> items = list.iterator();
        return new RoutePrefixIterator() {
            public boolean hasNext() {
                return items.hasNext();
            }

            public RoutePrefix next() {
                return items.next();
            }
        };
    }

    private static StringIterator strings(List<String> list) {
        Iterator<String> items = list.iterator();
        return new StringIterator() {
            public boolean hasNext() {
                return items.hasNext();
            }

            public String next() {
                return items.next();
            }
        };
    }

    @Override
    public String toString() {
        List<RoutePrefix> all = new ArrayList<>(inet4Address);
        all.addAll(inet6Address);
        return all + ", mtu " + mtu + (autoRoute ? ", auto route" : "") + ", dns " + dnsServerAddress;
    }
}

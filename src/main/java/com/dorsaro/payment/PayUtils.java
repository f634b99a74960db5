/*
 * Scans the device's network interfaces and returns the first non-loopback IPv4 address as a
 * dotted string, or null when there is none or the enumeration throws.
 */
package com.dorsaro.payment;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class PayUtils {



    public static String getIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface
                    .getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf
                        .getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // IPv6 addresses are skipped, and the first match ends both loops, so
                        // interface enumeration order decides which address wins when several
                        // exist.
                        if(inetAddress instanceof Inet4Address)
                            return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }
}

/*
 * Derives a device identity from network interfaces and system settings, and redirects the app's
 * native library lookup. listInterfaceEntries scans interfaces whose lowercase names start with an
 * entry of wirelessPrefixes. It records one String.format entry for each non-loopback,
 * non-link-local IPv4 address that has a 6-byte hardware address; getMacAddress and fallbackBoxId
 * split these entries on '&'. getBoxId tries the persist.sys.boxid property, the gray_boxid global
 * setting, an interface-derived value and finally a random UUID, then writes the choice back to
 * the property. BoxIdHolder caches that result. replaceNativeLibDir uses reflection to swap one
 * directory in the class loader's native library list.
 */
package com.cylara.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageDeleteObserver;
import android.content.pm.IPackageInstallObserver;
import android.os.IBinder;
import android.provider.Settings;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.LinkedList;
import java.util.List;
import java.util.UUID;
import java.util.regex.Pattern;

public final class DeviceHelper {

    public static class BoxIdHolder {
        /**
         * The holder class is initialised on first use of getBoxId, so the id is computed once,
         * lazily, and AppContextHolder must already hold a context by then.
         */
        private static final String boxId = DeviceHelper.getBoxId(AppContextHolder.getContext());

        public static String getBoxId() {
            return boxId;
        }
    }

    @SuppressWarnings("deprecation")
    public static class PackageObservers {
        /**
         * Returns an install observer with an empty callback and a null binder. Both observers are
         * built once in the static block below.
         */
        public static Object install() {
            return new IPackageInstallObserver() {
                @Override
                public void packageInstalled(final String pkgName, final int returnCode) {
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            };
        }

        public static Object delete() {
            return new IPackageDeleteObserver() {
                @Override
                public void packageDeleted(final String pkgName, final int returnCode) {
                }

                @Override
                public IBinder asBinder() {
                    return null;
                }
            };
        }
    }

    private static final Object installObserver;
    private static final Object deleteObserver;

    private static final List<String> wirelessPrefixes;

    static {
        installObserver = PackageObservers.install();
        deleteObserver = PackageObservers.delete();
        // Order matters: findWirelessEntry prefers entries matching earlier prefixes.
        wirelessPrefixes = defaultPrefixes();
    }

    private static List<String> defaultPrefixes() {

        List<String> wirelessNameHeads = new ArrayList<String>(10);
        wirelessNameHeads.add("wlan");
        wirelessNameHeads.add("");
        wirelessNameHeads.add("");
        wirelessNameHeads.add("");
        return wirelessNameHeads;
    }

    public static String getMacAddress() {
        List<String> interfaceInfo = listInterfaceEntries();
        if (interfaceInfo == null || interfaceInfo.isEmpty()) {
            // With no matching interface, a fixed fallback constant is returned instead of a
            // parsed field.
            return config.network.NetworkDefaults.Fallback.ADDRESS;
        }
        // Takes the third '&'-separated field of the first entry in enumeration order.
        return interfaceInfo.get(0).split("&")[2];
    }

    public static String getCachedBoxId() {
        return BoxIdHolder.getBoxId();
    }

    private static boolean hasWirelessPrefix(final String interfaceName) {
        for (final String prefix : wirelessPrefixes) {
            if (interfaceName.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    public static List<String> listInterfaceEntries() {
        List<String> wirelessInterfaceList = new LinkedList<String>();
        try {
            for (final Enumeration<NetworkInterface> interfaceEnum = NetworkInterface.getNetworkInterfaces(); interfaceEnum.hasMoreElements(); ) {
                final NetworkInterface ni = interfaceEnum.nextElement();
                // Lowercasing the name before prefix matching makes an upper-case interface name
                // match lowercase prefixes.
                final String interfaceName = ni.getName().toLowerCase();
                if (hasWirelessPrefix(interfaceName)) {
                    for (final Enumeration<InetAddress> inetAddressEnum = ni.getInetAddresses(); inetAddressEnum.hasMoreElements(); ) {
                        final InetAddress address = inetAddressEnum.nextElement();
                        LogUtils.debug("DeviceHelper", "["+interfaceName+"]"+address+", isIpv4="+isIpv4(address)+", isLoopbackAddress="+address.isLoopbackAddress()+", isLinkLocalAddress="+address.isLinkLocalAddress());
                        if (!address.isLoopbackAddress()
                                && !address.isLinkLocalAddress()
                                && isIpv4(address)) {
                            final byte[] mac = ni.getHardwareAddress();
                            // Interfaces without a 6-byte hardware address are skipped for this
                            // address; the next address of the same interface is still checked.
                            if (mac == null || mac.length != 6) {
                                continue;
                            }

                            wirelessInterfaceList.add(String.format(
                                    "",
                                    interfaceName, mac[0], mac[1], mac[2],
                                    mac[3], mac[4], mac[5],
                                    address.getHostAddress()));
                        }
                    }
                }
            }
        } catch (final SocketException e) {
            LogUtils.error("DeviceHelper", e.toString());
        }
        return wirelessInterfaceList;
    }

    private static boolean isIpv4(final InetAddress addr) {
        // Only 4-byte addresses count as IPv4, so 16-byte IPv6 addresses are rejected.
        final byte[] bindata = addr.getAddress();
        return (bindata != null && bindata.length == 4);
    }

    @SuppressWarnings("deprecation")
    public static synchronized String getBoxId(final Context context) {
        String boxId = "";

        try {
            Class<?> clazz = Reflect.forName("android.os.SystemProperties");
            boxId = (String) Reflect.invokeStatic(clazz, "get", new Object[]{"persist.sys.boxid", ""});
            // A property value that already matches the MAC pattern skips every fallback and is
            // returned at the end unchanged.
            if (!isMacAddress(boxId)) {
                boxId = Settings.Global.getString(context.getContentResolver(), "gray_boxid");

                if (!isMacAddress(boxId)) {

                    boxId = fallbackBoxId();

                    if (!isMacAddress(boxId)) {
                        boxId = UUID.randomUUID().toString();
                    }
                }

                // The choice is persisted and then read back, so the returned value is what the
                // property holds. If set or get throws, the catch runs and the final check below
                // may still replace a non-matching value.
                Reflect.invokeStatic(clazz, "set", new Object[]{"persist.sys.boxid", boxId});
                return (String) Reflect.invokeStatic(clazz, "get", new Object[]{"persist.sys.boxid", boxId});
            }
        } catch (final Throwable e) {
            e.printStackTrace();
            LogUtils.error("DeviceHelper", e.toString());
        }

        // Reached when the property was already valid or an exception occurred; it can return an
        // empty string when no interface entry exists.
        if (!isMacAddress(boxId)) {
            boxId = fallbackBoxId();
        }

        return boxId;
    }

    private static boolean isMacAddress(final String addr) {
        // Pattern.matches needs the whole string to match: six pairs of any two characters
        // separated by colons, such as "aa:bb:cc:dd:ee:ff". The dot accepts any character, not
        // only hex digits.
        return  addr != null && Pattern.matches("..:..:..:..:..:..", addr);
    }

    private static String fallbackBoxId() {
        String wirelessId;
        final List<String> interfaceInfo = listInterfaceEntries();
        if (interfaceInfo == null || interfaceInfo.isEmpty()) {
            wirelessId = "";
        } else {
            for (final String info : interfaceInfo) {
                LogUtils.debug("DeviceHelper", info);
            }
            wirelessId = findWirelessEntry(interfaceInfo);
        }
        // Returns the second '&'-separated field of the chosen entry, or an empty string when no
        // entry was found.
        return wirelessId.isEmpty() ? "" : wirelessId.split("&")[1];
    }

    private static String findWirelessEntry(final List<String> interfaceInfo) {
        // The prefix loop is outermost, so an entry matching an earlier prefix wins even if it
        // appears later in the list.
        for (final String prefix : wirelessPrefixes) {
            for (final String element : interfaceInfo) {
                if (element.startsWith(prefix)) {
                    return element;
                }
            }
        }
        return "";
    }

    public static void replaceNativeLibDir(final Context context, final File libraryDirectory) {
        try {
            // A class loader that is not a PathClassLoader throws ClassCastException, which is
            // caught and logged, leaving the lookup unchanged.
            PathClassLoader loader = (PathClassLoader) context.getClassLoader();
            Object pathList = Reflect.getField(loader, "pathList");
            Object nativeLibraryDirectories = Reflect.getField(pathList, "nativeLibraryDirectories");

            ApplicationInfo appInfo = context.getApplicationInfo();
            // The pathList field is handled in two forms, a List or a File array, and is edited in
            // place in both.
            if (nativeLibraryDirectories instanceof List) {
                List dirs = (List) nativeLibraryDirectories;
                for (int i = 0; i < dirs.size(); ++i) {
                    File cur = (File) dirs.get(i);
                    // Only the first directory equal to ApplicationInfo.nativeLibraryDir is
                    // replaced; if none matches, nothing changes.
                    if (cur.getAbsolutePath().equals(appInfo.nativeLibraryDir)) {
                        dirs.set(i, libraryDirectory);
                        break;
                    }
                }
            } else if (nativeLibraryDirectories instanceof File[]) {
                File[] dirs = (File[]) nativeLibraryDirectories;
                for (int i = 0; i < dirs.length; ++i) {
                    File cur = dirs[i];
                    if (cur.getAbsolutePath().equals(appInfo.nativeLibraryDir)) {
                        dirs[i] = libraryDirectory;
                        break;
                    }
                }
            }

            //重新赋值
            Reflect.setField(pathList, "nativeLibraryDirectories", nativeLibraryDirectories);
        } catch (final Throwable e) {
            LogUtils.error("DeviceHelper", e.toString());
            e.printStackTrace();
        }
    }

}

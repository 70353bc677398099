package sys.hidden.bridge;

/**
 * Stand-in for the hidden-API bridge that exempts the given signature prefixes from ART's
 * hidden-API checks ("L" exempts all), which the adb helper needs on a device. There is no ART
 * runtime here: nothing is exempted and false is returned.
 */
public class AdbBridge {
    public static boolean setup(String... signaturePrefixes) {
        return false;
    }
}

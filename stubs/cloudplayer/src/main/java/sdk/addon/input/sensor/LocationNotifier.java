package sdk.addon.input.sensor;

/**
 * Stand-in for LocationNotifier of the vendor's sensor add-on: told when a location was sent.
 */
public final class LocationNotifier {
    public static void notifyChanged() {
    }
}

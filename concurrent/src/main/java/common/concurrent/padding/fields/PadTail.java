package common.concurrent.padding.fields;

// Cache-line padding placed after the counters.
public class PadTail extends PadLong {
    /**
     * Trailing 120 bytes keep neighbouring objects off the longCounter cache line.
     */
    public volatile long pad31, pad32, pad33, pad34, pad35, pad36, pad37, pad38, pad39, pad40, pad41, pad42, pad43, pad44, pad45;
}

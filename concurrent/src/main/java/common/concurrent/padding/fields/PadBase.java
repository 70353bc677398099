package common.concurrent.padding.fields;

// Cache-line padding placed before the counters to avoid false sharing.
public class PadBase {
    /**
     * Fifteen longs take 120 bytes, more than a 64-byte cache line.
     */
    public volatile long pad1, pad2, pad3, pad4, pad5, pad6, pad7, pad8, pad9, pad10, pad11, pad12, pad13, pad14, pad15;
}

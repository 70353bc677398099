package common.concurrent.padding.fields;

// Cache-line padding between the int and the long counter.
public class PadMid extends PadInt {
    /**
     * These 120 bytes keep intCounter and longCounter on separate cache lines.
     */
    public volatile long pad16, pad17, pad18, pad19, pad20, pad21, pad22, pad23, pad24, pad25, pad26, pad27, pad28, pad29, pad30;
}

package com.zx.box.log;

public final class R {
    private R() {}

    public static final class color {
        public static final int black = 2131099691;
        public static final int purple_200 = 2131100209;
        public static final int purple_500 = 2131100210;
        public static final int purple_700 = 2131100211;
        public static final int teal_200 = 2131100264;
        public static final int teal_700 = 2131100265;
        public static final int white = 2131100303;

        private color() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 2131232957;
        public static final int ic_launcher_foreground = 2131232958;

        private drawable() {}
    }

    public static final class string {
        public static final int app_name = 2131886148;

        private string() {}
    }

}

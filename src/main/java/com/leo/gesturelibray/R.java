package com.leo.gesturelibray;

public final class R {
    public static final class attr {
        public static final int color_error_ring = 0x7f030062;
        public static final int color_on_ring = 0x7f030063;
        public static final int color_up_ring = 0x7f030064;
        public static final int inner_background_width = 0x7f0300be;
        public static final int inner_ring_width = 0x7f0300c4;
        public static final int outer_ring_spacing_width = 0x7f03012d;
    }
    public static final class color {
        public static final int red_fa4 = 0x7f0500a5;
        public static final int white = 0x7f0500da;
    }
    public static final class drawable {
        public static final int gesturecirlebrownsmall = 0x7f0700a5;
        public static final int gesturecirlewhitesmall = 0x7f0700a6;
        public static final int gesturetrianglebrown = 0x7f0700a7;
        public static final int gesturetrianglebrownerror = 0x7f0700a8;
        public static final int selected = 0x7f07010a;
        public static final int selected_error = 0x7f07010b;
        public static final int unselected = 0x7f070114;
    }
    public static final class string {
        public static final int app_name = 0x7f0e0021;
    }
    public static final class styleable {
        public static final int[] GestureLock_styleable = { 0x7f030062, 0x7f030063, 0x7f030064, 0x7f0300be, 0x7f0300c4, 0x7f03012d };
        public static final int GestureLock_styleable_color_error_ring = 0;
        public static final int GestureLock_styleable_color_on_ring = 1;
        public static final int GestureLock_styleable_color_up_ring = 2;
        public static final int GestureLock_styleable_inner_background_width = 3;
        public static final int GestureLock_styleable_inner_ring_width = 4;
        public static final int GestureLock_styleable_outer_ring_spacing_width = 5;
    }
}

package androidx.recyclerview;

public final class R {

    public static final class attr {
        public static final int fastScrollEnabled = 2130903527;
        public static final int fastScrollHorizontalThumbDrawable = 2130903528;
        public static final int fastScrollHorizontalTrackDrawable = 2130903529;
        public static final int fastScrollVerticalThumbDrawable = 2130903530;
        public static final int fastScrollVerticalTrackDrawable = 2130903531;
        public static final int layoutManager = 2130903688;
        public static final int recyclerViewStyle = 2130904007;
        public static final int reverseLayout = 2130904014;
        public static final int spanCount = 2130904074;
        public static final int stackFromEnd = 2130904089;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fastscroll_default_thickness = 2131099796;
        public static final int fastscroll_margin = 2131099797;
        public static final int fastscroll_minimum_range = 2131099798;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131099833;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131099834;
        public static final int item_touch_helper_swipe_escape_velocity = 2131099835;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131231012;

        private id() {
        }
    }

    public static final class styleable {
        public static final int[] RecyclerView;
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;

        static {
            int[] iArr = {16842948, 16842987, 16842993, 2130903527, 2130903528, 2130903529, 2130903530, 2130903531, 2130903688, 2130904014, 2130904074, 2130904089};
            RecyclerView = iArr;
        }

        private styleable() {
        }
    }

    private R() {
    }
}

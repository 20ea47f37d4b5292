package com.welrovio.quiltview;

public final class R {
    public static final class attr {
        public static final int alignmentMode=0x7f01001a;
        public static final int childPadding=0x7f010056;
        public static final int columnCount=0x7f010018;
        public static final int columnOrderPreserved=0x7f01001c;
        public static final int layout_column=0x7f01001f;
        public static final int layout_columnSpan=0x7f010020;
        public static final int layout_gravity=0x7f010021;
        public static final int layout_row=0x7f01001d;
        public static final int layout_rowSpan=0x7f01001e;
        public static final int orientation=0x7f010016;
        public static final int rowCount=0x7f010017;
        public static final int rowOrderPreserved=0x7f01001b;
        public static final int scrollOrientation=0x7f010055;
        public static final int useDefaultMargins=0x7f010019;
    }
    public static final class dimen {
        public static final int default_gap=0x7f080011;
    }
    public static final class drawable {
        public static final int icon_app_fitnesma40=0x7f0200e7;
    }
    public static final class id {
        public static final int FrameLayout1 = 2131165343;
		public static final int alignBounds = 2131165186;
        public static final int alignMargins = 2131165187;
        public static final int bottom = 2131165189;
        public static final int center = 2131165196;
        public static final int center_horizontal = 2131165194;
        public static final int center_vertical = 2131165192;
        public static final int clip_horizontal = 2131165199;
        public static final int clip_vertical = 2131165198;
        public static final int end = 2131165201;
        public static final int fill = 2131165197;
        public static final int fill_horizontal = 2131165195;
        public static final int fill_vertical = 2131165193;
        public static final int horizontal = 2131165184;
        public static final int left = 2131165190;
        public static final int menu_settings = 2131165405;
        public static final int quilt = 2131165344;
        public static final int right = 2131165191;
        public static final int start = 2131165200;
        public static final int top = 2131165188;
        public static final int vertical = 2131165185;
    }
    public static final class layout {
        public static final int activity_main = 2130903061;
    }
    public static final class menu {
        public static final int activity_main = 2131492864;
    }
    public static final class string {
        public static final int app_name = 2131361809;
        public static final int hello_world = 2131361852;
        public static final int menu_settings = 2131361854;
        public static final int title_activity_main = 2131361870;
    }
    public static final class style {
        public static final int AppBaseTheme = 0x7f0b0007;

        public static final int AppTheme = 0x7f0b0008;
    }
    public static final class styleable {
        public static final int[] GridLayout = {
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c
        };
        public static final int[] GridLayout_Layout = {
            0x010100f4, 0x010100f5, 0x010100f6, 0x010100f7,
            0x010100f8, 0x010100f9, 0x010100fa, 0x7f01001d,
            0x7f01001e, 0x7f01001f, 0x7f010020, 0x7f010021
        };
        /**
    Alignment constant: Specify the alignment mode to use when laying out children.
            Default is alignMargins.
            @see android.widget.GridLayout#setAlignmentMode(int)
            @see android.widget.GridLayout#getAlignmentMode()
            
         */
        public static final int GridLayout_alignmentMode = 4;
        public static final int GridLayout_columnCount = 2;
        /**
    Preserve column constant: Specifies whether the left edges of columns are laid out
            in the order in which they appear in the GridLayout definition.
            Default is true.
            @see android.widget.GridLayout#setColumnOrderPreserved(boolean)
            @see android.widget.GridLayout#isColumnOrderPreserved()
            
         */
        public static final int GridLayout_columnOrderPreserved = 6;
        public static final int GridLayout_orientation = 0;
        public static final int GridLayout_rowCount = 1;
        /**
    Preserve row constant: Specifies whether the top edges of rows are laid out
            in the order in which they appear in the GridLayout definition.
            Default is true.
            @see android.widget.GridLayout#setRowOrderPreserved(boolean)
            @see android.widget.GridLayout#isRowOrderPreserved()
            
         */
        public static final int GridLayout_rowOrderPreserved = 5;
        public static final int GridLayout_useDefaultMargins = 3;
        public static final int GridLayout_Layout_android_layout_height = 1;
        public static final int GridLayout_Layout_android_layout_margin = 2;
        public static final int GridLayout_Layout_android_layout_marginBottom = 6;
        public static final int GridLayout_Layout_android_layout_marginLeft = 3;
        public static final int GridLayout_Layout_android_layout_marginRight = 5;
        public static final int GridLayout_Layout_android_layout_marginTop = 4;
        public static final int GridLayout_Layout_android_layout_width = 0;
        /**
    Specifies which column of the grid this view starts at.
            Default value is {@link #UNDEFINED}, for which the column index
            is computed automatically.
            @see Spec
            
         */
        public static final int GridLayout_Layout_layout_column = 9;
        public static final int GridLayout_Layout_layout_columnSpan = 10;
        public static final int GridLayout_Layout_layout_gravity = 11;
        /**
    Specifies which row of the grid this view starts at.
            Default value is {@link #UNDEFINED}, for which the row index
            is computed automatically.
            @see Spec
            
         */
        public static final int GridLayout_Layout_layout_row = 7;
        public static final int GridLayout_Layout_layout_rowSpan = 8;
        public static final int[] QuiltView = {
            0x7f010055, 0x7f010056
        };
        public static final int QuiltView_childPadding = 1;
        public static final int QuiltView_scrollOrientation = 0;
    };
}

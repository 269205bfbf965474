package ai.amani.lib_image_cropper;

public final class R {
    private R() {}

    public static final class string {
        private string() {}

        public static final int crop_image_activity_no_permissions = 2132018263;
        public static final int crop_image_activity_title = 2132018264;
        public static final int pick_image_intent_chooser_title = 2132020108;
        public static final int crop_image_menu_crop = 2132018265;
        public static final int crop_image_menu_flip = 2132018266;
        public static final int crop_image_menu_flip_horizontally = 2132018267;
        public static final int crop_image_menu_flip_vertically = 2132018268;
        public static final int crop_image_menu_rotate_left = 2132018269;
        public static final int crop_image_menu_rotate_right = 2132018270;

    }

    public static final class drawable {
        private drawable() {}

        public static final int crop_image_menu_flip = 2131232155;
        public static final int crop_image_menu_rotate_left = 2131232156;
        public static final int crop_image_menu_rotate_right = 2131232157;

    }

    public static final class layout {
        private layout() {}

        public static final int crop_image_activity = 2131558700;
        public static final int crop_image_view = 2131558701;

    }

    public static final class menu {
        private menu() {}

        public static final int crop_image_menu = 2131689472;

    }

    public static final class ViewIds {
        private ViewIds() {}

        public static final int CropOverlayView = 2131361809;
        public static final int CropProgressBar = 2131361810;
        public static final int ImageView_image = 2131361835;
        public static final int cropImageView = 2131362563;
        public static final int crop_image_menu_crop = 2131362565;
        public static final int crop_image_menu_flip = 2131362566;
        public static final int crop_image_menu_flip_horizontally = 2131362567;
        public static final int crop_image_menu_flip_vertically = 2131362568;
        public static final int crop_image_menu_rotate_left = 2131362569;
        public static final int crop_image_menu_rotate_right = 2131362570;
        public static final int center = 2131362396;
        public static final int centerCrop = 2131362397;
        public static final int centerInside = 2131362398;
        public static final int fitCenter = 2131362822;
        public static final int off = 2131364233;
        public static final int on = 2131364240;
        public static final int onTouch = 2131364247;
        public static final int oval = 2131364274;
        public static final int rectangle = 2131364409;
    }

    public static final class styleable {
        private styleable() {}

        public static final int[] CropImageView = {
                2130969284, 2130969285, 2130969286, 2130969287, 2130969288, 2130969289,
                2130969290, 2130969291, 2130969292, 2130969293, 2130969294, 2130969295,
                2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969301,
                2130969302, 2130969303, 2130969304, 2130969305, 2130969306, 2130969307,
                2130969308, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315
        };

        public static final int CropImageView_cropAspectRatioX = 0;
        public static final int CropImageView_cropAspectRatioY = 1;
        public static final int CropImageView_cropAutoZoomEnabled = 2;
        public static final int CropImageView_cropBackgroundColor = 3;
        public static final int CropImageView_cropBorderCornerColor = 4;
        public static final int CropImageView_cropBorderCornerLength = 5;
        public static final int CropImageView_cropBorderCornerOffset = 6;
        public static final int CropImageView_cropBorderCornerThickness = 7;
        public static final int CropImageView_cropBorderLineColor = 8;
        public static final int CropImageView_cropBorderLineThickness = 9;
        public static final int CropImageView_cropFixAspectRatio = 10;
        public static final int CropImageView_cropFlipHorizontally = 11;
        public static final int CropImageView_cropFlipVertically = 12;
        public static final int CropImageView_cropGuidelines = 13;
        public static final int CropImageView_cropGuidelinesColor = 14;
        public static final int CropImageView_cropGuidelinesThickness = 15;
        public static final int CropImageView_cropInitialCropWindowPaddingRatio = 16;
        public static final int CropImageView_cropMaxCropResultHeightPX = 17;
        public static final int CropImageView_cropMaxCropResultWidthPX = 18;
        public static final int CropImageView_cropMaxZoom = 19;
        public static final int CropImageView_cropMinCropResultHeightPX = 20;
        public static final int CropImageView_cropMinCropResultWidthPX = 21;
        public static final int CropImageView_cropMinCropWindowHeight = 22;
        public static final int CropImageView_cropMinCropWindowWidth = 23;
        public static final int CropImageView_cropMultiTouchEnabled = 24;
        public static final int CropImageView_cropSaveBitmapToInstanceState = 25;
        public static final int CropImageView_cropScaleType = 26;
        public static final int CropImageView_cropShape = 27;
        public static final int CropImageView_cropShowCropOverlay = 28;
        public static final int CropImageView_cropShowProgressBar = 29;
        public static final int CropImageView_cropSnapRadius = 30;
        public static final int CropImageView_cropTouchRadius = 31;
    }

    public static final class attr {
        private attr() {}

        public static final int cropAspectRatioX = 2130969284;
        public static final int cropAspectRatioY = 2130969285;
        public static final int cropAutoZoomEnabled = 2130969286;
        public static final int cropBackgroundColor = 2130969287;
        public static final int cropBorderCornerColor = 2130969288;
        public static final int cropBorderCornerLength = 2130969289;
        public static final int cropBorderCornerOffset = 2130969290;
        public static final int cropBorderCornerThickness = 2130969291;
        public static final int cropBorderLineColor = 2130969292;
        public static final int cropBorderLineThickness = 2130969293;
        public static final int cropFixAspectRatio = 2130969294;
        public static final int cropFlipHorizontally = 2130969295;
        public static final int cropFlipVertically = 2130969296;
        public static final int cropGuidelines = 2130969297;
        public static final int cropGuidelinesColor = 2130969298;
        public static final int cropGuidelinesThickness = 2130969299;
        public static final int cropInitialCropWindowPaddingRatio = 2130969300;
        public static final int cropMaxCropResultHeightPX = 2130969301;
        public static final int cropMaxCropResultWidthPX = 2130969302;
        public static final int cropMaxZoom = 2130969303;
        public static final int cropMinCropResultHeightPX = 2130969304;
        public static final int cropMinCropResultWidthPX = 2130969305;
        public static final int cropMinCropWindowHeight = 2130969306;
        public static final int cropMinCropWindowWidth = 2130969307;
        public static final int cropMultiTouchEnabled = 2130969308;
        public static final int cropSaveBitmapToInstanceState = 2130969309;
        public static final int cropScaleType = 2130969310;
        public static final int cropShape = 2130969311;
        public static final int cropShowCropOverlay = 2130969312;
        public static final int cropShowProgressBar = 2130969313;
        public static final int cropSnapRadius = 2130969314;
        public static final int cropTouchRadius = 2130969315;
    }
}

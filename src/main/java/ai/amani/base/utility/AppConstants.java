/*
 * Constant values shared across the SDK: keys for passing configuration, image and fragment tags,
 * selfie capture mode numbers, timeouts, colors and authorization prefixes. As fields of an
 * interface they are implicitly public static final, so string and number constants are inlined
 * into each class that uses them; changing one means recompiling its users.
 */
package ai.amani.base.utility;

public interface AppConstants {
    // App config related constants
    String SDK_VERSION = "3.4.22";

    String FRONT = "user";

    String FRONT_IMAGE = "FRONT_IMAGE";
    String BACK_IMAGE = "BACK_IMAGE";
    String SELFIE_IMAGE = "SELFIE_IMAGE";

    // Selfie type constants
    int SELFIE_TYPE_MANUAL = -1;
    int SELFIE_TYPE_AUTO = 0;
    int SELFIE_TYPE_POSE_ESTIMATION = 10000;

    long DOWNLOAD_TIME_OUT = 10;

    /**
     * AmaniProgressDialog passes COLOR_WHITE to Color.parseColor as its fallback spinner tint, so
     * these values must stay in the #rrggbb form that parseColor accepts.
     */
    String COLOR_WHITE = "#ffffff";
    String COLOR_BLACK = "#000000";

    /**
     * BEARER and TOKEN end in a space so a credential can be appended directly to form a header
     * value, e.g. BEARER + "abc" gives "Bearer abc".
     */
    String BEARER = "Bearer ";
    String TOKEN = "token ";
    String APPROVED = "OK";

    /**
     * Config key constants.
     * */

    String KEY_STEP = "step";
    String KEY_STEP_CONFIG_ID = "step_config_id";
    String KEY_TOOLBAR_TITTLE = "tool_bar_tittle";
    String KEY_POSE_ESTIMATION = "config_pose_estimation";
    String DOC_BUILDER = "document_builder";
    String ASC_BUILDER = "auto_selfie_capture_builder";
    String CONFIG_MANUAL_SELFIE = "config_manual_selfie";
    String VIDEO_RECORD = "video_record";
    String ENABLE_MRZ_READER = "enable_mrz_reader";
    String HOLOGRAM_DETECTION = "hologram_detection";
    String NFC_ENABLED = "nfc_enabled";
    String KEY_VERSION_LIST = "versionb_list";

    String MANUAL_CROP_TIME_OUT = "manual_crop_time_out";

    String FRAME_LAYOUT_WIDTH = "FRAME_LAYOUT_WIDTH";
    String FRAME_LAYOUT_HEIGHT = "FRAME_LAYOUT_HEIGHT";
    String FRONT_SIDE = "FRONT_SIDE";

    String POSE_ESTIMATION_FILE = "selfie_pose_estimation";

    /**
     * Fragment tags.
     * */
    String FRAGMENT_SELFIE = "FRAGMENT_SELFIE";
    String FRAGMENT_DOCUMENT_CAPTURE = "FRAGMENT_DOCUMENT_CAPTURE";

    String FILE = "file";


}

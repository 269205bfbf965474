package ai.amani.amani_sdk;

/**
 * Wrapper class for getting access to resources in this library.
 */
public final class R {
    private R() {
    }

    /**
     * Wrapper class for getting access to anims resources in this library.
     */
    public static final class anim {
        public static final int slide_in_right;

        public static final int slide_out_left = 2130772070;

        public static final int slide_out_right;

        static {
            slide_in_right = 2130772068;
            slide_out_right = 2130772071;
        }

        private anim() {
        }
    }

    /**
     * Wrapper class for getting access to color resources in this library.
     */
    public static final class color {
        public static final int background;

        public static final int black = 2131099918;

        public static final int black_20;

        public static final int disable_black = 2131100225;

        public static final int error_red;

        public static final int gray_56 = 2131100286;

        public static final int light_gray;

        public static final int purple_200 = 2131101441;

        public static final int purple_500 = 2131101442;

        public static final int purple_700 = 2131101443;

        public static final int purple_amani_color = 2131101444;

        public static final int teal_200 = 2131101486;

        public static final int teal_700 = 2131101487;

        public static final int white = 2131101678;

        static {
            background = 2131099870;
            black_20 = 2131099924;
            error_red = 2131100233;
            light_gray = 2131100524;
        }

        private color() {
        }
    }

    /**
     * Wrapper class for getting access to drawable resources in this library.
     */
    public static final class drawable {
        public static final int alert_background_border = 2131231677;

        public static final int amani_logo = 2131231679;

        public static final int background_nfc_dialog = 2131231740;

        public static final int button_border = 2131231909;

        public static final int button_border_purple = 2131231910;

        public static final int ccp_background = 2131231914;

        public static final int check_box_password = 2131231920;

        public static final int custom_btn;

        public static final int dialog_background;

        public static final int edit_text_border = 2131232205;

        public static final int edit_text_cursor = 2131232206;

        public static final int ic_arrow_down = 2131232538;

        public static final int ic_back_press = 2131232541;

        public static final int ic_bottom_logo = 2131232543;

        public static final int ic_bottom_text = 2131232544;

        public static final int ic_carbon_email = 2131232553;

        public static final int ic_date_picker = 2131232564;

        public static final int ic_done = 2131232565;

        public static final int ic_launcher_app_icon = 2131232608;

        public static final int ic_logo = 2131232610;

        public static final int ic_nfc_error = 2131232619;

        public static final int ic_paste = 2131232624;

        public static final int ic_pdf_upload = 2131232625;

        public static final int ic_success = 2131232638;

        public static final int ic_text_invisible = 2131232639;

        public static final int ic_text_visible = 2131232640;

        static {
            custom_btn = 2131232189;
            dialog_background = 2131232200;
        }

        private drawable() {
        }
    }

    /**
     * Wrapper class for getting access to font resources in this library.
     */
    public static final class font {
        public static final int rubik_300 = 2131296279;

        public static final int rubik_400;

        public static final int rubik_500 = 2131296281;

        static {
            rubik_400 = 2131296280;
        }

        private font() {
        }
    }

    /**
     * Wrapper class for getting access to view id resources in this library.
     */
    public static final class ViewIds {
        public static final int IDCaptureBackSideFrag = 2131361831;

        public static final int IDCaptureFrontSideFrag = 2131361832;

        public static final int NFCScanFragment;

        public static final int action_IDCaptureBackSideFrag_to_previewScreenFragment;

        public static final int action_IDCaptureFrontSideFrag_to_IDCaptureBackSideFrag;

        public static final int action_IDCaptureFrontSideFrag_to_previewScreenFragment;

        public static final int action_checkEmailFragment_to_profileInfoFragment;

        public static final int action_checkEmailFragment_to_questionnaireFragment;

        public static final int action_checkEmailFragment_to_verifyPhoneFragment;

        public static final int action_checkPhoneFragment_to_profileInfoFragment;

        public static final int action_checkPhoneFragment_to_questionnaireFragment;

        public static final int action_checkPhoneFragment_to_verifyEmailFragment;

        public static final int action_homeKYCFragment_to_IDCaptureFrontSideFrag;

        public static final int action_homeKYCFragment_to_NFCScanFragment;

        public static final int action_homeKYCFragment_to_congratulationsFragment;

        public static final int action_homeKYCFragment_to_physicalContractFragment;

        public static final int action_homeKYCFragment_to_profileInfoFragment;

        public static final int action_homeKYCFragment_to_questionnaireFragment;

        public static final int action_homeKYCFragment_to_selectDocumentTypeFragment;

        public static final int action_homeKYCFragment_to_selfieCaptureFragment;

        public static final int action_homeKYCFragment_to_signatureFragment;

        public static final int action_homeKYCFragment_to_verifyEmailFragment;

        public static final int action_homeKYCFragment_to_verifyPhoneFragment;

        public static final int action_previewScreenFragment_to_IDCaptureBackSideFrag;

        public static final int action_previewScreenFragment_to_NFCScanFragment;

        public static final int action_profileInfoFragment_to_questionnaireFragment;

        public static final int action_profileInfoFragment_to_verifyEmailFragment;

        public static final int action_profileInfoFragment_to_verifyPhoneFragment;

        public static final int action_questionnaireFragment_to_profileInfoFragment;

        public static final int action_questionnaireFragment_to_verifyEmailFragment;

        public static final int action_questionnaireFragment_to_verifyPhoneFragment;

        public static final int action_return_homeFragment;

        public static final int action_selectDocumentTypeFragment_to_IDCaptureFrontSideFrag;

        public static final int action_selectDocumentTypeFragment_to_physicalContractFragment;

        public static final int action_selfieCaptureFragment_to_previewScreenFragment;

        public static final int action_verifyEmailFragment_to_checkEmailFragment;

        public static final int action_verifyPhoneFragment_to_checkPhoneFragment;

        public static final int alert_text;

        public static final int alert_text_otp;

        public static final int answerEditText;

        public static final int answersContainer;

        public static final int back_button;

        public static final int back_to_login;

        public static final int birth_date_input;

        public static final int birth_date_layout;

        public static final int birth_date_title;

        public static final int bottom_logo;

        public static final int btn_document;

        public static final int button_linear;

        public static final int button_select_pdf;

        public static final int ccp;

        public static final int child_of_digital_signature_screen;

        public static final int child_of_id_back;

        public static final int child_of_id_front;

        public static final int child_of_physical_contract;

        public static final int child_of_selfie;

        public static final int checkEmailFragment = 2131362414;

        public static final int checkPhoneFragment = 2131362417;

        public static final int check_doc_tv = 2131362418;

        public static final int circle = 2131362429;

        public static final int completed_steps_tv = 2131362525;

        public static final int confirm_button = 2131362530;

        public static final int congratulation_tv = 2131362533;

        public static final int congratulationsFragment;

        public static final int constraint = 2131362535;

        public static final int continue_btn;

        public static final int count_down_timer;

        public static final int date_picker;

        public static final int description_text;

        public static final int doc_number_input;

        public static final int doc_number_layout;

        public static final int document_number_title;

        public static final int edit_text_layout;

        public static final int email_input;

        public static final int expiry_date_input;

        public static final int expiry_date_layout;

        public static final int expiry_date_picker;

        public static final int expiry_date_title;

        public static final int first_divider_multiple;

        public static final int first_divider_single;

        public static final int first_divider_text;

        public static final int fragment_container_view;

        public static final int homeKYCFragment;

        public static final int id_back_animation;

        public static final int id_front_animation;

        public static final int image_preview = 2131363127;

        public static final int image_view_powered_by_amani;

        public static final int img_back;

        public static final int info_layout;

        public static final int last_divider_multiple;

        public static final int last_divider_text;

        public static final int last_divider_text_single;

        public static final int linearLayout;

        public static final int linearLayout2;

        public static final int linearLayout3;

        public static final int linearLayout4;

        public static final int linear_bg = 2131363722;

        public static final int loading_view;

        public static final int mrz_check_layout;

        public static final int name_input;

        public static final int name_layout;

        public static final int name_title;

        public static final int nav = 2131364107;

        public static final int nfc_configure_text;

        public static final int nfc_desc1;

        public static final int nfc_desc2;

        public static final int nfc_desc3;

        public static final int nfc_done_animation;

        public static final int nfc_error_message;

        public static final int nfc_error_view;

        public static final int nfc_scanning_animation;

        public static final int nfc_scanning_description;

        public static final int nfc_scanning_text;

        public static final int otp_input;

        public static final int otp_layout;

        public static final int otp_text;

        public static final int parent_layout = 2131364287;

        public static final int phone_input;

        public static final int physicalContractFragment = 2131364306;

        public static final int powered_by_amani;

        public static final int previewScreenFragment = 2131364335;

        public static final int profileInfoFragment;

        public static final int progressBar;

        public static final int progress_bar;

        public static final int progress_loader_centered = 2131364363;

        public static final int questionTitle;

        public static final int questionnaireFragment;

        public static final int recyclerView;

        public static final int relative_layout;

        public static final int resend_email_text;

        public static final int reset_password_desc;

        public static final int scrollView2;

        public static final int selectDocumentTypeFragment = 2131364628;

        public static final int selfieCaptureFragment = 2131364639;

        public static final int selfie_animation_first;

        public static final int selfie_animation_second;

        public static final int signatureFragment = 2131364681;

        public static final int sub_text_of_button;

        public static final int submitButton;

        public static final int surname_input;

        public static final int surname_layout;

        public static final int surname_title;

        public static final int survey_header;

        public static final int text;

        public static final int textDescription = 2131364875;

        public static final int textView3 = 2131364886;

        public static final int text_dialog;

        public static final int text_of_button;

        public static final int toolbar;

        public static final int toolbar_divider;

        public static final int toolbar_title;

        public static final int toolbar_txt;

        public static final int try_again_button = 2131364994;

        public static final int unlabeledView;

        public static final int upload_document_description;

        public static final int verifyEmailFragment;

        public static final int verifyPhoneFragment = 2131366400;

        public static final int verify_email_btn;

        static {
            NFCScanFragment = 2131361856;
            unlabeledView = 2131361904;
            action_IDCaptureBackSideFrag_to_previewScreenFragment = 2131361982;
            action_IDCaptureFrontSideFrag_to_IDCaptureBackSideFrag = 2131361983;
            action_IDCaptureFrontSideFrag_to_previewScreenFragment = 2131361984;
            action_checkEmailFragment_to_profileInfoFragment = 2131361992;
            action_checkEmailFragment_to_questionnaireFragment = 2131361993;
            action_checkEmailFragment_to_verifyPhoneFragment = 2131361994;
            action_checkPhoneFragment_to_profileInfoFragment = 2131361995;
            action_checkPhoneFragment_to_questionnaireFragment = 2131361996;
            action_checkPhoneFragment_to_verifyEmailFragment = 2131361997;
            action_homeKYCFragment_to_IDCaptureFrontSideFrag = 2131362001;
            action_homeKYCFragment_to_NFCScanFragment = 2131362002;
            action_homeKYCFragment_to_congratulationsFragment = 2131362003;
            action_homeKYCFragment_to_physicalContractFragment = 2131362004;
            action_homeKYCFragment_to_profileInfoFragment = 2131362005;
            action_homeKYCFragment_to_questionnaireFragment = 2131362006;
            action_homeKYCFragment_to_selectDocumentTypeFragment = 2131362007;
            action_homeKYCFragment_to_selfieCaptureFragment = 2131362008;
            action_homeKYCFragment_to_signatureFragment = 2131362009;
            action_homeKYCFragment_to_verifyEmailFragment = 2131362010;
            action_homeKYCFragment_to_verifyPhoneFragment = 2131362011;
            action_previewScreenFragment_to_IDCaptureBackSideFrag = 2131362018;
            action_previewScreenFragment_to_NFCScanFragment = 2131362019;
            action_profileInfoFragment_to_questionnaireFragment = 2131362020;
            action_profileInfoFragment_to_verifyEmailFragment = 2131362021;
            action_profileInfoFragment_to_verifyPhoneFragment = 2131362022;
            action_questionnaireFragment_to_profileInfoFragment = 2131362023;
            action_questionnaireFragment_to_verifyEmailFragment = 2131362024;
            action_questionnaireFragment_to_verifyPhoneFragment = 2131362025;
            action_return_homeFragment = 2131362026;
            action_selectDocumentTypeFragment_to_IDCaptureFrontSideFrag = 2131362027;
            action_selectDocumentTypeFragment_to_physicalContractFragment = 2131362028;
            action_selfieCaptureFragment_to_previewScreenFragment = 2131362029;
            action_verifyEmailFragment_to_checkEmailFragment = 2131362031;
            action_verifyPhoneFragment_to_checkPhoneFragment = 2131362032;
            alert_text = 2131362086;
            alert_text_otp = 2131362087;
            answerEditText = 2131362101;
            answersContainer = 2131362104;
            back_button = 2131362176;
            back_to_login = 2131362177;
            birth_date_input = 2131362215;
            birth_date_layout = 2131362216;
            birth_date_title = 2131362217;
            bottom_logo = 2131362232;
            btn_document = 2131362278;
            button_linear = 2131362345;
            button_select_pdf = 2131362348;
            ccp = 2131362395;
            child_of_digital_signature_screen = 2131362423;
            child_of_id_back = 2131362424;
            child_of_id_front = 2131362425;
            child_of_physical_contract = 2131362426;
            child_of_selfie = 2131362427;
            congratulationsFragment = 2131362534;
            continue_btn = 2131362546;
            count_down_timer = 2131362552;
            date_picker = 2131362602;
            description_text = 2131362630;
            doc_number_input = 2131362675;
            doc_number_layout = 2131362676;
            document_number_title = 2131362677;
            edit_text_layout = 2131362718;
            email_input = 2131362726;
            expiry_date_input = 2131362792;
            expiry_date_layout = 2131362793;
            expiry_date_picker = 2131362794;
            expiry_date_title = 2131362795;
            first_divider_multiple = 2131362819;
            first_divider_single = 2131362820;
            first_divider_text = 2131362821;
            fragment_container_view = 2131362891;
            homeKYCFragment = 2131363042;
            id_back_animation = 2131363103;
            id_front_animation = 2131363104;
            image_view_powered_by_amani = 2131363133;
            img_back = 2131363142;
            info_layout = 2131363212;
            last_divider_multiple = 2131363621;
            last_divider_text = 2131363622;
            last_divider_text_single = 2131363623;
            linearLayout = 2131363718;
            linearLayout2 = 2131363719;
            linearLayout3 = 2131363720;
            linearLayout4 = 2131363721;
            loading_view = 2131363950;
            mrz_check_layout = 2131364073;
            name_input = 2131364103;
            name_layout = 2131364104;
            name_title = 2131364105;
            nfc_configure_text = 2131364138;
            nfc_desc1 = 2131364139;
            nfc_desc2 = 2131364140;
            nfc_desc3 = 2131364141;
            nfc_done_animation = 2131364142;
            nfc_error_message = 2131364143;
            nfc_error_view = 2131364144;
            nfc_scanning_animation = 2131364145;
            nfc_scanning_description = 2131364146;
            nfc_scanning_text = 2131364147;
            otp_input = 2131364269;
            otp_layout = 2131364270;
            otp_text = 2131364271;
            phone_input = 2131364305;
            powered_by_amani = 2131364329;
            profileInfoFragment = 2131364349;
            progressBar = 2131364352;
            progress_bar = 2131364357;
            questionTitle = 2131364375;
            questionnaireFragment = 2131364376;
            recyclerView = 2131364412;
            relative_layout = 2131364434;
            resend_email_text = 2131364436;
            reset_password_desc = 2131364437;
            scrollView2 = 2131364601;
            selfie_animation_first = 2131364640;
            selfie_animation_second = 2131364641;
            sub_text_of_button = 2131364795;
            submitButton = 2131364797;
            surname_input = 2131364813;
            surname_layout = 2131364814;
            surname_title = 2131364815;
            survey_header = 2131364816;
            text = 2131364873;
            text_dialog = 2131364897;
            text_of_button = 2131364902;
            toolbar = 2131364949;
            toolbar_divider = 2131364951;
            toolbar_title = 2131364959;
            toolbar_txt = 2131364963;
            upload_document_description = 2131366374;
            verifyEmailFragment = 2131366399;
            verify_email_btn = 2131366402;
        }

        private ViewIds() {
        }
    }

    /**
     * Wrapper class for getting access to layout resources in this library.
     */
    public static final class layout {
        public static final int alert_dialog;

        public static final int amani_activity_main;

        public static final int dialog_nfc_scan;

        public static final int fragment_congratulations;

        public static final int fragment_email_check;

        public static final int fragment_email_verify;

        public static final int fragment_home_kyc;

        public static final int fragment_id_capture_back;

        public static final int fragment_id_capture_front;

        public static final int fragment_mrz_check;

        public static final int fragment_nfc_scan;

        public static final int fragment_phone_check;

        public static final int fragment_phone_verify;

        public static final int fragment_physical_contract;

        public static final int fragment_preview_screen;

        public static final int fragment_profile_info;

        public static final int fragment_questionnaire;

        public static final int fragment_select_document_type;

        public static final int fragment_selfie_capture;

        public static final int fragment_signature;

        public static final int item_kyc;

        public static final int item_questionnaire_multiple_choice;

        public static final int item_questionnaire_single_question;

        public static final int item_questionnaire_text;

        public static final int item_select_document_fragment;

        public static final int toolbar_linear_layout;

        static {
            alert_dialog = 2131558588;
            amani_activity_main = 2131558589;
            dialog_nfc_scan = 2131558786;
            fragment_congratulations = 2131558833;
            fragment_email_check = 2131558835;
            fragment_email_verify = 2131558836;
            fragment_home_kyc = 2131558845;
            fragment_id_capture_back = 2131558850;
            fragment_id_capture_front = 2131558851;
            fragment_mrz_check = 2131558859;
            fragment_nfc_scan = 2131558860;
            fragment_phone_check = 2131558867;
            fragment_phone_verify = 2131558868;
            fragment_physical_contract = 2131558869;
            fragment_preview_screen = 2131558871;
            fragment_profile_info = 2131558872;
            fragment_questionnaire = 2131558873;
            fragment_select_document_type = 2131558875;
            fragment_selfie_capture = 2131558876;
            fragment_signature = 2131558877;
            item_kyc = 2131558987;
            item_questionnaire_multiple_choice = 2131559006;
            item_questionnaire_single_question = 2131559007;
            item_questionnaire_text = 2131559008;
            item_select_document_fragment = 2131559014;
            toolbar_linear_layout = 2131559357;
        }

        private layout() {
        }
    }

    /**
     * Wrapper class for getting access to navigation resources in this library.
     */
    public static final class navigation {
        public static final int nav = 2131820544;

        private navigation() {
        }
    }

    /**
     * Wrapper class for getting access to raw resources in this library.
     */
    public static final class raw {
        public static final int animation_first_selfie_instruction;

        public static final int animation_second_selfie_instruction;

        public static final int xx_id_back;

        public static final int xx_id_front;

        static {
            animation_first_selfie_instruction = 2131951631;
            animation_second_selfie_instruction = 2131951635;
            xx_id_back = 2131951725;
            xx_id_front = 2131951726;
        }

        private raw() {
        }
    }

    /**
     * Wrapper class for getting access to string resources in this library.
     */
    public static final class string {
        public static final int amani_studio = 2132017509;

        public static final int answer_questions = 2132017515;

        public static final int back_to_login = 2132017731;

        public static final int birth_date_title;

        public static final int birthdate = 2132017792;

        public static final int change_password = 2132017875;

        public static final int check_email_desc = 2132017898;

        public static final int check_sms_desc = 2132017900;

        public static final int check_your_email = 2132017902;

        public static final int check_your_sms = 2132017903;

        public static final int confirm_new_password = 2132018171;

        public static final int confirm_text;

        public static final int continue_text;

        public static final int description_profile_info = 2132018511;

        public static final int document_number_title;

        public static final int duplicated_email = 2132018546;

        public static final int email_address = 2132018550;

        public static final int enter_phone_number_here = 2132018562;

        public static final int enter_your_birthdate = 2132018564;

        public static final int enter_your_business_email = 2132018565;

        public static final int enter_your_email_address_here = 2132018566;

        public static final int enter_your_name = 2132018567;

        public static final int enter_your_password = 2132018568;

        public static final int enter_your_surname = 2132018569;

        public static final int error_fetch_source = 2132018574;

        public static final int error_upload_source;

        public static final int expiry_date_title;

        public static final int fill_the_details = 2132018643;

        public static final int forgot_password = 2132018665;

        public static final int hello_blank_fragment = 2132018720;

        public static final int inputs_are_not_same = 2132018870;

        public static final int invalid_email = 2132018873;

        public static final int invalid_otp_code;

        public static final int invalid_password = 2132018875;

        public static final int invalid_phone_number;

        public static final int login = 2132019492;

        public static final int login_account = 2132019493;

        public static final int mrz_fetch_error;

        public static final int name = 2132019883;

        public static final int network_error = 2132019888;

        public static final int new_password = 2132019894;

        public static final int nfc_configure_title;

        public static final int nfc_confirm = 2132019914;

        public static final int nfc_hold_your_card = 2132019919;

        public static final int nfc_keep_still = 2132019920;

        public static final int nfc_reading_completed = 2132019921;

        public static final int nfc_title = 2132019923;

        public static final int otp_one_time_pin = 2132020076;

        public static final int otp_text = 2132020077;

        public static final int password_changed = 2132020082;

        public static final int password_changed_successfully = 2132020083;

        public static final int phone_number = 2132020104;

        public static final int questionnaire = 2132020174;

        public static final int resend_email = 2132020207;

        public static final int resend_otp = 2132020209;

        public static final int reset_your_password = 2132020213;

        public static final int select = 2132020248;

        public static final int select_the_applicable_options = 2132020262;

        public static final int surname = 2132020660;

        public static final int try_again_text;

        public static final int type_your_answer_here = 2132021023;

        public static final int verify_email = 2132021111;

        public static final int verify_email_address = 2132021112;

        public static final int verify_email_desc = 2132021113;

        public static final int verify_phone_description = 2132021114;

        public static final int verify_phone_number = 2132021115;

        public static final int we_will_send_you_a_one_time_pin_to_reset_your_password = 2132021502;

        public static final int your_password = 2132021516;

        static {
            birth_date_title = 2132017791;
            confirm_text = 2132018173;
            continue_text = 2132018186;
            document_number_title = 2132018529;
            error_upload_source = 2132018578;
            expiry_date_title = 2132018580;
            invalid_otp_code = 2132018874;
            invalid_phone_number = 2132018876;
            mrz_fetch_error = 2132019818;
            nfc_configure_title = 2132019913;
            try_again_text = 2132020955;
        }

        private string() {
        }
    }

    /**
     * Wrapper class for getting access to style resources in this library.
     */
    public static final class style {
        public static final int BottomSheetTheme;

        public static final int DatePickerStyle;

        public static final int LargeFont = 2132083060;

        public static final int MediumFont = 2132083081;

        public static final int SmallFont = 2132083264;

        /**
         * Style for the toolbar.
         */
        public static final int Toolbar_TitleText = 2132083714;

        public static final int bottomSheetStyle = 2132084115;

        static {
            BottomSheetTheme = 2132083000;
            DatePickerStyle = 2132083011;
        }

        private style() {
        }
    }
}

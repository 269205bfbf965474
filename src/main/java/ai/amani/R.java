package ai.amani;

public final class R {

  private R () {}

  public static final class attr {
    public static final int button_color=2130968790;

    public static final int roundedShape=2130970507;

    public static final int text_color=2130970859;

    private attr() {}

  }

  public static final class color {
    public static final int amani_blue=2131099864;

    public static final int approve_green=2131099867;

    public static final int colorAccent=2131100035;

    public static final int colorPrimary=2131100043;

    public static final int colorPrimaryDark=2131100044;

    public static final int color_black=2131100069;

    public static final int color_black_op=2131100070;

    public static final int color_blue=2131100071;

    public static final int color_pink=2131100098;

    public static final int color_white=2131100101;

    public static final int color_yellow_btn=2131100102;

    public static final int disabled_color_white=2131100226;

    public static final int error_red=2131100233;

    public static final int signature_color=2131101467;

    public static final int test_color=2131101489;

    public static final int white=2131101678;

    private color() {}

  }

  public static final class dimen {
    public static final int activity_horizontal_margin=2131165330;

    public static final int activity_vertical_margin=2131165331;

    public static final int dp_0=2131166166;

    public static final int dp_1=2131166167;

    public static final int dp_10=2131166168;

    public static final int dp_100=2131166169;

    public static final int dp_11=2131166170;

    public static final int dp_110=2131166171;

    public static final int dp_118=2131166172;

    public static final int dp_12=2131166173;

    public static final int dp_14=2131166174;

    public static final int dp_15=2131166175;

    public static final int dp_157=2131166176;

    public static final int dp_16=2131166177;

    public static final int dp_17=2131166178;

    public static final int dp_18=2131166179;

    public static final int dp_180=2131166180;

    public static final int dp_19=2131166181;

    public static final int dp_195=2131166182;

    public static final int dp_2=2131166183;

    public static final int dp_20=2131166184;

    public static final int dp_200=2131166185;

    public static final int dp_208=2131166186;

    public static final int dp_21=2131166187;

    public static final int dp_22=2131166188;

    public static final int dp_23=2131166189;

    public static final int dp_230=2131166190;

    public static final int dp_24=2131166191;

    public static final int dp_25=2131166192;

    public static final int dp_26=2131166193;

    public static final int dp_27=2131166194;

    public static final int dp_28=2131166195;

    public static final int dp_295=2131166196;

    public static final int dp_30=2131166197;

    public static final int dp_300=2131166198;

    public static final int dp_32=2131166199;

    public static final int dp_35=2131166200;

    public static final int dp_350=2131166201;

    public static final int dp_36=2131166202;

    public static final int dp_4=2131166203;

    public static final int dp_40=2131166204;

    public static final int dp_47=2131166205;

    public static final int dp_5=2131166206;

    public static final int dp_50=2131166207;

    public static final int dp_51=2131166208;

    public static final int dp_52=2131166209;

    public static final int dp_56=2131166210;

    public static final int dp_57=2131166211;

    public static final int dp_60=2131166213;

    public static final int dp_72=2131166214;

    public static final int dp_76=2131166215;

    public static final int dp_80=2131166216;

    public static final int dp_95=2131166217;

    public static final int radius_action_button=2131167637;

    public static final int radius_signature_btn=2131167638;

    public static final int sp_10=2131167640;

    public static final int sp_12=2131167641;

    public static final int sp_14=2131167642;

    public static final int sp_15=2131167643;

    public static final int sp_16=2131167644;

    public static final int sp_18=2131167645;

    public static final int sp_20=2131167646;

    public static final int sp_22=2131167647;

    public static final int sp_24=2131167648;

    public static final int sp_25=2131167649;

    public static final int sp_26=2131167650;

    public static final int sp_30=2131167651;

    private dimen() {}

  }

  public static final class drawable {
    public static final int approve_custom_btn=2131231680;

    public static final int arrow_down=2131231681;

    public static final int arrow_left=2131231682;

    public static final int arrow_right=2131231683;

    public static final int arrow_up=2131231684;

    public static final int border_background=2131231884;

    public static final int checked=2131231925;

    public static final int clear_custom_btn=2131231926;

    public static final int custom_btn=2131232189;

    public static final int custom_checkbox=2131232190;

    public static final int custom_tv=2131232192;

    public static final int dialog_background=2131232200;

    public static final int erricon=2131232207;

    public static final int ic_back_button=2131232540;

    public static final int ic_capture=2131232552;

    public static final int ic_down_button=2131232566;

    public static final int ic_face=2131232570;

    public static final int ic_face_straight=2131232571;

    public static final int ic_face_turn_down=2131232572;

    public static final int ic_face_turn_left=2131232573;

    public static final int ic_face_turn_right=2131232574;

    public static final int ic_face_turn_up=2131232575;

    public static final int ic_identification_chip=2131232586;

    public static final int ic_powered_by=2131232627;

    public static final int ic_search=2131232632;

    public static final int linear_divider=2131232829;

    public static final int unchecked=2131234797;

    public static final int upload_pdf_btn=2131234799;

    public static final int white_border=2131234906;

    private drawable() {}

  }

  public static final class id {
    public static final int animationCurrentOrderArrow=2131362098;

    public static final int animation_current_order=2131362099;

    public static final int auto_selfie_layout=2131362165;

    public static final int bottom_layout=2131362231;

    public static final int btnCapture=2131362247;

    public static final int camera_preview=2131362364;

    public static final int canvasLL=2131362369;

    public static final int confirm=2131362527;

    public static final int counter_text=2131362555;

    public static final int error_message=2131362744;

    public static final int image_view_powered=2131363132;

    public static final int img_gif=2131363147;

    public static final int lly_loader_view=2131363884;

    public static final int loader_textView=2131363945;

    public static final int manual_capture_bttn=2131363987;

    public static final int manual_cropper=2131363988;

    public static final int messageText=2131364043;

    public static final int messageTextView=2131364044;

    public static final int oval_camera_view=2131364275;

    public static final int oval_view=2131364276;

    public static final int parent_image_capture=2131364286;

    public static final int polygon_view=2131364319;

    public static final int pose_estimation_layout=2131364324;

    public static final int powered_by_amani=2131364329;

    public static final int previewView=2131364336;

    public static final int progress_bar=2131364357;

    public static final int selfie_view=2131364642;

    public static final int smallViewLayout=2131364691;

    public static final int try_again=2131364993;

    public static final int viewChip=2131366419;

    public static final int window_view=2131366538;

    private id() {}

  }

  public static final class layout {
    public static final int frag_slefie_capture=2131558828;

    public static final int fragment_auto_selfie_capture=2131558830;

    public static final int fragment_document=2131558834;

    public static final int image_capture=2131558920;

    public static final int powered_by_amani=2131559279;

    public static final int selfie_pose_estimation_fragment=2131559303;

    public static final int signature_fragment=2131559307;

    public static final int view_text_loader=2131559598;

    private layout() {}

  }

  public static final class raw {
    public static final int face_recognition=2131951685;

    public static final int nfc_animation=2131951691;

    public static final int nfc_done=2131951692;

    public static final int trback=2131951707;

    public static final int trfront=2131951708;

    private raw() {}

  }

  public static final class string {
    public static final int action_settings=2132017472;

    public static final int head_pose_not_found=2132021517;

    public static final int address=2132017481;

    public static final int amani=2132017508;

    public static final int app_name=2132017517;

    public static final int approve=2132017519;

    public static final int back_button=2132017729;

    public static final int button_ok=2132017832;

    public static final int cancel=2132017868;

    public static final int check_documents_and_increase_limit_in_48_hours=2132017897;

    public static final int clear=2132017908;

    public static final int complete_steps=2132018163;

    public static final int completed=2132018164;

    public static final int confirm=2132018166;

    public static final int confirm_digital_contract=2132018168;

    public static final int confirmation_message_when_reading_complete=2132018175;

    public static final int congratulations=2132018176;

    public static final int continue_btn=2132018185;

    public static final int contract_textview=2132018187;

    public static final int country=2132018258;

    public static final int crop_manually=2132018271;

    public static final int digital_sign_descrption=2132018521;

    public static final int district=2132018526;

    public static final int downloadAgain=2132018532;

    public static final int downloadCompleted=2132018533;

    public static final int downloadFailed=2132018534;

    public static final int downloadStarted=2132018535;

    public static final int download_Pdf=2132018536;

    public static final int download_contract=2132018538;

    public static final int error=2132018572;

    public static final int error_input=2132018576;

    public static final int error_read=2132018577;

    public static final int face_not_inside=2132018585;

    public static final int face_not_straight=2132018586;

    public static final int face_too_far=2132018590;

    public static final int front_side_of_your_id=2132018668;

    public static final int hold_stable=2132018730;

    public static final int hold_your_card=2132018731;

    public static final int image_base_64=2132018855;

    public static final int info_loading=2132018863;

    public static final int info_scan_passport=2132018864;

    public static final int information_screen_desc=2132018865;

    public static final int information_screen_desc2=2132018866;

    public static final int input_date_of_birth=2132018867;

    public static final int input_expiration_date=2132018868;

    public static final int input_passport_number=2132018869;

    public static final int keep_still=2132018904;

    public static final int max_attempt=2132019714;

    public static final int mrz_not_found=2132019819;

    public static final int need_basic_information_for_digital_contract=2132019886;

    public static final int network_error_msg=2132019889;

    public static final int nfc=2132019912;

    public static final int nfc_continue=2132019915;

    public static final int nfc_failed=2132019916;

    public static final int nfc_failed_description=2132019917;

    public static final int nfc_hold=2132019918;

    public static final int nfc_scanning_started=2132019922;

    public static final int no_data_present=2132019929;

    public static final int no_nfc_text=2132019934;

    public static final int not_connected_to_internet=2132019941;

    public static final int num1=2132019964;

    public static final int num2=2132019965;

    public static final int num3=2132019966;

    public static final int ok=2132020027;

    public static final int occupation=2132020022;

    public static final int openFolder=2132020039;

    public static final int pc_step1=2132020090;

    public static final int pc_step2=2132020091;

    public static final int pc_step3=2132020092;

    public static final int permission_denied=2132020093;

    public static final int permission_description=2132020094;

    public static final int permission_title=2132020095;

    public static final int please_change_permission_settings=2132020111;

    public static final int please_enable_nfc=2132020112;

    public static final int please_wait=2132020131;

    public static final int powered_by=2132020133;

    public static final int pref_key_camera_live_viewport=2132020138;

    public static final int province=2132020165;

    public static final int read_the_contract_and_approve=2132020184;

    public static final int result_first_name=2132020214;

    public static final int result_gender=2132020215;

    public static final int result_last_name=2132020216;

    public static final int result_nationality=2132020217;

    public static final int result_state=2132020218;

    public static final int search_city=2132020234;

    public static final int search_occupation=2132020238;

    public static final int search_province=2132020239;

    public static final int select_city=2132020250;

    public static final int select_city_first=2132020251;

    public static final int select_country=2132020255;

    public static final int select_country_first=2132020256;

    public static final int select_document_type=2132020257;

    public static final int select_province=2132020260;

    public static final int selfie_alert_desc=2132020264;

    public static final int selfie_alert_title=2132020265;

    public static final int selfie_alert_try_again=2132020266;

    public static final int selfie_information_title=2132020267;

    public static final int selfie_title=2132020268;

    public static final int sharing_form_url=2132020377;

    public static final int sign_contract=2132020382;

    public static final int signature_blank=2132020388;

    public static final int technical_error_msg=2132020664;

    public static final int to_complete_process_need_signed_contract=2132020682;

    public static final int to_continue_enable_nfc=2132020683;

    public static final int touch_to_read_nfc=2132020691;

    public static final int try_again=2132020954;

    public static final int turn_down=2132020957;

    public static final int turn_left=2132020958;

    public static final int turn_right=2132020959;

    public static final int turn_up=2132020960;

    public static final int upload=2132021097;

    public static final int uploadPDF=2132021098;

    public static final int upload_id=2132021100;

    public static final int upload_physical_contract=2132021102;

    public static final int upload_signed_contract=2132021103;

    public static final int upload_sucess=2132021104;

    public static final int you_completed_all_the_steps=2132021513;

    private string() {}

  }

  public static final class style {
    public static final int AppTheme=2132082701;

    public static final int BaseAlertDialogTheme=2132082992;

    public static final int ToolbarTheme=2132083715;

    private style() {}

  }

  public static final class styleable {
    public static final int[] AmaniStyleable=new int[]{2130968790,2130970507,2130970859};

    public static final int AmaniStyleable_button_color=0;

    public static final int AmaniStyleable_roundedShape=1;

    public static final int AmaniStyleable_text_color=2;

    private styleable() {}

  }

}

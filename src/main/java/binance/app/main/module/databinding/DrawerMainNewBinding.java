/*
 * Holds typed references to the views of the layout R.layout.m, so callers can reach them without
 * repeated lookups. inflate builds the view tree and hands its root to bind. bind looks up each
 * required child by id in a fixed order, and either builds the binding or throws, naming the first
 * id it could not find. The root must be a CubeLayout, and it is exposed both by getRoot and as
 * the cubeLayout field. The view under R.layout id X is passed to
 * MainIncludeLiteSwitchBinding.bind, and the result is kept as a nested binding.
 */
package binance.app.main.module.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binance.app.main.module.R;

import com.airbnb.lottie.LottieAnimationView;
import com.cloud.lib.common.widget.anim.CubeLayout;
import com.cloud.lib.uikit.button.NuiButton;
import com.x.library.widget.CatalogView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding, so getRoot gives callers one view to attach or return from an inflating
 * callback. Every public field is final and set once by the private constructor, which only bind
 * calls after each lookup has succeeded. An instance therefore never holds a null view reference.
 * The binding keeps no other state, so two bindings made from the same root point to the same view
 * objects.
 */
public final class DrawerMainNewBinding implements ViewBinding {

    /**
     * Container found under R.id.a and cast to ConstraintLayout, so the layout must declare that
     * id on a ConstraintLayout or bind fails with ClassCastException instead of the missing-view
     * exception. It is grouped with aboutArrow (R.id.b) and aboutIcon (R.id.c), which are typed
     * only as View, so any view class is accepted for those two ids.
     */
    @NonNull

    public final ConstraintLayout about;
    /**
     * Typed as plain View; bind does no cast for R.id.b, so callers can only use View methods on
     * it without casting it themselves.
     */
    @NonNull
    public final View aboutArrow;
    @NonNull
    public final View aboutIcon;
    /**
     * Looked up under R.id.h and cast to ConstraintLayout; activityArrow (R.id.i) and activityIcon
     * (R.id.j) are fetched right after it and are kept as plain View.
     */
    @NonNull
    public final ConstraintLayout activity;
    @NonNull
    public final View activityArrow;
    @NonNull
    public final View activityIcon;
    /**
     * Found under R.id.m and cast to ConstraintLayout; blogArrow and blogIcon come from R.id.n and
     * R.id.o as plain View references.
     */
    @NonNull
    public final ConstraintLayout blog;
    @NonNull
    public final View blogArrow;
    @NonNull
    public final View blogIcon;
    /**
     * Looked up under R.id.x and cast to CatalogView, the one field of that type; a view of
     * another class under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final CatalogView chat;

    /**
     * Not looked up by id: bind casts the root passed to it, so this field is the same object that
     * getRoot returns and that rootView holds.
     */
    @NonNull
    public final CubeLayout cubeLayout;

    /**
     * Found under R.id.R and cast to ConstraintLayout, followed by holderArrow (R.id.S) and
     * holderIcon (R.id.T) as plain View. The R.id fields here differ from others only by letter
     * case, so R.id.R and R.id.r would be separate ids.
     */
    @NonNull
    public final ConstraintLayout holder;
    @NonNull
    public final View holderArrow;
    @NonNull
    public final View holderIcon;

    /**
     * Container under R.id.U, cast to ConstraintLayout; its arrow and icon come from R.id.V and
     * R.id.W and are held as plain View.
     */
    @NonNull
    public final ConstraintLayout identityAuthentication;
    @NonNull
    public final View identityAuthenticationArrow;
    @NonNull
    public final View identityAuthenticationIcon;

    /**
     * Nested binding built from the view found under R.id.X; bind passes that view to
     * MainIncludeLiteSwitchBinding.bind, so the included layout's own required views must also be
     * present or that call fails.
     */
    @NonNull
    public final MainIncludeLiteSwitchBinding includeLiteSwitch;
    /**
     * From R.id.Y, kept as View with no cast; ivCopy under R.id.Z is cast to ImageView, so only
     * the latter allows image calls without a further cast.
     */
    @NonNull
    public final View ivBack;
    @NonNull
    public final ImageView ivCopy;

    /**
     * Container under R.id.h0 cast to ConstraintLayout; launchpoolArrow (R.id.i0) and
     * launchpoolIcon (R.id.j0) are fetched next as plain View.
     */
    @NonNull
    public final ConstraintLayout launchpool;
    @NonNull
    public final View launchpoolArrow;
    @NonNull
    public final View launchpoolIcon;

    /**
     * Container under R.id.n0. bind reads it before limitFeeArrow (R.id.l0) and limitFeeIcon
     * (R.id.m0), so when several of these are absent, the exception names R.id.n0 first.
     */
    @NonNull
    public final ConstraintLayout limitFee;
    @NonNull
    public final View limitFeeArrow;
    @NonNull
    public final View limitFeeIcon;

    /**
     * LinearLayout under R.id.p0; llUid below it comes from R.id.q0. Both are cast, so each id
     * must sit on a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout llNick;
    @NonNull
    public final LinearLayout llUid;
    /**
     * Cast from the view under R.id.A0 to LottieAnimationView; a view of any other class there
     * makes bind throw ClassCastException.
     */
    @NonNull
    public final LottieAnimationView lottieView;
    /**
     * LinearLayout under R.id.C0, looked up after lottieView and before the referral group.
     */
    @NonNull
    public final LinearLayout mainLayout;

    /**
     * Container under R.id.Q0 cast to ConstraintLayout; referralArrow (R.id.R0) and referralIcon
     * (R.id.S0) follow as plain View.
     */
    @NonNull
    public final ConstraintLayout referral;
    @NonNull
    public final View referralArrow;
    @NonNull
    public final View referralIcon;

    /**
     * RelativeLayout under R.id.T0; rlLogged below it is the RelativeLayout under R.id.U0. bind
     * requires both, so the layout must contain both whichever one a caller shows.
     */
    @NonNull
    public final RelativeLayout rlGoLogin;
    @NonNull
    public final RelativeLayout rlLogged;

    /**
     * Container under R.id.X0 cast to ConstraintLayout; securityArrow and securityIcon come from
     * R.id.Y0 and R.id.Z0 as plain View.
     */
    @NonNull
    public final ConstraintLayout security;
    @NonNull
    public final View securityArrow;
    @NonNull
    public final View securityIcon;
    /**
     * Plain View from R.id.a1; support below it is the plain View under R.id.b1. Neither is cast,
     * so any widget class may carry those ids.
     */
    @NonNull
    public final View settings;
    @NonNull
    public final View support;
    /**
     * Cast to NuiButton from the view under R.id.c1, even though the field is named textView;
     * callers get NuiButton's API through this field.
     */
    @NonNull
    public final NuiButton textView;

    /**
     * RelativeLayout under R.id.e1. It is looked up after textView and before the text fields.
     */
    @NonNull
    public final RelativeLayout topBar;
    /**
     * TextView under R.id.g1. The cast accepts any TextView subclass, while tvNick, tvUid and
     * tvWelcome are cast to AppCompatTextView and need that class or a subclass of it.
     */
    @NonNull
    public final TextView tvKycStatus;
    /**
     * AppCompatTextView under R.id.i1; tvUid below it is the AppCompatTextView under R.id.j1.
     */
    @NonNull
    public final AppCompatTextView tvNick;
    @NonNull
    public final AppCompatTextView tvUid;
    /**
     * TextView under R.id.k1; tvWelcome below it is the AppCompatTextView under R.id.l1.
     */
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final AppCompatTextView tvWelcome;
    /**
     * Container under R.id.E1 cast to ConstraintLayout; voucherArrow (R.id.F1) and voucherIcon
     * (R.id.G1) follow as plain View.
     */
    @NonNull
    public final ConstraintLayout voucher;
    @NonNull
    public final View voucherArrow;
    @NonNull
    public final View voucherIcon;
    /**
     * Plain View under R.id.I1, the last id bind checks before it builds the binding.
     */
    @NonNull
    public final View xSwitchView;
    /**
     * Root of the bound tree, typed as CubeLayout; getRoot returns it, and it is the same
     * reference as cubeLayout.
     */
    private final CubeLayout rootView;

    /**
     * Private, so bind is the only way to get an instance. The long positional parameter list must
     * match the argument order at the return in bind exactly; because many parameters share the
     * type View, a swap there would compile and silently bind the wrong views.
     */
    private DrawerMainNewBinding(
            @NonNull CubeLayout rootView,

            @NonNull ConstraintLayout about,
            @NonNull View aboutArrow,
            @NonNull View aboutIcon,

            @NonNull ConstraintLayout activity,
            @NonNull View activityArrow,
            @NonNull View activityIcon,

            @NonNull ConstraintLayout blog,
            @NonNull View blogArrow,
            @NonNull View blogIcon,

            @NonNull CatalogView chat,
            @NonNull CubeLayout cubeLayout,
            @NonNull ConstraintLayout holder,
            @NonNull View holderArrow,

            @NonNull View holderIcon,
            @NonNull ConstraintLayout identityAuthentication,

            @NonNull View identityAuthenticationArrow,
            @NonNull View identityAuthenticationIcon,

            @NonNull MainIncludeLiteSwitchBinding includeLiteSwitch,
            @NonNull View ivBack,
            @NonNull ImageView ivCopy,

            @NonNull ConstraintLayout launchpool,
            @NonNull View launchpoolArrow,

            @NonNull View launchpoolIcon,
            @NonNull ConstraintLayout limitFee,

            @NonNull View limitFeeArrow,
            @NonNull View limitFeeIcon,

            @NonNull LinearLayout llNick,
            @NonNull LinearLayout llUid,
            @NonNull LottieAnimationView lottieView,

            @NonNull LinearLayout mainLayout,
            @NonNull ConstraintLayout referral,

            @NonNull View referralArrow,
            @NonNull View referralIcon,

            @NonNull RelativeLayout rlGoLogin,
            @NonNull RelativeLayout rlLogged,

            @NonNull ConstraintLayout security,
            @NonNull View securityArrow,

            @NonNull View securityIcon,
            @NonNull View settings,

            @NonNull View support,
            @NonNull NuiButton textView,

            @NonNull RelativeLayout topBar,
            @NonNull TextView tvKycStatus,

            @NonNull AppCompatTextView tvNick,
            @NonNull AppCompatTextView tvUid,

            @NonNull TextView tvVersion,
            @NonNull AppCompatTextView tvWelcome,

            @NonNull ConstraintLayout voucher,
            @NonNull View voucherArrow,

            @NonNull View voucherIcon,
            @NonNull View xSwitchView) {
        // Stored apart from cubeLayout, although bind passes the same object for both.
        this.rootView = rootView;

        this.about = about;
        this.aboutArrow = aboutArrow;
        this.aboutIcon = aboutIcon;

        this.activity = activity;
        this.activityArrow = activityArrow;
        this.activityIcon = activityIcon;

        this.blog = blog;
        this.blogArrow = blogArrow;
        this.blogIcon = blogIcon;
        this.chat = chat;
        // Same object as rootView; bind casts the root once for this argument and once for the
        // first constructor argument.
        this.cubeLayout = cubeLayout;

        this.holder = holder;
        this.holderArrow = holderArrow;
        this.holderIcon = holderIcon;

        this.identityAuthentication = identityAuthentication;
        this.identityAuthenticationArrow = identityAuthenticationArrow;
        this.identityAuthenticationIcon = identityAuthenticationIcon;

        // Kept as a binding, not a view, so callers reach the included layout's views through
        // includeLiteSwitch's own fields.
        this.includeLiteSwitch = includeLiteSwitch;
        this.ivBack = ivBack;
        this.ivCopy = ivCopy;

        this.launchpool = launchpool;
        this.launchpoolArrow = launchpoolArrow;
        this.launchpoolIcon = launchpoolIcon;

        this.limitFee = limitFee;
        this.limitFeeArrow = limitFeeArrow;
        this.limitFeeIcon = limitFeeIcon;

        this.llNick = llNick;
        this.llUid = llUid;
        this.lottieView = lottieView;

        this.mainLayout = mainLayout;
        this.referral = referral;
        this.referralArrow = referralArrow;
        this.referralIcon = referralIcon;

        this.rlGoLogin = rlGoLogin;
        this.rlLogged = rlLogged;

        this.security = security;
        this.securityArrow = securityArrow;
        this.securityIcon = securityIcon;
        this.settings = settings;
        this.support = support;
        this.textView = textView;

        this.topBar = topBar;
        this.tvKycStatus = tvKycStatus;
        this.tvNick = tvNick;
        this.tvUid = tvUid;
        this.tvVersion = tvVersion;
        this.tvWelcome = tvWelcome;
        this.voucher = voucher;
        this.voucherArrow = voucherArrow;
        this.voucherIcon = voucherIcon;
        this.xSwitchView = xSwitchView;
    }

    /**
     * Checks that every required view is present and has the expected class, then builds the
     * binding. The lookups are nested, so each runs only if the one before it found a view. The
     * first null breaks the chain and control falls through to the throw at the end. A view that
     * exists but has the wrong class throws ClassCastException at its cast instead. rootView
     * itself must be a CubeLayout.
     */
    @NonNull
    public static DrawerMainNewBinding bind(@NonNull View rootView) {

        // Updated before every lookup, so when the chain stops, id still holds the id that was not
        // found, and the throw reports that exact resource.
        int id;
        missingId:
        {
            // ViewBindings.findChildViewById searches the views below rootView, not rootView
            // itself, and returns null when nothing has the id. That null is what drives the
            // checks below.
            id = R.id.a;
            ConstraintLayout about = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (about != null) {
                id = R.id.b;
                View aboutArrow = ViewBindings.findChildViewById(rootView, id);
                if (aboutArrow != null) {
                    id = R.id.c;
                    View aboutIcon = ViewBindings.findChildViewById(rootView, id);
                    if (aboutIcon != null) {
                        id = R.id.h;
                        ConstraintLayout activity = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                        if (activity != null) {
                            id = R.id.i;
                            View activityArrow = ViewBindings.findChildViewById(rootView, id);
                            if (activityArrow != null) {
                                id = R.id.j;
                                View activityIcon = ViewBindings.findChildViewById(rootView, id);
                                if (activityIcon != null) {
                                    id = R.id.m;
                                    ConstraintLayout blog = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (blog != null) {
                                        id = R.id.n;
                                        View blogArrow = ViewBindings.findChildViewById(rootView, id);
                                        if (blogArrow != null) {
                                            id = R.id.o;
                                            View blogIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (blogIcon != null) {
                                                id = R.id.x;
                                                CatalogView chat = (CatalogView) ViewBindings.findChildViewById(rootView, id);
                                                if (chat != null) {
                                                    // The root is cast, not looked up; no null check is
                                                    // needed because rootView is already non-null. This
                                                    // cast throws ClassCastException if the root is not
                                                    // a CubeLayout.
                                                    CubeLayout cubeLayout = (CubeLayout) rootView;

                                                    id = R.id.R;
                                                    ConstraintLayout holder = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (holder != null) {
                                                        id = R.id.S;
                                                        View holderArrow = ViewBindings.findChildViewById(rootView, id);
                                                        if (holderArrow != null) {
                                                            id = R.id.T;
                                                            View holderIcon = ViewBindings.findChildViewById(rootView, id);
                                                            if (holderIcon != null) {
                                                                id = R.id.U;
                                                                ConstraintLayout identityAuthentication = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                if (identityAuthentication != null) {
                                                                    id = R.id.V;
                                                                    View identityAuthenticationArrow = ViewBindings.findChildViewById(rootView, id);
                                                                    if (identityAuthenticationArrow != null) {
                                                                        id = R.id.W;
                                                                        View identityAuthenticationIcon = ViewBindings.findChildViewById(rootView, id);
                                                                        if (identityAuthenticationIcon != null) {
                                                                            id = R.id.X;
                                                                            // Only checks that the include's root view exists;
                                                                            // the check of the views inside it is left to
                                                                            // MainIncludeLiteSwitchBinding.bind on the next
                                                                            // line.
                                                                            View includeView = ViewBindings.findChildViewById(rootView, id);
                                                                            if (includeView != null) {
                                                                                // Called before ivBack is looked up, so a failure
                                                                                // inside the included layout comes from that binding
                                                                                // rather than from the missing-view throw below.
                                                                                MainIncludeLiteSwitchBinding includeLiteSwitch = MainIncludeLiteSwitchBinding.bind(includeView);
                                                                                id = R.id.Y;
                                                                                View ivBack = ViewBindings.findChildViewById(rootView, id);
                                                                                if (ivBack != null) {
                                                                                    id = R.id.Z;
                                                                                    ImageView ivCopy = (ImageView) ViewBindings.findChildViewById(rootView, id);
                                                                                    if (ivCopy != null) {
                                                                                        id = R.id.h0;
                                                                                        ConstraintLayout launchpool = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                        if (launchpool != null) {
                                                                                            id = R.id.i0;
                                                                                            View launchpoolArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (launchpoolArrow != null) {
                                                                                                id = R.id.j0;
                                                                                                View launchpoolIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (launchpoolIcon != null) {
                                                                                                    // The limitFee group is read as n0, then l0, then
                                                                                                    // m0. The order decides which id the exception names
                                                                                                    // when more than one is missing.
                                                                                                    id = R.id.n0;
                                                                                                    ConstraintLayout limitFee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (limitFee != null) {
                                                                                                        id = R.id.l0;
                                                                                                        View limitFeeArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (limitFeeArrow != null) {
                                                                                                            id = R.id.m0;
                                                                                                            View limitFeeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (limitFeeIcon != null) {
                                                                                                                id = R.id.p0;
                                                                                                                LinearLayout llNick = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (llNick != null) {
                                                                                                                    id = R.id.q0;
                                                                                                                    LinearLayout llUid = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (llUid != null) {
                                                                                                                        id = R.id.A0;
                                                                                                                        LottieAnimationView lottieView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (lottieView != null) {
                                                                                                                            id = R.id.C0;
                                                                                                                            LinearLayout mainLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (mainLayout != null) {
                                                                                                                                id = R.id.Q0;
                                                                                                                                ConstraintLayout referral = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (referral != null) {
                                                                                                                                    id = R.id.R0;
                                                                                                                                    View referralArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (referralArrow != null) {
                                                                                                                                        id = R.id.S0;
                                                                                                                                        View referralIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (referralIcon != null) {
                                                                                                                                            id = R.id.T0;
                                                                                                                                            RelativeLayout rlGoLogin = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (rlGoLogin != null) {
                                                                                                                                                id = R.id.U0;
                                                                                                                                                RelativeLayout rlLogged = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (rlLogged != null) {
                                                                                                                                                    id = R.id.X0;
                                                                                                                                                    ConstraintLayout security = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (security != null) {
                                                                                                                                                        id = R.id.Y0;
                                                                                                                                                        View securityArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (securityArrow != null) {
                                                                                                                                                            id = R.id.Z0;
                                                                                                                                                            View securityIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (securityIcon != null) {
                                                                                                                                                                id = R.id.a1;
                                                                                                                                                                View settings = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (settings != null) {
                                                                                                                                                                    id = R.id.b1;
                                                                                                                                                                    View support = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (support != null) {
                                                                                                                                                                        id = R.id.c1;
                                                                                                                                                                        // Cast to NuiButton. Any view under R.id.c1 that is
                                                                                                                                                                        // not a NuiButton throws ClassCastException here,
                                                                                                                                                                        // even though every earlier lookup succeeded.
                                                                                                                                                                        NuiButton textView = (NuiButton) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (textView != null) {
                                                                                                                                                                            id = R.id.e1;
                                                                                                                                                                            RelativeLayout topBar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (topBar != null) {
                                                                                                                                                                                id = R.id.g1;
                                                                                                                                                                                TextView tvKycStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (tvKycStatus != null) {
                                                                                                                                                                                    id = R.id.i1;
                                                                                                                                                                                    AppCompatTextView tvNick = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (tvNick != null) {
                                                                                                                                                                                        id = R.id.j1;
                                                                                                                                                                                        AppCompatTextView tvUid = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (tvUid != null) {
                                                                                                                                                                                            id = R.id.k1;
                                                                                                                                                                                            TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (tvVersion != null) {
                                                                                                                                                                                                id = R.id.l1;
                                                                                                                                                                                                AppCompatTextView tvWelcome = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (tvWelcome != null) {
                                                                                                                                                                                                    id = R.id.E1;
                                                                                                                                                                                                    ConstraintLayout voucher = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (voucher != null) {
                                                                                                                                                                                                        id = R.id.F1;
                                                                                                                                                                                                        View voucherArrow = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (voucherArrow != null) {
                                                                                                                                                                                                            id = R.id.G1;
                                                                                                                                                                                                            View voucherIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (voucherIcon != null) {
                                                                                                                                                                                                                id = R.id.I1;
                                                                                                                                                                                                                // Last required lookup; if it succeeds, every local
                                                                                                                                                                                                                // in the chain is non-null.
                                                                                                                                                                                                                View xSwitchView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (xSwitchView != null) {
                                                                                                                                                                                                                    // The root is cast to CubeLayout again for the
                                                                                                                                                                                                                    // rootView parameter, and the earlier cast result is
                                                                                                                                                                                                                    // passed as cubeLayout, so both fields hold one
                                                                                                                                                                                                                    // object. The arguments follow the constructor's
                                                                                                                                                                                                                    // positional order.
                                                                                                                                                                                                                    return new DrawerMainNewBinding((CubeLayout) rootView,
                                                                                                                                                                                                                            about, aboutArrow, aboutIcon,
                                                                                                                                                                                                                            activity, activityArrow, activityIcon,
                                                                                                                                                                                                                            blog, blogArrow, blogIcon,
                                                                                                                                                                                                                            chat, cubeLayout, holder, holderArrow,
                                                                                                                                                                                                                            holderIcon, identityAuthentication, identityAuthenticationArrow, identityAuthenticationIcon,
                                                                                                                                                                                                                            includeLiteSwitch, ivBack,
                                                                                                                                                                                                                            ivCopy, launchpool, launchpoolArrow, launchpoolIcon,
                                                                                                                                                                                                                            limitFee, limitFeeArrow, limitFeeIcon, llNick,
                                                                                                                                                                                                                            llUid, lottieView, mainLayout, referral,
                                                                                                                                                                                                                            referralArrow, referralIcon,
                                                                                                                                                                                                                            rlGoLogin, rlLogged, security,
                                                                                                                                                                                                                            securityArrow, securityIcon,
                                                                                                                                                                                                                            settings, support, textView, topBar,
                                                                                                                                                                                                                            tvKycStatus, tvNick, tvUid, tvVersion,
                                                                                                                                                                                                                            tvWelcome, voucher, voucherArrow, voucherIcon,
                                                                                                                                                                                                                            xSwitchView);
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if the view under R.id.b is
        // missing, id was last set to R.id.b, and getResourceName turns it into its full resource
        // name for the message. Every later lookup is skipped.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and does not attach; layout params from the root element are not
     * applied until the caller adds the root to a parent.
     */
    @NonNull
    public static DrawerMainNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is used only to build layout params during inflation and, when attachToParent is
     * true, as the container to add the root to. Passing true with a null parent fails at addView.
     */
    @NonNull
    public static DrawerMainNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false. With true, LayoutInflater would return parent
        // rather than the new root, and bind would then cast parent to CubeLayout and search the
        // wrong tree.
        View root = inflater.inflate(R.layout.m, parent, false);
        // Attaches only after inflation, so bind still receives the inflated root. The root is
        // added before bind runs, so a missing view throws with the root already in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any missing or mistyped view makes this throw, so no binding is returned for a partly
        // matching layout.
        return bind(root);
    }


    /**
     * Returns the same CubeLayout as cubeLayout; callers attach or show this view to display the
     * bound layout.
     */
    @NonNull
    @Override
    public CubeLayout getRoot() {
        return rootView;
    }
}

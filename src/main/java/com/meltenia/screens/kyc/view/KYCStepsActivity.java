/*
 * Runs an identity-verification flow. It copies launch extras into session storage, gets a token
 * either from the extras or by logging in, then loads configuration and creates a customer through
 * the view model before showing the steps fragment. Connectivity broadcasts drive check, which
 * starts the session once and ends the activity with a network-error result whenever the
 * connection drops. Capture screens report back through onActivityResult, which chooses an upload
 * path (PDF, stored images, NFC-only, or NFC plus images) and then re-adds the steps fragment.
 * Exit paths report to the caller through setResult extras before finishAndRemoveTask.
 */
package com.meltenia.screens.kyc.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.meltenia.R;
import ai.amani.base.utility.AppUtility;
import ai.amani.base.utility.GeneralParameters;
import com.meltenia.base.util.SessionManager;
import com.meltenia.base.view.AmaniProgressDialog;
import com.meltenia.base.view.BindingBaseActivity;
import com.meltenia.databinding.ActivityKYCStepsBinding;
import com.meltenia.screens.kyc.viewModel.CustomerInfoModel;
import com.meltenia.screens.kyc.viewModel.KYCAction;
import com.meltenia.screens.kyc.viewModel.KYCErrors;
import com.meltenia.screens.kyc.viewModel.KYCStepsVM;
import com.meltenia.screens.select_document_type.view.SelectDocumentTypeFragment;

import datamanager.model.config.Version;
import datamanager.model.customer.ReqCreateCustomer;
import datamanager.model.login.ReqLogin;
import datamanager.model.login.ResLogin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.MultipartBody;

import org.json.JSONObject;
import org.opencv.android.BaseLoaderCallback;
import org.opencv.android.OpenCVLoader;

/**
 * initLayout must run before any connectivity broadcast or back press, because it creates
 * binding5, viewModel and the receiver that the other methods use directly.
 */
public class KYCStepsActivity extends BindingBaseActivity<ActivityKYCStepsBinding> {

    public static String Version = "version";
    public ActivityKYCStepsBinding binding5;
    public Version selectedVersion;
    /**
     * Step id read from the latest activity result; it is sent with uploads and is also passed to
     * the new steps fragment as mStepId.
     */
    public int stepConfigId;
    public String documentType;
    public String imageBase64;
    public int heightNew;
    public int widthNew;

    public BroadcastReceiver networkReceiver;
    public KYCStepsVM viewModel;
    public String logTag = "NFCScanActivity";
    public MultipartBody.Part frontPart = null;
    public MultipartBody.Part backPart = null;
    public String backImage;
    public String frontImage;
    /**
     * Set on the first connected check, so later connectivity broadcasts do not repeat the login
     * or config requests or register the observers a second time.
     */
    private boolean sessionStarted = false;

    /**
     * Events are dispatched by enum ordinal, so reordering that enum changes which branch runs.
     * Ordinals other than 0, 5 and 6 are ignored.
     */
    private void handleKycAction(KYCAction kycAction) {
        // 0: login result, 5: customer creation, 6: configuration error
        int ordinal = kycAction.getLiveActionEvent().ordinal();
        if (ordinal == 0) {
            ResLogin resLoginResponse = (ResLogin) kycAction.getLiveActionValue();
            Log.d(this.logTag, "registerLiveAction TOKEN received");
            // The token is stored before the config request so that later calls can read it from
            // the session.
            SessionManager.setToken(getApplicationContext(), resLoginResponse.getToken());
            this.viewModel.getConfig(String.valueOf(resLoginResponse.getCompanyId()));
        } else if (ordinal != 5) {
            if (ordinal == 6) {
                this.viewModel.getLoaderStatus().setValue(false);
                Intent intent = new Intent();
                intent.putExtra("ON_API_EXCEPTION", KYCErrors.CONFIG_ERROR.getValue());
                setResult(0, intent);
                finishAndRemoveTask();
            }
        } else {
            String id = null;
            String email = null;
            String phone = null;
            String fullName = null;
            // Caller extras overwrite the stored contact fields; a key missing from the extras
            // stores null.
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                id = extras.getString("id");
                email = extras.getString("userEmail");
                phone = extras.getString("phoneNumber");
                fullName = extras.getString("fullName");
                SessionManager.setCardNum(getApplicationContext(), id);
                SessionManager.setUserEmail(getApplicationContext(), email);
                SessionManager.setPhoneNumber(getApplicationContext(), phone);
                SessionManager.setFullName(getApplicationContext(), fullName);
            }
            // In effect, a random card number is generated whenever id is null or empty. With
            // extras present, storage was just set to id, so an empty id also leaves storage
            // empty; without extras, id stays null. A non-empty id from the extras is kept.
            if ((TextUtils.isEmpty(id) && TextUtils.isEmpty(SessionManager.getCardNum(getApplicationContext()))) || id == null) {
                id = AppUtility.random();
                SessionManager.setCardNum(getApplicationContext(), id);
            }
            this.viewModel.createCustomerReq(new ReqCreateCustomer.Builder()
                    .withIdCardNumber(id)
                    .withName(fullName)
                    .withEmail(email)
                    .withPhone(phone)
                    .build());
        }
    }

    /**
     * Runs on every connectivity broadcast. A disconnection ends the activity with RESULT_CANCELED
     * (0) and ON_NETWORK_ERROR at any time, even mid-flow. A connected state starts the session
     * only the first time.
     */
    public void check(Boolean isConnected2) {
        if (!isConnected2.booleanValue()) {
            Intent intent = new Intent();
            intent.putExtra("ON_NETWORK_ERROR", true);
            setResult(0, intent);
            finishAndRemoveTask();
            return;
        }
        if (this.sessionStarted) {
            return;
        }
        this.sessionStarted = true;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            SessionManager.setEmail(getApplicationContext(), extras.getString("email"));
            SessionManager.setPassword(getApplicationContext(), extras.getString("password"));
            SessionManager.setToken(getApplicationContext(), extras.getString("token"));
            SessionManager.setBirthDate(getApplicationContext(), extras.getString("birthDate"));
            SessionManager.setExpireDate(getApplicationContext(), extras.getString("expireDate"));
            SessionManager.setDocumentNo(getApplicationContext(), extras.getString("documentNo"));
            // getBoolean yields false when geoLocation is absent.
            SessionManager.setGeoLocation(getApplicationContext(), extras.getBoolean("geoLocation"));
            SessionManager.setLanguage(getApplicationContext(), extras.getString("language"));
        }
        Log.d(this.logTag, "TOKEN present: " + (SessionManager.getToken(getApplicationContext()) != null));
        // On the token path, the company and customer ids come from the token itself, so no login
        // request is made. A token whose payload cannot be read ends the flow with CONFIG_ERROR.
        if (SessionManager.getToken(getApplicationContext()) != null) {
            this.viewModel.getLoaderStatus().setValue(true);
            CustomerInfoModel customerInfo = decoded(SessionManager.getToken(getApplicationContext()));
            if (customerInfo == null) {
                this.viewModel.getLoaderStatus().setValue(false);
                Intent intent = new Intent();
                intent.putExtra("ON_API_EXCEPTION", KYCErrors.CONFIG_ERROR.getValue());
                setResult(0, intent);
                finishAndRemoveTask();
                return;
            }
            SessionManager.setCustomerId(getApplicationContext(), customerInfo.customerId);
            this.viewModel.getConfig(String.valueOf(customerInfo.companyId));
        } else if (SessionManager.getToken(getApplicationContext()) == null && SessionManager.getEmail(getApplicationContext()) != null && SessionManager.getPassword(getApplicationContext()) != null) {
            this.viewModel.loginReq(new ReqLogin.Builder().withEmail(SessionManager.getEmail(getApplicationContext())).withPassword(SessionManager.getPassword(getApplicationContext())).build());
        }
        // Observers are attached after the requests start. LiveData delivers its latest value when
        // an observer becomes active, so results set before this point still reach the handlers.
        observeViewModel();
    }

    // Reads the company and customer ids from the payload part of the token
    public CustomerInfoModel decoded(String JWTEncoded) {
        try {
            // The payload is taken as the second dot-separated segment. A token with no dot throws
            // on split[1] and returns null through the inner catch; a null argument throws at
            // split and returns null through the outer catch.
            String[] split = JWTEncoded.split("\\.");
            CustomerInfoModel customerInfo = new CustomerInfoModel();
            try {
                // Flag 8 is Base64.URL_SAFE, which matches the URL-safe alphabet used in token
                // segments.
                byte[] data = Base64.decode(split[1], 8);
                String payload = new String(data, "UTF-8");
                JSONObject json = new JSONObject(payload);
                // A missing key or a non-numeric value makes getInt throw, so the result is null
                // rather than partly filled.
                customerInfo.companyId = json.getInt("company_id");
                customerInfo.customerId = json.getInt("customer_id");
            } catch (Throwable th) {
                Log.e("My App", "Could not parse malformed JSON: \"\"");
                return null;
            }
            return customerInfo;
        } catch (Exception e) {
            Log.e(this.logTag, "CustomerInfoModel: " + e);
            return null;
        }
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        this.binding5 = (ActivityKYCStepsBinding) DataBindingUtil.setContentView(this, R.layout.activity_k_y_c_steps);
        this.viewModel = ViewModelProviders.of(this).get(KYCStepsVM.class);
        this.networkReceiver = new NetworkChangeReceiver();
        // Registered here and unregistered in onDestroy; each broadcast leads to a call to check.
        registerReceiver(this.networkReceiver, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
        setupBackButton();
    }

    /**
     * Maps each broadcast to a connected flag and passes it to check. A failure during the network
     * lookup counts as disconnected, while failures inside check are only printed.
     */
    public class NetworkChangeReceiver extends BroadcastReceiver {
        public NetworkChangeReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                boolean isConnected = true;
                try {
                    NetworkInfo networkInfo = ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo();
                    // Only Wi-Fi (1) and mobile (0) connections count as connected
                    if (networkInfo == null || (networkInfo.getType() != 1 && networkInfo.getType() != 0)) {
                        isConnected = false;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    isConnected = false;
                }
                KYCStepsActivity.this.check(Boolean.valueOf(isConnected));
            } catch (NullPointerException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Status 0 is LoaderCallbackInterface.SUCCESS, and on success both native libraries are
     * loaded. Any other status goes to the base callback's default handling.
     */
    public final BaseLoaderCallback openCvLoaderCallback = new BaseLoaderCallback(this) {
        @Override
        public void onManagerConnected(int status) {
            if (status != 0) {
                super.onManagerConnected(status);
                return;
            }
            System.loadLibrary("featurematchac");
            System.loadLibrary("opencv_java4");
            Log.i("OpenCV", "OpenCV loaded successfully");
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume. The bundled library is tried first; only if it is absent does
        // loading fall back to OpenCV Manager asynchronously. In the bundled case, the success
        // callback is invoked directly.
        if (!OpenCVLoader.initDebug()) {
            Log.d("OpenCV", "Internal OpenCV library not found. Using OpenCV Manager for initialization");
            OpenCVLoader.initAsync("4.5.4", this, this.openCvLoaderCallback);
            return;
        }
        Log.d("OpenCV", "OpenCV library found inside package. Using it!");
        this.openCvLoaderCallback.onManagerConnected(0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        boolean fromDocumentCropper;
        MultipartBody.Part document_part;
        MultipartBody.Part image_part;
        super.onActivityResult(requestCode, resultCode, data);
        // The back stack is cleared before the result is read, so the steps fragment added at the
        // end sits on an empty stack.
        clearBackStack();
        if (data != null) {
            Bundle extras = data.getExtras();
            // selectedVersion is read before the branches because the later branches call its
            // getters.
            this.selectedVersion = extras.getParcelable("versionb_list");
            // Branch order matters: the PDF upload and the NFC-failed retry are checked before
            // NFC_STATUS, so they run even when NFC_STATUS is absent. For any other result, a
            // missing NFC_STATUS reads as false and ends the flow as unsuccessful.
            if (extras.getString("key") != null && !extras.getString("key").isEmpty() && extras.getString("key").equalsIgnoreCase("upload_pdf")) {
                this.stepConfigId = extras.getInt("step_config_id");
                ConvertToString(data.getData());
            } else if (extras.getString("comesFrom") != null && extras.getString("comesFrom").equals("nfcFailedScreen")) {
                // Each image key joins a prefix, the version type and the customer id. For
                // example, type "ID" with customer 42 gives "frontID42" and "backID42"; the last
                // branch reads the same keys.
                this.frontImage = SessionManager.getFrontImage(getApplicationContext(), "front" + this.selectedVersion.getType() + SessionManager.getCustomer(getApplicationContext()).getId());
                this.backImage = SessionManager.getBackImage(getApplicationContext(), "back" + this.selectedVersion.getType() + SessionManager.getCustomer(getApplicationContext()).getId());
                this.stepConfigId = extras.getInt("step_config_id");
                Version parcelable = extras.getParcelable("versionb_list");
                this.selectedVersion = parcelable;
                this.documentType = parcelable.getType();
                // This branch sends the stored strings as they are, while the last branch prefixes
                // them with a JPEG data-URI header.
                this.frontPart = MultipartBody.Part.createFormData("files[]", this.frontImage);
                this.backPart = MultipartBody.Part.createFormData("files[]", this.backImage);
                this.selectedVersion.setDocumentId("ID");
                this.viewModel.hitUploadApi(this.stepConfigId, this.selectedVersion, this.frontPart, this.backPart, null);
            } else if (!extras.getBoolean("NFC_STATUS")) {
                Intent intent = new Intent();
                intent.putExtra("ON_SUCCESS", false);
                intent.putExtra("NFC_STATUS", false);
                setResult(0, intent);
                finishAndRemoveTask();
            } else if (this.selectedVersion.getNfcOnly()) {
                this.stepConfigId = extras.getInt("step_config_id");
                this.imageBase64 = extras.getString("imageBase64");
                this.widthNew = extras.getInt("width");
                int height = extras.getInt("height");
                this.heightNew = height;
                this.viewModel.hitNfcOnlyApi(this.stepConfigId, this.widthNew, height, this.imageBase64, this.selectedVersion);
            } else {
                this.stepConfigId = extras.getInt("step_config_id");
                this.documentType = extras.getString("mType");
                this.imageBase64 = extras.getString("imageBase64");
                this.widthNew = extras.getInt("width");
                this.heightNew = extras.getInt("height");
                String string = extras.getString("from_document_cropper");
                if (string != null) {
                    fromDocumentCropper = Boolean.parseBoolean(extras.getString("from_document_cropper"));
                } else {
                    fromDocumentCropper = false;
                }
                int stepId = this.stepConfigId;
                Version version = this.selectedVersion;
                String type = this.documentType;
                int width = this.widthNew;
                int height = this.heightNew;
                String base64 = this.imageBase64;
                Context applicationContext = getApplicationContext();
                StringBuilder sb = new StringBuilder();
                sb.append("front");
                sb.append(version.getType());
                sb.append(SessionManager.getCustomer(getApplicationContext()).getId());
                String imageString = SessionManager.getFrontImage(applicationContext, sb.toString());
                // A missing or empty stored image leaves its part null, so the NFC request can
                // carry none, one or both images.
                if (imageString == null || TextUtils.isEmpty(imageString)) {
                    image_part = null;
                } else {
                    Log.d(this.logTag, "NFC Activity: frontImage not null");
                    image_part = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + imageString);
                    Log.d(this.logTag, "NFC Activity: frontImage: " + image_part.toString());
                }
                String backImageString = SessionManager.getBackImage(getApplicationContext(), "back" + version.getType() + SessionManager.getCustomer(getApplicationContext()).getId());
                if (backImageString == null || TextUtils.isEmpty(backImageString)) {
                    document_part = null;
                } else {
                    Log.d(this.logTag, "NFC Activity: backImage not null");
                    document_part = MultipartBody.Part.createFormData("files[]", "data:image/jpeg;base64," + backImageString);
                    Log.d(this.logTag, "NFC Activity: backImage: " + document_part.toString());
                }
                this.viewModel.hitNFCApi(stepId, version, type, image_part, document_part, null, width, height, base64);
            }
            // Added after every branch. It carries the current stepConfigId, which keeps its
            // earlier value when the branch set none.
            KYCStepsFragment kycStepsFragment = new KYCStepsFragment();
            Bundle args = new Bundle();
            args.putInt("mStepId", this.stepConfigId);
            kycStepsFragment.setArguments(args);
            addFragment(R.id.container, kycStepsFragment, "kyc_steps_fragment");
        }
    }

    /**
     * Reads the picked document fully into memory, Base64-encodes it as a PDF data URI and uploads
     * it in the back-image slot with no front part. Try-with-resources closes the stream. Any
     * failure is only printed, and nothing is sent.
     */
    public void ConvertToString(Uri uri) {
        try (InputStream inputStream = getContentResolver().openInputStream(uri)) {
            assert inputStream != null;
            MultipartBody.Part document_part = MultipartBody.Part.createFormData("files[]", "data:application/pdf;base64," + Base64.encodeToString(getBytes(inputStream), 0));
            this.viewModel.hitUploadApi(this.stepConfigId, this.selectedVersion, null, document_part, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupBackButton() {
        // The toolbar back arrow follows the same onBackPressed rules as the system back key.
        this.binding5.toolbar.imgBack.setOnClickListener(view -> onBackPressed());
    }

    /**
     * Called once per session from check, after the guard flag is set.
     */
    public final void observeViewModel() {
        this.viewModel.getLoaderStatus().observe(this, aBoolean -> {
            if (aBoolean.booleanValue()) {
                showProgressLoader(getString(R.string.please_wait), false, AmaniProgressDialog.ORIENTATION.VERTICAL);
            } else {
                dismissProgressLoader();
            }
        });
        this.viewModel.getKYCAction().observe(this, this::handleKycAction);
        this.viewModel.getCreateCustomerLiveAction().observe(this, resCustomerDetail -> {
            // The customer id is kept in a static field because the token-expired and success
            // results read it later.
            GeneralParameters.CustId = resCustomerDetail.getId();
            SessionManager.setCustomer(getApplicationContext(), resCustomerDetail);
            addFragment(R.id.container, new KYCStepsFragment(), "kyc_steps_fragment");
        });
        this.viewModel.getTokenExpired().observe(this, expireToken -> {
            if (expireToken) {
                Intent intent = new Intent();
                intent.putExtra("TOKEN_EXPIRED", true);
                // Token expiry ends the flow with TOKEN_EXPIRED and hands the customer id back to
                // the caller.
                intent.putExtra("CUSTOMER_DETAIL", GeneralParameters.CustId);
                setResult(0, intent);
                finishAndRemoveTask();
            }
        });
        this.viewModel.getConnectionError().observe(this, connectionError -> {
            Intent intent = new Intent();
            intent.putExtra("ON_API_EXCEPTION", connectionError);
            setResult(0, intent);
            finishAndRemoveTask();
        });
    }

    public Fragment currentFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1; for example, 2500 bytes arrive
     * as 1024, 1024 and 452. This method does not close the stream; ConvertToString's try block
     * does.
     */
    public byte[] getBytes(InputStream inputStream) throws IOException {
        ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        while (true) {
            int read = inputStream.read(buffer);
            if (read == -1) {
                return byteBuffer.toByteArray();
            }
            byteBuffer.write(buffer, 0, read);
        }
    }

    @Override
    public int getContentView() {
        return R.layout.activity_k_y_c_steps;
    }

    public String getToolBarTitle() {
        return this.binding5.toolbar.toolbarTxt.getText().toString();
    }

    public void share(String body) {
    }

    public void setToolBar() {
    }

    /**
     * Sets the title text that getToolBarTitle reads back.
     */
    public void setToolBarTittle(String title) {
        this.binding5.toolbar.toolbarTxt.setText(title);
    }

    public void setToolBarUi() {
        initToolbar(this.binding5.toolbar.toolbar);
    }

    /**
     * From document selection, it only clears the title and back stack and stays open. On the
     * congratulation screen, it returns RESULT_OK (-1) with ON_SUCCESS true and the customer id.
     * On the steps screen, it clears the stored email and password and returns RESULT_CANCELED.
     * Any other fragment gets the default back handling without the activity being finished here.
     */
    @Override
    public void onBackPressed() {
        if (currentFragment() instanceof SelectDocumentTypeFragment) {
            setToolBarTittle("");
            clearBackStack();
            return;
        }
        if (currentFragment() instanceof CongratulationFragment) {
            Intent intent = new Intent();
            intent.putExtra("ON_SUCCESS", true);
            intent.putExtra("CUSTOMER_DETAIL", GeneralParameters.CustId);
            setResult(-1, intent);
        } else if (currentFragment() instanceof KYCStepsFragment) {
            SessionManager.setEmail(getApplicationContext(), null);
            SessionManager.setPassword(getApplicationContext(), null);
            Intent intent2 = new Intent();
            intent2.putExtra("ON_SUCCESS", false);
            setResult(0, intent2);
        } else {
            super.onBackPressed();
            return;
        }
        finishAndRemoveTask();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterNetworkChanges();
    }

    public void unregisterNetworkChanges() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, for example if initLayout never ran. It is caught so that onDestroy
            // completes.
            unregisterReceiver(this.networkReceiver);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }
}

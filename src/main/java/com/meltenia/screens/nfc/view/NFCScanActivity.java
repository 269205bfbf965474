/*
 * Copies the caller's extras into stepExtras when the layout is set up; while resumed, it asks the
 * system to deliver IsoDep tags to this running instance. Each tag that arrives through
 * onNewIntent goes to HandleNFC with this activity as the PassportCallback. Every outcome, whether
 * a read, any chip failure or the exit button, ends in finishWith, which sets the result and
 * finishes, so the step ends at most once per tag read.
 */
package com.meltenia.screens.nfc.view;

import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Bitmap;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.meltenia.R;
import com.meltenia.base.view.BindingBaseActivity;
import com.meltenia.databinding.ActivityNFCScanBinding;

import ai.amani.sdk.modules.nfc.data.Passport;
import datamanager.model.config.Version;
import ai.amani.sdk.modules.nfc.util.NFCDocumentTag;

import java.io.ByteArrayOutputStream;

import net.sf.scuba.smartcards.CardServiceException;

import org.jmrtd.AccessDeniedException;
import org.jmrtd.BACDeniedException;
import org.jmrtd.PACEException;

/**
 * The chip reading step of the older capture flow: it hosts the capture screens that run inside it
 * (containerNfc), reads the document's chip from the tag the phone finds (HandleNFC) and hands the
 * step back to the caller: NFC_STATUS, the step, the version and the chip's face image.
 */
public class NFCScanActivity extends BindingBaseActivity<ActivityNFCScanBinding> implements NFCDocumentTag.PassportCallback {

    /**
     * One reader per activity, reused for every tag that arrives.
     */
    public HandleNFC handleNFC = new HandleNFC();
    /**
     * Filled from the launching intent in initLayout and sent back whole by finishWith, so the
     * caller gets its own step data alongside the result.
     */
    public Bundle stepExtras = new Bundle();

    @Override
    public int getContentView() {
        return R.layout.activity_n_f_c_scan;
    }

    @Override
    public void initLayout(Bundle savedInstanceState) {
        // With no extras, stepExtras stays empty; finishWith then finds no version, and mType is
        // null.
        if (getIntent().getExtras() != null) {
            stepExtras.putAll(getIntent().getExtras());
        }
        binding.toolbar.imgBack.setOnClickListener(view -> onBackPressed());
        // Ends the step as cancelled: NFC_STATUS false and no face.
        binding.exitBtn.setOnClickListener(view -> finishWith(false, null));
    }

    public void setToolBarTittle(String title) {
        binding.toolbar.toolbarTxt.setText(title);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null on a device without NFC; then no dispatch is set up and this screen never receives
        // a tag.
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            // SINGLE_TOP makes the tag intent reach this running instance through onNewIntent
            // instead of starting a new one.
            Intent intent = new Intent(this, getClass()).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // The pending intent must be mutable so the system can put the tag extras into it.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE);
            // The tech list limits delivery to tags exposing IsoDep.
            adapter.enableForegroundDispatch(this, pendingIntent, null, new String[][]{new String[]{"android.nfc.tech.IsoDep"}});
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
        if (adapter != null) {
            // Foreground dispatch may only stay on while the activity is resumed, hence the
            // pairing with onResume.
            adapter.disableForegroundDispatch(this);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // New intents without a tag are ignored.
        Tag tag = intent.getParcelableExtra(NfcAdapter.EXTRA_TAG);
        if (tag != null) {
            // The activity goes in as both of the later arguments; it implements PassportCallback,
            // whose methods below end the step.
            handleNFC.handleNfcTag(tag, this, this);
        }
    }

    /** Returns the step to the caller; a read chip's face goes along as base64 JPEG with its size. */
    public void finishWith(boolean nfcStatus, @Nullable Bitmap face) {
        Intent data = new Intent();
        data.putExtras(stepExtras);
        // Put after the caller's extras, so this key, mType and the face keys replace any caller
        // value of the same name.
        data.putExtra("NFC_STATUS", nfcStatus);
        // the upload's document type is the version's (its starters name only the document class, "version_type")
        Version version = stepExtras.getParcelable("versionb_list");
        // With a Version under "versionb_list", mType is its type; otherwise it is the caller's
        // "version_type" string, or null if that is absent too.
        data.putExtra("mType", version != null ? version.getType() : stepExtras.getString("version_type"));
        // Without a face, imageBase64, width and height hold whatever the caller's extras held
        // under those keys, if anything.
        if (face != null) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Full-quality JPEG; NO_WRAP keeps the base64 text on one line.
            face.compress(Bitmap.CompressFormat.JPEG, 100, out);
            data.putExtra("imageBase64", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
            data.putExtra("width", face.getWidth());
            data.putExtra("height", face.getHeight());
        }
        // The data goes back in both cases: a successful read gives RESULT_OK, every other ending
        // gives RESULT_CANCELED.
        setResult(nfcStatus ? RESULT_OK : RESULT_CANCELED, data);
        finish();
    }

    @Override
    public void onPassportReadStart() {
        // Stays shown until the step finishes.
        binding.readNfcTv.setText(R.string.hold_stable);
    }

    /**
     * Nothing to do here; the step ends in onPassportRead or in one of the exception callbacks.
     */
    @Override
    public void onPassportReadFinish() {
    }

    @Override
    public void onPassportRead(@Nullable Passport passport) {
        // A read with a null passport still counts as a success: NFC_STATUS is true and no face is
        // sent.
        finishWith(true, passport != null ? passport.getFace() : null);
    }

    @Override
    public void onAccessDeniedException(AccessDeniedException exception) {
        // Access, BAC, PACE, card and general failures all end the step the same way: cancelled,
        // with no retry on this screen.
        finishWith(false, null);
    }

    @Override
    public void onBACDeniedException(BACDeniedException exception) {
        finishWith(false, null);
    }

    @Override
    public void onPACEException(PACEException exception) {
        finishWith(false, null);
    }

    @Override
    public void onCardException(CardServiceException exception) {
        finishWith(false, null);
    }

    @Override
    public void onGeneralException(@Nullable Exception exception) {
        finishWith(false, null);
    }
}

/*
 * Answers androidx.credentials' passkey requests inside the JVM, with no prompt to a user.
 * onCreateCredential passes the request JSON to create(), which makes a P-256 key pair and a
 * random 16-byte credential id, writes the "none" attestation object as CBOR through head, bytes
 * and text, and stores the passkey in PASSKEYS. onGetCredential passes the first public-key option
 * to get(), which looks up a passkey already in PASSKEYS for the same relying party. It then signs
 * the authenticator data followed by the SHA-256 of the client data. Because create() fills the
 * map that get() reads, an assertion only works for a passkey created earlier in the same process.
 */
package standin.credentials;

import android.content.Context;
import android.os.CancellationSignal;

import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CreatePublicKeyCredentialRequest;
import androidx.credentials.CreatePublicKeyCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.GetPublicKeyCredentialOption;
import androidx.credentials.PublicKeyCredential;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnknownException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.GetCredentialUnknownException;
import androidx.credentials.exceptions.NoCredentialException;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

/**
 * Stand-in for the device's passkey provider (on a phone the platform's credential service with the
 * screen lock, or Play services' FIDO2 provider), which a JVM lacks: androidx.credentials' own
 * CredentialManager hands it the app's requests. It creates a passkey as a platform authenticator
 * does: a new P-256 key pair, the client data of the server's challenge and an attestation object of
 * format "none" (authenticator data with the credential id and its public key in COSE form, in
 * CBOR). It keeps each passkey it creates (by credential id), as a device does, and signs with it: an
 * assertion of the server's challenge (client data, authenticator data, ES256 signature, user handle).
 */
public final class DevicePasskeyProvider implements CredentialProvider {

    private static final Base64.Encoder B64 = Base64.getUrlEncoder().withoutPadding();
    private final SecureRandom random = new SecureRandom();
    private final Context context;

    /** A passkey kept on the device: its key pair, the relying party and the user it was created for. */
    private static final class Passkey {
        KeyPair pair;
        String rpId;
        String userHandle;
        int counter;
    }

    /** Credential id -> passkey: the device's passkeys, which outlive one provider object. */
    private static final Map<String, Passkey> PASSKEYS = new ConcurrentHashMap<>();

    public DevicePasskeyProvider(Context context) {
        this.context = context;
    }

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        try {
            // The answer comes at once, with no user prompt, and cancellationSignal is never read,
            // so a cancel has no effect here.
            String json = create(((CreatePublicKeyCredentialRequest) request).getRequestJson());
            executor.execute(() -> callback.onResult(new CreatePublicKeyCredentialResponse(json)));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new CreateCredentialUnknownException(e.toString())));
        }
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        try {
            String json = null;
            for (Object option : request.getCredentialOptions()) {
                if (json == null && option instanceof GetPublicKeyCredentialOption) {
                    json = get(((GetPublicKeyCredentialOption) option).getRequestJson());
                }
            }
            if (json == null) {
                executor.execute(() -> callback.onError(new NoCredentialException("No passkey for this request on the device.")));
                return;
            }
            String answer = json;
            executor.execute(() -> callback.onResult(new GetCredentialResponse(new PublicKeyCredential(answer))));
        } catch (Exception e) {
            executor.execute(() -> callback.onError(new GetCredentialUnknownException(e.toString())));
        }
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
                                  Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        // Clearing removes no passkey from PASSKEYS and only reports success.
        executor.execute(() -> callback.onResult(null));
    }

    private String create(String requestJson) throws Exception {
        JsonObject options = JsonParser.parseString(requestJson).getAsJsonObject();
        String rpId = options.getAsJsonObject("rp").get("id").getAsString();
        KeyPairGenerator generator = KeyPairGenerator.getInstance("EC");
        generator.initialize(new ECGenParameterSpec("secp256r1"));
        KeyPair pair = generator.generateKeyPair();
        byte[] credentialId = new byte[16];
        random.nextBytes(credentialId);
        String id = B64.encodeToString(credentialId);

        Map<String, Object> clientData = new LinkedHashMap<>();
        clientData.put("type", "webauthn.create");
        clientData.put("challenge", options.get("challenge").getAsString());
        // The origin hashes the package name, whereas Android builds this origin from the SHA-256
        // of the app's signing certificate, so a server that checks the origin against the
        // certificate will not match it.
        clientData.put("origin", "android:apk-key-hash:" + B64.encodeToString(sha256(context.getPackageName())));
        byte[] clientDataJson = new Gson().toJson(clientData).getBytes(StandardCharsets.UTF_8);

        ByteArrayOutputStream authData = new ByteArrayOutputStream();
        authData.write(sha256(rpId));
        authData.write(0x45); // user present, user verified, attested credential data
        authData.write(new byte[4]); // signature counter
        authData.write(new byte[16]); // AAGUID
        authData.write(credentialId.length >> 8);
        authData.write(credentialId.length);
        authData.write(credentialId);
        ECPublicKey key = (ECPublicKey) pair.getPublic();
        head(authData, 5, 5);
        head(authData, 0, 1); head(authData, 0, 2); // kty: EC2
        head(authData, 0, 3); head(authData, 1, 6); // alg: ES256 (-7)
        head(authData, 1, 0); head(authData, 0, 1); // crv: P-256
        head(authData, 1, 1); bytes(authData, coordinate(key.getW().getAffineX()));
        head(authData, 1, 2); bytes(authData, coordinate(key.getW().getAffineY()));

        ByteArrayOutputStream attestation = new ByteArrayOutputStream();
        head(attestation, 5, 3);
        text(attestation, "fmt"); text(attestation, "none");
        text(attestation, "attStmt"); head(attestation, 5, 0);
        text(attestation, "authData"); bytes(attestation, authData.toByteArray());

        Map<String, Object> response = new LinkedHashMap<>();
        response.put("clientDataJSON", B64.encodeToString(clientDataJson));
        response.put("attestationObject", B64.encodeToString(attestation.toByteArray()));
        response.put("transports", List.of("internal"));
        Map<String, Object> credential = new LinkedHashMap<>();
        credential.put("id", id);
        credential.put("rawId", id);
        credential.put("type", "public-key");
        credential.put("authenticatorAttachment", "platform");
        credential.put("response", response);
        credential.put("clientExtensionResults", Map.of("credProps", Map.of("rk", true)));
        Passkey kept = new Passkey();
        kept.pair = pair;
        kept.rpId = rpId;
        kept.userHandle = options.getAsJsonObject("user").get("id").getAsString();
        PASSKEYS.put(id, kept);
        return new Gson().toJson(credential);
    }

    /** An assertion with a kept passkey of the request's relying party (one of its allowed credentials, if it names any), or null. */
    private String get(String requestJson) throws Exception {
        JsonObject options = JsonParser.parseString(requestJson).getAsJsonObject();
        String rpId = options.get("rpId").getAsString();
        String id = null;
        if (options.has("allowCredentials") && options.getAsJsonArray("allowCredentials").size() > 0) {
            for (JsonElement allowed : options.getAsJsonArray("allowCredentials")) {
                String candidate = allowed.getAsJsonObject().get("id").getAsString();
                if (id == null && PASSKEYS.containsKey(candidate) && PASSKEYS.get(candidate).rpId.equals(rpId)) id = candidate;
            }
        } else {
            for (Map.Entry<String, Passkey> e : PASSKEYS.entrySet()) {
                if (id == null && e.getValue().rpId.equals(rpId)) id = e.getKey();
            }
        }
        if (id == null) return null;
        Passkey passkey = PASSKEYS.get(id);

        Map<String, Object> clientData = new LinkedHashMap<>();
        clientData.put("type", "webauthn.get");
        clientData.put("challenge", options.get("challenge").getAsString());
        clientData.put("origin", "android:apk-key-hash:" + B64.encodeToString(sha256(context.getPackageName())));
        byte[] clientDataJson = new Gson().toJson(clientData).getBytes(StandardCharsets.UTF_8);

        ByteArrayOutputStream authData = new ByteArrayOutputStream();
        authData.write(sha256(rpId));
        authData.write(0x05); // user present, user verified
        int counter = ++passkey.counter;
        authData.write(new byte[]{(byte) (counter >> 24), (byte) (counter >> 16), (byte) (counter >> 8), (byte) counter});
        Signature signer = Signature.getInstance("SHA256withECDSA");
        signer.initSign(passkey.pair.getPrivate());
        signer.update(authData.toByteArray());
        signer.update(MessageDigest.getInstance("SHA-256").digest(clientDataJson));

        Map<String, Object> response = new LinkedHashMap<>();
        response.put("clientDataJSON", B64.encodeToString(clientDataJson));
        response.put("authenticatorData", B64.encodeToString(authData.toByteArray()));
        response.put("signature", B64.encodeToString(signer.sign()));
        response.put("userHandle", passkey.userHandle);
        Map<String, Object> credential = new LinkedHashMap<>();
        credential.put("id", id);
        credential.put("rawId", id);
        credential.put("type", "public-key");
        credential.put("authenticatorAttachment", "platform");
        credential.put("response", response);
        credential.put("clientExtensionResults", Map.of());
        return new Gson().toJson(credential);
    }

    private static byte[] sha256(String s) throws Exception {
        return MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8));
    }

    /** A curve coordinate as 32 unsigned big-endian bytes. */
    private static byte[] coordinate(BigInteger v) {
        byte[] b = v.toByteArray();
        byte[] out = new byte[32];
        int n = Math.min(b.length, 32);
        System.arraycopy(b, b.length - n, out, 32 - n, n);
        return out;
    }

    /** A CBOR item's head: its major type and its argument (short forms, as these items need). */
    private static void head(ByteArrayOutputStream out, int major, int argument) {
        if (argument < 24) {
            out.write(major << 5 | argument);
        } else if (argument < 256) {
            out.write(major << 5 | 24);
            out.write(argument);
        } else {
            out.write(major << 5 | 25);
            out.write(argument >> 8);
            out.write(argument);
        }
    }

    private static void bytes(ByteArrayOutputStream out, byte[] b) {
        head(out, 2, b.length);
        out.write(b, 0, b.length);
    }

    private static void text(ByteArrayOutputStream out, String s) {
        byte[] b = s.getBytes(StandardCharsets.UTF_8);
        head(out, 3, b.length);
        out.write(b, 0, b.length);
    }
}

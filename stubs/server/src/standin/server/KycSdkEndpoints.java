package standin.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

/**
 * The identity-verification vendor's profile API (v2, under amani/v2/): creating a profile hands
 * back its id and an access token; the profile is then read and updated with that token. The
 * vendor answers without the app's envelope, and with HTTP 401 to a missing or foreign token.
 *
 * Its v1 API (under amani/api/v1/, the path the SDK builds from its host), which the SDK's login and uploads call: {@link #issue} gives the
 * exchange a company token for one verification; with it the SDK creates (or finds) the customer
 * of that verification's card number (the transaction) and gets the customer's own token, reads the company's steps (app_configs),
 * uploads a step's document pages (recognition/web/upload) and reads the customer's rules.
 */
public final class KycSdkEndpoints implements Endpoints {

    public static final String BASE = "amani/v2/";

    public static final class Profile {
        public final String id;
        public final String access;
        public final Map<String, Object> fields = new LinkedHashMap<>();

        Profile(String id, String access) {
            this.id = id;
            this.access = access;
        }
    }

    public static final String BASE_V1 = "amani/api/v1/";
    public static final int COMPANY = 7;
    /** The company's steps: step id, title, document class and its one version's type. */
    private static final String[][] STEPS = {{"1", "Identity card", "ID", "XXX_ID_0"}, {"2", "Selfie", "SE", "XXX_SE_0"}};

    public static final class Customer {
        public final int id;
        public final String cardNumber;
        public final String token = UUID.randomUUID().toString();
        /** Uploaded pages by document type. */
        public final Map<String, Integer> uploads = new LinkedHashMap<>();
        /** What the customer entered, by field (JSON values). */
        public final Map<String, String> info = new LinkedHashMap<>();
        /** The chip data (MRZ and face) uploaded with a document type's pages. */
        public final Map<String, String> chips = new LinkedHashMap<>();

        Customer(int id, String cardNumber) {
            this.id = id;
            this.cardNumber = cardNumber;
        }
    }

    public final Map<String, Profile> profiles = new LinkedHashMap<>();
    public final Map<String, Customer> customers = new LinkedHashMap<>();
    private int uploadCount;
    private StandInServer server;

    @Override
    public synchronized void reset() {
        profiles.clear();
        customers.clear();
        uploadCount = 0;
        cscas.clear();
        mrz.clear();
        added.clear();
        versions.clear();
        more.clear();
        moreProvinces.clear();
    }

    @Override
    public void register(StandInServer server) {
        this.server = server;
        server.route("POST", BASE + "profile", this::create);
        server.route("POST", BASE_V1 + "customer", this::customer);
        server.route("GET", BASE_V1 + "company/" + COMPANY + "/app_configs", this::configs);
        server.route("POST", BASE_V1 + "recognition/web/upload", this::upload);
        server.route("GET", MASTER_LIST, this::masterList);
        server.route("POST", BASE_V1 + "engine/autocapture", this::autocapture);
        places();
    }

    /** The MRZ that the vendor's engine reads off a card (by card number): document number, birth and expiry dates (YYMMDD), its lines. */
    public final Map<String, String[]> mrz = new LinkedHashMap<>();

    /** engine/autocapture: the vendor's reading of a captured card side, with the MRZ of the customer's card. */
    private synchronized MockResponse autocapture(StandInServer.Call call) {
        Customer c = uploaderOf(call);
        if (c == null) return refused();
        String[] m = mrz.get(c.cardNumber);
        Map<String, Object> read = m == null ? Map.of() : Map.of("MRZDocumentNumber", m[0], "MRZBirthDate", m[1], "MRZExpiryDate", m[2], "value", m[3]);
        return StandInServer.json(Map.of("additional_data", Map.of("mrz", read)));
    }

    /** The CSCA master list's path (its host is the setting "cloudtr.masterlist", see MasterListService). */
    public static final String MASTER_LIST = "SharedDocs/Downloads/DE/BSI/ElekAusweise/CSCA/GermanMasterList.zip";
    /** The country signing certificates that the master list holds. */
    public final List<java.security.cert.X509Certificate> cscas = new ArrayList<>();

    /** The master list: a zip of one CMS SignedData whose content is SEQUENCE { version, SET OF Certificate }. */
    private synchronized MockResponse masterList(StandInServer.Call call) throws Exception {
        org.bouncycastle.asn1.ASN1EncodableVector certs = new org.bouncycastle.asn1.ASN1EncodableVector();
        for (java.security.cert.X509Certificate c : cscas) certs.add(org.bouncycastle.asn1.x509.Certificate.getInstance(c.getEncoded()));
        byte[] list = new org.bouncycastle.asn1.DERSequence(new org.bouncycastle.asn1.ASN1Encodable[]{
                new org.bouncycastle.asn1.ASN1Integer(0), new org.bouncycastle.asn1.DERSet(certs)}).getEncoded();
        org.bouncycastle.asn1.cms.SignedData signed = new org.bouncycastle.asn1.cms.SignedData(new org.bouncycastle.asn1.DERSet(),
                new org.bouncycastle.asn1.cms.ContentInfo(new org.bouncycastle.asn1.ASN1ObjectIdentifier("2.23.136.1.1.2"),
                        new org.bouncycastle.asn1.DEROctetString(list)), null, null, new org.bouncycastle.asn1.DERSet());
        java.io.ByteArrayOutputStream zip = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(zip)) {
            out.putNextEntry(new java.util.zip.ZipEntry("GermanMasterList.ml"));
            out.write(new org.bouncycastle.asn1.cms.ContentInfo(org.bouncycastle.asn1.cms.CMSObjectIdentifiers.signedData, signed).getEncoded());
        }
        return new MockResponse().setHeader("Content-Type", "application/zip").setBody(new Buffer().write(zip.toByteArray()));
    }

    /** A company token (a JWT naming the company) for one verification, as the exchange gets it from the vendor. */
    public String issue(String transaction) {
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        String body = StandInServer.GSON.toJson(Map.of("company_id", COMPANY, "customer_id", 0, "transaction", transaction));
        String signed = b64.encodeToString("{\"alg\":\"HS256\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(body.getBytes(StandardCharsets.UTF_8));
        return signed + "." + sign(signed);
    }

    /** The vendor's signature of a token's head and body (HMAC-SHA256 under the stand-in's company key). */
    private static String sign(String signed) {
        try {
            javax.crypto.Mac mac = javax.crypto.Mac.getInstance("HmacSHA256");
            mac.init(new javax.crypto.spec.SecretKeySpec(KEY, "HmacSHA256"));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(mac.doFinal(signed.getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final byte[] KEY = "stand-in company key".getBytes(StandardCharsets.UTF_8);

    /** The transaction of a company token that the vendor signed; null for any other token. */
    private static String transactionOf(String token) {
        if (token == null) return null;
        int dot = token.lastIndexOf('.');
        if (dot < 0 || !sign(token.substring(0, dot)).equals(token.substring(dot + 1))) return null;
        String[] parts = token.split("\\.");
        String body = new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8);
        return text(StandInServer.GSON.fromJson(body, com.google.gson.JsonObject.class), "transaction");
    }

    /** Steps a test gave the company after its two (step id, title, document class, version type), and their versions' settings by type. */
    private final List<String[]> added = new ArrayList<>();
    private final Map<String, Map<String, Object>> versions = new LinkedHashMap<>();
    /** The contract form that a signature step's customer reads. */
    public static final int FORM = 5;

    /** The company gets one more step, whose one version has these settings (as the vendor names them, e.g. "nfc"). */
    public synchronized void addStep(String id, String title, String documentClass, String type, Map<String, Object> version) {
        added.add(new String[]{id, title, documentClass, type});
        versions.put(type, version);
    }

    private List<String[]> steps() {
        List<String[]> all = new ArrayList<>(List.of(STEPS));
        all.addAll(added);
        return all;
    }

    /** The places the address form offers (id, name): a country, its city and the city's province. */
    public static final String[] COUNTRY = {"90", "Turkey"}, CITY = {"34", "Istanbul"}, PROVINCE = {"1", "Kadikoy"};

    /** country, country/{id}/city, country/{id}/city/{id}/province: each a list of one place, for a customer's or a company token. */
    private void places() {
        String country = BASE_V1 + "country", city = country + "/" + COUNTRY[0] + "/city";
        String[][] lists = {{country, COUNTRY[0], COUNTRY[1]}, {city, CITY[0], CITY[1]}, {city + "/" + CITY[0] + "/province", PROVINCE[0], PROVINCE[1]}};
        for (String[] l : lists) server.route("GET", l[0], call -> place(call, l[1], l[2]));
    }

    /** Provinces a test added after the city's one (id, name): the form then offers the list to pick from. */
    public final List<String[]> moreProvinces = new ArrayList<>();

    private synchronized MockResponse place(StandInServer.Call call, String id, String name) {
        if (uploaderOf(call) == null) return refused();
        List<Map<String, Object>> places = new ArrayList<>(List.of(Map.of("id", Integer.parseInt(id), "name", name)));
        if (id.equals(PROVINCE[0])) for (String[] p : moreProvinces) places.add(Map.of("id", Integer.parseInt(p[0]), "name", p[1]));
        return StandInServer.json(places);
    }

    /** A step's versions after its first, by step id: type and title (the user picks one of them). */
    private final Map<String, List<String[]>> more = new LinkedHashMap<>();

    /** A step a test added gets one more version (the same settings as its first, under another type and title). */
    public synchronized void addVersion(String stepId, String type, String title) {
        more.computeIfAbsent(stepId, k -> new ArrayList<>()).add(new String[]{type, title});
    }

    /** A step's versions: its first, then those a test gave it. */
    private List<Object> versionsOf(String[] s, Map<String, Object> first) {
        List<Object> all = new ArrayList<>(List.of(first));
        for (String[] v : more.getOrDefault(s[0], List.of())) {
            Map<String, Object> other = new LinkedHashMap<>(first);
            other.put("type", v[0]);
            other.put("title", v[1]);
            all.add(other);
        }
        return all;
    }

    /** The document types of a step's versions. */
    private List<String> typesOf(String[] s) {
        List<String> types = new ArrayList<>(List.of(s[3]));
        for (String[] v : more.getOrDefault(s[0], List.of())) types.add(v[0]);
        return types;
    }

    /** One of the company's steps' version gets these settings (as the vendor names them, e.g. "selfieType"). */
    public synchronized void setVersion(String type, Map<String, Object> version) {
        versions.put(type, version);
    }

    /** customer, with the customer's id: updates what the customer entered (the contract step's occupation and address). */
    private MockResponse update(StandInServer.Call call, JsonObject body) {
        Customer c = uploaderOf(call);
        if (c == null) return refused();
        if (!String.valueOf(c.id).equals(text(body, "id"))) return error(400, "The customer does not match the token.");
        for (Map.Entry<String, JsonElement> e : body.entrySet()) if (!e.getValue().isJsonNull()) c.info.put(e.getKey(), e.getValue().toString());
        return StandInServer.json(Map.of("id", c.id));
    }

    /** company_forms/{form}/customer/{id}/file: the contract the customer confirms, as a page to show. */
    private synchronized MockResponse form(StandInServer.Call call, Customer c) {
        if (uploaderOf(call) != c) return refused();
        return StandInServer.json(Map.of("document_url", server.baseUrl() + "amani/contract/" + c.id + ".html"));
    }

    /** The document types uploaded for a card number (the SDK's card number is the verification's transaction). */
    public synchronized List<String> uploads(String cardNumber) {
        Customer c = customers.get(cardNumber);
        return c == null ? List.of() : new ArrayList<>(c.uploads.keySet());
    }

    private static String token(StandInServer.Call call) {
        String h = call.header("Authorization");
        return h != null && h.startsWith("token ") ? h.substring(6) : null;
    }

    private Customer customerOf(StandInServer.Call call) {
        String t = token(call);
        for (Customer c : customers.values()) if (c.token.equals(t)) return c;
        return null;
    }

    /** customer: with a company token, creates (or finds) the customer of the token's card number and hands back its token. */
    private synchronized MockResponse customer(StandInServer.Call call) {
        JsonObject body = call.json();
        if (body != null && body.has("id") && !body.has("id_card_number")) return update(call, body);
        String transaction = transactionOf(token(call));
        if (transaction == null) return refused();
        String card = text(body, "id_card_number");
        if (!transaction.equals(card)) return error(403, "The card number does not match the token.");
        Customer c = customerFor(card);
        Map<String, Object> d = detail(c);
        d.put("token", c.token);
        return StandInServer.json(d);
    }

    private Customer customerFor(String card) {
        Customer c = customers.get(card);
        if (c == null) {
            Customer created = new Customer(customers.size() + 1, card);
            customers.put(card, created);
            server.route("GET", BASE_V1 + "customer/detail/" + created.id,
                    x -> detailOf(x, created));
            server.route("GET", BASE_V1 + "company_forms/" + FORM + "/customer/" + created.id + "/file", x -> form(x, created));
            c = created;
        }
        return c;
    }

    /** The customer of a card number has uploaded a page of each of these document types (as in an earlier visit). */
    public synchronized void uploaded(String cardNumber, String... documentTypes) {
        Customer c = customerFor(cardNumber);
        for (String type : documentTypes) c.uploads.put(type, 1);
    }

    private synchronized MockResponse detailOf(StandInServer.Call call, Customer c) {
        return customerOf(call) == c || c.cardNumber.equals(transactionOf(token(call))) ? StandInServer.json(detail(c)) : refused();
    }

    /** company/{id}/app_configs: the steps the customer goes through, each with its row's labels and its document's version (for a customer's or a company token). */
    private synchronized MockResponse configs(StandInServer.Call call) {
        if (customerOf(call) == null && transactionOf(token(call)) == null) return refused();
        List<Object> steps = new ArrayList<>();
        for (String[] s : steps()) {
            // the version's capture steps: an ID card's two sides, a selfie's one picture
            List<Object> capture = new ArrayList<>();
            for (String side : "ID".equals(s[2]) ? List.of("Front side", "Back side") : List.of(s[1])) capture.add(Map.of("captureTitle", side));
            Map<String, Object> version = new LinkedHashMap<>(Map.of("type", s[3], "title", s[1], "steps", capture, "cameraFacing", "ID".equals(s[2]) ? "environment" : "user"));
            version.putAll(versions.getOrDefault(s[3], Map.of()));
            // the company's labels of the step's row by its status: the step's title, and what became of it
            Map<String, Object> labels = Map.of("NOT_UPLOADED", s[1], "PENDING_REVIEW", s[1] + ": in review", "PROCESSING", s[1] + ": processing",
                    "APPROVED", s[1] + ": approved", "REJECTED", s[1] + ": rejected", "AUTOMATICALLY_REJECTED", s[1] + ": rejected");
            steps.add(Map.of("id", s[0], "title", s[1], "formID", FORM, "buttonText", labels,
                    "documents", List.of(Map.of("id", s[2], "versions", versionsOf(s, version)))));
        }
        // a light theme: dark text, and the hints of the typed address (appFontColorDisabled) a lighter dark
        Map<String, Object> general = new LinkedHashMap<>(Map.of("appBackground", "#ffffff", "topBarBackground", "#ffffff",
                "appFontColor", "#000000", "primaryButtonBackgroundColor", "#1f5eff", "primaryButtonTextColor", "#ffffff",
                "successIconColor", "#2ebd85", "loaderColor", "#1f5eff", "topBarFontColor", "#000000",
                "secondaryButtonTextColor", "#1f5eff", "secondaryButtonBorderColor", "#1f5eff"));
        general.put("appFontColorDisabled", "#80000000");
        return StandInServer.json(Map.of("general_configs", general, "step_configs", steps));
    }

    /** recognition/web/upload: the pages ("files[]") of one document type of the company's steps, for the token's customer. */
    private synchronized MockResponse upload(StandInServer.Call call) throws java.io.IOException {
        Customer c = uploaderOf(call);
        if (c == null) return refused();
        String contentType = call.header("Content-Type");
        MediaType type = contentType == null ? null : MediaType.parse(contentType);
        String boundary = type == null ? null : type.parameter("boundary");
        if (boundary == null) return error(400, "A multipart form is expected.");
        Map<String, String> fields = new LinkedHashMap<>();
        int pages = 0;
        try (MultipartReader reader = new MultipartReader(new Buffer().writeUtf8(call.body), boundary)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition == null ? "" : field(disposition);
                String value = part.body().readUtf8();
                if ("files[]".equals(name)) {
                    if (value.startsWith("data:")) pages++;
                } else {
                    fields.put(name, value);
                }
            }
        }
        String doc = fields.get("type");
        if (stepOf(doc) == null) return error(400, "Unknown document type: " + doc);
        if (!String.valueOf(c.id).equals(fields.get("customer_id"))) return error(400, "The customer does not match the token.");
        if (pages == 0) return error(400, "No pages were uploaded.");
        c.uploads.put(doc, pages);
        if (fields.containsKey("nfc")) c.chips.put(doc, fields.get("nfc"));
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", true);
        r.put("status", "PENDING_REVIEW");
        r.put("recognition_id", ++uploadCount);
        r.put("errors", List.of());
        return StandInServer.json(r);
    }

    /** The customer a token uploads for: its own (a customer token) or its verification's (a company token, as the older SDK copy sends). */
    private Customer uploaderOf(StandInServer.Call call) {
        Customer c = customerOf(call);
        return c != null ? c : customers.get(transactionOf(token(call)));
    }

    private static final java.util.regex.Pattern NAME = java.util.regex.Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");

    /** The field name of a part's Content-Disposition. */
    private static String field(String disposition) {
        java.util.regex.Matcher m = NAME.matcher(disposition);
        return m.find() ? m.group(1) : "";
    }

    private String[] stepOf(String documentType) {
        for (String[] s : steps()) if (typesOf(s).contains(documentType)) return s;
        return null;
    }

    /** The customer as the vendor shows it: a rule a step, pending review once its document is uploaded. */
    private Map<String, Object> detail(Customer c) {
        List<Object> rules = new ArrayList<>();
        boolean all = true;
        for (String[] s : steps()) {
            boolean up = typesOf(s).stream().anyMatch(c.uploads::containsKey);
            all &= up;
            Map<String, Object> rule = new LinkedHashMap<>();
            rule.put("id", Integer.parseInt(s[0]));
            rule.put("sort_order", Integer.parseInt(s[0]));
            rule.put("phase", 0);
            rule.put("title", s[1]);
            rule.put("document_classes", List.of(s[2]));
            rule.put("status", up ? "PENDING_REVIEW" : "NOT_UPLOADED");
            rules.add(rule);
        }
        Map<String, Object> d = new LinkedHashMap<>();
        d.put("id", c.id);
        d.put("id_card_number", c.cardNumber);
        d.put("company_id", COMPANY);
        d.put("status", all ? "PENDING_REVIEW" : "INCOMPLETE");
        d.put("rules", rules);
        return d;
    }

    private static MockResponse error(int code, String message) {
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("result", false);
        r.put("errors", List.of(Map.of("error_code", code, "error_message", message)));
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json")
                .setBody(StandInServer.GSON.toJson(r));
    }

    private synchronized MockResponse create(StandInServer.Call call) {
        JsonObject body = call.json();
        Profile p = new Profile(UUID.randomUUID().toString(), UUID.randomUUID().toString());
        for (String key : new String[]{"email", "name", "phone", "id_card_number"}) {
            p.fields.put(key, text(body, key));
        }
        profiles.put(p.id, p);
        // The profile's own path exists from now on.
        server.route("GET", BASE + "profile/" + p.id, c -> authorized(c, p) ? StandInServer.json(detail(p)) : refused());
        server.route("PATCH", BASE + "profile/" + p.id, c -> authorized(c, p) ? update(c, p) : refused());
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("id", p.id);
        result.put("access", p.access);
        return StandInServer.json(result);
    }

    private synchronized MockResponse update(StandInServer.Call call, Profile p) {
        JsonObject body = call.json();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) {
            if (e.getValue().isJsonNull()) continue;
            p.fields.put(e.getKey(), e.getValue().isJsonPrimitive()
                    ? e.getValue().getAsString() : StandInServer.GSON.fromJson(e.getValue(), Map.class));
        }
        return StandInServer.json(detail(p));
    }

    private static Map<String, Object> detail(Profile p) {
        Map<String, Object> o = new LinkedHashMap<>(p.fields);
        o.put("id", p.id);
        o.put("status", "PENDING_REVIEW");
        return o;
    }

    private static boolean authorized(StandInServer.Call call, Profile p) {
        return ("Bearer " + p.access).equals(call.header("Authorization"));
    }

    private static MockResponse refused() {
        return new MockResponse().setResponseCode(401).setHeader("Content-Type", "application/json")
                .setBody("{\"detail\":\"Invalid token.\"}");
    }

    private static String text(JsonObject o, String name) {
        JsonElement e = o == null ? null : o.get(name);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }
}

package com.bririno.stubs;

import com.bririno.core.io.ServerUrls;
import com.facebook.Settings;
import com.google.android.gms.gcm.GoogleCloudMessaging;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

/**
 * Starts every stand-in of stubs/ on 127.0.0.1 and points the app's base URL settings
 * (ServerUrls' system properties) at them: the REST API (ApiStub), Algolia (AlgoliaStub, on
 * HTTPS with a self-signed certificate that this JVM is then made to trust), Google Places
 * (PlacesStub), Foursquare (FoursquareStub), Amazon S3 (S3Stub), Google Static Maps
 * (StaticMapsStub) and Facebook's Graph API (FacebookStub, on HTTPS like Algolia; the Facebook
 * SDK's own setting Settings.setFacebookDomain points it there) and Google Cloud Messaging's
 * push server (GcmStub, for the GCM library's stand-in: GoogleCloudMessaging.ENDPOINT_PROPERTY).
 * main() prints their URLs and runs until stopped; tests call start() and stop().
 */
public final class Stubs {

    private static final String KEY_PASSWORD = "stubs-only";

    private final Store store;
    private final ApiStub api;
    private final AlgoliaStub algolia;
    private final PlacesStub places;
    private final FoursquareStub foursquare;
    private final S3Stub s3;
    private final StaticMapsStub staticMaps;
    private final FacebookStub facebook;
    private final GcmStub gcm;
    private String previousFacebookDomain;
    private final File keyStore;
    private final Map<String, String> previous = new LinkedHashMap<>();
    private SSLContext previousSsl;
    private SSLSocketFactory previousHttpsFactory;

    private Stubs(int basePort) throws IOException, GeneralSecurityException {
        System.setProperty("java.awt.headless", "true");
        s3 = new S3Stub();
        s3.startRaw(port(basePort, 4));
        store = new Store(s3.objectsUrl());
        s3.setBucket(store.bucket);
        for (String url : store.seededObjectUrls) {
            s3.seedPicture(url);
        }
        api = new ApiStub(store);
        api.start(port(basePort, 0));
        keyStore = selfSignedKeyStore();
        algolia = new AlgoliaStub(store, store.algoliaIndex);
        algolia.startHttps(port(basePort, 1), serverSsl());
        places = new PlacesStub(store);
        places.start(port(basePort, 2));
        foursquare = new FoursquareStub(store);
        foursquare.start(port(basePort, 3));
        staticMaps = new StaticMapsStub();
        staticMaps.start(port(basePort, 5));
        facebook = new FacebookStub(store);
        facebook.startHttps(port(basePort, 6), serverSsl());
        gcm = new GcmStub(store);
        gcm.start(port(basePort, 7));
    }

    private static int port(int basePort, int offset) {
        return basePort == 0 ? 0 : basePort + offset;
    }

    /** Starts the stand-ins on free ports and sets the app's settings to them. */
    public static Stubs start() throws IOException, GeneralSecurityException {
        return start(0);
    }

    /** Starts the stand-ins on basePort..basePort+7 (0: free ports) and sets the settings. */
    public static Stubs start(int basePort) throws IOException, GeneralSecurityException {
        Stubs stubs = new Stubs(basePort);
        stubs.set(ServerUrls.API, stubs.api.url());
        stubs.set(ServerUrls.PLACES, stubs.places.url());
        stubs.set(ServerUrls.FOURSQUARE, stubs.foursquare.url());
        stubs.set(ServerUrls.ALGOLIA_HOSTS, stubs.algolia.hostAndPort());
        stubs.set(ServerUrls.S3_ENDPOINT, stubs.s3.url());
        stubs.set(ServerUrls.S3_OBJECTS, stubs.s3.objectsUrl());
        stubs.set(ServerUrls.STATIC_MAPS, stubs.staticMaps.url());
        stubs.set(GoogleCloudMessaging.ENDPOINT_PROPERTY, stubs.gcm.url());
        // Clients that build their own TLS context (the Algolia client) read the trust store
        // properties; the rest use the default context.
        stubs.set("javax.net.ssl.trustStore", stubs.keyStore.getPath());
        stubs.set("javax.net.ssl.trustStorePassword", KEY_PASSWORD);
        stubs.set("javax.net.ssl.trustStoreType", "PKCS12");
        stubs.previousSsl = SSLContext.getDefault();
        SSLContext trusting = SSLContext.getInstance("TLS");
        TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        trust.init(stubs.loadKeyStore());
        trusting.init(null, trust.getTrustManagers(), null);
        SSLContext.setDefault(trusting);
        // HttpsURLConnection (the Facebook SDK's client) keeps its first default factory.
        stubs.previousHttpsFactory = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(trusting.getSocketFactory());
        // The SDK asks https://graph.<domain>/: "graph.stub" is taken as user info before the host.
        stubs.previousFacebookDomain = Settings.getFacebookDomain();
        Settings.setFacebookDomain("stub@" + stubs.facebook.hostAndPort());
        return stubs;
    }

    private void set(String property, String value) {
        previous.put(property, System.getProperty(property));
        System.setProperty(property, value);
    }

    /** Stops the stand-ins and gives the settings back their earlier values. */
    public void stop() {
        for (StubServer server : new StubServer[] {api, algolia, places, foursquare, s3, staticMaps, facebook, gcm}) {
            server.stop();
        }
        for (Map.Entry<String, String> entry : previous.entrySet()) {
            if (entry.getValue() == null) {
                System.clearProperty(entry.getKey());
            } else {
                System.setProperty(entry.getKey(), entry.getValue());
            }
        }
        if (previousSsl != null) {
            SSLContext.setDefault(previousSsl);
        }
        if (previousHttpsFactory != null) {
            HttpsURLConnection.setDefaultSSLSocketFactory(previousHttpsFactory);
        }
        if (previousFacebookDomain != null) {
            Settings.setFacebookDomain(previousFacebookDomain);
        }
        keyStore.delete();
    }

    /** The last text the API stand-in "sent by SMS" to the phone (it holds the PIN), or null. */
    public String sms(String phone) {
        synchronized (store) {
            return store.smsOutbox.get(phone);
        }
    }

    /** The sale the API stand-in recorded for a product, "soldVia soldPrice", or null while unsold. */
    public String sale(long productId) {
        synchronized (store) {
            Store.Product p = store.products.get(productId);
            return p == null || !"sold".equals(p.status) ? null : p.soldVia + " " + p.soldPrice;
        }
    }

    /** Marks the product's transaction paid on the API stand-in, as a payment would. */
    public void pay(long productId) {
        synchronized (store) {
            api.pay(productId);
        }
    }

    /** How many users reported the product to the API stand-in as spam. */
    public int spamReports(long productId) {
        synchronized (store) {
            return store.products.get(productId).spamReports.size();
        }
    }

    /** What the stand-ins answer on, one "name url" a line. */
    public String describe() {
        StringBuilder text = new StringBuilder();
        for (StubServer server : new StubServer[] {api, algolia, places, foursquare, s3, staticMaps, facebook, gcm}) {
            text.append(String.format("%-11s %s%n", server.name(), server.url()));
        }
        return text.append(String.format("%-11s %s%n", "(trust)", keyStore.getPath())).toString();
    }

    public static void main(String[] args) throws Exception {
        int basePort = args.length > 0 ? Integer.parseInt(args[0]) : 8180;
        Stubs stubs = start(basePort);
        System.out.println("Bririno stand-ins on 127.0.0.1 (Ctrl-C stops them):");
        System.out.print(stubs.describe());
        System.out.println("Settings for the app (Java system properties):");
        for (String property : new String[] {ServerUrls.API, ServerUrls.PLACES, ServerUrls.FOURSQUARE,
                ServerUrls.ALGOLIA_HOSTS, ServerUrls.S3_ENDPOINT, ServerUrls.S3_OBJECTS, ServerUrls.STATIC_MAPS,
                GoogleCloudMessaging.ENDPOINT_PROPERTY}) {
            System.out.println("  -D" + property + "=" + System.getProperty(property));
        }
        Runtime.getRuntime().addShutdownHook(new Thread(stubs::stop));
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- TLS for the Algolia stand-in

    /** A new PKCS12 key store with a self-signed certificate for 127.0.0.1 and localhost. */
    private static File selfSignedKeyStore() throws IOException {
        File dir = Files.createTempDirectory("bririno-stubs").toFile();
        File file = new File(dir, "algolia-stub.p12");
        String keytool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        Process process = new ProcessBuilder(keytool, "-genkeypair", "-alias", "stub", "-keyalg", "RSA",
                "-keysize", "2048", "-validity", "30", "-dname", "CN=127.0.0.1",
                "-ext", "SAN=ip:127.0.0.1,dns:localhost", "-storetype", "PKCS12",
                "-keystore", file.getPath(), "-storepass", KEY_PASSWORD, "-keypass", KEY_PASSWORD)
                .redirectErrorStream(true).start();
        String output = new String(StubServer.readAll(process.getInputStream()));
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
        file.deleteOnExit();
        dir.deleteOnExit();
        return file;
    }

    private KeyStore loadKeyStore() throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            store.load(in, KEY_PASSWORD.toCharArray());
        }
        return store;
    }

    private SSLContext serverSsl() throws IOException, GeneralSecurityException {
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(loadKeyStore(), KEY_PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(keys.getKeyManagers(), null, null);
        return context;
    }
}

package restrictions;

import static android.app.DownloadManager.EXTRA_DOWNLOAD_ID;
import static android.provider.Settings.System.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.NetworkErrorException;
import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.*;
import android.util.Log;
import android.view.*;
import app.receiver.DownloadHelper;
import com.motorola.mdm.kiosk.MainActivity;
import com.sun.net.httpserver.*;
import coroutines.StorageProvider;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.security.*;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.function.Predicate;
import javax.net.ssl.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;

/** Managed configuration sent to the running app, and the wallpaper download it starts. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = RestrictionsReceiverTest.Downloads.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RestrictionsReceiverTest {
    /**
     * 3 << 20 is 3 × 1,048,576 = 3,145,728 bytes, the 3 MiB download limit.
     */
    static final int MAX = 3 << 20;
    /** Where the downloads "finish": DownloadManager.openDownloadedFile(id) opens file <id> here. */
    static File dir;
    /**
     * Static so the keystore and context are built once and shared by every test in the run.
     */
    static SSLContext ssl;
    Application app = RuntimeEnvironment.getApplication();
    DownloadManager dm = app.getSystemService(DownloadManager.class);
    Activity home;
    HttpsServer server;
    /**
     * Kept so tearDown can put back the factory that setUp replaces.
     */
    SSLSocketFactory factory = HttpsURLConnection.getDefaultSSLSocketFactory();
    byte[] png;
    String url;

    @Implements(DownloadManager.class)
    public static class Downloads extends ShadowDownloadManager {
        @Implementation
        protected ParcelFileDescriptor openDownloadedFile(long id) throws FileNotFoundException {
            // A missing file makes ParcelFileDescriptor.open throw FileNotFoundException, which is
            // how a download without a file looks to the app.
            return ParcelFileDescriptor.open(new File(dir, "" + id), ParcelFileDescriptor.MODE_READ_ONLY);
        }
    }

    @Before
    public void setUp() throws Exception {
        dir = app.getCacheDir();
        StorageProvider.deviceStorage = null; // process-wide singletons; each test has a new app
        StorageProvider.preferenceStore = null;
        AppOpsManager ops = app.getSystemService(AppOpsManager.class);
        for (String op : new String[] {AppOpsManager.OPSTR_GET_USAGE_STATS, AppOpsManager.OPSTR_WRITE_SETTINGS})
            shadowOf(ops).setMode(op, android.os.Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ShadowSettings.setCanDrawOverlays(true);
        // Kept so the wallpaper test can look for a bitmap background in its view tree.
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        if (ssl == null) { // a self-signed key for 127.0.0.1, trusted by this test's HTTPS clients
            File ks = new File(dir, "ks");
            char[] pw = "secret".toCharArray();
            assertEquals(0, new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore",
                    ks.getPath(), "-storepass", "secret", "-keyalg", "EC", "-dname", "CN=t", "-ext", "san=ip:127.0.0.1")
                    .inheritIO().start().waitFor());
            KeyStore keys = KeyStore.getInstance(ks, pw);
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509");
            kmf.init(keys, pw);
            TrustManagerFactory tmf = TrustManagerFactory.getInstance("PKIX");
            // The trust managers come from the same keystore, so the self-signed certificate is
            // accepted by clients that use this context.
            tmf.init(keys);
            ssl = SSLContext.getInstance("TLS");
            ssl.init(kmf.getKeyManagers(), tmf.getTrustManagers(), null);
        }
        // Set as the default for HttpsURLConnection, so both the test's own fetch and the app's
        // requests use it.
        HttpsURLConnection.setDefaultSSLSocketFactory(ssl.getSocketFactory());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 4 × 4 ARGB bitmap compressed to PNG gives a small valid image to download.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        png = out.toByteArray();
        // "/w.png" is the image; "/?c<n>" sends n bytes chunked (no length), "/?f<n>" with their length.
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", x -> {
            String q = x.getRequestURI().getQuery();
            // With a query, the body is n zero bytes, n read after the first character: "c5" gives
            // 5 bytes.
            byte[] body = q == null ? png : new byte[Integer.parseInt(q.substring(1))];
            // In HttpServer a length of 0 means a chunked body with no length header, so "c"
            // queries make the client count the bytes itself.
            x.sendResponseHeaders(200, q != null && q.startsWith("c") ? 0 : body.length);
            try (OutputStream o = x.getResponseBody()) {
                o.write(body);
            } catch (IOException closedByClient) {
            }
        });
        server.start();
        url = "127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void tearDown() {
        server.stop(0);
        HttpsURLConnection.setDefaultSSLSocketFactory(factory);
    }

    void send(Bundle restrictions) {
        // The restrictions are set first, so the app reads the new values when the broadcast
        // arrives.
        shadowOf(app.getSystemService(RestrictionsManager.class)).setApplicationRestrictions(restrictions);
        app.sendBroadcast(new Intent(Intent.ACTION_APPLICATION_RESTRICTIONS_CHANGED));
    }

    static Bundle bundle(String... pairs) {
        Bundle b = new Bundle();
        // Arguments are key, value pairs: bundle("a", "1", "b", "2") puts a = 1 and b = 2.
        for (int i = 0; i < pairs.length; i += 2) b.putString(pairs[i], pairs[i + 1]);
        return b;
    }

    Map<String, Object> stored() throws IOException {
        // The values the app's preference store holds right now, read through its store.
        return StorageProvider.preferenceStore(app).store.read().values;
    }

    SharedPreferences record() {
        // Mode 0 is Context.MODE_PRIVATE; pending downloads appear here as "download-<id>" mapped
        // to 1.
        return app.getSharedPreferences("download-operation-record", 0);
    }

    /** Runs the main looper until done holds (10 s at most). */
    static void await(Callable<Boolean> done) throws Exception {
        // 400 tries of 25 ms each give the 10 s limit.
        for (int i = 0; !done.call(); i++) {
            assertTrue("timed out", i < 400);
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    /**
     * Depth-first search of the view tree that returns at the first view matching p.
     */
    static boolean any(View v, Predicate<View> p) {
        if (p.test(v)) return true;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++)
            if (any(((ViewGroup) v).getChildAt(i), p)) return true;
        return false;
    }

    @Test
    public void appliesEachPolicy() throws Exception {
        // A wallpaper already saved, which must be deleted because the new configuration has no
        // wallpaper entry.
        File wallpaper = new File(app.getFilesDir(), "wallpaper/wallpaper.png");
        wallpaper.getParentFile().mkdirs();
        Files.write(wallpaper.toPath(), png);
        Bundle r = bundle("deviceSettings", "false", "wifiConfigDisabled", "true");
        r.putBundle("brightnessCustomization", bundle("userPreference", "false", "adaptiveBrightnessAlwaysOn", "false", "brightnessLevel", "50"));
        send(r); // no wallpaper entry: the stored one is removed
        // Six stored keys and the file gone together mark the end of the run.
        await(() -> stored().size() == 6 && !wallpaper.exists());
        // Copied into a TreeMap so the keys print in sorted order.
        assertEquals("{adaptive_brightness=false, brightness_adaptive=false, brightness_level=128, brightness_user_preference=false, "
                + "device_settings_enabled=false, wifi_config_disabled=true}", new java.util.TreeMap<>(stored()).toString());
        ContentResolver cr = app.getContentResolver();
        // Brightness level 50 is expected as 128 in both the store and the system setting, with
        // manual mode since adaptive brightness is off.
        assertEquals(128, getInt(cr, SCREEN_BRIGHTNESS));
        assertEquals(SCREEN_BRIGHTNESS_MODE_MANUAL, getInt(cr, SCREEN_BRIGHTNESS_MODE));

        // A flag set: level 0, so the stored and the system level stay.
        putInt(cr, SCREEN_BRIGHTNESS, 7);
        r.putBundle("brightnessCustomization", bundle("adaptiveBrightnessAlwaysOn", "true", "brightnessLevel", "90"));
        send(r);
        await(() -> getInt(cr, SCREEN_BRIGHTNESS_MODE) == SCREEN_BRIGHTNESS_MODE_AUTOMATIC);
        assertEquals(Boolean.TRUE, stored().get("brightness_adaptive"));
        assertEquals(128, stored().get("brightness_level"));
        assertEquals(7, getInt(cr, SCREEN_BRIGHTNESS));

        // A non-numeric level is logged and nothing runs; the wifi flag (last policy) marks the run done.
        r.putString("wifiConfigDisabled", "false");
        r.putBundle("brightnessCustomization", bundle("brightnessLevel", "bright"));
        send(r);
        await(() -> stored().get("wifi_config_disabled") == Boolean.FALSE);
        assertTrue(ShadowLog.getLogsForTag("brightnessCustomization").stream()
                .anyMatch(l -> l.type == Log.ERROR && l.msg.contains("\"bright\"")));
        assertEquals(Boolean.TRUE, stored().get("brightness_adaptive"));
        assertEquals(SCREEN_BRIGHTNESS_MODE_AUTOMATIC, getInt(cr, SCREEN_BRIGHTNESS_MODE));
    }

    @Test
    public void downloadsTheWallpaper() throws Exception {
        Bundle r = new Bundle();
        r.putBundle("wallpaper", bundle("fileUrl", "http://" + url + "w.png"));
        send(r);
        ShadowDownloadManager sdm = shadowOf(dm);
        // The test expects the first download enqueued in a fresh app to get id 0.
        long id = 0;
        await(() -> record().contains("download-" + id));
        DownloadManager.Request request = sdm.getRequest(id);
        // The configured URL uses http, but the request handed to the download manager must use
        // https.
        assertEquals("https://" + url + "w.png", shadowOf(request).getUri().toString());
        assertEquals(Map.of("download-" + id, 1), record().getAll());
        // The download manager fetches it and reports success.
        try (InputStream in = new URL(shadowOf(request).getUri().toString()).openStream()) {
            Files.copy(in, new File(dir, "" + id).toPath());
        }
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(EXTRA_DOWNLOAD_ID, id));
        File saved = new File(app.getFilesDir(), "wallpaper/wallpaper.png");
        // Done when the saved file has the PNG's size and some view on the home has a bitmap
        // background.
        await(() -> saved.length() == png.length
                && any(home.getWindow().getDecorView(), v -> v.getBackground() instanceof BitmapDrawable));
        assertArrayEquals(png, Files.readAllBytes(saved.toPath()));
        // After a successful download, the record entry and the request are both gone.
        assertTrue(record().getAll().isEmpty());
        assertEquals(0, sdm.getRequestCount());
    }

    @Test
    public void downloadRules() throws Exception {
        DownloadHelper helper = new DownloadHelper(app, null);
        // Over 3 MiB is refused whether the server sends the length or it is counted; 3 MiB passes.
        for (String big : new String[] {"?c" + (MAX + 1), "?f" + (MAX + 1)})
            assertThrows(InvalidParameterException.class, () -> helper.enqueueDownload("https://" + url + big));
        assertEquals(0, shadowOf(dm).getRequestCount());
        // Exactly MAX bytes is accepted and recorded as download-0.
        helper.enqueueDownload("https://" + url + "?c" + MAX);
        assertEquals(Map.of("download-0", 1), record().getAll());

        // A failed download (no file): the record and the download are dropped all the same.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(EXTRA_DOWNLOAD_ID, 0L));
        ShadowLooper.idleMainLooper();
        assertTrue(record().getAll().isEmpty());
        assertEquals(0, shadowOf(dm).getRequestCount());

        // With no active network, enqueueing throws NetworkErrorException.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        assertThrows(NetworkErrorException.class, () -> helper.enqueueDownload("https://" + url + "w.png"));
    }
}

/*
 * Acts as the entry screen that decides whether the app may continue. onCreate chains root checks:
 * RootBeer package lists, su and magisk binaries, getprop values, writable system mounts,
 * test-keys build tags, a which su probe and a native su scan. Each check is skipped once an
 * earlier one has found root. A rooted device gets an alert whose OK sends the user home and
 * finishes the activity. Otherwise, with developer options on, a prompt comes first, and the
 * network check waits for the user's answer or for onRestart through returningFromSettings.
 * Online, the public IP is looked up with Retrofit for IpInfoCallback; callAppConfigApi posts a
 * map to the config service, and decryptAes turns Base64 AES-CBC text into a string.
 */
package com.welritor.skin.dailydiamondtips.SK;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.LongSerializationPolicy;

import com.welritor.skin.dailydiamondtips.R;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Scanner;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;

import app.ads.ApiService;
import app.ads.AppDataCallback;
import app.ads.IpInfoCallback;

public class SplashActivity extends AppCompatActivity {
    /**
     * Default base URL for callAppConfigApi, used when the appconfig.base.url system property is
     * unset; Retrofit requires a base URL that ends with a slash, as this one does.
     */
    private static final String BASE_URL = "https://api.example/";

    /**
     * Mutable static fields shared by every instance; the ad settings start empty.
     */
    public static String bottomBanner = "";
    public static String allScreenNative = "";
    public static String exitDialogNative = "";
    public static String qurekaLink = "";
    public static String englishLabel = "English";
    public static String hindiLabel = "Hindi";
    public static String appDescription = "A Simple app to download Video & Music from the Internet";
    /**
     * The headline and the body are split by the U+2028 line separator escape rather than a
     * newline; the same holds for downloadManagerDescription.
     */
    public static String hdVideoDescription = "HD Video free download\u2028free video downloader is a super " +
            "fast vid downloader, completely free, download videos. help you free video downloader.";
    public static String downloadManagerDescription = "Powerful Video Download Manager\u2028Powerful " +
            "aplicacion para descargar videos download manager can download multiple files at a time; " +
            "download large files.";
    public static boolean showCustomTab = false;
    public static boolean showServey = false;
    public static String secondLanguageTextOne = "vfdg";
    public static String secondLanguageTextTwo = "sgdxg";
    public static String secondLanguageTextThree = "sgdgbdhg";
    /**
     * Both intervals start at 0; being public and static, any class can overwrite them, and a new
     * value lasts for the whole process.
     */
    public static int backClickInterval = 0;
    public static boolean preloadNative = false;
    public static int interInterval = 0;
    /**
     * Set when Yes in the developer-options prompt opened the settings; the network check runs
     * when the user comes back.
     */
    private boolean returningFromSettings = false;

    /**
     * All root checks run synchronously on the main thread, including reads of three shell
     * commands' output, before any dialog is shown; only a device with no finding reaches the
     * developer-options or network step.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // Root detection: each check only runs while the previous ones found nothing
        final RootBeer rootBeer = new RootBeer(this);
        // The package lists come from RootCheckLists; an installed package from either list, or an
        // su file found by RootBeer, marks the device rooted.
        boolean isDeviceRooted = rootBeer.detectRootManagementApps(RootCheckLists.rootAppPackages)
                || rootBeer.detectPotentiallyDangerousApps(RootCheckLists.dangerousAppPackages)
                || rootBeer.checkForBinary("su");

        if (!isDeviceRooted) {
            // Look for dangerous system properties
            final HashMap<String, String> roProps = new HashMap<>();

            // Each entry maps a property name to the value that signals root, so a getprop line
            // such as "[ro.secure]: [0]" contains both the key and "[0]" and matches.
            roProps.put("ro.debuggable", "1");
            roProps.put("ro.secure", "0");

            String[] lines;
            Process getprop = null;
            try {
                getprop = Runtime.getRuntime().exec("getprop");
                InputStream inputStream = getprop.getInputStream();
                if (inputStream != null) {
                    // The \A delimiter matches only at the start of input, so next() returns all
                    // of stdout as one token; empty output throws NoSuchElementException, which
                    // leaves lines null and skips the scan.
                    lines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                } else {
                    lines = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                lines = null;
            } finally {
                if (getprop != null) {
                    // Also closes the process's streams, and with them the scanner's source.
                    getprop.destroy();
                }
            }

            if (lines != null) {
                for (String line : lines) {

                    for (String key : roProps.keySet()) {
                        if (line.contains(key)) {
                            String badValue = "[" + roProps.get(key) + "]";
                            if (line.contains(badValue)) {
                                QLog.v(key + " = " + badValue + " detected!");
                                isDeviceRooted = true;
                            }
                        }
                    }
                }
            }
        }

        if (!isDeviceRooted) {
            // Look for system paths that are mounted writable
            String[] mountLines;
            Process mount = null;
            try {
                // mount prints one mounted filesystem per line; the whole output is read in one
                // piece, the same way as getprop's.
                mount = Runtime.getRuntime().exec("mount");
                InputStream inputStream = mount.getInputStream();
                if (inputStream != null) {
                    mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                } else {
                    mountLines = null;
                }
            } catch (IOException | NoSuchElementException e) {
                e.printStackTrace();
                mountLines = null;
            } finally {
                if (mount != null) {
                    mount.destroy();
                }
            }

            if (mountLines != null) {
                int sdkInt = Build.VERSION.SDK_INT;
                for (String line : mountLines) {
                    // Fields are split on single spaces, so the indexes below assume exactly one
                    // space between fields.
                    String[] args = line.split(" ");

                    // Guarantees that the indexes read below exist: a line needs at least 4 fields
                    // up to M and at least 6 above it; shorter lines are logged and skipped.
                    if (sdkInt <= Build.VERSION_CODES.M && args.length < 4
                            || sdkInt > Build.VERSION_CODES.M && args.length < 6) {
                        QLog.e("Error formatting mount line: " + line);
                        // skip to next line
                        continue;
                    }

                    String mountPoint;
                    String mountOptions;

                    // Above M a line looks like "/dev/block/dm-0 on /system type ext4
                    // (ro,seclabel)", which puts the mount point at 2 and the options at 5. At M
                    // or below, "/dev/block/dm-0 /system ext4 ro,seclabel 0 0" puts them at 1 and
                    // 3.
                    if (sdkInt > Build.VERSION_CODES.M) {
                        mountPoint = args[2];
                        mountOptions = args[5];
                    } else {
                        mountPoint = args[1];
                        mountOptions = args[3];
                    }

                    String[] paths = RootCheckLists.pathsThatShouldNotBeWritable;
                    // Only the first seven entries are compared, so that array must hold at least
                    // seven.
                    for (int i = 0; i < 7; i++) {
                        String path = paths[i];
                        if (mountPoint.equalsIgnoreCase(path)) {
                            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                                // Stripping the parentheses turns "(rw,seclabel)" into "rw" and
                                // "seclabel" after the split, so the exact "rw" comparison can
                                // match the first option.
                                mountOptions = mountOptions.replace("(", "").replace(")", "");
                            }
                            String[] options = mountOptions.split(",");
                            for (String option : options) {
                                if (option.equalsIgnoreCase("rw")) {
                                    QLog.v(path + " path is mounted with rw permissions! " + line);
                                    isDeviceRooted = true;
                                    // This break leaves only the options loop; the remaining paths
                                    // are still compared against the same line.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }

        if (!isDeviceRooted) {
            // Build signed with test keys
            String buildTags = Build.TAGS;
            // Null tags count as not rooted; otherwise any tag string that contains test-keys,
            // such as "test-keys,dev", marks the device.
            isDeviceRooted = buildTags != null && buildTags.contains("test-keys");
        }

        if (!isDeviceRooted) {
            // Ask the shell where su is
            Process process = null;
            try {
                // which prints su's path when su is on the shell's PATH and prints nothing
                // otherwise, so any first line of output counts as a find.
                process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                isDeviceRooted = reader.readLine() != null;
            } catch (Throwable e) {
                // su treated as not found
            } finally {
                if (process != null) {
                    process.destroy();
                }
            }
        }

        if (!isDeviceRooted) {
            // Native check for su in the known binary paths
            if (!new RootBeerNative().wasNativeLibraryLoaded()) {
                QLog.e("We could not load the native library to test for root");
            } else {
                // Each search entry gets "su" appended directly, so a directory entry such as
                // "/system/bin/" becomes the probe path "/system/bin/su".
                String[] paths = RootCheckLists.suSearchPaths();
                String[] suPaths = new String[paths.length];
                for (int i = 0; i < paths.length; i++) {
                    suPaths[i] = paths[i] + "su";
                }
                RootBeerNative rootBeerNative = new RootBeerNative();
                try {
                    rootBeerNative.setLogDebugMessages(true);
                    // Only a result above zero marks the device rooted; zero or a negative value
                    // leaves the flag false.
                    isDeviceRooted = rootBeerNative.checkForRoot(suPaths) > 0;
                } catch (UnsatisfiedLinkError e) {
                    // native library unavailable, treated as not rooted
                }
            }
        }

        if (!isDeviceRooted) {
            // The last check runs the same binary lookup as the first su check, now for a magisk
            // binary.
            isDeviceRooted = rootBeer.checkForBinary("magisk");
        }

        if (isDeviceRooted) {
            AlertDialog dialog = new AlertDialog.Builder(SplashActivity.this)
                    .create();
            dialog.setTitle("Alert");
            dialog.setMessage("This device is rooted. You can't use this app.");
            // OK starts the launcher with a home intent and finishes this activity, so neither the
            // developer-options prompt nor the network check runs on a rooted device.
            dialog.setButton(AlertDialog.BUTTON_POSITIVE, "OK",
                    (dialog1, which) -> {
                        dialog1.dismiss();
                        // Go to the home screen and close this activity
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        intent.addCategory(Intent.CATEGORY_HOME);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    });
            dialog.show();
        } else {
            // With developer options on, checkConnectivity is not called here; it runs later from
            // the prompt's buttons or from onRestart.
            if (isDevelopmentSettingsEnabled(this)) {
                try {
                    // If building or showing the prompt throws, the exception is swallowed and no
                    // network check is started from this path.
                    show_dialog_deve_option();
                } catch (Exception e) {
                    // dialog could not be shown
                }
            } else{
                checkConnectivity();
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Clearing the flag first means later restarts, such as coming back from another app, do
        // not run the check again.
        if (returningFromSettings) {
            returningFromSettings = false;
            checkConnectivity();
        }
    }

    // Check internet connectivity
    public final void checkConnectivity() {
        ConnectivityManager cm =
                (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no default network, and that counts as
        // offline.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected() && activeNetwork.isAvailable();

        if (isConnected) {
            // fetchIpInfo only enqueues the request; the response is handled later by
            // IpInfoCallback.
            fetchIpInfo();
        } else {
            try {
                // When offline, this dialog is the only outcome of the check, and no retry is
                // scheduled.
                show_dialog_internet();
            } catch (Exception e) {
                // dialog could not be shown
            }
        }
    }

    // Fetch IP details from ip-api.com
    private void fetchIpInfo() {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // The base URL comes from the ipinfo.base.url system property, else ip-api.com; the
        // service's relative path json/ is resolved against it.
        retrofitBuilder.baseUrl(System.getProperty("ipinfo.base.url", "http://ip-api.com/"));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(new Gson()));

        IpInfoService apiService = retrofitBuilder.build().create(IpInfoService.class);

        // enqueue runs the call on Retrofit's background executor and, on Android, hands the
        // result to IpInfoCallback on the main thread, with this activity as its context.
        apiService.getIpInfo().enqueue(new IpInfoCallback(this));
    }

    public interface IpInfoService {
        /**
         * The fields query limits ip-api's JSON to these keys; with Call<Object>, Gson returns a
         * generic map with numbers as doubles, not a typed model.
         */
        @GET("json/?fields=status,message,continent,continentCode,country,countryCode,region,regionName,city,district,zip,lat,lon,timezone,offset,currency,isp,org,as,asname,reverse,mobile,proxy,hosting,query")
        Call<Object> getIpInfo();
    }

    // Send the parameters to the app config API
    public final void callAppConfigApi(Map<String, Object> params) {
        // Converter with default settings and no extra adapter factories
        Gson converter = new GsonBuilder().setFieldNamingPolicy(FieldNamingPolicy.IDENTITY)
                .setLongSerializationPolicy(LongSerializationPolicy.DEFAULT).create();

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(System.getProperty("appconfig.base.url", BASE_URL));
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create(converter));

        ApiService service = retrofitBuilder.build().create(ApiService.class);

        // ApiService.manage decides the HTTP method and how params is encoded; the reply goes
        // asynchronously to AppDataCallback, which receives this activity.
        service.manage(params).enqueue(new AppDataCallback(this));
    }

    // AES/CBC decryption of Base64 input; returns an empty string below Android O
    public static String decryptAes(String input, SecretKeySpec secretKey, IvParameterSpec ivParameterSpec)
            throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException,
            IllegalBlockSizeException, NoSuchPaddingException {
        // The cipher is created and initialised before the version check, so a bad key or IV
        // throws on every API level, even where an empty string would be returned. The IV must be
        // 16 bytes, and the key length selects AES-128, 192 or 256.
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec);

        byte[] decoded;
        String decodedString = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // java.util.Base64 exists only from API 26, hence the O guard. The basic decoder
            // rejects line breaks and URL-safe characters with an IllegalArgumentException, which
            // the throws clause does not list.
            decoded = Base64.getDecoder().decode(input);
            byte[] decryptedBytes = cipher.doFinal(decoded);
            // doFinal throws BadPaddingException when the key or IV does not match the data; new
            // String without a charset uses the platform default, UTF-8 on Android.
            decodedString  = new String(decryptedBytes);
        }
        return decodedString;
    }

    public static boolean isDevelopmentSettingsEnabled(Context context) {
        // A missing setting reads as the default 0, so only a stored value of exactly 1 counts as
        // enabled.
        return Settings.Secure.getInt(context.getContentResolver(),
                Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0) == 1;
    }

    public void show_dialog_deve_option(){
        AlertDialog.Builder alertDialogBuilder;
        alertDialogBuilder = new AlertDialog.Builder(SplashActivity.this);

        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.ads_dialog_deve_option, null);

        TextView yesButton = dialogView.findViewById(R.id.dialog_yes_button);
        TextView noButton = dialogView.findViewById(R.id.dialog_no_button);

        alertDialogBuilder.setView(dialogView);

        final AlertDialog dialog = alertDialogBuilder.create();
        // Touches outside are ignored, and the key listener below consumes both the down and up
        // events of Back, so only Yes or No can close this dialog.
        dialog.setCanceledOnTouchOutside(false);
        // The window exists once create() has run; a transparent background lets the inflated
        // layout's own shape show instead of the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        // Set OnKeyListener to disable the back button
        dialog.setOnKeyListener((dialog1, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);

        yesButton.setOnClickListener(v -> {
            dialog.dismiss(); // Close the dialog
            // Yes opens settings; the network check runs on return, or at once when none opens.
            openDevelopmentSettings(SplashActivity.this);
        });

        noButton.setOnClickListener(v -> {
            dialog.dismiss(); // Close the dialog
            // No goes straight to the network check and leaves developer options as they are.
            checkConnectivity();
        });

        dialog.show();
    }

    public static void openDevelopmentSettings(SplashActivity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DEVELOPMENT_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // resolveActivity returns null when no installed app handles the settings action; the flow
        // then continues at once with a toast and the network check rather than waiting for
        // onRestart.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            // The flag is set before Settings starts, so onRestart finds it when this activity is
            // restarted after the user comes back.
            activity.returningFromSettings = true;
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "No app found to handle this action", Toast.LENGTH_SHORT).show();
            activity.checkConnectivity();
        }
    }

    public void show_dialog_internet(){
        LayoutInflater inflater = getLayoutInflater();
        // The view is inflated with a null root because the AlertDialog supplies the parent;
        // layout params on the root element are therefore dropped, hence the lint suppression.
        @SuppressLint("InflateParams") View dialogView = inflater.inflate(R.layout.ads_dialog_internet, null);
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(SplashActivity.this);
        TextView cancelButton = dialogView.findViewById(R.id.cancel);
        TextView okButton = dialogView.findViewById(R.id.ok);

        alertDialogBuilder.setView(dialogView);

        final AlertDialog dialog = alertDialogBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));

        // Both buttons only dismiss the dialog; neither one calls checkConnectivity again.
        cancelButton.setOnClickListener(new CancelDialogListener(dialog));
        okButton.setOnClickListener(new OkDialogListener(dialog));

        dialog.show();
    }
}

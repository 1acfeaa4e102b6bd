/*
 * Turns the config server's reply into app-wide settings and then leaves the splash screen. The
 * body is one encrypted string. It is AES-decrypted with a key and IV read from system properties
 * and parsed as a single JSON document. The other_settings and ads_settings sections then write
 * static fields on SplashActivity, which AdManager, CustomTabConnection and the screens read.
 * MainActivityNew is started only after those writes, so the next screen sees the new values.
 */
package app.ads;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Streams;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;

import com.welritor.skin.dailydiamondtips.Activity.MainActivityNew;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import java.io.IOException;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;

import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppDataCallback implements Callback<JsonPrimitive> {

    public final SplashActivity activity;

    public AppDataCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<JsonPrimitive> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<JsonPrimitive> call, Response<JsonPrimitive> response) {
        if (response.isSuccessful()) {

            // The body is a JSON string primitive holding the ciphertext, and getAsString unwraps
            // it.
            String encrypted = response.body().getAsString();

            // Key and IV both come from system properties with fixed fallbacks; the key is turned
            // into bytes with the default charset and the IV with UTF-8.
            String key = System.getProperty("appconfig.aes.key", "YOUR_AES_KEY");
            IvParameterSpec iv = new IvParameterSpec(
                    System.getProperty("appconfig.aes.iv", "YOUR_AES_IV").getBytes(StandardCharsets.UTF_8)
            );
            String decrypted = "";
            // Any exception from decryptAes leaves decrypted as the empty string, and the method
            // carries on instead of returning.
            try {
                decrypted = SplashActivity.decryptAes(
                        encrypted,
                        new SecretKeySpec(key.getBytes(), "AES"),
                        iv
                );
            } catch (Exception e) {
                // decrypted stays empty
            }

            // Parse the whole decrypted text as one JSON document.
            JsonElement appData;
            try {
                JsonReader jsonReader = new JsonReader(new StringReader(decrypted));
                appData = Streams.parse(jsonReader);
                // Streams.parse reads only one value, so this peek catches trailing text: {"a":1}x
                // throws JsonSyntaxException instead of being cut short. These parse exceptions
                // are rethrown unchecked and are not caught in this method.
                if (!(appData instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("Did not consume the entire document.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonIOException(e);
            } catch (NumberFormatException e) {
                throw new JsonSyntaxException(e);
            }

            // Text that failed to decrypt stays empty and parses to JsonNull: no settings are read.
            JsonObject jsonObject = appData.isJsonObject() ? appData.getAsJsonObject() : new JsonObject();
                Log.e("---", "appData   =   " + jsonObject.toString());
                // A document that is not an object became an empty object above, so both
                // getAsJsonObject calls return null and only the navigation at the end runs.
                JsonObject otherSettings = jsonObject.getAsJsonObject("other_settings");

            if (otherSettings != null) {

                // Once other_settings exists, screenNavigationFull and nextScreen must be present,
                // because get returns null for a missing key and getAsString then throws.
                String screenNavigationFull = otherSettings.get("screenNavigationFull").getAsString();
                if (screenNavigationFull.equals("show") || screenNavigationFull.equals("hide")) {
                }
                String nextScreen = otherSettings.get("nextScreen").getAsString();
                if (nextScreen.equals("show") || nextScreen.equals("hide")) {
                }

                JsonArray additionalFields = otherSettings.getAsJsonArray("additionalFields");

                if (additionalFields != null) {
                    // Each entry is an object with field_name and value. Names not matched below
                    // are skipped, and if a name repeats, the later entry wins because each match
                    // just overwrites the static.
                    for (JsonElement fieldElement : additionalFields) {
                        JsonObject field = fieldElement.getAsJsonObject();
                        String fieldName = field.get("field_name").getAsString();
                        if (fieldName.equals("qurekaLink")) { SplashActivity.qurekaLink = field.get("value").getAsString();
                        } else if (fieldName.equals("language1")) {
                            SplashActivity.englishLabel = field.get("value").getAsString();
                        } else if (fieldName.equals("language2")) {
                            SplashActivity.hindiLabel = field.get("value").getAsString();
                        } else if (fieldName.equals("description")) {
                            SplashActivity.appDescription = field.get("value").getAsString();
                        } else if (fieldName.equals("description2")) {
                            SplashActivity.hdVideoDescription = field.get("value").getAsString();
                        } else if (fieldName.equals("description3")) {
                            SplashActivity.downloadManagerDescription = field.get("value").getAsString();
                        } else if (fieldName.equals("l1_description")) {
                            SplashActivity.secondLanguageTextOne = field.get("value").getAsString();
                        } else if (fieldName.equals("l2_description")) {
                            SplashActivity.secondLanguageTextTwo = field.get("value").getAsString();
                        } else if (fieldName.equals("l3_description")) {
                            SplashActivity.secondLanguageTextThree = field.get("value").getAsString();
                        } else if (fieldName.equals("show_customtab")) {
                            // Only "show" and "hide" change showCustomTab, and any other value
                            // keeps the earlier setting; show_servay below follows the same rule.
                            String customTab = field.get("value").getAsString();
                            if (customTab.equals("show")) {
                                SplashActivity.showCustomTab = true;
                            } else if (customTab.equals("hide"))
                                SplashActivity.showCustomTab = false;

                            Log.e("---", "show_customtab   =   " + SplashActivity.showCustomTab);
                        } else if (fieldName.equals("show_servay")) {
                            String servay = field.get("value").getAsString();
                            if (servay.equals("show")) {
                                SplashActivity.showServey = true;
                            } else if (servay.equals("hide"))
                                SplashActivity.showServey = false;

                            Log.e("---", "show_servay   =   " + SplashActivity.showServey);
                        }
                    }
                }
            }

            JsonObject ads_settings = jsonObject.getAsJsonObject("ads_settings");

            if (ads_settings != null) {

                JsonObject ads = ads_settings.getAsJsonObject("native");
                String native_loading = ads.get("native_loading").getAsString();
                // preloadNative decides which activity AdManager loads natives into; values other
                // than preload and onload keep the earlier choice.
                if (native_loading.equals("preload")) {
                    SplashActivity.preloadNative = true;
                } else {
                    if (native_loading.equals("onload")) {
                        SplashActivity.preloadNative = false;
                    }
                }
                // AdManager compares these strings: bottom_banner must be "native" or "banner",
                // and all_screen_native must be "show", or the slot is emptied.
                SplashActivity.bottomBanner = ads.get("bottom_banner").getAsString();
                SplashActivity.allScreenNative = ads.get("all_screen_native").getAsString();
                String list_native = ads.get("list_native").getAsString();
                int static_native_count = ads.get("static_native_count").getAsInt();
                SplashActivity.exitDialogNative = ads.get("exit_dialog_native").getAsString();
                String native_button_text = ads.get("native_button_text").getAsString();

                JsonObject native_color = ads.getAsJsonObject("native_color");

                String ad_background = native_color.get("background").getAsString();
                String ad_text = native_color.get("text").getAsString();
                String button_background = native_color.get("button_background").getAsString();
                String button_text = native_color.get("button_text").getAsString();

                JsonObject inter = ads_settings.getAsJsonObject("inter");

                // Both must be JSON numbers or numeric strings, or getAsInt throws. A zero
                // switches the matching interstitial counter off in AdManager.
                SplashActivity.interInterval = inter.get("inter_interval").getAsInt();
                SplashActivity.backClickInterval = inter.get("back_click_inter").getAsInt();

                String inter_loading = inter.get("inter_loading").getAsString();
                if (inter_loading.equals("preload")) {

                } else {
                    if (inter_loading.equals("onload")) {

                    }
                }
                String alternate_app = inter.get("alternate_app").getAsString();
                if (alternate_app.equals("show")) {

                } else if (alternate_app.equals("hide")) {

                }

                JsonObject app_open = ads_settings.getAsJsonObject("app_open");

                String splash_ads = app_open.get("splash_ads").getAsString();
            }

            Runnable runnable = new Runnable() {
                @Override
                public void run() {

                        activity.startActivity(new Intent(activity, MainActivityNew.class));
                }
            };
            // Navigation sits outside both settings blocks, so it happens even when the decrypted
            // text held no usable settings. The one-second delay runs on a Handler for the thread
            // that calls onResponse.
            new Handler().postDelayed(runnable, 1000);
        }
    }
}

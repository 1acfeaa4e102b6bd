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

            java.lang.String encrypted = response.body().getAsString();

            java.lang.String key = System.getProperty("appconfig.aes.key", "YOUR_AES_KEY");
            IvParameterSpec iv = new IvParameterSpec(
                    System.getProperty("appconfig.aes.iv", "YOUR_AES_IV").getBytes(StandardCharsets.UTF_8)
            );
            java.lang.String decrypted = "";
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
                JsonObject otherSettings = jsonObject.getAsJsonObject("other_settings");

            if (otherSettings != null) {

                java.lang.String screenNavigationFull = otherSettings.get("screenNavigationFull").getAsString();
                if (screenNavigationFull.equals("show") || screenNavigationFull.equals("hide")) {
                    int pendingIntent = activity.interInterval;
                }
                java.lang.String nextScreen = otherSettings.get("nextScreen").getAsString();
                if (nextScreen.equals("show") || nextScreen.equals("hide")) {
                    int pendingIntent = activity.interInterval;
                }

                JsonArray additionalFields = (JsonArray) otherSettings.get("additionalFields");

                if (additionalFields != null) {
                    for (JsonElement fieldElement : additionalFields) {
                        JsonObject field = fieldElement.getAsJsonObject();
                        java.lang.String fieldName = field.get("field_name").getAsString();
                        if (fieldName.equals("qurekaLink")) { activity.qurekaLink = field.get("value").getAsString();
                        } else if (fieldName.equals("language1")) {
                            activity.englishLabel = field.get("value").getAsString();
                        } else if (fieldName.equals("language2")) {
                            activity.hindiLabel = field.get("value").getAsString();
                        } else if (fieldName.equals("description")) {
                            activity.appDescription = field.get("value").getAsString();
                        } else if (fieldName.equals("description2")) {
                            activity.hdVideoDescription = field.get("value").getAsString();
                        } else if (fieldName.equals("description3")) {
                            activity.downloadManagerDescription = field.get("value").getAsString();
                        } else if (fieldName.equals("l1_description")) {
                            activity.secondLanguageTextOne = field.get("value").getAsString();
                        } else if (fieldName.equals("l2_description")) {
                            activity.secondLanguageTextTwo = field.get("value").getAsString();
                        } else if (fieldName.equals("l3_description")) {
                            activity.secondLanguageTextThree = field.get("value").getAsString();
                        } else if (fieldName.equals("show_customtab")) {
                            java.lang.String customTab = field.get("value").getAsString();
                            if (customTab.equals("show")) {
                                activity.showCustomTab = true;
                            } else if (customTab.equals("hide"))
                                activity.showCustomTab = false;

                            Log.e("---", "show_customtab   =   " + activity.showCustomTab);
                        } else if (fieldName.equals("show_servay")) {
                            java.lang.String servay = field.get("value").getAsString();
                            if (servay.equals("show")) {
                                activity.showServey = true;
                            } else if (servay.equals("hide"))
                                activity.showServey = false;

                            Log.e("---", "show_servay   =   " + activity.showServey);
                        }
                    }
                }
            }

            JsonObject ads_settings = jsonObject.getAsJsonObject("ads_settings");

            if (ads_settings != null) {

                JsonObject ads = ads_settings.getAsJsonObject("native");
                java.lang.String native_loading = ads.get("native_loading").getAsString();
                if (native_loading.equals("preload")) {
                    activity.preloadNative = true;
                } else {
                    if (native_loading.equals("onload")) {
                        activity.preloadNative = false;
                    }
                }
                activity.bottomBanner = ads.get("bottom_banner").getAsString();
                activity.allScreenNative = ads.get("all_screen_native").getAsString();
                java.lang.String list_native = ads.get("list_native").getAsString();
                int static_native_count = ads.get("static_native_count").getAsInt();
                activity.exitDialogNative = ads.get("exit_dialog_native").getAsString();
                java.lang.String native_button_text = ads.get("native_button_text").getAsString();

                JsonObject native_color = ads.getAsJsonObject("native_color");

                java.lang.String ad_background = native_color.get("background").getAsString();
                java.lang.String ad_text = native_color.get("text").getAsString();
                java.lang.String button_background = native_color.get("button_background").getAsString();
                java.lang.String button_text = native_color.get("button_text").getAsString();

                JsonObject inter = ads_settings.getAsJsonObject("inter");

                activity.interInterval = inter.get("inter_interval").getAsInt();
                activity.backClickInterval = inter.get("back_click_inter").getAsInt();

                java.lang.String inter_loading = inter.get("inter_loading").getAsString();
                if (inter_loading.equals("preload")) {

                } else {
                    if (inter_loading.equals("onload")) {

                    }
                }
                java.lang.String alternate_app = inter.get("alternate_app").getAsString();
                if (alternate_app.equals("show")) {

                } else if (alternate_app.equals("hide")) {

                }

                JsonObject app_open = ads_settings.getAsJsonObject("app_open");

                java.lang.String splash_ads = app_open.get("splash_ads").getAsString();
            }

            java.lang.Runnable runnable = new java.lang.Runnable() {
                @Override
                public void run() {

                        activity.startActivity(new Intent(activity, MainActivityNew.class));
                }
            };
            new Handler().postDelayed(runnable, 1000);
        }
    }
}

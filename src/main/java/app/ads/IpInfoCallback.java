/*
 * Takes a geolocation lookup reply, adds device and install details, and passes the combined
 * fields to SplashActivity.callAppConfigApi. The reply arrives as a generic object. It is written
 * back to JSON text with Gson and read with org.json, so every field is read with an opt method
 * and a missing one gets a default instead of raising an error. A failed lookup, an unsuccessful
 * status or a null body means the config call is never made from here.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import com.welritor.skin.dailydiamondtips.SK.MyApplication;
import com.welritor.skin.dailydiamondtips.SK.SplashActivity;

import java.io.IOException;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class IpInfoCallback implements Callback<Object> {

    public final SplashActivity activity;

    public IpInfoCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call<Object> call, Throwable t) {
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        if (response.isSuccessful()) {

            Object responseBody = response.body();

            if (responseBody !=null) {

                Gson gson = new Gson();
                StringWriter writer = new StringWriter();
                try {
                    // Using the body's runtime class writes whatever Gson built for the untyped
                    // response back out as JSON text.
                    gson.toJson(responseBody, responseBody.getClass(), gson.newJsonWriter(writer));
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
                String jsonString = writer.toString();

                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // optString gives "" for a missing key, optBoolean false, optInt 0 and
                    // optDouble NaN, so an absent lat or lon is stored as NaN.
                    String as = jsonObject.optString("as");
                    String asname = jsonObject.optString("asname");
                    String city = jsonObject.optString("city");
                    String continent = jsonObject.optString("continent");
                    String continentCode = jsonObject.optString("continentCode");
                    String country = jsonObject.optString("country");
                    String countryCode = jsonObject.optString("countryCode");
                    String currency = jsonObject.optString("currency");
                    String district = jsonObject.optString("district");
                    boolean hosting = jsonObject.optBoolean("hosting");
                    String isp = jsonObject.optString("isp");
                    double lat = jsonObject.optDouble("lat");
                    double lon = jsonObject.optDouble("lon");
                    boolean mobile = jsonObject.optBoolean("mobile");
                    int offset = jsonObject.optInt("offset");
                    String org = jsonObject.optString("org");
                    boolean proxy = jsonObject.optBoolean("proxy");
                    String query = jsonObject.optString("query");
                    String region = jsonObject.optString("region");
                    String regionName = jsonObject.optString("regionName");
                    String reverse = jsonObject.optString("reverse");
                    String status = jsonObject.optString("status");
                    String timezone = jsonObject.optString("timezone");
                    String zip = jsonObject.optString("zip");
                    // callingCode and countryCode3 are fixed values, sent whatever the lookup
                    // reports.
                    String calling_code = "91";
                    String countryCode_3 = "IND";
                    Date currentDate = new Date();

                    // Format the date and time
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                    // The timestamp uses a fixed offset, not the device zone, so the same instant
                    // gives the same string on every device.
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+05:30"));
                    String formattedTime = sdf.format(currentDate);

                    String packageName = activity.getPackageName();

                    ContentResolver cr = activity.getContentResolver();
                    String deviceId = Settings.Secure.getString(cr, Settings.Secure.ANDROID_ID);
                    SharedPreferences prefs = activity.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE);
                    // retention reads false only until these fields are first built: it is set
                    // true just before the call, so the first run sends false and every later run
                    // sends true.
                    boolean isRetention = prefs.getBoolean("retention", false);

                    Map<String, Object> params = new HashMap<>();
                    params.put("op", "manage_app_user");
                    params.put("action", "get_data");
                    params.put("package", packageName);
                    params.put("as", as);
                    params.put("asname", asname);
                    params.put("callingCode", calling_code);
                    params.put("city", city);
                    params.put("continent", continent);
                    params.put("continentCode", continentCode);
                    params.put("country", country);
                    params.put("countryCode", countryCode);
                    params.put("countryCode3", countryCode_3);
                    params.put("currency", currency);
                    params.put("currentTime", formattedTime);
                    params.put("district", district);
                    params.put("hosting", hosting);
                    params.put("isp", isp);
                    params.put("lat", lat);
                    params.put("lon", lon);
                    params.put("mobile", mobile);
                    params.put("offset", offset);
                    params.put("org", org);
                    params.put("proxy", proxy);
                    params.put("query", query);
                    params.put("region", region);
                    params.put("regionName", regionName);
                    params.put("reverse", reverse);
                    params.put("status", status);
                    params.put("timezone", timezone);
                    params.put("zip", zip);
                    params.put("device_id", deviceId);
                    params.put("retention", isRetention);
                    // Whatever MyApplication.useGclid and utmParams hold at this moment are sent
                    // as they are.
                    params.put("installerinfo", MyApplication.useGclid);
                    params.put("installerurl", MyApplication.utmParams);
                    params.put("from", "app");
                    params.put("json_feed", "true");

                    // apply writes to disk in the background, but the in-memory value changes at
                    // once, so a later read in this process already sees true.
                    prefs.edit().putBoolean("retention", true).apply();
                    activity.callAppConfigApi(params);

                } catch (JSONException e) {
                    // A parse failure is only logged, and no config request follows.
                    e.printStackTrace();
                }

            }
        }
    }
}

/*
 * Declares one form-encoded POST whose map entries become form fields; the reply is read as a
 * single JSON primitive.
 */
package app.ads;

import com.google.gson.JsonPrimitive;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ApiService {
    @FormUrlEncoded
    @POST("api_services/manage.php")
    Call<JsonPrimitive> manage(@FieldMap Map<String, Object> fields);
}

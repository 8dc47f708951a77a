/*
 * Declares the Retrofit calls for each request kind: GET and DELETE with query parameters, POST
 * and PUT with a JSON body, form-encoded POST and multipart POST. Every call is typed to return
 * the response as a Gson JsonElement.
 */
package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * The endpoint is substituted with encoded set to true, so slashes inside it stay literal, as in
 * "v1/users". The JSON POST path has no leading slash, so Retrofit resolves it against the base
 * URL's path, while the others start at the host root.
 */
public interface ApiService {

    // GET Method
    @GET("/{endpoint}")
    Call<JsonElement> setGETPetition(@Path(value = "endpoint", encoded = true) String endPoint, @QueryMap Map<String, String> parameters);

    // DELETE Method
    @DELETE("/{endpoint}")
    Call<JsonElement> setDELETEPetition(@Path(value = "endpoint", encoded = true) String endPoint, @QueryMap Map<String, String> parameters);

    // POST for Json Method
    @POST("{endpoint}")
    Call<JsonElement> setPOSTJson(@Path(value = "endpoint", encoded = true) String endPoint, @Body JsonElement jsonObject);

    // Put for Json Method
    @PUT("/{endpoint}")
    Call<JsonElement> setPUTJson(@Path(value = "endpoint", encoded = true) String endPoint, @Body JsonElement jsonObject);


    // POST method for send form url encoded fields
    @FormUrlEncoded
    @POST("/{endpoint}")
    Call<JsonElement> setPOSTPetition(@Path(value = "endpoint", encoded = true) String endPoint, @FieldMap Map<String, String> parameters);

    // Multipart method for send the Multipart
    @Multipart
    @POST("/{endpoint}")
    Call<JsonElement> setMultipart(@Path(value = "endpoint", encoded = true) String endPoint, @PartMap Map<String, RequestBody> body);

}

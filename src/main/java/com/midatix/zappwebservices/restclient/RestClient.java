/*
 * Runs one HTTP exchange for a subclass that supplies the endpoint, parameters, JSON body, files
 * and headers through abstract hooks. The constructor builds a Retrofit ApiService over OkHttp
 * from the builder's configuration. Each public verb method builds a call and hands it to
 * makeRequest. makeRequest first consults PetitionCache unless the builder forces a fresh request.
 * On a cache miss it executes the call on the calling thread and caches successful bodies. It then
 * reports through wsGenericSucessfully or wsGenericError.
 */
package com.midatix.zappwebservices.restclient;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.midatix.zappwebservices.ConfigurationRestClient;
import com.midatix.zappwebservices.cache.PetitionCache;
import com.midatix.zappwebservices.model.Typed;
import com.midatix.zappwebservices.model.TypedFile;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.CertificatePinner;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RestClient {
    public static final String TAG = "RestClient";
    public BuilderGenericPetition builder;
    /**
     * Pseudo status codes passed to wsGenericError for transport failures; they lie outside the
     * three-digit HTTP status range, so they cannot be confused with a server reply.
     */
    public final static int CODE_TIMEOUT_EXCEPTION = 1889;
    public final static int CODE_CONNECT_EXCEPTION = 54767;
    public ApiService apiService;
    public ConfigurationRestClient configurationRestClient;


    public abstract String getEndpoint();

    /**
     * Parameters for the GET, DELETE, POST and multipart calls; null means none, and a non-null
     * map passes through bodyTreatment before use.
     */
    public abstract Map<String, String> getParamsString();

    /**
     * Body for the JSON verbs; a null element skips bodyTreatment and is passed to the call as
     * null.
     */
    public abstract JsonElement getJsonElement();

    public abstract Map<String, TypedFile> getFiles();

    public abstract void wsGenericError(int codeWs, String errorBody);

    public abstract void wsGenericSucessfully(JsonElement element);

    /**
     * Read by HeaderInterceptor on every request rather than once at construction, so the headers
     * can change between calls.
     */
    public abstract Map<String, String> getHeaders();

    /**
     * Constructor de nuestra clase web
     *
     * @param builder   The classs config
     */
    public RestClient(BuilderGenericPetition builder) {
        this.builder = builder;
        configurationRestClient = builder.getConfigurationRestClient();

        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(configurationRestClient.getLevelLog());

        OkHttpClient.Builder cliente = new okhttp3.OkHttpClient.Builder();

        CertificatePinner.Builder certificateBuilder = new CertificatePinner.Builder();
        // Map keys are used as pins and values as host patterns; the empty-string concatenation
        // turns a null entry into the text "null".
        Map<String, String> pinner = configurationRestClient.getCertificatePinner();
        if (pinner != null) {
            for (Map.Entry<String, String> entry : pinner.entrySet())
                certificateBuilder.add("" + entry.getValue(), "" + entry.getKey());
        }

        // The header interceptor is added before the logging one, so logged requests already carry
        // the added headers; one timeout value serves connect, read and write.
        OkHttpClient.Builder client = cliente
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(interceptor)
                .connectTimeout(configurationRestClient.getTimeOutTime(), configurationRestClient.getTimeoutTimeUnit())
                .readTimeout(configurationRestClient.getTimeOutTime(), configurationRestClient.getTimeoutTimeUnit())
                .writeTimeout(configurationRestClient.getTimeOutTime(), configurationRestClient.getTimeoutTimeUnit())
                .certificatePinner(certificateBuilder.build());

        Retrofit.Builder builderRetrofit = new Retrofit.Builder().baseUrl(configurationRestClient.getBasepath())
                .client(client.build())
                .addConverterFactory(GsonConverterFactory.create());

        apiService = builderRetrofit.build().create(ApiService.class);
    }

    public class HeaderInterceptor implements Interceptor {

        private HeaderInterceptor() {
        }

        @Override
        public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {

            Request.Builder builder = chain.request().newBuilder();

            // addHeader appends, so a header already present on the request gains a second value
            // instead of being replaced.
            Map<String, String> headers = getHeaders();
            if(headers!=null) {
                for (Map.Entry<String, String> entry : headers.entrySet())
                    builder.addHeader("" + entry.getKey(), "" + entry.getValue());

            }
            return chain.proceed(builder.build());
        }
    }

    private JsonElement getParamsMergedJson() {
        JsonElement jsonObject = getJsonElement();
        if (jsonObject != null) {
            jsonObject = configurationRestClient.bodyTreatment(jsonObject);
        }
        return jsonObject;
    }

    private Map<String, String> getParamsMergedString() {
        Map<String, String> map = getParamsString();
        if (map != null) {
            map = configurationRestClient.bodyTreatment(map);
        }
        return map;
    }

    /**
     * Blocks the calling thread, because call.execute() runs synchronously.
     */
    private void makeRequest(Call<JsonElement> call) {
        String response = null;
        // The cache lookup is keyed by endpoint, treated parameters and treated body, and it
        // honours the builder's expiry time.
        if (!builder.isForcePetitionOverCache())
            response = PetitionCache.getInstance().getPetition(builder.getContext(), getEndpoint(), getParamsMergedString(),
                    getParamsMergedJson(), builder.getTimeExpired());
        if (response != null) {
            try {
                JsonElement element = new JsonParser().parse(response);
                wsGenericSucessfully(element);
            } catch (JsonParseException e) {
                e.printStackTrace();
            }
        } else {
            try {
                Response<JsonElement> responseHttp = call.execute();
                if (responseHttp.isSuccessful()) {
                    // Only successful responses are stored, under the same key that the lookup
                    // above uses.
                    PetitionCache.getInstance().savePetition(builder.getContext(), getEndpoint(), getParamsMergedString(),
                            getParamsMergedJson(), responseHttp.body());
                    wsGenericSucessfully(responseHttp.body());
                } else {
                    wsGenericError(responseHttp.code(), responseHttp.errorBody().string());
                }
            } catch (SocketTimeoutException e) {
                e.printStackTrace();
                wsGenericError(CODE_TIMEOUT_EXCEPTION, "TIMEOUT_EXCEPTION");
            } catch (ConnectException | UnknownHostException e) {
                e.printStackTrace();
                wsGenericError(CODE_CONNECT_EXCEPTION, "CONNECT_EXCEPTION");
            } catch (InterruptedIOException e) {
                // interrupted requests are ignored
            }
            catch (IOException e) {
                e.printStackTrace();
                wsGenericError(0, "UNEXPECTED_ERROR");
            }
        }
    }

    /**
     * Each verb method reads the hooks at call time, so hook values set after construction still
     * apply.
     */
    public final void setGETPetition() {
        Call<JsonElement> call = apiService.setGETPetition(getEndpoint(), getParamsMergedString());
        makeRequest(call);
    }

    public final void setDELETEPetition() {
        Call<JsonElement> call = apiService.setDELETEPetition(getEndpoint(), getParamsMergedString());
        makeRequest(call);
    }

    public final void setPOSTJson() {
        Call<JsonElement> call = apiService.setPOSTJson(getEndpoint(), getParamsMergedJson());
        makeRequest(call);
    }

    public final void setPUTJson() {
        Call<JsonElement> call = apiService.setPUTJson(getEndpoint(), getParamsMergedJson());
        makeRequest(call);
    }

    public final void setPOSTPetition() {
        Call<JsonElement> call = apiService.setPOSTPetition(getEndpoint(), getParamsMergedString());
        makeRequest(call);
    }

    public final void setMultipart() {
        // Plain parameters become text parts, and files become parts typed with their own media
        // type. A null map adds nothing, so with both maps null the call carries no parts.
        Map<String, RequestBody> params = new HashMap<>();

        Map<String, String> mParams = getParamsMergedString();
        if (mParams != null) {
            for (Map.Entry<String, String> entry : mParams.entrySet()) {
                params.put(entry.getKey(), RequestBody.create(Typed.getMediaTyped(Typed.TEXT), entry.getValue()));
            }
        }

        Map<String, TypedFile> files = getFiles();
        if (files != null) {
            for (Map.Entry<String, TypedFile> entry : files.entrySet()) {
                TypedFile found = entry.getValue();
                // The key closes the quoted part name and opens the file name, whose quote the
                // header's own closing quote ends. With key "photo" and file "a.jpg", a header
                // written as name="<key>" reads name="photo"; filename="a.jpg".
                params.put(entry.getKey() + "\"; filename=\"" + found.getFile().getName(), RequestBody.create(Typed.getMediaTyped(found.getMediaType()), found.getFile()));
            }
        }

        Call<JsonElement> call = apiService.setMultipart(getEndpoint(), params);
        makeRequest(call);
    }

}

/*
 * Asks the server for a signed form of a URL. getSignedUrl returns a lazy Single that, on every
 * subscription, posts the URL under Url to Utils/GetSignedUrl through a new AppRestClient on the
 * inherited context. It emits the AppMobileMessageUrl field of the reply.
 */
package app.message.remote;

import android.content.Context;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;

import app.message.net.AppRestClient;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

public class SignedUrlApi extends ApiBase {

    public SignedUrlApi(Context context) {
        super(context);
    }

    public Single<String> getSignedUrl(final String url) {
        return Single.create(new SingleOnSubscribe<String>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<String> emitter) {
                JsonObject bodyPetition = new JsonObject();
                bodyPetition.addProperty("Url", url);

                new PetitionJson.Builder("Utils/GetSignedUrl", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            JsonElement signedUrl = jsonElement.getAsJsonObject().get("AppMobileMessageUrl");
                            // A JSON-null field gives an empty string instead of an error, so
                            // callers must check for that case themselves.
                            emitter.onSuccess(!signedUrl.isJsonNull() ? signedUrl.getAsString() : "");
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, SignedUrlApi.this.context, new AppRestClient(SignedUrlApi.this.context), bodyPetition).build().makePetition();
            }
        });
    }
}

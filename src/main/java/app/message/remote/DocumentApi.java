/*
 * Wraps the document endpoints as RxJava sources sent through PetitionJson with an AppRestClient.
 * One fetches the document tree as a root Folder; the other reports how long each page of a
 * document was active. Each subscription sends one request, and Gson parse errors become onError.
 */
package app.message.remote;

import android.content.Context;
import android.util.SparseArray;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galsato.eventelling.edprhs.data.model.Folder;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;

import app.json.FolderParser;
import app.message.net.AppRestClient;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.annotations.NonNull;

public class DocumentApi extends ApiBase {

    public DocumentApi(Context context) {
        super(context);
    }

    /**
     * Posts an empty body and parses the whole reply into a single root Folder. A
     * JsonParseException ends the Single with onError.
     */
    public Single<Folder> getFolder() {
        return Single.create(emitter -> {
            JsonObject body = new JsonObject();

            new PetitionJson.Builder("Document/GetAll", new CallbackGeneric() {
                @Override
                public void error(Exception e) {
                    emitter.onError(e);
                }

                @Override
                public void success(JsonElement jsonElement) {
                    try {
                        Folder rootFolder = FolderParser.parseFolder(jsonElement);
                        emitter.onSuccess(rootFolder);
                    } catch (JsonParseException e) {
                        emitter.onError(e);
                    }
                }
            }, context, new AppRestClient(context), body)
                    .build()
                    .makePetition();
        });
    }

    /**
     * Sends the document id as a string and flattens the per-page times into one comma-separated
     * string rather than a JSON array. The reply body is ignored, so only request failures reach
     * onError.
     */
    public Completable setElapsedReadingTime(int documentId, SparseArray<Long> pageActiveTimeMap) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("DocumentId", String.valueOf(documentId));
                body.addProperty("PageNumberElapsedTimeTupleArray", formatPageTimes(pageActiveTimeMap));

                new PetitionJson.Builder("Document/SetDocElapsedTimeReading", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        emitter.onComplete();
                    }
                }, context, new AppRestClient(context), body)
                        .build()
                        .makePetition();
            }

            /**
             * Formats the page times like this: 1-55,2-20
             */
            public final String formatPageTimes(SparseArray<Long> pageTimes) {
                // Relies on SparseArray.toString, which prints {key=value, key=value} in ascending
                // key order. For example, {1=55, 2=20} becomes 1=55, 2=20, then 1-55, 2-20, then
                // 1-55,2-20. An empty map prints {} and yields an empty string.
                return pageTimes.toString()
                        .replace("{","")
                        .replace("}","")
                        .replace("=", "-")
                        .replace(" ", "");
            }
        });
    }

}

/*
 * Exposes the server's message endpoints as RxJava Singles, so nothing is sent until something
 * subscribes, and each subscription sends a new request. On subscribe, a method builds a JSON
 * request body and creates a PetitionJson for an endpoint path. That PetitionJson gets a
 * CallbackGeneric, the inherited context and a new AppRestClient, and then makePetition is called.
 * The callback's success branch turns the response into a value for the emitter's onSuccess, and
 * its error branch passes the exception to onError. The list calls parse the response, while the
 * delete and detail calls return the Message objects the caller passed in.
 */
package app.message.remote;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galsato.eventelling.edprhs.data.model.Message;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;
import com.midatix.zappwebservices.restclient.RestClientInterface;

import app.json.MessageParser;
import app.message.net.AppRestClient;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * The context passed to every PetitionJson and AppRestClient is the field inherited from ApiBase,
 * filled by the super call in the constructor.
 */
public class MessageRepository extends ApiBase {

    public MessageRepository(Context context) {
        super(context);
    }

    /**
     * Requests every message from "Message/GetAll" and emits the list built by MessageParser; a
     * JsonParseException thrown while parsing ends the Single with that error instead of a list.
     */
    public Single<List<Message>> getAllMessages() {

        return Single.create( new SingleOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<List<Message>> singleMessageOnSubscribe) {

                // The endpoint takes no parameters, so an empty JSON object is sent as the body.
                JsonObject jsonObject = new JsonObject();
                RestClientInterface petitionJson = new PetitionJson.Builder("Message/GetAll", new CallbackGeneric() {
                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            List<Message> messageList = MessageParser.parseMessageList(jsonElement);
                            singleMessageOnSubscribe.onSuccess(messageList);

                        } catch (JsonParseException ex) {
                            singleMessageOnSubscribe.onError(ex);
                        }
                    }

                    @Override
                    public void error(Exception ex) {
                        singleMessageOnSubscribe.onError(ex);
                    }
                }, context, new AppRestClient(context), jsonObject).build();

                // The Single stays pending after this call until the callback fires success or
                // error.
                petitionJson.makePetition();

            }
        });
    }

    /**
     * Same flow as getAllMessages, differing only in the "Message/GetPending" path, so the parsed
     * list holds whatever that endpoint returns.
     */
    public Single<List<Message>> getPendingMessages() {

        return Single.create( new SingleOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<List<Message>> singleMessageOnSubscribe) {

                JsonObject jsonObject = new JsonObject();
                RestClientInterface petitionJson = new PetitionJson.Builder("Message/GetPending", new CallbackGeneric() {
                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            List<Message> messageList = MessageParser.parseMessageList(jsonElement);
                            singleMessageOnSubscribe.onSuccess(messageList);

                        } catch (JsonParseException ex) {
                            singleMessageOnSubscribe.onError(ex);
                        }
                    }

                    @Override
                    public void error(Exception ex) {
                        singleMessageOnSubscribe.onError(ex);
                    }
                }, context, new AppRestClient(context), jsonObject).build();

                petitionJson.makePetition();

            }
        });
    }

    /**
     * Deletes one message on the server and, on success, emits the same Message instance it was
     * given, so the caller can drop that object from its own list.
     */
    public Single<Message> deleteMessage(final Message message) {

        return Single.create( new SingleOnSubscribe<Message>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Message> singleMessageOnSubscribe) {

                JsonObject jsonObject = new JsonObject();
                // The id is sent as a string, so a message with id 42 gives the body
                // {"MessageId":"42"}.
                jsonObject.addProperty("MessageId", String.valueOf(message.getMessageId()));

                RestClientInterface petitionJson = new PetitionJson.Builder("Message/DeleteById", new CallbackGeneric() {
                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // The response body is not read; any successful reply counts as a
                            // completed delete.
                            singleMessageOnSubscribe.onSuccess(message);
                        } catch (JsonParseException ex) {
                            singleMessageOnSubscribe.onError(ex);
                        }
                    }

                    @Override
                    public void error(Exception ex) {
                        singleMessageOnSubscribe.onError(ex);
                    }
                }, context, new AppRestClient(context), jsonObject).build();

                petitionJson.makePetition();

            }
        });
    }

    /**
     * Loads the full text and link of a message and writes them into the Message object passed in,
     * which is then emitted, so the caller's object is changed in place.
     */
    public Single<Message> getMessageById(final Message message) {

        return Single.create( new SingleOnSubscribe<Message>() {
            @Override
            public void subscribe(@NonNull final SingleEmitter<Message> singleMessageOnSubscribe) {

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("MessageId", String.valueOf(message.getMessageId()));

                RestClientInterface petitionJson = new PetitionJson.Builder("Message/GetById", new CallbackGeneric() {
                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // A JSON null becomes an empty string, so
                            // {"AppMobileMessage":null,"AppMobileMessageUrl":"u"} leaves the text
                            // as "" and the URL as "u".
                            JsonElement element = jsonElement.getAsJsonObject().get("AppMobileMessage");
                            String messageString = "";
                            if (!element.isJsonNull()) {
                                messageString = element.getAsString();
                            }
                            JsonElement urlJsonElement = jsonElement.getAsJsonObject().get("AppMobileMessageUrl");
                            String urlString = "";
                            if (!urlJsonElement.isJsonNull()) {
                                urlString = urlJsonElement.getAsString();
                            }

                            message.setMessage(messageString);
                            message.setMessageUrl(urlString);
                            // Marks the local object as read once its details arrive; no separate
                            // request is sent here to record that.
                            message.setRead(true);

                            singleMessageOnSubscribe.onSuccess(message);
                        } catch (JsonParseException ex) {
                            singleMessageOnSubscribe.onError(ex);
                        }
                    }

                    @Override
                    public void error(Exception ex) {
                        singleMessageOnSubscribe.onError(ex);
                    }
                }, context, new AppRestClient(context), jsonObject).build();

                petitionJson.makePetition();

            }
        });
    }

    /**
     * Deletes several messages in one request and emits the same list it was given once the server
     * replies with success.
     */
    public Single<ArrayList<Message>> deleteMessages(final ArrayList<Message> messages) {

        return Single.create( new SingleOnSubscribe<ArrayList<Message>>() {
            @Override
            public void subscribe(final SingleEmitter<ArrayList<Message>> singleMessageOnSubscribe) {
                JsonObject jsonObject = new JsonObject();
                JsonArray jsonArray = new JsonArray();

                for (Message message : messages) {
                    // Ids are sent as strings, so messages with ids 3 and 7 give
                    // {"MessageIdList":["3","7"]}; an empty list sends an empty array.
                    jsonArray.add(String.valueOf(message.getMessageId()));
                }
                jsonObject.add("MessageIdList", jsonArray);

                RestClientInterface petitionJson = new PetitionJson.Builder("Message/DeleteByIdList", new CallbackGeneric() {
                    @Override
                    public void success(JsonElement messagesJsonElement) {

                        try {

                            // The response is ignored and the original list object is emitted
                            // unchanged.
                            singleMessageOnSubscribe.onSuccess(messages);
                        } catch (JsonParseException ex) {
                            singleMessageOnSubscribe.onError(ex);
                        }
                    }

                    @Override
                    public void error(Exception ex) {
                        singleMessageOnSubscribe.onError(ex);
                    }
                }, context, new AppRestClient(context), jsonObject).build();

                petitionJson.makePetition();

            }
        });
    }
}

/*
 * Wraps the chat server endpoints as RxJava Singles and Completables. Each one sends a
 * PetitionJson request through a BaseApiClient and maps the callback to a single terminal signal.
 * ChatParser turns replies into model objects, and a JsonParseException from parsing becomes
 * onError. login reads the device id and chat credentials from SessionManager and, on success,
 * stores the returned user and session id there, so SessionManager is the state these calls share
 * with the rest of the app. Requests run only on subscription, one request per subscription.
 */
package app.message.remote;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.galsato.eventelling.edprhs.data.exception.NoChatAvailableException;
import com.galsato.eventelling.edprhs.data.model.chat.Chat;
import com.galsato.eventelling.edprhs.data.model.chat.ChatConfig;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;
import com.galsato.eventelling.edprhs.data.model.chat.ChatSendMessageResponse;
import com.galsato.eventelling.edprhs.data.model.chat.UserChat;
import com.midatix.zappwebservices.restclient.CallbackGeneric;
import com.midatix.zappwebservices.restclient.PetitionJson;

import app.json.ChatParser;
import app.message.net.BaseApiClient;
import app.message.net.SessionManager;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.List;
import java.util.Map;

public class ChatApi extends ApiBase {

    public ChatApi(Context context) {
        super(context);
    }

    /**
     * Lists chats by posting an empty body. The entire reply goes to ChatParser.parseChatList, so
     * the list is read from the top level of the response.
     */
    public Single<List<Chat>> getChats() {
        return Single.create(new SingleOnSubscribe<List<Chat>>() {

            @Override
            public void subscribe(@NonNull SingleEmitter<List<Chat>> emitter) {
                new PetitionJson.Builder("api/chats/list", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(ChatParser.parseChatList(jsonElement));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), new JsonObject())
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Follows the same pattern as getChats for the user list; parseUserList parses the whole
     * reply.
     */
    public Single<List<UserChat>> getUsers() {
        return Single.create(new SingleOnSubscribe<List<UserChat>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<UserChat>> emitter) {
                JsonObject body = new JsonObject();

                new PetitionJson.Builder("api/users/list", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onSuccess(ChatParser.parseUserList(jsonElement));
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Logs this device in to the chat server. The body carries the push token, the device uuid, an
     * os code of 1, and the jid and key from the stored ChatConfig. A ChatConfig must therefore be
     * stored in SessionManager before subscribing, because its getters are called on the returned
     * object directly.
     */
    public Completable login() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                JsonObject body = new JsonObject();
                // getToken can return null before a token has been issued. The body then carries
                // the fixed placeholder string instead, so the push field is always present.
                String push = FirebaseInstanceId.getInstance().getToken();
                body.addProperty("push", push == null ? "[NO_PUSH_ID_ANDROID]" : push);
                body.addProperty("uuid", SessionManager.getInstance().getDeviceId(context));
                body.addProperty("os", 1);

                ChatConfig chatConfig = SessionManager.getInstance().getChatConfig(context);

                body.addProperty("login", chatConfig.getJid());
                body.addProperty("password", chatConfig.getKey());

                new PetitionJson.Builder("api/login", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        // The session id and the user are both read from the same reply.
                        // saveChatSession runs before onComplete, so anything chained after this
                        // Completable sees the session already stored. If either parse throws,
                        // saveChatSession is not called and the Completable ends in onError.
                        try {
                            String sessionId = ChatParser.getSessionId(jsonElement);
                            UserChat userChat = ChatParser.parseUser(jsonElement);
                            SessionManager.getInstance().saveChatSession(context, userChat, sessionId);
                            emitter.onComplete();
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Posts an empty body and completes on any successful reply without reading it. This method
     * does not touch SessionManager, so the stored chat session is not cleared here.
     */
    public Completable logout() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                new PetitionJson.Builder("api/logout", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            emitter.onComplete();
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), new JsonObject())
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Fetches the messages of one chat from lastId onward. Gson stores a null lastId as JSON null,
     * so the body then reads "lastId": null. Unlike getUnreadMessages, the message array is taken
     * from the "messages" field of the reply object rather than from the reply itself.
     */
    public Single<List<ChatMessage>> getMessages(String chatId, String lastId) {
        return Single.create(new SingleOnSubscribe<List<ChatMessage>>() {

            @Override
            public void subscribe(@NonNull SingleEmitter<List<ChatMessage>> emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("idChat", chatId);
                body.addProperty("lastId", lastId);

                new PetitionJson.Builder("api/chats/getMessages", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            List<ChatMessage> messages = ChatParser.parseChatMessages(jsonElement.getAsJsonObject().get("messages"));
                            emitter.onSuccess(messages);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Looks up the existing chat with one user. A missing chat is reported as
     * NoChatAvailableException rather than as an empty result, so subscribers can tell it apart
     * from request and parse errors.
     */
    public Single<Chat> getChatByUser(String userId) {
        return Single.create(new SingleOnSubscribe<Chat>() {

            @Override
            public void subscribe(@NonNull SingleEmitter<Chat> emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("idUser", userId);

                new PetitionJson.Builder("api/chats/getByUser", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // Three cases map to NoChatAvailableException: no reply element, a
                            // JSON null reply, or a reply object whose chat field is JSON null.
                            // The checks short-circuit left to right, so getAsJsonObject runs only
                            // on a reply that is neither null nor JSON null. For {"chat": null}
                            // the third check matches; for {"chat": {...}} parsing continues
                            // below.
                            if (jsonElement == null || jsonElement.isJsonNull() || jsonElement.getAsJsonObject().get("chat").isJsonNull()) {
                                emitter.onError(new NoChatAvailableException());
                                return;
                            }

                            // Only the nested chat object is parsed here, whereas createChat,
                            // muteChat and getChatDetails parse the whole reply as a chat.
                            JsonElement chatJson = jsonElement.getAsJsonObject().get("chat");
                            Chat chat = ChatParser.parseChat(chatJson);
                            emitter.onSuccess(chat);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Fetches the unread messages of one chat. The reply itself is handed to parseChatMessages,
     * not a field of it as in getMessages.
     */
    public Single<List<ChatMessage>> getUnreadMessages(String chatId) {
        return Single.create(new SingleOnSubscribe<List<ChatMessage>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<ChatMessage>> emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("idChat", chatId);

                new PetitionJson.Builder("api/chats/getUnread", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            List<ChatMessage> messages = ChatParser.parseChatMessages(jsonElement);
                            emitter.onSuccess(messages);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Asks the server to open a chat with the given user and parses the whole reply as the new
     * Chat.
     */
    public Single<Chat> createChat(String userId) {
        return Single.create(new SingleOnSubscribe<Chat>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Chat> emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("idUser", userId);

                new PetitionJson.Builder("api/chats/new", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            Chat chat = ChatParser.parseChat(jsonElement);
                            emitter.onSuccess(chat);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * @param chatMessages messages to send, keyed by chat id
     * @return the server's response to the sent messages
     */
    public Single<ChatSendMessageResponse> sendMessages(Map<String, List<ChatMessage>> chatMessages) {
        // Every chat goes into one request: the map is flattened into a single messages array, and
        // each entry's key supplies idChat for every message in its list. For example, {"c1": [m1,
        // m2], "c2": [m3]} produces three objects, the first two with idChat "c1" and the third
        // with "c2". An empty map sends {"messages": []}. Array order follows the map's iteration
        // order.
        return Single.create(new SingleOnSubscribe<ChatSendMessageResponse>() {

            @Override
            public void subscribe(@NonNull SingleEmitter<ChatSendMessageResponse> emitter) {
                JsonArray messages = new JsonArray();

                for (Map.Entry<String, List<ChatMessage>> chatEntry : chatMessages.entrySet()) {
                    String chatId = chatEntry.getKey();

                    // This local shadows the outer method parameter of the same name. That is
                    // allowed inside an anonymous class, but it would not compile if the
                    // subscriber were rewritten as a lambda.
                    List<ChatMessage> chatMessages = chatEntry.getValue();

                    for (ChatMessage message : chatMessages) {
                        JsonObject messageJson = new JsonObject();
                        // Only type, content and id are copied from each message; no other
                        // ChatMessage fields are sent.
                        messageJson.addProperty("type", message.getType());
                        messageJson.addProperty("idChat", chatId);
                        messageJson.addProperty("content", message.getContent());
                        messageJson.addProperty("id", message.getId());
                        messages.add(messageJson);
                    }
                }

                JsonObject body = new JsonObject();
                body.add("messages", messages);

                new PetitionJson.Builder("api/chats/sendMessage", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            // parseSendResponse parses the whole send response, and the result is
                            // passed on unchanged.
                            final ChatSendMessageResponse response = ChatParser.parseSendResponse(jsonElement);
                            emitter.onSuccess(response);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Sends mute as a JSON boolean under status, then parses the reply as a Chat. The returned
     * Chat therefore comes from the server reply, not from local state.
     */
    public Single<Chat> muteChat(String chatId, boolean mute) {
        return Single.create(new SingleOnSubscribe<Chat>() {
            @Override
            public void subscribe(SingleEmitter<Chat> emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("idChat", chatId);
                body.addProperty("status", mute);

                new PetitionJson.Builder("api/chats/mute", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            Chat chat = ChatParser.parseChat(jsonElement);
                            emitter.onSuccess(chat);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

    /**
     * Fetches one chat by id and parses the whole reply as a Chat, using the same parsing as
     * createChat and muteChat.
     */
    public Single<Chat> getChatDetails(String chatId) {
        return Single.create(new SingleOnSubscribe<Chat>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Chat> emitter) {
                JsonObject body = new JsonObject();
                body.addProperty("idChat", chatId);

                new PetitionJson.Builder("api/chats/details", new CallbackGeneric() {
                    @Override
                    public void error(Exception e) {
                        emitter.onError(e);
                    }

                    @Override
                    public void success(JsonElement jsonElement) {
                        try {
                            Chat chat = ChatParser.parseChat(jsonElement);
                            emitter.onSuccess(chat);
                        } catch (JsonParseException e) {
                            emitter.onError(e);
                        }
                    }
                }, context, new BaseApiClient(context), body)
                        .build()
                        .makePetition();
            }
        });
    }

}

/*
 * Keeps chat messages in the SQLite table ChatMessage as JSON text, one row per message tagged
 * with a chat id. Operations are lazy RxJava Single and Completable values that run on each
 * subscription. Writes serialize with a Gson holding ChatMessage.MessageSerializer, while reads
 * parse with ChatParser.getGson, so the two must agree on the JSON shape. Reads fetch either one
 * chat's messages or every row grouped by chat id.
 */
package app.data.local.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galsato.eventelling.edprhs.data.model.chat.ChatMessage;

import app.data.contract.ChatMessageStore;
import app.json.ChatParser;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatMessageDao implements ChatMessageStore {

    public static ChatMessageDao instance;

    public SQLiteDatabase database;

    public ChatMessageDao(Context context) {
        database = AppDatabaseHelper.getInstance(context).getDatabase(context);
    }

    /**
     * Creates the shared instance on the first call only; later calls ignore their context.
     */
    public static ChatMessageDao getInstance(Context context) {
        if (instance == null) {
            instance = new ChatMessageDao(context);
        }

        return instance;
    }

    @Override
    public Single<List<ChatMessage>> findByChat(final String chatId) {
        return Single.create(new SingleOnSubscribe<List<ChatMessage>>() {
            @Override
            public void subscribe(SingleEmitter<List<ChatMessage>> observer) {
                List<ChatMessage> messages = new ArrayList<>();
                Cursor cursor = database.query("ChatMessage", new String[] {
                        "Message", "IdChat"
                }, "IdChat=?", new String[] {
                        chatId
                }, null, null, null);

                // try/finally closes the cursor even if a row's JSON fails to parse; in that case
                // the subscriber receives the error instead of a list.
                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String messageJson = cursor.getString(cursor.getColumnIndex("Message"));
                            String idChat = cursor.getString(cursor.getColumnIndex("IdChat"));
                            Gson gson = ChatParser.getGson();
                            ChatMessage message = gson.fromJson(messageJson, ChatMessage.class);
                            messages.add(message);
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }

                observer.onSuccess(messages);
            }
        });
    }

    @Override
    public Completable addPendingMessage(final ChatMessage message, final String chatId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                database.beginTransaction();
                try {
                    database.insertWithOnConflict("ChatMessage", null, toValues(ChatMessageDao.this, message, chatId),
                            SQLiteDatabase.CONFLICT_REPLACE);

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                emitter.onComplete();
            }
        });
    }

    @Override
    public Single<Map<String, List<ChatMessage>>> getPendingMessages() {
        return Single.create(new SingleOnSubscribe<Map<String, List<ChatMessage>>>() {
            @Override
            public void subscribe(SingleEmitter<Map<String, List<ChatMessage>>> observer) {
                Map<String, List<ChatMessage>> groupedMessages = new HashMap<>();
                Cursor cursor = database.query("ChatMessage", new String[] {
                        "Message", "IdChat"
                }, null, null, null, null, null);

                try {
                    if (cursor.moveToFirst()) {
                        do {
                            String messageJson = cursor.getString(cursor.getColumnIndex("Message"));
                            String idChat = cursor.getString(cursor.getColumnIndex("IdChat"));
                            Gson gson = ChatParser.getGson();
                            ChatMessage message = gson.fromJson(messageJson, ChatMessage.class);
                            // The first message seen for a chat creates its list, and later
                            // messages for that chat append to it.
                            if (groupedMessages.containsKey(idChat)) {
                                groupedMessages.get(idChat).add(message);
                            }
                            else {
                                List<ChatMessage> messages = new ArrayList<>();
                                messages.add(message);
                                groupedMessages.put(idChat, messages);
                            }
                        } while (cursor.moveToNext());
                    }
                } finally {
                    cursor.close();
                }

                observer.onSuccess(groupedMessages);
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(CompletableEmitter emitter) {
                database.beginTransaction();
                database.delete("ChatMessage", null, null);
                database.setTransactionSuccessful();
                database.endTransaction();

                emitter.onComplete();
            }
        });
    }

    /**
     * Static bridge so the anonymous subscriber can call toContentValues on ChatMessageDao.this.
     */
    public static ContentValues toValues(ChatMessageDao dao, ChatMessage message, String chatId) {
        return dao.toContentValues(message, chatId);
    }

    /**
     * Builds the row from three values: the message id, the whole message as JSON, and the chat
     * id, which comes from the argument rather than from the message.
     */
    public final ContentValues toContentValues(ChatMessage message, String chatId) {
        ContentValues values = new ContentValues();
        values.put("Id", message.getId());
        // A fresh Gson with MessageSerializer is built on each call. Its output must stay readable
        // by ChatParser.getGson on the read side.
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ChatMessage.class, new ChatMessage.MessageSerializer())
                .create();
        values.put("Message", gson.toJson(message, ChatMessage.class));
        values.put("IdChat", chatId);

        return values;
    }
}

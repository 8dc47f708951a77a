/*
 * Stores Message objects in the Message table and reads them back, converting between the model
 * and ContentValues. toContentValues and getMessages mirror each other. The date is kept as ISO
 * text and the flags as 0/1. The message body and its URL are joined by a separator into one
 * column and split again on read. Writes run in transactions on the shared AppDatabaseHelper
 * connection and, like the reader, do nothing until subscribed.
 */
package app.data.local.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.contract.MessageStore;
import app.json.IsoCalendarDeserializer;

import com.galsato.eventelling.edprhs.data.model.Message;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MessageDao implements MessageStore {

    /**
     * Set on the first getInstance call and never cleared; later calls ignore their Context.
     */
    public static MessageDao instance;

    public SQLiteDatabase database;

    public MessageDao(Context context) {
        database = AppDatabaseHelper.getInstance(context).getDatabase(context);
    }

    public static MessageDao getInstance(Context context) {
        if (instance == null)
            instance = new MessageDao(context);

        return instance;
    }

    @Override
    public Single<List<Message>> getMessages() {
        return Single.create(new SingleOnSubscribe<List<Message>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Message>> emitter) throws Exception {
                List<Message> messageList = new ArrayList<>();

                // No ORDER BY, so messages come back in no defined order rather than by date.
                Cursor cursor = database.query("Message", null, null ,null,null,null,null);

                if (cursor.moveToFirst()) {
                    do {
                        // messageId is a VARCHAR column holding the id as text. A non-numeric
                        // value throws inside subscribe and ends the Single with that error.
                        int messageId = Integer.parseInt(cursor.getString(cursor.getColumnIndex("messageId")));
                        String messageDateTime = cursor.getString(cursor.getColumnIndex("MessageDateTime"));
                        boolean isRead = cursor.getInt(cursor.getColumnIndex("IsRead")) == 0 ? false : true;
                        String imageUrl = cursor.getString(cursor.getColumnIndex("ImageUrl"));
                        String title = cursor.getString(cursor.getColumnIndex("Title"));
                        String message = cursor.getString(cursor.getColumnIndex("AppMobileMessage"));
                        String appMobileMessageId = cursor.getString(cursor.getColumnIndex("AppMobileMessageId"));
                        String messageUrl = "";
                        // The separator splits one stored column into body and URL. For example,
                        // "Hi__firma__abc" gives message "Hi" and URL "abc". Text without the
                        // separator keeps messageUrl as "".
                        if (message.contains("__firma__")) {
                            String [] messageSplit = message.split("__firma__");
                            message = messageSplit[0];
                            messageUrl = messageSplit[1];
                        }
                        // Favorite is read into the expanded flag, the same field toContentValues
                        // writes back to Favorite.
                        boolean isFavorite = cursor.getInt(cursor.getColumnIndex("Favorite")) == 1;

                        Message tmpMessage = new Message();
                        tmpMessage.setMessageId(messageId);
                        // A date that fails to parse is logged and left unset on this message
                        // instead of failing the whole list.
                        try {
                            Calendar cal = Calendar.getInstance();
                            cal.setTime(IsoCalendarDeserializer.isoFormat().parse(messageDateTime));
                            tmpMessage.setMessageDateTime(cal);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        tmpMessage.setRead(isRead);
                        tmpMessage.setImageUrl(imageUrl);
                        tmpMessage.setTitle(title);
                        tmpMessage.setMessage(message);
                        tmpMessage.setMessageUrl(messageUrl);
                        tmpMessage.setExpanded(isFavorite);
                        tmpMessage.setAppMobileMessageId(appMobileMessageId);
                        messageList.add(tmpMessage);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                emitter.onSuccess(messageList);
            }
        });
    }

    @Override
    public Completable saveMessages(final List<Message> messages) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                // All inserts share one transaction, so a throw part-way rolls every one back and
                // reaches the subscriber as an error.
                database.beginTransaction();
                try {
                    for (Message message: messages) {
                        // REPLACE overwrites any row with the same messageId, so saving the same
                        // batch again updates rows instead of duplicating them.
                        database.insertWithOnConflict("Message", null, toContentValues(message), SQLiteDatabase.CONFLICT_REPLACE);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable saveMessage(final Message message) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                database.beginTransaction();
                try {
                    // Update only: a message not already stored is not inserted, and the
                    // Completable still completes.
                    database.update("Message", toContentValues(message), "messageId=?", new String[]{String.valueOf(message.getMessageId())});
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                emitter.onComplete();
            }
        });
    }

    // removes each of the given messages from the table
    @Override
    public Completable saveMessages(ArrayList<Message> mergedMessages) {
        // flatMapCompletable subscribes to one deleteMessage per element and completes once all
        // have completed. Each delete runs in its own transaction, and an empty list completes at
        // once.
        return Observable.fromIterable(mergedMessages)
                .flatMapCompletable(new Function<Message, CompletableSource>() {
                    @Override
                    public CompletableSource apply(Message nviSaglabajamaisZinojums) throws Exception {
                        return deleteMessage(nviSaglabajamaisZinojums.getMessageId());
                    }
                }).andThen(Completable.complete());
    }

    @Override
    public Completable deleteMessage(final int messageId) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                database.beginTransaction();
                // The id is bound as text, matching the text form that messageId takes in its
                // VARCHAR column.
                database.delete("Message", "messageId=?", new String[]{ String.valueOf(messageId)});
                database.setTransactionSuccessful();
                database.endTransaction();
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable deleteAll() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                database.beginTransaction();
                // Removes every message row in one statement.
                database.delete("Message", null, null);
                database.setTransactionSuccessful();
                database.endTransaction();
                emitter.onComplete();
            }
        });
    }

    /**
     * getDate() and getMessageUrl() must be non-null here, since both are dereferenced.
     */
    public ContentValues toContentValues(Message message) {
        ContentValues values = new ContentValues();
        values.put("messageId", message.getMessageId());
        // Writes the date in the same ISO format that getMessages parses back.
        values.put("MessageDateTime", IsoCalendarDeserializer.isoFormat().format(message.getDate().getTime()));
        values.put("IsRead", message.isRead() ? 1 : 0);
        values.put("ImageUrl", message.getImageUrl());
        values.put("Title", message.getTitle());
        // An empty URL stores the message alone, so getMessages reads it back with URL "".
        if (!message.getMessageUrl().isEmpty()) values.put("AppMobileMessage", message.getMessage() + "__firma__" + message.getMessageUrl());
        else values.put("AppMobileMessage", message.getMessage());
        // The expanded flag is persisted as Favorite, and getMessages restores it from there.
        values.put("Favorite", message.isExpanded() ? 1 : 0);
        values.put("AppMobileMessageId", message.getAppMobileMessageId());
        return values;
    }
}

package app.data.local.sqlite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.data.contract.FolderStore;

import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.List;

public class DocumentDao implements FolderStore {

    /**
     * Set on the first getInstance call and never cleared; later calls ignore their Context.
     */
    public static DocumentDao instance;

    /**
     * Shared connection taken from AppDatabaseHelper in the constructor, so building a DocumentDao
     * opens the database file.
     */
    public SQLiteDatabase database;

    public DocumentDao(Context context) {
        database = AppDatabaseHelper.getInstance(context).getDatabase(context);
    }

    /**
     * Runs synchronously on the calling thread, and is called from inside the Single in
     * getDocuments and from insertFolder. Returns "" when the document has no DocumentLocal
     * row.
     */
    public String getLocalPath(int documentId) {
        String localpath = "";
        // DocumentId is the primary key, so at most one row matches and only the first is read.
        Cursor cursorinner = database.query("DocumentLocal", null, "DocumentId=?"
                ,new String[]{ String.valueOf(documentId) },null,null,null);

        if (cursorinner.moveToFirst()) {
            localpath = cursorinner.getString(cursorinner.getColumnIndex("LocalPath"));
        }

        cursorinner.close();

        return localpath;
    }

    @Override
    public Single<List<Document>> getDocuments() {
        return Single.create(new SingleOnSubscribe<List<Document>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Document>> emitter) throws Exception {
                List<Document> documentList = new ArrayList<>();

                // order_insert holds a position within one folder, so documents from different
                // folders interleave. For example, folders with 2 and 3 documents give 0,0,1,1,2.
                // saveDocument keeps an existing row's value.
                Cursor cursor = database.query("Document", null, null ,null,null,null, "order_insert ASC");

                if (cursor.moveToFirst()) {
                    do {
                        int documentId = cursor.getInt(cursor.getColumnIndex("DocumentId"));
                        String name = cursor.getString(cursor.getColumnIndex("Name"));
                        int sizeInKB = cursor.getInt(cursor.getColumnIndex("SizeInKB"));
                        String modifiedDateTime = cursor.getString(cursor.getColumnIndex("ModifiedDateTime"));
                        String uploadedDateTime = cursor.getString(cursor.getColumnIndex("UploadedDateTime"));
                        // The FileFolder column fills the document's local path, while the
                        // DocumentLocal path becomes previewPath.
                        String localPath = cursor.getString(cursor.getColumnIndex("FileFolder"));
                        String url = cursor.getString(cursor.getColumnIndex("Url"));
                        String firstPageImageUrl = cursor.getString(cursor.getColumnIndex("FirstPageImageUrl"));
                        // Runs one extra query per document on the same connection while the outer
                        // cursor is still open.
                        String previewPath = getLocalPath(documentId);

                        Document document = new Document();
                        document.setDocumentId(documentId);
                        document.setName(name);
                        document.setSizeInKb(sizeInKB);
                        document.setModifiedDateTime(modifiedDateTime);
                        document.setUploadedDateTime(uploadedDateTime);
                        document.setLocalPath(localPath);
                        document.setUrl(url);
                        document.setFirstPageImageUrl(firstPageImageUrl);
                        document.setPreviewPath(previewPath);
                        documentList.add(document);
                    } while (cursor.moveToNext());
                }

                cursor.close();

                // An empty Document table yields an empty list, not an error.
                emitter.onSuccess(documentList);
            }
        });
    }

    public Single<List<String>> getLocalPaths() {
        return Single.create(new SingleOnSubscribe<List<String>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<String>> emitter) throws Exception {
                List<String> documentIdPathList = new ArrayList<>();

                Cursor cursor = database.query("DocumentLocal", null, null ,null,null,null,null);

                if (cursor.moveToFirst()) {
                    do {
                        String documentId = String.valueOf(cursor.getInt(cursor.getColumnIndex("DocumentId")));
                        String localPath = cursor.getString(cursor.getColumnIndex("LocalPath"));
                        // Each DocumentLocal row becomes one id@path string; for example, id 12
                        // with path /x/a.pdf gives "12@/x/a.pdf".
                        documentIdPathList.add(documentId + "@" + localPath);
                    } while (cursor.moveToNext());
                }

                cursor.close();

                emitter.onSuccess(documentIdPathList);
            }
        });
    }

    /**
     * Same lazy singleton pattern as AppDatabaseHelper.getInstance; the Context matters only on
     * the first call.
     */
    public static DocumentDao getInstance(Context context) {
        if (instance == null)
            instance = new DocumentDao(context);

        return instance;
    }

    /**
     * Recurses into subfolders before writing the folder itself, so children are stored before
     * their parent. Rows are replaced on id conflict, so saving the same tree twice leaves one row
     * per id. There is no transaction here; saveFolder wraps the whole recursion in one.
     */
    public void insertFolder(Folder folder) {
        if (folder.getSubFolders() != null) {
            for (Folder tmpFolder : folder.getSubFolders()) {
                insertFolder(tmpFolder);
            }
        }
        database.insertWithOnConflict("Folder", null, toFolderValues(folder), SQLiteDatabase.CONFLICT_REPLACE);

        // index restarts at 0 for every folder, so order_insert records a document's position
        // inside its own folder only.
        int index = 0;
        if(folder.getDocuments() != null) {
            for (Document tmpDocument : folder.getDocuments()) {
                tmpDocument.setPreviewPath(getLocalPath(tmpDocument.getDocumentId()));
                database.insertWithOnConflict("Document", null, toDocumentValues(tmpDocument, index), SQLiteDatabase.CONFLICT_REPLACE);
                index++;
            }
        }
    }

    @Override
    public Completable saveFolder(Folder folder, Context context) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                // One transaction covers the whole tree. If insertFolder throws, endTransaction
                // runs without setTransactionSuccessful, which rolls the save back. The exception
                // then reaches the subscriber as an error.
                database.beginTransaction();
                try {
                    insertFolder(folder);

                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }

                emitter.onComplete();
            }
        });
    }

    @Override
    public Single<Folder> getRootFolder() {
        return null;
    }

    @Override
    public Single<Folder> getFolder(int folderId) {
        return null;
    }

    @Override
    public Single<List<Folder>> getFolders() {
        return Single.create(new SingleOnSubscribe<List<Folder>>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<List<Folder>> emitter) throws Exception {
                List<Folder> folderList = new ArrayList<>();

                // Folder has no parent column, so this returns every stored folder at any depth as
                // one flat list.
                Cursor cursor = database.query("Folder", null, null ,null,null,null,null);

                if (cursor.moveToFirst()) {
                    do {
                        int folderId = cursor.getInt(cursor.getColumnIndex("Id"));
                        String folderName = cursor.getString(cursor.getColumnIndex("Name"));
                        int nSubfolders = cursor.getInt(cursor.getColumnIndex("NSubfolders"));
                        int nDocs = cursor.getInt(cursor.getColumnIndex("NDocs"));

                        Folder folder = new Folder();
                        folder.setFolderId(folderId);
                        folder.setFolderName(folderName);

                        // Only counts are stored, so children come back as blank placeholders.
                        // NSubfolders 2 and NDocs 0 gives a list of two empty Folders, and
                        // setDocuments is not called.
                        if (nSubfolders > 0) {
                            List<Folder> placeholderSubfolders = new ArrayList<>();
                            for (int i=0; i<nSubfolders; i++)
                                placeholderSubfolders.add(new Folder());
                            folder.setSubFolders(placeholderSubfolders);
                        }

                        if (nDocs > 0) {
                            List<Document> placeholderDocuments = new ArrayList<>();
                            for (int i=0; i<nDocs; i++)
                                placeholderDocuments.add(new Document());
                            folder.setDocuments(placeholderDocuments);
                        }

                        folderList.add(folder);
                    } while (cursor.moveToNext());
                }
                cursor.close();

                emitter.onSuccess(folderList);
            }
        });
    }

    @Override
    public Completable saveDocument(Document document) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                database.beginTransaction();
                // Passing -1 leaves order_insert out of the values, so the document keeps its
                // position. An id with no row updates nothing, and the Completable still
                // completes.
                database.update("Document", toDocumentValues(document, -1), "DocumentId=?", new String[]{String.valueOf(document.getDocumentId())});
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
                // Clears Document only; Folder and DocumentLocal rows remain, so getLocalPath
                // still finds paths for ids that are inserted again later.
                database.delete("Document", null, null);
                database.setTransactionSuccessful();
                database.endTransaction();
                emitter.onComplete();
            }
        });
    }

    @Override
    public Completable savePreviewPath(int documentId, String localPath, Context context) {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter emitter) throws Exception {
                database.beginTransaction();
                // REPLACE keeps one path per document id, the most recently saved.
                database.insertWithOnConflict("DocumentLocal", null, toLocalPathValues(documentId,localPath),SQLiteDatabase.CONFLICT_REPLACE);
                database.setTransactionSuccessful();
                database.endTransaction();
                emitter.onComplete();
            }
        });
    }

    /**
     * A negative index omits order_insert, which is how saveDocument avoids reordering. The
     * Document's local path is stored in FileFolder, and previewPath is not stored at all.
     */
    public ContentValues toDocumentValues(Document document, int index) {
        ContentValues values = new ContentValues();
        values.put("DocumentId", document.getDocumentId());
        values.put("Name", document.getName());
        values.put("SizeInKB", document.getSizeInKb());
        values.put("ModifiedDateTime", document.getModifiedDateTime());
        values.put("UploadedDateTime", document.getUploadedDateTime());
        values.put("FileFolder", document.getLocalPath());
        values.put("Url", document.getUrl());

        if(index >= 0) //If index is negative, don't save it so the item won't be moved
            values.put("order_insert", index);

        values.put("FirstPageImageUrl", document.getFirstPageImageUrl());

        return values;
    }

    public ContentValues toLocalPathValues(int documentId, String localPath) {
        ContentValues values = new ContentValues();
        values.put("DocumentId", documentId);
        values.put("LocalPath", localPath);

        return values;
    }

    public ContentValues toFolderValues(Folder folder) {
        ContentValues values = new ContentValues();
        values.put("Id", folder.getFolderId());
        values.put("Name", folder.getFolderName());
        // Null child lists count as 0, and getFolders builds placeholder lists only for counts
        // above 0.
        values.put("NSubfolders", folder.getSubFolders() != null ? folder.getSubFolders().size() : 0);
        values.put("NDocs", folder.getDocuments() != null ? folder.getDocuments().size() : 0);

        return values;
    }
}

/*
 * Contract for storing one folder tree with its documents, where reads return Single values and
 * writes return Completable. The methods that take a Context let implementations reach local
 * storage that needs an Android context.
 */
package app.data.contract;

import android.content.Context;

import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface FolderStore {
    Single<List<Folder>> getFolders();
    Single<Folder> getRootFolder();
    Single<Folder> getFolder(int folderId);
    Single<List<Document>> getDocuments();
    Completable saveDocument(Document document);
    Completable savePreviewPath(int documentId, String path, Context context);
    Completable saveFolder(Folder root, Context context);
    Completable deleteAll();
}

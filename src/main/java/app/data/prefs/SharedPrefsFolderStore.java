/*
 * Keeps the whole folder tree as one JSON string in the default shared preferences, serialized and
 * parsed with Gson. Every read starts from getRootFolder, which parses the stored string again on
 * each subscription and then walks the tree with recursive helpers. Writes change such a parsed
 * copy and store the full tree back through saveFolder. Preview paths go through DocumentDao, and
 * saveFolder(Folder, Context) merges names read from it into the tree before storing. Nothing runs
 * until the returned Single or Completable is subscribed.
 */
package app.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.SparseArray;

import app.data.contract.FolderStore;
import app.data.local.sqlite.DocumentDao;

import com.google.gson.Gson;
import com.galsato.eventelling.edprhs.data.exception.DAONullPointerException;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Completable;
import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class SharedPrefsFolderStore implements FolderStore {

    /**
     * Created lazily in getInstance, so the Context passed on the first call decides which
     * preferences all later callers share.
     */
    public static SharedPrefsFolderStore sharedInstance;

    public SharedPreferences preferences;

    public SharedPrefsFolderStore(Context context) {
        this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static SharedPrefsFolderStore getInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new SharedPrefsFolderStore(context);
        }

        return sharedInstance;
    }

    @Override
    public Single<List<Folder>> getFolders() {
        // The tree is flattened in pre-order, so the root is the first element of the emitted
        // list, and a missing stored tree arrives here as an error.
        return getRootFolder().flatMap(new Function<Folder, SingleSource<? extends List<Folder>>>() {
            @Override
            public SingleSource<? extends List<Folder>> apply(@NonNull final Folder folder) throws Exception {
                return Single.create(new SingleOnSubscribe<List<Folder>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Folder>> emitter) throws Exception {
                        if (folder == null) {
                            emitter.onError(new DAONullPointerException());
                        } else {
                            ArrayList<Folder> allFolders = new ArrayList<Folder>();
                            collectFolders(folder, allFolders);
                            emitter.onSuccess(allFolders);
                        }
                    }
                });
            }
        });
    }

    @Override
    public Single<Folder> getRootFolder() {
        return Single.create(new SingleOnSubscribe<Folder>() {
            @Override
            public void subscribe(@NonNull SingleEmitter<Folder> emitter) throws Exception {
                // One key holds the entire tree. An absent key means no tree was saved or
                // deleteAll has run, and it is reported as a DAONullPointerException error rather
                // than as an empty folder.
                String serialized = getPreferences().getString("com.galsato.eventelling.edprhs.pref.folder", null);
                if (serialized != null) {
                    Folder folder = new Gson().fromJson(serialized, Folder.class);
                    emitter.onSuccess(folder);
                } else {
                    emitter.onError(new DAONullPointerException());
                }
            }
        });
    }

    @Override
    public Single<Folder> getFolder(int folderId) {
        // A missing stored tree and an unknown id both arrive as DAONullPointerException.
        return getRootFolder().flatMap(new FindFolderFunction(this, folderId));
    }

    @Override
    public Single<List<Document>> getDocuments() {
        return getRootFolder().flatMap(new Function<Folder, SingleSource<? extends List<Document>>>() {
            @Override
            public SingleSource<? extends List<Document>> apply(@NonNull final Folder folder) throws Exception {
                return Single.create(new SingleOnSubscribe<List<Document>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Document>> emitter) throws Exception {
                        ArrayList<Document> allFolders = new ArrayList<Document>();

                        // Documents of subfolders are collected before the folder's own, so deeper
                        // documents come first in the list.
                        collectDocuments(folder, allFolders);

                        emitter.onSuccess(allFolders);
                    }
                });
            }
        });
    }

    @Override
    public Completable saveDocument(Document document) {
        // The update is applied to a freshly parsed root, and the full tree is then rewritten by
        // SaveDocumentOnSubscribe.
        return getRootFolder().flatMapCompletable(new SaveDocumentFunction(this, document));
    }

    @Override
    public Completable savePreviewPath(int id, String path, Context context) {
        // Only the DAO is updated here, and the stored JSON tree is left as it is.
        return DocumentDao.getInstance(context).savePreviewPath(id, path, context);
    }

    @Override
    public Completable saveFolder(final Folder root, Context context) {
        // Local paths are read from the DAO first and turned into an id-to-name map, and only then
        // does ApplyNamesFunction apply the map to root and store it.
        return DocumentDao.getInstance(context).getLocalPaths()
            .map(new Function<List<String>, SparseArray<String>>() {
                @Override
                public SparseArray<String> apply(@NonNull List<String> previewPaths) throws Exception {
                    SparseArray<String> names = new SparseArray<String>();

                    String[] split;
                    for (String path: previewPaths) {
                        split = path.split("@");

                        // split[0] = id
                        // split[1] = name

                        names.put(Integer.valueOf(split[0]), split[1]);
                    }

                    return names;
                }
            })
            .flatMapCompletable(new ApplyNamesFunction(this, root));
    }

    @Override
    public Completable deleteAll() {
        return Completable.create(new CompletableOnSubscribe() {
            @Override
            public void subscribe(@NonNull CompletableEmitter e) throws Exception {
                // Only the tree key is removed, and commit writes synchronously before completion
                // is signalled.
                SharedPreferences.Editor editor = getPreferences().edit();
                editor.remove("com.galsato.eventelling.edprhs.pref.folder");
                editor.commit();

                e.onComplete();
            }
        });
    }

    private SharedPreferences getPreferences() {
        return this.preferences;
    }

    /**
     * These static forwarders let the separate Function and OnSubscribe classes in this package
     * reach the instance helpers.
     */
    public static Folder findFolderOf(SharedPrefsFolderStore store, Folder folder, int id) {
        return store.findFolderById(folder, id);
    }

    public static void applyDocumentNamesOf(SharedPrefsFolderStore store, Folder folder, SparseArray names) {
        store.applyDocumentNames(folder, names);
    }

    public static void saveFolderOf(SharedPrefsFolderStore store, Folder folder) {
        store.saveFolder(folder);
    }

    public static boolean replaceDocumentOf(SharedPrefsFolderStore store, Folder folder, Document document) {
        return store.replaceDocument(folder, document);
    }

    /**
     * Walks in pre-order, adding each folder before its subfolders, and a null folder adds
     * nothing.
     */
    public final void collectFolders(Folder folder, Collection<Folder> out) {
        if (folder != null) {
            out.add(folder);
        }

        if (folder != null && folder.getSubFolders() != null && !folder.getSubFolders().isEmpty()) {
            for (Folder iSub: folder.getSubFolders()) {
                collectFolders(iSub, out);
            }
        }
    }

    /**
     * Unlike collectFolders, this has no null check on folder itself, so it must be called with a
     * non-null folder.
     */
    public final void collectDocuments(Folder folder, Collection<Document> out) {
        if (folder.getSubFolders() != null && !folder.getSubFolders().isEmpty()) {
            for (Folder iSub: folder.getSubFolders()) {
                collectDocuments(iSub, out);
            }
        }

        if (folder.getDocuments() != null) {
            out.addAll(folder.getDocuments());
        }
    }

    /**
     * Depth-first, pre-order search that returns the first folder with the id, or null if none has
     * it. For example, with root 1 holding subfolders 2 (which holds 4) and 3, a search for 4
     * visits 1, 2 and then 4, and never reaches 3.
     */
    public final Folder findFolderById(Folder where, int id) {
        if (where != null && where.getFolderId() == id) {
            return where;
        }

        if (where != null && where.getSubFolders() != null && !where.getSubFolders().isEmpty()) {
            Folder find;
            for (Folder iSub: where.getSubFolders()) {
                find = findFolderById(iSub, id);
                if (find != null) {
                    return find;
                }
            }
        }

        return null;
    }

    /**
     * Each document whose id has an entry in names gets that entry as its preview path, and
     * documents without an entry keep their current value.
     */
    public final void applyDocumentNames(Folder where, SparseArray<String> names) {
        if (where != null && where.getSubFolders() != null && !where.getSubFolders().isEmpty()) {
            for (Folder iSub: where.getSubFolders()) {
                applyDocumentNames(iSub, names);
            }
        }

        if (where != null && where.getDocuments() != null && !where.getDocuments().isEmpty()) {
            for (Document iDoc: where.getDocuments()) {
                String name = names.get(iDoc.getDocumentId());
                if (name != null) {
                    iDoc.setPreviewPath(name);
                }
            }
        }
    }

    /**
     * Serializes the whole tree and overwrites the single key, and since commit is synchronous the
     * write is finished when this returns.
     */
    public final void saveFolder(Folder root) {
        SharedPreferences.Editor preferences = getPreferences().edit();

        Gson gson = new Gson();

        preferences.putString("com.galsato.eventelling.edprhs.pref.folder", gson.toJson(root));

        preferences.commit();
    }

    // Replaces the document with the same id; subfolders are searched when the folder's own documents don't hold it
    public final boolean replaceDocument(Folder folder, Document document) {
        // Becomes true once a document with a matching id has been swapped anywhere in the
        // subtree, and only the first match is replaced.
        boolean replaced = false;

        Iterator<Document> documents;
        if (folder != null && folder.getDocuments() != null && !folder.getDocuments().isEmpty()) {
            documents = folder.getDocuments().iterator();

            Document iDoc;
            while (documents.hasNext() && !replaced) {
                iDoc = documents.next();

                if (iDoc.getDocumentId() == document.getDocumentId()) {
                    // The old entry is removed and the new one is appended, so the replaced
                    // document moves to the end of its folder's list. Setting replaced ends the
                    // loop right after the add, so the iterator is not advanced again.
                    documents.remove();

                    folder.getDocuments().add(document);

                    replaced = true;
                }
            }
        }
        // Subfolders are tried in order and the search stops at the first one that reports a
        // replacement. If no id matches anywhere, the tree stays unchanged and false is returned.
        if (!replaced) {
            if (folder != null && folder.getSubFolders() != null && !folder.getSubFolders().isEmpty()) {
                for (Folder subFolder: folder.getSubFolders()) {
                    if (replaceDocument(subFolder, document)) {
                        replaced = true;
                        break;
                    }
                }
            }
        }

        return replaced;
    }
}

/*
 * Saves one document when subscribed: the document with the same id is swapped into the freshly
 * read tree, and the whole tree is written back. The boolean result of the replace is ignored, so
 * an unknown id rewrites the unchanged tree and still completes.
 */
package app.data.prefs;

import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.annotations.NonNull;

public class SaveDocumentOnSubscribe implements CompletableOnSubscribe {

    public final SaveDocumentFunction outer;

    public final Folder folder;

    public SaveDocumentOnSubscribe(SaveDocumentFunction outer, Folder folder) {
        this.outer = outer;
        this.folder = folder;
    }

    @Override
    public void subscribe(@NonNull CompletableEmitter e) throws Exception {
        SharedPrefsFolderStore.replaceDocumentOf(outer.store, folder, outer.document);

        SharedPrefsFolderStore.saveFolderOf(outer.store, folder);

        e.onComplete();
    }
}

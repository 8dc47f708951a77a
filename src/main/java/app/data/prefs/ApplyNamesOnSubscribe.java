/*
 * Does the work of one ApplyNamesFunction step when its Completable is subscribed. Names keyed by
 * document id are written into the documents of the outer function's folder tree, the tree is
 * stored, and then completion is signalled.
 */
package app.data.prefs;

import android.util.SparseArray;

import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.annotations.NonNull;

public class ApplyNamesOnSubscribe implements CompletableOnSubscribe {

    public final ApplyNamesFunction outer;

    public final SparseArray names;

    public ApplyNamesOnSubscribe(ApplyNamesFunction outer, SparseArray names) {
        this.outer = outer;
        this.names = names;
    }

    @Override
    public void subscribe(@NonNull CompletableEmitter e) throws Exception {
        if (outer.folder != null) {
            SharedPrefsFolderStore.applyDocumentNamesOf(outer.store, outer.folder, names);
        }

        SharedPrefsFolderStore.saveFolderOf(outer.store, outer.folder);

        e.onComplete();
    }
}

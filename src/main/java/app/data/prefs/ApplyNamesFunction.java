/*
 * Turns an id-to-name map into a deferred write. For each map the preceding step emits, apply
 * builds a Completable that, once subscribed, writes the names into the held folder tree and
 * stores that tree.
 */
package app.data.prefs;

import android.util.SparseArray;

import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class ApplyNamesFunction implements Function<SparseArray<String>, CompletableSource> {

    public final SharedPrefsFolderStore store;

    public final Folder folder;

    public ApplyNamesFunction(SharedPrefsFolderStore store, Folder folder) {
        this.store = store;
        this.folder = folder;
    }

    @Override
    public CompletableSource apply(@NonNull SparseArray<String> folderIdToName) throws Exception {
        return Completable.create(new ApplyNamesOnSubscribe(this, folderIdToName));
    }
}

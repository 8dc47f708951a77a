/*
 * Runs the folder lookup for FindFolderFunction as a depth-first search from the given root for
 * the outer id, and emits the first match as success. An id that is not found becomes a
 * DAONullPointerException error, so the caller of getFolder sees a failed Single rather than a
 * null.
 */
package app.data.prefs;

import com.galsato.eventelling.edprhs.data.exception.DAONullPointerException;
import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.annotations.NonNull;

public class FindFolderOnSubscribe implements SingleOnSubscribe<Folder> {

    public final FindFolderFunction outer;

    public final Folder folder;

    public FindFolderOnSubscribe(FindFolderFunction outer, Folder folder) {
        this.outer = outer;
        this.folder = folder;
    }

    @Override
    public void subscribe(@NonNull SingleEmitter<Folder> emitter) throws Exception {
        Folder derivedFolder = SharedPrefsFolderStore.findFolderOf(outer.store, folder, outer.id);
        if (derivedFolder == null) {
            emitter.onError(new DAONullPointerException());
        } else {
            emitter.onSuccess(derivedFolder);
        }
    }
}

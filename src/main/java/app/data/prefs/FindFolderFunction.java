/*
 * Takes a freshly read root folder and returns a Single that searches that tree for the folder
 * whose id was fixed at construction. The search itself runs in FindFolderOnSubscribe once the
 * Single is subscribed.
 */
package app.data.prefs;

import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

public class FindFolderFunction implements Function<Folder, SingleSource<? extends Folder>> {

    public final SharedPrefsFolderStore store;

    public final int id;

    public FindFolderFunction(SharedPrefsFolderStore store, int id) {
        this.store = store;
        this.id = id;
    }

    @Override
    public SingleSource<? extends Folder> apply(@NonNull Folder folder) throws Exception {
        return Single.create(new FindFolderOnSubscribe(this, folder));
    }
}

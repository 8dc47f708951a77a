package app.data.prefs;

import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;

/**
 * Runs against a freshly read root. If no tree is stored, getRootFolder fails and nothing is saved.
 */
public class SaveDocumentFunction implements Function<Folder, CompletableSource> {

    public final SharedPrefsFolderStore store;

    public final Document document;

    public SaveDocumentFunction(SharedPrefsFolderStore store, Document document) {
        this.store = store;
        this.document = document;
    }

    @Override
    public CompletableSource apply(@NonNull Folder folder) throws Exception {
        return Completable.create(new SaveDocumentOnSubscribe(this, folder));
    }
}

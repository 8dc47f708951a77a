/*
 * Concrete default provider that completes the set by supplying the FolderStore from
 * SharedPrefsFolderStore.getInstance.
 */
package app.data;

import android.content.Context;

import app.data.contract.FolderStore;
import app.data.prefs.SharedPrefsFolderStore;

public class SqliteDataProvider extends DefaultDataProvider {

    @Override
    public FolderStore getUserRepository(Context context) {
        return SharedPrefsFolderStore.getInstance(context);
    }

}

package settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Preferences related to this library: whether to run the picker in debug mode and the folder name.
 */
public class PickerSettings {
    public SharedPreferences preferences;

    public PickerSettings(Context context) {
        // Renaming this file or its keys orphans previously stored values.
        preferences = context.getSharedPreferences("com.kbeanie.multipicker.preferences", Context.MODE_PRIVATE);
    }

    public void setFolderName(String folderName) {
        // apply() writes in the background; reads in this process see the new value at once.
        preferences.edit().putString("folder_name", folderName).apply();
    }

    public boolean isDebug() {
        return preferences.getBoolean("key_debug", false);
    }

    public String getFolderName() {
        // Returns null until a folder name has been set.
        return preferences.getString("folder_name", null);
    }

    public void setDebug(boolean isDebug) {
        preferences.edit().putBoolean("key_debug", isDebug).apply();
    }
}

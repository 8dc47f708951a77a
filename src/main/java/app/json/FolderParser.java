package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;

/**
 * Parses all folder JSON data
 *
 */
public class FolderParser {

    /**
     * Parses folder JSON data into the object form
     * @param element JSON object element containing the data
     * @return the folder model object generated
     */
    public static Folder parseFolder(JsonElement element) {

        // Uses plain Gson, with no custom Calendar or enum adapters.
        Folder folder = new Gson().fromJson(element, Folder.class);
        linkDocuments(folder);

        return folder;
    }

    /**
     * Walks the subfolders first, then sets each document's local path to the name of its own
     * folder, not a full path. Null lists are skipped.
     */
    public static void linkDocuments(Folder folder) {
        if (folder.getSubFolders() != null) {
            for (Folder subFolder : folder.getSubFolders())
                linkDocuments(subFolder);
        }

        if (folder.getDocuments() != null) {
            for (Document doc : folder.getDocuments())
                doc.setLocalPath(folder.getFolderName());
        }
    }

}

/*
 * Static helpers for media screens that share no state with each other. One wraps an EditText in
 * an RxJava Observable of its text, one formats byte counts, one builds an ASCII file-name slug,
 * and one looks up the MIME type of a Uri.
 */
package app.media;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.webkit.MimeTypeMap;
import android.widget.EditText;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Cancellable;

import java.text.DecimalFormat;
import java.text.Normalizer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Una colección de métodos de utilidad, todos estáticos.
 */
public class MediaUtils {
    private static final AtomicInteger nextId = new AtomicInteger(1);

    public static Observable<String> textChanges(final EditText editText) {
        // Each subscriber gets its own TextWatcher. Nothing is emitted on subscribe, only after
        // the text is edited.
        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                final TextWatcher watcher = new TextWatcher() {

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Both afterTextChanged and onTextChanged emit the whole current text
                        // rather than the changed part, so a single edit produces two identical
                        // emissions.
                        emitter.onNext(editText.getText().toString());
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        emitter.onNext(editText.getText().toString());
                    }

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                };
                editText.addTextChangedListener(watcher);
                // Removing the watcher when the subscription is disposed stops the EditText from
                // holding on to a finished emitter.
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        editText.removeTextChangedListener(watcher);
                    }
                });
            }
        });
    }

    /**
     * valores devueltos por este método son B, KB y MB (rangos finitos)
     *
     * @param bytes El tamaño del archivo en bytes
     * @return Un <strong>String</strong> formateado indicando el tamaño del archivo, utilizando
     * el sufijo "B", "KB" o "MB" (es decir, el tamaño en bytes, kilobytes o megabytes,
     * respectivamente)
     */
    public static String formatFileSize(long bytes) {
        String returnValue;
        if (bytes < 1024) {
            returnValue = bytes + " B";
        } else if (bytes < 1024 * 1024) {
            // Integer division truncates, so 1536 bytes gives "1 KB" and 1048575 gives "1023 KB".
            returnValue = bytes / 1024 + " KB";
        } else {
            DecimalFormat decimalFormat = new DecimalFormat();
            decimalFormat.setMaximumFractionDigits(2);
            // For example, 1572864 bytes gives "1.5 MB". DecimalFormat follows the default locale
            // and shows at most two fraction digits.
            returnValue = decimalFormat.format(bytes / (float) (1024 * 1024)) + " MB";
        }
        return returnValue;
    }

    public static String toAsciiSlug(String filename) {
        // NFD splits accented letters into a base letter plus a combining mark, and the next step
        // drops the non-ASCII marks. For example, "Canción final.mp3" becomes "Cancion_final.mp3".
        // Characters with no ASCII base are removed entirely, and punctuation other than spaces is
        // kept.
        String value = Normalizer.normalize(filename, Normalizer.Form.NFD);
        String slug = value
                .replaceAll("[^\\p{ASCII}]", "")
                .replace(" ", "_");
        return slug;
    }

    public static String getMimeType(Context context, Uri uri) {
        String mimeType;
        if (uri.getScheme() != null && uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }
}

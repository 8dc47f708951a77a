package com.miguelbcr.ui.rx_paparazzo2;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import com.miguelbcr.ui.rx_paparazzo2.entities.FileData;
import com.miguelbcr.ui.rx_paparazzo2.entities.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import rx_activity_result2.Result;
import rx_activity_result2.RxActivityResult;

/**
 * Stand-in for RxPaparazzo 2 (not served here): asks the host's own camera or picker through
 * RxActivityResult and hands back the file it returned, copied into the app's cache. A cancelled
 * pick emits nothing. No permissions are asked and no cropping is done.
 */
public final class RxPaparazzo {

    private RxPaparazzo() {
    }

    public static void register(Application application) {
        RxActivityResult.register(application);
    }

    public static <T extends Activity> SingleSelectionBuilder<T> single(T activity) {
        return new SingleSelectionBuilder<>(activity, RxActivityResult.on(activity));
    }

    public static <T extends Fragment> SingleSelectionBuilder<T> single(T fragment) {
        return new SingleSelectionBuilder<>(fragment, RxActivityResult.on(fragment));
    }

    public static class SingleSelectionBuilder<T> {
        private final T target;
        private final RxActivityResult.Builder<T> launcher;

        SingleSelectionBuilder(T target, RxActivityResult.Builder<T> launcher) {
            this.target = target;
            this.launcher = launcher;
        }

        private Context context() {
            return target instanceof Fragment ? ((Fragment) target).getContext() : (Context) target;
        }

        public Observable<Response<T, FileData>> usingCamera() {
            final File dir = new File(context().getCacheDir(), "RxPaparazzo");
            //noinspection ResultOfMethodCallIgnored
            dir.mkdirs();
            final File photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes through a content uri of the app's FileProvider (a file uri is
            // refused outside the app).
            intent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(context(), context().getPackageName() + ".provider", photo));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            return launcher.startIntent(intent)
                    .flatMap(new Function<Result<T>, ObservableSource<Response<T, FileData>>>() {
                        @Override
                        public ObservableSource<Response<T, FileData>> apply(Result<T> result) {
                            if (result.resultCode() != Activity.RESULT_OK || !photo.exists()) {
                                return Observable.empty();
                            }
                            return Observable.just(new Response<>(target,
                                    new FileData(photo, photo.getName(), "image/jpeg"), result.resultCode()));
                        }
                    });
        }

        public Observable<Response<T, FileData>> usingGallery() {
            return pick("image/*");
        }

        public Observable<Response<T, FileData>> usingFiles() {
            return pick("*/*");
        }

        private Observable<Response<T, FileData>> pick(String mimeType) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType(mimeType);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            return launcher.startIntent(intent)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Result<T>, ObservableSource<Response<T, FileData>>>() {
                        @Override
                        public ObservableSource<Response<T, FileData>> apply(Result<T> result) throws IOException {
                            if (result.resultCode() != Activity.RESULT_OK || result.data() == null
                                    || result.data().getData() == null) {
                                return Observable.empty();
                            }
                            return Observable.just(new Response<>(target,
                                    copyToCache(context(), result.data().getData()), result.resultCode()));
                        }
                    })
                    // Copied on an io thread, handed back on the main thread as the camera's result is.
                    .observeOn(AndroidSchedulers.mainThread());
        }
    }

    static FileData copyToCache(Context context, Uri uri) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String name = null;
        String mimeType = null;
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            name = new File(uri.getPath()).getName();
        } else {
            mimeType = resolver.getType(uri);
            Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        name = cursor.getString(0);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        if (name == null) {
            name = uri.getLastPathSegment() != null ? uri.getLastPathSegment() : "file";
        }
        if (mimeType == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(name);
            mimeType = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        }
        File dir = new File(context.getCacheDir(), "RxPaparazzo");
        //noinspection ResultOfMethodCallIgnored
        dir.mkdirs();
        File file = new File(dir, System.currentTimeMillis() + "_" + name.replace('/', '_'));
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("Cannot open " + uri);
        }
        try {
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return new FileData(file, name, mimeType);
    }
}

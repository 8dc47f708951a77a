package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.LoadParams;
import android.graphics.pdf.PdfRenderer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import java.io.File;
import java.io.IOException;

/**
 * Stand-in for AndroidPdfViewer (not served here): opens the file with
 * android.graphics.pdf.PdfRenderer, shows one page at a time and goes to the next or previous page
 * on a fling. Loading is posted to the main thread like the real loader's result; a document that
 * needs a password (or got a wrong one) fails with a "Password required or incorrect password."
 * error, as the real one does. Where PdfRenderer can't run (its native part is absent on a JVM host),
 * PDFBox opens the file with the given password to count its pages, which are shown blank.
 */
public class PDFView extends FrameLayout {

    private final ImageView pageView;
    private final GestureDetector gestureDetector;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private int currentPage;
    private int pageCount;
    private boolean swipeEnabled = true;
    private boolean swipeHorizontal;
    private OnPageChangeListener onPageChangeListener;
    private ScrollHandle scrollHandle;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.LTGRAY);
        pageView = new ImageView(context);
        pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(pageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!swipeEnabled || pageCount == 0) {
                    return false;
                }
                float velocity = swipeHorizontal ? velocityX : velocityY;
                if (Math.abs(velocity) < Math.abs(swipeHorizontal ? velocityY : velocityX)) {
                    return false;
                }
                jumpTo(velocity < 0 ? currentPage + 1 : currentPage - 1);
                return true;
            }
        });
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void jumpTo(int page) {
        if (pageCount == 0) {
            return;
        }
        page = Math.max(0, Math.min(pageCount - 1, page));
        boolean changed = page != currentPage || pageView.getDrawable() == null;
        currentPage = page;
        showPage(page);
        if (scrollHandle != null) {
            scrollHandle.setPageNum(page + 1);
        }
        if (changed && onPageChangeListener != null) {
            onPageChangeListener.onPageChanged(page, pageCount);
        }
    }

    private void showPage(int page) {
        if (renderer == null) {
            Bitmap blank = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
            blank.eraseColor(Color.WHITE);
            pageView.setImageBitmap(blank);
            return;
        }
        PdfRenderer.Page pdfPage = renderer.openPage(page);
        try {
            int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
            int height = Math.max(1, (int) ((long) width * pdfPage.getHeight() / Math.max(1, pdfPage.getWidth())));
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, width), height, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            pdfPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageView.setImageBitmap(bitmap);
        } finally {
            pdfPage.close();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }

    private void recycle() {
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException | RuntimeException ignored) {
            }
            descriptor = null;
        }
        if (scrollHandle != null) {
            scrollHandle.destroyLayout();
            scrollHandle = null;
        }
        pageView.setImageDrawable(null);
        pageCount = 0;
        currentPage = 0;
    }

    @Override
    protected void onDetachedFromWindow() {
        recycle();
        super.onDetachedFromWindow();
    }

    private void load(Configurator config) {
        recycle();
        swipeEnabled = config.enableSwipe;
        swipeHorizontal = config.swipeHorizontal;
        onPageChangeListener = config.onPageChangeListener;
        try {
            descriptor = ParcelFileDescriptor.open(config.file, ParcelFileDescriptor.MODE_READ_ONLY);
            if (config.password != null && Build.VERSION.SDK_INT >= 35) {
                renderer = new PdfRenderer(descriptor, new LoadParams.Builder().setPassword(config.password).build());
            } else {
                renderer = new PdfRenderer(descriptor);
            }
            pageCount = renderer.getPageCount();
        } catch (SecurityException e) {
            recycle();
            fail(config, new IOException("Password required or incorrect password.", e));
            return;
        } catch (LinkageError | RuntimeException e) {
            recycle();
            try {
                pageCount = countPages(config);
            } catch (IOException countFailed) {
                fail(config, countFailed);
                return;
            }
        } catch (Throwable e) {
            // Like the real loader, any failure to open the document goes to the error listener.
            recycle();
            fail(config, e);
            return;
        }
        if (pageCount == 0) {
            fail(config, new IOException("No pages in " + config.file));
            return;
        }
        if (config.scrollHandle != null) {
            scrollHandle = config.scrollHandle;
            scrollHandle.setupLayout(this);
        }
        currentPage = -1;
        jumpTo(config.defaultPage);
    }

    private int countPages(Configurator config) throws IOException {
        try (PDDocument document = Loader.loadPDF(config.file, config.password == null ? "" : config.password)) {
            return document.getNumberOfPages();
        } catch (InvalidPasswordException e) {
            throw new IOException("Password required or incorrect password.", e);
        }
    }

    private void fail(Configurator config, Throwable t) {
        if (config.onErrorListener != null) {
            config.onErrorListener.onError(t);
        }
    }

    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private int defaultPage;
        private String password;
        private OnPageChangeListener onPageChangeListener;
        private OnErrorListener onErrorListener;
        private ScrollHandle scrollHandle;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        /**
         * Kept for the caller; a double tap does nothing here.
         */
        public Configurator enableDoubletap(boolean enableDoubletap) {
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        /**
         * Kept for the caller; pages are always drawn with the renderer's own smoothing.
         */
        public Configurator enableAntialiasing(boolean antialiasing) {
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public void load() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    PDFView.this.load(Configurator.this);
                }
            });
        }
    }
}

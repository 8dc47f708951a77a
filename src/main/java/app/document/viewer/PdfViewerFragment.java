/*
 * Shows a document's local PDF file in a horizontally swiped viewer, driven by a DocumentView
 * presenter taken from the component. onCreateView wires the presenter, gets the document and
 * start page from arguments or saved state, and loads the file. A load error whose message
 * mentions a password opens a dialog, and the password entered there reloads the file; other
 * errors go to Crashlytics. Page changes are forwarded to the presenter, and each lifecycle
 * callback notifies the presenter before calling super.
 */
package app.document.viewer;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import app.base.BaseFragment;
import app.document.presenter.DocumentView;
import app.message.net.SessionManager;

import com.crashlytics.android.Crashlytics;
import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Document;

import java.io.File;

public class PdfViewerFragment extends BaseFragment implements PdfViewer {
    public PDFView pdfView;
    public DocumentView presenter;
    public Document document;
    /**
     * Start page for loading: -1 on a fresh open, the saved page after recreation; loadPdf clamps
     * it to at least 0.
     */
    public int currentPage;
    /**
     * Last password typed in the dialog; loadPdf takes the password as an argument instead of
     * reading this field.
     */
    public String password;

    /**
     * The document travels as a Parcelable argument and is read back in onCreateView on first
     * creation.
     */
    public static PdfViewerFragment newInstance(Document document) {
        final Bundle args = new Bundle();
        args.putParcelable("document", document);
        final PdfViewerFragment fragment = new PdfViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void retryLoad() {
        presenter.print();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.pdfView = (PDFView) inflater.inflate(R.layout.fragment_document_viewer, container, false);

        // The presenter gets the view and starts loading before the document is known; setDocument
        // supplies the document and page afterwards.
        this.presenter = getComponent().documentPresenter();
        this.presenter.showData(this);
        this.presenter.showLoading();

        // First creation reads the argument and starts at -1; recreation prefers saved state, and
        // if neither holds a document, document stays null.
        if (savedInstanceState == null && getArguments().containsKey("document")) {
            this.document = getArguments().getParcelable("document");
            this.currentPage = -1;
        } else if (savedInstanceState != null && savedInstanceState.containsKey("document")) {
            this.document = savedInstanceState.getParcelable("document");
            this.currentPage = savedInstanceState.getInt("current_page");
        }

        this.presenter.setDocument(this.document, this.currentPage);
        // The first load has no password; askPassword reloads with one when the file needs it.
        loadPdf(null);

        return pdfView;
    }

    @Override
    public int getCurrentPage() {
        // Reads the PDFView's live page, not the currentPage field, which only holds the start
        // page.
        return pdfView.getCurrentPage();
    }

    /**
     * Asks the presenter to share, then logs an analytics event with the signed-in user's email
     * and the document name.
     */
    public void shareDocument() {
        this.presenter.share();

        final Bundle bundle = new Bundle();
        bundle.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(this.getHostContext()).getEmail());
        bundle.putString("item_name", this.document.getName());
        logEvent(getString(R.string.fa_e_document_share), bundle);
    }

    public void askPassword() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.pdf_password_title);

        // getView() only supplies layout params here; with attachToRoot false the builder attaches
        // the dialog content.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_pdf_password, (ViewGroup) getView(), false);

        final EditText input = view.findViewById(R.id.input);
        builder.setView(view);

        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // Each confirm retries the whole load with the new password, so a wrong entry can
                // bring the dialog back through onError.
                password = input.getText().toString();
                loadPdf(password);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling does not reload, so the document stays unopened.
                dialog.cancel();
            }
        });
        builder.show();
    }

    public void loadPdf(final String password) {
        // previewPath must name a local file; a null path makes the File constructor throw.
        PDFView.Configurator config = pdfView.fromFile(
            new File(this.document.getPreviewPath())
        );

        config.enableSwipe(true);
        config.swipeHorizontal(true);
        config.enableDoubletap(true);
        // -1 from a fresh open becomes page 0; a restored page is used as is.
        config.defaultPage(Math.max(0, this.currentPage));
        config.onPageChange(
            new OnPageChangeListener() {
                @Override
                public void onPageChanged(int page, int pageCount) {
                    presenter.onPageChanged(page);
                }
            }
        );

        config.onError(
            new OnErrorListener() {
                @Override
                public void onError(Throwable t) {
                    // Encrypted files are detected only by the error message containing "password"
                    // in any case; errors with no message or other text are just logged.
                    if (t.getMessage() != null && t.getMessage().toLowerCase().contains("password")) {
                        askPassword();
                    } else {
                        Crashlytics.logException(t);
                    }
                }
            }
        );

        config.scrollHandle(
            new DefaultScrollHandle(this.getHostContext())
        );

        config.enableAntialiasing(true);

        // With a null password the configurator gets none, as on the first load.
        if (password != null) {
            config.password(password);
        }

        // load() uses every setting above, so all of them must be set before this call.
        config.load();
    }

    @Override
    public void onDestroyView() {
        // The presenter is told the view is going away before the fragment tears it down.
        this.presenter.hideLoading();

        super.onDestroyView();
    }

    @Override
    public void onPause() {
        this.presenter.pause();

        super.onPause();
    }

    @Override
    public void onResume() {
        this.presenter.refresh();

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable("document", this.document);
        // Saves the page the PDFView shows, so a recreated fragment reopens there through
        // defaultPage.
        outState.putInt("current_page", this.pdfView.getCurrentPage());

        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStart() {
        this.presenter.start();

        super.onStart();
    }

    @Override
    public void onStop() {
        this.presenter.stop();

        super.onStop();
    }
}

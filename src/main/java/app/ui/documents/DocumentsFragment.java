/*
 * A searchable, pull-to-refresh list of the current folder on the documents screen, driven by
 * BrowserPresenter. Lifecycle events, search queries and refreshes are forwarded to the presenter,
 * which answers through the DocumentsView callbacks with the root folder or a folder to show. Each
 * shown folder gets a fresh DocumentAdapter whose taps come back here. Folder taps go to the
 * presenter, and document taps start a download whose progress flows from a PublishSubject into
 * the adapter.
 */
package app.ui.documents;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.message.net.SessionManager;
import app.base.Navigator;
import app.ui.decoration.TopMarginDecoration;
import app.document.browser.BrowserPresenter;
import app.drawer.DrawerItem;
import searchtoolbar.SearchToolbar;

import com.crashlytics.android.Crashlytics;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;
import com.midatix.zapptypography.ZappEditView;
import com.midatix.zapptypography.ZappTextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

public class DocumentsFragment extends SearchToolbar implements DocumentsView, SwipeRefreshLayout.OnRefreshListener, DocumentAdapter.DocumentListener {
    private BrowserPresenter presenter;
    private SwipeRefreshLayout refreshLayout;
    private ZappEditView searchView;
    private FrameLayout searchContainer;
    private RecyclerView recyclerView;
    private ZappTextView emptyView;

    /**
     * Set only by displayFolder and kept while subfolders are shown, so document lookups by id
     * search the whole tree.
     */
    private Folder rootFolder;
    /**
     * Replaced whenever a folder is shown. Progress callbacks read this field when they fire, so
     * they reach whichever adapter is current at that moment.
     */
    private DocumentAdapter adapter;
    private LinearLayoutManager layoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.only_recycler_filterable, container, false);

        searchContainer=contentView.findViewById(R.id.frmSearch);
        searchView=contentView.findViewById(R.id.etSearch);
        refreshLayout = contentView.findViewById(R.id.swlUpdate);
        recyclerView = contentView.findViewById(R.id.rvContent);
        emptyView = contentView.findViewById(R.id.tvEmptyContent);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(ContextCompat.getColor(getHostContext(), R.color.colorPrimary));

        emptyView.setText(R.string.no_documents_got);
        emptyView.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.doc_empty,0,0);

        // The presenter is attached and given the page id before showLoading(), because loading reports
        // back through this view.
        presenter = getComponent().getBrowserPresenter();
        presenter.showData(this);
        presenter.setPage(pageId);
        recyclerView.addItemDecoration(new TopMarginDecoration());
        presenter.showLoading();
        
        return contentView;
    }

    /**
     * These three views are what the search toolbar base class works with.
     */
    @Override
    public View createOverlayView() {
        return recyclerView;
    }

    @Override
    public EditText createSearchField() {
        return searchView;
    }

    @Override
    public FrameLayout createToolbarFrame() {
        return searchContainer;
    }

    @Override
    public void onDestroyView() {
        presenter.hideLoading();
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        presenter.pause();
        super.onPause();
    }

    /**
     * The presenter refreshes on every resume, then the screen name is set and the host toolbar is
     * told the section is shown.
     */
    @Override
    public void onResume() {
        presenter.refresh();
        super.onResume();
        setScreenName(getString(R.string.fa_sv_documents));
        toolbarHost.onSectionShown();
    }

    @Override
    public void onStart() {
        presenter.start();
        super.onStart();
    }

    @Override
    public void onStop() {
        presenter.stop();
        super.onStop();
    }

    /**
     * Queries typed into the search field reach the presenter as a stream.
     */
    @Override
    public void bindSearchQuery(Observable<String> queryObservable) {
        presenter.search(queryObservable);
    }

    @Override
    public void showProgress() {
        // While the swipe spinner is showing, the base progress indicator is suppressed so that
        // only one indicator appears.
        if(!refreshLayout.isRefreshing())
            super.showProgress();
    }

    @Override
    public void onRefresh() {
        // Refreshing is set before showLoading() so that showProgress, if called during loading, sees it
        // and stays hidden.
        refreshLayout.setRefreshing(true);
        presenter.showLoading();
    }

    @Override
    public void displayFolder(Folder rootFolder,int documentId) {
        this.rootFolder=rootFolder;
        showFolderContent(rootFolder,documentId);
        if(refreshLayout.isRefreshing())
            refreshLayout.setRefreshing(false);
    }

    @Override
    public void onDocumentClick(Document document) {
        // The document is resolved by id from the root tree, so progress targets the instance that
        // tree holds.
        final Document doc=findDocument(document.getDocumentId(),rootFolder);
        // Progress values are delivered on the main thread, where adapter updates must run. Each
        // value redraws the row, completion or an error resets progress to 0, and errors are logged.
        PublishSubject<Float> progressSubject=PublishSubject.create();
        progressSubject
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Float>() {
                    @Override
                    public void onNext(Float progreso) {
                        adapter.updateProgress(doc,progreso);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        adapter.resetProgress(doc);
                    }

                    @Override
                    public void onComplete() {
                        adapter.resetProgress(doc);
                    }
                });
        // The subject is subscribed before it is handed over, because a PublishSubject does not
        // replay values emitted before a subscriber exists.
        presenter.download(doc, progressSubject);
    }

    @Override
    public void onFolderClick(Folder folder) {
        presenter.openFolder(folder);
    }

    @Override
    public void showFolder(Folder folder) {
        // Shows a subfolder with no document to open and leaves rootFolder unchanged.
        showFolderContent(folder,0);
    }

    @Override
    public void openSection(int position) {
        // Clears the count on the documents drawer item for the given position.
        toolbarHost.hideCount(DrawerItem.DOCUMENTS, position);
    }

    @Override
    public void trackDownload(Document document) {
        // Logs a download event carrying the signed-in user's email and the document name.
        Bundle bundle=new Bundle();
        bundle.putString(getString(R.string.fa_param_email), SessionManager.getInstance().getUser(getHostContext()).getEmail());
        bundle.putString("item_name",document.getName());

        logEvent(getString(R.string.fa_e_document_download), bundle);
    }

    @Override
    public void share(Document document) {
        Navigator.openDocument(getHostContext(),document);
    }


    private void showFolderContent(Folder folder,int documentId){
        adapter=new DocumentAdapter(folder,getHostContext(),this);
        layoutManager = new LinearLayoutManager(getHostContext(),LinearLayoutManager.VERTICAL,false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);
        // Null and empty lists both count as zero, so the empty message shows only when the folder
        // has neither subfolders nor documents.
        int folders=folder.getSubFolders()!=null && !folder.getSubFolders().isEmpty()?folder.getSubFolders().size():0;
        int documents=folder.getDocuments()!=null && !folder.getDocuments().isEmpty()?folder.getDocuments().size():0;
        emptyView.setVisibility(folders+documents==0?View.VISIBLE:View.GONE);
        // A documentId of 0 means nothing to open. Any other id is searched in this folder and its
        // subfolders and, if found, opened as if it had been clicked.
        if(documentId!=0){
            Document document=findDocument(documentId,folder);
            if(document!=null)
                onDocumentClick(document);
        }
    }

    /**
     * Depth-first search that checks a folder's own documents before its subfolders, in list
     * order, and returns the first id match, or null if none matches.
     */
    private Document findDocument(int documentId,Folder folder){
        if(folder.getDocuments()!=null)
            for(Document document:folder.getDocuments()){
                if(document.getDocumentId()==documentId)
                    return document;
            }
        if(folder.getSubFolders()!=null)
            for(Folder subFolder:folder.getSubFolders()){
                Document document=findDocument(documentId,subFolder);
                if(document!=null)
                    return document;
            }
        return null;
    }

    @Override
    public int getContainerId() {
        return R.string.docs;
    }
}

/*
 * Shows one folder as a horizontal, page-snapping list of its subfolders and documents, with
 * previous/next arrows and a page indicator. onCreateView restores the folder and starting page
 * from the arguments or saved state, gets the presenter, binds itself as its view and builds the
 * adapter, whose clicks come back through the FolderFileListener methods. A document click creates
 * a progress stream that the presenter feeds while downloading, and the presenter reports back
 * through the FolderDetailView methods. Lifecycle callbacks are forwarded to the presenter, and
 * the first visible page is saved so recreation returns to it.
 */
package app.folders.detail;

import android.support.v7.widget.PagerSnapHelper;
import android.support.v4.content.ContextCompat;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.base.BaseFragment;
import app.base.Navigator;
import app.folders.detail.presenter.FolderDetailPresenter;
import app.ui.decoration.PageIndicatorDecoration;

import com.crashlytics.android.Crashlytics;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;
import com.midatix.zapptypography.ZappTextView;

import app.message.net.SessionManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import rx_activity_result2.Result;

public class FolderDetailFragment extends BaseFragment implements FolderDetailView, FolderFilesAdapter.FolderFileListener,
        View.OnClickListener {

    public static final String TAG = FolderDetailFragment.class.getSimpleName();
    /**
     * Keys shared by the creation arguments and the saved-state bundle, so onCreateView reads both
     * sources the same way.
     */
    private static final String ARG_FOLDER = "folder";
    private static final String ARG_CURRENT_POSITION = "current_position";
    public FolderDetailPresenter presenter;

    public Folder folder;

    public ZappTextView subtitleView;
    public ZappTextView titleView;
    public ImageView imageView;
    public ImageView nextButton;
    public ImageView prevButton;
    public RecyclerView recyclerView;

    public FolderFilesAdapter adapter;
    public LinearLayoutManager layoutManager;

    /**
     * Returned by getCurrentPosition; raised by onDownloadCompleted and by a child folder's
     * result, while onCreateView scrolls from its own local value instead.
     */
    public int currentPosition = 0;


    public static FolderDetailFragment newInstance(Folder folder) {
        return createAtPosition(folder, 0);
    }

    /**
     * The position is stored only when positive; onCreateView falls back to 0, so
     * createAtPosition(f, 0) and createAtPosition(f, -2) both start on the first page, while
     * createAtPosition(f, 3) scrolls to item 3.
     */
    public static FolderDetailFragment createAtPosition(Folder folder, int currentPosition) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_FOLDER, folder);
        if (currentPosition > 0) {
            bundle.putInt(ARG_CURRENT_POSITION, currentPosition);
        }
        FolderDetailFragment fragment = new FolderDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static String getFragmentTag() {
        return TAG;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    public void onDocumentClick(Document document) {
        // The subject is subscribed before it reaches the presenter because a PublishSubject only
        // delivers to existing subscribers, so progress sent earlier would be lost.
        PublishSubject<Float> publishSubject = PublishSubject.create();
        publishSubject.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<Float>() {
                    @Override
                    public void onNext(Float aFloat) {
                        // Progress values arrive on the main thread, so the adapter can update its
                        // views directly.
                        adapter.updateProgress(document, aFloat);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Crashlytics.logException(e);
                        adapter.resetProgress(document);
                    }

                    @Override
                    public void onComplete() {
                        adapter.resetProgress(document);
                    }
                });
        // The presenter either opens an already downloaded file at once or downloads it while
        // pushing progress into this subject.
        presenter.downloadDocument(document, publishSubject);
    }

    @Override
    public void onFolderClick(Folder folder) {
        // Opens the child folder for a result; only one result is taken, and a missing one arrives
        // as an error.
        Navigator.openFolder(FolderDetailFragment.this, folder)
                .singleOrError()
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<Result<BaseFragment>>() {
                    @Override
                    public void onSuccess(@NonNull Result<BaseFragment> fragmentResult) {
                        // The child screen may return a count under this extra; it is added to the
                        // current position, so a result of 2 moves 0 to 2.
                        if (fragmentResult.data() != null &&
                                fragmentResult.data().hasExtra("com.galsato.eventelling.edprhs.extra.document_downloaded")) {
                            currentPosition += fragmentResult.data()
                                    .getIntExtra("com.galsato.eventelling.edprhs.extra.document_downloaded", 0);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Crashlytics.logException(e);
                    }
                });
    }

    @Override
    public void onDocumentDownload(Document document) {
        presenter.shareDocument(document);

        Bundle args = new Bundle();
        // Sharing is logged as an analytics event carrying the signed-in user's email and the
        // document name.
        args.putString(getString(R.string.fa_param_email), SessionManager.getInstance()
                .getUser(getHostContext()).getEmail());
        args.putString("item_name", document.getName());
        logEvent(getString(R.string.fa_e_document_share), args);
    }

    @Override
    public void onDownloadCompleted() {
        // Called by the presenter after each successful download and save, before the document is
        // opened.
        currentPosition++;
    }

    @Override
    public void openDocument(Document document) {
        // Clears the progress shown for the document before handing it to the viewer.
        adapter.updateProgress(document, 0f);
        Navigator.openDocument(getHostContext(), document);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_folder, container, false);

        subtitleView = (ZappTextView) v.findViewById(R.id.tvSubtitle);
        titleView = (ZappTextView) v.findViewById(R.id.tvTitle);
        imageView = (ImageView) v.findViewById(R.id.ivImage);
        nextButton = (ImageView) v.findViewById(R.id.ivNext);
        prevButton = (ImageView) v.findViewById(R.id.ivPrev);
        recyclerView = (RecyclerView) v.findViewById(R.id.rvDocs);

        int currentPosition = 0;
        // Fresh creation reads the arguments; after recreation the saved state wins, including the
        // saved first visible page.
        if (savedInstanceState == null && getArguments().containsKey(ARG_FOLDER)) {
            folder = getArguments().getParcelable(ARG_FOLDER);
            if (getArguments().containsKey(ARG_CURRENT_POSITION)) {
                currentPosition = getArguments().getInt(ARG_CURRENT_POSITION, 0);
            }
        } else if (savedInstanceState != null &&
                savedInstanceState.containsKey(ARG_FOLDER)) {
            folder = savedInstanceState.getParcelable(ARG_FOLDER);
            currentPosition = savedInstanceState.getInt(ARG_CURRENT_POSITION);
        }

        // The presenter must receive this view before anything else, since its download and share
        // paths call back into it.
        presenter = getComponent().folderDetailPresenter();
        presenter.showData(this);
        presenter.showLoading();

        titleView.setText(folder.getFolderName());
        imageView.setImageResource(R.drawable.icn_carpeta_listado);
        // Null lists count as zero. Each part of the subtitle is added only when its count is
        // positive, so 2 subfolders and no documents gives just the folder plural for 2 followed
        // by ". ".
        int subItems = folder.getSubFolders() != null ? folder.getSubFolders().size() : 0;
        int docItems = folder.getDocuments() != null ? folder.getDocuments().size() : 0;
        String subtitle = "";
        subtitle += subItems > 0 ? getResources().getQuantityString(R.plurals.folder, subItems, subItems) + ". " : "";
        subtitle += docItems > 0 ? getResources().getQuantityString(R.plurals.documnent, docItems, docItems) + "." : "";
        subtitleView.setText(subtitle);

        adapter = new FolderFilesAdapter(getHostContext(), folder, this);
        layoutManager = new LinearLayoutManager(getHostContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(layoutManager);

        // Position 0 needs no scroll because the list already starts there.
        if (currentPosition > 0) {
            recyclerView.scrollToPosition(currentPosition);
        }

        // Snapping makes each swipe settle on a single item, so the first visible item can serve
        // as the current page.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        // A page indicator is only drawn when there is more than one item to page through.
        if (adapter.getItemCount() > 1) {
            recyclerView.addItemDecoration(new PageIndicatorDecoration(
                    ContextCompat.getColor(getHostContext(), R.color.doc_indicator_selected),
                    ContextCompat.getColor(getHostContext(), R.color.doc_indicator_unselected),
                    getHostContext().getResources().getDimensionPixelSize(R.dimen.doc_viewpager_indicator_margin_top)));
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Arrows are refreshed only once a scroll settles, using the first visible item as
                // the page.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                    updateNavigation(firstVisibleItem);
                }
            }
        });
        // Sets the arrows for the starting page before any scroll has happened.
        updateNavigation(currentPosition);
        return v;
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

    @Override
    public void onResume() {
        presenter.refresh();
        super.onResume();
        // The screen name is built from the folder name, so folder must already be restored by
        // onCreateView.
        setScreenName(getString(R.string.fa_sv_documents_folder, folder.getFolderName()));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putParcelable(ARG_FOLDER, folder);
        // Saves the page actually on screen rather than the starting one, so recreation returns to
        // where the user left off.
        outState.putInt(ARG_CURRENT_POSITION, layoutManager.findFirstVisibleItemPosition());
        super.onSaveInstanceState(outState);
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

    @Override
    public void logDownload(Document document) {
        Bundle args = new Bundle();
        args.putString(getString(R.string.fa_param_email), SessionManager.getInstance()
                .getUser(getHostContext()).getEmail());
        args.putString("item_name", document.getName());
        logEvent(getString(R.string.fa_e_document_download), args);
    }

    /**
     * Shows or hides the arrows and attaches or removes their click listener. With 3 items,
     * position 1 shows both and position 2 hides next; with a single item only the first branch
     * runs, hiding prev and leaving next as it was.
     */
    public final void updateNavigation(int position) {
        int itemCount = adapter.getItemCount();
        if (position == 0) {
            prevButton.setVisibility(View.INVISIBLE);
            prevButton.setOnClickListener(null);

            if (itemCount > 1) {
                nextButton.setVisibility(View.VISIBLE);
                nextButton.setOnClickListener(this);
            }
        } else if (position == itemCount - 1) {
            // Last page: next is hidden and stops responding, and prev is shown only when there is
            // a page before it.
            nextButton.setVisibility(View.INVISIBLE);
            nextButton.setOnClickListener(null);

            if (itemCount > 1) {
                prevButton.setVisibility(View.VISIBLE);
                prevButton.setOnClickListener(this);
            }
        } else {
            // Middle pages get both arrows active.
            nextButton.setVisibility(View.VISIBLE);
            nextButton.setOnClickListener(this);

            prevButton.setVisibility(View.VISIBLE);
            prevButton.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        // Steps one page from the first visible item; the scroll listener then updates the arrows
        // once the scroll stops.
        int position = layoutManager.findFirstVisibleItemPosition();
        if (view.getId() == prevButton.getId()) {
            recyclerView.smoothScrollToPosition(position - 1);
        } else if (view.getId() == nextButton.getId()) {
            recyclerView.smoothScrollToPosition(position + 1);
        }
    }
}

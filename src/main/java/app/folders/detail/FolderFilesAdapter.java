/*
 * Shows one folder's contents as thumbnail rows, with subfolders first and then documents, both
 * using the same row layout. Positions below the subfolder count are subfolders, and later
 * positions index documents after subtracting that count; every method that maps positions uses
 * this rule. Taps leave through FolderFileListener. Download progress arrives through
 * updateProgress and resetProgress, which store it on the Document and redraw only that row.
 */
package app.folders.detail;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.squareup.picasso.Picasso;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.app.EventellingApplication;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;
import com.midatix.zapptypography.ZappTextView;

public class FolderFilesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Receives taps on a folder thumbnail, on a document thumbnail when no progress is recorded,
     * and on the share icon of a document that has a preview path.
     */
    public interface FolderFileListener{
        void onDocumentClick(Document document);
        void onDocumentDownload(Document document);
        void onFolderClick(Folder folder);
    }

    private Context context;
    private Folder folder;
    private FolderFileListener listener;

    public FolderFilesAdapter(Context context, Folder folder, FolderFileListener listener) {
        this.context = context;
        this.folder = folder;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Null lists count as zero, so 2 subfolders and 3 documents give 5 rows.
        return (folder.getSubFolders()!=null?folder.getSubFolders().size():0)
                +(folder.getDocuments()!=null?folder.getDocuments().size():0);
    }

    @Override public int getItemViewType(int position) {
        // With 2 subfolders, positions 0 and 1 are folder rows (type 0) and the rest are document
        // rows (type 1). A null subfolder list makes every row type 1.
        if(folder.getSubFolders()!=null && position<folder.getSubFolders().size())
            return 0;
        else
            return 1;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so each bind resets every view it touches rather than relying on
        // the previous row's listener, image or visibility.
        if(holder instanceof FolderViewHolder){
            final FolderViewHolder h=(FolderViewHolder) holder;
            final Folder subFolder=folder.getSubFolders().get(position);
            h.nameView.setText(subFolder.getFolderName());
            h.thumbView.setImageResource(R.drawable.folder);
            h.progressBar.setVisibility(View.GONE);
            h.shareButton.setVisibility(View.GONE);
            h.thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFolderClick(subFolder);
                }
            });
            h.thumbView.setBackgroundColor(ContextCompat.getColor(context,android.R.color.transparent));
        }else if(holder instanceof FileViewHolder){
            final FileViewHolder h=(FileViewHolder) holder;
            // With 2 subfolders, adapter position 3 becomes document index 1.
            position=position-(folder.getSubFolders()!=null?folder.getSubFolders().size():0);
            final Document document=folder.getDocuments().get(position);
            h.nameView.setText(document.getName());

            //show image
            Picasso.with(context).cancelRequest(h.thumbView);
            // Together with the cancelled request, clearing the image keeps a recycled holder from
            // showing or later receiving the previous document's thumbnail. A null, empty or
            // non-web URL leaves the thumbnail blank.
            h.thumbView.setImageDrawable(null);
            if(document.getFirstPageImageUrl()!=null && !document.getFirstPageImageUrl().isEmpty()) {
                if (Patterns.WEB_URL.matcher(document.getFirstPageImageUrl()).matches()) {
                    Picasso.with(context).load(document.getFirstPageImageUrl()).into(h.thumbView);
                }
            }


            // The bar shows only strictly between 0 and 100, and the float is truncated, so 42.7
            // displays as 42.
            if(document.getProgress()>0 && document.getProgress()<100) {
                h.progressBar.setVisibility(View.VISIBLE);
                h.progressBar.setProgress((int) document.getProgress());
            }else{
                h.progressBar.setVisibility(View.GONE);
            }

            // Without a preview path the icon becomes invisible but keeps its space, and its old
            // listener is dropped.
            if(document.getPreviewPath()!=null && !document.getPreviewPath().isEmpty()) {
                h.shareButton.setVisibility(View.VISIBLE);
                h.shareButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        listener.onDocumentDownload(document);
                    }
                });
            }else{
                h.shareButton.setVisibility(View.INVISIBLE);
                h.shareButton.setOnClickListener(null);
            }

            h.thumbView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Progress is read at tap time, so taps are ignored while any nonzero progress
                    // is stored.
                    if(document.getProgress()==0)
                        listener.onDocumentClick(document);
                }
            });

            // In landscape a stored screen width of 1080 gives a height of 349 pixels; in portrait
            // a height of 2000 gives 800.
            if(context.getResources().getBoolean(R.bool.is_land)) {
                h.thumbView.getLayoutParams().height = (int) (EventellingApplication.screenWidth / 3.09);
            }else {
                h.thumbView.getLayoutParams().height = (int) (EventellingApplication.screenHeight / 2.5);
            }
            h.thumbView.setBackgroundResource(R.drawable.shape_background_doc);
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // getItemViewType returns only 0 or 1, so a holder is always created.
        if(viewType==0){
            View v = LayoutInflater.from(context).inflate(R.layout.row_document_file_in_folder, parent, false);
            vh=new FolderViewHolder(v);
        }else if(viewType==1){
            View v = LayoutInflater.from(context).inflate(R.layout.row_document_file_in_folder, parent, false);
            vh = new FileViewHolder(v);
        }
        return vh;
    }

    public void updateProgress(Document document,Float progreso) {
        document.setProgress(progreso);
        notifyItemChanged(findPosition(document));
    }

    public void resetProgress(Document document){
        document.setProgress(0.0F);
        notifyItemChanged(findPosition(document));
    }

    /**
     * Counts the documents before the first one with the same id, then adds the subfolder count: 2
     * subfolders and a match at index 1 give position 3. With no match, the result is one past the
     * last row.
     */
    private int findPosition(Document document) {
        int position=0;
        for(int c=0;c<folder.getDocuments().size() && folder.getDocuments().get(c).getDocumentId()!=document.getDocumentId();c++){
            position++;
        }
        position=position+(folder.getSubFolders()!=null?folder.getSubFolders().size():0);
        return position;
    }


    /**
     * Holds the same four views as FileViewHolder; only its class decides which bind branch runs.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        protected ZappTextView nameView;
        protected ImageView thumbView;
        protected ImageView shareButton;
        protected ProgressBar progressBar;

        public FolderViewHolder(View v) {
            super(v);
            shareButton = (ImageView) v.findViewById(R.id.ivShare);
            nameView = (ZappTextView) v.findViewById(R.id.tvName);
            progressBar = (ProgressBar) v.findViewById(R.id.pbDownloading);
            thumbView = (ImageView) v.findViewById(R.id.ivDoc);
        }
    }

    public class FileViewHolder extends RecyclerView.ViewHolder {
        protected ZappTextView nameView;
        protected ImageView thumbView;
        protected ImageView shareButton;
        protected ProgressBar progressBar;

        public FileViewHolder(View v) {
            super(v);
            shareButton = (ImageView) v.findViewById(R.id.ivShare);
            nameView = (ZappTextView) v.findViewById(R.id.tvName);
            progressBar = (ProgressBar) v.findViewById(R.id.pbDownloading);
            thumbView = (ImageView) v.findViewById(R.id.ivDoc);
        }
    }

}

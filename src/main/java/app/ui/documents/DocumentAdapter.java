/*
 * Lists a folder's subfolders and then its documents as text rows. Folder rows summarise how many
 * folders and documents they hold, and document rows show where the file is found plus a circular
 * download ring. Positions below the subfolder count are subfolders, and later positions index
 * documents after subtracting that count. Taps leave through DocumentListener, and progress enters
 * through updateProgress and resetProgress, which store it on the matching stored document and
 * redraw that row.
 */
package app.ui.documents;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.eralp.circleprogressview.CircleProgressView;
import com.galsato.eventelling.edprhs.R;
import com.galsato.eventelling.edprhs.data.model.Document;
import com.galsato.eventelling.edprhs.data.model.Folder;
import com.midatix.zapptypography.ZappTextView;

public class DocumentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public interface DocumentListener{
        void onDocumentClick(Document document);
        void onFolderClick(Folder folder);
    }

    private Folder folder;
    private Context context;
    private DocumentListener listener;

    public DocumentAdapter(Folder folder, Context context, DocumentListener listener) {
        this.folder = folder;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return (folder.getSubFolders()!=null?folder.getSubFolders().size():0)+
                (folder.getDocuments()!=null?folder.getDocuments().size():0);
    }

    @Override public int getItemViewType(int position) {
        if(folder.getSubFolders()!=null && position<folder.getSubFolders().size())
            return 0;
        else
            return 1;
    }

    @Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if(holder instanceof FolderViewHolder){
            final FolderViewHolder h=(FolderViewHolder) holder;
            final Folder subFolder=folder.getSubFolders().get(position);
            h.titleView.setText(subFolder.getFolderName());
            // Only the subfolder's direct children are counted, and null lists count as zero.
            int numSubFolder=subFolder.getSubFolders()!=null?subFolder.getSubFolders().size():0;
            int numDocs=subFolder.getDocuments()!=null?subFolder.getDocuments().size():0;
            // Each nonzero count adds a plural phrase, the folder phrase ending in ". " and the
            // document phrase in ".". With 0 folders and 3 documents only the document phrase
            // appears, and an empty folder gets an empty subtitle.
            String numsLaber=numSubFolder>0?context.getResources().getQuantityString(R.plurals.folder,numSubFolder,numSubFolder)+". ":"";
            numsLaber+=numDocs>0?context.getResources().getQuantityString(R.plurals.documnent,numDocs,numDocs)+".":"";
            h.subtitleView.setText(numsLaber);
            h.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onFolderClick(subFolder);
                }
            });
        }else if(holder instanceof DocumentViewHolder){
            final DocumentViewHolder h=(DocumentViewHolder) holder;
            // Removes the subfolder rows to turn the adapter position into a document index.
            position=position-(folder.getSubFolders()!=null?folder.getSubFolders().size():0);
            final Document document=folder.getDocuments().get(position);
            h.titleView.setText(document.getName());
            h.subtitleView.setText(context.getString(R.string.found_in_folder, document.getLocalPath()));
            h.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onDocumentClick(document);
                }
            });
            // The ring shows only strictly between 0 and 100, with the value truncated to an int.
            if(document.getProgress()>0 && document.getProgress()<100) {
                h.progressView.setVisibility(View.VISIBLE);
                h.progressView.setProgress((int) document.getProgress());
            }else{
                h.progressView.setVisibility(View.GONE);
            }
        }
    }

    @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder vh = null;
        // Types come from getItemViewType, so only 0 or 1 arrive here.
        if(viewType==0){
            View v = LayoutInflater.from(context).inflate(R.layout.row_document_folder, parent, false);
            vh=new FolderViewHolder(v);
        }else if(viewType==1){
            View v = LayoutInflater.from(context).inflate(R.layout.row_document_file, parent, false);
            vh = new DocumentViewHolder(v);
        }
        return vh;
    }

    public void updateProgress(Document document,Float progreso) {
        // The adapter position found by id is turned back into a document index, so the stored
        // instance gets the value even when the argument is another object. An unknown id yields
        // an index equal to the list size, which fails the bounds check, and nothing changes.
        int position=findPosition(document);
        position=position-(folder.getSubFolders()!=null?folder.getSubFolders().size():0);
        if(folder.getDocuments()!=null && folder.getDocuments().size()>position) {
            folder.getDocuments().get(position).setProgress(progreso);
            notifyItemChanged(findPosition(document));
        }
    }

    /**
     * Zeroes progress on the instance passed in and on the stored instance with the same id, which
     * hides the ring when the row is bound again.
     */
    public void resetProgress(Document document){
        document.setProgress(0.0F);
        updateProgress(document,0.0F);
    }

    /**
     * With 1 subfolder, a match at document index 2 gives position 3.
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
     * The whole content layout takes the folder tap.
     */
    public class FolderViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout contentLayout;
        private ZappTextView titleView;
        private ZappTextView subtitleView;

        public FolderViewHolder(View v) {
            super(v);
            contentLayout=v.findViewById(R.id.rvContent);
            subtitleView=v.findViewById(R.id.tvSubtitle);
            titleView=v.findViewById(R.id.tvTitle);
        }
    }

    /**
     * Adds the progress ring to the title and subtitle used by folder rows.
     */
    public class DocumentViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout contentLayout;
        private ZappTextView titleView,subtitleView;
        private CircleProgressView progressView;

        public DocumentViewHolder(View v) {
            super(v);
            contentLayout=v.findViewById(R.id.rvContent);
            subtitleView=v.findViewById(R.id.tvSubtitle);
            titleView=v.findViewById(R.id.tvTitle);
            progressView=v.findViewById(R.id.pbDownloading);
        }
    }
}

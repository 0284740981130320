/*
 * Backs a RecyclerView in one of three modes fixed by kind: 0 lists the remote files from
 * RemoteFilesManager, 1 lists the Signature objects held in items, and any other kind lists
 * BaseLifecycleActivity.pendingRecords as file and record pairs. The scope constructor sets kind
 * 0, puts a LifecycleCoroutineScope in items and a lazy ProviderFactory in loader. The int
 * constructor leaves both null until they are set from outside. getItemCount, getItemViewType,
 * onCreateViewHolder and onBindViewHolder all switch on the same kind, so the holder classes built
 * in create must match the casts in bind.
 */
package app.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.ClickActionListener;
import app.billing.ProviderFactory;
import kotlin.Pair;
import app.coroutines.CoroutineLauncher;
import app.docs.DocumentHelper;
import app.imagecrop.DragTouchListener;
import kotlin.LazyKt;
import app.merge.ui.BaseLifecycleActivity;
import app.merge.ui.SearchItemViewHolder;
import ga.PageItemHolder;
import ga.SignatureClickListener;
import ga.SignatureItemHolder;
import ga.SignatureSelectListener;
import kotlin.collections.EmptyList;
import app.util.ListUtils;

import com.github.barteksc.pdfviewer.model.Signature;
import com.test.hftq.R;
import com.test.hftq.bean.FileRecord;
import com.test.hftq.remotefiles.RemoteFile;
import com.test.hftq.reader.signature.SignatureThumbnail;
import remotefiles.RemoteFilesManager;

import java.io.File;
import java.util.List;

// adapter for remote files, saved signatures or pending documents, chosen by kind
public final class FileListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    /**
     * Holds the coroutine scope in mode 0 and the signature list in mode 1; the pending-records
     * mode never reads it.
     */
    public Object items;
    public Object loader;

    /**
     * With items still null, a kind 1 adapter reports zero rows until a list is assigned.
     */
    public FileListAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Kind 0 constructor: the scope is kept so that every bind can launch its tint collector on
     * it.
     */
    public FileListAdapter(androidx.lifecycle.LifecycleCoroutineScope scope) {
        this.kind = 0;
        this.items = scope;
        this.loader = LazyKt.lazy(new ProviderFactory(3));
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                // The shared remote file list is read on every call, so the count always matches
                // what bind indexes.
                return RemoteFilesManager.getRemoteFiles().size();
            case 1:
                List list = (List) this.items;
                if (list == null) {
                    // A missing list counts as empty instead of failing.
                    list = EmptyList.INSTANCE;
                }
                return list.size();
            default:
                return BaseLifecycleActivity.pendingRecords.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        switch (this.kind) {
            case 1:
                Signature signature;
                List list = (List) this.items;
                // Returns type 1 (plain SignatureItemHolder) when the list is null, the entry is
                // null, or the entry has no pathsPointF, and type 0 (PageItemHolder with a
                // thumbnail) otherwise. For example, a signature with recorded point paths gives
                // 0.
                return (list == null || (signature = (Signature) list.get(position)) == null || signature.pathsPointF == null) ? 1 : 0;
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        switch (this.kind) {
            case 0:
                FolderViewHolder holder = (FolderViewHolder) viewHolder;
                // position indexes the same list that getItemCount sized.
                RemoteFile remoteFile = (RemoteFile) RemoteFilesManager.getRemoteFiles().get(position);
                ((TextView) holder.itemView.findViewById(R.id.remote_row_name)).setText(remoteFile.getFileName());
                ((TextView) holder.itemView.findViewById(R.id.remote_row_info)).setText(holder.itemView.getContext().getString(R.string.watched_count, remoteFile.getWatched()));
                CollectTintLambda collectTintLambda = new CollectTintLambda(this, position, holder);
                // Each bind launches a new coroutine on the scope held in items; the row's tint
                // follows the carousel's page there.
                CoroutineLauncher.launch((androidx.lifecycle.LifecycleCoroutineScope) this.items, null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> collectTintLambda.invoke((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) cont), 3);
                return;
            case 1:
                // The holder class, not the view type, picks the branch; each branch passes its
                // own trailing int (0 or 1) to the same two listener classes.
                if (viewHolder instanceof SignatureItemHolder) {
                    SignatureItemHolder signatureHolder = (SignatureItemHolder) viewHolder;
                    ImageView deleteButton = (ImageView) signatureHolder.secondView.getValue();
                    deleteButton.setOnClickListener(new SignatureClickListener(this, position, viewHolder, 0));
                    ((View) signatureHolder.firstView.getValue()).setOnClickListener(new SignatureSelectListener(this, position, 0));
                } else if (viewHolder instanceof PageItemHolder) {
                    PageItemHolder pageHolder = (PageItemHolder) viewHolder;
                    SignatureThumbnail signatureThumbnail = (SignatureThumbnail) pageHolder.firstView.getValue();
                    List list = (List) this.items;
                    // A null list gives the thumbnail a null signature rather than throwing.
                    signatureThumbnail.setSignature(list != null ? (Signature) list.get(position) : null);
                    ImageView deleteButton2 = (ImageView) pageHolder.secondView.getValue();
                    deleteButton2.setOnClickListener(new SignatureClickListener(this, position, viewHolder, 1));
                    ((SignatureThumbnail) pageHolder.firstView.getValue()).setOnClickListener(new SignatureSelectListener(this, position, 1));
                }
                return;
            default:
                SearchItemViewHolder itemHolder = (SearchItemViewHolder) viewHolder;
                // An empty list, or a null from getOrNull for this position, returns early and
                // leaves the recycled row with its previous content and listeners.
                if (BaseLifecycleActivity.pendingRecords.isEmpty()) {
                    return;
                }
                Pair fileEntry = (Pair) ListUtils.getOrNull(position, BaseLifecycleActivity.pendingRecords);
                if (fileEntry == null) {
                    return;
                }
                File file = (File) fileEntry.getFirst();
                FileRecord fileRecord = (FileRecord) fileEntry.getSecond();
                // The holder fields serve these roles here: subtitleView is the file icon,
                // iconView the name, nameView the info line, iconImageView the hidden check box
                // and titleView the tappable icon.
                ImageView iconView = (ImageView) itemHolder.subtitleView.getValue();
                DocumentHelper.bindFileIcon(iconView, fileEntry);
                TextView nameView = (TextView) itemHolder.iconView.getValue();
                nameView.setText(DocumentHelper.nameWithoutExtension(file));
                TextView infoView = (TextView) itemHolder.nameView.getValue();
                DocumentHelper.bindFileInfo(infoView, file, fileRecord);
                ImageView checkBox = (ImageView) itemHolder.iconImageView.getValue();
                // 8 is View.GONE, so the check box takes no space in this mode.
                checkBox.setVisibility(8);
                ImageView lockIcon = (ImageView) itemHolder.titleView.getValue();
                // The listener gets the entry object itself, so a click acts on the pair that was
                // bound at this moment.
                lockIcon.setOnClickListener(new ClickActionListener(fileEntry, 15, this));
                viewHolder.itemView.setOnTouchListener(new DragTouchListener(this, itemHolder, 1));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.kind) {
            case 0:
                // Each mode inflates its own layout with attachToRoot false, because RecyclerView
                // attaches the row itself.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(2131558560, parent, false);
                return new FolderViewHolder(inflate);
            case 1:
                RecyclerView.ViewHolder signatureItemHolder;
                // Matches getItemViewType: 1 builds the plain signature holder and anything else
                // builds the thumbnail holder.
                if (viewType == 1) {
                    View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558531, parent, false);
                    signatureItemHolder = new SignatureItemHolder(inflate2);
                } else {
                    View inflate2 = LayoutInflater.from(parent.getContext()).inflate(2131558543, parent, false);
                    signatureItemHolder = new PageItemHolder(inflate2);
                }
                return signatureItemHolder;
            default:
                View inflate3 = LayoutInflater.from(parent.getContext()).inflate(2131558539, parent, false);
                return new SearchItemViewHolder(inflate3);
        }
    }
}

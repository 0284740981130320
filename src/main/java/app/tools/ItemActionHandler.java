package app.tools;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.ad.view.SmallNativeAdContainer;
import com.test.hftq.bean.FileRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.actions.ClickActionListener;
import app.docs.DocumentHelper;
import app.split.SplitItemViewHolder;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * Single-choice list of PDFs (Pair of File and FileRecord) for the tool screens: kind 0 the tool
 * select/search screens (ToolPanelHolder rows), kind 1 the split file screens (SplitItemViewHolder
 * rows). AD_ITEM_PATH entries are small native ad rows. A tap (ClickActionListener 17 / 19) makes
 * the row the selection and calls listener.
 */
public final class ItemActionHandler extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final int kind;
    public List<Pair<File, FileRecord>> items = new ArrayList<>();
    public Pair<File, FileRecord> selected;
    public Function0 listener;

    public ItemActionHandler(int kind) {
        this.kind = kind;
    }

    public final void setItems(List list) {
        this.items = list;
        notifyDataSetChanged();
    }

    public final void onItemAction(Pair item) {
        int previous = items.indexOf(selected);
        this.selected = item;
        if (previous >= 0) {
            notifyItemChanged(previous);
        }
        notifyItemChanged(items.indexOf(item));
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        return "AD_ITEM_PATH".equals(items.get(position).getFirst().getPath()) ? 1 : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 1) {
            return new ToolItemHolder(inflater.inflate(2131558526, parent, false));
        }
        View view = inflater.inflate(com.test.hftq.R.layout.item_tool_file, parent, false);
        return kind == 0 ? new ToolPanelHolder(view) : new SplitItemViewHolder(view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Pair<File, FileRecord> item = items.get(position);
        if (holder instanceof ToolItemHolder) {
            ((SmallNativeAdContainer) ((ToolItemHolder) holder).icon.getValue()).reloadIfStale();
            return;
        }
        CheckBox selectView;
        ImageView lockView;
        TextView desc;
        TextView title;
        ImageView icon;
        if (holder instanceof ToolPanelHolder) {
            ToolPanelHolder row = (ToolPanelHolder) holder;
            selectView = (CheckBox) row.title.getValue();
            lockView = (ImageView) row.subtitle.getValue();
            desc = (TextView) row.list.getValue();
            title = (TextView) row.actionButton.getValue();
            icon = (ImageView) row.closeButton.getValue();
        } else {
            SplitItemViewHolder row = (SplitItemViewHolder) holder;
            selectView = (CheckBox) row.checkBox.getValue();
            lockView = (ImageView) row.pageView.getValue();
            desc = (TextView) row.pageNumber.getValue();
            title = (TextView) row.thumbnail.getValue();
            icon = (ImageView) row.progress.getValue();
        }
        File file = item.getFirst();
        FileRecord record = item.getSecond();
        selectView.setChecked(item.equals(selected));
        lockView.setVisibility(record != null && record.getStatus() == 2 ? View.VISIBLE : View.GONE);
        DocumentHelper.INSTANCE.bindFileIcon(icon, item);
        title.setText(DocumentHelper.INSTANCE.nameWithoutExtension(file));
        DocumentHelper.INSTANCE.bindFileInfo(desc, file, record);
        View.OnClickListener click = new ClickActionListener(this, kind == 0 ? 17 : 19, item);
        holder.itemView.setOnClickListener(click);
        selectView.setOnClickListener(click);
    }
}

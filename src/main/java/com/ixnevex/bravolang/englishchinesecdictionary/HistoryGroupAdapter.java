/*
 * Backs a RecyclerView of word-list groups, where each entry of group_list is a key shown as a
 * label plus an item count read from HistoryDBHelper. Four fixed keys map to localized names and
 * get no working delete button; any other key shows the text before its last underscore.
 * setVisible switches edit mode, which on the next bind shows drag handles on every non-empty row
 * and delete buttons on the user groups. Drags go through ItemTouchHelper and onItemMove, and
 * deletes go through DeleteClickListener and DeleteConfirmClickListener, which edit group_list in
 * place and update the host context, a HistoryGroup activity.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;

import app.ui.UiHelpers;
import android.content.DialogInterface;
import android.view.MotionEvent;

public final class HistoryGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {
    final HistoryDBHelper historyDB;
    /**
     * Binding casts this to HistoryGroup and to Activity, so it must be a HistoryGroup activity.
     */
    final Context mContext;
    /**
     * Holds group keys in display order; position tags on row views index into it, so any removal
     * or swap needs a notify that rebinds rows with fresh tags.
     */
    ArrayList<String> group_list;
    /**
     * Set through setItemTouchHelper; until then, touching a drag handle starts no drag.
     */
    ItemTouchHelper mItemTouchHelper;
    /**
     * Gets a blank message after each confirmed delete; when null, nothing is sent.
     */
    final Handler del_handler;
    /**
     * Either View.GONE or View.VISIBLE, applied directly to each row's delete button; VISIBLE
     * means edit mode.
     */
    private int editable = View.GONE;

    public HistoryGroupAdapter(Context context, ArrayList<String> mGroupList, Handler del_handler, final HistoryDBHelper dbHelper) {
        mContext = context;
        group_list = mGroupList;
        LayoutInflater.from(context);
        this.del_handler = del_handler;


        this.historyDB = dbHelper;

    }

    @Override
    public long getItemId(int id) {
        // The ID is the position itself, so it tracks the row's place rather than the group and
        // changes when rows move.
        return id;
    }

    /**
     * The four fixed keys map to string resources with every '%' stripped; any other key maps to
     * the text before its last '_', e.g. "Travel_12" gives "Travel". A key with no '_' makes
     * substring(0, -1) throw StringIndexOutOfBoundsException.
     */
    public String getItem(int position) {
        if (group_list.get(position).equals("history_olxnRqRzMEFBCrZE")) {
            return mContext.getString(R.string.history).replaceAll("%", "");
        } else if (group_list.get(position).equals("favorite_dnbDHkhnMUABwrfR")) {
            return mContext.getString(R.string.bookmark).replaceAll("%", "");
        } else if (group_list.get(position).equals("favorite_tXnBwLvwnkDrtFeD")) {
            return mContext.getString(R.string.bookmark).replaceAll("%", "");
        } else if (group_list.get(position).equals("notes_SIYkjzAXNksUevvd")) {
            return mContext.getString(R.string.notes).replaceAll("%", "");
        } else {
            String returnText = group_list.get(position);
            return returnText.substring(0, returnText.lastIndexOf("_"));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return group_list != null ? group_list.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {

        int type = 0;
        // An empty key marks a blank row of type 1; onCreateViewHolder inflates the same layout
        // for both types, and onBindViewHolder hides the controls of blank rows.
        if (group_list.get(position).length() == 0) {
            type = 1;
        }


        return type;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final View view;


        view = UiHelpers.inflateLayout(parent, R.layout.history_list, parent, false);
        final HistoryGroupAdapter$HistoryViewHolder viewHolder = new HistoryGroupAdapter$HistoryViewHolder(view);
        viewHolder.mTextView = (TextView) view.findViewById(R.id.word);
        viewHolder.mTextView2 = (TextView) view.findViewById(R.id.def);
        viewHolder.del_v = view.findViewById(R.id.del);
        viewHolder.grabber = view.findViewById(R.id.grabber);
        // Doubles the word wrapper's top and bottom padding before the wrapper is passed to
        // SharedClass.resizePadding below.
        view.findViewById(R.id.word_wrapper).setPaddingRelative(view.findViewById(R.id.word_wrapper).getPaddingStart(), view.findViewById(R.id.word_wrapper).getPaddingTop() * 2, view.findViewById(R.id.word_wrapper).getPaddingEnd(), view.findViewById(R.id.word_wrapper).getPaddingBottom() * 2);


        SharedClass.resizePadding(viewHolder.mTextView);
        SharedClass.resizePadding(viewHolder.mTextView2);
        SharedClass.resizePadding(viewHolder.del_v);
        SharedClass.resizePadding(viewHolder.grabber);
        SharedClass.resizePadding(view.findViewById(R.id.word_wrapper));


        SharedClass.resizeTextView(viewHolder.mTextView, mContext);
        SharedClass.resizeTextView(viewHolder.mTextView2, mContext);


        ImageView del_image = (ImageView) view.findViewById(R.id.del_icon);


        int unpressed_color = SharedClass.getThemeColorResource(mContext, R.attr.word_color5);
        int pressed_color = SharedClass.getThemeColorResource(mContext, R.attr.background_color2);


        // The delete icon gets distinct unpressed and pressed theme colours; the drag icon below
        // uses word_color5 for both.
        SharedClass.setTint(mContext, del_image, R.drawable.ic_delete, unpressed_color, pressed_color, true);


        ImageView grabber_image = (ImageView) view.findViewById(R.id.grabber_icon);
        SharedClass.getThemeColorResource(mContext, R.attr.word_color5);

        int check = SharedClass.getThemeColorResource(mContext, R.attr.word_color5);
        pressed_color = SharedClass.getThemeColorResource(mContext, R.attr.word_color5);
        SharedClass.setTint(mContext, grabber_image, R.drawable.ic_drag, check, pressed_color, false);


        return viewHolder;

    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Every bind resets text, visibility, tags and listeners, because the holder may be
        // recycled from a row in a different state.
        final String view_num = group_list.get(position);


        final View view = holder.itemView;
        view.setTag(holder);
        // The row position is stored as an Integer tag on word_transit, word and del_v, and
        // listeners read it back with toString and parseInt, so it stays correct only until the
        // list changes and the row is rebound.
        view.findViewById(R.id.word_transit).setTag(Integer.valueOf(position));
        view.findViewById(R.id.word_transit).setSelected(false);
        final HistoryGroupAdapter$HistoryViewHolder viewHolder = (HistoryGroupAdapter$HistoryViewHolder) holder;
        View del_v = viewHolder.del_v;
        View handle = viewHolder.grabber;
        TextView word = viewHolder.mTextView;
        word.setTextDirection(View.TEXT_DIRECTION_LOCALE);
        word.setTag(Integer.valueOf(position));

        viewHolder.mTextView2.setVisibility(View.GONE);
        // The spacer is hidden first, so a recycled holder that was once the last row shows no
        // extra space in a middle row.
        view.findViewById(R.id.spacer).setVisibility(View.GONE);
        SharedClass.resizePadding(word);

        if (position == getItemCount() - 1) { //last item
            view.findViewById(R.id.spacer).setVisibility(View.VISIBLE);
        }

        if (view_num.length() > 0) {


            if (view_num.equals("history_olxnRqRzMEFBCrZE")) {
                // Each fixed group uses its own counter; the first bookmark key uses the
                // no-argument checkBookmarkNum, while the second passes its own key.
                word.setText(mContext.getString(R.string.history) + " (" + historyDB.checkHistoryNum() + ")");
                int color5 = SharedClass.getThemeColor(mContext, R.attr.word_color5);
                word.setTextColor(color5);

            } else if (view_num.equals("favorite_dnbDHkhnMUABwrfR")) {
                word.setText(mContext.getString(R.string.bookmark) + " (" + historyDB.checkBookmarkNum() + ")");
                int color5 = SharedClass.getThemeColor(mContext, R.attr.word_color5);
                word.setTextColor(color5);
            } else if (view_num.equals("notes_SIYkjzAXNksUevvd")) {
                word.setText(mContext.getString(R.string.notes) + " (" + historyDB.checkNotesNum() + ")");
                int color5 = SharedClass.getThemeColor(mContext, R.attr.word_color5);
                word.setTextColor(color5);
            } else if (view_num.equals("favorite_tXnBwLvwnkDrtFeD")) {
                word.setText(mContext.getString(R.string.bookmark) + " (" + historyDB.checkBookmarkNum("favorite_tXnBwLvwnkDrtFeD") + ")");
                int color5 = SharedClass.getThemeColor(mContext, R.attr.word_color5);
                word.setTextColor(color5);

            } else {
                // A user group shows its name and count, e.g. key "Travel_12" holding 5 bookmarks
                // shows "Travel (5)".
                word.setText(view_num.substring(0, view_num.lastIndexOf("_")) + " (" + historyDB.checkBookmarkNum(view_num) + ")");
                // If the host's edit_list maps this key, the count is read under the mapped value
                // instead, while the shown name still comes from this key.
                if (((HistoryGroup) mContext).edit_list != null && ((HistoryGroup) mContext).edit_list.containsKey(view_num)) {
                    word.setText(view_num.substring(0, view_num.lastIndexOf("_")) + " (" + historyDB.checkBookmarkNum(((HistoryGroup) mContext).edit_list.get(view_num)) + ")");
                }

                int color5 = SharedClass.getThemeColor(mContext, R.attr.search_word_fontcolor);

                word.setTextColor(color5);

            }


            // The delete button follows edit mode, and its position tag is set even when it stays
            // hidden.
            del_v.setVisibility(editable);
            del_v.setTag(Integer.valueOf(position));


            if (editable == View.VISIBLE) {
                // edit mode: delete buttons and drag handles are shown

                if (!SharedClass.isLargeScreen((Activity) mContext)) {
                    view.findViewById(R.id.word_transit).setPaddingRelative(0, 0, (int) (mContext.getResources().getDimension(R.dimen.content_margin_half_small)), 0);
                } else {
                    view.findViewById(R.id.word_transit).setPaddingRelative(0, 0, (int) (mContext.getResources().getDimension(R.dimen.content_margin_half)), 0);
                }
                // del_box is hidden, and both click targets get ClickConsumer listeners first;
                // only the user-group branch below replaces them.
                del_v.findViewById(R.id.del_box).setVisibility(View.GONE);
                del_v.setOnClickListener(new BravoDict.ClickConsumer(2));
                view.findViewById(R.id.word_transit).setOnClickListener(new BravoDict.ClickConsumer(3));

                // Each of the four fixed groups leaves the delete icon INVISIBLE, so it still
                // takes up its space and a tap there reaches the ClickConsumer.
                if (view_num.equals("history_olxnRqRzMEFBCrZE")) {
                    del_v.findViewById(R.id.del_icon).setVisibility(View.INVISIBLE);
                } else if (view_num.equals("favorite_dnbDHkhnMUABwrfR")) {
                    del_v.findViewById(R.id.del_icon).setVisibility(View.INVISIBLE);
                } else if (view_num.equals("notes_SIYkjzAXNksUevvd") || view_num.equals("favorite_tXnBwLvwnkDrtFeD")) {
                    del_v.findViewById(R.id.del_icon).setVisibility(View.INVISIBLE);
                } else {


                    del_v.findViewById(R.id.del_icon).setVisibility(View.VISIBLE);
                    // Only user groups get DeleteClickListener, which reads the position tag set
                    // on del_v above.
                    del_v.setOnClickListener(new DeleteClickListener(this));
                    view.findViewById(R.id.word_transit).setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 6));
                }


                // In edit mode, every non-empty row gets a drag handle, fixed groups included.
                handle.setVisibility(View.VISIBLE);
                handle.setOnTouchListener(new DragHandleTouchListener(this, holder));
            } else {
                handle.setVisibility(View.GONE);
            }

        } else {
            // Blank rows show neither delete nor drag controls.
            del_v.setVisibility(View.GONE);
            handle.setVisibility(View.GONE);
        }


    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the key only from group_list, not from HistoryDBHelper.
        group_list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // A move onto the same position does nothing. Only the two entries trade places, so moving
        // 1 to 3 in [A, B, C, D] gives [A, D, C, B] rather than shifting B and C.
        if (fromPosition != toPosition) {
            Collections.swap(group_list, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            // Both rows are bound again so their position tags follow the swap; with a payload
            // the dragged row keeps its holder.
            notifyItemChanged(fromPosition, "position");
            notifyItemChanged(toPosition, "position");
        }
    }

    public void setItemTouchHelper(ItemTouchHelper mItemTouchHelper) {
        // DragHandleTouchListener reads this field on each touch, so a helper set later still
        // takes effect.
        this.mItemTouchHelper = mItemTouchHelper;
    }

    public void setVisible(int visible) {
        // Only stores the mode; rows change once the caller notifies the adapter and they are
        // rebound.
        editable = visible;
    }

    public void updateList(ArrayList<String> list) {
        // Swaps in the new list and empties the old one unless both are the same object, so any
        // holder of the old list sees it cleared. No notify is sent, so the caller must send one.
        ArrayList<String> old_list = group_list;
        if (list != old_list) {
            group_list = list;
            if (old_list != null) {
                old_list.clear();
            }
        }
    }

    /**
     * Confirm button of the delete-group dialog: removes the row (and any pending rename of it) from
     * the list; the group's words are deleted by the done option.
     */
    static final class DeleteConfirmClickListener implements DialogInterface.OnClickListener {
        final DeleteClickListener listener;
        final View view;

        DeleteConfirmClickListener(DeleteClickListener outer, View view) {
            this.listener = outer;
            this.view = view;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // The dialog is dismissed before the checks, so a stale position still closes it.
            dialog.dismiss();
            HistoryGroupAdapter adapter = this.listener.adapter;
            // The position comes from the delete button's tag at confirm time; values outside the
            // current list, which may have shrunk since the tag was set, are ignored.
            int position = Integer.parseInt(this.view.getTag().toString());
            if (position < 0 || position >= adapter.group_list.size()) {
                return;
            }
            String key = adapter.group_list.remove(position);
            HistoryGroup group = (HistoryGroup) adapter.mContext;
            // A renamed group is deleted under its original key, so the pending rename is dropped.
            if (group.edit_list != null) {
                group.edit_list.remove(key);
            }
            // The host's action_count rises by one per confirmed delete; notifyDataSetChanged
            // rebinds every row so tags after the removed one are renumbered.
            group.action_count++;
            adapter.notifyDataSetChanged();
            if (adapter.del_handler != null) {
                UiHelpers.sendBlankMessage(adapter.del_handler);
            }
        }
    }

    /**
     * A touch down on a row's drag handle starts dragging that row.
     */
    static final class DragHandleTouchListener implements View.OnTouchListener {
        final HistoryGroupAdapter adapter;
        final RecyclerView.ViewHolder holder;

        DragHandleTouchListener(HistoryGroupAdapter adapter, RecyclerView.ViewHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // A drag starts only on ACTION_DOWN, and only once an ItemTouchHelper has been set.
            if (event.getAction() == MotionEvent.ACTION_DOWN && this.adapter.mItemTouchHelper != null) {
                this.adapter.mItemTouchHelper.startDrag(this.holder);
            }
            // Returning false leaves the event unconsumed, so other touch handling on the handle
            // still receives it.
            return false;
        }
    }
}

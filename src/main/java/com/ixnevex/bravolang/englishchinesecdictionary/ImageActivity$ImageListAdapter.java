/*
 * Binds image search results to list rows, keeping the activity's own list references rather than
 * copies. The row count follows the url list. Each row shows the bitmap at the same index if there
 * is one, otherwise Glide loads the url into it. Taps go to one shared listener built per row,
 * which reads the position back from the row's string tag. clear() drops the context and the ad
 * views.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * The list of found images: each row shows the picture (downloaded bitmap, else its url) and its
 * title; a tap opens the large pager at that image (Analyzer2$MessageHandler$SharedClickListener case 8, tag = position).
 */
final class ImageActivity$ImageListAdapter extends RecyclerView.Adapter<ImageActivity$ImageListAdapter.Holder> {
    final ImageActivity activity;
    /**
     * Set to null by clear(); after that, rows without a bitmap get no url load.
     */
    Context mContext;
    final float width;
    final ArrayList<Bitmap> img_list;
    final ArrayList<String> img_url_list;
    final ArrayList<String> img_title_list;
    View ads_view;
    View ads_parent;

    public ImageActivity$ImageListAdapter(ImageActivity activity, Context context, float width, ArrayList<Bitmap> img_list,
                                          ArrayList<String> img_url_list, ArrayList<String> img_title_list) {
        this.activity = activity;
        this.mContext = context;
        this.width = width;
        this.img_list = img_list;
        this.img_url_list = img_url_list;
        this.img_title_list = img_title_list;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    public final void clear() {
        this.mContext = null;
        // Only a ViewGroup container has children to empty; other views are just dropped.
        if (this.ads_view instanceof ViewGroup) {
            ((ViewGroup) this.ads_view).removeAllViews();
        }
        this.ads_view = null;
        this.ads_parent = null;
    }

    @Override
    public int getItemCount() {
        // Counting by urls lets the bitmap and title lists be shorter, which binding checks. A
        // null url list gives 0 rows.
        return this.img_url_list == null ? 0 : this.img_url_list.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_view_item, parent, false);
        view.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 8));
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        View view = holder.itemView;
        // Set on every bind, so a recycled row reports its new position, e.g. "3".
        view.setTag("" + position);
        ImageView image = view.findViewById(R.id.img_display);
        // The bitmap list may be shorter or hold null: with 5 urls and 2 bitmaps, rows 2 to 4 load
        // from their urls.
        if (position < this.img_list.size() && this.img_list.get(position) != null) {
            // Clears any pending Glide request on a recycled row, so an earlier url load cannot
            // overwrite this bitmap.
            Glide.with(image).clear(image);
            image.setImageBitmap(this.img_list.get(position));
        } else if (this.mContext != null) {
            Glide.with(this.mContext).load(this.img_url_list.get(position)).into(image);
        }
        ((TextView) view.findViewById(R.id.text)).setText(position < this.img_title_list.size() ? this.img_title_list.get(position) : "");
    }
}

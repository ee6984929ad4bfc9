/*
 * Feeds a RecyclerView on a details screen with either example sentences or related words, padded
 * with a header, an optional ad slot and a footer. The constructor decides which list backs the
 * adapter and inserts blank placeholder rows into it. getItemViewType then maps positions to
 * header, ad, content or footer purely by index. The create and bind methods hand content rows to
 * the DetailsFragment to fill. The fragment also receives the ad wrapper view built here and is
 * asked to load native ads.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.UiHelpers;

public final class DetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The constructor sets at most one of these, choosing which list backs the adapter; if both
     * lists were null neither is set and getItemCount returns 0.
     */
    boolean example= false, related = false;
    private ArrayList<ExampleSentenceList> exampleList;
    private ArrayList<SearchResultList> related_list;
    DetailsFragment df;
    /**
     * list_1 is taken when non-null, otherwise list_2. The list is not copied, so the blank rows
     * inserted here land in the caller's own list. Inserts go to index 0, so the later insert ends
     * up first: 5 related words on a non-pro build become header placeholder, ad placeholder, 5
     * words and footer placeholder, 8 rows in all.
     */
    public DetailsListAdapter(FragmentActivity context, DetailsFragment detailsFragment, ArrayList list_1, ArrayList list_2) {
        this.mContext = context;
        if(list_1!=null) {
            this.exampleList=list_1;
            // Non-pro builds reserve position 1 for the row that getItemViewType reports as type
            // 3, the ad slot.
            if(!SharedClass.pro) {
                exampleList.add(0, new ExampleSentenceList("", ""));
            }
                // Always inserted; this placeholder sits at position 0 and is rendered as the
                // header.
                exampleList.add(0, new ExampleSentenceList("",""));
                UiHelpers.addExampleSentence("", "", exampleList);
                example = true;


        }else if(list_2!=null){
            this.related_list=list_2;
            if(!SharedClass.pro) {
                related_list.add(0, new SearchResultList());
            }
                // Header placeholder at position 0, and an empty placeholder appended as the last
                // row, which getItemViewType treats as the footer.
                related_list.add(0, new SearchResultList());
                related_list.add(new SearchResultList());
                related = true;


        }
        df=detailsFragment;
    }

    /**
     * Drops the context and fragment references and empties the backing list; since that list is
     * the one passed to the constructor, the caller's list is emptied too.
     */
    public final void clear() {
        mContext = null;
        df = null;
        if(exampleList!=null) exampleList.clear();
        exampleList = null;
        if(related_list!=null) related_list.clear();
        related_list = null;
    }

    @Override
    public final int getItemCount() {
        if(example) return exampleList.size();
        else if(related) return related_list.size();
        else return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Checks run in order, so header and footer take precedence over the ad slot: with only
        // two rows on a non-pro build, position 1 is the last row and becomes a footer, not an ad.
        // The pro flag is read on every call, while the ad placeholder was inserted once at
        // construction.
        if(position == 0) return 0;
        else if(position==getItemCount()-1) return 2;
        else if(position==1&& !SharedClass.pro) return 3;
        else return 1;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemType = getItemViewType(position);
        ExampleSentenceList item=null;
        SearchResultList item2=null;
        ViewGroup v=null;
        switch (itemType) {
            case 0:
                ((HeaderHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)mContext.getResources().getDimension(R.dimen.content_margin_half_small)));
                break;
            case 1:
                // The row view is tagged with its position as a string, e.g. "3".
                holder.itemView.setTag(String.valueOf(position));
                if(example) {
                    item = exampleList.get(position);
                    ExampleViewHolder viewHolder = (ExampleViewHolder) holder;
                    v = viewHolder.container;
                    // A recycled holder still contains the views of its previous item, so the
                    // container is emptied before the fragment generates the new ones.
                    v.removeAllViews();
                    df.generateExample( v, item);
                }else{
                    item2 = related_list.get(position);
                    RelatedViewHolder viewHolder = (RelatedViewHolder) holder;
                    v = viewHolder.container;
                    v.removeAllViews();
                    df.generateRelatedWord( v, item2);
                }df.setOnTouch(v);
                break;
            case 2:
                ((FooterHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(80 * mContext.getResources().getDisplayMetrics().density)));
                break;
            case 3:
                ((AdsHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                break;
            default:
                ((FooterHolder) holder).itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,(int)(80 * mContext.getResources().getDisplayMetrics().density)));
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        RecyclerView.ViewHolder vh = null;
        View v = null;
        switch (viewType) {
            case 0:
                //Header view
                vh = new HeaderHolder(new LinearLayout(parent.getContext()));

                break;

            // Unknown view types fall through to a content holder. Both lists use the same
            // def_block layout and differ only in the extra vertical padding given to examples.
            case 1:
            default:
                // Content view
                if(example) {
                    v = UiHelpers.inflateLayout(parent, R.layout.def_block, parent, false);
                    ExampleViewHolder holder = new ExampleViewHolder(v);

                    holder.container = v.findViewById(R.id.content);
                    ViewGroup content = holder.container;
                    // Examples get top and bottom padding of content_margin_half before
                    // SharedClass.resizePadding runs on the container.
                    content.setPaddingRelative(0,(int) mContext.getResources().getDimension(R.dimen.content_margin_half),0, (int) mContext.getResources().getDimension(R.dimen.content_margin_half));
                    SharedClass.resizePadding(content);
                    View title_bar=v.findViewById(R.id.title_bar);
                    // The block's own title bar is hidden, so each row shows only the generated
                    // content.
                    title_bar.setVisibility(View.GONE);
                    vh = holder;
                }else{

                    v = UiHelpers.inflateLayout(parent, R.layout.def_block, parent, false);
                    RelatedViewHolder holder = new RelatedViewHolder(v);

                    holder.container = v.findViewById(R.id.content);
                    ViewGroup content = holder.container;
                    SharedClass.resizePadding(content);
                    View title_bar=v.findViewById(R.id.title_bar);
                    title_bar.setVisibility(View.GONE);
                    vh = holder;
                }
                break;

            case 2:
                vh = new FooterHolder(new LinearLayout(parent.getContext()));
                break;

            case 3:
                // The ad row is a FrameLayout holding a CardView, which in turn holds a
                // RelativeLayout wrapper. The card and the wrapper both start GONE, and this
                // adapter never makes them visible.
                vh = new AdsHolder(new FrameLayout(parent.getContext()));
                ViewGroup v_ = (ViewGroup) ((AdsHolder) vh).itemView;
                RelativeLayout adView_wrapper = new RelativeLayout(mContext);
                adView_wrapper.setVisibility(View.GONE);
                adView_wrapper.setGravity(Gravity.CENTER);
                CardView cardView = new CardView(mContext,null);
                cardView.setPreventCornerOverlap(false);
                cardView.setUseCompatPadding(true);
                cardView.setCardBackgroundColor(SharedClass.getThemeColor(mContext, R.attr.background_color));
                cardView.setRadius(mContext.getResources().getDimension(R.dimen.card_radius));
                int MARGIN_HALF_2px = (int) mContext.getResources().getDimension(R.dimen.content_margin_half);
                int MARGIN_HALF_SMALL_2px = (int) mContext.getResources().getDimension(R.dimen.content_margin_half_small);
                FrameLayout.LayoutParams params =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                // Large screens get the full content_margin on the sides and half margins above
                // and below. Other screens get half margins on the sides and the small half margin
                // above and below. The cast relies on the context being the FragmentActivity
                // passed to the constructor.
                if (SharedClass.isLargeScreen((Activity) mContext)){
                    params.setMargins((int) mContext.getResources().getDimension(R.dimen.content_margin),MARGIN_HALF_2px,(int) mContext.getResources().getDimension(R.dimen.content_margin),MARGIN_HALF_2px);
                }else{
                    params.setMargins(MARGIN_HALF_2px,MARGIN_HALF_SMALL_2px, MARGIN_HALF_2px,MARGIN_HALF_SMALL_2px);
                }
                cardView.setVisibility(View.GONE);
                v_.addView(cardView, params);

                FrameLayout.LayoutParams params_2 =
                        new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
                cardView.addView(adView_wrapper, params_2);
                // The fragment keeps the wrapper in both of its fields, so each ad holder created
                // replaces the reference held there.
                df.adView_wrapper=adView_wrapper;
                df.adView_wrapper2 = adView_wrapper;
                // Pro builds hide the wrapper again. Other builds ask the fragment to load native
                // ads, once per ad holder created rather than once per bind.
                if(SharedClass.pro){
                    df.adView_wrapper.setVisibility(View.GONE);
                    if(df.adView_wrapper2!=null)  df.adView_wrapper2.setVisibility(View.GONE);
                }else{
                    df.getNativeAds();
                }
                break;
        }


        return vh;
    }

    final class RelatedViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;

        RelatedViewHolder(View itemView) {
            super(itemView);
        }
    }

    final class ExampleViewHolder extends RecyclerView.ViewHolder {
        ViewGroup container;

        ExampleViewHolder(View itemView) {
            super(itemView);
        }
    }

    final class FooterHolder extends RecyclerView.ViewHolder {

        FooterHolder(View itemView) {
            super(itemView);
        }
    }

    final class AdsHolder extends RecyclerView.ViewHolder {

        AdsHolder(View itemView) {
            super(itemView);
        }
    }

    final class HeaderHolder extends RecyclerView.ViewHolder {

        HeaderHolder(View itemView) {
            super(itemView);
        }
    }
}

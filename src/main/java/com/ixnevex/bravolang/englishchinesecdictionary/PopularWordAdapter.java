/*
 * RecyclerView adapter that shows a ranked word list as cards, each with word, translation, rank
 * number, rank badge, remove button and an optional circular thumbnail. The constructor appends a
 * sentinel entry with id -99, which is bound as a blank footer whose height is the static
 * footer_h. For the "daily" period, a thumbnail is first loaded from the file given by
 * generateHashFilename. If that fails, loadImageOnline fetches the http URL or data URI, and if
 * that fails too, loadImageCache reads the file given by generateHashFilenameCache. Glide listener
 * classes move between these steps and write fetched bitmaps to the cache file. Rows are removed
 * through RemoveClickListener and ConfirmRemoveListener, which blacklist them in shared
 * preferences under blacklist_tag, and updateList filters the list against that blacklist.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import app.ui.UiHelpers;

public final class PopularWordAdapter extends RecyclerView.Adapter {

    /**
     * This is the row view last bound at ads_index, tagged "adsView".
     */
    public View target_view;

    /**
     * A value of -1 means no row is the ads row. updateList caps it at the last index.
     */
    public int ads_index = -1;
    /**
     * footer_h is static, so it is shared by every adapter instance. The constructor sets it only
     * while it is 0, and setFooter overwrites it.
     */
    static int footer_h = 0;

    /**
     * This may be null. ConfirmRemoveListener checks it before sending a message.
     */
    final Handler del_handler;

    /**
     * The field is not final because updateList swaps in a filtered list. The remove listeners
     * read it directly.
     */
    ArrayList<SearchResultList> word_list;

    final Context mContext;

    final float screenDensity;

    String type = "", period = "", blacklist_tag = "";

    /**
     * The context must be an Activity because of the cast below. The passed list is changed in
     * place: the footer sentinel is appended to it. blacklist_tag is "TOP_WORD_DATA_BLACKLIST_"
     * plus the current dictionary, "_" and type_in, so each dictionary and type has its own
     * blacklist.
     */
    public PopularWordAdapter(Context context, ArrayList<SearchResultList> list, String type_in, Handler del_hand, String period_in) {
        mContext = context;
        word_list = list;

        LayoutInflater.from(context);

        type = type_in;
        period = period_in;
        del_handler = del_hand;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // The density converts 2 dp strokes and paddings to pixels. For example, a density of 3.0
        // gives 6 px.
        screenDensity = displayMetrics.density;

        // add blacklist
        blacklist_tag = "TOP_WORD_DATA_BLACKLIST_" + LangConfig.current_dict + "_" + type_in;
        // add blacklist

        if(footer_h == 0) footer_h = (int) context.getResources().getDimension(R.dimen.content_margin);

        // footer item
        word_list.add(new SearchResultList(-99, ""));
    }

    /**
     * This is the last fallback for a thumbnail. It starts a load only when the cache file exists
     * and is non-empty; otherwise it returns and leaves img_area as it is. Skipping the memory
     * cache makes the file be read again on each call.
     */
    final void loadImageCache(String word, View view) {
        if(mContext == null || view == null) return;

        try {
            // add image cache
            RequestOptions requestOptions2 = new RequestOptions();
            requestOptions2 = requestOptions2.diskCacheStrategy(DiskCacheStrategy.ALL);
            requestOptions2 = requestOptions2.skipMemoryCache(true);
            requestOptions2 = (RequestOptions) requestOptions2.circleCrop();

            String cache_path2 = SharedClass.generateHashFilenameCache(mContext, word);
            final File file2 = new File(cache_path2);
            if(file2.exists() && file2.length() > 0) {
                Glide.with(mContext)
                        .load(file2)
                        .apply(requestOptions2)
                        .listener(new CacheImageRequestListener(word, view))
                        .into((ImageView) view.findViewById(R.id.img));
            }
            // add image cache
        } catch (Exception e) {
            SharedClass.appendLog(e);
            // If setting up the load throws, the image area is hidden so the card shows only its
            // rank.
            view.findViewById(R.id.img_area).setVisibility(View.GONE);
        }
    }

    final void loadImageOnline(String word, View view, final String img_url) {
        if(mContext == null || view == null) return;

        try {
            RequestOptions requestOptions = new RequestOptions();
            requestOptions = (RequestOptions) requestOptions.circleCrop();

            if (img_url.startsWith("http")) {
                Glide.with(mContext)
                        .load(img_url)
                        .listener(new UrlImageRequestListener(view, this, word, img_url))
                        .apply(requestOptions)
                        .into((ImageView) view.findViewById(R.id.img));
                // The early returns keep the cache fallback for the case where no source matched.
                // Load failures reach it through the listeners instead.
                return;
            } else if(img_url.indexOf(",") >= 0) {
                byte[] tmp_img_data = Base64.decode(img_url.substring(img_url.indexOf(",") + 1), Base64.DEFAULT);
                Glide.with(mContext)
                        .load(tmp_img_data)
                        .apply(requestOptions)
                        .listener(new Base64ImageRequestListener(view, this, word, img_url))
                        .into((ImageView) view.findViewById(R.id.img));
                return;
            }

            // add image cache
            loadImageCache(word, view);
            // add image cache
        } catch (Exception e) {
            // A bad Base64 payload throws from decode and ends up here, so the cache file is
            // tried.
            SharedClass.appendLog(e);

            // add image cache
            loadImageCache(word, view);
            // add image cache
        }
    }

    /**
     * This sets the static footer height to content_margin plus height_in. For example, a margin
     * of 16 px and height_in 50 give 66. It notifies nothing, so the new height applies when the
     * footer is next bound.
     */
    public static void setFooter(Context context, int height_in) {
        if(SharedClass.isLargeScreen((Activity) context) && !SharedClass.from_google) {
            footer_h = (int) context.getResources().getDimension(R.dimen.content_margin) + height_in;
        } else {
            footer_h = (int) context.getResources().getDimension(R.dimen.content_margin) + height_in;
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return word_list == null ? 0 : word_list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The -99 sentinel maps to view type 0 (footer), and every other entry maps to type 1
        // (card).
        return word_list.get(position).getId() != -99 ? 1 : 0;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // For cards, the child views are looked up once and kept on the holder. Binding then
        // reuses them, and the text sizes are adjusted once per holder.
        if(i == 1) {
            View view = UiHelpers.inflateLayout(viewGroup, R.layout.card_popular, viewGroup, false);
            PopularWordAdapter$PopularWordViewHolder vh = new PopularWordAdapter$PopularWordViewHolder(view);
            vh.card = view.findViewById(R.id.wrapper);

            vh.mTextView = view.findViewById(R.id.word);
            vh.mTextView2 = view.findViewById(R.id.def);
            vh.mTextView3 = view.findViewById(R.id.rank);
            vh.mTextView3b = view.findViewById(R.id.rank2);
            ImageView mImageView4 = view.findViewById(R.id.img);

            vh.remove_img = view.findViewById(R.id.btn_remove_img);
            vh.remove = view.findViewById(R.id.btn_remove);

            // resize font
            SharedClass.resizeTextView(vh.mTextView, mContext);
            SharedClass.resizeTextView(vh.mTextView2, mContext);
            // resize font

            return vh;
        } else {
            // The footer is an empty LinearLayout. Its height is set when it is bound.
            View v = new LinearLayout(viewGroup.getContext());
            PopularWordAdapter$FooterHolder vh = new PopularWordAdapter$FooterHolder(v);
            return vh;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final SearchResultList result = word_list.get(i);
        // A null entry is skipped, leaving the recycled view as it was.
        if(result == null) return;

        final View view_holder = viewHolder.itemView;

        switch (getItemViewType(i)) {
            // The footer height is reapplied on every bind, so a setFooter call takes effect on
            // the next rebind.
            case 0: {
                ((PopularWordAdapter$FooterHolder) viewHolder).itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, footer_h));
            }
            break;
            case 1: {
                // Padding is set on every bind because recycled holders keep the padding from
                // their previous position. The first row gets half a margin on top.
                if(i == 0) {
                    view_holder.setPaddingRelative(0, mContext.getResources().getDimensionPixelSize(R.dimen.content_margin_half), 0, 0);
                } else if(i == word_list.size() - 1) {
                    view_holder.setPaddingRelative(0, 0, 0, mContext.getResources().getDimensionPixelSize(R.dimen.content_margin_half));
                } else {
                    view_holder.setPaddingRelative(0, 0, 0, 0);
                }

                // show ads
                if(i == ads_index) {
                    // The ads row is tagged and kept in target_view. Its ads_card is hidden here
                    // as in other rows.
                    view_holder.setTag("adsView");
                    target_view = view_holder;

                    try {
                        view_holder.findViewById(R.id.ads_card).setVisibility(View.GONE);
                    } catch (Exception e) {
                        SharedClass.appendLog(e);
                        if(mContext != null) {
                            PopularWord popularWord = (PopularWord) mContext;
                        }
                    }
                } else {
                    // hide ads
                    view_holder.findViewById(R.id.ads_card).setVisibility(View.GONE);

                    // Any recycled ads row is reset to the plain "view" tag.
                    if(view_holder.getTag() != null && view_holder.getTag().equals("adsView")) {
                        view_holder.setTag("view");
                    }
                    view_holder.setTag("view");
                }
                // show ads

                view_holder.findViewById(R.id.card_area).setTag(i);

                final PopularWordAdapter$PopularWordViewHolder vh = (PopularWordAdapter$PopularWordViewHolder) viewHolder;

                final MaterialCardView mCardView = vh.card;

                // set content
                int cur_number = result.getCount();

                // The text direction follows the locale rather than the text.
                vh.mTextView.setTextDirection(View.TEXT_DIRECTION_LOCALE);

                String translate_txt = result.getTranslate();
                String display_word = result.getDisplayWord();

                // Simplified Chinese is shown when chi_details starts with "s", the dictionary is
                // "eng-chi-dict" and the database helper is an EngChiDBHelper. The converted
                // display_word is then also the key for the word_img lookup and the thumbnail file
                // names below.
                if(SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {
                    if(SharedClass.dbConnect != null && SharedClass.dbConnect instanceof EngChiDBHelper) {
                        translate_txt = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(translate_txt);
                        display_word = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(display_word);
                    }
                }

                vh.mTextView.setText(display_word);
                // The word view and the remove button carry the position as their tag.
                // RemoveClickListener parses it back from the tag.
                vh.mTextView.setTag(i);

                vh.mTextView2.setText(translate_txt);
                vh.mTextView2.setVisibility(View.VISIBLE);

                // The count shows both as plain rank text and in the round badge mTextView3b. A
                // thumbnail that loads hides only the plain rank.
                vh.mTextView3.setText(cur_number+"");
                vh.mTextView3.setTextDirection(View.TEXT_DIRECTION_LOCALE);
                vh.mTextView3.setVisibility(View.VISIBLE);

                vh.mTextView3b.setText(cur_number+"");
                vh.mTextView3b.setTextDirection(View.TEXT_DIRECTION_LOCALE);

                // The badge is a white oval with a 2 dp stroke. The stroke is black in the
                // standard theme and the theme color otherwise.
                GradientDrawable shape = new GradientDrawable();
                shape.setColor(Color.WHITE);
                shape.setShape(GradientDrawable.OVAL);

                if(SharedClass.isStandardTheme) {
                    shape.setStroke((int) (2*screenDensity), Color.BLACK);
                } else {
                    shape.setStroke((int) (2*screenDensity), SharedClass.getThemeColor((PopularWord) mContext, R.attr.theme_color));
                }
                shape.mutate();

                vh.mTextView3b.setBackground(shape);

                // set color
                int title_color = SharedClass.getThemeColor(mContext, R.attr.title_color3);
                // Color fades with rank. Count 1 uses title_color at full alpha, count 2 uses
                // alpha (int)(255*.7) = 178, count 3 uses (int)(255*.4) = 102, and any other count
                // uses search_dotted_color.
                if(result.getCount() == 1) {
                    vh.mTextView3.setTextColor(title_color);
                    vh.mTextView3b.setTextColor(title_color);
                    mCardView.setStrokeColor(title_color);
                } else if(result.getCount() == 2) {
                    vh.mTextView3.setTextColor(ColorUtils.setAlphaComponent(title_color, (int) (255*.7)));
                    vh.mTextView3b.setTextColor(ColorUtils.setAlphaComponent(title_color, (int) (255*.7)));
                    mCardView.setStrokeColor(ColorUtils.setAlphaComponent(title_color, (int) (255*.7)));
                } else if(result.getCount() == 3) {
                    vh.mTextView3.setTextColor(ColorUtils.setAlphaComponent(title_color, (int) (255*.4)));
                    vh.mTextView3b.setTextColor(ColorUtils.setAlphaComponent(title_color, (int) (255*.4)));
                    mCardView.setStrokeColor(ColorUtils.setAlphaComponent(title_color, (int) (255*.4)));
                } else {
                    vh.mTextView3.setTextColor(mContext.getResources().getColor(R.color.search_dotted_color));
                    vh.mTextView3b.setTextColor(mContext.getResources().getColor(R.color.search_dotted_color));
                    mCardView.setStrokeColor(mContext.getResources().getColor(R.color.search_dotted_color));
                }
                // set color

                SharedClass.getThemeColorResource(mContext, R.attr.background_color3);
                // The close icon is tinted with the theme's background_color3.
                SharedClass.setTint(mContext, vh.remove_img, R.drawable.ic_close, SharedClass.getThemeColorResource(mContext, R.attr.background_color3), SharedClass.getThemeColorResource(mContext, R.attr.background_color3), false);

                // set click
                view_holder.findViewById(R.id.card_area).setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 11));
                // set click

                // set remove
                vh.remove.setTag(i);
                // A new listener is attached on every bind and reads the position from the tag set
                // just before.
                vh.remove.setOnClickListener(new RemoveClickListener(this));
                // set remove

                // add thumbnail
                if(mContext instanceof PopularWord && period.equals("daily") && ((PopularWord) mContext).word_img != null) {
                    // A thumbnail is shown only when the context is PopularWord, the period is
                    // "daily" and word_img has an entry for display_word. Every other case hides
                    // img_area.
                    if(((PopularWord) mContext).word_img.containsKey(display_word)) {
                        if(view_holder.findViewById(R.id.img_area).getVisibility() != View.VISIBLE) {
                            // INVISIBLE keeps the space but hides the image until a success
                            // listener makes it VISIBLE. An area that is already visible on a
                            // recycled row is left alone.
                            view_holder.findViewById(R.id.img_area).setVisibility(View.INVISIBLE);
                        }

                        // add image cache
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions = (RequestOptions) requestOptions.circleCrop();
                        requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.ALL);
                        requestOptions = requestOptions.skipMemoryCache(true);

                        // The first source is the file from generateHashFilename. The listeners
                        // write fetched images to generateHashFilenameCache, which loadImageCache
                        // reads.
                        String cache_path = SharedClass.generateHashFilename(mContext, display_word);
                        final File file = new File(cache_path);

                        final String img_url = ((PopularWord) mContext).word_img.get(display_word);

                        // set background and padding
                        GradientDrawable shape3 = new GradientDrawable();
                        shape3.setColor(Color.WHITE);
                        shape3.setShape(GradientDrawable.OVAL);

                        if(SharedClass.isStandardTheme) {
                            shape3.setStroke((int) (2*screenDensity), Color.BLACK);
                        } else {
                            shape3.setStroke((int) (2*screenDensity), SharedClass.getThemeColor((PopularWord) mContext, R.attr.theme_color));
                        }
                        shape3.mutate();

                        view_holder.findViewById(R.id.img_area).setBackground(shape3);

                        // The 2 dp padding leaves the oval stroke visible around the
                        // circle-cropped image.
                        view_holder.findViewById(R.id.img).setPadding((int) (2*screenDensity), (int) (2*screenDensity), (int) (2*screenDensity), (int) (2*screenDensity));
                        // set background and padding

                        if(file.exists() && file.length() > 0) {
                            // If this file fails to load, ThumbnailRequestListener moves on to
                            // loadImageOnline with img_url.
                            Glide.with(mContext)
                                    .load(file)
                                    .listener(new ThumbnailRequestListener(this, view_holder, display_word, img_url, cache_path))
                                    .apply(requestOptions)
                                    .into((ImageView) view_holder.findViewById(R.id.img));
                        } else {
                            // A missing or empty file skips straight to the online or data-URI
                            // source.
                            loadImageOnline(display_word, view_holder, img_url);
                        }
                    } else {
                        view_holder.findViewById(R.id.img_area).setVisibility(View.GONE);
                    }
                } else {
                    view_holder.findViewById(R.id.img_area).setVisibility(View.GONE);
                }
                // add thumbnail
            }
            break;
            default:
                break;
        }
    }

    /**
     * This method rebuilds word_list, keeping only entries whose key is not found in the stored
     * blacklist. When the blacklist is empty the list is left as is. Keys use the same format as
     * ConfirmRemoveListener. The footer sentinel (id -99, empty texts) yields the content key for
     * "-99||", so it stays unless that key is present.
     */
    public void updateList() {
        if(word_list == null) return;

        ArrayList<SearchResultList> new_word_list = new ArrayList<>();

        try {
            SharedPreferences sharedpreferences_del = PreferenceManager.getDefaultSharedPreferences(mContext);
            // add blacklist
            String type_blacklist = sharedpreferences_del.getString(blacklist_tag, "");

            if(type_blacklist.length() > 0) {
                for(SearchResultList each : word_list) {
                    String rec_data_tmp_orig = URLEncoder.encode(""+each.getId(), "UTF-8");
                    rec_data_tmp_orig += "|" + URLEncoder.encode(each.getDisplayWord(), "UTF-8");
                    rec_data_tmp_orig += "|" + URLEncoder.encode(each.getTranslate(), "UTF-8");

                    final String note_md5 = Base64.encodeToString(rec_data_tmp_orig.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");

                    String rec_data_tmp_id = URLEncoder.encode(""+each.getId(), "UTF-8");
                    rec_data_tmp_id += "||";

                    final String note_id = Base64.encodeToString(rec_data_tmp_id.getBytes("UTF-8"), Base64.DEFAULT).replace("\n", "");

                    // A positive id means matching by id only, and any other id means matching on
                    // id, word and translation together.
                    final String note_md5_use = each.getId() > 0 ? note_id : note_md5;

                    if (type_blacklist.length() > 0 && !type_blacklist.contains(note_md5_use)) {
                        new_word_list.add(each);
                    }
                }

                // clear() empties the old list object, which is the one passed to the constructor
                // unless it was already replaced. Anyone still holding that reference then sees it
                // empty, and the field moves to the filtered copy.
                word_list.clear();
                word_list = new_word_list;

                this.notifyDataSetChanged();

                // The ads index is capped at the last index. For example, ads_index 10 with 6
                // entries becomes 5, and -1 stays -1.
                ads_index = Math.min(ads_index, word_list.size()-1);
            }
        } catch (Exception e) {
            SharedClass.appendLog(e);
        }
    }

    public ArrayList<SearchResultList> getList() {
        // This returns the live list, not a copy, and it includes the footer sentinel.
        return word_list;
    }
}

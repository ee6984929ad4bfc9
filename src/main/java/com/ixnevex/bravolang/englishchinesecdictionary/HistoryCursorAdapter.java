/*
 * Drives a RecyclerView that lists saved word entries (history, bookmarks or notes), each row
 * showing the word, an optional pinyin reading, a translation or note and, for non-type-1
 * dictionaries, a small language badge. Entries live in word_list, which updateList either reloads
 * from HistoryDBHelper according to bookmark_group and the favorites flag or replaces with a
 * caller's list; onBindViewHolder then reads global LangConfig and SharedClass state to decide
 * text, badge, spacing and padding for each row. The editable field switches between edit mode,
 * where rows show selection checkboxes and, in favorites mode, a grabber that starts an
 * ItemTouchHelper drag, and normal mode, where the row at ads_index hosts one shared ad view.
 * setItemTouchHelper has to be called before a grabber is touched, and the context has to be an
 * Activity (a History for ad placement), because both are cast or used without checks.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.ui.UiHelpers;

/**
 * Holds no cursor: rows come from an in-memory list, and the ItemTouchHelperAdapter callbacks let
 * drag and swipe gestures reorder or remove entries in that list.
 */
public final class HistoryCursorAdapter extends RecyclerView.Adapter implements ItemTouchHelperAdapter{
    /**
     * Replaced wholesale by both updateList overloads, which then clear the previous list, so a
     * reference obtained earlier through getList ends up empty after a swap.
     */
    private ArrayList<SearchResultList> word_list;
    final Context mContext;
    /**
     * Holds a View visibility constant rather than a boolean: VISIBLE means edit mode, and the
     * value is handed straight to the delete view's setVisibility while binding.
     */
    private int editable = View.GONE;
    private final View.OnClickListener click_listener;
    private final HistoryDBHelper historyDB;
    /**
     * Set only by the five-argument constructor; in edit mode it shows the drag grabber and hides
     * spacer2.
     */
    private boolean isFav = false;
    /**
     * Empty selects plain history or favorites in updateList(boolean); the notes key string makes
     * rows show notes instead of translations.
     */
    private String bookmark_group = "";

    /**
     * Start paddings for word_wrapper: padding1 is used in normal mode and padding2 in edit mode,
     * with different dimensions on large screens.
     */
    private float padding1 = 0;
    private float padding2 = 0;

    /**
     * The row view that currently hosts (or should host) the ad, so setAdsContent can place a
     * newly arrived ad without waiting for a rebind.
     */
    public View target_view = null;
    public View ads_view = null;
    /**
     * Position of the ad row, with -1 meaning none; both updateList overloads clamp it to the last
     * index, so a value of 5 becomes 2 for a three-item list and -1 for an empty one.
     */
    public int ads_index = -1;
    public boolean isBanner = false;
    /**
     * When true every definition text is replaced by a row of stars, including the notes text in
     * the notes group.
     */
    public boolean hide_def = false;

    ItemTouchHelper mItemTouchHelper;

    /**
     * Builds a normal adapter and then turns on favorites mode, so the grabber appears in edit
     * mode; the group is reset to empty so updateList(boolean) reads bookmarks or history rather
     * than a named group.
     */
    public HistoryCursorAdapter(Context context, ArrayList word_list, HistoryDBHelper historyDB, View.OnClickListener listener, int fromFavorites) {
        this(context, word_list, historyDB, listener);
        isFav = true;
        bookmark_group = "";
    }

    /**
     * The context is cast to Activity here and in several other methods, so it must be an
     * Activity.
     */
    public HistoryCursorAdapter(Context context, ArrayList word_list, HistoryDBHelper historyDB, View.OnClickListener listener) {
        mContext = context;

        this.historyDB = historyDB;
        this.word_list = word_list;
        LayoutInflater.from(context);
        this.click_listener = listener;

        padding1 = context.getResources().getDimension(R.dimen.content_margin2);
        padding2 = context.getResources().getDimension(R.dimen.content_margin_half3);

        // Large screens replace both default paddings with their own dimensions.
        if (SharedClass.isLargeScreen((Activity) context)) {
            padding1 = context.getResources().getDimension(R.dimen.content_margin3);
            padding2 = context.getResources().getDimension(R.dimen.content_margin_half_small);
        }
    }

    /**
     * Only changes each entry's selection flag and does not notify the RecyclerView, so rows keep
     * their old checkbox state until they are rebound.
     */
    public void clearAll(){
        for (SearchResultList search_result:word_list){
            search_result.setSelected(false);
        }
    }

    /**
     * Returns null for a null or empty list; for a non-empty list an out-of-range position still
     * throws from ArrayList.get.
     */
    public SearchResultList getItem(int position) {
        return (word_list==null)? null:(word_list.size()==0)? null:word_list.get(position);
    }

    @Override
    public int getItemCount() {
        return (word_list==null)? 0:word_list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so an entry's id changes whenever it is moved or an earlier entry is
        // removed.
        return position;
    }

    @Override
    public void onItemDismiss(int position) {
        word_list.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        if (fromPosition != toPosition) {
            java.util.Collections.swap(word_list, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type-1 dictionaries use the history_list layout and the rest history_list_lang; the
        // holder constructor repeats the same test so that it looks up the view ids of the layout
        // inflated here.
        if (LangConfig.getLangType(LangConfig.current_dict)==1) {
            return new HistoryViewHolder(UiHelpers.inflateLayout(parent, R.layout.history_list, parent, false));
        }else {
            return new HistoryViewHolder(UiHelpers.inflateLayout(parent, R.layout.history_list_lang, parent, false));
        }
    }

    /**
     * Caches the row's views once per inflation; which ids are looked up depends on the dictionary
     * type at creation time.
     */
    public final class HistoryViewHolder extends RecyclerView.ViewHolder {
        TextView mTextView, mTextView2;
        TextView mTextView_type;
        View grabber;
        CheckBox del_box;
        View del_v;

        HistoryViewHolder(View itemView) {
            super(itemView);
            if (LangConfig.getLangType(LangConfig.current_dict)==1) {
                mTextView = itemView.findViewById(R.id.list_word);
                mTextView2 = itemView.findViewById(R.id.list_content);
            }else {
                mTextView = itemView.findViewById(R.id.list_query);
                mTextView2 = itemView.findViewById(R.id.list_translate);
                mTextView_type = itemView.findViewById(R.id.text_type);

                // In dev mode the translation column is hidden from the start; binding applies the
                // same rule again.
                if (LangConfig.getDev()) mTextView2.setVisibility(View.GONE);
            }
            del_box = itemView.findViewById(R.id.del_box);
            del_v = itemView.findViewById(R.id.del_v);

            grabber = itemView.findViewById(R.id.grabber);

            // These dictionaries get an 18dp word size instead of the layout default.
            if (LangConfig.current_dict.equals("eng-dict") || LangConfig.current_dict.startsWith("ara-dict")) mTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

            Typeface tf = LangConfig.getCurrentFontType(false);
            mTextView.setTypeface(tf);
            // LTR is only the initial direction: every bind resets the word view to locale
            // direction.
            mTextView.setTextDirection(View.TEXT_DIRECTION_LTR);
            mTextView2.setTypeface(tf);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Rebinds every part of the row each time, since a recycled view carries whatever the
        // previous position left in it.
        final SearchResultList current = word_list.get(position);

        if (current != null) {
            final View rowView = holder.itemView;
            rowView.findViewById(R.id.word_transit).setTag(holder);
            rowView.findViewById(R.id.word_transit).setSelected(false);

            TextView wordView, definitionView;
            if (holder instanceof HistoryViewHolder) {
                wordView = ((HistoryViewHolder)holder).mTextView;
            }else if (holder instanceof HistoryCursorAdapter.HistoryViewHolder) {
                wordView = ((HistoryViewHolder)holder).mTextView;
            }else {
                wordView = null;
            }
            wordView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
            // The translation goes into the definition view; the display text is the word, two
            // spaces and the pinyin when pinyin exists, e.g. word "abc" with pinyin "xy" gives
            // "abc  xy".
            String query = current.getTranslate();
            String display_query = current.getDisplayWord();
            if (current.getPinyin().length()>0) {
                display_query = current.getDisplayWord()+"  "+ current.getPinyinSound();
            }
            // Traditional-to-simplified conversion runs only for eng-chi-dict with a chi_details
            // value starting with "s" and an EngChiDBHelper connection; the displayed word is
            // converted only for entries with a count of zero or less.
            if (SharedClass.chi_details.startsWith("s") && LangConfig.current_dict.equals("eng-chi-dict")) {
                if (SharedClass.dbConnect!=null && SharedClass.dbConnect instanceof EngChiDBHelper) {
                    query = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(query);
                    if (current.getCount() <= 0) {
                        display_query = ((EngChiDBHelper) SharedClass.dbConnect).tradToSimpChinese(display_query);
                    }
                }
            }
            SpannableString raw = new SpannableString(display_query);
            if (current.getPinyin().length()>0) {
                ForegroundColorSpan fcs_pinyin = new ForegroundColorSpan(SharedClass.getThemeColor(mContext, R.attr.search_pinyin_fontcolor));
                // Colors only the pinyin: in the "abc  xy" example the span runs from 3+2=5 to 7.
                // The start is taken from the unconverted word's length, so it matches
                // display_query only while conversion keeps the character count.
                raw.setSpan(fcs_pinyin, current.getDisplayWord().length() + 2, display_query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            wordView.setText(raw);
            // Stores the bound position on the word view; it is rewritten on every bind, so it
            // follows moves only after a rebind.
            wordView.setTag(position);

            if (holder instanceof HistoryViewHolder) {
                definitionView = ((HistoryViewHolder)holder).mTextView2;
            }else if (holder instanceof HistoryCursorAdapter.HistoryViewHolder) {
                definitionView = ((HistoryViewHolder)holder).mTextView2;
            }else {
                definitionView = null;
            }

            definitionView.setText(query);
            // Masking is applied after the text is set, so it wins over the translation.
            if (hide_def) definitionView.setText("＊＊＊＊＊");

            definitionView.setTextDirection(View.TEXT_DIRECTION_LOCALE);

            // In the notes group the definition view shows the entry's notes, and in edit mode a
            // relative date is put in front of them.
            if (bookmark_group.equals("notes_SIYkjzAXNksUevvd")) {
                if (bookmark_group.equals("notes_SIYkjzAXNksUevvd")) {
                    query = current.getNotes();
                }
                definitionView.setText(query);
                if (hide_def) definitionView.setText("＊＊＊＊＊");
                if (editable==View.VISIBLE) {
                    // The calendar holds the current local time, whose time of day tells how far
                    // back the start of today lies.
                    Calendar calendar = Calendar.getInstance();
                    long now = System.currentTimeMillis();
                    long currentTime = now-current.getDate();
                    calendar.setTime(new Date(now));
                    String strDate = DateFormat.getDateTimeInstance().format(new Date(current.getDate()));

                    // Worked case at 10:00: an entry from 23:00 the previous day is 11h old, so
                    // diffInDays starts at 0 but 39600s exceeds the 36000s since midnight and
                    // becomes 1 (yesterday); an entry from 08:00 today is 7200s old and stays 0.
                    long diffInDays = TimeUnit.MILLISECONDS.toDays(currentTime);
                    long diffInSeconds = TimeUnit.MILLISECONDS.toSeconds(currentTime);
                    // Count one more day when the elapsed time reaches past the start of today
                    if (diffInSeconds > ( 24*60*60*diffInDays ) + ( calendar.get(Calendar.HOUR_OF_DAY)*60*60 ) + ( calendar.get(Calendar.MINUTE) * 60 ) + calendar.get(Calendar.SECOND)) diffInDays++;
                    // Same day shows a short time, one day shows the yesterday string, two to four
                    // days the weekday name, and anything older a medium date.
                    if (diffInDays == 0) {
                        strDate = DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(current.getDate()));
                    } else if (diffInDays == 1) {
                        strDate = mContext.getString(R.string.yesterday);
                    } else if (diffInDays < 5) {
                        SimpleDateFormat formatter = new SimpleDateFormat("EEEE");
                        strDate = formatter.format(new Date(current.getDate()));
                    } else {
                        strDate = DateFormat.getDateInstance(DateFormat.MEDIUM).format(new Date(current.getDate()));
                    }

                    // The span starts after the date and its two spaces, so the notes part is
                    // drawn in light grey while the date keeps the default color.
                    SpannableString s = new SpannableString(strDate + "  " + query);
                    ForegroundColorSpan fcs = new ForegroundColorSpan(Color.parseColor("#cccccc"));
                    s.setSpan(fcs, strDate.length() + 2, (strDate+"  "+query).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    definitionView.setText(s);
                }
            }

            // Applied on every bind so a recycled row never keeps a visibility from an earlier
            // state.
            definitionView.setVisibility((LangConfig.getDev() && LangConfig.getLangType(LangConfig.current_dict)!=1) ? View.GONE : View.VISIBLE);
            // Only non-type-1 layouts have the type view; eng-dict hides it.
            if (LangConfig.getLangType(LangConfig.current_dict)!=1) {
                if (LangConfig.current_dict.equals("eng-dict")) {
                    ((HistoryViewHolder)holder).mTextView_type.setVisibility(View.GONE);
                } else {
                    TextView tv_type = ((HistoryViewHolder) holder).mTextView_type;
                    tv_type.setVisibility(View.VISIBLE);

                    // A positive count is classed by MyDBHelper.isEnglish; -2 and -1 force the
                    // English and the current-dictionary badge, and any other count leaves the
                    // badge as the view was last bound.
                    if (current.getCount() > 0) {
                        if (MyDBHelper.isEnglish(current.getCount())) {
                            tv_type.setBackgroundResource(R.drawable.bg_round_eng);
                            tv_type.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                        } else {
                            tv_type.setBackgroundResource(R.drawable.bg_round_translate);
                            // The current-dictionary badge is recolored through its background,
                            // which must be a GradientDrawable for the cast to work.
                            tv_type.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                            ((GradientDrawable) tv_type.getBackground()).setColor(Color.parseColor(LangConfig.getDictColor()));
                        }
                    } else if (current.getCount()==-2) {
                        tv_type.setBackgroundResource(R.drawable.bg_round_eng);
                        tv_type.setText(LangConfig.getLangSymbol(mContext, "eng-dict"));
                    }else if (current.getCount()==-1) {
                        tv_type.setBackgroundResource(R.drawable.bg_round_translate);
                        tv_type.setText(LangConfig.getLangSymbol(mContext, LangConfig.current_dict));
                        ((GradientDrawable) tv_type.getBackground()).setColor(Color.parseColor(LangConfig.getDictColor()));
                    }
                }
            }

            // Reset first because a recycled view may carry a visible spacer; only the last row
            // shows it, giving extra space under the list.
            rowView.findViewById(R.id.spacer).setVisibility(View.GONE);
            if (position==getItemCount()-1) {
                rowView.findViewById(R.id.spacer).setVisibility(View.VISIBLE);
            }

            View delView;
            if (holder instanceof HistoryViewHolder) {
                delView = ((HistoryViewHolder)holder).del_v;
            }else if (holder instanceof HistoryCursorAdapter.HistoryViewHolder) {
                delView = ((HistoryViewHolder)holder).del_v;
            }else {
                delView = null;
            }
            // The delete view takes the mode's visibility directly, so it is shown only in edit
            // mode, and it records the row position.
            delView.setVisibility(editable);
            delView.setTag(position);

            View grabberView;
            if (holder instanceof HistoryViewHolder) {
                grabberView = ((HistoryViewHolder)holder).grabber;
            }else if (holder instanceof HistoryCursorAdapter.HistoryViewHolder) {
                grabberView = ((HistoryViewHolder)holder).grabber;
            }else {
                grabberView = null;
            }

            // spacer2 does not exist in every layout, hence the null checks wherever it is
            // touched.
            if (rowView.findViewById(R.id.spacer2) != null) {
                rowView.findViewById(R.id.spacer2).setVisibility(View.VISIBLE);
            }

            // In edit mode no ad is shown, and the row's selected state and checkbox mirror the
            // entry's selection flag.
            if (editable==View.VISIBLE) {
                rowView.findViewById(R.id.ads_container).setVisibility(View.GONE);

                rowView.findViewById(R.id.word_transit).setSelected(current.isSelected());
                // Clicks go to the shared listener, which gets the holder from the tag set on
                // word_transit.
                rowView.findViewById(R.id.word_transit).setOnClickListener(click_listener);

                ((CheckBox) delView.findViewById(R.id.del_box)).setChecked(current.isSelected());
                ((CheckBox) delView.findViewById(R.id.del_box)).setClickable(false);
                ((CheckBox) delView.findViewById(R.id.del_box)).setTag(rowView);

                SharedClass.resizePadding(wordView);

                // Only the start padding changes; top, end and bottom are read back from the view
                // so they are kept.
                rowView.findViewById(R.id.word_wrapper).setPaddingRelative((int)padding2, rowView.findViewById(R.id.word_wrapper).getPaddingTop(), rowView.findViewById(R.id.word_wrapper).getPaddingEnd(), rowView.findViewById(R.id.word_wrapper).getPaddingBottom());

                // Favorites mode shows the grabber and hides spacer2; the end padding of
                // word_transit depends on screen size only.
                if (isFav) {
                    grabberView.setVisibility(View.VISIBLE);
                    if (rowView.findViewById(R.id.spacer2) != null) {
                        rowView.findViewById(R.id.spacer2).setVisibility(View.GONE);
                    }

                    if (SharedClass.isLargeScreen((Activity) mContext)) {
                        if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                            rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, (int)mContext.getResources().getDimension(R.dimen.content_margin_half), 0);
                        } else {
                            if (LangConfig.current_dict.equals("eng-dict")) {
                                rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, (int)mContext.getResources().getDimension(R.dimen.content_margin_half), 0);
                            } else {
                                rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, (int) mContext.getResources().getDimension(R.dimen.content_margin_half), 0);
                            }
                        }
                    }else {
                        rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, 0, 0);
                    }
                }else {
                    grabberView.setVisibility(View.GONE);
                    if (rowView.findViewById(R.id.spacer2) != null) {
                        rowView.findViewById(R.id.spacer2).setVisibility(View.VISIBLE);
                    }else {
                        if (SharedClass.isLargeScreen((Activity) mContext)) {
                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                            } else {
                                if (LangConfig.current_dict.equals("eng-dict")) {
                                    rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                                } else {
                                    rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, (int) mContext.getResources().getDimension(R.dimen.content_margin_half), 0);
                                }
                            }
                        } else {
                            if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                                rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                            } else {
                                if (LangConfig.current_dict.equals("eng-dict")) {
                                    rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                                } else {
                                    rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, 0, 0);
                                }
                            }
                        }
                    }
                }

                // A new listener is set on each bind so it refers to this holder; ACTION_DOWN
                // starts the drag at once, and returning false leaves the touch to other handlers.
                // mItemTouchHelper must already be set.
                grabberView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if(event.getAction()== MotionEvent.ACTION_DOWN) {
                            mItemTouchHelper.startDrag(holder);
                        }
                        return false;
                    }
                });
            }else {
                // Only the row at ads_index is tagged "adsView", becomes target_view and gets the
                // ad.
                if (position == ads_index) {
                    rowView.setTag("adsView");
                    target_view = rowView;
                    showAds(rowView);
                }else {
                    rowView.findViewById(R.id.ads_container).setVisibility(View.GONE);
                    // A recycled view that hosted the ad but now shows another position gives up
                    // target_view, so setAdsContent will not put the ad into an unrelated row.
                    if (rowView.getTag()!=null && rowView.getTag().equals("adsView")) target_view = null;
                    rowView.setTag("view");
                }

                // Normal mode uses padding1 as the start padding, keeping the other three sides.
                rowView.findViewById(R.id.word_wrapper).setPaddingRelative((int)padding1, rowView.findViewById(R.id.word_wrapper).getPaddingTop(), rowView.findViewById(R.id.word_wrapper).getPaddingEnd(), rowView.findViewById(R.id.word_wrapper).getPaddingBottom());

                if (SharedClass.isLargeScreen((Activity) mContext)) {
                    if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                        rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                    } else {
                        if (LangConfig.current_dict.equals("eng-dict")) {
                            rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                        } else {
                            rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, (int) mContext.getResources().getDimension(R.dimen.content_margin_half), 0);
                        }
                    }
                }else {
                    if (LangConfig.getLangType(LangConfig.current_dict) == 1) {
                        rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                    } else {
                        if (LangConfig.current_dict.equals("eng-dict")) {
                            rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, rowView.findViewById(R.id.word_wrapper).getPaddingStart(), 0);
                        } else {
                            rowView.findViewById(R.id.word_transit).setPaddingRelative(0, 0, 0, 0);
                        }
                    }
                }

                rowView.findViewById(R.id.word_transit).setOnClickListener(click_listener);

                SharedClass.resizePadding(wordView);

                // The grabber is only usable in edit mode.
                grabberView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Must be called before any grabber touch, since the touch listener calls startDrag on this
     * field.
     */
    public void setItemTouchHelper(ItemTouchHelper itemTouchHelper) {
        mItemTouchHelper = itemTouchHelper;
    }

    public int getVisible() {
        return editable;
    }

    /**
     * Takes a View visibility constant; rows pick up the new mode only when rebound.
     */
    public void setVisible(int visible) {
        editable = visible;
    }

    /**
     * Like clearAll, updates the flags without notifying the RecyclerView.
     */
    public void selectAll(){
        for (SearchResultList search_result:word_list){
            search_result.setSelected(true);
        }
    }

    /**
     * A null view is ignored. Both the old ad and the new view are detached from their parents
     * first, since a View with a parent cannot be added to another ViewGroup.
     */
    public void setAdsContent(View view, boolean isBanner) {
        if (view==null) return;

        if (ads_view!=null && ads_view.getParent()!=null) ((ViewGroup) ads_view.getParent()).removeView(ads_view);
        if (view.getParent()!=null) ((ViewGroup) view.getParent()).removeView(view);
        ads_view = view;
        this.isBanner = isBanner;

        // If a row is already waiting for the ad it is filled now rather than at the next bind.
        if (target_view!=null) showAds(target_view);
        if (isBanner) {
            boolean from_google = SharedClass.from_google;
        }else {
            boolean from_google = SharedClass.from_google;
        }
    }

    /**
     * Does nothing for a null row or in edit mode, and shows the ad only when ads_view is a
     * ViewGroup with at least one child; otherwise the row's ad container is hidden.
     */
    public void showAds(View rowView) {
        Context context = mContext;
        if (rowView==null || editable==View.VISIBLE) return;
        try {
            if (ads_view != null && ((ViewGroup) ads_view).getChildCount() > 0) {
                // The wrapper is recorded on the History activity, which is why the context must
                // be a History here.
                if (context != null) ((History)context).ads_wrapper_target = (RelativeLayout) rowView.findViewById(R.id.ads_wrapper);
                // Three cases: an unattached ad is added to this row's wrapper, an ad held by
                // another parent is moved here, and an ad already in this wrapper only has its
                // containers made visible.
                if (ads_view.getParent()==null) {
                    ((RelativeLayout) rowView.findViewById(R.id.ads_wrapper)).removeAllViews();
                    if (isBanner) {
                        // Banners are centered in the wrapper; other ads simply fill its width.
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        ((RelativeLayout) rowView.findViewById(R.id.ads_wrapper)).addView(ads_view, params);
                    }else {
                        ((RelativeLayout) rowView.findViewById(R.id.ads_wrapper)).addView(ads_view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    }
                    rowView.findViewById(R.id.ads_wrapper).setVisibility(View.VISIBLE);
                    rowView.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
                } else if (ads_view.getParent()!=rowView.findViewById(R.id.ads_wrapper)){
                    ((ViewGroup)ads_view.getParent()).removeView(ads_view);
                    ((RelativeLayout) rowView.findViewById(R.id.ads_wrapper)).removeAllViews();
                    if (isBanner) {
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        ((RelativeLayout) rowView.findViewById(R.id.ads_wrapper)).addView(ads_view, params);
                    }else {
                        ((RelativeLayout) rowView.findViewById(R.id.ads_wrapper)).addView(ads_view, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                    }
                    rowView.findViewById(R.id.ads_wrapper).setVisibility(View.VISIBLE);
                    rowView.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
                }else {
                    rowView.findViewById(R.id.ads_wrapper).setVisibility(View.VISIBLE);
                    rowView.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
                }
            } else {
                rowView.findViewById(R.id.ads_container).setVisibility(View.GONE);
            }
        }catch (Exception ignore) {
            // Any failure is logged and the activity's wrapper reference cleared, so no later code
            // uses a wrapper that did not receive the ad.
            SharedClass.appendLog(ignore);
            if (context != null) ((History)context).ads_wrapper_target = null;
        }
    }

    /**
     * A named group loads notes for the notes key and that group's bookmarks otherwise; with no
     * group, fav_group chooses all bookmarks over history.
     */
    public void updateList(boolean fav_group) {
        // History.ReloadPagesThread calls this from its thread: the list is swapped, and the list view told, in one
        // main-thread step, so no layout pass meets the list changed under it.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            ((Activity) mContext).runOnUiThread(() -> { updateList(fav_group); notifyDataSetChanged(); });
            return;
        }
        // The old list is kept so it can be cleared once word_list points at the fresh query
        // result.
        ArrayList word_list_old = word_list;

        if (bookmark_group.length()>0) {
            if (bookmark_group.equals("notes_SIYkjzAXNksUevvd")) {
                word_list = historyDB.notes_query(false);
            }else {
                word_list = historyDB.b_query(bookmark_group);
            }
        }else {
            if (fav_group) {
                word_list = historyDB.b_query();
            }else {
                word_list = historyDB.query(false);
            }
        }
        // Unlike the off-thread path, a call on the main thread does not notify the RecyclerView,
        // so the caller must do it.
        ads_index = Math.min(ads_index, word_list.size() - 1);
        if (word_list_old!=null) word_list_old.clear();
    }

    /**
     * Swaps in a caller-supplied list without notifying the RecyclerView.
     */
    public void updateList(ArrayList<SearchResultList> new_list) {
        ArrayList word_list_old = word_list;

        //Check if same list address
        if (new_list!=word_list) {
            // The identity test matters because the old list is cleared next: passing the current
            // list again would otherwise empty the list now in use.
            word_list = new_list;

            ads_index = Math.min(ads_index, word_list.size() - 1);
            if (word_list_old!=null) word_list_old.clear();
        }
    }

    /**
     * Takes effect on the next updateList(boolean) and the next bind, where the notes key changes
     * what rows display.
     */
    public void setGroup(String string) {
        bookmark_group = string;
    }

    /**
     * Newest first: the arguments are swapped in Long.compare, which also avoids the overflow that
     * subtracting timestamps could cause.
     */
    public void sortByDate() {
        Collections.sort(word_list, new Comparator<SearchResultList>() {
            public int compare(SearchResultList s1, SearchResultList s2) {
                return Long.compare(s2.getDate(), s1.getDate());
            }
        });
    }

    /**
     * String.compareTo orders by UTF-16 code units and is case-sensitive, so "Zebra" sorts before
     * "apple". None of the sorts notify the RecyclerView.
     */
    public void sortByLetter() {
        Collections.sort(word_list, new Comparator<SearchResultList>() {
            public int compare(SearchResultList o1, SearchResultList o2) {
                return o1.getDisplayWord().compareTo(o2.getDisplayWord());
            }
        });
    }

    /**
     * Sorts ascending by the translation text, again by code-unit order.
     */
    public void sortByEnglish() {
        Collections.sort(word_list, new Comparator<SearchResultList>() {
            public int compare(SearchResultList o1, SearchResultList o2) {
                return o1.getTranslate().compareTo(o2.getTranslate());
            }
        });
    }

    /**
     * Reverses the display-word order by negating compareTo, so "b" comes before "a".
     */
    public void sortByOtherLang() {
        Collections.sort(word_list, new Comparator<SearchResultList>() {
            public int compare(SearchResultList o1, SearchResultList o2) {
                return o1.getDisplayWord().compareTo(o2.getDisplayWord())*-1;
            }
        });
    }

    /**
     * Returns the live list, so changes made through it show up in the adapter once it is
     * notified, and it is emptied when updateList swaps in a new one.
     */
    public ArrayList<SearchResultList> getList() {
        return word_list;
    }
}

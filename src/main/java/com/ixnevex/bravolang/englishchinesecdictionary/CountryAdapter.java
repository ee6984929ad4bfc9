/*
 * Shows a string list of dictionary ids as RecyclerView rows, where an empty string stands for a
 * header row that is kept at the top only when the activity is not in multi-window mode. Each
 * dictionary row shows its install state and a size figure, both derived from whether the
 * dictionary's database and the shared extra database are on disk and complete. Tapping a row
 * builds an options dialog that depends on that state, and each option gets a listener object
 * carrying the activity, the dialog and the dictionary id. Binding also reads the activity's
 * launch intent so that the row named by its "select_dict" extra opens its dialog once. The list
 * object is shared with the activity, which replaces it and calls notifyDataSetChanged after each
 * change.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.UiHelpers;

import android.util.Pair;

import androidx.appcompat.app.AlertDialog;

/**
 * Uses view type 1 for the header row (the empty entry) and view type 0 for a dictionary row.
 */
public final class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * dictSelect and mContext receive the same activity from DictSelect, but clearAll nulls only
     * mContext, so dictSelect is still set after the adapter has been cleared.
     */
    final DictSelect dictSelect;
    /**
     * The list is held by reference, not copied, so updateList() and clearAll() change the
     * caller's list as well.
     */
    private ArrayList<String> country;
    DictSelect mContext;
    LayoutInflater inflater;
    /**
     * Calls updateList() at once so the header entry matches the window mode before the
     * RecyclerView first asks for the item count.
     */
    public CountryAdapter(DictSelect dictSelect, DictSelect context, ArrayList<String> directory, LayoutInflater inflater) {
        super();
        this.dictSelect = dictSelect;
        this.country = directory;
        this.mContext = context;
        this.inflater = inflater;
        updateList();
    }
    /**
     * Empties the shared list in place, so the list DictSelect passed in is emptied too, and drops
     * the context reference while the activity is being destroyed.
     */
    public final void clearAll(){
        mContext = null;
        if(country != null && country.size() > 0){
            country.clear();
        }
    }
    /**
     * Replaces the list; the header follows the window mode as in updateList().
     */
    public final void updateList(ArrayList<String> directory){
        // The new list is then edited in place to add or remove the header entry.
        country = directory;
        updateList();
    }
    // the empty entry is the header row, hidden in multi-window mode
    public final void updateList() {
        // Example: ["a","b"] outside multi-window mode becomes ["","a","b"]; in multi-window mode
        // the empty entry is removed again. The contains checks keep at most one header entry,
        // because remove("") drops only the first match.
        if(dictSelect.isWindow){
            if(country.contains("")){
                country.remove("");
            }
        }else{
            if(!country.contains("")){
                country.add(0, "");
            }
        }
    }
    @Override
    public final int getItemCount() {
        // A null list is shown as no rows instead of failing.
        return country != null ? country.size() : 0;
    }
    @Override
    public final int getItemViewType(int position) {
        // The empty string marks the header; any other id is a dictionary row.
        if(country.get(position).equals("")){
            return 1;
        }else {
            return 0;
        }
    }
    /**
     * Set once the dialog for the dictionary requested by the launch intent has been opened. It is
     * never reset, so rebinding that row later does not open the dialog again.
     */
    boolean start_dialog = false;
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final String country_directory = country.get(position);
        switch (getItemViewType(position)) {
            case 0 :
                final CountryViewHolder item = (CountryViewHolder)holder;
                // update_db ends up true when the extra database cannot be found, or when it is
                // found but is not marked latest and its file size is not the complete size
                // checked below.
                boolean update_db = false;
                try{
                    item.details.setText(LangConfig.getDictName(mContext, country_directory));
                    item.title.setText(LangConfig.getLangName2(mContext, country_directory) + " <-> " + mContext.getString(R.string.english));
                    if(SharedClass.findDBExtra(mContext)) {
                        if (SharedClass.dbExtra != null && SharedClass.dbExtra.latest) {
                            update_db = false;
                        }else {
                            // Uses the cached extra-database path when one is set, and otherwise
                            // asks SharedClass for the path.
                            String db_extra_path = SharedClass.DB_PATH_EXTRA;
                            if(db_extra_path == null || db_extra_path.length() == 0){
                                db_extra_path = SharedClass.getExtraDBPath2(mContext);
                            }
                            // A size of 0 from the first check falls back to the second check on
                            // the same path.
                            long size = ExtraDBHelper.checkDataBase(db_extra_path);
                            if (size == 0) {
                                size = ExtraDBHelper.checkDataBase2(db_extra_path);
                            }
                            // 63932416 is the size of the complete extra database
                            if(size != 63932416) {
                                update_db = true;
                            }
                        }
                    }else{
                        update_db = true;
                    }
                    // The size label is visible by default; only an installed dictionary whose
                    // extra database is current hides it.
                    item.filesize.setVisibility(View.VISIBLE);
                    if(SharedClass.findDB(mContext, country_directory)) {
                        if (update_db) {
                            item.action.setText(R.string.update);
                            // The background must be set first, because the next line casts the
                            // new background to GradientDrawable to recolour it. The fill colour
                            // depends on whether the theme name starts with EMERALD_GREEN.
                            item.action_v.setBackgroundResource(R.drawable.bg_round_translate);
                            // The update size is only the extra zip: 33576330 / 2.0 / 1048576
                            // gives "16.01 MB".
                            item.filesize.setText(String.format("%.2f", 33576330 / 2.0 / (1024 * 1024)) + " MB");
                            ((GradientDrawable)item.action_v.getBackground()).setColor(Color.parseColor(SharedClass.select_theme.startsWith("EMERALD_GREEN") ? "#FF3B30" : "#34C759"));
                            item.action.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                        }else {
                            item.filesize.setVisibility(View.GONE);
                            item.action.setText(R.string.intalled);
                            item.action.setGravity(Gravity.CENTER);
                            item.action_v.setBackgroundResource(R.drawable.bg_round_eng);
                        }
                        // Each bind of an installed row records the dictionary through
                        // addInstallDict.
                        LangConfig.addInstallDict(mContext, country_directory);
                    }
                    else {
                        item.action.setText(R.string.download);

                        if(update_db) {
                            // When the extra database also needs updating, its zip size is added
                            // to the dictionary zip. For example, a zip of 20971520 bytes gives
                            // (20971520 + 33576330) / 2.0 / 1048576, shown as "26.01 MB".
                            item.filesize.setText(String.format("%.2f", (LangConfig.getZipSize(country_directory) + 33576330) / 2.0 / (1024 * 1024)) + " MB");
                        }else {
                            item.filesize.setText(String.format("%.2f", LangConfig.getZipSize(country_directory) / 2.0 / (1024 * 1024)) + " MB");
                        }
                        item.action_v.setBackgroundResource(R.drawable.bg_round_translate);
                        ((GradientDrawable)item.action_v.getBackground()).setColor(Color.parseColor(LangConfig.getTappingColor(SharedClass.select_theme)));
                        item.action.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
                    }
                    // The tag carries the dictionary id to the listener. update_db is copied into
                    // a final local because it is reassigned above and so cannot be captured by
                    // the anonymous listener.
                    item.btn.setTag(country_directory);
                    final boolean update_extra = update_db;
                    item.btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Saves the tapped view on the activity, and selectDatabase later uses
                            // it as the anchor for the context menu that asks for the Chinese
                            // script.
                            dictSelect.select_v = v;
                            final String select_dict = (String) v.getTag();
                            View view;
                            AlertDialog.Builder builder;
                            ViewGroup content;
                            boolean installed;
                            try {
                                // The inflater field is replaced with the activity's own inflater
                                // service on each tap.
                                inflater = (LayoutInflater)dictSelect.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                view = inflater.inflate(R.layout.center_dialog, null);
                                builder = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                                builder.setView(view);
                                builder.setTitle(LangConfig.getLangName2(mContext, country_directory) + " <-> " + mContext.getString(R.string.english));
                                builder.setNegativeButton(R.string.cancel, new OptionClickListener(5));
                                // The builder is made non-cancelable, yet each branch below
                                // re-enables cancel on an outside touch once the dialog has been
                                // created.
                                builder.setCancelable(false);
                                content = (ViewGroup) view.findViewById(R.id.wrapper_content);
                                // The install state is read again at tap time, while update_extra
                                // keeps the value from bind time.
                                installed = SharedClass.findDB(mContext, country_directory);
                            }catch(Exception e){
                                return;
                            }
                            try {
                                final AlertDialog dialog;
                                // Installed with the extra database out of date: update, use now
                                // and uninstall options. Installed and current: use now and
                                // uninstall. Not installed: a single download option.
                                if (installed) {
                                    if (update_extra) {
                                        // String.replace swaps every '%' in the message for the
                                        // dictionary name.
                                        builder.setMessage(dictSelect.getString(R.string.update_db_msg).replace("%", LangConfig.getDictName(mContext, select_dict)));
                                        dialog = builder.create();
                                        dialog.setCanceledOnTouchOutside(true);
                                        view = inflater.inflate(R.layout.result_list_item, null, false);
                                        ((TextView) view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dictSelect.getResources().getDimensionPixelSize(R.dimen.text_size3));
                                        ((TextView) view.findViewById(R.id.word)).setText(dictSelect.getString(R.string.update) + " (" + String.format("%.2f", 33576330 / 2.0 / (1024 * 1024)) + " MB)");
                                        ((TextView) view.findViewById(R.id.word)).setTextColor(Color.parseColor("#DC231E"));
                                        // Each option listener receives the dialog, so the
                                        // listener can dismiss it.
                                        view.setOnClickListener(new UpdateDbClickListener(dictSelect, dialog, select_dict));
                                        content.addView(view);
                                        view = inflater.inflate(R.layout.result_list_item, null, false);
                                        ((TextView) view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dictSelect.getResources().getDimensionPixelSize(R.dimen.text_size3));
                                        // In night mode the secondary options are drawn white; the
                                        // first option keeps its fixed highlight colour.
                                        if (SharedClass.isNightMode(dictSelect)) {
                                            ((TextView) view.findViewById(R.id.word)).setTextColor(dictSelect.getResources().getColor(R.color.white));
                                        }
                                        ((TextView) view.findViewById(R.id.word)).setText(dictSelect.getString(R.string.use_now));
                                        view.setOnClickListener(new UseNowClickListener(dictSelect, dialog, select_dict));
                                        content.addView(view);
                                        view = inflater.inflate(R.layout.result_list_item, null, false);
                                        ((TextView) view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dictSelect.getResources().getDimensionPixelSize(R.dimen.text_size3));
                                        if (SharedClass.isNightMode(dictSelect)) {
                                            ((TextView) view.findViewById(R.id.word)).setTextColor(dictSelect.getResources().getColor(R.color.white));
                                        }
                                        ((TextView) view.findViewById(R.id.word)).setText(dictSelect.getString(R.string.uninstall));
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Dismisses the options dialog before building a
                                                // separate confirmation. Its OK listener gets the
                                                // activity and the dictionary id as a pair, and the
                                                // listener codes passed here (7 and 6) differ from
                                                // those in the other branch (8 and 7).
                                                dialog.dismiss();
                                                try {
                                                    KnowMoreClickListener okListener = new KnowMoreClickListener(new Pair<DictSelect, String>(dictSelect, select_dict), 7);
                                                    OptionClickListener cancelListener = new OptionClickListener(6);
                                                    AlertDialog.Builder confirm = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                                                    confirm.setTitle(LangConfig.getLangName2(mContext, country_directory) + " <-> " + mContext.getString(R.string.english));
                                                    confirm.setMessage(dictSelect.getString(R.string.del_db_msg_confirm).replace("%", LangConfig.getDictName(mContext, select_dict)));
                                                    confirm.setPositiveButton(dictSelect.getString(R.string.ok), okListener);
                                                    confirm.setNegativeButton(dictSelect.getString(R.string.cancel), cancelListener);
                                                    confirm.create().show();
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                                        content.addView(view);
                                    } else {
                                        // Installed and the extra database is current, so no
                                        // update option is offered.
                                        builder.setMessage(dictSelect.getString(R.string.change_db_msg).replace("%", LangConfig.getDictName(mContext, select_dict)));
                                        dialog = builder.create();
                                        dialog.setCanceledOnTouchOutside(true);
                                        view = inflater.inflate(R.layout.result_list_item, null, false);
                                        ((TextView) view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dictSelect.getResources().getDimensionPixelSize(R.dimen.text_size3));
                                        ((TextView) view.findViewById(R.id.word)).setTextColor(Color.parseColor("#DC231E"));
                                        ((TextView) view.findViewById(R.id.word)).setText(dictSelect.getString(R.string.use_now));
                                        view.setOnClickListener(new ChangeUseNowClickListener(dictSelect, dialog, select_dict));
                                        content.addView(view);
                                        view = inflater.inflate(R.layout.result_list_item, null, false);
                                        ((TextView) view.findViewById(R.id.word)).setText(dictSelect.getString(R.string.uninstall));
                                        ((TextView) view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dictSelect.getResources().getDimensionPixelSize(R.dimen.text_size3));
                                        if (SharedClass.isNightMode(dictSelect)) {
                                            ((TextView) view.findViewById(R.id.word)).setTextColor(dictSelect.getResources().getColor(R.color.white));
                                        }
                                        view.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialog.dismiss();
                                                try {
                                                    KnowMoreClickListener okListener = new KnowMoreClickListener(new Pair<DictSelect, String>(dictSelect, select_dict), 8);
                                                    OptionClickListener cancelListener = new OptionClickListener(7);
                                                    AlertDialog.Builder confirm = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
                                                    confirm.setTitle(LangConfig.getLangName2(mContext, country_directory) + " <-> " + mContext.getString(R.string.english));
                                                    confirm.setMessage(dictSelect.getString(R.string.del_db_msg_confirm).replace("%", LangConfig.getDictName(mContext, select_dict)));
                                                    confirm.setPositiveButton(dictSelect.getString(R.string.ok), okListener);
                                                    confirm.setNegativeButton(dictSelect.getString(R.string.cancel), cancelListener);
                                                    confirm.create().show();
                                                } catch (Exception e) {
                                                }
                                            }
                                        });
                                        content.addView(view);
                                    }
                                } else {
                                    builder.setMessage(dictSelect.getString(R.string.download_db_msg).replace("%", LangConfig.getDictName(mContext, select_dict)));
                                    dialog = builder.create();
                                    dialog.setCanceledOnTouchOutside(true);
                                    view = inflater.inflate(R.layout.result_list_item, null, false);
                                    ((TextView) view.findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_PX, dictSelect.getResources().getDimensionPixelSize(R.dimen.text_size3));
                                    // When the extra database needs updating, the download size
                                    // includes its zip. The two branches read country_directory
                                    // and select_dict, which hold the same id because the tag was
                                    // set from country_directory.
                                    if (update_extra) {
                                        ((TextView) view.findViewById(R.id.word)).setText(dictSelect.getString(R.string.download) + " (" + String.format("%.2f", (LangConfig.getZipSize(country_directory) + 33576330) / 2.0 / (1024 * 1024)) + " MB)");
                                    } else {
                                        ((TextView) view.findViewById(R.id.word)).setText(dictSelect.getString(R.string.download) + " (" + String.format("%.2f", LangConfig.getZipSize(select_dict) / 2.0 / (1024 * 1024)) + " MB)");
                                    }
                                    ((TextView) view.findViewById(R.id.word)).setTextColor(Color.parseColor("#DC231E"));
                                    view.setOnClickListener(new DownloadDbClickListener(dictSelect, dialog, select_dict));
                                    content.addView(view);
                                }
                                // The dialog is shown only if every step above succeeded; any
                                // exception leaves nothing on screen.
                                dialog.show();
                            }catch (Exception e){
                            }
                        }
                    });
                }catch(Exception e){
                    // A failed bind is logged, and the auto-open step below is skipped for this
                    // row.
                    SharedClass.appendLog(e);
                    return;
                }
                try {
                    // open the dialog of the dictionary passed by the caller once
                    if(!start_dialog) {
                        if (dictSelect.getIntent().hasExtra("select_dict")) {
                            if (dictSelect.getIntent().getStringExtra("select_dict").length() > 0) {
                                if (country_directory.equals(dictSelect.getIntent().getStringExtra("select_dict"))) {
                                    // performClick runs the listener above synchronously.
                                    // start_dialog is set only after the matching row is bound, so
                                    // rows bound earlier that do not match leave it unset.
                                    item.btn.performClick();
                                    start_dialog = true;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                }
                break;
            case 1 :
                CountryViewHolder2 item2 = (CountryViewHolder2)holder;
                try {
                    // Scales the header icon to the icon view's layout width and height. If those
                    // are not positive pixel sizes (for example wrap_content is -2),
                    // createScaledBitmap throws and the catch falls back to the unscaled drawable.
                    // The same fallback covers OutOfMemoryError.
                    Bitmap backImage = ((BitmapDrawable) mContext.getDrawable(R.drawable.dictionary2)).getBitmap();
                    backImage = Bitmap.createScaledBitmap(backImage, item2.itemView.findViewById(R.id.icon).getLayoutParams().width, item2.itemView.findViewById(R.id.icon).getLayoutParams().height, false);
                    BitmapDrawable icon = new BitmapDrawable(dictSelect.getResources(), backImage);
                    SharedClass.setTint(mContext,((ImageView) item2.itemView.findViewById(R.id.icon)), icon, SharedClass.getThemeColorResource(dictSelect, R.attr.title_color3), SharedClass.getThemeColorResource(dictSelect, R.attr.title_color3));
                }
                catch(Exception | OutOfMemoryError e) {
                    ((ImageView) item2.itemView.findViewById(R.id.icon)).setImageDrawable(mContext.getDrawable(R.drawable.dictionary2));
                }
                break;
        }
    }
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 builds a dictionary row; every other type builds the header.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View itemView = UiHelpers.inflateLayout(parent, R.layout.dict_select_item, parent, false);
                final CountryViewHolder item = new CountryViewHolder(itemView);
                item.btn = itemView.findViewById(R.id.card_area);
                item.action_v = itemView.findViewById(R.id.info_wrapper);
                item.title = (TextView) itemView.findViewById(R.id.title);
                item.details = (TextView) itemView.findViewById(R.id.details);
                item.action = (TextView) itemView.findViewById(R.id.action_option);
                item.filesize = (TextView) itemView.findViewById(R.id.size);
                // On the standard theme, the action and size labels are drawn white.
                if (SharedClass.isStandardTheme) {
                    item.action.setTextColor(dictSelect.getResources().getColor(R.color.white));
                    item.filesize.setTextColor(dictSelect.getResources().getColor(R.color.white));
                }
                viewHolder = item;
                break;
            default:
                View headerView = UiHelpers.inflateLayout(parent, R.layout.dict_select_header, parent, false);
                viewHolder = new CountryViewHolder2(headerView);
                break;
        }
        return viewHolder;
    }
    @Override
    public final long getItemId(int position) {
        // Item ids follow the position, so an entry gets a new id when the list is reordered or
        // the header is added or removed.
        return position;
    }
}

/*
 * Binds the picker's flat list of language codes to two row layouts: a title row for each empty
 * code and a tappable language row for the rest.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Rows of the language picker. An empty code is a section title: the first one heads the recent
 * languages when there are any, the last one all languages. A row's tag is its language code; the
 * current language is marked.
 */
final class TranslateLangAdapter extends RecyclerView.Adapter<TranslateLangAdapter.Holder> {
    final TranslateLang activity;
    final ArrayList<String> list;
    final View.OnClickListener listener;
    final ArrayList<String> last_used_list;
    final String default_lang;

    TranslateLangAdapter(TranslateLang activity, ArrayList<String> list, View.OnClickListener listener,
                         ArrayList<String> last_used_list, String default_lang) {
        this.activity = activity;
        this.list = list;
        this.listener = listener;
        this.last_used_list = last_used_list;
        this.default_lang = default_lang;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        Holder(View view) {
            super(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is a section title and 1 a language; RecyclerView reuses holders only within
        // a type, so a title never gets a language row's layout.
        return this.list.get(position).length() == 0 ? 0 : 1;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == 0 ? R.layout.translate_lang_title : R.layout.translate_lang_item;
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        String code = this.list.get(position);
        TextView title = holder.itemView.findViewById(R.id.title);
        if (code.length() == 0) {
            // Only a title at position 0, with recent languages present, gets the recent heading.
            // Example: with recents holding en and a list of empty, en, empty, de, position 0 is
            // titled recent and position 2 all; with no recents, position 0 is titled all.
            boolean recent = position == 0 && this.last_used_list.size() > 0;
            title.setText(recent ? R.string.recent_languages : R.string.all_languages);
            // Titles return before the tag and click listener are set, so they stay untappable.
            return;
        }
        title.setText(SharedClass.getTranslateLangName2(this.activity, code));
        holder.itemView.setTag(code);
        // INVISIBLE keeps the icon's space, so names line up whether or not the row is the current
        // language.
        holder.itemView.findViewById(R.id.icon).setVisibility(code.equals(this.default_lang) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(this.listener);
    }

    @Override
    public int getItemCount() {
        return this.list.size();
    }
}

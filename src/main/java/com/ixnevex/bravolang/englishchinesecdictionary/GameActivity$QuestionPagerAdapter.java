/*
 * RecyclerView adapter over four parallel lists from a finished game: words, chosen answers, word
 * ids and correctness flags, all read at the same position. updatePage replaces all four
 * references at once, and clear drops them. Neither of them notifies the view. The row count is
 * the length of the shortest list, or 0 while any list is null. Each bound row shows the word with
 * its position as a tag for the shared click listener, the answer, a green check or red cross, and
 * an "n / total" label.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ui.UiHelpers;

/**
 * Result pages of a finished game, one per answered question: the word, the answer picked and
 * whether it was right. Tapping the word opens it (Analyzer2$MessageHandler$SharedClickListener kind 5).
 */
final class GameActivity$QuestionPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    final GameActivity activity;
    /**
     * The lists are held by reference, so changes the caller makes to them show up on the next
     * bind.
     */
    ArrayList<String> word_list;
    ArrayList<String> answer_list;
    ArrayList<Integer> id_list;
    ArrayList<Boolean> correct_list;

    GameActivity$QuestionPagerAdapter(GameActivity activity, ArrayList<String> words, ArrayList<String> answers, ArrayList<Integer> ids, ArrayList<Boolean> corrects) {
        this.activity = activity;
        updatePage(words, answers, ids, corrects);
    }

    final void updatePage(ArrayList<String> words, ArrayList<String> answers, ArrayList<Integer> ids, ArrayList<Boolean> corrects) {
        this.word_list = words;
        this.answer_list = answers;
        this.id_list = ids;
        this.correct_list = corrects;
    }

    final void clear() {
        this.word_list = null;
        this.answer_list = null;
        this.id_list = null;
        this.correct_list = null;
    }

    @Override
    public int getItemCount() {
        if (word_list == null || answer_list == null || id_list == null || correct_list == null) {
            return 0;
        }
        // Example: 10 words, 10 answers, 9 ids and 10 flags give 9 rows, so binding never reads
        // past the shortest list.
        return Math.min(Math.min(word_list.size(), answer_list.size()), Math.min(id_list.size(), correct_list.size()));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(UiHelpers.inflateLayout(parent, R.layout.game_result_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        TextView word = view.findViewById(R.id.word);
        TextView answer = view.findViewById(R.id.def);
        TextView result = view.findViewById(R.id.result);
        word.setText(word_list.get(position));
        // The row position is stored as the tag so that the kind-5 click listener, which is shared
        // by every row, can tell which row was tapped.
        word.setTag(position);
        word.setOnClickListener(new Analyzer2$MessageHandler$SharedClickListener(this, 5));
        answer.setText(answer_list.get(position));
        boolean correct = correct_list.get(position);
        result.setText(correct ? "\u2714" : "\u2718");
        // Green for a correct answer and red for a wrong one, matching the check or cross set just
        // above.
        result.setTextColor(correct ? Color.parseColor("#00C800") : Color.parseColor("#E53935"));
        ((TextView) view.findViewById(R.id.page_no)).setText((position + 1) + " / " + getItemCount());
    }
}

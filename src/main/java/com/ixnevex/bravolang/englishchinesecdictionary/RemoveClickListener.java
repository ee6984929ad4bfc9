/*
 * Opens the remove-word dialog for the row whose position is stored in the clicked view's tag. The
 * dialog holds a five-line text input for an optional reason and a grey note naming the word. It
 * wires the dialog's cancel, show and dismiss listeners. The show listener receives the input, the
 * position and the entry captured at click time. ConfirmRemoveListener later reads those from it
 * to do the removal.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputEditText;


final class RemoveClickListener implements View.OnClickListener {
    final PopularWordAdapter adapter;

    public RemoveClickListener(PopularWordAdapter adapterInstance) {
        adapter = adapterInstance;
    }

    @Override
    public void onClick(View v) {
        if(adapter.word_list == null) return;

        // onBindViewHolder stores the position in the tag as an Integer, so it is read back
        // through toString and parseInt.
        final int position = Integer.parseInt(v.getTag().toString());
        // A stale position from a list that has since shrunk opens no dialog.
        if(position >= adapter.word_list.size()) return;

        final SearchResultList result = adapter.word_list.get(position);
        if(result == null) return;

        final RelativeLayout layout = new RelativeLayout(adapter.mContext);
        layout.setGravity(Gravity.START|Gravity.TOP);

        final TextInputEditText input = new TextInputEditText(adapter.mContext, null);
        // The reason text is capped at SharedClass.analyzer_limit characters.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(SharedClass.analyzer_limit)});
        input.setGravity(Gravity.START|Gravity.TOP);
        input.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.mContext.getResources().getDimensionPixelSize(R.dimen.text_size));
        input.setLines(5);

        final TextView textView = new TextView(adapter.mContext);
        // "%" in the message resource is replaced with the row's word.
        textView.setText(adapter.mContext.getString(R.string.remove_word_msg).replace("%", result.getDisplayWord()));
        textView.setTextColor(adapter.mContext.getResources().getColor(R.color.search_dotted_color));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, adapter.mContext.getResources().getDimensionPixelSize(R.dimen.text_size));
        textView.setPaddingRelative(adapter.mContext.getResources().getDimensionPixelSize(R.dimen.content_margin_half_small), adapter.mContext.getResources().getDimensionPixelSize(R.dimen.content_margin_half2), adapter.mContext.getResources().getDimensionPixelSize(R.dimen.content_margin_half_small), adapter.mContext.getResources().getDimensionPixelSize(R.dimen.content_margin_half2));

        // The watcher receives the note view and the value 5.
        input.addTextChangedListener(new AddNoteTextWatcher(textView, 5));

        layout.addView(input, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.addView(textView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setPaddingRelative((int) adapter.mContext.getResources().getDimension(R.dimen.content_margin2), 0, (int) adapter.mContext.getResources().getDimension(R.dimen.content_margin2), 0);

        final AlertDialog.Builder dialog = new AlertDialog.Builder(adapter.mContext, R.style.AlertDialogTheme);
        dialog.setTitle(R.string.remove_word);
        dialog.setView(layout);
        // No click listener is passed here. The dialog and the data for the removal are handed to
        // the show listener below.
        dialog.setPositiveButton(R.string.remove, null);
        dialog.setNegativeButton(R.string.cancel, new RemoveCancelListener(this, input));

        final Dialog alert = dialog.create();
        // Position and entry are fixed now, so a confirmation acts on the row that was clicked
        // even if the list changes meanwhile.
        alert.setOnShowListener(new RemoveDialogShowListener(this, input, position, result));
        alert.setOnDismissListener(new RemoveDialogDismissListener(this, input));

        alert.show();
    }
}

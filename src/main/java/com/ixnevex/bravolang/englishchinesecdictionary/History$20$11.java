package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;


/**
 * Dismisses the dialog, then picks the target group; _access$2800 always gets false as its last
 * argument here.
 */
final class History$20$11 implements View.OnClickListener {
	final AlertDialog val$alertDialog2;
	final History$20 this$1;
	
	public History$20$11(History$20 outer, AlertDialog alertDialog) {
		this.val$alertDialog2 = alertDialog;
		this.this$1 = outer;
	}
	
	@Override
	public final void onClick(View view) {
		this.val$alertDialog2.dismiss();
		ArrayList<String> groups = SharedClass.getBookmarkGroup(this.this$1.this$0, LangConfig.current_dict);
		// The history and notes ids must be in the list, since indexOf gives -1 otherwise and
		// remove(-1) throws.
		int index = groups.indexOf("history_olxnRqRzMEFBCrZE");
		groups.remove(index);
		index = groups.indexOf("notes_SIYkjzAXNksUevvd");
		groups.remove(index);
		boolean onHistoryPage = ((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("history_olxnRqRzMEFBCrZE");
		// The current page's own group is dropped too, unless the current page is history.
		if(!onHistoryPage) {
			index = groups.indexOf(this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page));
			groups.remove(index);
		}

		if(groups.size() == 0) {
			History._access$2800(this.this$1.this$0, "", false);
		} else if(groups.size() == 1 && !((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("history_olxnRqRzMEFBCrZE")
				&& !((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("favorite_dnbDHkhnMUABwrfR")) {
			History._access$2800(this.this$1.this$0, "", false);
		} else if(groups.size() == 1) {
			if(((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("favorite_dnbDHkhnMUABwrfR")) {
				History._access$2800(this.this$1.this$0, groups.get(0), false);
			} else {
				History._access$2800(this.this$1.this$0, "", false);
			}
		} else {
			String[] names = new String[groups.size()];
			int position = 0;

			for (String value : groups) {
				if (value.equals("favorite_dnbDHkhnMUABwrfR")) {
					names[position] = this.this$1.this$0.getString(R.string.bookmark);
				} else {
					// The label is the text before the last '_', so "my_words_x1" shows as
					// "my_words".
					names[position] = value.substring(0, value.lastIndexOf('_'));
				}

				++position;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this.this$1.this$0, R.style.AlertDialogTheme);
			String title = this.this$1.this$0.getString(R.string.select_a_group);
			builder.setTitle(title);
			builder.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(12));
			builder.setItems(names, new KnowMoreClickListener(this, 10));
			builder.create().show();
		}

		// names is a separate array, so clearing groups leaves the chooser's labels intact.
		groups.clear();
	}
}

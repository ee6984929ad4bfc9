package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;


/**
 * Same flow as the sibling listener, but it passes true as the last argument to _access$2800.
 */
final class History$20$12 implements View.OnClickListener {
	final History$20 this$1;
	final AlertDialog val$alertDialog2;
	
	public History$20$12(History$20 outer, AlertDialog alertDialog) {
		this.val$alertDialog2 = alertDialog;
		this.this$1 = outer;
	}
	
	@Override
	public final void onClick(View view) {
		this.val$alertDialog2.dismiss();
		ArrayList<String> groups = SharedClass.getBookmarkGroup(this.this$1.this$0, LangConfig.current_dict);
		// Both ids must be present, or indexOf returns -1 and remove(-1) throws.
		int index = groups.indexOf("history_olxnRqRzMEFBCrZE");
		groups.remove(index);
		index = groups.indexOf("notes_SIYkjzAXNksUevvd");
		groups.remove(index);
		boolean onHistoryPage = ((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("history_olxnRqRzMEFBCrZE");
		// On the history page the current page's group stays in the list.
		if(!onHistoryPage) {
			index = groups.indexOf(this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page));
			groups.remove(index);
		}

		if(groups.size() == 0) {
			History._access$2800(this.this$1.this$0, "", true);
		} else if(groups.size() == 1) {
			if(((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("favorite_dnbDHkhnMUABwrfR")) {
				History._access$2800(this.this$1.this$0, groups.get(0), true);
			} else {
				History._access$2800(this.this$1.this$0, "", true);
			}
		} else if(groups.size() == 1 && !((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("history_olxnRqRzMEFBCrZE")
				&& !((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("favorite_dnbDHkhnMUABwrfR")) {
			History._access$2800(this.this$1.this$0, "", true);
		} else {
			String[] names = new String[groups.size()];
			int position = 0;

			for (String value : groups) {
				if (value.equals("favorite_dnbDHkhnMUABwrfR")) {
					names[position] = this.this$1.this$0.getString(R.string.bookmark);
				} else {
					// Group labels drop the suffix after the last '_', so "my_words_x1" shows as
					// "my_words".
					names[position] = value.substring(0, value.lastIndexOf('_'));
				}

				++position;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(this.this$1.this$0, R.style.AlertDialogTheme);
			String title = this.this$1.this$0.getString(R.string.select_a_group);
			builder.setTitle(title);
			builder.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(13));
			builder.setItems(names, new KnowMoreClickListener(this, 11));
			builder.create().show();
		}

		// Clearing groups does not touch names, which the chooser already holds.
		groups.clear();
	}
}

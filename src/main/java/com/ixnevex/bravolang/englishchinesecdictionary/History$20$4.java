package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;

import java.util.ArrayList;

import app.ui.UiHelpers;

/**
 * Dialog button listener. val$which picks the action, and the which argument is used only by the
 * group-choice branch.
 */
final class History$20$4 implements DialogInterface.OnClickListener {
	public final int val$which;
	final History$20 this$1;
	
	public History$20$4(History$20 outer, int which) {
		this.val$which = which;
		this.this$1 = outer;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.val$which) {
		case 0: {
			dialog.dismiss();
			// Nothing is removed unless all three dedicated adapters and a non-empty page list
			// exist, though the dialog is still dismissed.
			if (this.this$1.this$0.historyCurAdapter != null && this.this$1.this$0.noteCurAdapter != null && this.this$1.this$0.bookmarkCurAdapter != null
					&& this.this$1.this$0.page_adapter_list != null && this.this$1.this$0.page_adapter_list.size() != 0) {
				try {
					// Any earlier progress dialog is cancelled and dropped first, so the static
					// field only ever refers to the one shown here.
					if(History.progressDialog != null && History.progressDialog.isShowing()) {
						History.progressDialog.cancel();
					}
				} catch (Exception e) {
				}

				History.progressDialog = null;
				ProgressDialog loadingDialog = new ProgressDialog(this.this$1.this$0);
				History.progressDialog = loadingDialog;
				loadingDialog.setMessage(this.this$1.this$0.getString(R.string.loading_msg2));
				History.progressDialog.setCancelable(false);
				History.progressDialog.show();
				this.this$1.this$0.action_count++;
				// Keep only the entries that were not selected for removal
				ArrayList<SearchResultList> remaining = new ArrayList<>();
				SearchResultList item;
				if (((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("history_olxnRqRzMEFBCrZE")) {
					for (int i = 0; i < this.this$1.this$0.historyCurAdapter.getItemCount(); ++i) {
						item = this.this$1.this$0.historyCurAdapter.getItem(i);
						if (!item.isSelected()) {
							remaining.add(item);
						}
					}

					this.this$1.this$0.historyCurAdapter.updateList(remaining);
				} else if (((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("favorite_dnbDHkhnMUABwrfR")) {
					for (int i = 0; i < this.this$1.this$0.bookmarkCurAdapter.getItemCount(); ++i) {
						item = this.this$1.this$0.bookmarkCurAdapter.getItem(i);
						if (!item.isSelected()) {
							remaining.add(item);
						}
					}

					this.this$1.this$0.bookmarkCurAdapter.updateList(remaining);
				} else if (((String) this.this$1.this$0.page_id_list.get(this.this$1.this$0.current_page)).equals("notes_SIYkjzAXNksUevvd")) {
					for (int i = 0; i < this.this$1.this$0.noteCurAdapter.getItemCount(); ++i) {
						item = this.this$1.this$0.noteCurAdapter.getItem(i);
						if (!item.isSelected()) {
							remaining.add(item);
						}
					}

					this.this$1.this$0.noteCurAdapter.updateList(remaining);
				} else {
					for (int i = 0; i < ((HistoryCursorAdapter) this.this$1.this$0.page_adapter_list.get(this.this$1.this$0.current_page)).getItemCount(); ++i) {
						item = ((HistoryCursorAdapter) this.this$1.this$0.page_adapter_list.get(this.this$1.this$0.current_page)).getItem(i);
						if (!item.isSelected()) {
							remaining.add(item);
						}
					}

					((HistoryCursorAdapter) this.this$1.this$0.page_adapter_list.get(this.this$1.this$0.current_page)).updateList(remaining);
				}

				this.this$1.this$0.closeMode();
				if(this.this$1.this$0.btnUndoAll != null) {
					this.this$1.this$0.btnUndoAll.setVisible(true);
				}
				
				if(this.this$1.this$0.btnSelectAll != null) {
					this.this$1.this$0.btnSelectAll.setTitle(R.string.select_all);
				}
				
				// When nothing remains, select-all and sort are hidden because the page is empty.
				if (remaining.size() == 0) {
					if(this.this$1.this$0.btnSelectAll != null) {
						this.this$1.this$0.btnSelectAll.setVisible(false);
					}

					if (this.this$1.this$0.btnSort != null) {
						this.this$1.this$0.btnSort.setVisible(false);
					}
				}
				
				if (this.this$1.this$0.pagerAdapter != null) {
					this.this$1.this$0.pagerAdapter.notifyDataSetChanged();
				}

				Handler changePageHandler = History.change_page_handler;
				if (changePageHandler != null) {
					UiHelpers.sendBlankMessage(changePageHandler);
				}
				
				try {
					// Errors from cancel are ignored, and the field is cleared in every case.
					if(History.progressDialog != null && History.progressDialog.isShowing()) {
						History.progressDialog.cancel();
					}
				} catch (Exception e) {
				}

				History.progressDialog = null;
			}
			return;
		}
		case 1:
			dialog.cancel();
			History._access$2800(this.this$1.this$0, "", true);
			return;
		default: {
			dialog.dismiss();
			History$20 outer = this.this$1;
			ArrayList<String> groups = SharedClass.getBookmarkGroup(outer.this$0, LangConfig.current_dict);
			// Both ids must be present, or remove(-1) throws.
			groups.remove(groups.indexOf("history_olxnRqRzMEFBCrZE"));
			groups.remove(groups.indexOf("notes_SIYkjzAXNksUevvd"));
			// A which past the end of the list is ignored, and the bookmark group maps to the
			// empty target "".
			if (which < groups.size()) {
				if (groups.get(which).equals("favorite_dnbDHkhnMUABwrfR")) {
					History._access$2800(outer.this$0, "", true);
				} else {
					History._access$2800(outer.this$0, groups.get(which), true);
				}
			}
			return;
		}
		}
	}
}

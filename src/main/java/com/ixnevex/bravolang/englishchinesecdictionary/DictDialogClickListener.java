/*
 * Opens the dictionary selection screen from a dialog button. Choice 0, used by the database
 * update prompt, dismisses the dialog and passes the current dictionary as `select_dict`. Any
 * other choice cancels the dialog and opens the screen without that extra, and only when the
 * activity is present.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.Intent;


final class DictDialogClickListener implements DialogInterface.OnClickListener {
	public final int choice;
	final MainFragment fragment;

	public DictDialogClickListener(MainFragment fragment, int choice) {
		this.choice = choice;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		switch (this.choice) {
			default:
				dialog.cancel();

				if (fragment.getActivity() != null) {
					Intent intent = new Intent(fragment.getActivity(), DictSelect.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					fragment.getActivity().startActivity(intent);
					SharedClass.slideInTransition(fragment.getActivity(), true);

				}
				break;
			case 0:
				dialog.dismiss();

				// Unlike the default branch, this path does not check for a null activity before
				// building the intent.
				Intent intent = new Intent(fragment.getActivity(), DictSelect.class);
				intent.putExtra("select_dict", LangConfig.current_dict);
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				fragment.getActivity().startActivity(intent);
				SharedClass.slideInTransition(fragment.getActivity(), true);

				break;

		}
	}
}

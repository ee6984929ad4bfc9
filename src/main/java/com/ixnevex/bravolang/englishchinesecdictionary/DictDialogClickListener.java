package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Choice 0, used by the database update dialog, opens DictSelect with the current dictionary
 * preselected. Other choices open it without a selection.
 */
final class DictDialogClickListener implements DialogInterface.OnClickListener {
	public final int choice;
	final MainFragment fragment;

	public DictDialogClickListener(MainFragment fragment, int choice) {
		this.choice = choice;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(DialogInterface dialog, int id) {
		switch (this.choice) {
			default:
				// cancel() also notifies any cancel listener, unlike the dismiss() used for choice
				// 0.
				dialog.cancel();

				Fragment dictFragment_;
				Intent intent4;
				Fragment dictFragment2 = this.fragment;
				// Only this branch skips the launch when the fragment has no activity; choice 0
				// assumes one is attached.
				if (dictFragment2.getActivity() != null) {
					Intent intent = new Intent(dictFragment2.getActivity(), DictSelect.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					dictFragment2.getActivity().startActivity(intent);
					SharedClass.slideInTransition(dictFragment2.getActivity(), true);

				}
				break;
			case 0:
				dialog.dismiss();

				dictFragment_ = this.fragment;
				intent4 = new Intent(dictFragment_.getActivity(), DictSelect.class);
				intent4.putExtra("select_dict", LangConfig.current_dict);
				intent4.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

				dictFragment_.getActivity().startActivity(intent4);
				SharedClass.slideInTransition(dictFragment_.getActivity(), true);

				break;

		}
	}
}

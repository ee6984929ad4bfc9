/*
 * Builds a confirmation dialog over the details screen. It finds the DetailsFragment held in
 * R.id.details_fragment and puts its word into the compare_msg text. On OK it runs that fragment's
 * button action 13. Cancel is handled by a dismiss listener of kind 29.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

/**
 * Compare entry of the details screen (btn_compare): asks whether to compare the shown word with
 * another one and then opens the compare screen (Analyzer3) through DetailsFragment$ButtonClickListener action 13.
 */
public class CompareDialogFragment extends DialogFragment {

    public static CompareDialogFragment newInstance(int id) {
        CompareDialogFragment fragment = new CompareDialogFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment is looked up once, when the dialog is built. Without one, the message gets
        // an empty word and OK only closes the dialog.
        final DetailsFragment details = (DetailsFragment) getActivity().getSupportFragmentManager()
                .findFragmentById(R.id.details_fragment);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme);
        builder.setTitle(R.string.compare);
        // String.replace swaps every % in the text, not just the first.
        builder.setMessage(getString(R.string.compare_msg).replace("%", details != null ? details.word : ""));
        builder.setNegativeButton(R.string.cancel, new DialogDismissListener(29));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (details != null) {
                    new DetailsFragment$ButtonClickListener(details, 13).onClick(null);
                }
            }
        });
        return builder.create();
    }
}

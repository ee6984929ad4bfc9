/*
 * Handles messages posted to MainFragment's handler about dictionary loading, acting only while
 * the fragment's activity exists, is not finishing and the fragment is not being removed. Codes -4
 * to -1 are failures: the suggestion view is shown and, depending on the message Bundle, the user
 * either sees a non-cancelable error dialog or is sent straight to DictSelect, after which the
 * current activity is finished. Code 0 enables searching, sets the allowed screen orientation and
 * refreshes the fragment. The Bundle keys from_dict, error, dict, iap, bookmark and query carry
 * context from the sender through to the DictSelect intent.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

final  class MyHandler extends Handler {

    /**
     * Fragment whose views, flags and activity every branch reads or changes.
     */
    final MainFragment fragment;

    public MyHandler(MainFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public final void handleMessage(final Message msg) {
        // Messages arriving after the activity finishes or the fragment starts removal are dropped
        // entirely, including the super call, so no dialog is shown on a closing window.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.isRemoving()) {


            // Example: msg.what -3 takes this branch, 0 takes the branch below, and any other code
            // such as 1 reaches only super.handleMessage.
            if (msg.what == -4 || msg.what == -3 || msg.what == -2 || msg.what == -1) {

                final Bundle data = msg.getData();
                // Made visible before any dialog or navigation, for all four failure codes.
                fragment.parent_view.findViewById(R.id.fragment_suggest).setVisibility(View.VISIBLE);
                if (data.getBoolean("from_dict", false) == true) {
                    try {

                        final AlertDialog.Builder dialog_obj = new AlertDialog.Builder(fragment.getActivity(), R.style.AlertDialogTheme);
                        dialog_obj.setTitle(R.string.oops);
                        String msg_show = "";





                            // Every "%" in dictionary_error_msg3 is replaced by the name
                            // LangConfig.getStaticName gives for the current dictionary.
                            msg_show = fragment.getString(R.string.dictionary_error_msg3).replace("%", LangConfig.getStaticName(LangConfig.current_dict));


                        dialog_obj.setMessage(msg_show);

                        dialog_obj
                                .setPositiveButton(fragment.getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                                    @Override
                                    public final void onClick(final DialogInterface dialog, final int which) {

                                        dialog.dismiss();

                                        // Carries the current dictionary as select_dict plus the
                                        // Bundle's dict value; iap, bookmark and query are copied
                                        // only when the Bundle contains them.
                                        Intent intent = new Intent(fragment.getActivity(), DictSelect.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                        intent.putExtra("select_dict", LangConfig.current_dict);
                                        intent.putExtra("dict", data.getString("dict"));

                                        if (data.containsKey("iap")) {
                                            intent.putExtra("iap", data.getString("iap"));
                                        }
                                        if (data.containsKey("bookmark")) {
                                            intent.putExtra("bookmark", data.getString("bookmark"));
                                        }
                                        if (data.containsKey("query")) {
                                            intent.putExtra("query", data.getString("query"));
                                        }

                                        fragment.getActivity().startActivity(intent);
                                        SharedClass.slideInTransition(fragment.getActivity(), true);
                                        // Finishing after starting DictSelect takes the main
                                        // screen off the back stack.
                                        fragment.getActivity().finish();

                                    }
                                });

                        Dialog dialog = dialog_obj.create();
                        // With cancel disabled, back presses and outside taps do not close the
                        // dialog, so the OK button and its navigation are the way out.
                        dialog.setCancelable(false);
                        dialog.show();

                    } catch (Exception e) {

                        // If building or showing the dialog throws, the same DictSelect navigation
                        // with the same extras happens immediately, without a dialog.
                        Intent intent = new Intent(fragment.getActivity(), DictSelect.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("select_dict", LangConfig.current_dict);
                        intent.putExtra("dict", data.getString("dict"));

                        if (data.containsKey("iap")) {
                            intent.putExtra("iap", data.getString("iap"));
                        }
                        if (data.containsKey("bookmark")) {
                            intent.putExtra("bookmark", data.getString("bookmark"));
                        }
                        if (data.containsKey("query")) {
                            intent.putExtra("query", data.getString("query"));
                        }

                        fragment.getActivity().startActivity(intent);
                        SharedClass.slideInTransition(fragment.getActivity(), true);
                        fragment.getActivity().finish();
                    }
                } else if (data.containsKey("error") && !SharedClass.first_load && LangConfig.current_dict.length() > 0) {

                    try {
                        final AlertDialog.Builder dialog_obj = new AlertDialog.Builder(fragment.getActivity(), R.style.AlertDialogTheme);
                        dialog_obj.setTitle(R.string.oops);
                        final String msg_show =
                                data.getString("error", fragment.getString(R.string.cannot_find_dictionary) + " " + fragment.getString(R.string.dictionary_error_msg2));
                        dialog_obj.setMessage(msg_show);
                        dialog_obj
                                .setPositiveButton(fragment.getResources().getString(R.string.ok), new KnowMoreClickListener(this, 19));

                        Dialog dialog = dialog_obj.create();
                        dialog.setCancelable(false);
                        dialog.show();
                    } catch (Exception e) {
                        // This fallback navigation passes no extras, unlike the from_dict branch.
                        Intent intent = new Intent(fragment.getActivity(), DictSelect.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        fragment.getActivity().startActivity(intent);
                        SharedClass.slideInTransition(fragment.getActivity(), true);
                        fragment.getActivity().finish();
                    }
                } else {
                    Intent intent = new Intent(fragment.getActivity(), DictSelect.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    fragment.getActivity().startActivity(intent);
                    SharedClass.slideInTransition(fragment.getActivity(), true);
                    fragment.getActivity().finish();
                }

            }else if (msg.what == 0) {
                fragment.first_time = false;
                // The database is open, so searching is allowed from now on.
                fragment.allowSearch = true;
                if(fragment.getActivity()!=null) {
                    DisplayMetrics metrics = new DisplayMetrics();
                    fragment.getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    // Large or windowed layouts follow the user's rotation setting; all others are
                    // locked to portrait.
                    if (fragment.isLarge || fragment.isWindow) {
                        fragment.getActivity()
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
                    } else {
                        fragment.getActivity()
                                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    }
                }
                // Runs last, after searching is allowed and the orientation is set.
                fragment.refresh();
            }
            super.handleMessage(msg);
        }

    }

};

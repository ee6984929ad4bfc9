package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.res.ColorStateList;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.appcompat.view.ContextThemeWrapper;

    /**
     * Handles the add-group button. It refuses past the limit and otherwise asks for a group name.
     */
    final class HistoryGroup$5 implements View.OnClickListener {
        final HistoryGroup historyGroup;

        public HistoryGroup$5(HistoryGroup historyGroup_var) {
            this.historyGroup = historyGroup_var;
        }

        @Override
        public final void onClick(View v) {
            // The cap is bookmarkgroup_limit plus 3. With a limit of 5 the check trips once 8
            // groups exist, so no ninth can be added.
            if (this.historyGroup.page_id_list.size() >= SharedClass.bookmarkgroup_limit + 3) {
                try {
                    AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.historyGroup, R.style.AlertDialogTheme);
                    // Pro users are only told the list is full. Others get a cancel button and an
                    // upgrade prompt.
                    if (SharedClass.pro) {

                        alertDialog.setTitle(R.string.cannot_add_groups2);
                        alertDialog.setMessage(R.string.full_bookmarkgroup_msg);
                        alertDialog.setPositiveButton(this.historyGroup.getString(R.string.ok), new History.CloseDialogClickListener(20));
                    } else {

                        alertDialog.setTitle(R.string.premium_locked);
                        alertDialog.setMessage(R.string.upgrade_add_groups);
                        alertDialog.setNegativeButton(this.historyGroup.getString(R.string.cancel), new History.CloseDialogClickListener(21));
                        alertDialog.setPositiveButton(this.historyGroup.getString(R.string.know_more), new KnowMoreClickListener(this, 14));
                    }
                    AlertDialog dialog = alertDialog.create();
                    dialog.show();
                } catch (Exception ex) {

                }
            } else {
                LinearLayout outer_layout = new LinearLayout(this.historyGroup);

                TextInputLayout textInputLayout = new TextInputLayout(
                        new ContextThemeWrapper(this.historyGroup, R.style.ThemeOverlay_MaterialComponents_TextInputEditText_OutlinedBox), null);
                LinearLayout
                        .LayoutParams layoutParams4 = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT
                        , LinearLayout.LayoutParams.WRAP_CONTENT
                );

                textInputLayout.setLayoutParams(layoutParams4);
                textInputLayout.setBoxBackgroundColor(SharedClass.getThemeColor(this.historyGroup, R.attr.background_color));
                textInputLayout.setBoxBackgroundMode(TextInputLayout.BOX_BACKGROUND_OUTLINE);

                TextInputEditText editText = new TextInputEditText(textInputLayout.getContext(), null);

                editText.setHint(R.string.name_group_msg);

                // Group names are capped at 10 characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});

                editText.setMaxLines(1);
                editText.setSingleLine(true);
                editText.setGravity(Gravity.START);
                editText.setBackgroundDrawable(null);

                // Only on the standard theme: the hint is grey9 when enabled and greyc when
                // disabled, and the box stroke is greyc.
                if (SharedClass.isStandardTheme) {

                    int[][] states = new int[][]{
                            new int[]{android.R.attr.state_enabled}, // enabled
                            new int[]{-android.R.attr.state_enabled}, // disabled
                    };

                    int[] colors = new int[]{
                            this.historyGroup.getResources().getColor(R.color.grey9),
                            this.historyGroup.getResources().getColor(R.color.greyc)
                    };

                    ColorStateList myList = new ColorStateList(states, colors);
                    textInputLayout.setDefaultHintTextColor(myList);

                    textInputLayout.setBoxStrokeColor(this.historyGroup.getResources().getColor(R.color.greyc));
                }

                textInputLayout.addView(editText, new LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

                outer_layout.addView(textInputLayout, new LinearLayout
                        .LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

                (outer_layout).setPaddingRelative((int) this.historyGroup.getResources().getDimension(R.dimen.content_margin2),
                        0, (int) this.historyGroup.getResources().getDimension(R.dimen.content_margin2), 0);

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.historyGroup, R.style.AlertDialogTheme);
                // After the title, OK is set straight in the dialog params with a null listener.
                // The editor action listener below is given both the dialog and the field.
                alertDialog.setTitle(R.string.name_group);
                alertDialog.setPositiveButton(R.string.ok, null);
                alertDialog.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener( 22));

                // The outer layout holding the name field becomes the dialog's custom view.
                alertDialog.setView(outer_layout);

                AlertDialog fnameDialog = alertDialog.create();

                // The show, dismiss and editor-action listeners all work on the same field and are
                // attached before show().
                fnameDialog.setOnShowListener(new HistoryGroup$5$5(this, editText));

                fnameDialog.setOnDismissListener(new HistoryGroup$5$6(this, editText));

                editText.setOnEditorActionListener(new HistoryGroup$5$7(this, fnameDialog, editText));

                fnameDialog.show();
            }
        }
    }

/*
 * Handles every click on the analyzer screen through one listener class, where the mode given at
 * construction picks the action. All actions read and change state held on the owning Analyzer2
 * activity. These include the input field, the saved input text, the grammar result view and its
 * highlight span, and a tag on the left button. Depending on the mode, a click opens the upgrade
 * dialog, copies text, opens flashcards, runs or leaves a grammar check, clears the selection
 * highlight, or toggles clear/undo on the input.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import androidx.appcompat.app.AlertDialog;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.ui.UiHelpers;

final class Analyzer2ClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each view that registers this listener gets one action; modes 8 and
     * above use the clear/undo branches.
     */
    public final int mode;
    final Analyzer2 owner;

    public Analyzer2ClickListener(Analyzer2 analyzer2, int mode) {
        this.mode = mode;
        this.owner = analyzer2;
    }

    @Override
    public final void onClick(View view) {
        final Analyzer2 analyzer2 = owner;
    	switch (mode) {
        // Catches both Exception and NoSuchMethodError, so an analytics failure never stops the
        // purchase dialog from opening.
        case 0:
        	try {
           			FirebaseAnalytics mFirebaseAnalytics = FirebaseAnalytics.getInstance(analyzer2);
           		    Bundle b=new Bundle();
           		    b.putString("action", "Close Ads");
           		    mFirebaseAnalytics.logEvent("Close_Ads", b);
       	   		} catch(Exception | NoSuchMethodError e)
       	   		{
       	   		}
        	  		
       	 	SharedClass.openIapDialogAds(analyzer2);
        	
        	break;
        case 1:
        	// Without an input field, falls back to the input_text string held by the activity.
        	if (analyzer2.input != null)
        		SharedClass.copyClipboard(analyzer2, analyzer2.input.getText().toString(), analyzer2.findViewById(R.id.parent));
        	else
           		SharedClass.copyClipboard(analyzer2, analyzer2.input_text, analyzer2.findViewById(R.id.parent));
           	break;
        case 2:
        	   analyzer2.sendTrackerEvent(1L, "Sentence Analyzer", "Tap flashcard", analyzer2.output_text);
        	   final Intent flashcard_intent = new Intent(analyzer2, FlashCard.class);
        	   if (analyzer2.input != null) flashcard_intent.putExtra("word",  analyzer2.input.getText().toString());
        	   else
        	   		flashcard_intent.putExtra("word",  analyzer2.input_text);
        	   // The current orientation constant is passed to FlashCard as an int extra.
        	   int sc = analyzer2.getResources().getConfiguration().orientation;
    		   flashcard_intent.putExtra("orientation", sc);
    		   analyzer2.startActivity(flashcard_intent);
    		   // Runs after startActivity, so the slide animation applies to the transition just
    		   // started.
    		   SharedClass.slideInTransition(analyzer2, true);
    		   break;
        case 3:
            	// Free users at or over the limit get the dialog and break before checkGrammar
            	// runs; for example, with a limit of 3 and count_usage 3, the check is blocked.
            	// Pro users are never blocked.
            	if((!SharedClass.pro) && (analyzer2.count_usage>=SharedClass.ai_grammar_limit))
            	{
            		try
            		{
            			final AlertDialog.Builder analDialog = new AlertDialog.Builder(analyzer2, R.style.AlertDialogTheme);
                        analDialog.setTitle(R.string.ai_grammar_daily_limit_title);
                        analDialog.setMessage(R.string.upgrade_image_translate_daily_limit);
                        analDialog.setNegativeButton(analyzer2.getString(R.string.cancel), new History.CloseDialogClickListener(5));
                        analDialog.setPositiveButton(analyzer2.getString(R.string.know_more), new KnowMoreClickListener(this, 1));
                        analDialog.create().show();
            		}catch(Exception e) {}
                    break;
            	}
            	analyzer2.findViewById(R.id.word_click).setVisibility(View.GONE);
                analyzer2.findViewById(R.id.translate_wrapper).setVisibility(View.GONE);
                analyzer2.findViewById(R.id.translate_wrapper_area).setVisibility(View.GONE);
                if (analyzer2.input != null){
                	// Restores the original size on both views before copying the tapped text back
                	// into the input.
                	analyzer2.input.setTextSize(analyzer2.input_text_size_unit, analyzer2.original_input_text_size);
                	((TextView) analyzer2.findViewById(R.id.word_click)).setTextSize(analyzer2.input_text_size_unit, analyzer2.original_input_text_size);
                	// setText runs while the field is enabled, then it is disabled again, so the
                	// input shows the text read-only during the grammar check.
                	analyzer2.input.setEnabled(true);
                	analyzer2.input.setText(((TextView) analyzer2.findViewById(R.id.word_click)).getText().toString());
                	analyzer2.input.setEnabled(false);
                	analyzer2.input.setVisibility(View.VISIBLE);
                }
                Analyzer2.checkGrammar(owner);
                break;
        case 4:
            	// Leaves result mode and returns to editing, undoing case 3: the field stays
            	// enabled and the cursor moves to the end.
            	if (analyzer2.btnCopy != null)
               	 	analyzer2.btnCopy.setVisible(false);
                if (analyzer2.input != null){
                	analyzer2.input.setTextSize(analyzer2.input_text_size_unit, analyzer2.original_input_text_size);
                	((TextView) analyzer2.findViewById(R.id.word_click)).setTextSize(analyzer2.input_text_size_unit, analyzer2.original_input_text_size);
                	analyzer2.input.setEnabled(true);
                	analyzer2.input.setText(((TextView) analyzer2.findViewById(R.id.word_click)).getText().toString());
                	analyzer2.input.setSelection(analyzer2.input.getText().length());
                	analyzer2.input.setVisibility(View.VISIBLE);
                }
                UiHelpers.sendBlankMessage(analyzer2.forceSearchHandler);
        		if(analyzer2.typeHandler!=null)
        			analyzer2.typeHandler.post(new EngDef.SharedJob(this, 3));
            	analyzer2.keyboard = false;

                analyzer2.findViewById(R.id.word_click).setVisibility(View.GONE);
                analyzer2.findViewById(R.id.translate_wrapper).setVisibility(View.GONE);
                analyzer2.findViewById(R.id.translate_wrapper_area).setVisibility(View.GONE);
                break;
        case 5:
        	Analyzer2.collapseTranslateArea(owner);
        	// The cast assumes the result text was set as a SpannableString; removing bg_span
        	// clears the selection highlight.
        	if((analyzer2.grammar_result_tv!=null))
        	{
        		SpannableString spannableString = ((SpannableString)(analyzer2.grammar_result_tv).getText());
        		if(analyzer2.bg_span != null) spannableString.removeSpan(analyzer2.bg_span);
        	}
        	analyzer2.select_span = null;
            break;
        case 6:
        	Analyzer2.collapseTranslateArea(owner);
        	if((analyzer2.grammar_result_tv!=null))
        	{
        		SpannableString spannableString = ((SpannableString)(analyzer2.grammar_result_tv).getText());
        		if(analyzer2.bg_span != null) spannableString.removeSpan(analyzer2.bg_span);
        	}
        	// Same steps as case 5.
        	analyzer2.select_span = null;
        	break;
        case 7:
        	Analyzer2.checkGrammar(owner);
            break;
        case 8:
        	if (analyzer2.input != null){
                // A non-empty tag on the left button holds text saved by an earlier clear, so this
                // branch restores it (undo) and empties the tag.
                if ((analyzer2.findViewById(R.id.left).getTag() != null) && (analyzer2.findViewById(R.id.left).getTag().toString().length()>0)){
                    ((TextView)analyzer2.findViewById(R.id.left_tv)).setText(R.string.clear);
                    analyzer2.input.setText(analyzer2.findViewById(R.id.left).getTag().toString());
                    analyzer2.input.setSelection(analyzer2.input.getText().length());
                    ((NestedScrollView)analyzer2.findViewById(R.id.input_wrapper_area)).post(new EngDef.SharedJob(this, 4));
                    analyzer2.findViewById(R.id.left).setTag("");
                }else{
                    // Saves the current text in the tag before clearing, then relabels the button
                    // as undo; the next tap takes the branch above.
                    analyzer2.findViewById(R.id.left).setTag(analyzer2.input.getText().toString());
                    ((TextView)analyzer2.findViewById(R.id.left_tv)).setText(R.string.undo);
                    analyzer2.input.setText("");
                }
            }
            break;
        default:
        	// Same toggle as case 8; only the job mode posted to the scroll view differs.
        	if (analyzer2.input != null){
                if ((analyzer2.findViewById(R.id.left).getTag() != null) && (analyzer2.findViewById(R.id.left).getTag().toString().length()>0)){
                    ((TextView)analyzer2.findViewById(R.id.left_tv)).setText(R.string.clear);
                    analyzer2.input.setText(analyzer2.findViewById(R.id.left).getTag().toString());
                    analyzer2.input.setSelection(analyzer2.input.getText().length());
                    ((NestedScrollView)analyzer2.findViewById(R.id.input_wrapper_area)).post(new EngDef.SharedJob(this, 5));
                    analyzer2.findViewById(R.id.left).setTag("");
                }else{
                    analyzer2.findViewById(R.id.left).setTag(analyzer2.input.getText().toString());
                    ((TextView)analyzer2.findViewById(R.id.left_tv)).setText(R.string.undo);
                    analyzer2.input.setText("");
                }
            }
            break;
        }
    }
}

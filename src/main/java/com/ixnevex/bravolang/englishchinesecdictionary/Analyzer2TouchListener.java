/*
 * Touch listener for analyzer views: low modes hide the keyboard, and higher modes trigger a
 * forced search on the editable input and move its cursor to the end. Every branch returns false,
 * so the touch is not consumed and the view still gets its normal handling.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.MotionEvent;
import android.view.View;

import app.ui.UiHelpers;

final class Analyzer2TouchListener implements View.OnTouchListener {
    public final int mode;
    final Analyzer2 owner;

    public Analyzer2TouchListener(Analyzer2 analyzer2, int mode) {
        this.mode = mode;
        this.owner = analyzer2;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent event) {
        switch (mode) {
        case 0:
        	owner.hideKeyboard();
         	return false;
        case 1:
        	owner.hideKeyboard();
        	return false;
        case 2:
        	owner.hideKeyboard();
        	return false;
        case 3:
        {
        	if (owner.input != null)
        		{
        			if (owner.input.getVisibility() == View.VISIBLE)
        				{
        					// The search message is sent only if the input is both visible and
        					// enabled; the cursor is moved to the end whenever the input exists.
        					if (owner.input.isEnabled()) UiHelpers.sendBlankMessage(owner.forceSearchHandler);
        				}
        	  	owner.input.setSelection(owner.input.getText().toString().length());
        		}
            return false;
          }
        default: {
        	if (owner.input != null)
        		{
        			if (owner.input.getVisibility() == View.VISIBLE)
        				{
        					if (owner.input.isEnabled()) UiHelpers.sendBlankMessage(owner.forceSearchHandler);
        				}
        	  	owner.input.setSelection(owner.input.getText().toString().length());
        		}
            return false;
          }
        }
    }
}

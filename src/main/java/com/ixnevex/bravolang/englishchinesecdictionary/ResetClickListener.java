/*
 * Turns a tap on one of the reset screen's rows into a confirmation step. The first three row
 * codes open ResetActivity.showConfirmDialog with action 1, 2 or 3 and the words "reset",
 * "bookmark" or "erase". Any other code, such as the cache row, shows a plain confirm or cancel
 * alert instead.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

final class ResetClickListener implements View.OnClickListener
	{
		/**
		 * Row codes run 0 to 3 and are not the action numbers given to showConfirmDialog; for
		 * example, ERASE_ALL_BOOKMARKS (1) is sent on as action 2.
		 */
		static final int RESET_ALL_SETTINGS=0;
		static final int ERASE_ALL_BOOKMARKS=1;
		static final int ERASE_ALL=2;
		static final int CLEAR_CACHE=3;
		public final int action;
		final ResetActivity activity;

		public ResetClickListener(ResetActivity activity, int action)
		{
			this.action=action;
			this.activity=activity;
		}

		
	@Override public final void onClick(View view)
	{
		switch (action)
		{
			case RESET_ALL_SETTINGS:
				try
				{
					ResetActivity.showConfirmDialog(activity, view, 1, "reset");
				}
				catch (Exception e) 
				{ 
					
				}
				break;

			case ERASE_ALL_BOOKMARKS:
				try
				{
					ResetActivity.showConfirmDialog(activity, view, 2, "bookmark");
				}
				catch (Exception e) 
				{ 
					
				}
				break;

			case ERASE_ALL:
				try
				{
					ResetActivity.showConfirmDialog(activity, view, 3, "erase");
				}
				catch (Exception e) 
				{ 
					
				}
				break;

			// clear the cache
			default:
				// This default branch covers CLEAR_CACHE and any unknown code. The confirm
				// button's handler receives this listener, so its action and activity go with it.
				try
				{
					KnowMoreClickListener confirmListener = new KnowMoreClickListener(this, 21);
					History.CloseDialogClickListener cancelListener = new History.CloseDialogClickListener(8);

					try
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

						builder.setMessage(R.string.confirm_clear_caches);
						builder.setPositiveButton(activity.getString(R.string.confirm), confirmListener);
						builder.setNegativeButton(activity.getString(R.string.cancel), cancelListener);
						builder.create().show();
					}
					catch (Exception ex) 
					{ 
						
					}
				}
				catch (Exception e) 
				{ 
					
				}
				break;
		}

	}

	
}

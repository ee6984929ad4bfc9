package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.appcompat.app.AlertDialog;

import java.io.File;

import androidx.appcompat.app.ActionBar;
import android.content.DialogInterface;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.view.KeyEvent;

/**
 * Screen with four rows: reset settings, erase bookmarks, erase everything and clear cached
 * sounds. The first three ask the user to type a confirmation word before acting.
 */
public class ResetActivity extends ActivityClass
{

	ProgressDialog progressDialog;

	// set while a confirmation dialog is open
	boolean show_dialog=false;

	public static final int DEFAULT_MODE = 0;

	// key of the reset job whose row is clicked again after a wrong confirmation word
	static int handler_key = DEFAULT_MODE;

	Handler handler = new AddNote$SharedHandler(this, 14);

	// asks the user to type the given word before the action is carried out
	public static void showConfirmDialog(ResetActivity activity, View view, int action, String word)
	{
		// A repeated tap while a confirmation dialog is open returns here, so dialogs never stack.
		// The flag is set before anything is built.
		if (activity.show_dialog) return;
		activity.show_dialog=true;
		try
		{
			LinearLayout layout = new LinearLayout(activity);
			EditText secure = new EditText(activity);
			// Input is capped at 10 characters and forced to upper case, matching the upper-cased
			// word shown in the title. The words used, such as "bookmark", fit within 10.
			secure.setFilters(new InputFilter[] { new InputFilter.LengthFilter(10), new InputFilter.AllCaps() });
			secure.setMaxLines(1);
			secure.setSingleLine(true);
			secure.setGravity(Gravity.START);
			layout.addView(secure, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
			// The same margin is used on the start and end sides, with no vertical padding.
			layout.setPaddingRelative((int) activity.getResources().getDimension(R.dimen.content_margin2), 0, (int) activity.getResources().getDimension(R.dimen.content_margin2), 0);

			AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

			// The "%" in the string resource is replaced by the word in capitals, for example
			// "bookmark" becomes "BOOKMARK".
			builder.setTitle(activity.getString(R.string.type_continue).replace("%", word.toUpperCase()));
			builder.setView(layout);
			builder.setPositiveButton(R.string.contin, null);
			// No listener comes with the positive text. The show listener set below receives the
			// input field, the word, the action and the view.
			// add the cancel button to the dialog box
			builder.setNegativeButton(R.string.cancel, new History.CloseDialogClickListener(9));
			// display the dialog
			Dialog dialog = builder.create();
			// Listeners are attached before show() so that they apply to this display.
			dialog.setOnShowListener(new ConfirmShowListener(activity, secure, word, action, view));
			dialog.setOnDismissListener(new ConfirmDismissListener(activity, secure));
			secure.setOnEditorActionListener(new HideKeyboardListener(0));
			dialog.show();
		}
		catch (Exception ex) 
		{ 
			// If building the dialog fails, the error is logged and no dialog appears.
			SharedClass.appendLog(ex);
		}
	}

	@Override public final void onCreate(Bundle savedInstanceState)
	{
		slide=true;
		super.onCreate(savedInstanceState);
        if (isLarge)
        {
            // On large screens the orientation follows the user's rotation setting.
            this.setRequestedOrientation (ActivityInfo.SCREEN_ORIENTATION_USER);
        }

		// set the user interface layout for this Activity
		// the layout file is defined in the project res/layout/reset.xml file
		setContentView(R.layout.reset);
		// initialize and render the title bar
		setActionBar();

		ActionBar actionbar = getSupportActionBar();
		// show the back button in the title bar
		actionbar.setDisplayHomeAsUpEnabled(true);
		actionbar.setHomeButtonEnabled(true);

		// The parent of content_area must be a CoordinatorLayout, or this cast throws.
		CoordinatorLayout layout = (CoordinatorLayout) findViewById(R.id.content_area).getParent();
		applyEdgeToEdge(layout, findViewById(R.id.content_area));

		// set up the UI for each app_setting item
		{
			View row = findViewById(R.id.reset_setting); 
			ImageView icon = (ImageView) row.findViewById(R.id.icon);  
			icon.setVisibility(View.GONE);  
			TextView name = (TextView) row.findViewById(R.id.name);                    
			name.setText(getString(R.string.reset_all_settings));  
			row.setOnClickListener(new ResetClickListener(this, ResetClickListener.RESET_ALL_SETTINGS));
			row.setBackgroundResource(R.drawable.button);
		}
		{
			View row = findViewById(R.id.erase_bookmark); 
			ImageView icon = (ImageView) row.findViewById(R.id.icon);  
			icon.setVisibility(View.GONE);  
			TextView name = (TextView) row.findViewById(R.id.name);                    
			name.setText(getString(R.string.erase_all_bookmarks));  
			row.setOnClickListener(new ResetClickListener(this, ResetClickListener.ERASE_ALL_BOOKMARKS));
			row.setBackgroundResource(R.drawable.button);
		}
		{
			View row = findViewById(R.id.erase_all); 
			ImageView icon = (ImageView) row.findViewById(R.id.icon);  
			icon.setVisibility(View.GONE);  
			TextView name = (TextView) row.findViewById(R.id.name);                    
			name.setText(getString(R.string.erase_all));  
			// red for erase all
			name.setTextColor(Color.parseColor("#DC231E"));
			row.setOnClickListener(new ResetClickListener(this, ResetClickListener.ERASE_ALL));
			row.setBackgroundResource(R.drawable.button);
		}
		{
			View row = findViewById(R.id.clear_cache); 
			ImageView icon = (ImageView) row.findViewById(R.id.icon);
			icon.setVisibility(View.GONE);  
			TextView name = (TextView) row.findViewById(R.id.name);
			name.setTextColor(Color.parseColor("#007aff"));
			TextView value = (TextView) row.findViewById(R.id.value); 
			value.setVisibility(View.VISIBLE); 
			name.setText(getString(R.string.clear_caches));                                                                 

			// the cached sound files are kept in the "sound" folder of the app's files directory
			String subfolder = getFilesDir() + File.separator + "sound";

			// build a list of files in the sound folder
			File[] soundFiles = new File(subfolder).listFiles();

			// total size of the cached sound files in bytes
			long length = 0;
			// if thereIs a valid soundFiles array
			if (soundFiles != null)
			{
				// count the number of sound files
				int numSoundFiles = soundFiles.length;
				// Only regular files ending in .wav or .mp3 are counted. Subfolders and other
				// files are left out of the total. If the sound folder is missing, listFiles gives
				// null and the row shows 0 KB.
				for (int i = 0; i < numSoundFiles; i++)
				{
					File checkFile = soundFiles[i];
					// if it is a file with a suffix of .wav or .mp3
					if ((checkFile.isFile()) && ((checkFile.getName().endsWith(".wav")) || (checkFile.getName().endsWith(".mp3"))))
					{
						// add the file's length to the length 
						length += checkFile.length();
					}
				}
			}

			// convert the length to kilobytes
			String msgLength = String.format("%.0f", length / 1024.0) + " KB";
			// if the length is in megabytes
			if (length >= 1048576)
				// convert msg_length into MB format
				msgLength = String.format("%.0f", length / 1048576.0) + " MB";
			// show the cache size in the row
			value.setText(msgLength);

			// The size label is worked out once, in onCreate. For example, 524288 bytes shows "512
			// KB", and 1572864 bytes shows "2 MB" because %.0f rounds 1.5 up.
			row.setOnClickListener(new ResetClickListener(this, ResetClickListener.CLEAR_CACHE));

			row.setBackgroundResource(R.drawable.button);
		}
	}

	//the onDestroy gets called automatically by the system when 
	//the activity is destroyed and reclaims its resources
	@Override public final void onDestroy()
	{
		//invoke the Activity onDestroy to do the destruction
		super.onDestroy();

		// dismiss the progress dialog if there is one
		if (progressDialog != null)
		{
			// Dismissing here keeps the dialog window from outliving the destroyed activity.
			progressDialog.dismiss();
		}

		// Dropping these references stops them holding on to the destroyed activity.
		handler = null;
		progressDialog = null;
	}

	// processes title bar button selection and returns true if the item
	// was handled by this activity, otherwise the result of the super class.
	// For example, supports hitting the back button.
	@Override public final boolean onOptionsItemSelected(MenuItem titlebarButton)
	{

		switch (titlebarButton.getItemId())
		{
			// back button
	    	case android.R.id.home:
			{
				// let the back pressed dispatcher handle it
				getOnBackPressedDispatcher().onBackPressed();
				// Returning true marks the back button as handled.
				return(true);
			}
			// Any other title bar item goes to the base class.
			default: return(super.onOptionsItemSelected(titlebarButton));
		}
	}

	/**
	 * Show listener of the typed-word confirmation: Continue with the right word (in capitals) runs
	 * the reset job of the action (1 settings, 2 bookmarks, 3 everything) with a progress dialog; a
	 * wrong word closes the dialog and opens it again.
	 */
	static final class ConfirmShowListener implements DialogInterface.OnShowListener {
	    final ResetActivity activity;
	    final EditText secure;
	    final String word;
	    final int action;
	    final View v;

	    ConfirmShowListener(ResetActivity activity, EditText secure, String word, int action, View v) {
	        this.activity = activity;
	        this.secure = secure;
	        this.word = word;
	        this.action = action;
	        this.v = v;
	    }

	    @Override
	    public void onShow(final DialogInterface dialog) {
	        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
	            @Override
	            public void onClick(View view) {
	                ResetActivity activity = ConfirmShowListener.this.activity;
	                boolean right = secure.getText().toString().equals(word.toUpperCase());
	                dialog.dismiss();
	                if (!right) {
	                    ResetActivity.handler_key = action;
	                    if (activity.handler != null) {
	                        activity.handler.postDelayed(new ReopenRunnable(ConfirmShowListener.this), 300);
	                    }
	                    return;
	                }
	                activity.progressDialog = new ProgressDialog(activity);
	                activity.progressDialog.setMessage(activity.getString(R.string.loading_msg2));
	                activity.progressDialog.setCancelable(false);
	                activity.progressDialog.show();
	                Runnable job;
	                if (action == 1) {
	                    job = new ResetSettingsJob(activity);
	                } else if (action == 2) {
	                    job = new EraseBookmarksJob(activity);
	                } else {
	                    job = new EraseAllJob(activity);
	                }
	                new Thread(job).start();
	            }
	        });
	        secure.requestFocus();
	    }

	    /**
	     * After a wrong confirmation word the row is clicked again (TaskRunnable kind 13), so the dialog
	     * opens afresh.
	     */
	    static final class ReopenRunnable implements Runnable {
	        final ConfirmShowListener listener;

	        ReopenRunnable(ConfirmShowListener outer) {
	            this.listener = outer;
	        }

	        @Override
	        public void run() {
	            new TaskRunnable(this, 13).run();
	        }
	    }
	}

	/**
	 * Dismiss listener of the typed-word confirmation: allows the next dialog and hides the keyboard.
	 */
	static final class ConfirmDismissListener implements DialogInterface.OnDismissListener {
	    final ResetActivity activity;
	    final EditText secure;

	    ConfirmDismissListener(ResetActivity activity, EditText secure) {
	        this.activity = activity;
	        this.secure = secure;
	    }

	    @Override
	    public void onDismiss(DialogInterface dialog) {
	        this.activity.show_dialog = false;
	        InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
	        if (imm != null) {
	            imm.hideSoftInputFromWindow(this.secure.getWindowToken(), 0);
	        }
	    }
	}

	/**
	 * The keyboard's action key in the confirmation field closes the keyboard.
	 */
	static final class HideKeyboardListener implements TextView.OnEditorActionListener {
	    final int kind;

	    HideKeyboardListener(int kind) {
	        this.kind = kind;
	    }

	    @Override
	    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
	        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
	        if (imm != null) {
	            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
	        }
	        return true;
	    }
	}

	/**
	 * Reset job (TaskRunnable kind 9): resets every setting, then restarts the app.
	 */
	static final class ResetSettingsJob implements Runnable {
	    final ResetActivity activity;

	    ResetSettingsJob(ResetActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public void run() {
	        new TaskRunnable(this, 9).run();
	    }
	}

	/**
	 * Reset job (TaskRunnable kind 10): erases the bookmarks, groups and notes of the current dictionary, then restarts the app.
	 */
	static final class EraseBookmarksJob implements Runnable {
	    final ResetActivity activity;

	    EraseBookmarksJob(ResetActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public void run() {
	        new TaskRunnable(this, 10).run();
	    }
	}

	/**
	 * Reset job (TaskRunnable kind 11): erases everything, then restarts the app.
	 */
	static final class EraseAllJob implements Runnable {
	    final ResetActivity activity;

	    EraseAllJob(ResetActivity activity) {
	        this.activity = activity;
	    }

	    @Override
	    public void run() {
	        new TaskRunnable(this, 11).run();
	    }
	}
}
// ResetActivity Class

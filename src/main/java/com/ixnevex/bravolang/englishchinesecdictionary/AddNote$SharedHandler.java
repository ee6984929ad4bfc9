package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.SharedPreferences;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.snackbar.Snackbar;

import java.text.DateFormat;
import java.util.Date;

/**
 * One Handler shared by many screens. mode picks the case in handleMessage and the type this$0 is
 * cast to, so a mismatched pair throws ClassCastException.
 */
final class AddNote$SharedHandler extends Handler
{
    public final int mode;
    final Object this$0;
	
	/**
	 * Binds to the calling thread's Looper. type becomes mode and must match the class of ob.
	 */
	public AddNote$SharedHandler(Object ob, int type)
    {
        super();
		mode = type;
		this$0 = ob;
    }
	
	/**
	 * Camera handler on the given Looper. mode is fixed at 5, so only the capture case runs.
	 */
	public AddNote$SharedHandler(CameraActivity act, Looper lp)
    {
        super(lp);
		mode = 5;
		this$0 = act;
    }

    @Override
    public final void handleMessage(Message message)
    {
		
		
				// Cases 6, 8, 13 and default expect this$0 to be a GlobalLayoutListener, and cases 10 and 11
				// a MainFragment$UiHandler$OneShotLayoutListener. Any mode outside 0 to 16 falls to the default case.
				switch (mode)
				{
					case 0://AddNote
						{
										AddNote note = (AddNote) this$0;
										// Nothing runs once the activity is finishing, so no views
										// of a closing screen are touched.
										if(!note.isFinishing()){
											// A negative what skips loading the note and
											// hideProgress, but the progress wrapper is still
											// animated out below.
											if( message.what>=0 )
											{
											if( message.obj!=null )
											{
												SearchResultList searchresultslist = (SearchResultList)message.obj;
												((EditText)note.findViewById(R.id.input)).setText(searchresultslist.getTranslate());
												note.original_s = searchresultslist.getTranslate();
												DateFormat dateformat = DateFormat.getDateTimeInstance();
												System.currentTimeMillis();
												boolean from_google = SharedClass.from_google;
												note.current_date = searchresultslist.getDate();
												// getDate is epoch milliseconds, shown in the
												// default locale's date-time format.
												String s = dateformat.format(new Date(searchresultslist.getDate()));
												((TextView)note.findViewById(R.id.note_date)).setText(s);
											}
											note.hideProgress();
											}
											note.findViewById(R.id.word_wrapper).getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this,1));
											Animation animation = AnimationUtils.loadAnimation(note, R.anim.anim_tran_out);
											animation.setDuration(300L);
											animation.setFillBefore(true);
											animation.setAnimationListener(new ViewVisibilityAnimationListener(this,0));
											note.findViewById(R.id.progress_wrapper).startAnimation(animation);
											if(note.isLarge){
											// Rotation is unlocked only on large screens.
											note.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
											}
											// Reset before any pending input is replayed, which
											// then counts as the first action.
											note.action_count = 0;
											note.ready = true;
											// Pending input wins and overwrites any note text
											// loaded above before translating.
											if( note.input_s!=null )
											{
											((EditText)note.findViewById(R.id.input)).setText(note.input_s);
												note .action_count++;
												note.processTranslate();
											}
											else
											{if( ((message.obj != null)) || (message.what < 0))
												{
													if( message.what>=0 )
													{note.hideKeyboard();
													}
												}
												else
												{
													note.processTranslate();
												}
											}
					}}
					break;


					case 1://ads activity
						{
						// Cases 1 and 2 run the same flow on different activity types.
						AdsActivity add = (AdsActivity)this$0;
						if(!add.isFinishing()){
						add.get_native_ads = true;
						((AdsActivity)this$0).getNativeAds(((AdsActivity)this$0).current_provider);
						super.handleMessage(message);
						}
					}
					break;
					case 2://ads activity2
						{
						AdsActivity2 add = (AdsActivity2)this$0;
						if(!add.isFinishing()){
						add.get_native_ads = true;
						((AdsActivity2)this$0).getNativeAds(((AdsActivity2)this$0).current_provider);
						super.handleMessage(message);
						}
					}
					break;

					case 3://ads fragment
						{
						// Any failed check, such as a detached fragment or a finishing activity,
						// skips the ad request.
						if(((AdsFragment)this$0).isAdded() && ((AdsFragment)this$0).parent_view != null && ((AdsFragment)this$0).getActivity() != null && !((AdsFragment)this$0).getActivity().isFinishing()){
						((AdsFragment)this$0).get_native_ads = true;
						((AdsFragment)this$0).getNativeAds(((AdsFragment)this$0).current_provider);
						super.handleMessage(message);
						}
					}
					break;

					case 4://ads fragment2
						{
						if(((AdsFragment2)this$0).isAdded() && ((AdsFragment2)this$0).parent_view != null && ((AdsFragment2)this$0).getActivity() != null && !((AdsFragment2)this$0).getActivity().isFinishing()){
						((AdsFragment2)this$0).get_native_ads = true;
						((AdsFragment2)this$0).getNativeAds(((AdsFragment2)this$0).current_provider);
						super.handleMessage(message);
						}
					}
					break;


					case 5://CameraActivity 
						{
							CameraActivity camera = (CameraActivity)this$0;
							// Only what == 100 acts. mState is set before captureStillPicture so
							// the capture sees the new state.
							super.handleMessage(message);
							switch (message.what) {
											case 100:
												camera.mState = 4;
												camera.captureStillPicture();
												break;
										}
					}
					break;	


			case 6://DetailsFragment
					{
					// The chain is GlobalLayoutListener to DetailsFragment$AdLayoutOwner to the fragment. Ads are shown
					// only while its activity and views exist.
					if(((DetailsFragment$AdLayoutOwner)((GlobalLayoutListener)this$0).owner).this$0.getActivity()!=null && ((DetailsFragment$AdLayoutOwner)((GlobalLayoutListener)this$0).owner).this$0.parent_view != null && ((DetailsFragment$AdLayoutOwner)((GlobalLayoutListener)this$0).owner).this$0.adView_wrapper != null){
										boolean from_google = SharedClass.from_google;
										((DetailsFragment$AdLayoutOwner)((GlobalLayoutListener)this$0).owner).this$0.adView_wrapper.setVisibility(View.VISIBLE);
										((View)((DetailsFragment$AdLayoutOwner)((GlobalLayoutListener)this$0).owner).this$0.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
									}
    }
    break;

	case 7://DictSelect
	{
					DictSelect dictselect = (DictSelect)this$0;
					message.getData();
					try
					{
						// The dialog may already be gone. Exceptions are swallowed, and the field
						// is cleared either way.
						if(dictselect.progressDialog != null && dictselect.progressDialog.isShowing()){
						dictselect.progressDialog.cancel();
						
						}
					} catch(Exception exception) {}
					dictselect.progressDialog = null;
					// 0 relaunches BravoDict, and any other value shows an error dialog.
					if( message.what==0 )
					{
						Intent intent = new Intent(dictselect, BravoDict.class);
						// NEW_TASK | CLEAR_TASK, so BravoDict starts a fresh task and earlier
						// activities are dropped.
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
						intent.putExtra("from_app", true);
						// dict, iap, bookmark and query are forwarded only when select_dict and
						// dict are both present and non-empty.
						if( !dictselect.getIntent().hasExtra("select_dict") || dictselect.getIntent().getStringExtra("select_dict").length()<=0 || !dictselect.getIntent().hasExtra("dict") || dictselect.getIntent().getStringExtra("dict").length()<=0 )
						{
												
						}
						else
						{
							intent.putExtra("dict", dictselect.getIntent().getStringExtra("dict"));
							if(dictselect.getIntent().hasExtra("iap")){
							intent.putExtra("iap", dictselect.getIntent().getStringExtra("iap"));
							}
							if(dictselect.getIntent().hasExtra("bookmark")){
							intent.putExtra("bookmark", dictselect.getIntent().getStringExtra("bookmark"));
							}
							if(dictselect.getIntent().hasExtra("query")){
							intent.putExtra("query", dictselect.getIntent().getStringExtra("query"));
							}
						}
						dictselect.startActivity(intent);
						// If finish or the transition throws, the error is logged and a generic
						// install error is shown. A failing dialog is ignored.
						try
						{
							dictselect.finish();
							SharedClass.slideInTransition(dictselect, false);
						}
						catch(Exception exception1)
						{
							SharedClass.appendLog(exception1);
							try
							{
						
								String string;
								AlertDialog.Builder builder =  new AlertDialog.Builder(dictselect, R.style.AlertDialogTheme);
								builder.setTitle(R.string.oops);
								string = (new StringBuilder()).append(dictselect.getString(R.string.cannot_install_dictionary)).append(" ").append(dictselect.getString(R.string.dictionary_error_msg)).toString();
								builder.setMessage(string);
								builder.setPositiveButton(dictselect.getResources().getString(R.string.ok), new History.CloseDialogClickListener(2));
								builder.create().show();
							}
							catch(Exception exception2) { }
						}
					}
					else
					{

						try
						{
							AlertDialog.Builder builder =  new AlertDialog.Builder(dictselect, R.style.AlertDialogTheme);
							boolean space = true;
							String s;
							// space stays true only if both checkDB and checkZipFile pass. Then
							// the generic error shows, otherwise the no-space message.
							if( !SharedClass.checkDB(dictselect, LangConfig.current_dict) || !SharedClass.checkZipFile(dictselect, LangConfig.current_dict))
								space = false;
							if( space )
							{
								builder.setTitle(R.string.oops);
								s = (new StringBuilder()).append(dictselect.getString(R.string.cannot_install_dictionary)).append(" ").append(dictselect.getString(R.string.dictionary_error_msg)).toString();
								builder.setMessage(s);
							}
							else
							{
								builder.setTitle(R.string.db_no_space_title);
								s = dictselect.getString(R.string.db_no_space2);
								builder.setMessage(s);
							}
							builder.setPositiveButton(dictselect.getResources().getString(R.string.ok), new History.CloseDialogClickListener(3));
							builder.create().show();
						}
						catch(Exception exception3) { }
					}
					super.handleMessage(message);
	}
	break;
	case 8://ImageTranslator
					{
									if(((ImageTranslator$UiHandler)((GlobalLayoutListener)this$0).owner).translator.adView_wrapper != null)
									{
										((ImageTranslator$UiHandler)((GlobalLayoutListener)this$0).owner).translator.adView_wrapper.setVisibility(View.VISIBLE);
										((View)((ImageTranslator$UiHandler)((GlobalLayoutListener)this$0).owner).translator.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
									}
    }
	break;

	case 9://ImportActivity
					{
					ImportActivity act = (ImportActivity)this$0;
					BaseBundle bundle = message.getData();
					// An action of 0 ends handling at once. Only modes 1 and 5 back up the
					// purchase on success.
					int iap_mode = bundle.getInt("action", 0);
					if (iap_mode == 0)
					break;

				   boolean from_google = SharedClass.from_google;
				   View view = null;
				   if (message.what > 0) {
						if(iap_mode == 1 || iap_mode == 5){
							if (act.getIntent().hasExtra("iap")) {
								 SharedClass.getProBackupFile(act);
								 String backup = bundle.getString("content", "");
								 // The iap is appended with a | separator only if absent. For
								 // example, "a" plus "b" gives "a|b", and an empty list gives "b".
								 if(!backup.contains(act.getIntent().getStringExtra("iap"))){
									 if(backup.length()>0){backup+="|";}
									 backup += act.getIntent().getStringExtra("iap");
								 }
								 SharedClass.setProBackupFile2(act, backup);
								 String temp2 = SharedClass.getProBackupFile(act);
									// If the stored value's length differs from what was written,
									// the file is saved or looked up and handling ends. The dialog
									// and the working flag are left as they are.
									if (backup.length() != temp2.length()) {
										if(SharedClass.getProBackupFileID(act).length() > 0){
											act.saveFile(SharedClass.getProBackupFileID(act));
										}else{
											act.findFile();
										}
										break;
									}
							}
						}
					   try {
						   if (act.progressDialog != null) {
							   act.progressDialog.dismiss();
						   }
					   act.progressDialog = null;
						   } catch (Exception ex) {
						   }
					   view = (View) act.findViewById(R.id.content_area).getParent();
					   Snackbar.make(view, act.getString(R.string.purchase_result_success2), Snackbar.LENGTH_SHORT).show();
					   act.working = false;
				   } else if (message.what < 0) {
					// On a negative what the iap is still recorded under PRO_BACKUP_FILE, written
					// synchronously with commit.
					String temp2 = SharedClass.getProBackupFile(act);
							if (act.getIntent().hasExtra("iap")) {
								if(!temp2.contains(act.getIntent().getStringExtra("iap"))){
									if(temp2.length()>0){temp2+="|";}
									temp2+=act.getIntent().getStringExtra("iap");
									 SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(act);
									 SharedPreferences.Editor editor = prefs.edit();
									 editor.putString("PRO_BACKUP_FILE",temp2);
									 editor.commit();
								}
								// -1 with mode 1 or 5 goes on to save the backup and returns
								// before working is cleared.
								if(message.what == -1 && ((iap_mode == 1 || iap_mode == 5)) ){
									if(SharedClass.getProBackupFileID(act).length() > 0){
										act.saveFile(SharedClass.getProBackupFileID(act));
									}else{
										act.findFile();
									}
									break;
								}
								view = (View) act.findViewById(R.id.content_area).getParent();
								Snackbar.make(view, act.getString(R.string.purchase_result_success2), Snackbar.LENGTH_SHORT).show();
							}
					act.working = false;
					   try {
						   if (act.progressDialog != null) {
							   act.progressDialog.dismiss();
						   }
					   act.progressDialog = null;
						   } catch (Exception ex) {
						   }
				   } else if( bundle.getBoolean("show_progress", false) ) {
					   if( act.progressDialog!=null && act.progressDialog.isShowing() ){
							   if (act.progressDialog != null) {
								   act.progressDialog.dismiss();
							   }
						   act.progressDialog = null;
						}else{
						act.progressDialog = new ProgressDialog(act);
						act.progressDialog.setMessage(act.getString(R.string.loading_msg2));
						act.progressDialog.setCancelable(false);
						act.progressDialog.show();
						}
				   }else{
					   try {
						   if (act.progressDialog != null) {
							   act.progressDialog.dismiss();
						   }
					   act.progressDialog = null;
						   } catch (Exception ex) {
						   }
					   act.working = false;
					   view = (View) act.findViewById(R.id.content_area).getParent();
					   Snackbar.make(view, act.getString(R.string.purchase_result_success2), Snackbar.LENGTH_SHORT).show();
				   }
    }
    break;

	case 10://MainFragment
					{
					if(((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.getActivity()!=null && ((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.parent_view != null && ((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.parent_view.findViewById(R.id.ads_container)!=null){
										((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.parent_view.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
										if(((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.adView_wrapper != null){((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.adView_wrapper.setVisibility(View.VISIBLE);}
									}
    }
	break;
	case 11://MainFragment
					{
					if(((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.getActivity()!=null && ((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.parent_view != null && ((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.parent_view.findViewById(R.id.ads_container)!=null){
										((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.parent_view.findViewById(R.id.ads_container).setVisibility(View.VISIBLE);
										if(((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.adView_wrapper != null){((MainFragment$UiHandler)((MainFragment$UiHandler$OneShotLayoutListener)this$0).this$1).this$0.adView_wrapper.setVisibility(View.VISIBLE);}
									}
    }
	break;
	case 12://PopularWord
{
									if(((PopularWord.UiHandler)this$0).owner.adView_wrapper != null)
									{
										((View)((PopularWord.UiHandler)this$0).owner.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
										((PopularWord.UiHandler)this$0).owner.adView_wrapper.setVisibility(View.VISIBLE);
									}
    }
	break;
	case 13://PopularWord
{
									if(((PopularWord.UiHandler)((GlobalLayoutListener)this$0).owner).owner.adView_wrapper != null)
									{
										((View)((PopularWord.UiHandler)((GlobalLayoutListener)this$0).owner).owner.adView_wrapper.getParent()).setVisibility(View.VISIBLE);
									}
    }
	break;
	case 14://ResetActivity
{
					// The activity always restarts DictSelect as a fresh task, whether or not a
					// dialog was showing.
					super.handleMessage(message);
					ResetActivity act = (ResetActivity)this$0;
				   if (act.progressDialog != null && act.progressDialog.isShowing()) {
						   if (act.progressDialog != null) {
							   act.progressDialog.dismiss();
						   }
					   act.progressDialog = null;
				  }
				  
					   Intent intent = new Intent(act, DictSelect.class);
					   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				   	   act.startActivity(intent);
					   SharedClass.slideInTransition(act, true);
    }
	break;
	case 15://ResultDetails
{
				   ((ResultDetails)this$0).detailsFragment.initTitle();
}
	break;

	case 16://ResultDetailsSub
{
				   ((ResultDetailsSub)(this$0)).detailsFragment.initTitle();
}
	break;

		// Reached by any unlisted mode. this$0 must wrap a SearchFragment$NativeAdHandler.
		default://SearchFragment
{
									if(((SearchFragment.NativeAdHandler)((GlobalLayoutListener)this$0).owner).this$0.getActivity() != null && ((SearchFragment.NativeAdHandler)((GlobalLayoutListener)this$0).owner).this$0.parent_view != null && ((SearchFragment.NativeAdHandler)((GlobalLayoutListener)this$0).owner).this$0.adView_wrapper != null)
									{
										((SearchFragment.NativeAdHandler)((GlobalLayoutListener)this$0).owner).this$0.adView_wrapper.setVisibility(View.VISIBLE);
									}
}
	break;

				}
    }
}

/*
 * Fetches an online TTS sound file for a word in the background and hands it to one of a
 * DetailsFragment's MediaPlayers, either an indexed entry of playerList or the single temp_player.
 * onPreExecute makes sure the sound folder exists and sets folder_exist. doInBackground then asks
 * LangConfig.speakText for a file path and sets it as the player's data source. onPostExecute
 * turns the result into an async prepare guarded by a Timer, or into a fallback message on the
 * fragment's ttsHandler. The fragment, the player, the timer lists and the handler are shared with
 * the fragment, so every stage first checks that the fragment is still attached.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.Timer;

/**
 * A task is built for either an indexed player or the temp player, and that choice fixes id, type
 * and temp for its whole life.
 */
final class DetailsFragment$PrepareSoundTask extends AsyncTask<Void, Integer, Integer>{
	final DetailsFragment fragment;
	final int id, type;
	final boolean temp;
	final String sound_word, lang;
	/**
	 * Set only by onPreExecute, which runs before doInBackground, so it says whether the sound
	 * folder was present when the task started.
	 */
	boolean folder_exist = false;
	//The id for non-temp is the index of the media player in playerList, the temp player uses -1.
	public DetailsFragment$PrepareSoundTask(final DetailsFragment fragment, final String word, final int id, 
			final String lang, final int type) {
		this.fragment = fragment;
		temp = false;
		this.id = id; 
		this.sound_word = word;
		this.lang = lang;
		this.type = type;
	}
    /**
     * This is the temp-player form: id is -1 and type is -99, so it never indexes playerList.
     */
    public DetailsFragment$PrepareSoundTask(final DetailsFragment fragment, final String word, final String lang) {
		this.fragment = fragment;
		temp = true;
		this.id = -1;
		this.sound_word = word;
		this.lang = lang;
		this.type = -99;
	}
	public final  int getType(){
		return type;
	}
	/**
	 * Returns -1 when the player or fragment is gone or the task was cancelled, and 0 when no
	 * sound file could be set (missing folder, a word over 500 chars, an empty path or a failed
	 * setDataSource). It returns 1 once the data source and speed are set.
	 */
	@Override
    public final Integer doInBackground( Void ... not_used) {
       	int num = -1; //-1 is not valid
    	boolean from_google = SharedClass.from_google;
    	int id = this.id; 
    	final DetailsFragment fragment = this.fragment;
    	String filepath = ""; //The file path of the sound file.
    	final boolean temp_play = this.temp;
  		// An id equal to or past the list size would throw on get(id), so this is treated as "no
  		// player".
  		if (!temp_play){												//Not temp player
    		if ((fragment.playerList == null) || (fragment.playerList.size()<=id)){
    			return num;
    		}
   	}else if (fragment.temp_player == null){			//temp player.
    			return num;
    	}
    	String language = this.lang;
		// The fragment may have been detached while the task waited, and then its views and
		// activity cannot be used.
		if (!fragment.isAdded() || fragment.parent_view == null || fragment.getActivity() == null
	    		|| fragment.getActivity().isFinishing()) {
			return num;
		}
		if (folder_exist){
			
			if (this.sound_word.length()>500){//the maximum word length to read is 500.
				return 0;
			}
			final String sound_word = this.sound_word;
			// An empty path means no file was produced, and the code then falls through to return
			// 0.
			filepath = LangConfig.speakText(fragment.getActivity(), sound_word, language);
			if (isCancelled()){
				return num;
			}
			if (filepath.length()>0){
				try{
					if (!temp_play){
								//For non temp case. 														
						fragment.playerList.get(id).setDataSource(filepath);
						// The speed is 1 plus sound_speed per cent; for example a sound_speed of
						// 20 gives 1 + 20/100f = 1.2.
						fragment.playerList.get(id).setPlaybackParams(fragment.playerList.get(id).getPlaybackParams().setSpeed(1 + SharedClass.sound_speed/100f));
					}else{						
						//Read given word
						fragment.temp_player.setDataSource(filepath);
						fragment.temp_player.setPlaybackParams(fragment.temp_player.getPlaybackParams().setSpeed(1 + SharedClass.sound_speed/100f));
					}
					return 1;
				}catch(Exception e){
					SharedClass.appendLog(e);
				}
			}
			// This second check lets a cancel that arrives during a failed setDataSource report -1
			// instead of 0.
			if (isCancelled()){
				return num;
			}
			return 0;			
		}
		return 0;
    }
	/**
	 * Runs on the UI thread. A result of 1 starts prepareAsync with a timeout timer, and 0 sends
	 * the fallback message. A result of -1 does nothing beyond the same attachment checks.
	 */
	@Override
    public final void onPostExecute(Integer res) {
    	//res could be -1 ,0 ,1
    	int id = this.id; 
    	final DetailsFragment fragment = this.fragment;
    	final boolean temp_play = this.temp;
    	Handler ttsHandler = fragment.ttsHandler; 
    	if (!temp_play){												//Not temp player
    		if ((fragment.playerList == null) || (fragment.playerList.size()<=id)){
    			return;
    		}
    	}else if (fragment.temp_player == null){			//temp player.
    			return;
    	}
    	if (!fragment.isAdded() || fragment.parent_view == null || fragment.getActivity() == null
	    		|| fragment.getActivity().isFinishing()) {
			return;
		}
		if (res>0){  			 						//the sound file is set as data source.
	  		try{
	  			final String sound_word = this.sound_word;
			  	final String language = this.lang;
	  			if (temp_play){						//Read given word
	  				fragment.temp_player.setOnErrorListener(
	    					new DetailsFragment$ErrorListener(0, fragment, language, sound_word));	
	  				fragment.temp_player.prepareAsync();
	        	  	Timer timer = new Timer();
	        	  	DetailsFragment$SoundTimerTask task = new DetailsFragment$SoundTimerTask(0, (Object) fragment, sound_word, language);
	        	  	fragment.temp_sound_timer = timer;
	        	  	// The delay is in milliseconds and is twice the two timeouts added together;
	        	  	// with 5000 and 5000 it fires after 20000 ms unless the prepared listener
	        	  	// cancels it first.
	        	  	timer.schedule(task, (SharedClass.session_timeout+SharedClass.socket_timeout)*2);
	  			}else{							//For non temp case. 													
	    	    	  	fragment.playerList.get(id).setOnErrorListener(//Must set before prepareAsync.
	    					new DetailsFragment$ErrorListener(language, 0, fragment));	
	    	    	  	fragment.playerList.get(id).prepareAsync();	//Async prepare
		        	  	Timer timer = new Timer();
		        	  	DetailsFragment$SoundTimerTask task = new DetailsFragment$SoundTimerTask(id, fragment, sound_word, language);
		        	  	timer.schedule(task, (SharedClass.session_timeout+SharedClass.socket_timeout)*2);	 
		        	  	// The prepared listener looks up this entry and returns without starting
		        	  	// playback if it is null, so the timer must be stored here.
		        	  	fragment.playerTimerList.set(id, timer);
	  			} 	  			
	}catch(Exception e){
		// If the prepare setup throws, the same fallback message as the res == 0 branch is sent.
		// The "temp" and "word" keys are only added for the temp player.
		if (ttsHandler!= null){
			Message msgObj = new Message();  
		    Bundle b = new Bundle();
		    b.putInt("id", id);
		    b.putString("lang", this.lang); 
		    if (temp_play){
		    	b.putBoolean("temp", temp_play);
		    	b.putString("word", this.sound_word);
		    }
		    msgObj.setData(b);  			    
			ttsHandler.sendMessage(msgObj);
		}
	}
	}else if (res == 0){			//No available TTS can be used for reading words.
		// Zero covers a missing folder, an over-long word, an empty path and a failed
		// setDataSource alike.
		fragment.sendTrackerEvent(1,"Read word by TTS","No readable word found, switch to offline TTS",null);
		if (ttsHandler!= null){
			Message msgObj = new Message();  
		    Bundle b = new Bundle();
		    b.putInt("id", id);
		    b.putString("lang", this.lang); 
		    if (temp_play){
		    	b.putBoolean("temp", temp_play);
		    	b.putString("word", sound_word);
		    }
		    msgObj.setData(b);  			    
			ttsHandler.sendMessage(msgObj);
		}
	}
		super.onPostExecute(res);
    }
 
	/**
	 * Runs on the UI thread before doInBackground. If the folder can neither be found nor created,
	 * folder_exist stays false and doInBackground returns 0.
	 */
	@Override
    public final void onPreExecute() {
    	try{
		    File checkSoundFolder = new File(fragment.soundPath+File.separator+"sound"+File.separator);  // app folder
		    if(!checkSoundFolder.exists()){ // create
		    	checkSoundFolder.mkdirs();
		    }
		    if(checkSoundFolder.exists()){ // folder ready
		    	folder_exist = true;
			}
	    }catch(Exception e){}
    }
    
	@Override
    public final void onProgressUpdate(Integer... values) {
       super.onProgressUpdate(values);
    }
}

/*
 * Starts playback once an online TTS MediaPlayer has finished preparing, for a DetailsFragment
 * when SUCCESS_CODE is 0 or for an ImageTranslator for any other code. The listener finds the
 * player in the owner's playerList and cancels the timeout timer stored for it. It then marks the
 * player ready, hides its progress bar, restores its speaker icon and records tracker events. A
 * player that is not in the list is taken as the owner's temp player, which is guarded by
 * temp_sound_timer instead. Playback and a transient audio focus request follow, unless the owner
 * is paused.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnPreparedListener;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**Starts a prepared online TTS player of a DetailsFragment (code 0) or of an ImageTranslator (any other code).*/
final class DetailsFragment$PreparedListener implements OnPreparedListener{
	/**
	 * Cast to ImageTranslator or DetailsFragment according to SUCCESS_CODE, so a wrong pairing
	 * throws ClassCastException in onPrepared.
	 */
	final Object owner;
	/**
	 * Only the temp-player branches read this, for tracker events. With the two-argument
	 * constructor it stays null, and temp_word.length() would then throw inside the try and be
	 * logged.
	 */
	String temp_word;
	public final int SUCCESS_CODE;
	public DetailsFragment$PreparedListener(final Object owner, final int SUCCESS_CODE){
		this.SUCCESS_CODE = SUCCESS_CODE; 
		this.owner = owner;
	}
	/**
	 * This form carries the spoken word for a temp player, whose word has no speaker view tag to
	 * read it from.
	 */
	public DetailsFragment$PreparedListener(final String word, final int SUCCESS_CODE, final Object owner){
		this.SUCCESS_CODE = SUCCESS_CODE; 
		this.owner = owner;
		this.temp_word = word;
	}
	@Override
	public final void onPrepared(MediaPlayer mediaPlayer) {
		switch (SUCCESS_CODE){
		// Any code other than 0 lands here and treats the owner as an ImageTranslator.
		default: 
			//------------Image Translator part.--------------
			final ImageTranslator t = (ImageTranslator) owner;
			final MediaPlayer current_player = mediaPlayer;
			int playerId;
			try{
				// Stopping the current player first keeps two sounds from overlapping.
				t.stopCurrentPlay();
				if (t.playerList!=null && mediaPlayer!=null && (playerId = t.playerList.indexOf(mediaPlayer )) != -1){
					// A missing timer entry makes the method return at once, so the player is not
					// marked ready and start() is never reached.
					if (t.playerTimerList== null || t.playerTimerList.get(playerId) == null ){
						return;		
					}
					t.playerTimerList.get(playerId).cancel();
					t.playerTimerList.set(playerId, null);
					// The flag is set only after the timer is cancelled and cleared, so the
					// timeout can no longer act on a ready player.
					t.playerReadyList.set(playerId,Boolean.valueOf(true));
					ProgressBar progressBar = t.progressBarList.get(playerId);
					if (progressBar!=null){
						progressBar.setVisibility(View.GONE);
					}
					// The standard theme overrides the theme attribute colour; for example, with
					// isStandardTheme true the tint is R.color.word_color.
					int color_id = SharedClass.getThemeColorResource(t,R.attr.theme_color3);
					if (SharedClass.isStandardTheme){
						color_id = R.color.word_color;
					}
					 // Speaker views come in several layouts, and the first of icon_speaker,
					 // icon_speaker2 or icon found decides how the icon is shown. A view with none
					 // of them is marked selected instead.
					 if(t.speakerList.get(playerId).findViewById(R.id.icon_speaker)!= null){
						 t.speakerList.get(playerId).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);
						 ((ImageView)t.speakerList.get(playerId).findViewById(R.id.icon_speaker)).setAlpha(1.0f);
					 }else if(t.speakerList.get(playerId).findViewById(R.id.icon_speaker2)!= null){
						 t.speakerList.get(playerId).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);	
						 SharedClass.setTint(t,
								 ((ImageView)t.speakerList.get(playerId).findViewById(R.id.icon_speaker2)),
								 R.drawable.ic_speaker, //speaker icon drawable
								 color_id, color_id, false);
					 }else if(t.speakerList.get(playerId).findViewById(R.id.icon)!= null){
						 t.speakerList.get(playerId).findViewById(R.id.icon).setVisibility(View.VISIBLE);	
						 // The two translator sound buttons get a half-transparent icon rather
						 // than a tint.
						 if (t.speakerList.get(playerId).getId()==R.id.btn_sound_source){
							 ((ImageView)t.speakerList.get(playerId).findViewById(R.id.icon)).setAlpha(0.5f);
						 }else if (t.speakerList.get(playerId).getId()==R.id.btn_sound_result){
							 ((ImageView)t.speakerList.get(playerId).findViewById(R.id.icon)).setAlpha(0.5f);
						 }else{
							 SharedClass.setTint(t,
									 ((ImageView)t.speakerList.get(playerId).findViewById(R.id.icon)),
									 R.drawable.ic_speaker, //speaker icon drawable
									 color_id, color_id, false);
						 }
					}else{
						t.speakerList.get(playerId).setSelected(true);
					}
				 	t.current_player = current_player;
				 	// Each speaker view's tag holds its word, and a view without a tag throws
				 	// here; the error is logged and the start block below still runs.
				 	String word = t.speakerList.get(playerId).getTag().toString();
				 	t.sendTrackerEvent(1,"Read word by TTS","Word read by online TTS",word);
				 	t.sendTrackerEvent(word.length(),"Read word by TTS","Number of Word spoken","Online TTS");
				}else{
					//Not in the player list, it is the temp player reading the given word.
					if (t.temp_sound_timer == null){
						return;
					}
					t.temp_sound_timer.cancel();
					t.temp_sound_timer = null;
					t.temp_player_processing = false;
					t.temp_player_ready = true;
				 	t.sendTrackerEvent(1,"Read word by TTS","Word read by online TTS",temp_word);
				 	t.sendTrackerEvent(temp_word.length(),"Read word by TTS","Number of Word spoken","Online TTS");
				}
			}catch(Exception e){
				SharedClass.appendLog(e);
			}
		 	// This block is separate from the one above, so a logged UI failure still lets the
		 	// sound start when not paused.
		 	try{
		 		if (!t.pause){
			 		mediaPlayer.start();  
			 		// The focus listener is created once and then reused for later requests.
			 		if (t.onAudioFocus == null){
			 			t.onAudioFocus = new Analyzer.OnAudioFocus(t, 5);
			 		}
			 		t.audioManager.requestAudioFocus(t.onAudioFocus, AudioManager.STREAM_MUSIC, 
			 				AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);				//must be put in the end.
		 		}
		 	}catch(Exception e){
		 		SharedClass.appendLog(e);
		 	}
			break;
		// This branch repeats the translator steps for a DetailsFragment, tinting with the theme
		// colour and never the standard-theme colour.
		case 0:
			//------------Details Fragment part.--------------
			final DetailsFragment d = (DetailsFragment) owner;
			try{
				d.stopCurrentPlay();
				int player_id = 0;
				if (d.playerList!=null && mediaPlayer!=null && (player_id = d.playerList.indexOf(mediaPlayer )) != -1){
				    // Each list player's timer is stored by PrepareSoundTask.onPostExecute after
				    // its prepareAsync call, and without it the player is not started here.
				    if (d.playerTimerList== null || d.playerTimerList.get(player_id) == null ){
						return;		
					}
					try{
						if (d.playerTimerList.get(player_id) != null ){
							d.playerTimerList.get(player_id).cancel();
						}
					}catch(Exception e){
					}
					d.playerTimerList.set(player_id, null);
					d.playerReadyList.set(player_id,Boolean.valueOf(true));
					ProgressBar progress_bar = d.progressBarList.get(player_id); 
					if (progress_bar!=null){
						progress_bar.setVisibility(View.GONE);
					}
				    if(d.speakerList.get(player_id).findViewById(R.id.icon_speaker)!= null){
						 d.speakerList.get(player_id).findViewById(R.id.icon_speaker).setVisibility(View.VISIBLE);	
						 ((ImageView)d.speakerList.get(player_id).findViewById(R.id.icon_speaker)).setAlpha(1.0f);
					 }else if(d.speakerList.get(player_id).findViewById(R.id.icon_speaker2)!= null){
						 d.speakerList.get(player_id).findViewById(R.id.icon_speaker2).setVisibility(View.VISIBLE);
						SharedClass.getThemeColorResource(d.getActivity(), R.attr.theme_color3);
						SharedClass.setTint(
								d.getActivity(),
								 ((ImageView)d.speakerList.get(player_id).findViewById(R.id.icon_speaker2)),
									 R.drawable.ic_speaker, //speaker icon drawable
									SharedClass.getThemeColorResource(d.getActivity(), R.attr.theme_color3),
									SharedClass.getThemeColorResource(d.getActivity(), R.attr.theme_color3),
									false);
					 }else if(d.speakerList.get(player_id).findViewById(R.id.icon)!= null){
						 d.speakerList.get(player_id).findViewById(R.id.icon).setVisibility(View.VISIBLE);
						SharedClass.getThemeColorResource(d.getActivity(), R.attr.theme_color3);
						SharedClass.setTint(
							d.getActivity(),
							 ((ImageView)d.speakerList.get(player_id).findViewById(R.id.icon)),
								 R.drawable.ic_speaker, //speaker icon drawable
								SharedClass.getThemeColorResource(d.getActivity(), R.attr.theme_color3),
								SharedClass.getThemeColorResource(d.getActivity(), R.attr.theme_color3),
								false);
					 }else{
						d.speakerList.get(player_id).setSelected(true);
					}
				 	d.current_player = mediaPlayer;
				 	String word = d.speakerList.get(player_id).getTag().toString();
				 	d.sendTrackerEvent(1,"Read word by TTS","Word read by online TTS",word);
				 	d.sendTrackerEvent(word.length(),"Read word by TTS","Number of Word spoken","Online TTS");
				}else{
					//Not in the player list, it is the temp player reading the given word.
				    if (d.temp_sound_timer == null ){
						return;		
					}
				    d.temp_sound_timer.cancel();
					d.temp_sound_timer = null;
					d.temp_player_processing = false;
					d.temp_player_ready = true;
				 	d.sendTrackerEvent(1,"Read word by TTS","Word read by online TTS",temp_word);
				 	d.sendTrackerEvent(temp_word.length(),"Read word by TTS","Number of Word spoken","Online TTS");
				}
			}catch(Exception e){
				SharedClass.appendLog(e);
			}
		 	try{
		 		// While the fragment is paused the player stays prepared and marked ready but is
		 		// not started.
		 		if (!d.pause){
		 			mediaPlayer.start();  
				 	if (d.onAudioFocus == null){
						d.onAudioFocus = new Analyzer.OnAudioFocus(d, 3);
					}	
					d.audioManager.requestAudioFocus(d.onAudioFocus, 
							AudioManager.STREAM_MUSIC,
							AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);				//must be put in the end.
				}
		 	}catch(Exception e){
		 		SharedClass.appendLog(e);
		 	}
			break;
		}
	}

}

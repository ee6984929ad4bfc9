/*
 * Shows one word full-screen in an activity whose size the user changes with a seek bar or by
 * pinching the word area. Both paths go through the bar: the pinch handler computes a new size and
 * sets the bar's progress. The bar listener then stores it in current_size and resizes the text.
 * On the first layout, a one-time listener measures the word at the maximum size and rescales the
 * range or the starting size to fit the screen width. The bar's progress is always the size minus
 * min_font_size.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.transition.Explode;
import android.transition.Transition;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import androidx.core.view.ViewCompat;

import app.ui.InsetsListener;

public class FlashCard extends ActivityClass {
	/**
	 * Orientation passed in by the caller, defaulting to the current configuration when absent.
	 */
	int last_orientation;
	/**
	 * Size bounds in dp; onCreate resets them and triples them on large screens, and the first
	 * layout may raise the maximum further.
	 */
	int max_font_size = 320;
	int min_font_size = 12;
    /**
     * Size in dp that the pinch scales from; it is kept in step with the bar by the progress
     * listener.
     */
    int current_size = min_font_size;
    String word;
    SeekBar size_bar;

    public final static int ZERO = 0;

    // Distance between the first two touch points.
    public static float spacing(final FlashCard card, final MotionEvent event) {
        // Reads pointer indices 0 and 1, so it is only valid while at least two fingers are down.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(y * y + x * x);
    }
    
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		// The flag and transition choice are set before super.onCreate runs. The explode
		// transition applies only when launched with "shared" on a non-large screen; otherwise the
		// slide flag is set.
		flash_card = true;
		final Intent intent = getIntent();
		last_orientation = intent.getIntExtra("orientation", getResources().getConfiguration().orientation);
		boolean shared = intent.getBooleanExtra("shared", false);

		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
			if(shared && !isLarge){
				Transition explode = new Explode();
		        explode.setDuration(200);
		        explode.excludeTarget(android.R.id.statusBarBackground, true);
		        explode.excludeTarget(android.R.id.navigationBarBackground, true);
		        getWindow().setEnterTransition(explode);

		        explode = new Explode();
		        explode.setDuration(200);
		        explode.excludeTarget(android.R.id.statusBarBackground, true);
		        explode.excludeTarget(android.R.id.navigationBarBackground, true);
		        getWindow().setExitTransition(explode);
			}else{
				slide = true;
			}
		}else{
			slide = true;
		}
		super.onCreate(savedInstanceState);
		getOnBackPressedDispatcher().addCallback(this, new EngDef$SharedBackCallback(this, 11));
		max_font_size = 320;
		min_font_size = 12;
		// On large screens the range becomes 36 to 960 dp.
		if(isLarge){
			max_font_size = 320*3;
			min_font_size = 12*3;
		}
		setContentView(R.layout.flashcard);
		setActionBar();
		
		getSupportActionBar().setBackgroundDrawable(getDrawable(R.color.transparency));
		setTitle("");
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setHomeButtonEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setElevation(0f);
        // On API 35 and above, window insets for the scroll view's parent are handled by an
        // InsetsListener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            CoordinatorLayout parentView = (CoordinatorLayout) findViewById(R.id.scrollview).getParent();
            ViewCompat.setOnApplyWindowInsetsListener(parentView, new InsetsListener(21));
        }
		
		size_bar = (SeekBar)findViewById(R.id.size_bar);
		// The bar's range is the width of the size range, so progress 0 means min_font_size; for
		// example, progress 100 with minimum 12 gives 112 dp.
		size_bar.setMax(max_font_size - min_font_size);
		if (SharedClass.isStandardTheme) {
			size_bar.getProgressDrawable().setColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN);
		}
		
		// The bar sets the word size directly.
		size_bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
			@Override
			public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
				current_size = progress + min_font_size;
				((TextView)findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, current_size);
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		// Pinch zoom on the word area scales the size by the change of the finger distance.
		findViewById(R.id.scrollview).setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Mode 2 means a two-finger zoom is in progress; ZERO means no zoom.
				switch (event.getActionMasked()) {
					case MotionEvent.ACTION_DOWN:
						start.set(event.getX(), event.getY());
						mode = ZERO;
						break;
					case MotionEvent.ACTION_POINTER_DOWN:
						oldDist = spacing(FlashCard.this, event);
						// Fingers 10 px or less apart do not start a zoom, which keeps the later
						// division by oldDist away from near-zero values.
						if (oldDist > 10f) {
							mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
							mode = 2;
						}
						break;
					case MotionEvent.ACTION_MOVE:
						if (mode == 2 && event.getPointerCount() > 1) {
							float newDist = spacing(FlashCard.this, event);
							if (newDist > 10f) {
								// Scales from the current size by the distance ratio and clamps it
								// to the bounds. For example, size 100 with the distance going
								// from 200 to 300 gives 150. Storing newDist makes each move scale
								// only by the change since the last move.
								int size = Math.max(min_font_size, Math.min(max_font_size, (int) (current_size * newDist / oldDist)));
								size_bar.setProgress(size - min_font_size);
								oldDist = newDist;
							}
							// Returning true while zooming consumes the move so the scroll view
							// does not scroll at the same time.
							return true;
						}
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_POINTER_UP:
						mode = ZERO;
						break;
				}
				return mode == 2;
			}
		});

		word = getIntent().getStringExtra("word");
		((TextView)findViewById(R.id.word)).setText(word);
		((TextView)findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, max_font_size);
		// Runs once, after the first layout, with the text set at max_font_size, and then removes
		// itself.
		getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
		    @Override
		    public void onGlobalLayout() {
		        Rect previous_bounds = new Rect();
		        ((TextView)findViewById(R.id.word)).getPaint().getTextBounds(word, 0, word.length(), previous_bounds);
		        float word_length = previous_bounds.right - previous_bounds.left;
		        int screen_width = getResources().getDisplayMetrics().widthPixels;
		        // A word narrower than the screen raises the maximum by the width ratio. For
		        // example, a 400 px word on a 1080 px screen with maximum 320 gives multiplier 2.7
		        // and a new maximum of 864; the bar is then set one step below it.
		        if(screen_width > word_length){
		        	float multiplier = screen_width / word_length;
		        	max_font_size = (int)(max_font_size*multiplier);
		        	size_bar.setMax(max_font_size - min_font_size);
		        	current_size = max_font_size - 1;
		        	((TextView)findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, max_font_size);
		        }else{
		        	// Start the wider word scaled down by the width ratio, not below the minimum.
		        	current_size = Math.max(min_font_size, (int)(max_font_size * screen_width / word_length));
		        	((TextView)findViewById(R.id.word)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, current_size);
		        }
		        getWindow().getDecorView().getViewTreeObserver().removeOnGlobalLayoutListener(this);
		        // Setting the progress fires the bar listener, which stores current_size and
		        // applies it as the final text size.
		        size_bar.setProgress(current_size - min_font_size);
		    }
		});
	}
    
    @Override
    public final void onDestroy() {
        size_bar = null;
        super.onDestroy();
    }
    
	@Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // app icon in action bar clicked; go home
        case android.R.id.home:
			getOnBackPressedDispatcher().onBackPressed();
			
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Adds a fixed key and value to the saved state before the superclass writes its own entries.
     */
    @Override
    public final void onSaveInstanceState(final Bundle savedInstanceState) {
        savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(savedInstanceState);
    }

    final PointF start = new PointF();
    final PointF mid = new PointF();
    /**
     * Finger distance at the last zoom step; it starts at 1 and is set when a second finger goes
     * down.
     */
    float oldDist = 1f;
    int mode = ZERO;
}

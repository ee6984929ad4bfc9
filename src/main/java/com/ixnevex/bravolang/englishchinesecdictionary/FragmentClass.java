/*
 * Base fragment that records screen size, density, multi-window and large-layout flags, and offers
 * shared helpers for toolbar titles, the soft keyboard, edge-to-edge insets and Firebase Analytics
 * events. onCreate resets the flags, and onActivityCreated then fills them in together with the
 * display metrics, which onConfigurationChanged and checkScreenWidth later refresh or adjust. The
 * title and action-bar helpers do nothing until a subclass assigns parent_view. onDestroy unbinds
 * that view tree and drops the reference.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;

import androidx.appcompat.app.ActionBar;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.firebase.analytics.FirebaseAnalytics;

import androidx.core.view.ViewCompat;

public class FragmentClass extends Fragment{
	/**
	 * Set false in onCreate and true in onPause.
	 */
	protected boolean pause;

	/**
	 * Root view that subclasses assign; the title helpers search it for toolbars.
	 */
	protected View parent_view;
	
	protected float screenDensity;
	/**
	 * Display size in pixels, stored as floats; checkScreenWidth may replace it with a reduced
	 * content area.
	 */
	protected float screen_w,screen_h;
	protected boolean isLarge,isLarge2;
	/**
	 * True while the activity is in multi-window mode; isLandscape then reports false.
	 */
	protected boolean isWindow = false;

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		isWindow = false;
		if (getActivity().isInMultiWindowMode()) {
			isWindow = true;
		}
		try{
			// isLarge becomes true only when inflating this layout succeeds; any exception leaves
			// the false set in onCreate.
			View large_el = getActivity().getLayoutInflater().inflate(R.layout.large, null);
			if(large_el != null)
				isLarge = true;
		}catch(Exception e){
		}

		try{
			View large_el2 = getActivity().getLayoutInflater().inflate(R.layout.large2, null);
			if(large_el2 != null)
				isLarge2 = true;
		}catch(Exception e){
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Multiplying by 1f makes the int pixel counts floats before they are stored.
		screen_w = 1f*metrics.widthPixels;
		screen_h = 1f*metrics.heightPixels;

		screenDensity = metrics.density;
		
		final GoogleApiAvailabilityLight googleApiAvailability = GoogleApiAvailability.getInstance();
		final int versionCode = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE;
		// 3 = service disabled, 9 = service invalid
		if (googleApiAvailability.isGooglePlayServicesAvailable(getActivity(), versionCode) == ConnectionResult.SERVICE_DISABLED) {
		} else if (googleApiAvailability.isGooglePlayServicesAvailable(getActivity(), versionCode) == ConnectionResult.SERVICE_INVALID) {
		} else {
			googleApiAvailability.isGooglePlayServicesAvailable(getActivity(), versionCode);
		}
	}

	public final void setTitle(String title){

		// The activity title is set only after both guards pass.
		if(parent_view==null || getActivity()==null) return;
		getActivity().setTitle(title);
		// Toolbars are tried in a fixed order (collapsing toolbar, toolbar, basic toolbar, then
		// the support action bar), and only the first one found gets the title.
		if(parent_view.findViewById(R.id.collapsing_toolbar_basic) != null){
			((com.google.android.material.appbar.CollapsingToolbarLayout)parent_view.findViewById(R.id.collapsing_toolbar_basic)).setTitle(title);
		}
		else if(parent_view.findViewById(R.id.toolbar) != null){
			 ((androidx.appcompat.widget.Toolbar)parent_view.findViewById(R.id.toolbar)).setTitle(title);
		}
		else if(parent_view.findViewById(R.id.toolbar_basic) != null){
			 ((androidx.appcompat.widget.Toolbar)parent_view.findViewById(R.id.toolbar_basic)).setTitle(title);
		}
		else if((getActivity()==null? null : ((AppCompatActivity)getActivity()).getSupportActionBar() ) != null){
			(getActivity()!=null ? ((AppCompatActivity)getActivity()).getSupportActionBar() : null ).setTitle(title);
		}
	}
	
	public final void setActionBar(androidx.appcompat.widget.Toolbar toolbar){
		if(getActivity() ==null || parent_view == null) return;
		((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
		if(getActivity() !=null){
			final ActionBar actionBar = ((AppCompatActivity)getActivity()).getSupportActionBar();
			if(actionBar != null){ 
				// Re-applying the action bar's current title through setTitle copies it into
				// whichever toolbar the layout holds.
				setTitle(actionBar.getTitle().toString());
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Re-reading the metrics here discards any adjustment checkScreenWidth made to screen_w
		// and screen_h.
		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		screen_w = 1f*metrics.widthPixels;
		screen_h = 1f*metrics.heightPixels;

		screenDensity = metrics.density;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		isLarge = false;
		isLarge2 = false;

		pause = false;
		
	}

	@Override
	public void onMultiWindowModeChanged(boolean isWindow) {
		this.isWindow = isWindow;
	}

	@Override
	public void onStart() {
		super.onStart();

	}
	
	@Override
	public void onResume() {
        super.onResume();
	}
	@Override
	public void onPause() {
		super.onPause();
		pause = true;
        
	}
	@Override
	public void onSaveInstanceState(Bundle outState) {
	}
	@Override
	public void onStop() {
            super.onStop();
	}
	
	@Override
	public void onDestroy() {
		// The view tree is unbound before the reference is cleared, because unbindDrawables needs
		// the view.
		SharedClass.unbindDrawables (parent_view);
		parent_view = null;
		System.gc();
		Runtime.getRuntime().gc();
		super.onDestroy();
	}
	
	public final boolean isLandscape(){
		// Multi-window mode is reported as not landscape, whatever the configuration says.
		if(getActivity()==null || isWindow)return false;
		return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
	}
	
	public final void checkScreenWidth(){
		if(getActivity() ==null) return;

		DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

		float maxW2 = screen_w;
		float maxH2 = screen_h;
		// Only a large layout in landscape changes the stored size: for example, with metrics of
		// 1920x1080 the height becomes (int)(1080*.9)=972 and the width (int)(1920*.75)=1440. In
		// all other cases screen_w and screen_h keep their current values.
		if(isLarge){
			if(getActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
				maxH2 = (int)(Math.min(metrics.widthPixels,metrics.heightPixels)*.9);
				maxW2 = (int)(Math.max(metrics.widthPixels,metrics.heightPixels)*.75);
			}
		}
		screen_w = maxW2;
		screen_h = maxH2;
	}
	public final void checkScreenWidth2(){
        if(getActivity() ==null) return;

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        float maxW2 = 1f*screen_w;
        screen_w = maxW2;
    }

	public final void hideKeyboard(View v){
		if(v==null || getActivity()==null) return;

		// Hide the keyboard from the focused view, or from the given view if nothing has focus
		InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if(getActivity().getCurrentFocus() == null){
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            v.clearFocus();
        }else{
            inputManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), 0);
            getActivity().getCurrentFocus().clearFocus();
        }
	}

    public final void applyEdgeToEdge(CoordinatorLayout rootLayout,View statusBarView){
        // Runs only on API 35 and above; on older devices the layout is left untouched.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.VANILLA_ICE_CREAM){
            // The status bar view copies the root's background color only when it is a solid
            // ColorDrawable; otherwise it takes a theme color. This has to happen before the root
            // background is repainted below.
            if(rootLayout.getBackground() instanceof ColorDrawable) statusBarView.setBackgroundColor(((ColorDrawable)rootLayout.getBackground()).getColor());
            else statusBarView.setBackgroundColor(SharedClass.getThemeColor(getContext(),R.attr.background_color2));
            if(SharedClass.isStandardTheme) rootLayout.setBackgroundColor(getContext().getColor(R.color.white));
            else rootLayout.setBackgroundColor(SharedClass.getThemeColor(getContext(),R.attr.theme_color4));
            ViewCompat.setOnApplyWindowInsetsListener(rootLayout,new app.ui.InsetsListener(12));
        }
    }

    /**
     * Logs a single "event" entry that carries the category, action, label and value as
     * parameters. Exceptions are swallowed, so an analytics failure does not reach the caller.
     */
    public final void sendTrackerEvent(long value, String category, String action, String label){
        try{
            Bundle params = new Bundle();
            params.putString("category", category);
			params.putString("action", action);
			params.putString("label", label);
            params.putLong("value", value);
            {
                FirebaseAnalytics.getInstance(getActivity()).logEvent("event", params);
            }
        }catch(Exception e){
        }
    }

    public final void sendScreenView(String screenName){
        try{
            String name = screenName;
            // Large-layout devices report a separate screen name: for example, "Search" becomes
            // "Search_Tablet".
            if(isLarge) name += "_Tablet";
            Bundle params = new Bundle();
            params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "screen");
            params.putString(FirebaseAnalytics.Param.ITEM_NAME, name);
            {
                // The screen is logged as a VIEW_ITEM event whose category is "screen". Any
                // exception here is ignored.
                FirebaseAnalytics.getInstance(getActivity()).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
            }
        }catch(Exception e){
        }
    }

    public final boolean checkInternetConnection(){
        // Delegates to SharedClass with the current activity, which is null if the fragment is not
        // attached.
        return SharedClass.checkInternetConnection(getActivity());
    }
}

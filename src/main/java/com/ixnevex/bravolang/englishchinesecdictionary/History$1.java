package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import java.util.ArrayList;

import app.ui.UiHelpers;

import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Handler whose branch is fixed by val$what when it is built; message.what is read only by the
 * ad-visibility branches (4 and default).
 */
final class History$1 extends Handler {
	final History this$0;
	public final int val$what;
	
	public History$1(History history, int what) {
		this.val$what = what;
		this.this$0 = history;
	}
		
	@Override
	public final void handleMessage(Message message) {
		switch(this.val$what) {
		case 0:
			// Edit mode is left only when the pager exists and at least one page adapter is
			// loaded; otherwise the message is dropped.
			if (this.this$0.viewPager != null && this.this$0.page_adapter_list != null && this.this$0.page_adapter_list.size() != 0) {
				this.this$0.closeMode();
				// The visible page is saved here so a later rebuild in branch 3 can return to it.
				this.this$0.current_page = this.this$0.viewPager.getCurrentItem();
				this.this$0.edit_mode = false;
				boolean editMode = this.this$0.edit_mode;
				boolean fromGoogle = SharedClass.from_google;
				this.this$0.editable = 8;
				this.this$0.pagerAdapter.setEditable(false);
				this.this$0.invalidateOptionsMenu();
				this.this$0.page_ready = true;
				super.handleMessage(message);
			}
			return;
		case 1: {
			super.handleMessage(message);
			boolean fromGoogle = SharedClass.from_google;

			try {
				// The dialog is dismissed and the static reference cleared even if dismiss throws,
				// so no later handler reuses it.
				if(History.progressDialog != null) {
					History.progressDialog.dismiss();
				}

				History.progressDialog = null;
			} catch (Exception e) {
			}

			if(this.this$0 != null) {
				boolean fromGoogleOnFinish = SharedClass.from_google;
				// -1 is Activity.RESULT_OK, so the caller gets an OK result with an empty intent.
				this.this$0.setResult(-1, new Intent());
				this.this$0.finish();
			}
			
			return;
		}
		case 2:
			if (this.this$0.viewPager != null && this.this$0.noteCurAdapter != null && this.this$0.historyCurAdapter != null && this.this$0.bookmarkCurAdapter != null && this.this$0.page_adapter_list != null && this.this$0.page_adapter_list.size() != 0) {
				super.handleMessage(message);
			}
			return;
		case 3: {
			super.handleMessage(message);
			boolean fromGoogle = SharedClass.from_google;

			if (this.this$0.noteCurAdapter != null && this.this$0.historyCurAdapter != null && this.this$0.bookmarkCurAdapter != null && this.this$0.page_adapter_list != null && this.this$0.page_adapter_list.size() != 0) {
				new ArrayList<>();
				HistoryViewPagerAdapter oldAdapter = this.this$0.pagerAdapter;
				this.this$0.pagerAdapter = new HistoryViewPagerAdapter(this.this$0, this.this$0.viewPager, this.this$0.page_adapter_list, this.this$0.page_id_list);
				this.this$0.viewPager.setAdapter(this.this$0.pagerAdapter);
				this.this$0.pagerAdapter.notifyDataSetChanged();
				// The old adapter is cleared only after the pager already holds the new one, so
				// the pager never shows a cleared adapter.
				if (oldAdapter != null) {
					oldAdapter.clear();
				}

				new TabLayoutMediator(this.this$0.slidingTabLayout, this.this$0.viewPager, new HistoryCallbacks(this, 0)).attach();
				ViewGroup tabStrip = (LinearLayout) this.this$0.slidingTabLayout.getChildAt(0);
				// Touch listeners go on the strip children that exist right after attach(); tabs
				// added later get none.
				for (int i = 0; i < tabStrip.getChildCount(); i++) {
					tabStrip.getChildAt(i).setOnTouchListener(new History$5$2(this, 0));
				}

				// On large screens in landscape the tab mode is left as it was; otherwise the
				// page-count limit is 4 on large screens and 3 on others.
				if (this.this$0.isLarge) {
					if (!this.this$0.isLandscape()) {
						if (this.this$0.page_id_list.size() <= 4) {
							this.this$0.slidingTabLayout.setTabMode(1);
						} else {
							this.this$0.slidingTabLayout.setTabMode(0);
						}
					}
				} else if (this.this$0.page_id_list.size() <= 3) {
					this.this$0.slidingTabLayout.setTabMode(1);
				} else {
					this.this$0.slidingTabLayout.setTabMode(0);
				}

				// Narrow screens always use scrollable tabs
				if (this.this$0.screen_w < this.this$0.screenDensity * 320.0F) {
					// This overrides the count-based choice above: with screenDensity 2.0 the
					// cutoff is 640 px, so a 600 px wide screen ends up here.
					this.this$0.slidingTabLayout.setTabMode(0);
				}

				int currentPage = this.this$0.current_page;
				this.this$0.page_id_list.size();
				boolean fromGoogleOnPage = SharedClass.from_google;

				// A saved index past the rebuilt list, such as 5 with 5 pages, falls back to the
				// first page.
				if (this.this$0.current_page >= this.this$0.page_id_list.size()) {
					this.this$0.current_page = 0;
				}

				this.this$0.callback = new HistoryPageChangeListener(this);
				if (this.this$0.viewPager != null) {
					this.this$0.viewPager.registerOnPageChangeCallback(this.this$0.callback);
					int targetPage = this.this$0.current_page;
					// current_page holds -1 during the jump, and the target index lives only in
					// targetPage.
					this.this$0.current_page = -1;
					this.this$0.viewPager.setCurrentItem(targetPage, false);
					// Staying on the same item fires no page change, so the page is set here.
					if (this.this$0.current_page == -1) {
						this.this$0.current_page = targetPage;
					}
				}

				boolean editMode = this.this$0.edit_mode;

				// Any exception in the edit-mode and fab updates is swallowed and skips the rest
				// of this block, but the menu refresh, page-change message and loading animation
				// below still run.
				try {
					if(this.this$0.edit_mode) {
						this.this$0.editable = 0;
						this.this$0.pagerAdapter.setEditable(true);
						this.this$0.fab.setImageDrawable(this.this$0.getDrawable(2131230966));
						this.this$0.fab.hide();
						this.this$0.fab.show();
						if (this.this$0.slidingTabLayout != null) {
							// In edit mode the tab strip is hidden with GONE and the content loses
							// its top padding; leaving edit mode restores the padding to the
							// action bar height.
							this.this$0.slidingTabLayout.setVisibility(8);
							this.this$0.findViewById(R.id.content_area).setPaddingRelative(0, 0, 0, 0);
						}

						if (((String) this.this$0.page_id_list.get(this.this$0.current_page)).equals("history_olxnRqRzMEFBCrZE")) {
							History._access$1400(this.this$0, Color.parseColor(this.this$0.HISTORY_COLOR), Color.parseColor(this.this$0.HISTORY_COLOR));
						} else if (((String) this.this$0.page_id_list.get(this.this$0.current_page)).equals("notes_SIYkjzAXNksUevvd")) {
							History._access$1400(this.this$0, Color.parseColor(this.this$0.NOTE_COLOR), Color.parseColor(this.this$0.NOTE_COLOR));
						}
					} else {
						this.this$0.editable = 8;
						this.this$0.pagerAdapter.setEditable(false);
						this.this$0.fab.setImageDrawable(this.this$0.getDrawable(2131230972));
						this.this$0.fab.hide();
						this.this$0.fab.show();
						if (this.this$0.slidingTabLayout != null) {
							this.this$0.slidingTabLayout.setVisibility(0);
							TypedValue value = new TypedValue();
							// If the attribute does not resolve, the padding is left unchanged.
							if(this.this$0.getTheme().resolveAttribute(android.R.attr.actionBarSize, value, true)) {
								int actionBarHeight = TypedValue.complexToDimensionPixelSize(value.data, this.this$0.getResources().getDisplayMetrics());
								this.this$0.findViewById(R.id.content_area).setPaddingRelative(0, actionBarHeight, 0, 0);
							}
						}
					}

					// Only the visible page's adapter is refreshed. History, bookmark and notes
					// pages have their own adapters, and any other page is looked up in
					// page_adapter_list by the same index.
					if(((String) this.this$0.page_id_list.get(this.this$0.current_page)).equals("history_olxnRqRzMEFBCrZE")) {
						this.this$0.historyCurAdapter.setVisible(this.this$0.editable);
						this.this$0.historyCurAdapter.notifyDataSetChanged();
						if (this.this$0.historyCurAdapter.getItemCount() == 0) {
							this.this$0.fab.hide();
						} else {
							this.this$0.fab.show();
						}
					} else if (((String) this.this$0.page_id_list.get(this.this$0.current_page)).equals("favorite_dnbDHkhnMUABwrfR")) {
						this.this$0.bookmarkCurAdapter.setVisible(this.this$0.editable);
						this.this$0.bookmarkCurAdapter.notifyDataSetChanged();
						if (this.this$0.bookmarkCurAdapter.getItemCount() == 0) {
							this.this$0.fab.hide();
						} else {
							this.this$0.fab.show();
						}
					} else if (((String) this.this$0.page_id_list.get(this.this$0.current_page)).equals("notes_SIYkjzAXNksUevvd")) {
						this.this$0.noteCurAdapter.setVisible(this.this$0.editable);
						this.this$0.noteCurAdapter.notifyDataSetChanged();
						if (this.this$0.noteCurAdapter.getItemCount() == 0) {
							this.this$0.fab.hide();
						} else {
							this.this$0.fab.show();
						}
					} else {
						((HistoryCursorAdapter) this.this$0.page_adapter_list.get(this.this$0.current_page)).setVisible(this.this$0.editable);
						((HistoryCursorAdapter) this.this$0.page_adapter_list.get(this.this$0.current_page)).notifyDataSetChanged();
						if (((HistoryCursorAdapter) this.this$0.page_adapter_list.get(this.this$0.current_page)).getItemCount() == 0) {
							this.this$0.fab.hide();
						} else {
							this.this$0.fab.show();
						}
					}
				} catch (Exception e) {
				}

				this.this$0.invalidateOptionsMenu();
				Handler changePageHandler = History.change_page_handler;
				if (changePageHandler != null) {
					UiHelpers.sendBlankMessage(changePageHandler);
				}

				// The loading overlay animates out over 300 ms, and init is set at once, before
				// the animation ends.
				Animation animation = AnimationUtils.loadAnimation(this.this$0, R.anim.anim_tran_out);
				animation.setDuration(300L);
				animation.setFillBefore(true);
				animation.setAnimationListener(new ViewVisibilityAnimationListener(this, 2));
				this.this$0.findViewById(R.id.progress_wrapper).startAnimation(animation);
				this.this$0.init = true;
			}
			return;
		}
		case 4:
			if (this.this$0.adView_wrapper != null && this.this$0.adView_wrapper.getParent() != null) {
				// A positive message.what hides the ad container's parent with INVISIBLE, which
				// keeps its space; zero or negative removes it with GONE.
				if (message.what > 0) {
					((View) this.this$0.adView_wrapper.getParent()).setVisibility(4);
					if (!this.this$0.edit_mode) {
						History._access$2200(this.this$0, true);
					}
				} else {
					((View) this.this$0.adView_wrapper.getParent()).setVisibility(8);
				}
			}
			return;
		// This matches branch 4 except that false, not true, is passed to _access$2200.
		default:
			if (this.this$0.adView_wrapper != null && this.this$0.adView_wrapper.getParent() != null) {
				if (message.what > 0) {
					((View) this.this$0.adView_wrapper.getParent()).setVisibility(4);
					if (!this.this$0.edit_mode) {
						History._access$2200(this.this$0, false);
					}
				} else {
					((View) this.this$0.adView_wrapper.getParent()).setVisibility(8);
				}
			}
			return;
		}
	}
}

package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Handler;
import android.os.Message;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.Iterator;

/**
 * One handler class serving several roles, chosen by mode. 0 refreshes the pages (del_handler), 1
 * builds the pager (create_handler), 2 is the banner ad callback, and 3 and above the native ad
 * callback.
 */
final class PopularWord$1 extends Handler {

    public final int mode;
    final PopularWord owner;

    public PopularWord$1(PopularWord pw, int i) {
        super();
        mode = i;
        owner = pw;
    }

    @Override
    public final void handleMessage(Message pMessage) {
        switch(mode) {
        case 0:
            super.handleMessage(pMessage);
            // Skipped once the activity is finishing or the pages are not built, so a late message
            // cannot touch torn-down views.
            if (!owner.isFinishing() && owner.page_adapter_list != null && owner.viewPager != null) {
                Iterator<PopularWordAdapter> iterator = owner.page_adapter_list.iterator();
                while (iterator.hasNext()) {
                    PopularWordAdapter popularwordadapter = iterator.next();
                    owner.page_adapter_list.indexOf(popularwordadapter);
                    popularwordadapter.updateList();
                }
                owner.pagerAdapter.notifyDataSetChanged();
            }
            return;
        case 1:
            super.handleMessage(pMessage);
            // Runs once the page adapters exist. It wires the pager, tabs and mediator, then fades
            // out the loading overlay.
            if (owner.page_adapter_list != null) {
                Thread t = new Thread((new TaskRunnable(this, 5)));
                owner.pagerAdapter = new PopularWord$HistoryViewPagerAdapter(owner, owner.page_adapter_list);
                owner.slidingTabLayout = (TabLayout) owner.findViewById(R.id.sliding_tabs);
                owner.callback = new PopularWord$3$2();
                owner.viewPager.registerOnPageChangeCallback(owner.callback);
                owner.slidingTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
                owner.slidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
                // Large portrait screens fit up to 4 fixed tabs and small screens up to 3. Beyond
                // that the tabs scroll. Large landscape keeps fixed tabs.
                if (owner.isLarge) {
                    if (!owner.isLandscape()) {
                        if (owner.page_adapter_list.size() <= 4) {

                            owner.slidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
                        } else {
                            owner.slidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                        }
                    }
                } else {
                    if (owner.page_adapter_list.size() <= 3) {

                        owner.slidingTabLayout.setTabMode(TabLayout.MODE_FIXED);
                    } else {
                        owner.slidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

                    }
                }
                // Screens narrower than 320dp always scroll their tabs. At density 2.0 that means
                // under 640px.
                if ((float) owner.screen_w < 320F * owner.screenDensity) {
                    owner.slidingTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                }
                owner.viewPager.setAdapter(owner.pagerAdapter);
                owner.pagerAdapter.notifyDataSetChanged();
                (new TabLayoutMediator(owner.slidingTabLayout, owner.viewPager, new PopularWord$3$3(0))).attach();
                if (owner.slidingTabLayout != null) {
                    owner.slidingTabLayout.setVisibility(0);
                    TypedValue tv = new TypedValue();
                    // The content is pushed down by the action bar height so the first rows are
                    // not covered.
                    if (owner.getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                        int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, owner.getResources().getDisplayMetrics());
                        owner.findViewById(R.id.content_area).setPaddingRelative(0, actionBarHeight, 0, 0);
                    }
                }
                // Set after the adapter is attached. ViewPager2 ignores setCurrentItem while it
                // has no items.
                owner.viewPager.setCurrentItem(owner.current_page);
                boolean flag = SharedClass.from_google;
                t.start();
                Animation anim6 = AnimationUtils.loadAnimation(owner, R.anim.anim_tran_out);
                anim6.setDuration(300L);
                anim6.setFillBefore(true);
                anim6.setAnimationListener(new ViewVisibilityAnimationListener(this, 7));
                owner.findViewById(R.id.progress_wrapper).startAnimation(anim6);
            }
            return;
        case 2:
            if (owner.adView_wrapper != null && owner.adView_wrapper.getParent() != null) {

                // A positive what takes the path that shows the ad and sizes the list footer to
                // the ad height. Any other value hides the container and sets the footer to 0.
                if (pMessage.what > 0) {
                    try {
                        if (owner.page_adapter_list != null) {
                            if (owner.page_adapter_list.size() > 0) {
                                if (owner.adView_admob != null) {
                                    PopularWordAdapter.setFooter(owner, AdsController.getAdsHeight(owner.adView_admob, owner, owner.ads_width2));
                                } else {
                                    PopularWordAdapter.setFooter(owner, AdsController.getAdsHeight2(owner, owner.ads_width2));
                                }
                                if (owner.adView_wrapper.getChildAt(0) != null) {
                                    Iterator<PopularWordAdapter> iterator1 = owner.page_adapter_list.iterator();
                                    while (iterator1.hasNext()) {
                                        PopularWordAdapter popularwordadapter1 = iterator1.next();
                                        popularwordadapter1.notifyDataSetChanged();
                                    }

                                }
                                (new AddNote$1(this, 12)).sendMessage(new Message());
                                return;
                            }

                        }
                    } catch (Exception exception) {
                        return;
                    }

                    return;
                }
                try {
                    ((View) owner.adView_wrapper.getParent()).setVisibility(8);
                    PopularWordAdapter.setFooter(owner, 0);

                    Iterator<PopularWordAdapter> iterator3 = owner.page_adapter_list.iterator();
                    while (iterator3.hasNext()) {
                        PopularWordAdapter popularwordadapter3 = iterator3.next();
                        popularwordadapter3.notifyDataSetChanged();
                    }
                    return;

                } catch (Exception exception1) {
                    return;
                }
            }
            return;
        default:
            if (owner.adView_wrapper != null && owner.adView_wrapper.getParent() != null) {

                if (pMessage.what > 0) {
                    try {
                        if (owner.page_adapter_list != null) {
                            if (owner.page_adapter_list.size() > 0) {
                                // The container stays invisible and is revealed by a global layout
                                // listener once the native ad has been laid out.
                                if (owner.adView_wrapper.getChildCount() > 0) {
                                    ((View) owner.adView_wrapper.getParent()).setVisibility(4);
                                    owner.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(this, 16));
                                }

                                return;
                            }
                        }
                    } catch (Exception e) {
                        return;
                    }

                    return;
                }
                try {
                    ((View) owner.adView_wrapper.getParent()).setVisibility(8);
                    PopularWordAdapter.setFooter(owner, 0);
                    Iterator<PopularWordAdapter> iterator2 = owner.page_adapter_list.iterator();
                    while (iterator2.hasNext()) {
                        PopularWordAdapter popularwordadapter2 = iterator2.next();
                        popularwordadapter2.notifyDataSetChanged();
                    }

                } catch (Exception e1) {
                    return;
                }

                return;
            }
            return;
        }
    }
}

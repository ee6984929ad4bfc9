package com.ixnevex.bravolang.englishchinesecdictionary;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.emoji2.text.n_2;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;

public class DetailsFragment extends AdsFragment2 {

    ArrayList<View> speakerList;

    ViewPager2 viewPager;
    HashMap<String, String> basic_info_map;
    final Handler readyHandler = new DetailsFragment$1(this);
    float word_height;

    boolean eng_def = false;
    ObjectAnimator drag_up;

    public int id = -1;
    String word = "";
    String translate_def = "";

    private void generateEngDef(ViewGroup parent_view, String title, ArrayList<String> arrayList) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View titleView2 = inflater.inflate(R.layout.word_list_title2, null);

        int index = 0;
        // The first title pads its text child at the top, and later titles have their outer top
        // padding cleared.
        if (!eng_def) {
            titleView2.findViewById(R.ViewIds.title).setPaddingRelative(titleView2.findViewById(R.ViewIds.title).getPaddingStart(), (int) (getResources().getDimension(R.dimen.content_margin_small)), titleView2.findViewById(R.ViewIds.title).getPaddingEnd(), titleView2.findViewById(R.ViewIds.title).getPaddingBottom());
        } else {
            titleView2.setPaddingRelative(titleView2.getPaddingStart(), 0, titleView2.getPaddingEnd(), titleView2.getPaddingBottom());
        }
        ((TextView) titleView2.findViewById(R.ViewIds.title)).setText(title);
        SharedClass.resizeTextView(((TextView) titleView2.findViewById(R.ViewIds.title)), getActivity());
        SharedClass.resizePadding(titleView2);
        parent_view.addView(titleView2);

        // index counts only items actually added. Without English definitions it stops the list at
        // two, and with them every item is shown.
        for (String item : arrayList) {
            // Without English definitions only the first two items are shown
            if (eng_def || index < 2) {
                View titleView = inflater.inflate(R.layout.word_list_item2, null);

                titleView.setPaddingRelative(titleView.getPaddingStart(), titleView.getPaddingTop() + (int) getResources().getDimension(R.dimen.content_margin_half_small), titleView.getPaddingEnd(), titleView.getPaddingBottom());

                ((TextView) titleView.findViewById(R.ViewIds.word)).setText(item);
                setUpSound(item, titleView.findViewById(R.ViewIds.btn_sound), SharedClass.voice1, 3);
                SharedClass.setTint(getActivity(), (ImageView) titleView.findViewById(R.ViewIds.btn_sound).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                Drawable drawable = RandomHelper.StringUtils.createIndeterminateDrawable(((ProgressBar) titleView.findViewById(R.ViewIds.btn_sound).findViewById(R.ViewIds.progress)));
                ((ProgressBar) titleView.findViewById(R.ViewIds.btn_sound).findViewById(R.ViewIds.progress)).setIndeterminateDrawable(drawable);
                titleView.findViewById(R.ViewIds.btn_sound).setPaddingRelative((int) (getResources().getDimension(R.dimen.content_margin)), (int) (getResources().getDimension(R.dimen.content_margin_small)), (int) (getResources().getDimension(R.dimen.content_margin)), (int) (getResources().getDimension(R.dimen.content_margin_small)));

                SharedClass.resizePadding(titleView);
                SharedClass.resizeTextView(((TextView) titleView.findViewById(R.ViewIds.word)), getActivity());
                SharedClass.resizePadding(((TextView) titleView.findViewById(R.ViewIds.word)));
                SharedClass.resizePadding(titleView.findViewById(R.ViewIds.btn_sound));
                SharedClass.resizePadding(titleView.findViewById(R.ViewIds.bullet));
                SharedClass.resizeTextView(((TextView) titleView.findViewById(R.ViewIds.bullet)), getActivity());

                // Icons are resized only for the two smallest font settings, to 0.9 of the icon
                // size times the font factor. For example, 24 px * 0.9 * 1.0 truncates to 21 px.
                if (SharedClass.font_size_index < 2) {
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleView.findViewById(R.ViewIds.btn_sound).findViewById(R.ViewIds.icon).getLayoutParams();
                    params.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    params.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    titleView.findViewById(R.ViewIds.btn_sound).findViewById(R.ViewIds.icon).setLayoutParams(params);

                    params = (RelativeLayout.LayoutParams) titleView.findViewById(R.ViewIds.btn_sound).findViewById(R.ViewIds.progress).getLayoutParams();
                    params.width = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    params.height = (int) ((getResources().getDimension(R.dimen.img_icon_size) * 0.9) * SharedClass.font_size_values[SharedClass.font_size_index]);
                    titleView.findViewById(R.ViewIds.btn_sound).findViewById(R.ViewIds.progress).setLayoutParams(params);
                }

                String manufacturer = Build.MANUFACTURER;
                String model = Build.MODEL;

                // On devices whose manufacturer or model matches, the word gets a click handler
                // instead of selectable text, and its colour is left at the layout default.
                if (manufacturer.toLowerCase().contains("xiaomi") || model.toLowerCase().contains("xiaomi")) {
                    titleView.findViewById(R.ViewIds.word).setOnClickListener(new DetailsFragment$81(this, titleView));
                } else {
                    ((TextView) titleView.findViewById(R.ViewIds.word)).setTextIsSelectable(true);
                    ((TextView) titleView.findViewById(R.ViewIds.word)).setCustomSelectionActionModeCallback(new DetailsFragment$SelectCallBack(this, (TextView) titleView.findViewById(R.ViewIds.word), SharedClass.voice1, 0));
                    ((TextView) titleView.findViewById(R.ViewIds.word)).setTextColor(SharedClass.getThemeColor(getActivity(), R.attr.word_color));
                }

                parent_view.addView(titleView);
                ++index;
            }
        }
    }

    /**
     * This is a blocking network call and must run off the main thread. Any non-200 reply or any
     * exception hands the same URL to the WebView fallback, so the caller always gets one of the
     * two paths.
     */
    public static void fetchImageHtml(DetailsFragment activity, String url, Handler handler) {
        try {
            HttpsURLConnection urlConnection = (HttpsURLConnection) new URL(url).openConnection();
            urlConnection.setReadTimeout(SharedClass.session_timeout);
            urlConnection.setConnectTimeout(SharedClass.socket_timeout);
            urlConnection.setRequestMethod("GET");
            String USER_AGENT = "Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/122.0.0.0 Mobile Safari/537.36";
            urlConnection.addRequestProperty("User-Agent", USER_AGENT);
            urlConnection.addRequestProperty("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,*/*;q=0.8");
            urlConnection.addRequestProperty("Accept-Language", "en-US,en;q=0.9");
            // Stored search-site cookies are sent only when the cookie store has some for that
            // origin.
            String cookies = CookieManager.getInstance().getCookie("https://www.google.com");
            if (cookies != null) {
                urlConnection.addRequestProperty("Cookie", cookies);
            }
            if (urlConnection.getResponseCode() == HttpsURLConnection.HTTP_OK) {
                BufferedReader r = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                StringBuilder result = new StringBuilder();
                String l;
                // readLine drops line endings, so a newline is appended to keep the HTML's line
                // structure for the parser.
                while ((l = r.readLine()) != null) {
                    result.append(l).append("\n");
                }
                SharedClass.parseImagesFromHtml(result.toString(), handler, 1);
            } else {
                // Fallback: load via WebView to extract images
                activity.loadImageWithWebViewFallback(url);
            }
        } catch (Exception error) {
            SharedClass.appendLog(error);
            activity.loadImageWithWebViewFallback(url);
        }
    }

    final void loadImageOnline() {
        if (getActivity() != null && parent_view != null) {
            String link = PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("IMAGE_SEARCH_LINK", "");
            // An empty or missing preference falls back to the default image search link.
            if (link.length() <= 0) {
                link = "https://www.google.com/search?q=%&udm=2&safe=active";
            }
            // Every "%" in the link is replaced by the current word.
            link = link.replace("%", word);
            FragmentActivity activity = getActivity();
            ImageActivity$2 imageview_handler = new ImageActivity$2(this, Looper.getMainLooper(), link, 1);
            // The fetch runs on a new thread, and its results come back through a handler bound to
            // the main looper.
            new Thread(new n_2(this, link, activity, imageview_handler)).start();
        }
    }

    /**
     * This can be reached from the background fetch thread. WebView work is posted to the UI
     * thread, and when there is no activity or no connection, an empty-string message tells
     * readyHandler that no image is coming.
     */
    final void loadImageWithWebViewFallback(String url) {
        Activity activity = getActivity();
        Handler handler = readyHandler;
        if (activity == null) {
            if (handler != null) {
                Message m = new Message();
                m.obj = "";
                handler.sendMessage(m);
            }
            return;
        }

        if (checkInternetConnection()) {
            activity.runOnUiThread(new WebViewFallback(this, url));
        } else {
            if (handler != null) {
                Message m = new Message();
                m.obj = "";
                handler.sendMessage(m);
            }
        }
    }

    final void resetSpeakerView(int index) {
        try {
            // The speaker view must carry a tag. A null tag or an index outside the list is caught
            // and logged below, and the view is left as it was.
            String text = speakerList.get(index).getTag().toString();
            // Speaker kinds are checked in this order: the first icon only fades, the second icon
            // is re-tinted, and the plain icon is tinted according to the word.
            if (speakerList.get(index).findViewById(R.ViewIds.icon_speaker) != null) {
                ((ImageView) speakerList.get(index).findViewById(R.ViewIds.icon_speaker)).setAlpha(0.5f);
            } else {
                if (speakerList.get(index).findViewById(R.ViewIds.icon_speaker2) != null) {
                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon_speaker2), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                } else {
                    // The translated-definition speaker gets its own tint only when id is zero or
                    // below and the definition differs from the word.
                    if (id <= 0 && speakerList.get(index).findViewById(R.ViewIds.icon) != null && text.equals(translate_def) && !word.equals(translate_def)) {
                        SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.title_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.theme_color3), true);
                    } else if (speakerList.get(index).findViewById(R.ViewIds.icon) != null && !text.equals(word)) {
                        // Any failure while matching articles, such as a missing article value,
                        // falls back to the plain dimmed tint below.
                        try {
                            if (LangConfig.current_dict.equals("eng-jap-dict") && basic_info_map != null && basic_info_map.containsKey("word")) {
                                if (text.equals(basic_info_map.get("word"))) {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                                } else {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                                }
                            } else if (LangConfig.getLangType(LangConfig.current_dict) == 1 || basic_info_map == null || !basic_info_map.containsKey("article")) {
                                SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                            } else {
                                // Highlight the speaker when its text is the word with its article
                                boolean found = false;
                                if (LangConfig.current_dict.equals("eng-fre-dict")) {
                                    if (basic_info_map.get("article").equals("le")) {
                                        found = text.equals("le " + word);
                                    } else if (basic_info_map.get("article").equals("la")) {
                                        found = text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("lela")) {
                                        found = text.equals("le " + word) || text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("l'un")) {
                                        found = text.equals("l' " + word) || text.equals("un " + word);
                                    } else if (basic_info_map.get("article").equals("l'une")) {
                                        found = text.equals("l' " + word) || text.equals("une " + word);
                                    } else if (basic_info_map.get("article").equals("l'un(e)")) {
                                        found = text.equals("l' " + word) || text.equals("une " + word) || text.equals("un " + word);
                                    }
                                } else if (LangConfig.current_dict.equals("eng-ger-dict")) {
                                    if (basic_info_map.get("article").equals("der")) {
                                        found = text.equals("der " + word);
                                    } else if (basic_info_map.get("article").equals("die")) {
                                        found = text.equals("die " + word);
                                    } else if (basic_info_map.get("article").equals("das")) {
                                        found = text.equals("das " + word);
                                    }
                                } else if (LangConfig.current_dict.equals("eng-spa-dict")) {
                                    // Article values here are compared as whole literal strings,
                                    // "%@" included, and the placeholder is never substituted.
                                    if (basic_info_map.get("article").equals("el %@ (m)")) {
                                        found = text.equals("el " + word);
                                    } else if (basic_info_map.get("article").equals("la %@ (f)")) {
                                        found = text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("el %@ (f)")) {
                                        found = text.equals("el " + word);
                                    } else if (basic_info_map.get("article").equals("las %@ (f)")) {
                                        found = text.equals("las " + word);
                                    } else if (basic_info_map.get("article").equals("lof %@ (f)")) {
                                        found = text.equals("laf " + word);
                                    } else if (basic_info_map.get("article").equals("la %@ (m)")) {
                                        found = text.equals("la " + word);
                                    } else if (basic_info_map.get("article").equals("los %@ (m)")) {
                                        found = text.equals("los " + word);
                                    } else if (basic_info_map.get("article").equals("las %@ (m)")) {
                                        found = text.equals("las " + word);
                                    } else if (basic_info_map.get("article").equals("(el / la) %@")) {
                                        found = text.equals("el " + word) || text.equals("la " + word);
                                    }
                                }
                                if (found) {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                                } else {
                                    SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                                }
                            }
                        } catch (Exception e) {
                            SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color6), R.color.search_dotted_color, true);
                        }
                    } else if (speakerList.get(index).findViewById(R.ViewIds.icon) != null && text.equals(word)) {
                        // The speaker for the word itself keeps the highlight colour.
                        SharedClass.setTint(getActivity(), (ImageView) speakerList.get(index).findViewById(R.ViewIds.icon), 2131231229, SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), SharedClass.getThemeColorResource(getActivity(), R.attr.word_color3), false);
                    } else {
                        // A view without any of the three icons is only deselected.
                        speakerList.get(index).setSelected(false);
                    }
                }
            }
        } catch (Exception error) {
            SharedClass.appendLog(error);
        }
    }

    boolean standardMeasurePending;

    final void scheduleStandardAdMeasurement() {
        // The flag is set before the listener is added, so calls made while it stays set register
        // no second pre-draw listener.
        if (!standardMeasurePending && parent_view != null) {
            standardMeasurePending = true;
            parent_view.getViewTreeObserver().addOnPreDrawListener(new DetailsFragment$93(this, parent_view));
            // Requesting a frame makes the pre-draw callback fire even when nothing else
            // invalidates the view.
            parent_view.postInvalidateOnAnimation();
        }
    }

    private void setUpActionButton(View button) {
        button.setPaddingRelative((int) (getResources().getDimension(R.dimen.content_margin_half3)), (int) (getResources().getDimension(R.dimen.content_margin)), (int) (getResources().getDimension(R.dimen.content_margin_half3)), (int) (getResources().getDimension(R.dimen.content_margin)));
        button.setBackgroundResource(R.drawable.button);
        // The icon is tinted only when the child found is an ImageView.
        if (button.findViewById(R.ViewIds.icon) != null && (button.findViewById(R.ViewIds.icon) instanceof ImageView)) {
            SharedClass.setTint(getActivity(), (ImageView) button.findViewById(R.ViewIds.icon), ((ImageView) button.findViewById(R.ViewIds.icon)).getDrawable(), SharedClass.getThemeColorResource(getActivity(), R.attr.title_color), SharedClass.getThemeColorResource(getActivity(), R.attr.title_color));
        }
    }

    final void setUpAnimation(View view) {
        if (parent_view == null || viewPager == null) return;
        // A page tagged "page_1" in the pager takes precedence over the view passed in.
        View page = viewPager.findViewWithTag("page_1");
        if (page != null) {
            view = page;
        }

        if (view != null && view.findViewById(R.ViewIds.up).getVisibility() == View.VISIBLE) {

            float word_height = this.word_height;
            // A zero stored height means no height has been recorded yet, so the word area's
            // measured height is used instead. Before layout that height is also zero.
            if (word_height == 0f) {
                word_height = parent_view.findViewById(R.ViewIds.word_scroll).getHeight();
            }
            // This is the drag area's top offset: action bar, word, pinyin and tips heights
            // summed. For example, 56 + 80 + 40 + 0 = 176.
            int padding_y = (int) (getResources().getDimension(R.dimen.action_bar_height) + word_height + parent_view.findViewById(R.ViewIds.pinyin_wrapper).getHeight() + parent_view.findViewById(R.ViewIds.tips).getHeight());
            int padding_y2 = padding_y;
            if (parent_view.findViewById(R.ViewIds.btn_sound_wrapper).getVisibility() == View.VISIBLE) {
                padding_y2 -= parent_view.findViewById(R.ViewIds.btn_sound_wrapper).getHeight();
            } else if (parent_view.findViewById(R.ViewIds.pinyin_wrapper2).getVisibility() == View.VISIBLE && parent_view.findViewById(R.ViewIds.pinyin_wrapper2).getHeight() > 0) {
                padding_y2 -= parent_view.findViewById(R.ViewIds.pinyin_wrapper2).getHeight();
                padding_y2 = padding_y2 - (view.findViewById(R.ViewIds.up_text).getPaddingBottom() * 4);
            }
            // When the sound wrapper is visible but has zero height, nothing was subtracted and
            // this branch still runs, so it takes the word_height/4 path. For example, padding_y
            // 176, word_height 80 and bottom padding 4 give 176 - (20 + 16) = 140.
            if (padding_y2 == padding_y) {
                padding_y2 -= (int) ((word_height / 4) + view.findViewById(R.ViewIds.up_text).getPaddingBottom() * 4);
            } else {
                // After a subtraction the hint moves back down by eight bottom paddings. For
                // example, 176 - 48 + 8 * 4 = 160.
                padding_y2 += view.findViewById(R.ViewIds.up_text).getPaddingBottom() * 8;
            }
            view.findViewById(R.ViewIds.drag_area).setPaddingRelative(0, padding_y, 0, 0);
            view.findViewById(R.ViewIds.up_text).setPadding(view.findViewById(R.ViewIds.up_text).getPaddingLeft(), padding_y2, view.findViewById(R.ViewIds.up_text).getPaddingRight(), view.findViewById(R.ViewIds.up_text).getPaddingBottom());

            // The animator is built and started only once and then repeats forever. Later calls
            // only update the paddings.
            if (drag_up == null) {
                drag_up = ObjectAnimator.ofPropertyValuesHolder(view.findViewById(R.ViewIds.up_img), PropertyValuesHolder.ofFloat("translationY", -200f, 200f), PropertyValuesHolder.ofFloat("alpha", 1f, 0f));
                drag_up.setDuration(1500);
                drag_up.setInterpolator(new DecelerateInterpolator());
                drag_up.setRepeatCount(ObjectAnimator.INFINITE);
                drag_up.setRepeatMode(ObjectAnimator.RESTART);
                drag_up.start();
            }
        }
    }
}

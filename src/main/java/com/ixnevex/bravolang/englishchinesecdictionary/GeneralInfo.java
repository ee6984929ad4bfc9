/*
 * Shows one text screen whose layout and title resource ids come from the launching intent, then
 * fills its details TextView. For the tips layout, LangConfig.current_dict picks one tips string
 * resource. A SpannableString then colours each example word in the theme colour, puts in red the
 * letters that a wildcard covers or that differ between paired words, and puts every '_' and '%'
 * in red. Any other layout gets a fixed acknowledgement paragraph instead. onCreate sets the
 * inherited slide flag before the base onCreate and inflates the layout before any findViewById;
 * the up arrow it enables is answered in onOptionsItemSelected through the back dispatcher.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Both overriding methods are final, so a subclass can change neither how this screen is built nor
 * how its up arrow behaves. The fields slide and isLarge and the helpers setActionBar and
 * applyEdgeToEdge are inherited from ActivityClass; only their use here is shown. The screen keeps
 * no state of its own. Everything it shows is derived in onCreate from the intent extras, the
 * static dictionary code and string resources.
 */
public class GeneralInfo extends ActivityClass {
    /**
     * Builds the whole screen in one pass. The launching intent must carry an int extra "layout"
     * naming a layout with views R.id.content_area and R.id.details, and an int extra "title"
     * naming a string resource. Bundle.getInt returns 0 for a missing key, and 0 is never a valid
     * resource id, so a missing "layout" makes setContentView throw and a missing "title" makes
     * setTitle throw. savedInstanceState is only handed to the base class, so a recreated activity
     * rebuilds all its text from the intent again.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // slide is an inherited field assigned before super.onCreate, so any read of it inside the
        // base class's onCreate already sees true. Moving this line below the super call would let
        // the base setup run with whatever value the field held before. What the flag controls is
        // decided in ActivityClass.
        slide = true;
        // Runs ActivityClass's setup first. Every later step here, from reading isLarge to asking
        // for the support action bar, works on the activity after this base creation, so any value
        // the base onCreate assigns to isLarge is the one tested on the next line.
        super.onCreate(savedInstanceState);
        // When isLarge is true, the requested orientation is handed back to the user's rotation
        // preference with SCREEN_ORIENTATION_USER. When it is false nothing is changed here, so
        // whatever orientation was requested earlier, by the manifest or the base class, stays in
        // force.
        if (isLarge) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        // getExtras returns null when the intent carries no extras at all, and the next line would
        // then throw a NullPointerException. This activity may therefore only be started with an
        // intent that has extras.
        Bundle bundle = getIntent().getExtras();
        // The id is kept in a local, not only passed to setContentView, because the same value
        // later decides, by comparison with R.layout.tips, which text goes into details.
        int layout = bundle.getInt("layout");
        // This call must come before every findViewById below, because those lookups return null
        // until a content view has been inflated.
        setContentView(layout);
        // setActionBar is a base-class helper. The following lines use getSupportActionBar without
        // a null check, so they depend on this call leaving a support action bar in place.
        setActionBar();
        ActionBar actionBar = getSupportActionBar();
        // Enables the up arrow. Tapping it delivers a menu item with id android.R.id.home to
        // onOptionsItemSelected below, which turns it into a back press.
        actionBar.setDisplayHomeAsUpEnabled(true);
        // show is called explicitly, so the bar ends up visible whatever state the earlier setup
        // left it in.
        actionBar.show();
        // The extra holds a string resource id, not the text itself. setTitle(int) resolves it
        // through the resources, so the title follows the current locale and configuration like
        // any other string resource.
        setTitle(bundle.getInt("title"));
        // Every layout passed in must contain content_area, because the next line dereferences it
        // and its parent without a check.
        View contentArea = findViewById(R.id.content_area);
        // The cast needs content_area's direct parent to be a CoordinatorLayout; a layout that
        // nests it in any other parent type throws ClassCastException here. Both the parent and
        // the content view go to applyEdgeToEdge, whose handling lives in the base class.
        applyEdgeToEdge((CoordinatorLayout) contentArea.getParent(), contentArea);
        // Compares resource ids, so only the tips layout gets the dictionary-specific coloured
        // text. Every other layout falls to the else branch, which writes the acknowledgement
        // paragraph into details. Both paths then reach the final resizeTextView call.
        if (layout == R.layout.tips) {
            // Colour the example words of the search tips; wildcards and differing letters are shown in red
            TextView details = (TextView)findViewById(R.id.details);
            // Resizes details before its spanned text is set. The same helper runs again on this
            // view at the end of onCreate, after the text is in place, so on the tips layout the
            // view goes through it both before and after the text arrives.
            SharedClass.resizeTextView(details, this);
            // current_dict is a static string shared through LangConfig and is compared with
            // equals against each dictionary code in turn. Every code in the chain is a distinct
            // literal, so at most one branch runs. Each branch follows one pattern: the six shared
            // English examples, then the wildcard loop, then for some languages one pair of native
            // words, plain and marked.
            if (LangConfig.current_dict.equals("eng-chi-dict")) {
                // getString without format arguments returns the resource text unformatted, so
                // "%s" in "happ%s" stays literal and can be found by indexOf below. Every example
                // searched for in this branch must occur in the resource. indexOf returns -1 for a
                // missing word, and setSpan with a negative start throws
                // IndexOutOfBoundsException, which aborts onCreate.
                String s = getString(R.string.tips_details_engchi);
                // SpannableString keeps the characters fixed and only takes spans. All the
                // colouring below is attached to ss and shows only once ss is passed to setText at
                // the end of the branch.
                SpannableString ss = new SpannableString(s);
                // Colours the whole wildcard pattern in theme_color3. With "happ%s" found at index
                // p, the span covers p to p+6, the six characters h, a, p, p, % and s. The '%'
                // inside it turns red later, in the loop. Both indexOf calls use the same argument
                // and return the same first occurrence, so start and end stay consistent.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // "happens" has seven characters, so its theme span runs from p to p+7 for its own
                // first occurrence p. It is searched independently and need not come after
                // "happ%s" in the text.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Red over offsets 4 to 6 of "happens", the letters e and n. These are what '%' in
                // "happ%s" matched before the final s. The red span is added after the theme span
                // of the same word, so it is drawn over it for those two letters.
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps either span from growing if text is inserted at
                // its edges.
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // "happiness" has nine characters, so its theme span runs from p to p+9.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Red over offsets 4 to 8, the letters i, n, e and s. That is what '%' covers when
                // "happ%s" matches "happiness", leaving only the last s as the pattern's literal
                // s. This run of four letters contrasts with the two covered in "happens".
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The single-character wildcard example "h_ll" gets the theme colour over its four
                // characters. Its '_' is turned red by the loop below, because that loop adds its
                // spans later.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // "hall" is one of the two words that "h_ll" is shown to match, coloured over its
                // four characters.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Red at offset 1 only: h0, a1, so the a that stands where '_' is in "h_ll".
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Red at offset 1 of "hell" is the e. indexOf finds the first "hell" anywhere in
                // the text, so if those letters first occur inside a longer word, that earlier
                // place is the one coloured.
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Scans every character of the tips string, not only the examples, and reddens
                // each '_' and '%' with its own one-character span. Because the loop runs after
                // the word spans, the wildcard characters inside "happ%s" and "h_ll" end up red
                // above their theme colour. The indices are UTF-16 positions, the same units
                // setSpan uses; a string with no wildcard characters gets no spans here.
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        // The span from i to i+1 covers exactly one character. A new span object
                        // is created for each match, because setting an already attached span
                        // object again only moves it to the new range.
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Replaces whatever text the tips layout declared for details; the spans travel
                // with ss into the TextView.
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-dict")) {
                // The English-only dictionary gets just the shared examples. tips_details_eng must
                // contain all six of happ%s, happens, happiness, h_ll, hall and hell, and no
                // native word pair is coloured after the loop.
                String s = getString(R.string.tips_details_eng);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-ara-dict")) {
                // The spans are set on logical character indices, not on visual positions. They
                // therefore stay on the same letters however the surrounding text is laid out on
                // screen, including right-to-left runs.
                String s = getString(R.string.tips_details_engara);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-dut-dict")) {
                // The Dutch tips resource must hold the six shared examples and also both
                // "tweeendertigste" and "tweëndertigste". The four extra setSpan calls after the
                // loop search for these, and any missing word makes setSpan throw.
                String s = getString(R.string.tips_details_engdut);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The plain spelling has fifteen characters, so its theme span runs from p to
                // p+15. Red covers offset 4 only (t0, w1, e2, e3, e4), which is the third e.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("tweeendertigste"), s.indexOf("tweeendertigste") + 15, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("tweeendertigste") + 4, s.indexOf("tweeendertigste") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The marked spelling has fourteen characters, one fewer than the plain form, so
                // its span ends at p+14. Red at offset 3 is ë (t0, w1, e2, ë3); because the two
                // spellings differ in length, their red letters sit at different offsets.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("tweëndertigste"), s.indexOf("tweëndertigste") + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("tweëndertigste") + 3, s.indexOf("tweëndertigste") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-fre-dict")) {
                // The French resource must contain both "recapitulation" and "récapitulation".
                // indexOf compares UTF-16 units exactly, so an é stored in the resource as e plus
                // a combining accent would not match the single é in this literal, and setSpan
                // would then throw.
                String s = getString(R.string.tips_details_engfre);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // The two French spellings are both fourteen characters long. Red at offset 1
                // marks the e of the plain spelling (r0, e1).
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("recapitulation"), s.indexOf("recapitulation") + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("recapitulation") + 1, s.indexOf("recapitulation") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Offset 1 of the marked spelling is é. Since the lengths agree, both words use
                // identical offsets and differ only in that letter.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("récapitulation"), s.indexOf("récapitulation") + 14, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("récapitulation") + 1, s.indexOf("récapitulation") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-ger-dict")) {
                // The German pair is searched with a capital W, and indexOf is case-sensitive. The
                // resource must therefore contain both words capitalised exactly so, or the
                // setSpan calls after the loop throw.
                String s = getString(R.string.tips_details_engger);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // "Worterbuch" has ten characters, so its theme span is p to p+10; red at offset 1
                // is the o (W0, o1).
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("Worterbuch"), s.indexOf("Worterbuch") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("Worterbuch") + 1, s.indexOf("Worterbuch") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Same length and offsets for the marked form, so the red letter at offset 1 is ö.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("Wörterbuch"), s.indexOf("Wörterbuch") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("Wörterbuch") + 1, s.indexOf("Wörterbuch") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-gre-dict")) {
                // The Greek resource must contain both ευτυχης and ευτυχής, with the final sigma
                // and the accent exactly as in these literals, because each indexOf match is
                // exact.
                String s = getString(R.string.tips_details_enggre);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Seven characters: ε0, υ1, τ2, υ3, χ4, η5, ς6. The theme span is p to p+7 and the
                // red span covers offset 5, the η.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("ευτυχης"), s.indexOf("ευτυχης") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("ευτυχης") + 5, s.indexOf("ευτυχης") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The marked form is also seven characters, so red at offset 5 lands on ή, the
                // only letter in which the two words differ.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("ευτυχής"), s.indexOf("ευτυχής") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("ευτυχής") + 5, s.indexOf("ευτυχής") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-hin-dict")) {
                // No native word pair is marked for this dictionary. After the loop the string
                // goes straight to details, and text in any script outside the examples stays
                // uncoloured apart from '_' and '%'.
                String s = getString(R.string.tips_details_enghin);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-ind-dict")) {
                // This branch has only the shared spans, so the Indonesian resource needs nothing
                // beyond the six examples for onCreate to finish.
                String s = getString(R.string.tips_details_engind);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-ita-dict")) {
                // The Italian resource must contain both "genericita" and "genericità" as well as
                // the shared examples.
                String s = getString(R.string.tips_details_engita);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Ten characters, g0 through a9. The red span from 9 to 10 is the final a, the one
                // letter the plain spelling writes without an accent.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("genericita"), s.indexOf("genericita") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("genericita") + 9, s.indexOf("genericita") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The marked form is also ten characters, so offset 9 is à and both spans line up
                // with those of the plain form.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("genericità"), s.indexOf("genericità") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("genericità") + 9, s.indexOf("genericità") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-jap-dict")) {
                // The shared examples are searched in the Japanese tips string too, so that string
                // must keep these Latin-letter examples exactly, character for character.
                String s = getString(R.string.tips_details_engjap);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-kor-dict")) {
                // Only the first occurrence of each example is coloured, because every indexOf
                // call starts at index 0. A second "hall" in the Korean tips text stays plain.
                String s = getString(R.string.tips_details_engkor);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-por-dict")) {
                // The Portuguese resource must contain "portugues" and "português" in addition to
                // the shared examples.
                String s = getString(R.string.tips_details_engpor);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Nine characters: p0, o1, r2, t3, u4, g5, u6, e7, s8. Red from 7 to 8 is the e
                // before the final s.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("portugues"), s.indexOf("portugues") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("portugues") + 7, s.indexOf("portugues") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Same nine-character length, so offset 7 in the marked word is ê.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("português"), s.indexOf("português") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("português") + 7, s.indexOf("português") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-rus-dict")) {
                // The Russian resource must contain both "счастливый" and "счастливыи". Here the
                // marked form is searched first, but each word gets its own first occurrence, so
                // the order of the two searches does not change the result.
                String s = getString(R.string.tips_details_engrus);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Ten characters: с0, ч1, а2, с3, т4, л5, и6, в7, ы8, й9. Red from 9 to 10 is the
                // final й.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("счастливый"), s.indexOf("счастливый") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("счастливый") + 9, s.indexOf("счастливый") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The unmarked spelling is also ten characters, so red at offset 9 is its final и.
                // Because both spellings share the first nine letters, only that last character
                // tells the two searches apart.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("счастливыи"), s.indexOf("счастливыи") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("счастливыи") + 9, s.indexOf("счастливыи") + 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-spa-dict")) {
                // The Spanish resource must contain "animacion" and "animación" besides the shared
                // examples.
                String s = getString(R.string.tips_details_engspa);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Nine characters: a0, n1, i2, m3, a4, c5, i6, o7, n8. Red from 7 to 8 is the o.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("animacion"), s.indexOf("animacion") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("animacion") + 7, s.indexOf("animacion") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The marked form has the same length, so offset 7 is ó.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("animación"), s.indexOf("animación") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("animación") + 7, s.indexOf("animación") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-tha-dict")) {
                // The loop in this branch reddens every '%' and '_' in the Thai tips text, so one
                // used in ordinary prose is coloured too, not only those inside examples.
                String s = getString(R.string.tips_details_engtha);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-tur-dict")) {
                // The Turkish resource must contain both "cumle" and "cümle" as well as the shared
                // examples.
                String s = getString(R.string.tips_details_engtur);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Five characters (c0, u1, m2, l3, e4), so the theme span is p to p+5 and red at
                // offset 1 is u.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("cumle"), s.indexOf("cumle") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("cumle") + 1, s.indexOf("cumle") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Same five-character length; offset 1 is ü.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("cümle"), s.indexOf("cümle") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("cümle") + 1, s.indexOf("cümle") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-vie-dict")) {
                // This branch ends after the wildcard loop, so only the shared examples and the
                // wildcard characters carry colour in the Vietnamese tips.
                String s = getString(R.string.tips_details_engvie);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-swe-dict")) {
                // The Swedish resource must contain "fodelsedagen" and "födelsedagen" along with
                // the shared examples.
                String s = getString(R.string.tips_details_engswe);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Twelve characters, so the theme span runs from p to p+12; red at offset 1 is the
                // o (f0, o1).
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("fodelsedagen"), s.indexOf("fodelsedagen") + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("fodelsedagen") + 1, s.indexOf("fodelsedagen") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Same length and offsets, so the red letter at offset 1 is ö.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("födelsedagen"), s.indexOf("födelsedagen") + 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("födelsedagen") + 1, s.indexOf("födelsedagen") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-cze-dict")) {
                // The Czech resource must contain "slovnik" and "slovník" along with the shared
                // examples.
                String s = getString(R.string.tips_details_engcze);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Seven characters: s0, l1, o2, v3, n4, i5, k6. Red from 5 to 6 is the i.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("slovnik"), s.indexOf("slovnik") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("slovnik") + 5, s.indexOf("slovnik") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Equal length, so offset 5 in the marked word is í.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("slovník"), s.indexOf("slovník") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("slovník") + 5, s.indexOf("slovník") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-fin-dict")) {
                // The Finnish resource must contain "pysya" and "pysyä" along with the shared
                // examples.
                String s = getString(R.string.tips_details_engfin);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Five characters (p0, y1, s2, y3, a4), so red from 4 to 5 is the final a, which
                // ends at the same index as the theme span.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("pysya"), s.indexOf("pysya") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("pysya") + 4, s.indexOf("pysya") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The marked form is also five long, so its red final letter is ä.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("pysyä"), s.indexOf("pysyä") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("pysyä") + 4, s.indexOf("pysyä") + 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-hrv-dict")) {
                // The Croatian resource must contain "rjecnik" and "rječnik" along with the shared
                // examples.
                String s = getString(R.string.tips_details_enghrv);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                // Seven characters: r0, j1, e2, c3, n4, i5, k6. Red from 3 to 4 is the c.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("rjecnik"), s.indexOf("rjecnik") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("rjecnik") + 3, s.indexOf("rjecnik") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // Equal length, so offset 3 in the marked word is č.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("rječnik"), s.indexOf("rječnik") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("rječnik") + 3, s.indexOf("rječnik") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                details.setText(ss);
            } else if (LangConfig.current_dict.equals("eng-srp-dict")) {
                // This is the last code in the chain. Because equals is case-sensitive, a value of
                // current_dict that matches none of the codes, even one differing only in case,
                // skips every branch and leaves the layout's own text in details.
                String s = getString(R.string.tips_details_engsrp);
                SpannableString ss = new SpannableString(s);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happ%s"), s.indexOf("happ%s") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happens"), s.indexOf("happens") + 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happens") + 4, s.indexOf("happens") + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("happiness"), s.indexOf("happiness") + 9, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("happiness") + 4, s.indexOf("happiness") + 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("h_ll"), s.indexOf("h_ll") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hall"), s.indexOf("hall") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hall") + 1, s.indexOf("hall") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.theme_color3)), s.indexOf("hell"), s.indexOf("hell") + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(Color.RED), s.indexOf("hell") + 1, s.indexOf("hell") + 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                for (int i = 0; i < s.length(); i++) {
                    char c = s.charAt(i);
                    if (c == '_' || c == '%') {
                        ss.setSpan(new ForegroundColorSpan(Color.RED), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                }
                details.setText(ss);
            }
        } else {
            ((TextView)findViewById(R.id.details)).setText(R.string.ack_details);
            ((TextView)findViewById(R.id.details)).setText("We would like to acknowledge the support and contribution of the CC-CEDICT, CC-JEDICT, CC-KEDICT, CC-UEDICT, CC-AEDICT, CC-EEDICT and QDict Project. The CC-CEDICT, CC-JEDICT, CC-KEDICT, CC-UEDICT, CC-AEDICT and CC-EEDICT are licensed under a Creative Commons Attribution-Share Alike 3.0 License & QDict is licensed as a shareware.\n\nFor collection of example sentences, thanks for contribution from the Tatoeba Project, aims to create a database of sentences and translations in numerous languages that can be used by everyone. Please support and visit their website for more information.\n\nThe offline TTS engine is contributed from the Flexible Learning in Information Technology and Entrepreneurship (Flite) Project. This is a part of CMU's Festival-Lite (aka flite) library to the iOS platform. Flite is copyright by Carnegie Mellon University Language Technologies Institute.");
        }
        // Runs on both paths after the text is in place, passing this activity along with the
        // view. On the tips layout this is the second resize of the same view; on every other
        // layout it is the only one.
        SharedClass.resizeTextView((TextView)findViewById(R.id.details), this);
    }

    /**
     * Only the home item is handled here. Returning true tells the framework the selection was
     * consumed, so no further handler sees it.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The dispatcher first runs any enabled callbacks registered with it; with none
            // enabled it falls back to the activity's default back handling. The up arrow
            // therefore behaves exactly like the system back action.
            getOnBackPressedDispatcher().onBackPressed();
            return true;
        }
        // Every other item id is left to the base class, so menu handling defined in ActivityClass
        // still applies on this screen.
        return super.onOptionsItemSelected(item);
    }
}

/*
 * Binds one card for each entry of text_list in a RecyclerView. Each entry is a URL-encoded word,
 * optionally followed by '|' and a URL-encoded translation. Positions below rect_list.size() are
 * styled as recognized objects, and later positions as recognized labels. onBindViewHolder hands
 * each card to updateView, which fills the title, text, speakers and translation area, then calls
 * updateBookmark to show, tag, tint and wire the bookmark button; that button's
 * BookmarkClickListener reads this adapter's activity and imageTranslator back. The word and
 * translation text open popups through the nested listeners. clear() drops both lists, after which
 * the adapter reports no items and every bind returns at once.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import java.net.URLDecoder;
import java.util.ArrayList;

import app.ui.UiHelpers;

final class ObjectPagerAdapter
  extends RecyclerView.Adapter
{
  final ImageTranslator imageTranslator;
  /**
   * Entries shown, one card each; null after clear().
   */
  private ArrayList<String> text_list;
  /**
   * Only its size and nullness are read here: the size splits object cards from label cards.
   */
  private ArrayList<Rect> rect_list;
  final Activity activity;
  
  /**
   * Keeps the caller's lists themselves, so later changes the caller makes to them show through.
   */
  public ObjectPagerAdapter(ImageTranslator imageTranslator, Activity activity, ArrayList text_list, ArrayList rect_list)
  {
    this.imageTranslator = imageTranslator;
    this.text_list = text_list;
    this.rect_list = rect_list;
    this.activity = activity;
  }
  
  /**
   * After this, getItemCount returns 0, and updateView and updateBookmark return at their null
   * checks.
   */
  public final void clear()
  {
    try
    {
      text_list = null;
      rect_list = null;
    }
    catch (Exception e) {}
  }
  
  @Override
  public final int getItemCount()
  {
    ArrayList<String> list = text_list;
    if (list != null) {
      return list.size();
    }
    return 0;
  }
  
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
  {
    // Guards against a stale bind after the list shrank or was cleared; with text_list null the
    // count is 0, so every position returns here.
    if (position >= getItemCount()) {
      return;
    }
    View itemView = ((ObjectViewHolder)holder).itemView;
    itemView.setTag(Integer.valueOf(position));
    String text = text_list.get(position);
    boolean fromGoogle = SharedClass.from_google;
    updateView(itemView, position);
  }
  
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new ObjectViewHolder(UiHelpers.inflateLayout(parent, R.layout.card_object, parent, false));
  }
  
  /**
   * Shows the bookmark button only when the translate target language matches the current
   * dictionary's second cache language and the entry has a translation. The button is then tagged
   * with the word's dictionary id, tinted by whether that id (or else the word text) is already
   * bookmarked, and given a new BookmarkClickListener.
   */
  public final void updateBookmark(View view, int position)
  {
    if (text_list == null) {
      return;
    }
    String targetLang = SharedClass.getTranslateTargetLang(imageTranslator);
    // Keeps the part before the first '-', so "zh-TW" becomes "zh", and a code without '-' is used
    // whole; the check below is a prefix test on the cache language.
    String lang = targetLang.contains("-") ? targetLang.substring(0, targetLang.indexOf("-")) : targetLang;
    if (!LangConfig.getCacheLang2(LangConfig.current_dict).startsWith(lang))
    {
      view.findViewById(R.id.btn_bookmark).setVisibility(View.INVISIBLE);
      return;
    }
    // Items are stored as "word|translation", both URL-encoded
    String word = text_list.get(position);
    // If decoding the word throws, word keeps the raw entry; if only the translation throws, word
    // is already decoded. Either way translation ends up empty and the button hides. Example:
    // "ice+cream|helado" gives word "ice cream" and translation "helado".
    String translation;
    // indexOf finds the first '|', so any later '|' stays part of the translation.
    if (text_list.get(position).contains("|")) {
      try
      {
        word = URLDecoder.decode(text_list.get(position).substring(0, text_list.get(position).indexOf("|")), "UTF-8");
        translation = URLDecoder.decode(text_list.get(position).substring(text_list.get(position).indexOf("|") + 1), "UTF-8");
      }
      catch (Exception e)
      {
        SharedClass.appendLog(e);
        translation = "";
      }
    }
    else
    {
      try
      {
        word = URLDecoder.decode(text_list.get(position), "UTF-8");
      }
      catch (Exception e)
      {
        SharedClass.appendLog(e);
      }
      translation = "";
    }
    if (translation.length() == 0)
    {
      view.findViewById(R.id.btn_bookmark).setVisibility(View.INVISIBLE);
      return;
    }
    if (LangConfig.getCacheLang2(LangConfig.current_dict).startsWith(lang))
    {
      view.findViewById(R.id.btn_bookmark).setVisibility(View.VISIBLE);
      MyDBHelper dbConnect = SharedClass.dbConnect;
      int wordId;
      // Without an open dictionary database the id is -1, which sends taps to the word-text path
      // of BookmarkClickListener.
      if (dbConnect != null && dbConnect.isOpen()) {
        wordId = SharedClass.dbConnect.getIdByWord(word);
      } else {
        wordId = -1;
      }
      // Stored as a string; BookmarkClickListener parses it back with Integer.parseInt.
      view.findViewById(R.id.btn_bookmark).setTag("" + wordId);
      HistoryDBHelper historyDB = SharedClass.historyDB;
      // With no open history database the button is shown but keeps whatever tint it already had.
      if (historyDB != null && historyDB.isOpen())
      {
        // Same id-versus-text split as in BookmarkClickListener, so the icon reflects the lookup a
        // tap would use.
        if (wordId > 0)
        {
          if (SharedClass.historyDB.b_isExistAll(wordId)) {
            SharedClass.setTint(activity, (ImageView)view.findViewById(R.id.btn_bookmark).findViewById(R.id.icon), R.drawable.ic_bookmark_on, R.color.white, R.color.white, false);
          } else {
            SharedClass.setTint(activity, (ImageView)view.findViewById(R.id.btn_bookmark).findViewById(R.id.icon), R.drawable.ic_bookmark_off, R.color.white, R.color.white, false);
          }
        }
        else if (SharedClass.historyDB.b_isExistAll(word)) {
          SharedClass.setTint(activity, (ImageView)view.findViewById(R.id.btn_bookmark).findViewById(R.id.icon), R.drawable.ic_bookmark_on, R.color.white, R.color.white, false);
        } else {
          SharedClass.setTint(activity, (ImageView)view.findViewById(R.id.btn_bookmark).findViewById(R.id.icon), R.drawable.ic_bookmark_off, R.color.white, R.color.white, false);
        }
      }
      String item = text_list.get(position);
      if (item.contains("|")) {
        item.substring(0, item.indexOf("|"));
      }
      // A new listener on each bind carries this card's decoded word and translation, replacing
      // the one from any earlier binding of this view.
      view.findViewById(R.id.btn_bookmark).setOnClickListener(new BookmarkClickListener(this, word, translation));
    }
    else
    {
      view.findViewById(R.id.btn_bookmark).setVisibility(View.INVISIBLE);
    }
  }
  
  /**
   * Fills a whole card for one position. The translation and no-translation branches each set or
   * clear the bottom area, its text, title and click listener, because RecyclerView hands the same
   * card view to other positions.
   */
  public final void updateView(View view, int position)
  {
    // True after clear(), when text_list is null too.
    if (rect_list == null) {
      return;
    }
    String text = text_list.get(position);
    boolean fromGoogle = SharedClass.from_google;
    Context context = activity;
    view.findViewById(R.id.translate_divider2).setPaddingRelative(context.getResources().getDimensionPixelSize(R.dimen.content_margin), 0, context.getResources().getDimensionPixelSize(R.dimen.content_margin), 0);
    view.findViewById(R.id.translate_divider2).setVisibility(View.GONE);
    TextView titleView = (TextView)view.findViewById(R.id.title);
    TextView topText = (TextView)view.findViewById(R.id.top_text);
    TextView bottomText = (TextView)view.findViewById(R.id.bottom_text);
    TextView topTitle = (TextView)view.findViewById(R.id.top_title);
    TextView bottomTitle = (TextView)view.findViewById(R.id.bottom_title);
    MaterialCardView card = (MaterialCardView)view.findViewById(R.id.card);
    // Items past the rectangles are labels, the rest are detected objects
    if (position >= rect_list.size())
    {
      // Label cards use one fixed colour for header and stroke, replaced by the theme's light
      // colour when the theme is not the standard one; object cards below do the same with another
      // colour and the theme's tapping colour.
      view.findViewById(R.id.title_area).setBackgroundColor(Color.parseColor("#30B0C7"));
      card.setStrokeColor(Color.parseColor("#30B0C7"));
      if (!SharedClass.isStandardTheme)
      {
        view.findViewById(R.id.title_area).setBackgroundColor(Color.parseColor(LangConfig.getLightThemeColor(SharedClass.select_theme)));
        card.setStrokeColor(Color.parseColor(LangConfig.getLightThemeColor(SharedClass.select_theme)));
      }
      topTitle.setText(R.string.recognized_label);
    }
    else
    {
      view.findViewById(R.id.title_area).setBackgroundColor(Color.parseColor("#FF9500"));
      card.setStrokeColor(Color.parseColor("#FF9500"));
      if (!SharedClass.isStandardTheme)
      {
        view.findViewById(R.id.title_area).setBackgroundColor(Color.parseColor(LangConfig.getTappingColor(SharedClass.select_theme)));
        card.setStrokeColor(Color.parseColor(LangConfig.getTappingColor(SharedClass.select_theme)));
      }
      topTitle.setText(R.string.recognized_object);
    }
    SharedClass.resizeTextView(titleView, context);
    SharedClass.resizeTextView(topText, context);
    SharedClass.resizeTextView(bottomText, context);
    SharedClass.resizeTextView(topTitle, context);
    SharedClass.resizeTextView(bottomTitle, context);
    // These titles follow the locale direction.
    titleView.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    topTitle.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    bottomTitle.setTextDirection(View.TEXT_DIRECTION_LOCALE);
    ImageTranslator translator = imageTranslator;
    // '%1' becomes the 1-based position and '%2' the entry count, so position 2 of 5 entries gives
    // 3 and 5.
    titleView.setText(translator.getString(R.string.item_obj).replace("%1", "" + (position + 1)).replace("%2", "" + text_list.size()));
    // Same decoding as in updateBookmark, with the same results on a failed decode.
    String word = text_list.get(position);
    String translation;
    if (text_list.get(position).contains("|")) {
      try
      {
        word = URLDecoder.decode(text_list.get(position).substring(0, text_list.get(position).indexOf("|")), "UTF-8");
        translation = URLDecoder.decode(text_list.get(position).substring(text_list.get(position).indexOf("|") + 1), "UTF-8");
      }
      catch (Exception e)
      {
        SharedClass.appendLog(e);
        translation = "";
      }
    }
    else
    {
      try
      {
        word = URLDecoder.decode(text_list.get(position), "UTF-8");
      }
      catch (Exception e)
      {
        SharedClass.appendLog(e);
      }
      translation = "";
    }
    topText.setText(word);
    // The popup reads the text from the view at tap time, so this listener needs no copy of the
    // word.
    topText.setOnClickListener(new WordClickListener(this));
    ImageView topIcon = (ImageView)view.findViewById(R.id.top_speaker).findViewById(R.id.icon);
    int wordColor5 = SharedClass.getThemeColorResource(translator, R.attr.word_color5);
    int wordColor = SharedClass.getThemeColorResource(translator, R.attr.word_color);
    SharedClass.setTint(activity, topIcon, R.drawable.ic_speaker, wordColor5, wordColor, true);
    Drawable topDrawable = UiHelpers.copyIndeterminateDrawable((ProgressBar)view.findViewById(R.id.top_speaker).findViewById(R.id.progress));
    ((ProgressBar)view.findViewById(R.id.top_speaker).findViewById(R.id.progress)).setIndeterminateDrawable(topDrawable);
    // An empty word gets no speaker; otherwise the speaker plays it with SharedClass.voice1.
    if (word.length() > 0) {
      ImageTranslator.setUpSoundFor(view.findViewById(R.id.top_speaker), translator, word, SharedClass.voice1);
    } else {
      view.findViewById(R.id.top_speaker).setVisibility(View.GONE);
    }
    ImageView bottomIcon = (ImageView)view.findViewById(R.id.bottom_speaker).findViewById(R.id.icon);
    int bottomWordColor5 = SharedClass.getThemeColorResource(translator, R.attr.word_color5);
    int bottomWordColor = SharedClass.getThemeColorResource(translator, R.attr.word_color);
    SharedClass.setTint(activity, bottomIcon, R.drawable.ic_speaker, bottomWordColor5, bottomWordColor, true);
    Drawable bottomDrawable = UiHelpers.copyIndeterminateDrawable((ProgressBar)view.findViewById(R.id.bottom_speaker).findViewById(R.id.progress));
    ((ProgressBar)view.findViewById(R.id.bottom_speaker).findViewById(R.id.progress)).setIndeterminateDrawable(bottomDrawable);
    // Runs before the translation check, whose else branch hides the button again.
    updateBookmark(view, position);
    // With a translation, the word is held to one line, and the bottom area shows the translation
    // and its speaker in the translate target language. Its title names that language through '%'.
    if (translation.length() > 0)
    {
      view.findViewById(R.id.translate_divider2).setVisibility(View.VISIBLE);
      topText.setMaxLines(1);
      bottomText.setText(translation);
      bottomText.setOnClickListener(new TranslationClickListener(this));
      view.findViewById(R.id.bottom_area).setVisibility(View.VISIBLE);
      ImageTranslator.setUpSoundFor(view.findViewById(R.id.bottom_speaker), translator, translation, SharedClass.getTranslateTargetLang(translator));
      bottomTitle.setText(translator.getString(R.string.analyzer_hint2).replace("%", SharedClass.getTranslateLangName2(translator, SharedClass.getTranslateTargetLang(translator))));
    }
    else
    {
      // The rest clears what an earlier binding of this reused view may have set, including the
      // translation's click listener.
      view.findViewById(R.id.btn_bookmark).setVisibility(View.INVISIBLE);
      topText.setMaxLines(2);
      bottomText.setText("");
      bottomText.setOnClickListener(null);
      view.findViewById(R.id.bottom_speaker).setVisibility(View.GONE);
      view.findViewById(R.id.bottom_area).setVisibility(View.GONE);
      bottomTitle.setText("");
    }
    // On large screens in portrait, each control gets equal padding on all four sides, copied from
    // its current start padding.
    if ((translator.isLarge) && (!translator.isLandscape()))
    {
      view.findViewById(R.id.top_speaker).setPaddingRelative(view.findViewById(R.id.top_speaker).getPaddingStart(), view.findViewById(R.id.top_speaker).getPaddingStart(), view.findViewById(R.id.top_speaker).getPaddingStart(), view.findViewById(R.id.top_speaker).getPaddingStart());
      view.findViewById(R.id.bottom_speaker).setPaddingRelative(view.findViewById(R.id.bottom_speaker).getPaddingStart(), view.findViewById(R.id.bottom_speaker).getPaddingStart(), view.findViewById(R.id.bottom_speaker).getPaddingStart(), view.findViewById(R.id.bottom_speaker).getPaddingStart());
      view.findViewById(R.id.btn_bookmark).setPaddingRelative(view.findViewById(R.id.btn_bookmark).getPaddingStart(), view.findViewById(R.id.btn_bookmark).getPaddingStart(), view.findViewById(R.id.btn_bookmark).getPaddingStart(), view.findViewById(R.id.btn_bookmark).getPaddingStart());
    }
  }

  /**
   * Opens the word_popup2 menu anchored to the tapped text's parent at its start edge and
   * highlights the text while the popup is open; menu items go to ImageTranslator$PopupActions.run
   * with SharedClass.voice1.
   */
  static final class WordClickListener implements View.OnClickListener {
      final ObjectPagerAdapter adapter;

      public WordClickListener(ObjectPagerAdapter adapter) {
          this.adapter = adapter;
      }

      @Override
      public final void onClick(View v) {
          Context activity = this.adapter.activity;
          PopupMenu popupMenu = new PopupMenu(activity, (View) v.getParent(), Gravity.START);
          popupMenu.getMenuInflater().inflate(R.menu.word_popup2, popupMenu.getMenu());
          ((TextView) v).setTextColor(activity.getResources().getColor(R.color.theme_color7_standard));
          popupMenu.setOnMenuItemClickListener(new ItemClickListener(this, v));
          popupMenu.setOnDismissListener(new DismissListener(this, v));
          popupMenu.show();
      }

      /** Item of the popup of a card's word (copy, analyse, speak). */
      static final class ItemClickListener implements PopupMenu.OnMenuItemClickListener {
          final WordClickListener listener;
          final View view;

          public ItemClickListener(WordClickListener listener, View view) {
              this.listener = listener;
              this.view = view;
          }

          @Override
          public boolean onMenuItemClick(MenuItem item) {
              // The runner's result is returned to PopupMenu as whether the item was handled.
              return ImageTranslator$PopupActions.run(this.listener.adapter.imageTranslator, item, ((TextView) this.view).getText().toString(),
                      SharedClass.voice1);
          }
      }

      /** The popup of a card's word closed: the text gets its colour back. */
      static final class DismissListener implements PopupMenu.OnDismissListener {
          final WordClickListener listener;
          final View view;

          public DismissListener(WordClickListener listener, View view) {
              this.listener = listener;
              this.view = view;
          }

          @Override
          public void onDismiss(PopupMenu menu) {
              ((TextView) this.view).setTextColor(SharedClass.getThemeColor(this.listener.adapter.activity, R.attr.word_color));
          }
      }
  }

  /**
   * Same as WordClickListener, but the popup is anchored to the end of the parent.
   */
  static final class TranslationClickListener implements View.OnClickListener {
      final ObjectPagerAdapter adapter;

      public TranslationClickListener(ObjectPagerAdapter adapter) {
          this.adapter = adapter;
      }

      @Override
      public final void onClick(View v) {
          Context activity = this.adapter.activity;
          // Same as the word popup except for the END anchor here and the speech language passed
          // to the runner.
          PopupMenu popupMenu = new PopupMenu(activity, (View) v.getParent(), Gravity.END);
          popupMenu.getMenuInflater().inflate(R.menu.word_popup2, popupMenu.getMenu());
          ((TextView) v).setTextColor(activity.getResources().getColor(R.color.theme_color7_standard));
          popupMenu.setOnMenuItemClickListener(new ItemClickListener(this, v));
          popupMenu.setOnDismissListener(new DismissListener(this, v));
          popupMenu.show();
      }

      /** Item of the popup of a card's translation (copy, analyse, speak). */
      static final class ItemClickListener implements PopupMenu.OnMenuItemClickListener {
          final TranslationClickListener listener;
          final View view;

          public ItemClickListener(TranslationClickListener listener, View view) {
              this.listener = listener;
              this.view = view;
          }

          @Override
          public boolean onMenuItemClick(MenuItem item) {
              // Passes the translate target language where the word popup passes voice1.
              return ImageTranslator$PopupActions.run(this.listener.adapter.imageTranslator, item, ((TextView) this.view).getText().toString(),
                      SharedClass.getTranslateTargetLang(this.listener.adapter.imageTranslator));
          }
      }

      /** The popup of a card's translation closed: the text gets its colour back. */
      static final class DismissListener implements PopupMenu.OnDismissListener {
          final TranslationClickListener listener;
          final View view;

          public DismissListener(TranslationClickListener listener, View view) {
              this.listener = listener;
              this.view = view;
          }

          @Override
          public void onDismiss(PopupMenu menu) {
              ((TextView) this.view).setTextColor(SharedClass.getThemeColor(this.listener.adapter.activity, R.attr.word_color));
          }
      }
  }
}

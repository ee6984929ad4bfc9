/*
 * Forwards a click on a sound view to DetailsFragment.playSound, passing the tapped view together
 * with the fragment, word, language and type fixed at construction.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;

final class DetailsFragment$SoundClickListener implements View.OnClickListener
{
    @Override
    public final void onClick(View view)
    { DetailsFragment.playSound(fragment, view,lang,word,type); }

    final DetailsFragment fragment;
    final String word;
    final String lang;
    final int type;

    /**
     * Argument order differs from playSound's call, since type comes first here.
     */
    public DetailsFragment$SoundClickListener(int type, DetailsFragment parentActivity, String word, String lang)
    {
        this.fragment = parentActivity;
        this.word = word;
        this.lang = lang;
        this.type = type;
    }
}

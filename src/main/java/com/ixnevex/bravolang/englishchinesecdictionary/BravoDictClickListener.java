package com.ixnevex.bravolang.englishchinesecdictionary;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Click on a Settings switch row (modes 4-6): flips the row's switch, whose ToggleListener stores it.
 */
final class BravoDictClickListener implements View.OnClickListener {
    public final int mode;

    public BravoDictClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        View toggle = view.findViewById(R.id.toogle);
        if (toggle instanceof CompoundButton) {
            ((CompoundButton) toggle).toggle();
        }
    }
}

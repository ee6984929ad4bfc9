package com.ixnevex.bravolang.englishchinesecdictionary;

import android.os.Message;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

final class SelectedWordAnalyzer$4$1 implements View.OnClickListener
{
	public final int mode;
	final AddNote$3 outer;
	
	
	
	public SelectedWordAnalyzer$4$1(AddNote$3 f, int mode) 
	{ 
		this.mode = mode;
		
		this.outer = f; 
	}
	

	
	
	@Override
	public void onClick(View view)
	{
		// Mode 0 scrolls to the top and then sends the row position to scrollHandler. Any other
		// mode opens the word from the tag.
		switch (mode)
		{
			case 0:
			
				RecyclerView rv = ((SelectedWordAnalyzer)(outer.this$0)).listView;

				if (rv != null)
				{
					try
					{
						rv.scrollToPosition(0);
						Message msg2 = new Message();
						// The tag is the row position as text. A missing or non-numeric tag
						// throws, and the catch below swallows it, so no message is sent.
						msg2.what = Integer.parseInt(view.getTag().toString());
						((SelectedWordAnalyzer)(outer.this$0)).scrollHandler.sendMessage(msg2);
					}
					catch (Exception ex)
					{
					}
				}
			
			break;
			
			default:
			
			
			SelectedWordAnalyzer analyzer = ((SelectedWordAnalyzer)(outer.this$0));
			SharedClass.openWordSub(analyzer, ((SelectedWordAnalyzer)(outer.this$0)).getString(R.string.selected_word), "" + ((SelectedWordAnalyzer)(outer.this$0)).translate_id, view.getTag().toString());

			
			break;
		}
	}
}

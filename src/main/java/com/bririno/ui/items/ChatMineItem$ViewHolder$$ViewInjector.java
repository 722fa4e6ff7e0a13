package com.bririno.ui.items;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;

/**
 * Binds the fields that ChatMineItem.ViewHolder marks with @InjectView; every view is required, so a
 * layout lacking one fails at bind time.
 */
public class ChatMineItem$ViewHolder$$ViewInjector<T extends ChatMineItem.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The chat text id is shared with ChatOtherItem, and the date uses a
        // chatFilteredProductItem id, so this row's layout must carry both ids.
        target.chatTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chatMineItem_tvChat, "field 'chatTextView'"), R.id.chatMineItem_tvChat, "field 'chatTextView'");
        target.dateTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.chatFilteredProductItem_tvDate, "field 'dateTextView'"), R.id.chatFilteredProductItem_tvDate, "field 'dateTextView'");
    }

    @Override
    public void reset(T target) {
        target.chatTextView = null;
        target.dateTextView = null;
    }
}

package work.lokal.app.listeners;

import android.view.View;

/**
 * Click callback shared by every adapter: the adapter reports which icon of which row was tapped.
 */
public interface CustomMultiClickListener {

    void iconImageViewOnClick(View view, int position, String tag, String id);

    void itemClicked(View view, int position, Object item);
}

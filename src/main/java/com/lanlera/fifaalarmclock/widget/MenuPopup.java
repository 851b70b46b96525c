/*
 * Shows a drop-down menu anchored to a view, with rows from the menu_string array rendered by
 * MenuAdapter in a MenuListView. The window and list are built once in the constructor, and show
 * rebuilds them only if the window reference is null. A row tap runs the action for its position
 * (0 share, 1 update check, 2 about page) and then closes the popup; any other position only
 * closes it.
 */
package com.lanlera.fifaalarmclock.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.lanlera.fifaalarmclock.app.AboutActivity;
import com.lanlera.fifaalarmclock.app.adapter.MenuAdapter;
import com.lanlera.fifaalarmclock.util.UpdateUtil;
import com.uefa.alarm.R;

public class MenuPopup implements AdapterView.OnItemClickListener {
    private Context context;
    private PopupWindow popupWindow;
    private MenuListView menuListView;
    private MenuAdapter menuAdapter;
    private String[] menuItems;
    private View anchor;

    public MenuPopup(Context context, View anchor) {
        this.context = context;
        init(context);
        this.anchor = anchor;
    }

    private void init(Context context){

        // Inflated with a null parent, so the layout root's own size parameters are ignored and
        // the window size comes from the WRAP_CONTENT settings below.
        popupWindow = new PopupWindow(context);
        View view = LayoutInflater.from(context).inflate(R.layout.menu_layout,null);
        menuListView = (MenuListView)view.findViewById(R.id.menu_listview);
        menuItems = context.getResources().getStringArray(R.array.menu_string);
        menuAdapter = new MenuAdapter(context,menuItems);
        menuListView.setAdapter(menuAdapter);
        menuListView.setOnItemClickListener(this);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable together with the focusable and outside-touchable settings lets a
        // tap outside the popup or the back key close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setContentView(view);
    }

    public void show(){
        if (popupWindow == null)
            init(context);
        popupWindow.showAsDropDown(anchor);

    }

    private void dismiss(){
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (position){
            case 0:
                share(false, null);
                break;
            case 1:
                checkForUpdate();
                break;
            case 2:
                openAbout();
                break;
        }
        dismiss();
    }

    private void openAbout() {
        AboutActivity.launch(context);
    }

    private void checkForUpdate() {
        UpdateUtil.checkForUpdate(context);
    }

    /**
     * Uses the app name as title and site, and the website string as title link, URL and site URL;
     * the body is share_content directly followed by the website string, with no separator. A null
     * platform leaves the platform choice unset.
     */
    private void share(boolean silent, String platform) {

        OnekeyShare oks = new OnekeyShare();
        oks.setNotification(R.drawable.ic_launcher, context.getString(R.string.app_name));
        oks.setTitle(context.getString(R.string.app_name));
        oks.setTitleUrl(context.getResources().getString(R.string.website));
        oks.setText(context.getString(R.string.share_content)+context.getString(R.string.website));
        oks.setUrl(context.getResources().getString(R.string.website));
        oks.setSite(context.getString(R.string.app_name));
        oks.setSiteUrl(context.getResources().getString(R.string.website));
        oks.setSilent(silent);
        if (platform != null) {
            oks.setPlatform(platform);
        }

// 启动分享GUI
        oks.show(context);
    }
}

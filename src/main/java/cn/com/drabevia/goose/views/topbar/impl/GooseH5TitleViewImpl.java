/*
 * Builds and drives a custom title bar for an H5 container page. The constructor inflates the bar
 * layout and wires a click on the title area. In debuggable builds it also adds a ten-second hold
 * on the title that opens a dialog, which flips a stored flag and restarts the app. Buttons are
 * built by addButton, which shows either an icon (via setButtonIcon) or a text label;
 * showBackButton feeds addBackButton, whose click handler sends an event to the page given through
 * setH5Page, so that page has to be set before the back button is tapped. Many interface methods
 * have empty bodies or return fixed values.
 */
package cn.com.drabevia.goose.views.topbar.impl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import cn.com.drabevia.goose.CommonHelper;
import cn.com.drabevia.goose.GooseLog;
import cn.com.drabevia.goose.R;
import cn.com.drabevia.goose.views.topbar.GooseTopBarModel;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Param;
import com.alipay.mobile.nebula.util.H5Log;
import com.alipay.mobile.nebula.util.H5StatusBarUtils;
import com.alipay.mobile.nebula.view.H5TitleBarFrameLayout;
import com.alipay.mobile.nebula.view.H5TitleView;
import com.alipay.mobile.nebula.view.IH5TinyPopMenu;
import com.bumptech.glide.Glide;

import java.net.URI;

import strings.NativeBridge;

public class GooseH5TitleViewImpl implements H5TitleView, View.OnClickListener {
    private String title;

    private TextView subTitleView;

    private View divider;


    //防止按钮重复点击
    private long clickIntervalMillis = 1000;
    /**
     * Time of the last accepted back-button click; it stays 0 until the first one, so the first
     * click always passes the interval check.
     */
    private long lastClickTime;
    private Context context;
    private H5TitleBarFrameLayout contentView;// title bar作为容器view, 其中填充左边image view和title文本view
    private TextView mainTitleView;// 主标题 view
    private H5Page h5Page;
    LinearLayout leftBtnContainer;
    LinearLayout rightBtnContainer;
    /**
     * Set on the first showBackButton call whatever its argument, so the back button is added at
     * most once per instance.
     */
    private boolean backButtonShown = false;
    private View hdividerInTitle;
    private View statusBarAdjustView;
    /**
     * setTitle hides the main title whenever this is false, whatever text it is given.
     */
    private boolean titleEnabled = true; // 是否启用标题
    private IH5TinyPopMenu tinyPopMenu;// 菜单

    /**
     * The container is only used to resolve the root layout params; attachToRoot is false, so the
     * bar is not added to the activity and callers place it through getContentView.
     */
    public GooseH5TitleViewImpl(Context context) {
        this.context = context;
        titleEnabled = true;
        ViewGroup parentLayout = null;
        // With a non-Activity context the parent stays null and inflation runs without a parent to
        // resolve layout params against.
        if(context instanceof Activity){
            parentLayout = ((Activity) context).findViewById(android.R.id.content);
        }
        contentView = (H5TitleBarFrameLayout) LayoutInflater.from(context).inflate(R.layout.h5_navigation_bar, parentLayout, false);
        mainTitleView = contentView.findViewById(R.id.h5_tv_title);
        leftBtnContainer = contentView.findViewById(R.id.leftBtnContainer);
        rightBtnContainer = contentView.findViewById(R.id.rightBtnContainer);
        contentView.findViewById(R.id.h5_rl_title).setOnClickListener(this);
        // The hold-to-restart gesture is only wired when the application info carries the
        // debuggable flag.
        if (isDebuggable(this.context)) {
            mainTitleView.setOnTouchListener(new View.OnTouchListener() {
                // Per-listener start time, written on ACTION_DOWN and read on the matching
                // ACTION_UP.
                long touchStartTime;

                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            touchStartTime = System.currentTimeMillis();
                            break;

                        case MotionEvent.ACTION_UP:
                            long touchEndTime = System.currentTimeMillis();

                            // 计算触摸持续的时间
                            long touchDurationMillis = touchEndTime - touchStartTime;

                            // 将毫秒转换为秒
                            int touchDurationSeconds = (int) (touchDurationMillis / 1000);

                            if (touchDurationSeconds >= 10) {
                                showRestartDialog();
                                return true;
                            }
                            break;
                    }
                    // Returning true consumes every event this listener sees, so the title view's
                    // own touch handling never runs for them.
                    return true;
                }
            });
        }

        hdividerInTitle = contentView.findViewById(R.id.h5_h_divider_intitle);
        statusBarAdjustView = contentView.findViewById(R.id.h5_status_bar_adjust_view);
        // Applies the status-bar spacer once at construction, with colour 0 passed to the
        // transparency call.
        openTranslucentStatusBarSupport(0);

    }

    /**
     * Tests the FLAG_DEBUGGABLE bit of the application flags; any exception while reading them
     * leaves the result false.
     */
    public static boolean isDebuggable(Context context) {
        boolean debuggable = false;
        try
        {
            ApplicationInfo appinfo = context.getApplicationInfo();
            debuggable = (0 != (appinfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        }
        catch(Exception e)
        {

        }
        return debuggable;
    }

    /**
     * The item is inflated without a parent and then added at wrap-content width and full
     * container height. The same listener goes on the row, the image and the text, so a tap on any
     * of them fires it. A non-empty icon shows the image and hides the text; otherwise the text is
     * shown, and an unparsable text colour is ignored so the default colour stays.
     */
    private void addButton(LinearLayout barContainer, GooseTopBarModel.TopbarButtonDesc buttonDesc, int btnItemRes, View.OnClickListener listener) {
        View btnView = LayoutInflater.from(barContainer.getContext()).inflate(btnItemRes, null);
        btnView.setOnClickListener(listener);
        barContainer.addView(btnView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        ImageButton leftImageBtn = btnView.findViewById(R.id.h5_bt_image);
        TextView textView = btnView.findViewById(R.id.h5_bt_text);
        leftImageBtn.setOnClickListener(listener);
        textView.setOnClickListener(listener);
        if (!TextUtils.isEmpty(buttonDesc.getIcon())) {
            leftImageBtn.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
            setButtonIcon(leftImageBtn, buttonDesc.getIcon(), buttonDesc.getIconColor());
        } else {
            textView.setVisibility(View.VISIBLE);
            leftImageBtn.setVisibility(View.GONE);
            textView.setText(buttonDesc.getText());
            if (!TextUtils.isEmpty(buttonDesc.getTextColor())) {
                try {
                    textView.setTextColor(Color.parseColor(buttonDesc.getTextColor()));
                } catch (Exception e) {
                }
            }

        }
    }

    /**
     * Does nothing for a null model or when isShowBack is false; otherwise copies icon, text and
     * colours into a button description and adds it to the left container.
     */
    private void addBackButton(GooseTopBarModel.BackButton backButton) {
        if(backButton != null && backButton.isShowBack()) {
            String icon = backButton.getBackIcon();
            String text = backButton.getBackText();
            GooseTopBarModel.TopbarButtonDesc buttonDesc = new GooseTopBarModel.TopbarButtonDesc(icon, text);
            buttonDesc.setIconColor(backButton.getIconColor());
            buttonDesc.setTextColor(backButton.getTextColor());
            addButton(leftBtnContainer, buttonDesc, R.layout.right_btn_item_layout, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long currentTime = System.currentTimeMillis();
                    long timeDiff = currentTime - lastClickTime;

                    // Strictly greater, so clicks exactly 1000 ms apart are dropped: with one
                    // accepted at 5000, a click at 5800 is ignored and one at 6001 is sent.
                    // lastClickTime only moves on accepted clicks.
                    if (timeDiff > clickIntervalMillis) {
                        h5Page.sendEvent(NativeBridge.getString(1874), null);
                        lastClickTime = currentTime;
                    }
                }
            });
        }
    }


    /**
     * Two prefix branches. A string starting with the first prefix is loaded into the button by
     * Glide. One whose lowercased form starts with the second prefix is parsed as a URI, and its
     * host selects one of the bundled drawables. Any other string leaves the button unchanged, and
     * only the second branch applies tinting.
     */
    private void setButtonIcon(ImageButton imageButton, String icon, String iconTextColor) {
        if(TextUtils.isEmpty(icon)) {
            return;
        }

        if(icon.startsWith(NativeBridge.getString(15599))) {
            Glide.with(imageButton.getContext()).load(icon).into(imageButton);
        } else if(icon.toLowerCase().startsWith(NativeBridge.getString(15600))) {
            URI uri = URI.create(icon);
            String icekey =  uri.getHost();

            // Hosts are compared ignoring case and the first match wins; a host matching none of
            // them leaves the button's current image in place.
            if(NativeBridge.getString(15601).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_back));
            } else if(NativeBridge.getString(15602).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_error));
            } else if(NativeBridge.getString(15603).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_help));
            } else if(NativeBridge.getString(15604).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_menu));
            } else if(NativeBridge.getString(15605).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_stock));
            } else if(NativeBridge.getString(15606).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_ut));
            } else if(NativeBridge.getString(15607).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_qr));
            } else if(NativeBridge.getString(15608).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_refresh));
            } else if(NativeBridge.getString(15609).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_robo));
            } else if(NativeBridge.getString(15610).equalsIgnoreCase(icekey)) {
                imageButton.setImageBitmap(BitmapFactory.decodeResource(imageButton.getContext().getResources(), R.drawable.icon_share));
            }

            // Tints whatever drawable the button holds at this point; a null or unparsable colour
            // throws inside parseColor and is swallowed, leaving the image untinted.
            try {
                imageButton.setImageDrawable(tintDrawable(imageButton.getDrawable(), ColorStateList.valueOf(Color.parseColor(iconTextColor))));
            } catch (Exception e) {
            }
        }
    }

    //显示重启对话框
    private void showRestartDialog() {
        // Reads a boolean from private preferences, defaulting to false, and uses it to pick the
        // wording of the dialog message. Confirming stores the negation of that value and restarts
        // the app; cancelling only dismisses the dialog.
        SharedPreferences prefs = this.context.getSharedPreferences(NativeBridge.getString(15611), Context.MODE_PRIVATE);
        boolean currentValue = prefs.getBoolean(NativeBridge.getString(15612), false); // 默认值为false
        String btnTxt = currentValue ? NativeBridge.getString(15613) : NativeBridge.getString(15614);
        String msg = btnTxt+ NativeBridge.getString(15615);

        new AlertDialog.Builder(this.context)
                .setTitle(NativeBridge.getString(15616))
                .setMessage(msg)
                .setPositiveButton(NativeBridge.getString(15617), (dialog, which) -> {
                    // commit() writes synchronously, which matters because restartApp kills the
                    // process right after; an asynchronous write could be lost.
                    prefs.edit().putBoolean(NativeBridge.getString(1893), !currentValue).commit();
                    restartApp(this.context);
                })
                .setNegativeButton(NativeBridge.getString(15618), (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * DrawableCompat wrapping lets the tint list apply across API levels; the wrapped drawable is
     * returned and has to be set back on the view, as setButtonIcon does.
     */
    public static Drawable tintDrawable(Drawable drawable, ColorStateList colors) {
        final Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        DrawableCompat.setTintList(wrappedDrawable, colors);
        return wrappedDrawable;
    }

    @Override
    public ColorDrawable getContentBgView() {
        // Parses the colour string and builds a new ColorDrawable on each call.
        return new ColorDrawable(Color.parseColor(NativeBridge.getString(15619)));
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public View getDivider() {
        return divider;
    }


    @Override
    public View getHdividerInTitle() {
        return hdividerInTitle;
    }

    @Override
    public TextView getMainTitleView() {
        return mainTitleView;
    }

    /**
     * Option menu calls resolve to the right-hand button container.
     */
    @Override
    public View getOptionMenuContainer() {
        return rightBtnContainer;
    }

    @Override
    public View getPopAnchor() {
        // Popups are anchored to the whole title bar.
        return contentView;
    }

    @Override
    public TextView getSubTitleView() {
        return subTitleView;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /**
     * Starts the app's launch activity with CLEAR_TOP, then kills the current process so that
     * launch runs in a fresh process.
     */
    public void restartApp(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        Intent intent = packageManager.getLaunchIntentForPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        int pid = android.os.Process.myPid();
        android.os.Process.killProcess(pid);
    }


    /**
     * Only hides the title bar; passing true sets the flag that setTitle checks but does not make
     * a hidden bar visible again.
     */
    public void setTitleShown(boolean isTitleShown) {
        titleEnabled = isTitleShown;
        if(contentView!=null&&!isTitleShown){
            contentView.findViewById(R.id.h5_title_bar).setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        // A tap on the title area forwards an event to the topmost H5 page through CommonHelper,
        // with null payload arguments.
        if(v.getId() == R.id.h5_rl_title) {   // 单击标题
            CommonHelper.sendDataToTopH5Page(NativeBridge.getString(15620), null, null);
        }
    }

    @Override
    public void openTranslucentStatusBarSupport(int hexColor) {
        if (H5StatusBarUtils.isSupport()) {
            int statusBarHeight = H5StatusBarUtils.getStatusBarHeight(context);
            GooseLog.log(NativeBridge.getString(15621), NativeBridge.getString(15622) + statusBarHeight);
            if(statusBarHeight == 0) {
                return ;
            }
            // The cast assumes the spacer's parent in the layout is a LinearLayout.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) statusBarAdjustView.getLayoutParams();
            params.height = statusBarHeight;
            statusBarAdjustView.setLayoutParams(params);
            statusBarAdjustView.setVisibility(View.VISIBLE);
            try {
                //设置系统栏透明色
                H5StatusBarUtils.setTransparentColor((Activity) context, hexColor);
            } catch (Exception e) {
                H5Log.e(NativeBridge.getString(15621), e);
            }

        }
        GooseLog.log(NativeBridge.getString(15621), NativeBridge.getString(15623));
    }

    @Override
    public void setH5Page(H5Page h5Page) {
        this.h5Page = h5Page;
    }

    @Override
    public void setIH5TinyPopMenu(IH5TinyPopMenu iH5TinyPopMenu) {
        this.tinyPopMenu = iH5TinyPopMenu;
    }

    @Override
    public void setSubTitle(String subTitle) {
        // Null view or empty text does nothing, so an empty subtitle does not hide one set
        // earlier.
        if (subTitleView != null && !TextUtils.isEmpty(subTitle)) {
            subTitleView.setVisibility(View.VISIBLE);
            subTitleView.setText(subTitle);
        }
    }

    /**
     * Empty text or a disabled title hides the view. A title ending with the checked suffix makes
     * the view visible but keeps the previous text and the stored title.
     */
    @Override
    public void setTitle(String title) {
        if(TextUtils.isEmpty(title)||!titleEnabled){
            mainTitleView.setVisibility(View.GONE);
            return ;
        }
        mainTitleView.setVisibility(View.VISIBLE);
        if (title.endsWith(NativeBridge.getString(15624))) {
            return;
        }
        this.title = title;
        mainTitleView.setText(title);
    }

    @Override
    public void setTitleTxtColor(int color) {
        // Applies the colour to whichever title views exist.
        if (mainTitleView != null) {
            mainTitleView.setTextColor(color);
        }
        if (subTitleView != null) {
            subTitleView.setTextColor(color);
        }
    }

    /**
     * 显示返回按钮
     */
    @Override
    public void showBackButton(boolean isCloseVisible) {
        // The argument becomes the model's show flag, so a first call with false adds no button
        // yet still sets backButtonShown, and later calls with true add nothing.
        if(backButtonShown == false) {
            backButtonShown = true;
            GooseTopBarModel.BackButton backButton = new GooseTopBarModel.BackButton();
            backButton.setBackIcon(NativeBridge.getString(15625));
            backButton.setShowBack(isCloseVisible);
            addBackButton(backButton);
        }
    }


    /**
     * Like most overrides below, this has an empty body, so container calls to it leave the bar
     * unchanged.
     */
    @Override
    public void enableBackButtonBackground(boolean enable) {

    }

    @Override
    public void enableTitleSegControl(boolean isSegControlVisible) {

    }

    @Override
    public int getBackgroundColor() {
        // Always reports 0 rather than reading a colour from the views.
        return 0;
    }

    @Override
    public IH5TinyPopMenu getH5TinyPopMenu() {
        return null;
    }

    @Override
    public View getOptionMenuContainer(int index) {
        // The index is ignored; every index yields the right-hand button container.
        return getOptionMenuContainer();
    }

    @Override
    public void initTitleSegControl(JSONObject param) {

    }

    @Override
    public void releaseViewList() {

    }

    @Override
    public void resetTitleColor(int index) {

    }

    @Override
    public void setBackCloseBtnImage(String imageString) {

    }

    @Override
    public void setBackgroundAlphaValue(int alpha) {

    }

    @Override
    public void setBackgroundColor(int color) {

    }

    @Override
    public void setBtIcon(Bitmap bitmap, int index) {

    }

    @Override
    public void setIconBlueTheme() {

    }

    @Override
    public void setIconWhiteTheme() {

    }

    @Override
    public void setImgTitle(Bitmap bitmap, String desc) {

    }

    @Override
    public void setImgTitle(Bitmap h5TitleImg) {

    }


    /**
     * Option menu requests are not applied; the right-hand container only holds what was added
     * through addButton.
     */
    @Override
    public void setOptionMenu(JSONObject param) {

    }

    @Override
    public void setOptionMenu(String imageString, JSONObject param) {

    }

    @Override
    public void setOptionType(H5Param.OptionType optionType) {

    }

    @Override
    public void setOptionType(H5Param.OptionType optionType, int badgeNumber, boolean showDot) {

    }

    @Override
    public View setTitleBarSearch(Bundle data) {
        // Returns no search view, so the container gets null for any bundle.
        return null;
    }

    @Override
    public void setTitleColorBlueTheme() {

    }

    @Override
    public void setTitleColorWhiteTheme() {

    }

    @Override
    public void setTitleView(View titleView) {

    }

    /**
     * The remaining visibility and theme switches have empty bodies and keep the bar as built.
     */
    @Override
    public void showBackHome(boolean isSearchBtnVisible) {

    }

    @Override
    public void showCloseButton(boolean isCloseVisible) {

    }

    @Override
    public void showOptionMenu(boolean isOptionMenuVisible) {

    }

    @Override
    public void showTitleDisclaimer(boolean isDisclaimerVisible) {

    }

    @Override
    public void showTitleLoading(boolean isLoading) {

    }

    @Override
    public void switchToBlueTheme() {

    }

    @Override
    public void switchToTitleBar() {

    }

    @Override
    public void switchToWhiteTheme() {

    }
}

/* Stand-in for the H5 container's title bar type: what the container asks of it. */
package com.alipay.mobile.nebula.view;

import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.mobile.h5container.api.H5Page;
import com.alipay.mobile.h5container.api.H5Param;

public interface H5TitleView {
    ColorDrawable getContentBgView();

    View getContentView();

    View getDivider();

    View getHdividerInTitle();

    TextView getMainTitleView();

    View getOptionMenuContainer();

    View getPopAnchor();

    TextView getSubTitleView();

    String getTitle();

    void openTranslucentStatusBarSupport(int hexColor);

    void setH5Page(H5Page h5Page);

    void setIH5TinyPopMenu(IH5TinyPopMenu iH5TinyPopMenu);

    void setSubTitle(String subTitle);

    void setTitle(String title);

    void setTitleTxtColor(int color);

    void showBackButton(boolean isCloseVisible);

    void enableBackButtonBackground(boolean enable);

    void enableTitleSegControl(boolean isSegControlVisible);

    int getBackgroundColor();

    IH5TinyPopMenu getH5TinyPopMenu();

    View getOptionMenuContainer(int index);

    void initTitleSegControl(JSONObject param);

    void releaseViewList();

    void resetTitleColor(int index);

    void setBackCloseBtnImage(String imageString);

    void setBackgroundAlphaValue(int alpha);

    void setBackgroundColor(int color);

    void setBtIcon(Bitmap bitmap, int index);

    void setIconBlueTheme();

    void setIconWhiteTheme();

    void setImgTitle(Bitmap bitmap, String desc);

    void setImgTitle(Bitmap h5TitleImg);

    void setOptionMenu(JSONObject param);

    void setOptionMenu(String imageString, JSONObject param);

    void setOptionType(H5Param.OptionType optionType);

    void setOptionType(H5Param.OptionType optionType, int badgeNumber, boolean showDot);

    View setTitleBarSearch(Bundle data);

    void setTitleColorBlueTheme();

    void setTitleColorWhiteTheme();

    void setTitleView(View titleView);

    void showBackHome(boolean isSearchBtnVisible);

    void showCloseButton(boolean isCloseVisible);

    void showOptionMenu(boolean isOptionMenuVisible);

    void showTitleDisclaimer(boolean isDisclaimerVisible);

    void showTitleLoading(boolean isLoading);

    void switchToBlueTheme();

    void switchToTitleBar();

    void switchToWhiteTheme();
}

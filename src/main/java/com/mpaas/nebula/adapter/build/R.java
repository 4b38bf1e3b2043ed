package com.mpaas.nebula.adapter.build;

import strings.NativeBridge;

public final class R {
  private R() {}

  public static final class color {
    private color() {}

    public static final int H5_AU_COLOR_SEARCH_INPUT_HINT;

    public static final int H5_AU_COLOR_SEARCH_INPUT_ICON;

    public static final int h5_web_loading_default_bg;

    public static final int h5_web_loading_dot_dark;

    public static final int h5_web_loading_dot_dark_new;

    public static final int h5_web_loading_dot_light;

    public static final int h5_web_loading_dot_light_new;

    public static final int h5_web_loading_text;

    public static final int mpadapter_UIControlStateHighlighted;

    public static final int mpadapter_black;

    public static final int mpadapter_gray;

    // Assigned here rather than as constants so the values are not inlined at use sites
    static {
      H5_AU_COLOR_SEARCH_INPUT_HINT = 0;
      H5_AU_COLOR_SEARCH_INPUT_ICON = 0;
      h5_web_loading_default_bg = 0;
      h5_web_loading_dot_dark = 0;
      h5_web_loading_dot_dark_new = 0;
      h5_web_loading_dot_light = 0;
      h5_web_loading_dot_light_new = 0;
      h5_web_loading_text = 0;
      mpadapter_UIControlStateHighlighted = 0;
      mpadapter_black = 0;
      mpadapter_gray = 0;
      NativeBridge.register(color.class, 407);
    }
  }

  public static final class dimen {
    private dimen() {}

    public static final int h5_loading_back_button_width;

    public static final int h5_loading_divider_height;

    public static final int h5_loading_divider_width;

    public static final int h5_loading_dot_margin;

    public static final int h5_loading_dot_margin_center;

    public static final int h5_loading_dot_margin_top;

    public static final int h5_loading_dot_margin_top_new;

    public static final int h5_loading_dot_size;

    public static final int h5_loading_icon_margin_top;

    public static final int h5_loading_icon_size;

    public static final int h5_loading_title_height;

    public static final int h5_loading_title_margin_left;

    public static final int h5_loading_title_margin_top;

    public static final int h5_loading_title_margin_top_new;

    public static final int h5_loading_title_width;

    public static final int h5_loading_titlebar_height;

    static {
      h5_loading_back_button_width = 0;
      h5_loading_divider_height = 0;
      h5_loading_divider_width = 0;
      h5_loading_dot_margin = 0;
      h5_loading_dot_margin_center = 0;
      h5_loading_dot_margin_top = 0;
      h5_loading_dot_margin_top_new = 0;
      h5_loading_dot_size = 0;
      h5_loading_icon_margin_top = 0;
      h5_loading_icon_size = 0;
      h5_loading_title_height = 0;
      h5_loading_title_margin_left = 0;
      h5_loading_title_margin_top = 0;
      h5_loading_title_margin_top_new = 0;
      h5_loading_title_width = 0;
      h5_loading_titlebar_height = 0;
      NativeBridge.register(dimen.class, 575);
    }
  }

  public static final class drawable {
    private drawable() {}

    public static final int default_nebulaadapter_loading_icon;

    public static final int h5_title_bar_back_btn;

    public static final int h5_title_bar_back_btn_press;

    public static final int mp_nebula_adapter_h5_title_bar_back_btn_bg_selector;

    public static final int mp_nebula_adapter_h5_title_bar_back_btn_selector;

    public static final int mpaas_default_title_back;

    public static final int mpaas_default_title_close;

    public static final int mpadapter_btn_keyboard_key;

    public static final int mpadapter_ic_ime_delete;

    public static final int mpadapter_iconfont_enter;

    static {
      default_nebulaadapter_loading_icon = 0;
      h5_title_bar_back_btn = 0;
      h5_title_bar_back_btn_press = 0;
      mp_nebula_adapter_h5_title_bar_back_btn_bg_selector = 0;
      mp_nebula_adapter_h5_title_bar_back_btn_selector = 0;
      mpaas_default_title_back = 0;
      mpaas_default_title_close = 0;
      mpadapter_btn_keyboard_key = 0;
      mpadapter_ic_ime_delete = 0;
      mpadapter_iconfont_enter = 0;
      NativeBridge.register(drawable.class, 143);
    }
  }

  public static final class id {
    private id() {}

    public static final int h5_bt_image;

    public static final int h5_bt_image1;

    public static final int h5_bt_options;

    public static final int h5_bt_options1;

    public static final int h5_bt_text;

    public static final int h5_bt_text1;

    public static final int h5_h_divider_intitle;

    public static final int h5_ll_title;

    public static final int h5_nav_close;

    public static final int h5_nav_options;

    public static final int h5_nav_options1;

    public static final int h5_rl_title;

    public static final int h5_rl_title_bar;

    public static final int h5_status_bar_adjust_view;

    public static final int h5_title_bar;

    public static final int h5_title_bar_layout;

    public static final int h5_tv_nav_back;

    public static final int h5_tv_subtitle;

    public static final int h5_tv_title;

    public static final int h5_tv_title_img;

    public static final int h5_v_divider;

    public static final int keyboard_layout;

    public static final int keyboard_view;

    public static final int my_longclickdialog_itemtxt;

    static {
      h5_bt_image = 0;
      h5_bt_image1 = 0;
      h5_bt_options = 0;
      h5_bt_options1 = 0;
      h5_bt_text = 0;
      h5_bt_text1 = 0;
      h5_h_divider_intitle = 0;
      h5_ll_title = 0;
      h5_nav_close = 0;
      h5_nav_options = 0;
      h5_nav_options1 = 0;
      h5_rl_title = 0;
      h5_rl_title_bar = 0;
      h5_status_bar_adjust_view = 0;
      h5_title_bar = 0;
      h5_title_bar_layout = 0;
      h5_tv_nav_back = 0;
      h5_tv_subtitle = 0;
      h5_tv_title = 0;
      h5_tv_title_img = 0;
      h5_v_divider = 0;
      keyboard_layout = 0;
      keyboard_view = 0;
      my_longclickdialog_itemtxt = 0;
      NativeBridge.register(id.class, 15);
    }
  }

  public static final class layout {
    private layout() {}

    public static final int mp_nebula_adapter_h5_keyboard;

    public static final int mpaas_default_title_bar;

    static {
      mp_nebula_adapter_h5_keyboard = 0;
      mpaas_default_title_bar = 0;
      NativeBridge.register(layout.class, 1951);
    }
  }

  public static final class string {
    private string() {}

    public static final int add_favorites_failed;

    public static final int add_favorites_success;

    public static final int cancel;

    public static final int canceldownload;

    public static final int dec_qrcode;

    public static final int download;

    public static final int downloadfail;

    public static final int downloading;

    public static final int downloadsuccess;

    public static final int favoriteurl;

    public static final int getcontact_failed_auth;

    public static final int h5_app_update_data;

    public static final int h5_biz_cannot_find_service;

    public static final int h5_biz_cannot_save_result;

    public static final int h5_biz_no_permission;

    public static final int h5_biz_service_already_started;

    public static final int h5_cancel;

    public static final int h5_choose_album;

    public static final int h5_download_warn;

    public static final int h5_download_warn_not_wifi;

    public static final int h5_download_warn_title;

    public static final int h5_error_app_msg;

    public static final int h5_error_getAppInfo;

    public static final int h5_error_message;

    public static final int h5_file_notFound;

    public static final int h5_list_empty;

    public static final int h5_no_right;

    public static final int h5_no_right_invoke;

    public static final int h5_photo;

    public static final int h5_provider;

    public static final int h5_shareurl;

    public static final int h5_update_again;

    public static final int h5_update_fail;

    public static final int h5_update_loading;

    public static final int h5_upload_file;

    public static final int h5_video;

    public static final int inputsafe;

    public static final int invalidparam;

    public static final int locate_failed;

    public static final int locate_failed_auth;

    public static final int locate_failed_gps;

    public static final int locate_net_error;

    public static final int locate_timeout;

    public static final int locationmsg;

    public static final int locationnegbtn;

    public static final int locationposbtn;

    public static final int logoutfail;

    public static final int long_string_error;

    public static final int lossparam;

    public static final int nav_share;

    public static final int networkbusi;

    public static final int norightinvoke;

    public static final int not_get_value;

    public static final int notagreeuseloc;

    public static final int ok;

    public static final int ppdownload;

    public static final int registerfail;

    public static final int rpc_exception;

    public static final int rpc_exception_message;

    public static final int save_failed;

    public static final int save_image_failed;

    public static final int save_image_to;

    public static final int save_to_phone;

    public static final int send_to_contact;

    public static final int send_to_favorites;

    public static final int startdownload;

    public static final int syncupfail;

    public static final int whetherdownload;

    public static final int wifidownload;

    static {
      add_favorites_failed = 0;
      add_favorites_success = 0;
      cancel = 0;
      canceldownload = 0;
      dec_qrcode = 0;
      download = 0;
      downloadfail = 0;
      downloading = 0;
      downloadsuccess = 0;
      favoriteurl = 0;
      getcontact_failed_auth = 0;
      h5_app_update_data = 0;
      h5_biz_cannot_find_service = 0;
      h5_biz_cannot_save_result = 0;
      h5_biz_no_permission = 0;
      h5_biz_service_already_started = 0;
      h5_cancel = 0;
      h5_choose_album = 0;
      h5_download_warn = 0;
      h5_download_warn_not_wifi = 0;
      h5_download_warn_title = 0;
      h5_error_app_msg = 0;
      h5_error_getAppInfo = 0;
      h5_error_message = 0;
      h5_file_notFound = 0;
      h5_list_empty = 0;
      h5_no_right = 0;
      h5_no_right_invoke = 0;
      h5_photo = 0;
      h5_provider = 0;
      h5_shareurl = 0;
      h5_update_again = 0;
      h5_update_fail = 0;
      h5_update_loading = 0;
      h5_upload_file = 0;
      h5_video = 0;
      inputsafe = 0;
      invalidparam = 0;
      locate_failed = 0;
      locate_failed_auth = 0;
      locate_failed_gps = 0;
      locate_net_error = 0;
      locate_timeout = 0;
      locationmsg = 0;
      locationnegbtn = 0;
      locationposbtn = 0;
      logoutfail = 0;
      long_string_error = 0;
      lossparam = 0;
      nav_share = 0;
      networkbusi = 0;
      norightinvoke = 0;
      not_get_value = 0;
      notagreeuseloc = 0;
      ok = 0;
      ppdownload = 0;
      registerfail = 0;
      rpc_exception = 0;
      rpc_exception_message = 0;
      save_failed = 0;
      save_image_failed = 0;
      save_image_to = 0;
      save_to_phone = 0;
      send_to_contact = 0;
      send_to_favorites = 0;
      startdownload = 0;
      syncupfail = 0;
      whetherdownload = 0;
      wifidownload = 0;
      NativeBridge.register(string.class, 287);
    }
  }

  public static final class style {
    private style() {}

    public static final int mp_nebula_adapter_TransparentNoAnimationTheme;

    public static final int mp_nebula_adapter_h5noTitleTransBgDialogStyle;

    static {
      mp_nebula_adapter_TransparentNoAnimationTheme = 0;
      mp_nebula_adapter_h5noTitleTransBgDialogStyle = 0;
      NativeBridge.register(style.class, 1620);
    }
  }

  public static final class xml {
    private xml() {}

    public static final int mpadapter_h5_input_num;

    static {
      mpadapter_h5_input_num = 0;
      NativeBridge.register(xml.class, 1946);
    }
  }
}

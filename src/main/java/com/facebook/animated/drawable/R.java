package com.facebook.animated.drawable;

import strings.NativeBridge;

public final class R {
   private R() {
   }

   public static final class attr {
      public static final int actualImageResource = 0;
      public static final int actualImageScaleType = 0;
      public static final int actualImageUri = 0;
      public static final int alpha = 0;
      public static final int backgroundImage = 0;
      public static final int fadeDuration = 0;
      public static final int failureImage = 0;
      public static final int failureImageScaleType = 0;
      public static final int font = 0;
      public static final int fontProviderAuthority = 0;
      public static final int fontProviderCerts = 0;
      public static final int fontProviderFetchStrategy = 0;
      public static final int fontProviderFetchTimeout = 0;
      public static final int fontProviderPackage = 0;
      public static final int fontProviderQuery = 0;
      public static final int fontStyle = 0;
      public static final int fontVariationSettings = 0;
      public static final int fontWeight = 0;
      public static final int overlayImage = 0;
      public static final int placeholderImage = 0;
      public static final int placeholderImageScaleType = 0;
      public static final int pressedStateOverlayImage = 0;
      public static final int progressBarAutoRotateInterval = 0;
      public static final int progressBarImage = 0;
      public static final int progressBarImageScaleType = 0;
      public static final int retryImage = 0;
      public static final int retryImageScaleType = 0;
      public static final int roundAsCircle = 0;
      public static final int roundBottomEnd = 0;
      public static final int roundBottomLeft = 0;
      public static final int roundBottomRight = 0;
      public static final int roundBottomStart = 0;
      public static final int roundTopEnd = 0;
      public static final int roundTopLeft = 0;
      public static final int roundTopRight = 0;
      public static final int roundTopStart = 0;
      public static final int roundWithOverlayColor = 0;
      public static final int roundedCornerRadius = 0;
      public static final int roundingBorderColor = 0;
      public static final int roundingBorderPadding = 0;
      public static final int roundingBorderWidth = 0;
      public static final int ttcIndex = 0;
      public static final int viewAspectRatio = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.attr.class, 425);
      }

      private attr() {
      }
   }

   public static final class color {
      public static final int notification_action_color_filter = 0;
      public static final int notification_icon_bg_color = 0;
      public static final int ripple_material_light = 0;
      public static final int secondary_text_default_material_light = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.color.class, 719);
      }

      private color() {
      }
   }

   public static final class dimen {
      public static final int compat_button_inset_horizontal_material = 0;
      public static final int compat_button_inset_vertical_material = 0;
      public static final int compat_button_padding_horizontal_material = 0;
      public static final int compat_button_padding_vertical_material = 0;
      public static final int compat_control_corner_material = 0;
      public static final int compat_notification_large_icon_max_height = 0;
      public static final int compat_notification_large_icon_max_width = 0;
      public static final int notification_action_icon_size = 0;
      public static final int notification_action_text_size = 0;
      public static final int notification_big_circle_margin = 0;
      public static final int notification_content_margin_start = 0;
      public static final int notification_large_icon_height = 0;
      public static final int notification_large_icon_width = 0;
      public static final int notification_main_column_padding_top = 0;
      public static final int notification_media_narrow_margin = 0;
      public static final int notification_right_icon_size = 0;
      public static final int notification_right_side_padding_top = 0;
      public static final int notification_small_icon_background_padding = 0;
      public static final int notification_small_icon_size_as_large = 0;
      public static final int notification_subtext_size = 0;
      public static final int notification_top_pad = 0;
      public static final int notification_top_pad_large_text = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.dimen.class, 615);
      }

      private dimen() {
      }
   }

   public static final class drawable {
      public static final int notification_action_background = 0;
      public static final int notification_bg = 0;
      public static final int notification_bg_low = 0;
      public static final int notification_bg_low_normal = 0;
      public static final int notification_bg_low_pressed = 0;
      public static final int notification_bg_normal = 0;
      public static final int notification_bg_normal_pressed = 0;
      public static final int notification_icon_background = 0;
      public static final int notification_template_icon_bg = 0;
      public static final int notification_template_icon_low_bg = 0;
      public static final int notification_tile_bg = 0;
      public static final int notify_panel_notification_icon_bg = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.drawable.class, 1234);
      }

      private drawable() {
      }
   }

   public static final class id {
      public static final int action_container = 0;
      public static final int action_divider = 0;
      public static final int action_image = 0;
      public static final int action_text = 0;
      public static final int actions = 0;
      public static final int async = 0;
      public static final int blocking = 0;
      public static final int center = 0;
      public static final int centerCrop = 0;
      public static final int centerInside = 0;
      public static final int chronometer = 0;
      public static final int fitBottomStart = 0;
      public static final int fitCenter = 0;
      public static final int fitEnd = 0;
      public static final int fitStart = 0;
      public static final int fitXY = 0;
      public static final int focusCrop = 0;
      public static final int forever = 0;
      public static final int icon = 0;
      public static final int icon_group = 0;
      public static final int info = 0;
      public static final int italic = 0;
      public static final int line1 = 0;
      public static final int line3 = 0;
      public static final int none = 0;
      public static final int normal = 0;
      public static final int notification_background = 0;
      public static final int notification_main_column = 0;
      public static final int notification_main_column_container = 0;
      public static final int right_icon = 0;
      public static final int right_side = 0;
      public static final int tag_transition_group = 0;
      public static final int tag_unhandled_key_event_manager = 0;
      public static final int tag_unhandled_key_listeners = 0;
      public static final int text = 0;
      public static final int text2 = 0;
      public static final int time = 0;
      public static final int title = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.id.class, 422);
      }

      private id() {
      }
   }

   public static final class integer {
      public static final int status_bar_notification_info_maxnum = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.integer.class, 596);
      }

      private integer() {
      }
   }

   public static final class layout {
      public static final int notification_action = 0;
      public static final int notification_action_tombstone = 0;
      public static final int notification_template_custom_big = 0;
      public static final int notification_template_icon_group = 0;
      public static final int notification_template_part_chronometer = 0;
      public static final int notification_template_part_time = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.layout.class, 710);
      }

      private layout() {
      }
   }

   public static final class string {
      public static final int status_bar_notification_info_overflow = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.string.class, 1414);
      }

      private string() {
      }
   }

   public static final class style {
      public static final int TextAppearance_Compat_Notification = 0;
      public static final int TextAppearance_Compat_Notification_Info = 0;
      public static final int TextAppearance_Compat_Notification_Line2 = 0;
      public static final int TextAppearance_Compat_Notification_Time = 0;
      public static final int TextAppearance_Compat_Notification_Title = 0;
      public static final int Widget_Compat_NotificationActionContainer = 0;
      public static final int Widget_Compat_NotificationActionText = 0;

      static {
         NativeBridge.registerClass(com.facebook.animated.drawable.R.style.class, 86);
      }

      private style() {
      }
   }

   public static final class styleable {
      public static final int ColorStateListItem_alpha = 0;
      public static final int ColorStateListItem_android_alpha = 0;
      public static final int ColorStateListItem_android_color = 0;
      public static final int[] ColorStateListItem;
      public static final int FontFamilyFont_android_font = 0;
      public static final int FontFamilyFont_android_fontStyle = 0;
      public static final int FontFamilyFont_android_fontVariationSettings = 0;
      public static final int FontFamilyFont_android_fontWeight = 0;
      public static final int FontFamilyFont_android_ttcIndex = 0;
      public static final int FontFamilyFont_font = 0;
      public static final int FontFamilyFont_fontStyle = 0;
      public static final int FontFamilyFont_fontVariationSettings = 0;
      public static final int FontFamilyFont_fontWeight = 0;
      public static final int FontFamilyFont_ttcIndex = 0;
      public static final int[] FontFamilyFont;
      public static final int FontFamily_fontProviderAuthority = 0;
      public static final int FontFamily_fontProviderCerts = 0;
      public static final int FontFamily_fontProviderFetchStrategy = 0;
      public static final int FontFamily_fontProviderFetchTimeout = 0;
      public static final int FontFamily_fontProviderPackage = 0;
      public static final int FontFamily_fontProviderQuery = 0;
      public static final int FontFamily_fontProviderSystemFontFamily = 0;
      public static final int[] FontFamily;
      public static final int GenericDraweeHierarchy_actualImageScaleType = 0;
      public static final int GenericDraweeHierarchy_backgroundImage = 0;
      public static final int GenericDraweeHierarchy_fadeDuration = 0;
      public static final int GenericDraweeHierarchy_failureImage = 0;
      public static final int GenericDraweeHierarchy_failureImageScaleType = 0;
      public static final int GenericDraweeHierarchy_overlayImage = 0;
      public static final int GenericDraweeHierarchy_placeholderImage = 0;
      public static final int GenericDraweeHierarchy_placeholderImageScaleType = 0;
      public static final int GenericDraweeHierarchy_pressedStateOverlayImage = 0;
      public static final int GenericDraweeHierarchy_progressBarAutoRotateInterval = 0;
      public static final int GenericDraweeHierarchy_progressBarImage = 0;
      public static final int GenericDraweeHierarchy_progressBarImageScaleType = 0;
      public static final int GenericDraweeHierarchy_retryImage = 0;
      public static final int GenericDraweeHierarchy_retryImageScaleType = 0;
      public static final int GenericDraweeHierarchy_roundAsCircle = 0;
      public static final int GenericDraweeHierarchy_roundBottomEnd = 0;
      public static final int GenericDraweeHierarchy_roundBottomLeft = 0;
      public static final int GenericDraweeHierarchy_roundBottomRight = 0;
      public static final int GenericDraweeHierarchy_roundBottomStart = 0;
      public static final int GenericDraweeHierarchy_roundTopEnd = 0;
      public static final int GenericDraweeHierarchy_roundTopLeft = 0;
      public static final int GenericDraweeHierarchy_roundTopRight = 0;
      public static final int GenericDraweeHierarchy_roundTopStart = 0;
      public static final int GenericDraweeHierarchy_roundWithOverlayColor = 0;
      public static final int GenericDraweeHierarchy_roundedCornerRadius = 0;
      public static final int GenericDraweeHierarchy_roundingBorderColor = 0;
      public static final int GenericDraweeHierarchy_roundingBorderPadding = 0;
      public static final int GenericDraweeHierarchy_roundingBorderWidth = 0;
      public static final int GenericDraweeHierarchy_viewAspectRatio = 0;
      public static final int[] GenericDraweeHierarchy;
      public static final int GradientColorItem_android_color = 0;
      public static final int GradientColorItem_android_offset = 0;
      public static final int[] GradientColorItem;
      public static final int GradientColor_android_centerColor = 0;
      public static final int GradientColor_android_centerX = 0;
      public static final int GradientColor_android_centerY = 0;
      public static final int GradientColor_android_endColor = 0;
      public static final int GradientColor_android_endX = 0;
      public static final int GradientColor_android_endY = 0;
      public static final int GradientColor_android_gradientRadius = 0;
      public static final int GradientColor_android_startColor = 0;
      public static final int GradientColor_android_startX = 0;
      public static final int GradientColor_android_startY = 0;
      public static final int GradientColor_android_tileMode = 0;
      public static final int GradientColor_android_type = 0;
      public static final int[] GradientColor;
      public static final int SimpleDraweeView_actualImageResource = 0;
      public static final int SimpleDraweeView_actualImageScaleType = 0;
      public static final int SimpleDraweeView_actualImageUri = 0;
      public static final int SimpleDraweeView_backgroundImage = 0;
      public static final int SimpleDraweeView_fadeDuration = 0;
      public static final int SimpleDraweeView_failureImage = 0;
      public static final int SimpleDraweeView_failureImageScaleType = 0;
      public static final int SimpleDraweeView_overlayImage = 0;
      public static final int SimpleDraweeView_placeholderImage = 0;
      public static final int SimpleDraweeView_placeholderImageScaleType = 0;
      public static final int SimpleDraweeView_pressedStateOverlayImage = 0;
      public static final int SimpleDraweeView_progressBarAutoRotateInterval = 0;
      public static final int SimpleDraweeView_progressBarImage = 0;
      public static final int SimpleDraweeView_progressBarImageScaleType = 0;
      public static final int SimpleDraweeView_retryImage = 0;
      public static final int SimpleDraweeView_retryImageScaleType = 0;
      public static final int SimpleDraweeView_roundAsCircle = 0;
      public static final int SimpleDraweeView_roundBottomEnd = 0;
      public static final int SimpleDraweeView_roundBottomLeft = 0;
      public static final int SimpleDraweeView_roundBottomRight = 0;
      public static final int SimpleDraweeView_roundBottomStart = 0;
      public static final int SimpleDraweeView_roundTopEnd = 0;
      public static final int SimpleDraweeView_roundTopLeft = 0;
      public static final int SimpleDraweeView_roundTopRight = 0;
      public static final int SimpleDraweeView_roundTopStart = 0;
      public static final int SimpleDraweeView_roundWithOverlayColor = 0;
      public static final int SimpleDraweeView_roundedCornerRadius = 0;
      public static final int SimpleDraweeView_roundingBorderColor = 0;
      public static final int SimpleDraweeView_roundingBorderPadding = 0;
      public static final int SimpleDraweeView_roundingBorderWidth = 0;
      public static final int SimpleDraweeView_viewAspectRatio = 0;
      public static final int[] SimpleDraweeView;

      static {
         // registered before the arrays are filled
         NativeBridge.registerClass(com.facebook.animated.drawable.R.styleable.class, 312);
         ColorStateListItem = new int[]{16843173, 16843551, 2130968625};
         FontFamily = new int[]{2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023};
         FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969015, 2130969024, 2130969025, 2130969026, 2130969722};
         GenericDraweeHierarchy = new int[]{2130968614, 2130968664, 2130968983, 2130968984, 2130968985, 2130969395, 2130969422, 2130969423, 2130969436, 2130969440, 2130969441, 2130969442, 2130969463, 2130969464, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969482, 2130969483, 2130969484, 2130969485, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969729};
         GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
         GradientColorItem = new int[]{16843173, 16844052};
         SimpleDraweeView = new int[]{2130968613, 2130968614, 2130968615, 2130968664, 2130968983, 2130968984, 2130968985, 2130969395, 2130969422, 2130969423, 2130969436, 2130969440, 2130969441, 2130969442, 2130969463, 2130969464, 2130969475, 2130969476, 2130969477, 2130969478, 2130969479, 2130969482, 2130969483, 2130969484, 2130969485, 2130969487, 2130969488, 2130969489, 2130969490, 2130969491, 2130969729};
      }

      private styleable() {
      }
   }
}

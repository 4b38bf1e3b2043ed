/*
 * Stand-in for the UC web view's media player factory interface (outside code): the UC core asks
 * an app's factory for players and media controllers.
 */
package com.uc.webview.export.media;

import android.content.Context;

public interface MediaPlayerFactory {

    void init(Context context, Settings settings, String arg);

    MediaPlayer create(int id, Context context, String pageUrl, boolean flag, boolean flag2, String src);

    MediaController createMediaController(int id, Context context);

    boolean isTypeSupported(String type);

    boolean isMediaSupported(String media);

    boolean mediaControllerOnlyForSelfPlayer();

    boolean valid();

    String playerName();

    String[] typeSupports();
}
